/*
 * Receives values for the ringtone page. Kind 0 takes a song list for the adapter; every other
 * kind takes the playing state and marks the row of the current song.
 */
package rings

import com.fenrizo.kgkg.data.SongList
import com.fenrizo.kgkg.module.fragment.rings.RingsToneFragment

/** 铃声页的回调：0 填充歌曲列表，1 按播放状态标出正在播放的歌曲 */
class RingsToneObserver(val fragment: RingsToneFragment, val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> fragment.adapter.setList(value as List<SongList>)
            else -> {
                // Only a Boolean true counts as playing; null or false clears every mark.
                val playing = value as Boolean? == true
                val current = fragment.playViewModel.currentSong.value
                // Example: while playing with current songId "a", only row "a" is selected;
                // notifyDataSetChanged then redraws every row.
                fragment.adapter.data.forEach { (it as SongList).isSelected = playing && it.songId == current?.songId }
                fragment.adapter.notifyDataSetChanged()
            }
        }
    }
}
