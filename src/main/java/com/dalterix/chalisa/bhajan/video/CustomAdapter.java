/*
 * Feeds a RecyclerView from a list of DataModel entries. onCreateViewHolder inflates one card per
 * row and caches its text and image views in MyViewHolder. onBindViewHolder fills those views from
 * the entry at the row's position, and getItemCount reports the list size. Row clicks go to one
 * static listener taken from MainVideoActivity.
 */
package com.dalterix.chalisa.bhajan.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalterix.chalisa.bhajan.R;

import java.util.ArrayList;

public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.MyViewHolder> {

    Context context;

    private static RecyclerViewClickListener itemListener;

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textViewName;
        ImageView imageViewIcon;

        public MyViewHolder(View itemView) {
            super(itemView);

            this.textViewName = itemView.findViewById(R.id.textViewName);
            this.imageViewIcon = itemView.findViewById(R.id.imageView);

        }
    }

    private ArrayList<DataModel> dataSet;

    public CustomAdapter(ArrayList<DataModel> data, Context context) {
        this.dataSet = data;
        this.context = context;
    }

    /**
     * Ignores both arguments, so dataSet and context stay null.
     */
    public CustomAdapter(Context mainVideoActivity, MainVideoActivity mainVideoActivity1) {
    }

    @Override
    public CustomAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing parent with attachToRoot false lets the card's layout parameters resolve against
        // the RecyclerView, which then attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.customcardview, parent, false);
        // *** set item on click listener  ***
        view.setOnClickListener(MainVideoActivity.myOnClickListener);
        return new CustomAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomAdapter.MyViewHolder holder, int listPosition) {

        TextView textViewName = holder.textViewName;
        ImageView imageView = holder.imageViewIcon;


        // The position indexes dataSet directly; getImage supplies a drawable resource id for
        // setImageResource.
        textViewName.setText(dataSet.get(listPosition).getName());
        imageView.setImageResource(dataSet.get(listPosition).getImage());
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }
}
