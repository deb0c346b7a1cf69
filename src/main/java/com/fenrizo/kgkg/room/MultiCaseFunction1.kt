package com.fenrizo.kgkg.room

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

    /**
     * Selector picks the behaviour. Each case casts its arguments and throws ClassCastException if
     * the types don't match that case.
     */
    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            else -> {
                val caseValue3 = p1 as CommonBindDialog
                caseValue3.layoutId = R.layout.popup_privacy_policy
                caseValue3.setWidthPercent(0.9f)
                caseValue3.setDimAmount(0.0f)
                caseValue3.cancelable = false
                caseValue3.cancelOnTouchOutside = false
                caseValue3.gravity = 17
                val caseValue = first as SplashFinishAction
                val caseValue2 = second as SplashFinishAction
                caseValue3.bindAction = PopupAction(caseValue3, caseValue, caseValue2)
                Unit
            }
        }
    }
}
