/*
 * Supplies a fixed list of thumbnail drawables to an AdapterView such as a grid. The constructor
 * fills items once, and getCount and getItem read that list by position. getView inflates
 * wallpaper_item and puts the drawable for the requested position into the cell's picture
 * ImageView. Recycled cells are reused, and only their image is replaced.
 */
package com.dalterix.chalisa.bhajan.wallpaper;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dalterix.chalisa.bhajan.R;

import java.util.ArrayList;
import java.util.List;

public class MyAdapter extends BaseAdapter {
    /**
     * The constructor fills this with 51 entries in display order, and the position an AdapterView
     * passes in is an index into it. The field is public, so any change to it alters what getCount
     * and getView return.
     */
    public List<Item> items = new ArrayList<Item>();
    Context context;

    private LayoutInflater inflater;

    /**
     * Takes an Activity but keeps it only as a Context. The LayoutInflater is obtained from it
     * once and reused for every cell. The String given to each Item is not stored, so only the
     * order of the drawables matters.
     */
    public MyAdapter(Activity context) {
        this.context= context;
        inflater = LayoutInflater.from(this.context);
        items.add(new Item("Image 01", R.drawable.sh_im1));
        items.add(new Item( "Image 02", R.drawable.sh_im2));
        items.add(new Item( "Image 03", R.drawable.sh_im3));
        items.add(new Item( "Image 1", R.drawable.sh_im4));
        items.add(new Item( "Image 2", R.drawable.sh_im5));
        items.add(new Item( "Image 3", R.drawable.sh_im6));
        items.add(new Item( "Image 4", R.drawable.sh_im7));
        items.add(new Item( "Image 5", R.drawable.sh_im8));
        items.add(new Item( "Image 6", R.drawable.sh_im9));
        items.add(new Item( "Image 7", R.drawable.sh_im10));
        items.add(new Item( "Image 8", R.drawable.sh_im11));
        items.add(new Item( "Image 9", R.drawable.sh_im12));
        items.add(new Item( "Image 10", R.drawable.sh_im13));
        items.add(new Item( "Image11", R.drawable.sh_im14));
        items.add(new Item( "Image 12", R.drawable.sh_im15));
        items.add(new Item( "Image 13", R.drawable.sh_im16));
        items.add(new Item( "Image 14", R.drawable.sh_im17));
        items.add(new Item( "Image 15", R.drawable.sh_im18));
        items.add(new Item( "Image 16", R.drawable.sh_im19));
        items.add(new Item( "Image 17", R.drawable.sh_im20));
        items.add(new Item( "Image 18", R.drawable.sh_im21));
        items.add(new Item( "Image 19", R.drawable.sh_im22));
        items.add(new Item( "Image 20", R.drawable.sh_im23));
        items.add(new Item( "Image 21", R.drawable.sh_im24));
        items.add(new Item( "Image 22", R.drawable.sh_im25));
        items.add(new Item( "Image 23", R.drawable.sh_im26));
        items.add(new Item( "Image 24", R.drawable.sh_im27));
        items.add(new Item( "Image 25", R.drawable.sh_im28));
        items.add(new Item( "Image 26", R.drawable.sh_im29));
        items.add(new Item( "Image 27", R.drawable.sh_im30));
        items.add(new Item( "Image 28", R.drawable.sh_im31));
        items.add(new Item( "Image 29", R.drawable.sh_im32));
        items.add(new Item( "Image 30", R.drawable.sh_im33));
        items.add(new Item( "Image 31", R.drawable.sh_im34));
        items.add(new Item( "Image 32", R.drawable.sh_im35));
        items.add(new Item( "Image 33", R.drawable.sh_im36));
        items.add(new Item( "Image 34", R.drawable.sh_im37));
        items.add(new Item( "Image 35", R.drawable.sh_im38));
        items.add(new Item( "Image 36", R.drawable.sh_im39));
        items.add(new Item( "Image 37", R.drawable.sh_im40));
        items.add(new Item( "Image 38", R.drawable.sh_im41));
        items.add(new Item( "Image 39", R.drawable.sh_im42));
        items.add(new Item( "Image 40", R.drawable.sh_im43));
        items.add(new Item( "Image 41", R.drawable.sh_im45));
        items.add(new Item( "Image 42", R.drawable.sh_im46));
        items.add(new Item( "Image 43", R.drawable.sh_im47));
        items.add(new Item( "Image 44", R.drawable.sh_im48));
        items.add(new Item( "Image 45", R.drawable.sh_im49));
        items.add(new Item( "Image 46", R.drawable.sh_im50));
        items.add(new Item( "Image 47", R.drawable.sh_im51));
        items.add(new Item( "Image 48", R.drawable.sh_im52));

    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int i) {
        return items.get(i);
    }

    /**
     * Uses the drawable resource id as the row id, so row ids stay distinct only while no drawable
     * appears twice in the list.
     */
    public long getItemId(int i) {
        return items.get(i).drawableId;
    }

    /**
     * view is either a recycled cell or null. A new cell is inflated only when it is null, with
     * attachToRoot false because the AdapterView adds the returned view itself.
     */
    public View getView(int i, View view, ViewGroup viewGroup) {
        View v = view;
        ImageView picture;
        if (v == null) {
            v = inflater.inflate(R.layout.wallpaper_item, viewGroup, false);
            // Caches the ImageView under the R.id.picture key so that a recycled cell made here
            // skips findViewById on later calls.
            v.setTag(R.id.picture, v.findViewById(R.id.picture));
        }

        picture = (ImageView) v.getTag(R.id.picture);
        Item item = (Item) getItem(i);

        // Sets the image by resource id on every call, so a recycled cell does not keep the
        // previous row's picture.
        picture.setImageResource(item.drawableId);

        return v;
    }

    /**
     * Holds only the drawable resource id, which getItemId and getView read directly.
     */
    private class Item {
        final int drawableId;
        Item( String name, int drawableId) {
            this.drawableId = drawableId;
        }
    }
}
