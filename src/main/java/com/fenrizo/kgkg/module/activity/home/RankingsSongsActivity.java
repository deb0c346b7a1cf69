/*
 * Builds the rankings overview with two song sections, hot and rising, both fed the same list from
 * the view model's local song list. Each section gets a see-all listener and a go-sing listener.
 * The same listener class serves both sections, created with 0 for hot and 1 for rising. The top
 * view is padded below the status bar.
 */
package com.fenrizo.kgkg.module.activity.home;

import android.os.Bundle;

import com.blankj.utilcode.util.BarUtils;
import com.fenrizo.kgkg.databinding.ActivityRankingsSongsBinding;
import com.fenrizo.kgkg.module.base.BaseActivity;

import z3.RankScreenOpener;
import z3.RankGoSingOpener;

public final class RankingsSongsActivity extends BaseActivity<ActivityRankingsSongsBinding, RankingsSongsViewModel> {
    @Override
    public final void initContent(Bundle bundle) {
        ((ActivityRankingsSongsBinding) getViewBinding()).setPage(this);
        ((ActivityRankingsSongsBinding) getViewBinding()).setViewModel((RankingsSongsViewModel) getViewModel());
        ((ActivityRankingsSongsBinding) getViewBinding()).topView.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        ((ActivityRankingsSongsBinding) getViewBinding()).rvHot.setData(((RankingsSongsViewModel) getViewModel()).getLocalSongList());
        ((ActivityRankingsSongsBinding) getViewBinding()).rvRising.setData(((RankingsSongsViewModel) getViewModel()).getLocalSongList());
        ((ActivityRankingsSongsBinding) getViewBinding()).rvHot.setOnSeeAllClickListener(new RankScreenOpener(this, 0));
        ((ActivityRankingsSongsBinding) getViewBinding()).rvRising.setOnSeeAllClickListener(new RankScreenOpener(this, 1));
        ((ActivityRankingsSongsBinding) getViewBinding()).rvHot.setOnGoSingClickListener(new RankGoSingOpener(this, 0));
        ((ActivityRankingsSongsBinding) getViewBinding()).rvRising.setOnGoSingClickListener(new RankGoSingOpener(this, 1));
    }
}
