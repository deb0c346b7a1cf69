/*
 * Adapts one object to many callback interfaces: ad SDK listener events, reactive-stream
 * functions, activity launching, JSON extra data and an image picker result. The final kind field
 * picks a branch in methods that several uses share, and target holds the delegate that each
 * method casts to the type it expects. A constructor must therefore pair kind and target to match,
 * or the first callback throws ClassCastException. Many ad events build a SparseArray, pass it
 * with an event number to ElnotoReporter.report, and hand it to the delegate's callback or mGMAd.
 * Load outcomes go instead to a loader notifier's notifyAdSuccess or notifyAdFailed, and
 * MediationAdapter's responded flag lets only the first outcome through.
 */
package app.ads.callback;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import b3.Initializer;

import com.byazt.jy.ExtraDataWriter;
import com.bytedance.msdk.adapter.gdt.base.ad.MediationNativeAd;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.fenrizo.ads.elnoto.ElnotoReporter;
import com.fenrizo.kgkg.R;
import com.fenrizo.kgkg.module.fragment.mine.MineFragment;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tencent.mmkv.MMKV;
import app.util.AppUtils;
import java.util.ArrayList;

import d3.AnimConfig;

import f5.ObservableChain;
import f5.StreamSink;

import g2.ResultCallback;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import logging.AdLog;


import org.json.JSONException;
import org.json.JSONObject;

import q3.Notifier;

import app.ads.relay.AdEventRelay;

import r3.AdLoader;
import r3.FullVideoAdapter;
import r3.InitAdapter;
import r3.InterstitialAdapter;
import r3.MediaAdapter;
import r3.MediationAdapter;
import r3.NativeAdapter;
import r3.Request;

import r4.NativeLoader;
import r4.Call;

import s4.Emitter;
import s4.Source;
import s4.ErrorHandler;

import v4.PairConsumer;
import v4.SessionFetcher;
import v4.ProtocolProvider;
import v4.AdEvents;

import w4.Dispatcher;

public final class AdCallbackHandler implements AdEvents, ProtocolProvider, SessionFetcher, ResultCallback, Notifier, ExtraDataWriter, Initializer, NativeADEventListener, NativeExpressMediaListener, UnifiedBannerADListener, NativeADMediaListener, UnifiedInterstitialMediaListener, GDTAppDialogClickListener, RewardVideoADListener, NativeADUnifiedListener, OnResultCallbackListener<LocalMedia> {
    /**
     * Selects the branch in shared callbacks. The switches test 7, 10, 20, 21, 23, 24 and 25, and
     * any other value falls to each switch's default branch. It is set only by the constructors.
     */
    public final int kind;
    /**
     * Delegate that methods cast without checking. It is public and mutable, and getAnimConfig
     * fills it in lazily when it is null.
     */
    public Object target;

    /**
     * Kind 0 with an empty CopyOnWriteArrayList as target, so target is not null here.
     */
    public AdCallbackHandler() {
        this.kind = 0;
        this.target = new CopyOnWriteArrayList();
    }

    private final void handleLoadError(AdError adError) {
    }

    private final void handleShowError(AdError adError) {
    }

    private final void handleRenderError(AdError adError) {
    }

    private final void handleClose() {
    }

    private final void handleStart() {
    }

    private final void handleResume() {
    }

    private final void handleFailure(AdError adError) {
    }

    private final void handlePause() {
    }

    private final void handleFinish() {
    }

    private final void handleSkip() {
    }

    private final void handleReady() {
    }

    private final void handleStop() {
    }

    /**
     * Builds the config on first call only when target is null, then caches it in target, so later
     * calls return the same instance. Enter and exit use one pair of animations for both the in
     * and out transitions.
     */
    public AnimConfig getAnimConfig() {
        if (this.target == null) {
            AnimConfig animConfig = new AnimConfig();
            animConfig.inEnter = R.anim.ps_anim_enter;
            animConfig.inExit = R.anim.ps_anim_exit;
            animConfig.outEnter = R.anim.ps_anim_enter;
            animConfig.outExit = R.anim.ps_anim_exit;
            this.target = animConfig;
        }
        return (AnimConfig) this.target;
    }

    @Override
    public void accept(Object obj) {
        // Kind 7 hands obj, as a Throwable, to an ErrorHandler target. Any other kind treats obj
        // as an event and dispatches it to a StreamSink target.
        switch (this.kind) {
            case 7:
                ((ErrorHandler) this.target).onError((Throwable) obj);
                return;
            default:
                Dispatcher.dispatch((StreamSink) this.target, (t4.Event) obj);
                return;
        }
    }

