/*
 * Gives screen view models shared song data: ten built-in songs, the song DAO from MusicRepository
 * and a mutable song list. Both launch helpers start coroutines in viewModelScope, so their work
 * is cancelled when the view model is cleared.
 */
package com.fenrizo.kgkg.module.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenrizo.kgkg.R
import com.fenrizo.kgkg.data.SongList
import com.fenrizo.kgkg.room.MusicRepository
import com.fenrizo.kgkg.room.MusicSongDao
import e4.MergedSongListLoader
import e4.ExecuteTask
import e4.TaskHandle
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {

    /**
     * Public and mutable, so any holder of this view model, including the loader given this in
     * loadMergedSongList, can read or change it.
     */
    val allSongs = mutableListOf<SongList>()

    /**
     * Read once per view model instance, when it is constructed.
     */
    val musicSongDao: MusicSongDao = MusicRepository.musicSongDao

    /**
     * 内置的本地歌曲列表
     */
    val localSongList = listOf(
        SongList("青春的模样", "空抽屉", "https://cdn1.suno.ai/36e9f358-2c93-4ffd-82d2-aef82c64671a.mp3", R.drawable.ic_song_music_1,"music_1.lrc", "1"),
        SongList(
            "夏日回忆", "南街", "https://cdn1.suno.ai/88abc7b6-19e1-4dcc-b8ea-587c3092acaf.mp3",R.drawable.ic_song_music_2, "music_2.lrc", "2"),
        SongList(
            "夏日汽水日记", "晾衣绳", "https://cdn1.suno.ai/abd189d2-2658-4c93-abe2-204526fdf4d7.mp3",R.drawable.ic_song_music_3,"music_3.lrc","3"
        ),
        SongList("城市末班车", "夜行客", "https://cdn1.suno.ai/beb820a2-db96-4004-80d9-e87f9abdbb44.mp3", R.drawable.ic_song_music_4,"music_4.lrc","4"),
        SongList(
            "麦田里的守望者", "墨鱼卷", "https://cdn1.suno.ai/878fd833-1ca5-4bc1-9016-4f3f7a5f67de.mp3",R.drawable.ic_song_music_5,"music_5.lrc","5"),
        SongList(
            "晚点列车", "秋落", "https://cdn1.suno.ai/bfa02a6f-6e7f-4f7b-ab01-0c3a7f42f7f5.mp3", R.drawable.ic_song_music_6,"music_6.lrc","6"),
        SongList(
            "老唱片机", "后轮", "https://cdn1.suno.ai/db57925d-ae1c-43e9-b81f-5e9a46769da0.mp3",R.drawable.ic_song_music_7,"music_7.lrc","7"),
        SongList(
            "关东煮", "独居人", "https://cdn1.suno.ai/ab597eb5-d4e8-42e6-b099-68881af72f17.mp3",R.drawable.ic_song_music_8,"music_8.lrc","8"),
        SongList(
            "粉笔字", "独居人", "https://cdn1.suno.ai/29b7be07-922c-4aac-a0a6-a68acfe58d18.mp3",R.drawable.ic_song_music_9,"music_9.lrc","9"),
        SongList(
            "二十七楼", "独居人", "https://cdn1.suno.ai/5f10aeb8-5840-4d87-9978-ef0d511bcef0.mp3",R.drawable.ic_song_music_10,"music_10.lrc","10")
    )

    /**
     * Creates the handle first so it exists before the coroutine starts, launches block wrapped in
     * ExecuteTask with that handle, and returns without waiting; pass another context to leave the
     * default IO dispatcher.
     */
    fun <T> execute(
        context: CoroutineContext = Dispatchers.IO,
        block: suspend CoroutineScope.() -> T
    ): TaskHandle {
        val taskHandle = TaskHandle()
        viewModelScope.launch(context = context, block = ExecuteTask(block, taskHandle))
        return taskHandle
    }

    /**
     * 加载合并后的歌曲列表
     * @param callBack 加载完成后的回调，将最终的歌曲列表返回
     */
    fun loadMergedSongList(callBack: (List<SongList>) -> Unit) {
        // Launched without a context, so it runs on viewModelScope's main dispatcher; the loader
        // receives this view model and callBack, and no handle is returned to cancel it early.
        viewModelScope.launch(block = MergedSongListLoader(this, callBack))
    }

}
