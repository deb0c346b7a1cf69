/*
 * Declares no members, so all its behaviour comes from BaseViewModel.
 */
package com.fenrizo.kgkg.module.main

import com.fenrizo.kgkg.module.base.BaseViewModel

class MainViewModel : BaseViewModel()
