/*
 * Song popup that wires four click handlers and four update actions to the shared PlayViewModel.
 * It renders its own song at once, then follows the current song, playing state, duration and
 * position through LiveData tied to the popup's lifecycle. togglePlayback chooses between toggling
 * and starting playback, and the companion holds static helpers for time formatting, progress text
 * and view-model lookup.
 */
package com.fenrizo.kgkg.popup

import android.content.Context
import app.dramerex.UiTaskRunner
import com.fenrizo.kgkg.R
import com.fenrizo.kgkg.app.PlayViewModel
import com.fenrizo.kgkg.data.SongList
import com.fenrizo.kgkg.databinding.PopupLeftToRightBinding
import com.fenrizo.kgkg.dialog.CommonBindDialog
import com.lxj.xpopup.core.BasePopupView
import popup.actions.PopupClickListener
import popup.actions.PopupUpdateAction
import popup.actions.SettingsAction

/** 歌曲弹窗：播放/暂停与进度、设为铃声、下载到点歌列表 */
class LeftToRightPopup(val popContext: Context, val songList: SongList) : BasePopupView(popContext) {
    lateinit var binding: PopupLeftToRightBinding
    /**
     * Removed from the popup's handler in onDismiss, so it stops once the popup closes.
     */
    val progressRunnable = UiTaskRunner(this, 16)
    var commonDialog: CommonBindDialog? = null

    override fun getImplLayoutId() = R.layout.popup_left_to_right

    override fun onCreate() {
        // binding must be set here, before any click action or observer can touch it.
        binding = PopupLeftToRightBinding.bind(popupImplView)
        binding.ivPlayPause.setOnClickListener(PopupClickListener(this, 0))
        binding.tvSetRings.setOnClickListener(PopupClickListener(this, 1))
        binding.tvDownload.setOnClickListener(PopupClickListener(this, 2))
        binding.tvClose.setOnClickListener(PopupClickListener(this, 3))
        val vm = getPlayVmOf(this)
        val song = PopupUpdateAction(this, 0)
        val state = PopupUpdateAction(this, 1)
        val total = PopupUpdateAction(this, 2)
        val progress = PopupUpdateAction(this, 3)
        // Renders this popup's song before any LiveData value arrives.
        song(songList)
        // The popup is the lifecycle owner, so these observers stop with it.
        vm.currentSong.observe(this) { song(it) }
        vm.isPlaying.observe(this) { state(it) }
        vm.duration.observe(this) { total(it) }
        vm.currentPos.observe(this) { progress(it) }
    }

    override fun onDismiss() {
        handler.removeCallbacks(progressRunnable)
    }

    /** 本弹窗的歌曲正在播放时暂停或继续，否则开始播放它 */
    fun togglePlayback() {
        val vm = getPlayVmOf(this)
        // Compares song ids: a null current song or a different id starts this song, and a match
        // toggles play and pause.
        if (vm.currentSong.value?.songId == songList.songId) vm.togglePlay() else vm.playSong(songList)
    }

    companion object {
        @JvmStatic
        fun handleClick(popup: LeftToRightPopup) = popup.dismiss()

        /** 毫秒转为 mm:ss */
        @JvmStatic
        fun formatTime(ms: Long): String = "%02d:%02d".format(ms / 60000, ms / 1000 % 60)

        @JvmStatic
        fun updateProgress(popup: LeftToRightPopup, position: Long?) {
            // A null position shows 00:00.
            popup.binding.tvCurrentTime.text = formatTime(position ?: 0L)
        }

        /** 应用级的 PlayViewModel */
        @JvmStatic
        fun getPlayVmOf(popup: LeftToRightPopup): PlayViewModel = SettingsAction(popup, 1)() as PlayViewModel
    }
}
