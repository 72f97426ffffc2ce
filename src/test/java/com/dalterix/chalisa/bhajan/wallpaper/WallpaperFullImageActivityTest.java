/*
 * Robolectric tests of the full-screen wallpaper pager. The first test checks that the pager opens
 * at the wallpaper id passed in the intent and saves that position in the "myPrefs" preferences.
 * The download tests check that the button first asks for storage permission, that it refuses to
 * save without a network, and that with both it writes one JPEG into the "Bajrang bali" pictures
 * folder. The share test checks for a chooser that wraps an image send pointing at a MediaStore
 * uri. The helpers open the activity, read the stored position and find the page that shows a
 * given wallpaper.
 */
package com.dalterix.chalisa.bhajan.wallpaper;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.dalterix.chalisa.bhajan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WallpaperFullImageActivityTest {

    Application app = RuntimeEnvironment.getApplication();
    /**
     * The public pictures folder that download writes into. list() on it returns null while the
     * folder does not exist, which the tests treat as nothing saved.
     */
    File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Bajrang bali");

    static WallpaperFullImageActivity open(Intent intent) {
        WallpaperFullImageActivity activity = Robolectric.buildActivity(WallpaperFullImageActivity.class, intent).setup().get();
        // Idling lets the pager lay out its pages and run posted work, so page() can find the
        // child views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static int storedPosition(Context context) {
        // The default of 99 tells a missing key apart from a stored value. An intent with no
        // extras stores -1, for example.
        return context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getInt("position", 99);
    }

    /** The page of the pager that shows wallpaper i. */
    static View page(WallpaperFullImageActivity activity, int i) {
        ViewPager pager = activity.findViewById(R.id.pager);
        // A ViewPager keeps only the current page and its neighbours as children, in no fixed
        // order. The loop therefore matches pages by drawable resource id instead of child index,
        // and fails if wallpaper i is not laid out.
        for (int child = 0; child < pager.getChildCount(); child++) {
            View page = pager.getChildAt(child);
            ImageView image = page.findViewById(R.id.full_image_view);
            if (shadowOf(image.getDrawable()).getCreatedFromResId() == activity.mThumbIds[i]) {
                return page;
            }
        }
        throw new AssertionError("no page " + i);
    }

    static WallpaperFullImageActivity openSeven() {
        return open(new Intent().putExtra("id", 7));
    }

    @Test
    public void opensAtThePassedWallpaperAndStoresIt() {
        WallpaperFullImageActivity activity = openSeven();
        ViewPager pager = activity.findViewById(R.id.pager);
        // One page for each of the 51 wallpapers.
        assertEquals(51, pager.getAdapter().getCount());
        assertEquals(7, pager.getCurrentItem());
        page(activity, 7);
        assertEquals(7, storedPosition(activity));

        // A null intent has no "id" extra, so the activity sets no adapter and stores -1.
        WallpaperFullImageActivity empty = open(null);
        assertNull(((ViewPager) empty.findViewById(R.id.pager)).getAdapter());
        assertEquals(-1, storedPosition(empty));
    }

    @Test
    public void downloadAsksForPermissionAndSavesNothingOffline() {
        WallpaperFullImageActivity activity = openSeven();
        View download = page(activity, 7).findViewById(R.id.download_btn);
        download.performClick();
        // Index 1 of the last permission request must be the storage-write permission.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[1]);
        assertNull(folder.list());

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The permission is granted but the default network is inactive, so the download stops at
        // the network check.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
        download.performClick();
        assertEquals("Please check the network", ShadowToast.getTextOfLatestToast());
        assertNull(folder.list());
    }

    @Test
    public void downloadWithPermissionAndNetworkSavesAJpeg() throws Exception {
        // The permission is granted before the activity opens, so the first click goes straight to
        // the download.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WallpaperFullImageActivity activity = openSeven();
        page(activity, 7).findViewById(R.id.download_btn).performClick();
        assertEquals("Saved successfully, Check gallery", ShadowToast.getTextOfLatestToast());
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        byte[] start = new byte[2];
        try (FileInputStream in = new FileInputStream(saved[0])) {
            in.read(start);
        }
        // Every JPEG file starts with the start-of-image marker bytes 0xFF 0xD8.
        assertArrayEquals(new byte[] {(byte) 0xFF, (byte) 0xD8}, start);
    }

    @Test
    public void shareSendsTheStoredPicture() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WallpaperFullImageActivity activity = openSeven();
        page(activity, 7).findViewById(R.id.share_button).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpg", send.getType());
        Uri stored = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The picture's uri has the MediaStore authority, so it was inserted into the media store,
        // not passed as a raw file path.
        assertEquals(MediaStore.AUTHORITY, stored.getAuthority());
    }
}
