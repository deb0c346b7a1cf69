/*
 * Tells DiffUtil that rows with equal songId are one song, and redraws such a row only when
 * SongList's equals reports a change.
 */
package songcard

import androidx.recyclerview.widget.DiffUtil
import com.fenrizo.kgkg.data.SongList

/** 同一 songId 为同一首歌，内容按全部字段比较 */
class SingSongDiffCallback : DiffUtil.ItemCallback<SongList>() {
    override fun areItemsTheSame(oldItem: SongList, newItem: SongList) = oldItem.songId == newItem.songId
    override fun areContentsTheSame(oldItem: SongList, newItem: SongList) = oldItem == newItem
}
