package com.fenrizo.kgkg.data.event

/**
 * 收藏歌曲变化的事件（BaseFragment.onMyCollectSongEvent 的参数）
 */
class MyCollectSongEvent
