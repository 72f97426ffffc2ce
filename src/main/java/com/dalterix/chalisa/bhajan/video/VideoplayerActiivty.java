/*
 * Reads a row index from the launching intent, starts the YouTube player view with
 * Config.DEVELOPER_KEY and, once it reports success, loads the video id at that index of
 * VIDEO_CODES. The player view calls back on one of the two listener methods. A failure only shows
 * a toast with the reason.
 */
package com.dalterix.chalisa.bhajan.video;

import android.os.Bundle;
import android.widget.Toast;

import com.dalterix.chalisa.bhajan.R;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

/**
 * Plays the video of the row that MainVideoActivity passes as the int extra "position_value".
 */
public class VideoplayerActiivty extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    /**
     * Config's ids in the order Config declares them: entry i is the video of list row i.
     */
    static final String[] VIDEO_CODES = {
            Config.YOUTUBE_VIDEO_CODE, Config.YOUTUBE_VIDEO_CODE0001,
            Config.YOUTUBE_VIDEO_CODE0002, Config.YOUTUBE_VIDEO_CODE0003,
            Config.YOUTUBE_VIDEO_CODE0004, Config.YOUTUBE_VIDEO_CODE0005,
            Config.YOUTUBE_VIDEO_CODE0006, Config.YOUTUBE_VIDEO_CODE0007,
            Config.YOUTUBE_VIDEO_CODE0008, Config.YOUTUBE_VIDEO_CODE0009,
            Config.YOUTUBE_VIDEO_CODE00010, Config.YOUTUBE_VIDEO_CODE00012,
            Config.YOUTUBE_VIDEO_CODE001, Config.YOUTUBE_VIDEO_CODE002,
            Config.YOUTUBE_VIDEO_CODE003, Config.YOUTUBE_VIDEO_CODE004,
            Config.YOUTUBE_VIDEO_CODE005, Config.YOUTUBE_VIDEO_CODE01, Config.YOUTUBE_VIDEO_CODE02,
            Config.YOUTUBE_VIDEO_CODE03, Config.YOUTUBE_VIDEO_CODE04, Config.YOUTUBE_VIDEO_CODE05,
            Config.YOUTUBE_VIDEO_CODE1, Config.YOUTUBE_VIDEO_CODE2, Config.YOUTUBE_VIDEO_CODE3,
            Config.YOUTUBE_VIDEO_CODE4, Config.YOUTUBE_VIDEO_CODE5, Config.YOUTUBE_VIDEO_CODE6,
            Config.YOUTUBE_VIDEO_CODE7, Config.YOUTUBE_VIDEO_CODE8, Config.YOUTUBE_VIDEO_CODE9,
            Config.YOUTUBE_VIDEO_CODE10, Config.YOUTUBE_VIDEO_CODE00001,
            Config.YOUTUBE_VIDEO_CODE00002, Config.YOUTUBE_VIDEO_CODE00003,
            Config.YOUTUBE_VIDEO_CODE00004, Config.YOUTUBE_VIDEO_CODE00005,
            Config.YOUTUBE_VIDEO_CODE00006, Config.YOUTUBE_VIDEO_CODE00007,
            Config.YOUTUBE_VIDEO_CODE00008, Config.YOUTUBE_VIDEO_CODE11,
            Config.YOUTUBE_VIDEO_CODE12, Config.YOUTUBE_VIDEO_CODE13, Config.YOUTUBE_VIDEO_CODE14,
            Config.YOUTUBE_VIDEO_CODE15, Config.YOUTUBE_VIDEO_CODE16, Config.YOUTUBE_VIDEO_CODE17,
            Config.YOUTUBE_VIDEO_CODE18, Config.YOUTUBE_VIDEO_CODE19, Config.YOUTUBE_VIDEO_CODE20,
            Config.YOUTUBE_VIDEO_CODE21, Config.YOUTUBE_VIDEO_CODE22, Config.YOUTUBE_VIDEO_CODE23,
            Config.YOUTUBE_VIDEO_CODE24, Config.YOUTUBE_VIDEO_CODE25, Config.YOUTUBE_VIDEO_CODE26
    };

    /**
     * Index into VIDEO_CODES, set in onCreate before the player view is initialised, so the
     * success callback can read it.
     */
    int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.videoplayer);
        // Without the extra the first video plays. The index must be less than VIDEO_CODES.length,
        // or the lookup in onInitializationSuccess throws ArrayIndexOutOfBoundsException.
        position = getIntent().getIntExtra("position_value", 0);
        YouTubePlayerView youTubeView = findViewById(R.id.youtube_view);
        // Initialisation is asynchronous: the result arrives later through this activity's
        // OnInitializedListener methods.
        youTubeView.initialize(Config.DEVELOPER_KEY, this);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // A restored player, as after a configuration change, carries on with its own video, so
        // loading it again would restart it from the beginning.
        if (!wasRestored) {
            player.loadVideo(VIDEO_CODES[position]);
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) {
        // The reason's text fills the video_failed string's format argument; the screen stays open
        // with no video.
        Toast.makeText(this, getString(R.string.video_failed, errorReason.toString()), Toast.LENGTH_LONG).show();
    }
}
