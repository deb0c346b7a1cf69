/*
 * Declares the binding for the web page screen, which holds a title TextView and a WebView taken
 * from the view tree as final fields. The static inflate and bind methods create or attach the
 * binding through ViewDataBinding using the default component. A concrete subclass supplies the
 * actual views to the constructor.
 */
package com.fenrizo.kgkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrizo.kgkg.R;

public abstract class ActivityOpenWebBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final WebView webView;

    /**
     * Only stores the views it receives; _localFieldCount tells the superclass how many observable
     * fields to watch.
     */
    public ActivityOpenWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvTitle, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    @NonNull
    public static ActivityOpenWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout parameters for the new root;
        // with true, the root is also added to that parent.
        return ViewDataBinding.<ActivityOpenWebBinding>inflateInternal(inflater, R.layout.activity_open_web, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOpenWebBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root comes back detached and its layout parameters are not resolved
        // against any container.
        return ViewDataBinding.<ActivityOpenWebBinding>inflateInternal(inflater, R.layout.activity_open_web, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Meant for a view already inflated from activity_open_web, because the result is cast to this
     * type.
     */
    public static ActivityOpenWebBinding bind(@NonNull View view) {
        return (ActivityOpenWebBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_open_web);
    }
}
