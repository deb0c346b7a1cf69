/*
 * Stores one song in the song table through the repository's DAO, copying the song's fields and
 * putting the given tag in the pending field.
 */
package app.dramerex

import com.fenrizo.kgkg.data.SongList
import com.fenrizo.kgkg.room.MusicRepository
import com.fenrizo.kgkg.room.MusicSongEntity

class InsertSongTask(
    private val songList: SongList,
    private val tag: String
) {
    suspend fun run() {
        MusicRepository.musicSongDao.insertMusicSong(
            MusicSongEntity(
                title = songList.title,
                artist = songList.artist,
                url = songList.url,
                pic = songList.pic.toString(),
                lrc = songList.lrc,
                songId = songList.songId,
                isPending = tag
            )
        )
    }
}
