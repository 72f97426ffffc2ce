/*
 * Supplies list rows from two parallel arrays: the label at index i and the image resource at
 * index i make up row i. The row count comes from the label array alone. getView inflates a fresh
 * row on every call, ignoring convertView, then fills its text and image from that index. Each
 * callback logs its name and argument under the ADAPTER tag.
 */
package com.dalterix.chalisa.bhajan.video;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalterix.chalisa.bhajan.R;

public class DrawerCustomAdapter extends BaseAdapter {
    public static String TAG = "ADAPTER";
    Context context;
    int[] imageId;
    String[] result;
    String[] result1;
    /**
     * The inflater of the activity this adapter was made for.
     */
    private LayoutInflater inflater=null;

    /**
     * imageId needs at least as many entries as prgmNameList, since getView indexes it with every
     * position below result.length.
     */
    public DrawerCustomAdapter(Activity mainActivity, String[] prgmNameList, int[] prgmImages) {
        Log.d(TAG, "Start Called");

        result = prgmNameList;
       context = mainActivity;
        imageId = prgmImages;
        inflater = ( LayoutInflater )context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        Log.d(TAG, "GetCount Called");
        Log.v(TAG, String.valueOf(result.length));
        return result.length;
    }

    @Override
    public Object getItem(int position) {
        Log.d(TAG, "Getitem Called");
        Log.v(TAG, String.valueOf(position));
        // Returns the boxed position rather than the label, the same number getItemId gives.
        return position;
    }

    @Override
    public long getItemId(int position) {
        Log.d(TAG, "Getid Called");
        Log.v(TAG, String.valueOf(position));
        return position;
    }
    public class Holder
    {
        TextView tv;
        TextView tv1;
        ImageView img;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Log.d(TAG, "GetView Called");
        Log.v(TAG, String.valueOf(position));
        Holder holder=new Holder();
        View rowView;
        // With a null root, the layout_ attributes on the inflated layout's root view are not
        // applied.
        rowView = inflater.inflate(R.layout.program_list1, null);
        holder.tv=rowView.findViewById(R.id.textView1);
        holder.img=rowView.findViewById(R.id.imageView1);

        holder.tv.setText(result[position]);
        holder.img.setImageResource(imageId[position]);

        return rowView;
    }
}
