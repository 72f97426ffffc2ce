/*
 * Fills a list fragment from the path_titles string array and, on a tap, starts
 * PathReadingActivity with the row's index as "position" and its title as "position_value".
 */
package com.dalterix.chalisa.bhajan.TabMainActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.ListFragment;

import com.dalterix.chalisa.bhajan.R;

/**
 * Readings tab: the titles of PathReadingActivity's texts, in the order of its list. A tapped row
 * opens its text.
 */
public class PathMainActivity extends ListFragment {

    String[] titles;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Row i of the list is titles[i], so the array's order must match the order of the texts
        // PathReadingActivity picks by position.
        titles = getResources().getStringArray(R.array.path_titles);
        setListAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, titles));
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        Intent intent = new Intent(getActivity(), PathReadingActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("position_value", titles[position]);
        startActivity(intent);
    }
}
