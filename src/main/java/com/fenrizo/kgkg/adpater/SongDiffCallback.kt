/*
 * Lets DiffUtil match SongList rows by songId and rebind a matched row only when the two items are
 * not equal.
 */
package com.fenrizo.kgkg.adpater

import androidx.recyclerview.widget.DiffUtil
import com.fenrizo.kgkg.data.SongList

class SongDiffCallback : DiffUtil.ItemCallback<SongList>() {
    override fun areItemsTheSame(oldItem: SongList, newItem: SongList): Boolean {
        // 这里通常用唯一ID比较，比如 songId
        return oldItem.songId == newItem.songId
    }

    override fun areContentsTheSame(oldItem: SongList, newItem: SongList): Boolean {
        // 比较内容是否完全相同
        return oldItem == newItem
    }
}
