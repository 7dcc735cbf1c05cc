/*
 * Rebuilds its content on every setIcons call: the old rows are removed, then each new row gets
 * four equal-width icons 32 dp high. Icons are taken in turn and wrap around the array, so with 4
 * icons and 2 rows the second row repeats the first.
 */
package com.melrara.theme;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Lays out a preview screen's icons in rows of four, repeating the icon list as needed.
 */
public class AppIconView extends LinearLayout {
    static final int COLUMNS = 4;

    public AppIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIcons(int[] icons, int rows, String tag) {
        setTag(tag);
        removeAllViews();
        int size = UiUtils.dpToPx(32);
        for (int row = 0; row < rows; row++) {
            LinearLayout line = new LinearLayout(getContext());
            for (int column = 0; column < COLUMNS; column++) {
                ImageView icon = new ImageView(getContext());
                // The index is row*4+column modulo the length: with 3 icons, row 1 column 0 takes
                // 4 % 3 = 1. icons must not be empty.
                icon.setImageResource(icons[(row * COLUMNS + column) % icons.length]);
                LayoutParams params = new LayoutParams(0, size, 1);
                params.setMargins(4, 8, 4, 8);
                line.addView(icon, params);
            }
            addView(line);
        }
    }
}
