package com.melrara.theme;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Holds a header view at the grid's full width, though the grid gives it one column.
 */
final class HeaderContainerLayout extends FrameLayout {
    final HeaderGridView grid;

    HeaderContainerLayout(HeaderGridView grid, Context context) {
        super(context);
        this.grid = grid;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The grid's width less its padding. For example, 1080 px with 24 px padding on each side
        // gives 1032 px, forced exactly, whatever width the cell offers.
        int width = grid.getMeasuredWidth() - grid.getPaddingLeft() - grid.getPaddingRight();
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
    }
}
