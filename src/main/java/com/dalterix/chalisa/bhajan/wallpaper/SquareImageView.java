/*
 * An ImageView whose height is always set to its measured width. Grid cells using it therefore
 * stay square whatever the drawable's aspect ratio.
 */
package com.dalterix.chalisa.bhajan.wallpaper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super runs first so that getMeasuredWidth holds the width the parent allowed. The height
        // from that pass is then replaced.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // keep the view square, using the measured width for both sides
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());

    }

}
