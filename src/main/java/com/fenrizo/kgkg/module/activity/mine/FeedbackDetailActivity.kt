/*
 * Feedback screen whose submit button either shows the empty notice and stays open, or shows the
 * done notice and closes the page.
 */
package com.fenrizo.kgkg.module.activity.mine

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import app.ui2.PermissionNotice
import com.fenrizo.kgkg.R

/**
 * 意见反馈详情：填写内容后提交（本地提示），然后关闭
 */
class FeedbackDetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback_detail)
        val content = findViewById<EditText>(R.id.et_content)
        findViewById<View>(R.id.tv_submit).setOnClickListener {
            // isNullOrBlank treats whitespace-only text as empty, so "   " keeps the page open
            // with the empty notice.
            if (content.text.isNullOrBlank()) {
                PermissionNotice.show(this, getString(R.string.feedback_empty))
            } else {
                PermissionNotice.show(this, getString(R.string.feedback_done))
                finish()
            }
        }
    }

    /**
     * Ignores the view and closes the page.
     */
    fun onClickBack(view: View) {
        finish()
    }
}
