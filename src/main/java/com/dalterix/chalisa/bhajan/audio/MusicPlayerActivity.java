package com.dalterix.chalisa.bhajan.audio;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dalterix.chalisa.bhajan.R;

import java.io.IOException;

/**
 * Player for one track of the audio list. It plays the asset file passed as "Audio_name" and
 * shows the title and image of the row passed as "Position". Playback goes on through the shared
 * MyServiceData.mp after this screen is left, so the audio list can pause and resume it.
 */
public class MusicPlayerActivity extends Activity implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener, MediaPlayer.OnCompletionListener {

    /**
     * The app's one music player, read by AudioMainActivity and stopped by MainVideoActivity.
     */
    public static class MyServiceData {
        public static MediaPlayer mp = new MediaPlayer();
    }

    ImageButton btnPlay;
    ImageView songImage;
    SeekBar songProgressBar;
    TextView songTitleLabel, songCurrentDurationLabel, songTotalDurationLabel;
    private final Handler mHandler = new Handler();
    private final AudioUtilities utils = new AudioUtilities();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.musicplayer);

        btnPlay = findViewById(R.id.btnPlay);
        songImage = findViewById(R.id.songImage);
        songProgressBar = findViewById(R.id.songProgressBar);
        songTitleLabel = findViewById(R.id.songTitle);
        songCurrentDurationLabel = findViewById(R.id.songCurrentDurationLabel);
        songTotalDurationLabel = findViewById(R.id.songTotalDurationLabel);

        btnPlay.setOnClickListener(this);
        songProgressBar.setOnSeekBarChangeListener(this);
        MyServiceData.mp.setOnCompletionListener(this);

        int position = getIntent().getIntExtra("Position", 0);
        songTitleLabel.setText(AudioMainActivity.prgmNameList[position]);
        songImage.setImageResource(AudioMainActivity.prgmImages[position]);
        playSong(getIntent().getStringExtra("Audio_name"));
    }

    public void playSong(String audioName) {
        try {
            MyServiceData.mp.reset();
            AssetFileDescriptor descriptor = getAssets().openFd(audioName);
            MyServiceData.mp.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();
            MyServiceData.mp.prepare();
            MyServiceData.mp.start();
            btnPlay.setImageResource(R.drawable.btn_pause);
            songProgressBar.setProgress(0);
            songProgressBar.setMax(100);
            updateProgressBar();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void updateProgressBar() {
        mHandler.postDelayed(mUpdateTimeTask, 100);
    }

    /**
     * Shows the elapsed and total time and the progress, every 100 ms while this screen lives.
     */
    private final Runnable mUpdateTimeTask = new Runnable() {
        public void run() {
            long totalDuration = MyServiceData.mp.getDuration();
            long currentDuration = MyServiceData.mp.getCurrentPosition();
            songTotalDurationLabel.setText(utils.milliSecondsToTimer(totalDuration));
            songCurrentDurationLabel.setText(utils.milliSecondsToTimer(currentDuration));
            songProgressBar.setProgress(utils.getProgressPercentage(currentDuration, totalDuration));
            mHandler.postDelayed(this, 100);
        }
    };

    @Override
    public void onClick(View v) {
        if (MyServiceData.mp.isPlaying()) {
            MyServiceData.mp.pause();
            btnPlay.setImageResource(R.drawable.btn_play);
        } else {
            MyServiceData.mp.start();
            btnPlay.setImageResource(R.drawable.btn_pause);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromTouch) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mHandler.removeCallbacks(mUpdateTimeTask);
    }

    /**
     * Seeks to the place the user dragged the bar to, then goes on updating it.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mHandler.removeCallbacks(mUpdateTimeTask);
        int totalDuration = MyServiceData.mp.getDuration();
        MyServiceData.mp.seekTo(utils.progressToTimer(seekBar.getProgress(), totalDuration));
        updateProgressBar();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        btnPlay.setImageResource(R.drawable.btn_play);
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacks(mUpdateTimeTask);
        super.onDestroy();
    }
}
