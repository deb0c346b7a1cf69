/*
 * Serves as both a list item-child click listener and an OAID listener; target holds the screen it
 * acts on and opcode chooses the click behaviour. When an OAID arrives, it builds device and app
 * details from the splash activity and passes them to the ad SDK initializer. On child clicks,
 * opcode 19 plays or toggles ringtone songs, and opcode 20 plays recordings or toggles selection.
 * Any other opcode opens the lyric screen for a tapped song list.
 */
package androidx.core.view.inputmethod

import app.ui.MultiTypeHolder

import android.net.Uri
import android.provider.Settings
import android.view.View

import androidx.media3.common.MediaItem


import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.umeng.commonsdk.listener.OnGetOaidListener
import com.fenrizo.ads.elnoto.DeviceInfo
import com.fenrizo.ads.elnoto.AdEventFactory
import com.fenrizo.kgkg.R
import com.fenrizo.kgkg.data.SongList
import com.fenrizo.kgkg.module.activity.home.OrderedAccompanimentActivity
import com.fenrizo.kgkg.module.activity.rings.LrcFullActivity
import com.fenrizo.kgkg.module.fragment.rings.RingsToneFragment
import com.fenrizo.kgkg.module.fragment.works.WorksFragment
import com.fenrizo.kgkg.module.splash.BaseMiniSplashActivity
import com.fenrizo.kgkg.module.splash.SplashActivity

import app.elnoto.bridge.SdkBridge
import singletons.DefaultTarget

import java.io.File

/**
 * Callback shared by many listener interfaces; [opcode] selects the behaviour
 * where one interface serves several kinds of [target].
 */
class MultiActionCallback(@JvmField val target: Any?, @JvmField val opcode: Int) :
    OnItemChildClickListener, OnGetOaidListener {

    /**
     * Opcode 22 matches neither 19 nor 20, so an instance built this way takes the else branch of
     * onItemChildClick, which casts target to OrderedAccompanimentActivity.
     */
    constructor() : this(DefaultTarget.instance, 22)

    /**
     * Ignores opcode and always treats target as a BaseMiniSplashActivity; the later cast to
     * SplashActivity throws if the activity is only the base type.
     */
    override fun onGetOaid(oaid: String?) {
        val activity = target as BaseMiniSplashActivity
        synchronized(AdEventFactory::class.java) {}
        val builder = DeviceInfo()
        builder.brand = "xiaomi"
        val label = activity.applicationInfo.loadLabel(activity.packageManager)
        var appName: String
        // A null or blank label falls back to the fixed placeholder name. For example, "  Songs "
        // becomes "Songs", while "   " trims to empty and is replaced.
        if (label != null) {
            // Trims every character up to and including the space, like Java's String.trim()
            appName = label.toString().trim { it <= ' ' }
            if (appName.length == 0) {
                appName = "com.example.app"
            }
        } else {
            appName = "com.example.app"
        }
        builder.appName = appName
        builder.appId = "com.example.app"
        builder.packageName = activity.packageName
        builder.platform = "android"
        builder.timestamp = System.currentTimeMillis()
        builder.enabled = true
        builder.oaid = oaid
        builder.androidId = Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID)
        // A second DeviceInfo is filled field by field from the first, and only this second object
        // reaches initialize.
        val deviceInfo = DeviceInfo()
        deviceInfo.oaid = builder.oaid
        deviceInfo.androidId = builder.androidId
        deviceInfo.brand = builder.brand
        deviceInfo.appName = builder.appName
        deviceInfo.appId = builder.appId
        deviceInfo.packageName = builder.packageName
        deviceInfo.platform = builder.platform
        deviceInfo.timestamp = builder.timestamp
        deviceInfo.enabled = builder.enabled
        val bridge = SdkBridge(8)
        AdEventFactory.initialize(activity as SplashActivity, deviceInfo, bridge)
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int,
    ) {
        when (opcode) {
            19 -> {
                // The cast runs before the view id is checked, so a non-SongList item throws even
                // when another child view was tapped.
                val song = adapter.getItem(position) as SongList
                if (view.id == R.id.ivPlay) {
                    val fragment = target as RingsToneFragment
                    val currentSong = fragment.playViewModel.currentSong.value
                    // A tap on the current song toggles play and pause. Any other song first
                    // replaces the play list with all songs from the fragment's view model and
                    // then plays.
                    if (currentSong?.songId == song.songId) {
                        fragment.playViewModel.togglePlay()
                    } else {
                        fragment.playViewModel.setSongList(fragment.viewModel.allSongs)
                        fragment.playViewModel.playSong(song)
                    }
                    // The whole adapter is refreshed, so the previously playing row is redrawn as
                    // well as the tapped one.
                    fragment.adapter.notifyDataSetChanged()
                }
            }
            20 -> {
                val id = view.id
                val fragment = target as WorksFragment
                if (id == R.id.iv_play) {
                    // The song player is stopped before any recording is handled, even when the
                    // lookup or the file check then fails.
                    fragment.playViewModel.stopPlay()
                    val song = fragment.viewModel.getSong(position)
                    // A null song ends the click silently; a missing file only shows a toast and
                    // leaves playingPosition unchanged.
                    if (song != null) {
                        val file = File(song.localPath)
                        if (!file.exists()) {
                            app.ui2.PermissionNotice.showToast(fragment, "录制文件不存在")
                        } else {
                            // playingPosition records which row owns the recording player. Tapping
                            // that row again toggles it, while another row, for example position 3
                            // after position 1, stops the player, loads the new file and plays it.
                            if (fragment.playingPosition == position) {
                                fragment.recordPlayViewModel.togglePlay()
                            } else {
                                fragment.playingPosition = position
                                fragment.recordPlayViewModel.player.stop()
                                // setMediaItem, prepare and play keep this order so the new item
                                // is loaded before playback starts.
                                fragment.recordPlayViewModel.player.setMediaItem(MediaItem.fromUri(Uri.fromFile(file)))
                                fragment.recordPlayViewModel.player.prepare()
                                fragment.recordPlayViewModel.player.play()
                            }
                            fragment.refreshAdapter()
                        }
                    }
                } else if ((id == R.id.iv_check || id == R.id.itemRoot)
                    && fragment.viewModel.modeSelect.value == true
                ) {
                    fragment.viewModel.toggleSelect(position)
                    fragment.refreshAdapter()
                }
            }
            else -> {
                if (view.id == R.id.tvGoSing) {
                    val item = adapter.getItem(position)
                    // The safe cast turns taps on non-SongList items into a silent no-op.
                    val song = item as? SongList
                    if (song != null) {
                        val activity = target as OrderedAccompanimentActivity
                        val holder = MultiTypeHolder(activity)
                        // The song is stored under the key song_list in the holder, which is then
                        // used to launch LrcFullActivity.
                        holder.putArgs("song_list", song)
                        MultiTypeHolder.launchActivity(holder, LrcFullActivity::class.java)
                    }
                }
            }
        }
    }
}
