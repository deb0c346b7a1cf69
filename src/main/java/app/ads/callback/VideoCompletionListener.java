package app.ads.callback;

import android.media.MediaPlayer;

import com.luck.picture.lib.adapter.holder.PreviewVideoHolder;

import g3.Call;

import java.util.concurrent.CopyOnWriteArrayList;

import o2.MediaSlot;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AdCallbackHandler handler;
    public final Call videoView;

    public VideoCompletionListener(AdCallbackHandler handler, Call videoView) {
        this.handler = handler;
        this.videoView = videoView;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        // Resets the player to its idle state, so it needs a new data source before it can play
        // again.
        mp.reset();
        // Only valid when the handler was built with the no-argument constructor; any other target
        // fails this cast.
        for (int i = 0; i < ((CopyOnWriteArrayList) this.handler.target).size(); i++) {
            MediaSlot previewImage = (MediaSlot) ((CopyOnWriteArrayList) this.handler.target).get(i);
            previewImage.getClass();
            int holderState = PreviewVideoHolder.m;
            previewImage.player.m();
        }
        Call playerView = this.videoView;
        // toggling the surface format forces the surface to be redrawn
        playerView.surface.getHolder().setFormat(-1);
        playerView.surface.getHolder().setFormat(-2);
    }
}
