/*
 * Handles taps on the mine page with one listener per row, choosing the row by position. The two
 * legal rows open a web page with a title and URL taken from string resources. The contact,
 * version and account rows show a toast, feedback opens FeedbackActivity, and every other position
 * calls DispatchingFunction0.
 */
package mine

import android.view.View
import androidx.room.DispatchingFunction0
import app.ui.MultiTypeHolder
import app.ui2.PermissionNotice
import com.fenrizo.kgkg.R
import com.fenrizo.kgkg.module.activity.mine.FeedbackActivity
import com.fenrizo.kgkg.module.fragment.mine.MineFragment
import com.fenrizo.kgkg.web.OpenWebActivity

/**
 * “我的”页面的点击：0 隐私政策，1 用户协议，2 联系我们，3 意见反馈，4 版本，5 账号，6 头像
 */
class MineClickListener(
    private val fragment: MineFragment,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Positions 0 to 5 are matched one by one; 6 and any other value, negatives included,
        // reach the else branch.
        when (position) {
            0 -> openWeb(R.string.mine_privacy_policy, R.string.privacy_policy_url)
            1 -> openWeb(R.string.mine_user_agreement, R.string.user_agreement_url)
            2 -> PermissionNotice.showToast(fragment, fragment.getString(R.string.mine_contact_tip))
            3 -> MultiTypeHolder.launchActivity(MultiTypeHolder(fragment), FeedbackActivity::class.java)
            4 -> PermissionNotice.showToast(fragment, fragment.getString(R.string.mine_version_tip))
            5 -> PermissionNotice.showToast(fragment, fragment.getString(R.string.mine_account_tip))
            else -> DispatchingFunction0(fragment, 5).invoke()
        }
    }

    private fun openWeb(titleRes: Int, urlRes: Int) {
        val holder = MultiTypeHolder(fragment)
        // Both resources are resolved to strings here, so the web screen receives text, not
        // resource ids.
        holder.putArgs(OpenWebActivity.EXTRA_TITLE, fragment.getString(titleRes), OpenWebActivity.EXTRA_URL, fragment.getString(urlRes))
        MultiTypeHolder.launchActivity(holder, OpenWebActivity::class.java)
    }
}
