/*
 * Offers static helpers: saturating counters on AtomicLong, ASCII case conversion and comparison,
 * zoom-level validation, WebView cookie reading and writing, activity and fragment liveness
 * checks, TLS version parsing, and a scan that turns the files of a cache directory into
 * CacheFileInfo records. The abstract members are left to subclasses. No companion function reads
 * the kvStore slot. The cache scan takes its media-type filter from AdEventRelay's latest item and
 * its file details from DialogUtil and MimeTypes.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.text.TextUtils
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import androidx.fragment.app.FragmentActivity
import app.ads.relay.AdEventRelay
import cache.CacheFileInfo
import cache.MediaMeta
import com.tencent.mmkv.MMKV
import common.StringUtil
import dialog.DialogUtil
import filter.CacheFileFilter
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.atomic.AtomicLong
import media.MimeTypes
import media.UrlUtil
import text.TextConcat
import okhttp3.TlsVersion

abstract class AppUtils {

  abstract fun  filterByName(all: MutableList<*>?, disable: String?): MutableList<*>?

  abstract fun withOptions(value: Any?): AppUtils

  companion object {

    /**
     * Nothing in this class reads or assigns it, so it stays null until a caller stores an
     * instance.
     */
    @JvmField
    var kvStore: MMKV? = null

    @JvmStatic
    fun isAndroidQOrLater(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    @JvmStatic
    fun isAndroidROrLater(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    /**
     * Adds delta to the value, capping the result at Long.MAX_VALUE.
     */
    @JvmStatic
    fun addSaturated(al: AtomicLong , delta: Long) {
      // If another thread changes the value between get and compareAndSet, the step is retried
      // with the fresh value.
      while (true) {
        val current = al.get()
        // Long.MAX_VALUE is sticky and is never changed by an add.
        if (current == Long.MAX_VALUE)
          return
        var update = current + delta
        // A sum past Long.MAX_VALUE wraps negative and is capped, so MAX_VALUE - 1 plus 5 becomes
        // MAX_VALUE.
        if (update < 0L)
          update = Long.MAX_VALUE
        if (al.compareAndSet(current, update))
          return
      }
    }

    /**
     * Subtracts delta from the value; a negative result is reported and replaced by 0.
     */
    @JvmStatic
    fun subtractSaturated(al: AtomicLong , delta: Long) {
      while (true) {
        val current = al.get()
        // A value of Long.MAX_VALUE is never reduced.
        if (current == Long.MAX_VALUE)
          return
        var update = current - delta
        // For example, current 3 and delta 5 give -2. The error is reported and the value is set
        // to 0 rather than going negative.
        if (update < 0L) {
          DialogUtil.reportError(IllegalStateException(TextConcat.format("More produced than requested: ", update)))
          update = 0L
        }
        // If another thread won the race, the loop retries from a fresh read.
        if (al.compareAndSet(current, update))
          return
      }
    }

    /**
     * Returns its argument with all letters A-Z replaced with a-z.
     */
    @JvmStatic
    fun toLowerAscii(s: String): String {
      val length = s.length
      for (i in 0 until length) {
        // No copy is made until the first upper-case letter appears, so a string without one comes
        // back as the same instance.
        if (s[i] in 'A'..'Z') {
          val chars = s.toCharArray()
          for (j in i until length) {
            val c: Char = chars[j]
            // Adds 32, the gap between 'a' and 'A', so "abC1" becomes "abc1". Non-ASCII letters
            // are left alone.
            if (c in 'A'..'Z') chars[j] = c.plus('a'.minus('A'))
          }
          return String(chars)
        }
      }
      return s
    }

    /**
     * Returns its argument with all letters a-z replaced with A-Z.
     */
    @JvmStatic
    fun toUpperAscii(s: String): String {
      val length = s.length
      for (i in 0 until length) {
        // Same single-copy scan as toLowerAscii. Subtracting 32 turns "x9y" into "X9Y".
        if (s[i] in 'a'..'z') {
          val chars = s.toCharArray()
          for (j in i until length) {
            val c = chars[j]
            if (c in 'a'..'z') chars[j] = c.minus('a'.minus('A'))
          }
          return String(chars)
        }
      }
      return s
    }

    @JvmStatic
    fun checkZoomLevels(minZoom: Float, midZoom: Float, maxZoom: Float) {
      // The order must be strict, so equal values fail: (1, 1, 3) hits the first check and (1, 2,
      // 2) the second.
      if (minZoom >= midZoom)
        throw IllegalArgumentException(
          "Minimum zoom has to be less than Medium zoom. " +
              "Call setMinimumZoom() with a more appropriate value"
        )
      else if (midZoom >= maxZoom)
        throw IllegalArgumentException(
          "Medium zoom has to be less than Maximum zoom. " +
              "Call setMaximumZoom() with a more appropriate value"
        )
    }

    @JvmStatic
    fun getBduss(context: Context): String {
      val url = UrlUtil.buildUrl("")
      var result = ""

      try {
        CookieSyncManager.createInstance(context)
        val cookie = CookieManager.getInstance().getCookie(url)
        if(!TextUtils.isEmpty(cookie)){
          // Splits on ';' and trims each cookie. Blank pieces are skipped.
          val allCookie = cookie.split(";").dropLastWhile { it.isEmpty() } // 分割所有cookie
          for (tmp in allCookie) {
            val temp = tmp.trim { it <= ' ' }
            if(TextUtils.isEmpty(temp)){
              continue
            }
            // Only splits with exactly two parts count. "BDUSS=" loses its empty tail and is
            // skipped, and a value containing '=' yields more parts and is skipped too. The first
            // match wins, and if nothing matches the result stays empty.
            val splitTemp = temp.split("=").dropLastWhile { it.isEmpty() } // 分割每个cookie
            if (splitTemp.size == 2) {
              if ("BDUSS".equals(splitTemp[0])) {
                result = splitTemp[1]
                break
              }
            }
          }
        }
      } catch (e: Throwable) {
        // Errors are logged and the empty result is returned rather than rethrown.
        StringUtil.logError(e)
      }

      return result
    }

    @JvmStatic
    fun setCookies(context: Context?, cookies: HashMap<String, String?>) {
      if(context==null){
        throw IllegalArgumentException("context is null")
      }
      // An empty map returns before CookieManager is touched. Each key is used as the cookie URL
      // and each value as the cookie string, and pairs with an empty key or value are skipped.
      if(cookies.size == 0) return

      CookieSyncManager.createInstance(context)
      val cookieManager = CookieManager.getInstance()
      cookieManager.setAcceptCookie(true)
      for (key in cookies.keys) {
        if(!TextUtils.isEmpty(key) && !TextUtils.isEmpty(cookies[key])) {
          cookieManager.setCookie(key, cookies[key])
        }
      }
      // flush writes the cookies to persistent storage.
      cookieManager.flush()
    }

    /**
     * Returns true when the activity is alive and has no fragment with the given tag.
     */
    @JvmStatic
    fun isFragmentMissing(
      activity: FragmentActivity?,
      tag: String?
    ): Boolean {
      // A dead or null activity yields false even though no fragment can be found. A true result
      // therefore always refers to a live activity.
      var needUpdate = false
      if (!isActivityDead(activity)) {
        val fragment = activity!!.getSupportFragmentManager()
          .findFragmentByTag(tag)
        needUpdate = fragment == null
      }
      return needUpdate
    }

    /**
     * Returns true when the activity is null, finishing or destroyed.
     */
    @JvmStatic
    fun isActivityDead(activity: Activity?): Boolean {
      return activity == null || activity.isFinishing || activity.isDestroyed
    }

    @JvmStatic
    fun isContextAlive(context: Context): Boolean {
      // Activity is itself a ContextWrapper, so it has to be checked first. Only one wrapper layer
      // is unwrapped, and any other context counts as alive.
      if (context is Activity) {
        return !isActivityDead(context)
      }
      if (context is ContextWrapper) {
        if (context.baseContext is Activity) {
          return !isActivityDead(context.baseContext as Activity)
        }
      }
      return true
    }

    @JvmStatic
    fun parseTlsVersion(javaName: String): TlsVersion {
      // Matches on the hash code first, then on the exact name.
      val version: TlsVersion? = when (javaName.hashCode()) {
        79201641 -> if (javaName == "") TlsVersion.SSL_3_0 else null
        79923350 -> if (javaName == "") TlsVersion.TLS_1_0 else null
        -503070503 -> if (javaName == "") TlsVersion.TLS_1_1 else null
        -503070502 -> if (javaName == "") TlsVersion.TLS_1_2 else null
        -503070501 -> if (javaName == "") TlsVersion.TLS_1_3 else null
        else -> null
      }
      // A name that does not match throws rather than returning null.
      return version ?: throw IllegalArgumentException("Unexpected TLS version: $javaName")
    }

    /**
     * Compares both sequences, ignoring the case of ASCII letters.
     */
    @JvmStatic
    fun equalsIgnoreCase(`as`: CharSequence, bs: String): Boolean {
      val length: Int = `as`.length
      // Checks for the same instance, then compares lengths, before comparing character by
      // character.
      if (`as` === bs) {
        return true
      }
      if (length != bs.length) {
        return false
      }
      for (i in 0 until length) {
        val a: Char = `as`.get(i)
        val b: Char = bs.get(i)
        if (a != b) {
          // Letters map to 0..25 here; any other character falls outside that range.
          val alower: Char = ((a.code or 0x20) - 'a'.code).toChar()
          // 'Q' (0x51) | 0x20 is 'q', and minus 'a' gives 16 on both sides, so they match. '@'
          // (0x40) folds to 0x60, and minus 'a' wraps to 0xFFFF, so '@' and '`' are rejected even
          // though they differ only in bit 0x20.
          if (alower >= '\u001a' || alower != ((b.code or 0x20) - 'a'.code).toChar()) {
            return false
          }
        }
      }
      return true
    }

    /**
     * 读取缓存列表
     */
    @JvmStatic
    fun collectCacheItems(context: Context, dirPath: String): ArrayList<CacheFileInfo>? {
      // An empty path returns null, while a missing directory or a null listing returns an empty
      // list.
      if (TextUtils.isEmpty(dirPath)) return null
      val cacheFileInfos: ArrayList<CacheFileInfo> = arrayListOf()
      val dirFile = File(dirPath)
      if (dirFile.exists()) {
        val fileArr = dirFile.listFiles(CacheFileFilter()) ?: return cacheFileInfos
        // mediaType of the latest item chooses the filter: 1 keeps images, 2 video and 3 audio,
        // each optionally narrowed by a non-empty MIME list. Any other value skips the type
        // filter.
        val config = AdEventRelay.getInstance().latestItem()

        // A failed lookup leaves md null, and ids then fall back to modification time in seconds.
        val md = try {
          MessageDigest.getInstance("")
        } catch (e: NoSuchAlgorithmException) {
          e.printStackTrace()
          null
        }

        for (file in fileArr) {
          val filePath = file.absolutePath
          val mimeType = DialogUtil.getMimeType(filePath)
          when (config.mediaType) {
            1 -> {
              if(!MimeTypes.isImage(mimeType)){
                continue
              }
              if (config.imageMimeTypes != null && config.imageMimeTypes.size > 0) {
                if (!config.imageMimeTypes.contains(mimeType)) {
                  continue
                }
              }
            }
            2 -> {
              if (!MimeTypes.isVideo(mimeType)) {
                continue
              }
              if (config.videoMimeTypes != null && config.videoMimeTypes.size > 0) {
                if (!config.videoMimeTypes.contains(mimeType)) {
                  continue
                }
              }
            }
            3 -> {
              if (!MimeTypes.isAudio(mimeType)) {
                continue
              }
              if (config.audioMimeTypes != null && config.audioMimeTypes.size > 0) {
                if (!config.audioMimeTypes.contains(mimeType)) {
                  continue
                }
              }
            }
          }
          if (MimeTypes.isIgnoredType(mimeType)) {
            continue
          }
          val size = file.length()
          if (size <= 0L)
            continue

          // digest() resets md, so one instance serves every file and each hash covers only that
          // file's path. BigInteger.toLong keeps the low 64 bits of the hash.
          val id: Long = if (md != null) {
            md.update(filePath.toByteArray())
            BigInteger(1, md.digest()).toLong()
          } else {
            file.lastModified() / 1000
          }

          // The group comes from the folder name's hash, so every file in one scan gets the same
          // group.
          val group = MimeTypes.toGroupId(dirFile.getName().hashCode())
          val createTime = file.lastModified() / 1000
          var width = 0
          var height = 0
          var duration: Long = 0

          // Anything that is neither video nor audio is read as an image, including files let
          // through when mediaType sets no filter.
          if (MimeTypes.isVideo(mimeType)) {
            val mediaMeta: MediaMeta = DialogUtil.getVideoMeta(context, filePath)
            width = mediaMeta.width
            height = mediaMeta.height
            duration = mediaMeta.duration
          } else if (MimeTypes.isAudio(mimeType)) {
            val mediaMeta: MediaMeta = DialogUtil.getAudioMeta(context, filePath)
            width = mediaMeta.width
            height = mediaMeta.height
            duration = mediaMeta.duration
          } else {
            val imageMeta = DialogUtil.getImageMeta(context, filePath)
            width = imageMeta.width
            height = imageMeta.height
            duration = 0
          }

          // 剔除不可播放的
          if (((MimeTypes.isVideo(mimeType) || MimeTypes.isAudio(mimeType)) && duration == 0.toLong())) {
            continue
          }
          val cacheFileInfo = CacheFileInfo()
          cacheFileInfo.groupId = -1
          cacheFileInfo.id = id
          cacheFileInfo.path = filePath
          cacheFileInfo.realPath = filePath
          cacheFileInfo.fileName = file.name
          cacheFileInfo.folderName = dirFile.name
          cacheFileInfo.duration = duration
          cacheFileInfo.mediaType = config.mediaType
          cacheFileInfo.mimeType = mimeType
          cacheFileInfo.width = width
          cacheFileInfo.height = height
          cacheFileInfo.size = size
          cacheFileInfo.groupId = group
          cacheFileInfo.addedTime = createTime
          // scopedPath is set only on Android Q and later, and stays null below that.
          cacheFileInfo.scopedPath = if (isAndroidQOrLater()) filePath else null
          cacheFileInfos.add(cacheFileInfo)
        }
      }
      return cacheFileInfos
    }
  }
}
