/*
 * Keeps the bottom bar in step with the current song. A null song hides the root and stops there;
 * otherwise the bar is shown and its title, artist and cover are refreshed.
 */
package app.ui2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.fenrizo.kgkg.data.SongList

/** 当前歌曲变化时更新播放条；没有歌曲时隐藏播放条 */
class CurrentSongObserver(
    val title: TextView,
    val artist: TextView,
    val root: View,
    val cover: ImageView
) : Observer<SongList?> {
    override fun onChanged(value: SongList?) {
        root.visibility = if (value == null) View.GONE else View.VISIBLE
        if (value == null) return
        title.text = value.title
        artist.text = value.artist
        Glide.with(cover).load(value.pic).into(cover)
    }
}
