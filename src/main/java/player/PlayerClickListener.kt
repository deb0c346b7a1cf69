/*
 * On a tap on the bottom player, offers a ringtone-type dialog for the current song, with two
 * PermissionAction choices built with 0 and 1.
 */
package player

import android.view.View
import app.ui2.GlobalBottomPlayer
import app.ui2.PermissionAction
import dialog.DialogUtil

/** 播放条上的点击：1 为把当前歌曲设为电话铃声或闹钟铃声 */
class PlayerClickListener(val player: GlobalBottomPlayer, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // The song is null when there is no play view model or no current song; it is passed on as
        // it is.
        val song = player.playViewModel?.currentSong?.value
        // If the player has no activity, the return inside the argument list leaves before either
        // action is built, and no dialog shows.
        DialogUtil.showRingtoneTypeDialog(
            player.activity ?: return,
            PermissionAction(player, song, 0),
            PermissionAction(player, song, 1),
            {}
        )
    }
}
