/*
 * Click listener that toggles play and pause on the shared PlayViewModel, whatever view was
 * clicked.
 */
package com.chad.library.adapter.base

import android.view.View
import app.ui2.GlobalBottomPlayer
import com.fenrizo.kgkg.app.PlayViewModel

/** 点击底部播放条：播放或暂停当前歌曲 */
class BottomPlayerClickListener(val player: GlobalBottomPlayer, val model: PlayViewModel, val kind: Int, val view: View) : View.OnClickListener {
    override fun onClick(v: View) {
        model.togglePlay()
    }
}
