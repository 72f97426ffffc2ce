/*
 * Turns two parallel arrays, titles and drawable ids, into list rows. getCount takes its size from
 * the titles, and getView inflates audio_row for each position and fills it with the title and
 * image at that same index. Items and row ids are the positions themselves.
 */
package com.dalterix.chalisa.bhajan.audio;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalterix.chalisa.bhajan.R;

public class CustomAdapter extends BaseAdapter {

    Context context;
    int[] imageId;
    String[] result;
    String[] result1;
    /**
     * The inflater of the activity this adapter was made for.
     */
    private LayoutInflater inflater = null;
    public static String TAG = "ADAPTER";

    /**
     * Stores the given arrays as they are and gets the inflater from the activity; imageId must be
     * at least as long as prgmNameList, or getView throws for the rows past its end.
     */
    public CustomAdapter(Activity mainActivity, String[] prgmNameList, int[] prgmImages) {
        this.result = prgmNameList;
        context = mainActivity;
        imageId = prgmImages;
        inflater = (LayoutInflater) context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public class Holder {
        TextView tv, tv1;
        ImageView img;
    }

    @Override
    public int getCount() {
        return result.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer, not the title.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call; convertView is not reused, and the Holder only
        // groups the view lookups made during this call.
        Holder holder = new Holder();
        View rowView;

        rowView = inflater.inflate(R.layout.audio_row, null);

        holder.tv = rowView.findViewById(R.id.title);
        holder.img = rowView.findViewById(R.id.list_image);


        holder.tv.setText(result[position]);
        holder.img.setImageResource(imageId[position]);


        return rowView;
    }

}
