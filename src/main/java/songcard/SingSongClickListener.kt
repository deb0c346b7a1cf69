/*
 * Passes the song bound to a card to the adapter's onSongClick; every kind makes the same call.
 */
package songcard

import android.view.View
import com.fenrizo.kgkg.adpater.SingSongCardAdapter
import com.fenrizo.kgkg.data.SongList

/** 歌曲卡片的点击：0 整张卡片，1 播放按钮，都交给适配器的 onSongClick */
class SingSongClickListener(val adapter: SingSongCardAdapter, val song: SongList, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.onSongClick.invoke(song)
    }
}
