/*
 * Robolectric tests of the video tab and the video player. The first test starts audio playback,
 * then checks that the tab's list has 56 rows, that row 3 shows the name and wallpaper at index 3
 * of MainVideoActivity's arrays, and that tapping the row pauses the audio, starts
 * VideoplayerActiivty with that position and shows a toast. The second test opens the player at
 * several positions and reads back which Config video id its player view loaded.
 */
package com.dalterix.chalisa.bhajan.video;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalterix.chalisa.bhajan.R;
import com.dalterix.chalisa.bhajan.TabMainActivity.TabMainActivity;
import com.dalterix.chalisa.bhajan.TabMainActivity.TabMainActivityTest;
import com.dalterix.chalisa.bhajan.audio.MusicPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainVideoActivityTest {

    @Test
    public void videoTabListsItsRowsAndTapStopsAudioAndOpensThePlayer() {
        // Every data source gets a 180000 ms track with no preparation delay, so the audio player
        // started below can actually play.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(180000, 0));
        TabMainActivity activity = Robolectric.buildActivity(TabMainActivity.class).setup().get();
        // Audio has to be playing before the tap, or the assertFalse after the click would prove
        // nothing.
        Robolectric.buildActivity(MusicPlayerActivity.class,
                new Intent().putExtra("Audio_name", "h_bajrangban.mp3").putExtra("Position", 4)).setup();
        // The player is a static field, so it can be read here after the music activity has been
        // set up.
        MediaPlayer mp = MusicPlayerActivity.MyServiceData.mp;
        assertTrue(mp.isPlaying());

        RecyclerView list = TabMainActivityTest.tab(activity, MainVideoActivity.class).getView().findViewById(R.id.list);
        assertEquals(56, list.getAdapter().getItemCount());
        // Scrolling alone only requests a layout; idling the main looper runs it, so row 3 is
        // bound and findViewByPosition does not return null.
        list.scrollToPosition(3);
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.getLayoutManager().findViewByPosition(3);
        assertEquals(MainVideoActivity.prgmNameList[3], ((TextView) row.findViewById(R.id.textViewName)).getText().toString());
        // Compares the drawable's source resource id, because drawables from the same resource are
        // not equal objects.
        assertEquals(MainVideoActivity.videoWallpaper[3],
                shadowOf(((ImageView) row.findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId());

        row.performClick();
        assertFalse(mp.isPlaying());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoplayerActiivty.class.getName(), started.getComponent().getClassName());
        assertEquals(3, started.getIntExtra("position_value", -1));
        assertEquals("Please wait loading...", ShadowToast.getTextOfLatestToast());
    }

    static String shownVideo(int position) {
        Intent intent = new Intent().putExtra("position_value", position);
        VideoplayerActiivty player = Robolectric.buildActivity(VideoplayerActiivty.class, intent).setup().get();
        // The player view adds its TextView as child 0 and writes the loaded video id into it.
        return ((TextView) ((ViewGroup) player.findViewById(R.id.youtube_view)).getChildAt(0)).getText().toString();
    }

    @Test
    public void playerLoadsConfigsVideoOfThePosition() {
        // Positions 0, 12 and 55 cover the first row, a middle row and the last of the 56 rows.
        assertEquals(Config.YOUTUBE_VIDEO_CODE, shownVideo(0));
        assertEquals(Config.YOUTUBE_VIDEO_CODE001, shownVideo(12));
        assertEquals(Config.YOUTUBE_VIDEO_CODE26, shownVideo(55));
    }
}
