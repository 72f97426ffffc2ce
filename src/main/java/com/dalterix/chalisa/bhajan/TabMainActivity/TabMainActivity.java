/*
 * Builds a drawer layout around a ViewPager whose pages are four fragments chosen by index, with
 * titles from the tab_names array. A drawer list shows the same names with tabIcons and, on a tap,
 * moves the pager to that row's index and closes the drawer. Drawer row i and pager page i must
 * therefore stand for the same section.
 */
package com.dalterix.chalisa.bhajan.TabMainActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dalterix.chalisa.bhajan.R;
import com.dalterix.chalisa.bhajan.audio.AudioMainActivity;
import com.dalterix.chalisa.bhajan.video.DrawerCustomAdapter;
import com.dalterix.chalisa.bhajan.video.MainVideoActivity;
import com.dalterix.chalisa.bhajan.wallpaper.WallpaperMainActivity;

/**
 * The launcher screen: one tab a section (audio, video, wallpapers, readings), and a drawer that
 * lists the same sections and opens the tab of the row tapped.
 */
public class TabMainActivity extends AppCompatActivity {

    String[] tabNames;
    /**
     * Entry i is the drawer icon for tabNames[i], so it must keep the order of tab_names and of
     * getItem.
     */
    int[] tabIcons = {R.drawable.ic_audio, R.drawable.ic_video, R.drawable.ic_wallpaper, R.drawable.ic_reading};
    ViewPager viewPager;
    DrawerLayout drawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tabmainactivity);
        tabNames = getResources().getStringArray(R.array.tab_names);

        viewPager = findViewById(R.id.viewpager);
        // With this behaviour only the page on screen is resumed; the pager's other fragments stay
        // started.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new AudioMainActivity();
                    case 1:
                        return new MainVideoActivity();
                    case 2:
                        return new WallpaperMainActivity();
                    // Position 3 gets a readings fragment, and so would any index beyond it if
                    // tab_names had more than four entries.
                    default:
                        return new PathMainActivity();
                }
            }

            @Override
            public int getCount() {
                // The page count comes from tab_names, not from the switch above.
                return tabNames.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabNames[position];
            }
        });

        drawerLayout = findViewById(R.id.drawer_layout);
        ListView drawerList = findViewById(R.id.drawer_list);
        drawerList.setAdapter(new DrawerCustomAdapter(this, tabNames, tabIcons));
        drawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The drawer's row index is used unchanged as the page index.
                viewPager.setCurrentItem(position);
                drawerLayout.closeDrawers();
            }
        });
    }
}
