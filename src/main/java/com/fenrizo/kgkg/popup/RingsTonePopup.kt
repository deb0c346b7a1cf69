/*
 * Ringtone popup that fills in the song title, starts the ringtone permission flow on click, and
 * loads lyrics off the main thread through LyricLoader. It exposes its lazily built HTTP client
 * through getClientOf.
 */
package com.fenrizo.kgkg.popup

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.fenrizo.kgkg.R
import com.fenrizo.kgkg.data.SongList
import com.fenrizo.kgkg.databinding.PopupRingsToneBinding
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import popup.actions.LyricLoader
import popup.actions.RingtonePermissionLauncher

/** 铃声弹窗：歌名、歌词，设为电话铃声或闹钟铃声 */
class RingsTonePopup(val popContext: Context, val songList: SongList) : BasePopupView(popContext) {
    lateinit var binding: PopupRingsToneBinding
    /**
     * Built on first access, so a popup that never uses it creates no client.
     */
    private val client by lazy { OkHttpClient() }

    override fun getImplLayoutId() = R.layout.popup_rings_tone

    override fun onCreate() {
        binding = PopupRingsToneBinding.bind(popupImplView)
        binding.tvTitle.text = songList.title
        // A new launcher is created for every click.
        binding.tvSetRings.setOnClickListener { RingtonePermissionLauncher(this).invoke() }
        // Runs on the IO dispatcher inside the popup's lifecycleScope, so it is cancelled when
        // that lifecycle is destroyed.
        lifecycleScope.launch(Dispatchers.IO) { LyricLoader(songList.lrc, this@RingsTonePopup).load() }
    }

    companion object {
        @JvmStatic
        fun getClientOf(popup: RingsTonePopup): OkHttpClient = popup.client
    }
}
