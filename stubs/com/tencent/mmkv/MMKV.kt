// Stand-in for com.tencent.mmkv.MMKV (Tencent's key-value store): its native library does not load on the JVM, so
// this replacement keeps the values in SharedPreferences. Only the members the app calls are here; b() and d() are
// the app's two calls on its store (the saved avatar, and the recorded privacy consent).
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

class MMKV private constructor(private val prefs: SharedPreferences) {

    fun encode(key: String, value: String?): Boolean = prefs.edit().putString(key, value).commit()

    fun encode(key: String, value: Boolean): Boolean = prefs.edit().putBoolean(key, value).commit()

    fun decodeString(key: String): String? = prefs.getString(key, null)

    fun decodeBool(key: String, defaultValue: Boolean = false): Boolean = prefs.getBoolean(key, defaultValue)

    /** The saved avatar (a path or content uri), or null. */
    fun b(): String? = decodeString(KEY_AVATAR)

    /** Records that the user agreed to the privacy policy. */
    fun d() {
        encode(KEY_PRIVACY_AGREED, true)
    }

    companion object {
        const val KEY_AVATAR = "avatar"
        const val KEY_PRIVACY_AGREED = "privacy_agreed"
        private var context: Context? = null

        @JvmStatic
        fun initialize(context: Context): String {
            this.context = context.applicationContext
            return context.filesDir.absolutePath + "/mmkv"
        }

        @JvmStatic
        fun defaultMMKV(): MMKV {
            val ctx = context ?: throw IllegalStateException("You should Call MMKV.initialize() first.")
            return MMKV(ctx.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE))
        }
    }
}
