/*
 * Runs one MainActivity task per integer code fixed at construction. Code 0 fetches the
 * PlayViewModel, 1 builds the four bottom tabs, 2 shows a notice and marks notification permission
 * as missing, and any other code marks it as granted. Callers cast the Any result to the type
 * their code returns.
 */
package app.main.callbacks

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.fenrizo.kgkg.R
import com.fenrizo.kgkg.app.PlayViewModel
import com.fenrizo.kgkg.module.main.MainActivity
import app.tabs.TabItem
import app.ui2.PermissionNotice

class MainActivityAction(
    private val activity: MainActivity,
    // Selects which of the activity's actions invoke() runs
    private val action: Int
): Function0<Any?> {

    override fun invoke(): Any = when (action) {
        // Uses the application's own ViewModel store, so callers share one PlayViewModel instance;
        // the cast throws if the application does not implement ViewModelStoreOwner.
        0 -> ViewModelProvider(
            activity.application as ViewModelStoreOwner,
            ViewModelProvider.AndroidViewModelFactory.getInstance(activity.application)
        )[PlayViewModel::class.java]
        // Each TabItem pairs a localized label with its selected and unselected icons, added in
        // tab order.
        1 -> ArrayList<TabItem>().apply {
            add(TabItem(activity.resources.getString(R.string.tab1_name),R.drawable.tab1_select,R.drawable.tab1_unselect))
            add(TabItem(activity.resources.getString(R.string.tab2_name),R.drawable.tab2_select,R.drawable.tab2_unselect))
            add(TabItem(activity.resources.getString(R.string.tab3_name),R.drawable.tab3_select,R.drawable.tab3_unselect))
            add(TabItem(activity.resources.getString(R.string.tab4_name),R.drawable.tab4_select, R.drawable.tab4_unselect))
        }
        2 -> {
            PermissionNotice.show(activity, "需要通知权限才能后台播放")
            activity.notificationPermissionGranted = false
            // Unit is returned instead of null because invoke is declared to return non-null Any.
            Unit
        }
        else -> {
            activity.notificationPermissionGranted = true
            Unit
        }
    }
}
