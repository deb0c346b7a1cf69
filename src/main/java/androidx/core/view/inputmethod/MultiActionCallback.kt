package androidx.core.view.inputmethod

import ui.Call
import app.ui.MultiTypeHolder

import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Display
import android.view.View

import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.media3.common.FlagSet
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.TrackGroup
import androidx.media3.common.Tracks
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.trackselection.RandomTrackSelection
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil
import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.FlacStreamMetadata
import androidx.media3.extractor.mp4.FragmentedMp4Extractor
import androidx.media3.extractor.mp4.Track
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.SubtitleExtractor

import subtitles.CuesOutput

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.ListenableFuture
import com.google.gson.internal.ConstructorConstructor
import com.google.gson.internal.ObjectConstructor
import com.umeng.commonsdk.listener.OnGetOaidListener
import com.fenrizo.ads.elnoto.DeviceInfo
import com.fenrizo.ads.elnoto.AdEventFactory
import com.fenrizo.kgkg.R
import com.fenrizo.kgkg.data.SongList
import com.fenrizo.kgkg.module.activity.home.OrderedAccompanimentActivity
import com.fenrizo.kgkg.module.activity.rings.LrcFullActivity
import com.fenrizo.kgkg.module.fragment.rings.RingsToneFragment
import com.fenrizo.kgkg.module.fragment.works.WorksFragment
import com.fenrizo.kgkg.module.splash.BaseMiniSplashActivity
import com.fenrizo.kgkg.module.splash.SplashActivity

import app.elnoto.bridge.SdkBridge
import singletons.DefaultTarget
import toast.ToastUtils

import java.io.File
import java.lang.reflect.Constructor

/**
 * Callback shared by many listener interfaces; [opcode] selects the behaviour
 * where one interface serves several kinds of [target].
 */
