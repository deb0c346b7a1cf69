/*
 * Loads both stored song lists on a coroutine. The loader's invoke ignores its scope and calls
 * readOrderedSongs. That function converts each database entity with toSongList, stores both lists
 * on the view model, and then asks it to refresh.
 */
package z3

import com.fenrizo.kgkg.data.SongList
import com.fenrizo.kgkg.module.activity.home.OrderedAccompanimentViewModel
import com.fenrizo.kgkg.room.MusicRepository
import com.fenrizo.kgkg.room.MusicSongEntity
import kotlinx.coroutines.CoroutineScope

/** OrderedAccompanimentViewModel.loadOrderedSongs 启动的协程体。 */
class OrderedAccompanimentLoader(private val viewModel: OrderedAccompanimentViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.readOrderedSongs()
}

/** Reads both stored song lists into the view model and refreshes the ordered songs. */
suspend fun OrderedAccompanimentViewModel.readOrderedSongs() {
    // A null result from either DAO query becomes an empty list. The loop then runs zero times and
    // the field is set to an empty list, never null.
    val defaultSongs = MusicRepository.musicSongDao.getMusicSongLists() ?: emptyList()
    val alternateSongs = MusicRepository.musicSongDao.getMusicSongListsByProxySing() ?: emptyList()

    val defaultTimestampSongs = ArrayList<SongList>(defaultSongs.size)
    for (song: MusicSongEntity in defaultSongs) {
        defaultTimestampSongs.add(toSongList(song))
    }
    defaultOrderedSongs = defaultTimestampSongs

    val alternateTimestampSongs = ArrayList<SongList>(alternateSongs.size)
    for (song: MusicSongEntity in alternateSongs) {
        alternateTimestampSongs.add(toSongList(song))
    }
    alternateOrderedSongs = alternateTimestampSongs
    // This runs only after both fields are assigned, so the refresh sees both new lists.
    updateOrderedSongs()
}
