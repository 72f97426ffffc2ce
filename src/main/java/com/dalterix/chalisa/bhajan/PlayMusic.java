package com.dalterix.chalisa.bhajan;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.dalterix.chalisa.bhajan.audio.MySinglton;

import java.io.IOException;

/**
 * Plays the short conch and bell sounds of the reading screen. One sound at a time: the player
 * kept in MySinglton is stopped and released before the next sound starts.
 */
public class PlayMusic {

    /**
     * Plays the asset file fileName once.
     */
    public static void playGhanti(Context context, String fileName) {
        MediaPlayer previous = MySinglton.getMp();
        if (previous != null) {
            previous.stop();
            previous.release();
            MySinglton.setMp(null);
        }
        try {
            AssetFileDescriptor descriptor = context.getAssets().openFd(fileName);
            MediaPlayer mp = new MediaPlayer();
            mp.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();
            mp.prepare();
            mp.start();
            MySinglton.setMp(mp);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
