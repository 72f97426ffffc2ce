/*
 * Holds one MediaPlayer in a static field that is read and replaced through getMp and setMp;
 * getInstance returns the single instance created when the class loads.
 */
package com.dalterix.chalisa.bhajan.audio;

import android.media.MediaPlayer;

public class MySinglton {

    private static final MySinglton ourInstance = new MySinglton();

    public static MediaPlayer mp;

    public static MediaPlayer getMp() {
        return mp;
    }

    public static void setMp(MediaPlayer mp1) {
        mp = mp1;
    }

    public static MySinglton getInstance() {
        return ourInstance;
    }


}
