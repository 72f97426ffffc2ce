/*
 * Inflates a grid, fills it through MyAdapter and, on a tap, starts WallpaperFullImageActivity
 * with the tapped cell's index as the int extra "id".
 */
package com.dalterix.chalisa.bhajan.wallpaper;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dalterix.chalisa.bhajan.R;

/**
 * Wallpapers tab: a grid of the thumbnails in MyAdapter. Tapping cell i opens the full-screen
 * pager at wallpaper i.
 */
public class WallpaperMainActivity extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.wallpaper_main, container, false);
        GridView gridView = view.findViewById(R.id.gridview);
        gridView.setAdapter(new MyAdapter(getActivity()));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Intent intent = new Intent(getActivity(), WallpaperFullImageActivity.class);
                // The grid index goes unchanged to the full-image screen, so cell i and that
                // screen's item i must be the same wallpaper.
                intent.putExtra("id", position);
                startActivity(intent);
            }
        });
        return view;
    }
}
