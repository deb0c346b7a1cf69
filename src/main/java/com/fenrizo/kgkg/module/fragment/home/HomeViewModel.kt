package com.fenrizo.kgkg.module.fragment.home

import com.fenrizo.kgkg.module.base.BaseViewModel

/** 首页：内置歌曲与 music_song 合并后的列表来自 BaseViewModel。 */
class HomeViewModel : BaseViewModel()
