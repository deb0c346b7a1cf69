/*
 * Exposes the activity_feedback layout's root LinearLayout and its tv_feedback_next TextView as
 * final fields. Instances come from inflate, which builds a new tree, or from bind, which wraps
 * one already inflated from that layout.
 */
package com.fenrizo.kgkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrizo.kgkg.R;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bodyView;

    @NonNull
    public final TextView tvFeedbackNext;

    /**
     * Views arrive in the order the subclass pulls them from its bindings array.
     */
    public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout bodyView, TextView tvFeedbackNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyView = bodyView;
        this.tvFeedbackNext = tvFeedbackNext;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument inflate, with no parent and no attaching.
        return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFeedbackBinding bind(@NonNull View view) {
        // The cast expects the lookup to yield this binding type for an activity_feedback tree.
        return (ActivityFeedbackBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_feedback);
    }
}
