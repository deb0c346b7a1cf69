/*
 * View model for the profile page holding one mutable avatar string that starts empty.
 */
package com.fenrizo.kgkg.module.fragment.mine

import com.fenrizo.kgkg.module.base.BaseViewModel

class MineViewModel : BaseViewModel() {
    var avatar = ""
}
