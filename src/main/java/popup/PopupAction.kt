/*
 * Binds the privacy-policy popup: given the inflated binding, it sets the agree and disagree
 * buttons to close the dialog and then run the matching SplashFinishAction.
 */
package popup

import app.splash.SplashFinishAction
import com.fenrizo.kgkg.databinding.PopupPrivacyPolicyBinding
import com.fenrizo.kgkg.dialog.CommonBindDialog

/**
 * 隐私政策弹窗的内容绑定：同意 / 不同意都先关闭弹窗，再执行对应的动作。
 */
class PopupAction(
    private val dialog: CommonBindDialog,
    private val agree: SplashFinishAction,
    private val disagree: SplashFinishAction
) : (Any?, Any?) -> Unit {

    override fun invoke(binding: Any?, window: Any?) {
        // The binding must be a PopupPrivacyPolicyBinding or the cast throws.
        val popup = binding as PopupPrivacyPolicyBinding
        popup.tvAgree.setOnClickListener {
            // Dismissing first means the popup is already gone when the action runs.
            dialog.dismiss()
            agree()
        }
        popup.tvDisagree.setOnClickListener {
            dialog.dismiss()
            disagree()
        }
    }
}
