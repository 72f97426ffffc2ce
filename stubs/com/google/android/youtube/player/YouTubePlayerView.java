/*
 * Stand-in for the YouTube Android Player API: a player view that streams nothing. Given a
 * developer key it reports a started player to its listener (an empty key fails), and it shows
 * the id of the video that player was asked to play.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    private final TextView shownVideo;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shownVideo = new TextView(context);
        shownVideo.setGravity(Gravity.CENTER);
        addView(shownVideo, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        if (TextUtils.isEmpty(developerKey)) {
            listener.onInitializationFailure(this, YouTubeInitializationResult.INVALID_APPLICATION_SIGNATURE);
            return;
        }
        listener.onInitializationSuccess(this, new YouTubePlayer() {
            @Override
            public void loadVideo(String videoId) {
                shownVideo.setText(videoId);
            }
        }, false);
    }
}
