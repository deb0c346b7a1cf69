/*
 * Adds nothing to BaseViewModel; the hot-rank screen uses only inherited members.
 */
package com.fenrizo.kgkg.module.activity.home;

import com.fenrizo.kgkg.module.base.BaseViewModel;

public final class KSongHotRankViewModel extends BaseViewModel {
}