    @Override
    public Object apply(Object item) {
        // The AdEvents delegate maps the item to a source, and a null result throws
        // NullPointerException with the message shown. The chain maps emissions through an
        // x4.MapFunction built from item, and defaultIfEmpty(item) makes an empty source still
        // emit the item itself.
        Object source = ((AdEvents) this.target).apply(item);
        Objects.requireNonNull(source, "The itemDelay returned a null ObservableSource");
        return new ObservableChain((Source) source, 1L, 2).map(new x4.MapFunction(item)).defaultIfEmpty(item);
    }

    @Override
    public void startForResult(Intent intent, int requestCode) {
        // Kind 10 starts from an Activity target and every other kind from a Fragment, so the
        // result comes back to whichever one launched it.
        switch (this.kind) {
            case 10:
                ((Activity) this.target).startActivityForResult(intent, requestCode);
                return;
            default:
                ((Fragment) this.target).startActivityForResult(intent, requestCode);
                return;
        }
    }

    @Override
    public void writeExtraData(JSONObject json) throws JSONException {
        // Stores the target object under "ad_extra_data", replacing any earlier value. Under
        // org.json a null target removes that key instead.
        json.put("ad_extra_data", (JSONObject) this.target);
    }

    @Override
    public void onADClick() {
        // With no callback set, the click is dropped. Otherwise the array goes to report with the
        // event number and the two keys that onADLoaded writes directly, then to the callback.
        AdLoader adLoader = (AdLoader) this.target;
        if (adLoader.callback != null) {
            SparseArray sparseArray = new SparseArray();
            ElnotoReporter.report(8115, sparseArray, -99999987, -99999985, Void.class);
            adLoader.callback.apply(sparseArray);
        }
    }

    @Override
    public void onADClicked() {
        // Kinds 20 and 21 notify their adapters. Kind 23 reports to mGMAd only when it exists.
        // Every other kind logs the click and notifies a Call target.
        switch (this.kind) {
            case 20:
                ((MediaAdapter) this.target).notifyOnClickAd();
                return;
            case 21:
                ((InterstitialAdapter) this.target).notifyOnClickAd();
                return;
            case 23:
                MediationBaseAdBridge mediationAdapter = (MediationAdapter) this.target;
                if (mediationAdapter.mGMAd != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    ElnotoReporter.report(1009, sparseArray, -99999987, -99999985, Void.class);
                    mediationAdapter.mGMAd.apply(sparseArray);
                    return;
                }
                return;
            default:
                AdLog.log("onADClicked");
                ((Call) this.target).notifyClick();
                return;
        }
    }

    @Override
    public void onADClose() {
        AdLoader adLoader = (AdLoader) this.target;
        if (adLoader.callback != null) {
            SparseArray sparseArray = new SparseArray();
            ElnotoReporter.report(8116, sparseArray, -99999987, -99999985, Void.class);
            adLoader.callback.apply(sparseArray);
        }
    }

    @Override
    public void onADClosed() {
        // There is no kind check, so the target must be a MediationAdapter. The event is skipped
        // when mGMAd is null.
        MediationBaseAdBridge mediationAdapter = (MediationAdapter) this.target;
        if (mediationAdapter.mGMAd != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            ElnotoReporter.report(1014, sparseArray, -99999987, -99999985, Void.class);
            mediationAdapter.mGMAd.apply(sparseArray);
        }
    }

    @Override
    public void onADError(AdError adError) {
        switch (this.kind) {
        }
    }

    @Override
    public void onADExpose() {
    }

    @Override
    public void onADExposed() {
        // Kinds 20 and 21 notify their adapters. Other kinds log and report to the Call's callback
        // only when one is set.
        switch (this.kind) {
            case 20:
                ((MediaAdapter) this.target).notifyOnShowAd();
                return;
            case 21:
                ((InterstitialAdapter) this.target).notifyOnShowAd();
                return;
            default:
                AdLog.log("onADExposed");
                Call call = (Call) this.target;
                if (call.callback != null) {
                    SparseArray sparseArray = new SparseArray();
                    ElnotoReporter.report(60009, sparseArray, -99999987, -99999985, Void.class);
                    call.callback.apply(sparseArray);
                    return;
                }
                return;
        }
    }

    @Override
    public void onADExposure() {
        // Same pattern as onADClosed, with the exposure event number.
        MediationBaseAdBridge mediationAdapter = (MediationAdapter) this.target;
        if (mediationAdapter.mGMAd != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            ElnotoReporter.report(1008, sparseArray, -99999987, -99999985, Void.class);
            mediationAdapter.mGMAd.apply(sparseArray);
        }
    }

