/*
 * Declares no members, so all its behaviour comes from BaseViewModel.
 */
package com.fenrizo.kgkg.module.activity.rings

import com.fenrizo.kgkg.module.base.BaseViewModel

class SingSongsViewModel : BaseViewModel()
