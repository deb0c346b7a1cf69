/*
 * Turns a pair of splash actions into a one-argument function. The function sets up the dialog it
 * receives as a centered, non-cancelable privacy-policy popup, with no dim. The first action is
 * bound as agree and the second as disagree.
 */
package com.fenrizo.kgkg.room

import android.view.Gravity
import com.fenrizo.kgkg.R
import com.fenrizo.kgkg.dialog.CommonBindDialog
import popup.PopupAction
import app.splash.SplashFinishAction

// Function1类型的对象
class MultiCaseFunction1(
    val first: Any?,
    val second: Any?,
    val selector: Int
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        // Only an else branch exists, so every selector value takes this path. The arg must be a
        // CommonBindDialog, or the cast throws.
        return when (selector) {
            else -> {
                val dialog = arg as CommonBindDialog
                dialog.layoutId = R.layout.popup_privacy_policy
                dialog.setWidthPercent(0.9f)
                dialog.setDimAmount(0.0f)
                dialog.cancelable = false
                dialog.cancelOnTouchOutside = false
                dialog.gravity = Gravity.CENTER
                val agree = first as SplashFinishAction
                val disagree = second as SplashFinishAction
                dialog.bindAction = PopupAction(dialog, agree, disagree)
                Unit
            }
        }
    }
}
