/*
 * Shows a titled WebView page from intent extras, pads the page below the status bar, and destroys
 * the WebView together with the Activity.
 */
package com.fenrizo.kgkg.web

import android.os.Bundle
import android.webkit.WebViewClient
import com.blankj.utilcode.util.BarUtils
import com.fenrizo.kgkg.databinding.ActivityOpenWebBinding
import com.fenrizo.kgkg.module.base.BaseActivity
import com.fenrizo.kgkg.module.fragment.mine.MineViewModel

/**
 * 网页页面：标题和地址来自 intent（[EXTRA_TITLE]、[EXTRA_URL]）
 */
class OpenWebActivity : BaseActivity<ActivityOpenWebBinding, MineViewModel>() {

    override fun initContent(savedInstanceState: Bundle?) {
        // Top padding equal to the status bar height keeps the title clear of the status bar.
        viewBinding.root.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        viewBinding.tvTitle.text = intent.getStringExtra(EXTRA_TITLE)
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        viewBinding.webView.webViewClient = WebViewClient()
        // A missing URL extra becomes an empty string rather than null.
        viewBinding.webView.loadUrl(intent.getStringExtra(EXTRA_URL).orEmpty())
    }

    override fun onDestroy() {
        // Destroyed before super so the WebView's resources are freed with the Activity.
        viewBinding.webView.destroy()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_TITLE = "title"
        const val EXTRA_URL = "url"
    }
}
