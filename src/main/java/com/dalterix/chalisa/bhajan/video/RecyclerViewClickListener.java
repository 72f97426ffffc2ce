/*
 * Callback for a tapped list row, given its view and position.
 */
package com.dalterix.chalisa.bhajan.video;

import android.view.View;

public interface RecyclerViewClickListener {
    void recyclerViewListClicked(View v, int position);
}
