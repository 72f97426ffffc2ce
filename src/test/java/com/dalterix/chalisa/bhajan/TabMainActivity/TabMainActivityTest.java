/*
 * Launches TabMainActivity from the package's launch intent, with Robolectric checking that every
 * started activity is declared, then drives its pager, drawer, wallpaper grid and readings list.
 * Tabs are found among the fragments the support fragment manager holds. A test therefore shows a
 * tab first when the pager may not have made it yet.
 */
package com.dalterix.chalisa.bhajan.TabMainActivity;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dalterix.chalisa.bhajan.R;
import com.dalterix.chalisa.bhajan.wallpaper.WallpaperFullImageActivity;
import com.dalterix.chalisa.bhajan.wallpaper.WallpaperMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TabMainActivityTest {

    TabMainActivity activity;
    ViewPager viewPager;

    @Before
    public void start() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(180000, 0));
        Application app = RuntimeEnvironment.getApplication();
        // Starting an activity that the manifest lacks fails, as on a device.
        shadowOf(app).checkActivities(true);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Confirms that the manifest names TabMainActivity as the launcher activity.
        assertEquals(TabMainActivity.class.getName(), launch.getComponent().getClassName());
        activity = Robolectric.buildActivity(TabMainActivity.class, launch).setup().get();
        viewPager = activity.findViewById(R.id.viewpager);
    }

    /** The tab of the given type, once made. */
    public static <T extends Fragment> T tab(TabMainActivity activity, Class<T> type) {
        // The pager adds the fragment for the current page and its neighbours, so at start only
        // the first two tabs are found here.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        // Fails the test rather than returning null.
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /** Shows tab i and returns its fragment. */
    <T extends Fragment> T showTab(int i, Class<T> type) {
        viewPager.setCurrentItem(i);
        // Runs pending main-thread work so the pager has added the new page's fragment and its
        // view before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return tab(activity, type);
    }

    static void tapRow(AbsListView list, int position) {
        // Builds the row's view from the adapter and passes the position as the id too, so the
        // list's OnItemClickListener is reached as a real tap would reach it.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    @Test
    public void startShowsFourTabsAndDrawerRowOpensItsTab() {
        assertEquals(4, viewPager.getAdapter().getCount());
        String[] titles = new String[4];
        for (int i = 0; i < 4; i++) {
            titles[i] = viewPager.getAdapter().getPageTitle(i).toString();
        }
        // The tab_names resource in the test's default locale, in pager order.
        assertEquals("[Audio, Video, Wallpapers, Readings]", java.util.Arrays.toString(titles));
        assertEquals(0, viewPager.getCurrentItem());

        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        ListView drawerList = activity.findViewById(R.id.drawer_list);
        assertEquals(4, drawerList.getAdapter().getCount());
        // The drawer is opened first so the test can check that a row tap closes it.
        drawer.openDrawer(drawerList);
        tapRow(drawerList, 2);
        // Lets the drawer's close and the page change finish on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, viewPager.getCurrentItem());
        assertFalse(drawer.isDrawerOpen(drawerList));
    }

    @Test
    public void gridCellOpensItsWallpaper() {
        WallpaperMainActivity grid = showTab(2, WallpaperMainActivity.class);
        AbsListView gridView = grid.getView().findViewById(R.id.gridview);
        // MyAdapter holds 51 thumbnails; cell 7 is tapped to check that the index travels as "id".
        assertEquals(51, gridView.getAdapter().getCount());
        tapRow(gridView, 7);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperFullImageActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(7, started.getIntExtra("id", -1));
    }

    @Test
    public void readingsRowOpensItsText() {
        PathMainActivity readings = showTab(3, PathMainActivity.class);
        ListView list = readings.getListView();
        // path_titles has 11 entries; the last, index 10, is tapped.
        assertEquals(11, list.getAdapter().getCount());
        tapRow(list, 10);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PathReadingActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(10, started.getIntExtra("position", -1));
        // The title at index 10 of path_titles, passed unchanged as the heading.
        assertEquals("हनुमान जी का परिचय", started.getStringExtra("position_value"));
    }
}
