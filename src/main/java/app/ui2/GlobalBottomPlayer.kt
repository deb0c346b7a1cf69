/*
 * Holds the bottom bar view, its PlayViewModel, its lifecycle owner and two observers; release
 * undoes this wiring.
 */
package app.ui2

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.fenrizo.kgkg.app.PlayViewModel

/** 页面底部的播放条：视图、所观察的播放器与观察者 */
class GlobalBottomPlayer : ActivityHolder() {
    var rootView: View? = null
    var playViewModel: PlayViewModel? = null
    var lifecycleOwner: LifecycleOwner? = null
    var songObserver: CurrentSongObserver? = null
    var playStateObserver: PlayStateObserver? = null

    /** 移除观察者并把播放条从界面上拿掉 */
    fun release() {
        // Observers are removed before their references are cleared. Once the fields are null, a
        // second release does nothing.
        songObserver?.let { playViewModel?.currentSong?.removeObserver(it) }
        playStateObserver?.let { playViewModel?.isPlaying?.removeObserver(it) }
        songObserver = null
        playStateObserver = null
        (rootView?.parent as? ViewGroup)?.removeView(rootView)
        rootView = null
    }
}
