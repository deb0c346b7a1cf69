/*
 * Provides a no-argument function whose behaviour is picked by opcode, so one class can stand in
 * for many separate lambdas. Each branch casts receiver to the type it expects, then builds and
 * wires a list adapter, obtains a PlayViewModel, opens a single-image gallery picker or shows a
 * permission notice. Callers must pair receiver and opcode correctly, because a mismatched
 * receiver fails with ClassCastException only when invoke runs. Any unlisted opcode, such as 0 to
 * 2 or 7, falls into the singing-skill adapter branch.
 */
package androidx.room

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.ads.callback.AdCallbackHandler
import com.luck.picture.lib.basic.PictureSelector
import app.dramerex.RankItemClickListener
import app.ui2.AdCallbacks
import app.ui2.PermissionNotice
import com.luck.picture.lib.config.SelectModeConfig
import com.fenrizo.kgkg.R
import com.fenrizo.kgkg.adpater.HotSingRingsAdapter
import com.fenrizo.kgkg.adpater.RankingSongListAdapter
import com.fenrizo.kgkg.adpater.RingsRankSectionAdapter
import com.fenrizo.kgkg.adpater.SingingSkillCategoryAdapter
import com.fenrizo.kgkg.app.PlayViewModel
import com.fenrizo.kgkg.module.activity.home.KSongHotRankActivity
import com.fenrizo.kgkg.module.activity.home.KSongRisingRankActivity
import com.fenrizo.kgkg.module.activity.home.SingingSkillListActivity
import com.fenrizo.kgkg.module.activity.rings.RingsRankActivity
import com.fenrizo.kgkg.module.base.BaseFragment
import com.fenrizo.kgkg.module.fragment.mine.MineFragment
import com.fenrizo.kgkg.module.fragment.rings.RingsToneFragment
import com.luck.picture.lib.config.SelectMimeType

class DispatchingFunction0(val receiver: Any?, val opcode: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (opcode) {
            // Both the item click and the child click listeners get their own
            // RankItemClickListener with the same adapter and activity. The second call passes
            // receiver after the first cast has already checked it.
            3 -> { val it = RingsRankSectionAdapter(); it.setOnItemClickListener(RankItemClickListener(it, receiver as RingsRankActivity)); it.setOnItemChildClickListener(RankItemClickListener(it, receiver)); it; }
            // The Application itself serves as the ViewModelStoreOwner, so this PlayViewModel is
            // shared app-wide rather than scoped to the fragment. The cast fails if the
            // application class does not implement ViewModelStoreOwner.
            4 -> { val owner = (receiver as BaseFragment<*, *>).requireActivity().application as ViewModelStoreOwner; val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(receiver.requireActivity().application); ViewModelProvider(owner, factory).get(PlayViewModel::class.java); }
            // Opens the picture selector from the mine page; the launch is skipped while the guard blocks it.
            5 -> { PictureSelector.create(receiver as MineFragment).openGallery(SelectMimeType.ofImage()).setImageEngine(AdCallbacks.instance ?: AdCallbacks(0).also { AdCallbacks.instance = it }).setSelectionMode(SelectModeConfig.SINGLE).forResult(AdCallbackHandler(receiver, 12)); Unit; }
            // Only a child click listener is set here, with no item click listener.
            6 -> { val it = HotSingRingsAdapter(); it.setOnItemChildClickListener(androidx.core.view.inputmethod.MultiActionCallback(receiver as RingsToneFragment, 19)); it; }
            8 -> { PermissionNotice.show(receiver as FragmentActivity, ""); Unit; }
            9 -> PlayViewModel.fromApplication(receiver as Application)
            // This branch and the next build the same adapter type; they differ only in the
            // receiver activity and the code passed to the listener (26 versus 27).
            10 -> { val it = RankingSongListAdapter(); it.setOnItemChildClickListener(androidx.media3.exoplayer.analytics.GoSingAndSkillClickListener(it, receiver as KSongHotRankActivity, 26)); it; }
            11 -> { val it = RankingSongListAdapter(); it.setOnItemChildClickListener(androidx.media3.exoplayer.analytics.GoSingAndSkillClickListener(it, receiver as KSongRisingRankActivity, 27)); it; }
            else -> { val it = SingingSkillCategoryAdapter(); it.setOnItemClickListener(androidx.media3.exoplayer.analytics.GoSingAndSkillClickListener(it, receiver as SingingSkillListActivity, 28)); it; }
        }
    }
}
