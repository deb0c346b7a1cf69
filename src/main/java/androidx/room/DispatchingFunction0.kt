package androidx.room

import android.app.Application
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.room.coroutines.AndroidSQLiteDriverConnectionPool
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import app.ads.callback.AdCallbackHandler
import app.ads.relay.AdEventRelay
import app.ads.relay.DownloadConfig
import app.dramerex.RankItemClickListener
import app.ui2.AdCallbacks
import app.ui2.PermissionNotice
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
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
import java.lang.ref.SoftReference
import java.util.LinkedList
import kotlin.time.AbstractLongTimeSource
import guard.LaunchGuard

class DispatchingFunction0(val receiver: Any?, val opcode: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (opcode) {
            0 -> SharedSQLiteStatement.a(receiver as SharedSQLiteStatement)
            1 -> AndroidSQLiteDriverConnectionPool.c(receiver as AndroidSQLiteDriverConnectionPool)
            2 -> FrameworkSQLiteOpenHelper.c(receiver as FrameworkSQLiteOpenHelper)
            3 -> { val it = RingsRankSectionAdapter(); it.setOnItemClickListener(RankItemClickListener(it, receiver as RingsRankActivity)); it.setOnItemChildClickListener(RankItemClickListener(it, receiver)); it; }
            4 -> { val application = (receiver as BaseFragment).requireActivity().application as ViewModelStoreOwner; val application2 = ViewModelProvider.AndroidViewModelFactory.Companion.getInstance(receiver.requireActivity().application); ViewModelProvider(application, application2).get(PlayViewModel::class.java); }
            // Opens the picture selector from the mine page; the launch is skipped while the guard blocks it.
            5 -> { val activity = (receiver as MineFragment).activity; val reference = SoftReference(activity); val fragmentReference = SoftReference(receiver); val config = DownloadConfig(); (AdEventRelay.getInstance().target as LinkedList<Any?>).add(config); config.mode = 1; config.option = config.option; if (AdCallbacks.instance == null) { synchronized(AdCallbacks::class.java) { if (AdCallbacks.instance == null) { AdCallbacks.instance = AdCallbacks(0) } } }; config.imageEngine = AdCallbacks.instance!!; config.selectionMode = 1; val callback = AdCallbackHandler(receiver, 12); if (!LaunchGuard.isBlocked()) { val activity2 = reference.get(); if (activity2 != null) { config.resultCallbackEnabled = true; config.resultCallback = callback; if (config.imageEngine == null && config.mode != 3) { throw NullPointerException("imageEngine is null,Please implement ImageEngine") } else { val onResultCallback = Intent(activity2, PictureSelectorSupporterActivity::class.java); val intent = onResultCallback; activity2.startActivity(intent); activity2.overridePendingTransition(config.style.windowAnimation().enterAnimation, R.anim.ps_anim_fade_in) } } else { throw NullPointerException("Activity cannot be null") } }; Unit; }
            6 -> { val it = HotSingRingsAdapter(); it.setOnItemChildClickListener(androidx.core.view.inputmethod.a_2(receiver as RingsToneFragment, 19)); it; }
            7 -> AbstractLongTimeSource.a(receiver as AbstractLongTimeSource)
            8 -> { PermissionNotice.registerForActivityResultPermissionLauncher(receiver as FragmentActivity, ""); Unit; }
            9 -> PlayViewModel.fromApplication(receiver as Application)
            10 -> { val it = RankingSongListAdapter(); it.setOnItemChildClickListener(androidx.media3.exoplayer.analytics.a_2(it, receiver as KSongHotRankActivity, 26)); it; }
            11 -> { val it = RankingSongListAdapter(); it.setOnItemChildClickListener(androidx.media3.exoplayer.analytics.a_2(it, receiver as KSongRisingRankActivity, 27)); it; }
            else -> { val it = SingingSkillCategoryAdapter(); it.setOnItemClickListener(androidx.media3.exoplayer.analytics.a_2(it, receiver as SingingSkillListActivity, 28)); it; }
        }
    }
}
