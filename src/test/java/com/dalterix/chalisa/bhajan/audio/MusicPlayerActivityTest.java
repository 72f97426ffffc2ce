/*
 * Opens MusicPlayerActivity the way a tap on an audio row does and checks its title, image,
 * playback, pause button, seek bar and labels against the shared
 * MusicPlayerActivity.MyServiceData.mp. It also checks that the audio tab's play/pause control
 * stays hidden until a track has played, and then drives the same player.
 */
package com.dalterix.chalisa.bhajan.audio;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dalterix.chalisa.bhajan.R;
import com.dalterix.chalisa.bhajan.TabMainActivity.TabMainActivity;
import com.dalterix.chalisa.bhajan.TabMainActivity.TabMainActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MusicPlayerActivityTest {

    /**
     * Robolectric's main looper; idling it runs posted work and moves the clock that the shadow
     * player plays by.
     */
    ShadowLooper looper = shadowOf(Looper.getMainLooper());

    @Before
    public void mediaInfo() {
        // Every track lasts 180000 ms, three minutes, which gives the 3:00 label and the 25
        // percent after 45 seconds below.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(180000, 0));
        // The player is static and outlives each test's activities, so it is reset to start every
        // test idle.
        MusicPlayerActivity.MyServiceData.mp.reset();
    }

    static AudioMainActivity audioTab(TabMainActivity activity) {
        return TabMainActivityTest.tab(activity, AudioMainActivity.class);
    }

    static int shownImage(ImageView view) {
        // The drawable resource the view was last given, which tells the play icon apart from the
        // pause icon.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Taps a play/pause control twice while the track plays: it pauses, then resumes. */
    static void pausesAndResumes(ImageView control) {
        control.performClick();
        assertFalse(MusicPlayerActivity.MyServiceData.mp.isPlaying());
        assertEquals(R.drawable.btn_play, shownImage(control));
        control.performClick();
        assertTrue(MusicPlayerActivity.MyServiceData.mp.isPlaying());
        assertEquals(R.drawable.btn_pause, shownImage(control));
    }

    /** Taps row i of the audio tab and returns the player it starts, opened. */
    MusicPlayerActivity openRow(int i) throws InterruptedException {
        TabMainActivity activity = Robolectric.buildActivity(TabMainActivity.class).setup().get();
        ListView list = audioTab(activity).getView().findViewById(R.id.list);
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        Intent started = null;
        // The row's tap reaches the main thread from a thread of its own.
        for (int wait = 0; started == null && wait < 200; wait++) {
            // Checks every 10 ms for up to 200 rounds, about two seconds; if nothing starts,
            // started stays null and the test fails at the check below.
            Thread.sleep(10);
            looper.idle();
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(MusicPlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(i, started.getIntExtra("Position", -1));
        // The player is built from the started intent so it gets the row's Position and Audio_name
        // extras.
        return Robolectric.buildActivity(MusicPlayerActivity.class, started).setup().get();
    }

    @Test
    public void rowOpensPlayerThatPlaysItsTrack() throws Exception {
        MusicPlayerActivity player = openRow(4);
        // Row 4 of the audio list plays this asset.
        assertEquals("h_bajrangban.mp3", player.getIntent().getStringExtra("Audio_name"));
        assertEquals(AudioMainActivity.prgmNameList[4], ((TextView) player.findViewById(R.id.songTitle)).getText().toString());
        assertEquals(AudioMainActivity.prgmImages[4], shownImage(player.findViewById(R.id.songImage)));
        assertTrue(MusicPlayerActivity.MyServiceData.mp.isPlaying());

        pausesAndResumes(player.findViewById(R.id.btnPlay));
    }

    @Test
    public void seekBarAndLabelsFollowThePlayer() throws Exception {
        MusicPlayerActivity player = openRow(0);
        SeekBar bar = player.findViewById(R.id.songProgressBar);
        // After 45 s the update task reads 45000 of 180000 ms: 25 percent, 0:45 and 3:00.
        looper.idleFor(Duration.ofSeconds(45));
        assertEquals(25, bar.getProgress());
        assertEquals("0:45", ((TextView) player.findViewById(R.id.songCurrentDurationLabel)).getText().toString());
        assertEquals("3:00", ((TextView) player.findViewById(R.id.songTotalDurationLabel)).getText().toString());

        // The user drags the bar to the middle.
        shadowOf(bar).getOnSeekBarChangeListener().onStartTrackingTouch(bar);
        bar.setProgress(50);
        // Releasing at 50 percent seeks to 50 percent of 180000, that is 90000 ms.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        looper.idle();
        assertEquals(90000, MusicPlayerActivity.MyServiceData.mp.getCurrentPosition());

        // 90 s are left, so 91 s ends the track and onCompletion puts the play icon back.
        looper.idleFor(Duration.ofSeconds(91));
        assertFalse(MusicPlayerActivity.MyServiceData.mp.isPlaying());
        assertEquals(R.drawable.btn_play, shownImage(player.findViewById(R.id.btnPlay)));
    }

    @Test
    public void audioTabControlPausesAndResumesThePlayingTrack() throws Exception {
        TabMainActivity idle = Robolectric.buildActivity(TabMainActivity.class).setup().get();
        // Before any track has played, the control is not shown.
        assertFalse(audioTab(idle).getView().findViewById(R.id.playPause).isShown());

        openRow(2);
        // A new tab screen reads the shared player that openRow(2) started, so its control now
        // shows.
        TabMainActivity activity = Robolectric.buildActivity(TabMainActivity.class).setup().get();
        ImageView control = audioTab(activity).getView().findViewById(R.id.playPause);
        assertTrue(control.isShown());
        pausesAndResumes(control);
    }
}
