/*
 * Shows a local song list: binds itself and its SingSongsViewModel to the layout, then hands the
 * view model's local songs to singSongsView.
 */
package com.fenrizo.kgkg.module.activity.rings;

import android.os.Bundle;

import com.fenrizo.kgkg.databinding.ActivitySingSongsBinding;
import com.fenrizo.kgkg.module.base.BaseActivity;

import kotlin.Unit;

public final class SingSongsActivity extends BaseActivity<ActivitySingSongsBinding, SingSongsViewModel> {

    public static final int STATE_DEFAULT = 0;

    @Override
    public final void initContent(Bundle savedInstanceState) {
        getViewBinding().setPage(this);
        getViewBinding().setViewModel(getViewModel());
        getViewBinding().singSongsView.setData(getViewModel().getLocalSongList());
        getViewBinding().singSongsView.setOnSongClickListener((it) -> Unit.INSTANCE);
    }

}
