/*
 * Shows a feedback entry screen whose only action opens FeedbackDetailActivity with feedbackType
 * "1" and then closes this screen.
 */
package com.fenrizo.kgkg.module.activity.mine;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.BarUtils;
import com.fenrizo.kgkg.databinding.ActivityFeedbackBinding;
import com.fenrizo.kgkg.module.base.BaseActivity;
import com.fenrizo.kgkg.module.fragment.mine.MineViewModel;

public final class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding, MineViewModel> {

    public static final int STATE_DEFAULT = 0;

    @Override
    public final void initContent(Bundle savedInstanceState) {
        // Top padding equals the status bar height so the body is not drawn under it; left, right
        // and bottom padding are set to zero.
        getViewBinding().bodyView.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        getViewBinding().tvFeedbackNext.setOnClickListener(it -> {
            Intent intent = new Intent(this, FeedbackDetailActivity.class);
            intent.putExtra("feedbackType", "1");
            startActivity(intent);
            // finish() takes this screen off the back stack, so going back from the detail screen
            // does not return here.
            finish();
        });

    }
}
