/*
 * Opens PathReadingActivity with the extras PathMainActivity sends and checks the heading, the
 * text and a stored preference. It then taps the conch and bell buttons and checks which asset
 * each player plays. The shared player in MySinglton is read after each tap, and the first player
 * must have been released when the second starts.
 */
package com.dalterix.chalisa.bhajan.TabMainActivity;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.widget.TextView;

import com.dalterix.chalisa.bhajan.R;
import com.dalterix.chalisa.bhajan.audio.MySinglton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PathReadingActivityTest {

    @Before
    public void mediaInfo() {
        // Gives each data source a three-second length so the shadow player can prepare the sound
        // files.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        // Tells asset files apart by their place in the APK.
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
    }

    static PathReadingActivity open(int position, String title) {
        // Same extras as a tap in PathMainActivity: the index and the heading to show.
        Intent intent = new Intent().putExtra("position", position).putExtra("position_value", title);
        return Robolectric.buildActivity(PathReadingActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheTextAtPositionUnderThePassedHeading() {
        // The first and last rows of the eleven reading titles.
        for (int position : new int[] {0, 10}) {
            PathReadingActivity activity = open(position, "heading " + position);
            assertEquals("heading " + position, ((TextView) activity.findViewById(R.id.parentTxt)).getText().toString());
            assertEquals(activity.hindi_list[position], ((TextView) activity.findViewById(R.id.textViewName)).getText().toString());
            // Opening the screen also stores "2" under "reminder" in the "mypref" preferences.
            assertEquals("2", activity.getSharedPreferences("mypref", Context.MODE_PRIVATE).getString("reminder", null));
        }
    }

    static DataSource asset(PathReadingActivity activity, String name) throws Exception {
        // Builds the DataSource the way PlayMusic hands the file to its player, from the
        // descriptor, offset and length, so it compares equal only to a player set on that same
        // asset.
        try (AssetFileDescriptor descriptor = activity.getAssets().openFd(name)) {
            return DataSource.toDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
        }
    }

    @Test
    public void conchAndBellPlayTheirSoundsOneAtATime() throws Exception {
        PathReadingActivity activity = open(0, "");
        activity.findViewById(R.id.shankh_button).performClick();
        MediaPlayer conch = MySinglton.getMp();
        assertTrue(conch.isPlaying());
        assertEquals(asset(activity, "Shankh.mp3"), shadowOf(conch).getDataSource());

        activity.findViewById(R.id.ghanti_button).performClick();
        MediaPlayer bell = MySinglton.getMp();
        // The conch player was stopped and released before the bell's player started, which leaves
        // it in END.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(conch).getState());
        assertTrue(bell.isPlaying());
        assertEquals(asset(activity, "temple_bell.mp3"), shadowOf(bell).getDataSource());
    }
}
