/*
 * Typed binding for the ringtone-options dialog, with three text views for phone, alarm and cancel
 * choices. Both inflate forms go through inflateInternal with the default component, and bind
 * wraps an existing view.
 */
package com.fenrizo.kgkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrizo.kgkg.R;

public abstract class DialogRingtoneOptionsBinding extends ViewDataBinding {
    /**
     * Filled from slot 1; tvAlarm and tvCancel come from slots 2 and 3.
     */
    @NonNull
    public final android.widget.TextView tvPhone;

    @NonNull
    public final android.widget.TextView tvAlarm;

    @NonNull
    public final android.widget.TextView tvCancel;

    /**
     * A subclass must pass the views in the order phone, alarm, cancel. The implementation reads
     * slots 1, 2 and 3 to match.
     */
    public DialogRingtoneOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvPhone, android.widget.TextView tvAlarm, android.widget.TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPhone = tvPhone;
        this.tvAlarm = tvAlarm;
        this.tvCancel = tvCancel;
    }

    @NonNull
    public static DialogRingtoneOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the tree is added to root or only measured against it.
        return ViewDataBinding.<DialogRingtoneOptionsBinding>inflateInternal(inflater, R.layout.dialog_ringtone_options, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRingtoneOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attach, but calls
        // inflateInternal directly.
        return ViewDataBinding.<DialogRingtoneOptionsBinding>inflateInternal(inflater, R.layout.dialog_ringtone_options, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogRingtoneOptionsBinding bind(@NonNull View view) {
        // Binds a view already inflated from dialog_ringtone_options.
        return (DialogRingtoneOptionsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_ringtone_options);
    }
}
