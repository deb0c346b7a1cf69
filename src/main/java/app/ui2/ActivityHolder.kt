/*
 * Base type holding a nullable host activity that subclasses read.
 */
package app.ui2

import androidx.fragment.app.FragmentActivity

/** 持有当前宿主 Activity */
open class ActivityHolder {
    var activity: FragmentActivity? = null
}