class MultiActionCallback(@JvmField val target: Any?, @JvmField val opcode: Int) :
    InputConnectionCompat.OnCommitContentListener, ListenerSet.Event<Any?>,
    ListenerSet.IterationFinishedEvent<Any?>, AsyncFunction<Any?, Any?>, DefaultTrackSelector.TrackInfo.Factory<Nothing>,
    TrackSelectionUtil.AdaptiveTrackSelectionFactory, BinarySearchSeeker.SeekTimestampConverter, Call, Consumer<Any?>,
    com.google.android.exoplayer2.extractor.BinarySearchSeeker.SeekTimestampConverter,
    com.google.android.exoplayer2.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory,
    VideoFrameReleaseHelper.DisplayHelper.Listener, AccessibilityViewCommand, CanvasCompat.CanvasOperation,
    ObjectConstructor<Any?>, OnItemChildClickListener, OnGetOaidListener {

    /**
     * The no-arg form uses opcode 22, which matches no explicit branch in any method here, so
     * every opcode-switched method takes its else path.
     */
    constructor() : this(DefaultTarget.instance, 22)

    override fun accept(param: Any?) {
        when (opcode) {
            // Opcode 9 hands cues to a SubtitleExtractor; every other opcode expects a CuesOutput
            // target.
            9 -> SubtitleExtractor.a(target as SubtitleExtractor, param as CuesWithTiming)
            else -> {
                val timing = param as CuesWithTiming
                (target as CuesOutput).output(timing)
            }
        }
    }

    override fun apply(param: Any?): ListenableFuture<Any?> {
        return SimpleBasePlayer.r(target as ListenableFuture<*>, param)
    }

    override fun construct(): Any? {
        return when (opcode) {
            // Opcode 17 expects a Constructor as target; any other opcode expects a Class.
            17 -> ConstructorConstructor.s(target as Constructor<*>)
            else -> ConstructorConstructor.e(target as Class<*>)
        }
    }

    /**
     * Erasure means the list elements are not checked at runtime; the cast only satisfies the
     * declared List<Nothing>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(
        param: Int,
        trackGroup: TrackGroup,
        intArray: IntArray,
    ): List<Nothing> {
        return DefaultTrackSelector.a(
            target as DefaultTrackSelector.Parameters,
            param,
            trackGroup,
            intArray
        ) as List<Nothing>
    }

    override fun createAdaptiveTrackSelection(definition: ExoTrackSelection.Definition): ExoTrackSelection {
        return RandomTrackSelection.Factory.a(
            target as RandomTrackSelection.Factory,
            definition
        )
    }

    override fun invoke(param: Any?) {
        when (opcode) {
            // Opcode 1 expects a Tracks target; any other opcode expects MediaMetadata.
            1 -> SimpleBasePlayer.d(target as Tracks, param as Player.Listener)
            else -> SimpleBasePlayer.F(target as MediaMetadata, param as Player.Listener)
        }
    }

    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?,
    ): Boolean {
        return InputConnectionCompat.a(
            target as View,
            inputContentInfo,
            flags,
            opts
        )
    }

    override fun onDefaultDisplayChanged(display: Display?) {
        VideoFrameReleaseHelper.a(target as VideoFrameReleaseHelper, display)
    }

    override fun onGetOaid(oaid: String?) {
        val activity = target as BaseMiniSplashActivity
        // The empty block only waits until any holder of the AdEventFactory class lock releases
        // it.
        synchronized(AdEventFactory::class.java) {}
        val builder = DeviceInfo()
        builder.brand = "xiaomi"
        val label = activity.applicationInfo.loadLabel(activity.packageManager)
        var appName: String
        if (label != null) {
            // Trims every character up to and including the space, like Java's String.trim()
            appName = label.toString().trim { it <= ' ' }
            // A label made only of whitespace trims to empty and gets the same fallback as a
            // missing label.
            if (appName.length == 0) {
                appName = "com.example.app"
            }
        } else {
            appName = "com.example.app"
        }
        builder.appName = appName
        builder.appId = "com.example.app"
        builder.packageName = activity.packageName
        builder.platform = "android"
        builder.timestamp = System.currentTimeMillis()
        builder.enabled = true
        // A null oaid is stored and passed on unchanged.
        builder.oaid = oaid
        // getString returns null when the setting is absent, and that null is passed on as is.
        builder.androidId = Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID)
        // Copying field by field means later changes to builder do not reach the object handed to
        // initialize.
        val deviceInfo = DeviceInfo()
        deviceInfo.oaid = builder.oaid
        deviceInfo.androidId = builder.androidId
        deviceInfo.brand = builder.brand
        deviceInfo.appName = builder.appName
        deviceInfo.appId = builder.appId
        deviceInfo.packageName = builder.packageName
        deviceInfo.platform = builder.platform
        deviceInfo.timestamp = builder.timestamp
        deviceInfo.enabled = builder.enabled
        val bridge = SdkBridge(8)
        // The cast requires a SplashActivity; any other BaseMiniSplashActivity throws
        // ClassCastException here.
        AdEventFactory.initialize(activity as SplashActivity, deviceInfo, bridge)
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int,
    ) {
        when (opcode) {
            19 -> {
                val song = adapter.getItem(position) as SongList
                if (view.id == R.id.ivPlay) {
                    val fragment = target as RingsToneFragment
                    val currentSong = fragment.playViewModel.currentSong.value
                    // Tapping play on the current song toggles it; any other song first replaces
                    // the queue with all songs, then plays.
                    if (currentSong?.songId == song.songId) {
                        fragment.playViewModel.togglePlay()
                    } else {
                        fragment.playViewModel.setSongList(fragment.viewModel.getAllSongs())
                        fragment.playViewModel.playSong(song)
                    }
                    // A full refresh, since both the previously playing row and the tapped row can
                    // change.
                    fragment.adapter.notifyDataSetChanged()
                }
            }
            20 -> {
                val id = view.id
                val fragment = target as WorksFragment
                if (id == R.id.iv_play) {
                    // Playback in playViewModel stops even when the file turns out missing or the
                    // tap only toggles the same recording.
                    fragment.playViewModel.stopPlay()
                    val song = fragment.viewModel.getSong(position)
                    // A null song leaves playback stopped and changes nothing else.
                    if (song != null) {
                        val file = File(song.localPath)
                        if (!file.exists()) {
                            ToastUtils.show(fragment, "录制文件不存在")
                        } else {
                            // The same position toggles; a new position is recorded first, then
                            // its file is loaded and started.
                            if (fragment.playingPosition == position) {
                                fragment.recordPlayViewModel.togglePlay()
                            } else {
                                fragment.playingPosition = position
                                // After stop the player is idle, so prepare must run after
                                // setMediaItem and before play for playback to start.
                                fragment.recordPlayViewModel.player.stop()
                                fragment.recordPlayViewModel.player.setMediaItem(MediaItem.fromUri(Uri.fromFile(file)))
                                fragment.recordPlayViewModel.player.prepare()
                                fragment.recordPlayViewModel.player.play()
                            }
                            fragment.refreshAdapter()
                        }
                    }
                } else if ((id == R.id.iv_check || id == R.id.itemRoot)
                    && fragment.viewModel.modeSelect.value == true
                ) {
                    fragment.viewModel.toggleSelect(position)
                    fragment.refreshAdapter()
                }
            }
            else -> {
                if (view.id == R.id.tvGoSing) {
                    val item = adapter.getItem(position)
                    // Items that are not SongList are ignored instead of throwing.
                    val song = item as? SongList
                    if (song != null) {
                        val activity = target as OrderedAccompanimentActivity
                        val holder = MultiTypeHolder(activity)
                        holder.putArgs("song_list", song)
                        MultiTypeHolder.launchActivity(holder, LrcFullActivity::class.java)
                    }
                }
            }
        }
    }

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        return BottomSheetDragHandleView.a(
            target as BottomSheetDragHandleView, view, arguments
        )
    }

    override fun run(canvas: Canvas) {
        MaskableFrameLayout.b(target as MaskableFrameLayout, canvas)
    }

    override fun timeUsToTargetTime(timeUs: Long): Long {
        return when (opcode) {
            // Opcode 7 expects the media3 FlacStreamMetadata; any other opcode expects the
            // exoplayer2 one.
            7 -> (target as FlacStreamMetadata).getSampleNumber(timeUs)
            else -> (target as com.google.android.exoplayer2.extractor.FlacStreamMetadata).getSampleNumber(timeUs)
        }
    }

    override fun call(param: Any?): Any? {
        return when (opcode) {
            // Opcode 8 expects the media3 extractor and Track; any other opcode expects the
            // exoplayer2 pair, and a mixed pair throws ClassCastException.
            8 -> (target as FragmentedMp4Extractor).modifyTrack(param as Track)
            else -> (target as com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor)
                .modifyTrack(param as com.google.android.exoplayer2.extractor.mp4.Track)
        }
    }

    override fun createAdaptiveTrackSelection(
        definition: com.google.android.exoplayer2.trackselection.ExoTrackSelection.Definition
    ): com.google.android.exoplayer2.trackselection.ExoTrackSelection {
        return com.google.android.exoplayer2.trackselection.RandomTrackSelection.Factory.a(
            target as com.google.android.exoplayer2.trackselection.RandomTrackSelection.Factory,
            definition
        )
    }

    override fun invoke(param: Any?, set: FlagSet) {
        SimpleBasePlayer.s(target as SimpleBasePlayer, param as Player.Listener, set)
    }
}
