package com.fenrizo.kgkg.module.fragment.rings

import com.fenrizo.kgkg.module.base.BaseViewModel

/** 清唱页的 ViewModel（页面状态都在 ClearSingActivity 中） */
class ClearSingViewModel : BaseViewModel()