    @Override
    public void onADLeftApplication() {
        // Same pattern as onADClosed, for leaving the app.
        MediationBaseAdBridge mediationAdapter = (MediationAdapter) this.target;
        if (mediationAdapter.mGMAd != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            ElnotoReporter.report(1016, sparseArray, -99999987, -99999985, Void.class);
            mediationAdapter.mGMAd.apply(sparseArray);
        }
    }

    @Override
    public void onADLoad() {
        // Price handling depends on bidding mode. Client bidding sets the CPM from getECPM, with
        // -1 mapped to 0.0; for example, 350 gives 350.0. Multi bidding stores the level tag
        // instead. Success is then reported with the loader's callback.
        AdLoader adLoader = (AdLoader) this.target;
        if (adLoader.ad != null) {
            if (adLoader.notifier.isClientBidding()) {
                adLoader.setCpm(adLoader.ad.getECPM() != -1 ? adLoader.ad.getECPM() : 0.0d);
            } else if (adLoader.notifier.isMultiBidding()) {
                adLoader.setLevelTag(adLoader.ad.getECPMLevel());
            } else {
                adLoader.notifier.isServerBidding();
            }
            adLoader.notifier.notifyAdSuccess(adLoader, adLoader.callback);
            return;
        }
        // A load callback with no ad object is turned into failure 80001 with a fixed message.
        adLoader.notifier.notifyAdFailed(80001, "load成功但广告为空");
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {
        // The logged size is 0 for a null list, so logging cannot throw here.
        StringBuilder sb = new StringBuilder("onADLoaded native list = ");
        sb.append(list);
        sb.append(" list.size = ");
        sb.append(list != null ? list.size() : 0);
        AdLog.log(sb.toString());
        NativeLoader nativeLoader = (NativeLoader) this.target;
        // A null or empty list, or no callback, reports nothing here. When there is data, only the
        // first ad is wrapped; further ads in the list are ignored.
        if (nativeLoader.callback != null && list != null && list.size() > 0) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 60000);
            sparseArray.put(-99999985, null);
            NativeUnifiedADData nativeUnifiedADData = list.get(0);
            // The Call wraps the first ad with its flag cleared and an AdEventRelay of kind 20,
            // and travels in the array under key 50005.
            Call call = new Call();
            call.flag = false;
            call.relay = new AdEventRelay(call, 20);
            call.data = nativeUnifiedADData;
            sparseArray.put(50005, call);
            nativeLoader.callback.apply(sparseArray);
        }
    }

    @Override
    public void onADReceive() {
        // The responded flag is shared with onNoAD kind 23, so whichever arrives first wins and
        // later load outcomes are ignored.
        MediationAdapter mediationAdapter = (MediationAdapter) this.target;
        if (!mediationAdapter.responded) {
            mediationAdapter.responded = true;
            if (mediationAdapter.ad != null) {
                if (mediationAdapter.loader.notifier.isClientBidding()) {
                    // Unlike onADLoad, any ECPM that is not positive becomes 0.0; for example, 0
                    // or -1 both give 0.0, while 120 gives 120.0.
                    int ecpm = mediationAdapter.ad.getECPM();
                    mediationAdapter.setCpm(ecpm > 0 ? ecpm : 0.0d);
                } else if (mediationAdapter.loader.notifier.isMultiBidding()) {
                    mediationAdapter.setCpmLevel(mediationAdapter.ad.getECPMLevel());
                }
            }
            // Success is reported even when ad is null; the ad only affects the price setting.
            mediationAdapter.loader.notifier.notifyAdSuccess(mediationAdapter, mediationAdapter.mGMAd);
        }
    }

    @Override
    public void onADShow() {
        // Same callback pattern as onADClick, with the show event number.
        AdLoader adLoader = (AdLoader) this.target;
        if (adLoader.callback != null) {
            SparseArray sparseArray = new SparseArray();
            ElnotoReporter.report(8230, sparseArray, -99999987, -99999985, Void.class);
            adLoader.callback.apply(sparseArray);
        }
    }

    @Override
    public void onADStatusChanged() {
        switch (this.kind) {
        }
    }

    @Override
    public void onButtonClick(int button) {
        // When the init config and its callback both exist, forwards the pressed button value
        // under key 8095. Otherwise the click is dropped.
        InitAdapter initAdapter = (InitAdapter) this.target;
        MediationInitConfig mediationInitConfig = initAdapter.initConfig;
        if (mediationInitConfig != null && mediationInitConfig.getInitCallback() != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            ElnotoReporter.report(8212, sparseArray, -99999987, -99999985, Void.class);
            sparseArray.put(8095, button);
            initAdapter.initConfig.getInitCallback().apply(sparseArray);
        }
    }

    @Override
    public void onError(AdError adError) {
        // A null error still reports a failure, as 80001 with a fixed message, so the load never
        // stays pending here.
        AdLoader adLoader = (AdLoader) this.target;
        if (adError != null) {
            adLoader.notifier.notifyAdFailed(adError.getErrorCode(), adError.getErrorMsg());
        } else {
            adLoader.notifier.notifyAdFailed(80001, "error is null");
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        // Kind 23 reports failure once through the shared responded flag, using -1 and a fixed
        // message when the error is null. Other kinds log and hand the error to
        // NativeLoader.handleError.
        switch (this.kind) {
            case 23:
                MediationAdapter mediationAdapter = (MediationAdapter) this.target;
                if (!mediationAdapter.responded) {
                    mediationAdapter.responded = true;
                    mediationAdapter.loader.notifier.notifyAdFailed(adError != null ? adError.getErrorCode() : -1, adError != null ? adError.getErrorMsg() : "位置错误");
                    return;
                }
                return;
            default:
                AdLog.log("onNoAD adError = " + adError);
                NativeLoader.handleError((NativeLoader) this.target, adError);
                return;
        }
    }

    @Override
    public void onReward(Map map) {
        // The reward amount and name are read from adLoader.reward, so reward must be set whenever
        // a callback exists. The raw SDK map is passed on unchanged under key 8020.
        AdLoader adLoader = (AdLoader) this.target;
        if (adLoader.callback != null) {
            SparseArray sparseArray = new SparseArray();
            ElnotoReporter.report(8231, sparseArray, -99999987, -99999985, Void.class);
            sparseArray.put(8017, Boolean.TRUE);
            sparseArray.put(8018, adLoader.reward.getRewardAmount());
            sparseArray.put(8019, adLoader.reward.getRewardName());
            sparseArray.put(8020, map);
            adLoader.callback.apply(sparseArray);
        }
    }

    @Override
    public void onVideoCached() {
        // Unlike the other AdLoader events, this runs even when the callback is null, and the null
        // is passed through to notifyAdCache with -1 and an empty message.
        AdLoader adLoader = (AdLoader) this.target;
        adLoader.notifier.notifyAdCache(adLoader.callback, -1, "");
    }

    @Override
    public void onVideoClicked() {
        // Logs under the tag of the Request target.
        MediationApiLog.i(((Request) this.target).tag, "onVideoClicked");
    }

    @Override
    public void onVideoComplete() {
        // Kind 25 reports completion to a full-video bridge when mGMAd exists. Other kinds report
        // to an AdLoader callback when one is set.
        switch (this.kind) {
            case 25:
                MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoComplete");
                MediationBaseAdBridge fullVideoAdapter = (FullVideoAdapter) this.target;
                if (fullVideoAdapter.mGMAd != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    ElnotoReporter.report(1026, sparseArray, -99999987, -99999985, Void.class);
                    fullVideoAdapter.mGMAd.apply(sparseArray);
                    return;
                }
                return;
            default:
                AdLoader adLoader = (AdLoader) this.target;
                if (adLoader.callback != null) {
                    SparseArray sparseArray = new SparseArray();
                    ElnotoReporter.report(8118, sparseArray, -99999987, -99999985, Void.class);
                    adLoader.callback.apply(sparseArray);
                    return;
                }
                return;
        }
    }

    @Override
    public void onVideoCompleted() {
    }

    @Override
    public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
        // A null error is reported as 80004 with a fixed message, so the adapter still learns of
        // the failure.
        MediationNativeAd mediationNativeAd = (NativeAdapter) this.target;
        if (adError != null) {
            mediationNativeAd.notifyOnVideoError(adError.getErrorCode(), adError.getErrorMsg());
        } else {
            mediationNativeAd.notifyOnVideoError(80004, "aderror is null");
        }
    }

    @Override
    public void onVideoInit() {
        // Only kind 24 logs; every other kind does nothing.
        switch (this.kind) {
            case 24:
                MediationApiLog.i(((Request) this.target).tag, "onVideoInit: ");
                return;
            default:
                return;
        }
    }

    @Override
    public void onVideoLoaded(int videoDuration) {
        // Logs under the Request's tag; the duration is not used.
        MediationApiLog.i(((Request) this.target).tag, "onVideoLoaded: ");
    }

    @Override
    public void onVideoLoading() {
        switch (this.kind) {
            case 24:
                MediationApiLog.i(((Request) this.target).tag, "onVideoLoading: ");
                return;
            default:
                return;
        }
    }

    @Override
    public void onVideoPageClose() {
    }

    @Override
    public void onVideoPageOpen() {
    }

    @Override
    public void onVideoPause() {
        switch (this.kind) {
        }
    }

    @Override
    public void onVideoReady() {
        // Logs under the tag of the Request target.
        MediationApiLog.i(((Request) this.target).tag, "onVideoReady");
    }

    @Override
    public void onVideoResume() {
    }

    @Override
    public void onVideoStart() {
        switch (this.kind) {
            case 24:
                MediationApiLog.i(((Request) this.target).tag, "onVideoStart");
                return;
            default:
                return;
        }
    }

    @Override
    public void onVideoStop() {
        // Logs under the tag of the Request target.
        MediationApiLog.i(((Request) this.target).tag, "onVideoStop");
    }

    /**
     * There is no kind check, so the target must be a Fragment.
     */
    public void startIntent(Intent intent) {
        ((Fragment) this.target).startActivity(intent);
    }

    /**
     * Leaves target null, which is the state in which getAnimConfig creates its default config.
     */
    public AdCallbackHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onVideoError(AdError adError) {
        // Kind 24 ignores the error. Other kinds report only when both mGMAd and the error are
        // non-null, so a null error is dropped rather than replaced by a fallback code.
        switch (this.kind) {
            case 24:
                return;
            default:
                MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoError");
                MediationBaseAdBridge fullVideoAdapter = (FullVideoAdapter) this.target;
                if (fullVideoAdapter.mGMAd != null && adError != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    ElnotoReporter.report(1021, sparseArray, -99999987, -99999985, Void.class);
                    sparseArray.put(8015, adError.getErrorMsg());
                    sparseArray.put(8014, adError.getErrorCode());
                    fullVideoAdapter.mGMAd.apply(sparseArray);
                    return;
                }
                return;
        }
    }

    @Override
    public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
    }

    /**
     * Forwards the pause to the NativeAdapter target; the view argument is not used.
     */
    @Override
    public void onVideoPause(NativeExpressADView nativeExpressADView) {
        ((NativeAdapter) this.target).notifyOnVideoPause();
    }

    /**
     * General constructor, where the caller must supply a target of the type that kind's branches
     * cast to.
     */
    public AdCallbackHandler(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public void onVideoInit(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoLoading(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoReady(long videoDuration) {
    }

    @Override
    public void onVideoStart(NativeExpressADView nativeExpressADView) {
        ((NativeAdapter) this.target).notifyOnVideoStart();
    }

    /**
     * Kind 1 with a Field target, made accessible once here so that later reflective access to a
     * non-public field passes Java access checks.
     */
    public AdCallbackHandler(Field field) {
        this.kind = 1;
        this.target = field;
        field.setAccessible(true);
    }

    /**
     * Forwards the item and emitter to the PairConsumer target, then returns the same item
     * unchanged.
     */
    @Override
    public Object apply(Object item, Object emitterObj) {
        ((PairConsumer) this.target).accept(item, (Emitter) emitterObj);
        return item;
    }

    @Override
    public void onVideoCached(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoReady(NativeExpressADView nativeExpressADView, long videoDuration) {
    }

    /**
     * Forwards completion to the NativeAdapter target; the view argument is not used.
     */
    @Override
    public void onVideoComplete(NativeExpressADView nativeExpressADView) {
        ((NativeAdapter) this.target).notifyOnVideoComplete();
    }

    /**
     * Kind 12: the avatar picked on the mine page is kept in the kv store and shown at once.
     */
    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // There is no kind check, so the target must be a MineFragment. Only the first picked item
        // is used, and an empty list throws IndexOutOfBoundsException.
        MineFragment fragment = (MineFragment) this.target;
        String path = result.get(0).getAvailablePath();
        AppUtils.kvStore.encode(MMKV.KEY_AVATAR, path);
        // The path is stored first, so it persists even if image loading fails.
        // Glide.with(fragment) ties the load to the fragment's lifecycle.
        Glide.with(fragment).load(path).into(fragment.getViewBinding().ivAvatar);
    }

    @Override
    public void onCancel() {
    }
}
