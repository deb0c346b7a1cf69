package e4

import com.fenrizo.kgkg.R
import com.fenrizo.kgkg.data.SongList
import com.fenrizo.kgkg.module.base.BaseViewModel
import com.fenrizo.kgkg.room.MusicSongEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Body of [BaseViewModel.loadMergedSongList]: the built-in songs followed by the songs of music_song that are not
 * among them, kept in the view model's allSongs and handed to the callback on the main thread.
 */
class MergedSongListLoader(
    private val viewModel: BaseViewModel,
    private val callBack: (List<SongList>) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val stored: List<MusicSongEntity> = withContext(Dispatchers.IO) { viewModel.musicSongDao.getMusicSongLists() }
        val merged = ArrayList(viewModel.localSongList)
        val ids = merged.mapTo(HashSet()) { it.songId }
        for (entity in stored) {
            if (ids.add(entity.songId)) {
                merged.add(
                    SongList(entity.title, entity.artist, entity.url, entity.pic.toIntOrNull() ?: R.drawable.app_icon,
                        entity.lrc, entity.songId, entity.localPath)
                )
            }
        }
        withContext(Dispatchers.Main) {
            viewModel.allSongs.clear()
            viewModel.allSongs.addAll(merged)
            callBack(merged)
        }
    }
}
