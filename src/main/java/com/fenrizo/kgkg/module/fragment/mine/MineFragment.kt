/*
 * Builds the profile page: binds this fragment, its view model and its lifecycle to the layout,
 * pads the root below the status bar, shows the device's Android ID as the user name and a fixed
 * version label, and points each row at one MineClickListener type told apart by an index from 0
 * to 6. A string read from the app's key-value store is loaded into the avatar view with Glide
 * when it has content.
 */
package com.fenrizo.kgkg.module.fragment.mine

import android.view.View
import app.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.fenrizo.kgkg.databinding.FragmentMineBinding
import com.fenrizo.kgkg.module.base.BaseFragment
import mine.MineClickListener

class MineFragment : BaseFragment<FragmentMineBinding, MineViewModel>() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun initView(view: View) {
        viewBinding.page = this
        viewBinding.viewModel = viewModel
        viewBinding.lifecycleOwner = this@MineFragment

        // Side padding is 15 dp converted to pixels; the top padding equals the status bar height
        // so content starts below it.
        viewBinding.llRoot.setPadding(
            SizeUtils.dp2px(15f),
            BarUtils.getStatusBarHeight(),
            SizeUtils.dp2px(15f),
            0
        )
        viewBinding.tvUserName.text = DeviceUtils.getAndroidID()

        // The index is the only thing telling these listeners apart, so each row keeps its own
        // value.
        viewBinding.llPrivacyPolicy.setOnClickListener(MineClickListener(this, DEFAULT_POSITION))
        viewBinding.llUserAgreement.setOnClickListener(MineClickListener(this, 1))
        viewBinding.tvVersion.text = "1.0.0"
        viewBinding.llContact.setOnClickListener(MineClickListener(this, 2))
        viewBinding.llFeedback.setOnClickListener(MineClickListener(this, 3))
        viewBinding.llVersion.setOnClickListener(MineClickListener(this, 4))
        viewBinding.llAccount.setOnClickListener(MineClickListener(this, 5))
        // Throws IllegalStateException when the store is absent, before any image load is tried.
        val kvStore = AppUtils.kvStore
            ?: throw IllegalStateException("SpUtil not initialized. Call SpUtil.init() in Application.")
        val avatar = kvStore.b()
        // A null or empty string skips Glide, leaving the avatar view as the layout sets it.
        if (!avatar.isNullOrEmpty()) {
            Glide.with(this)
                .load(avatar)
                .into(viewBinding.ivAvatar)
        }

        viewBinding.ivAvatar.setOnClickListener(MineClickListener(this, 6))
    }
}
