package com.melrara.theme;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;

/**
 * A grid whose header views each take a whole row above the items and scroll with them.
 */
public class HeaderGridView extends GridView {
    final ArrayList<ViewHolder> headerViewInfos = new ArrayList<>();
    int columns; // set by the constructor through setNumColumns, before field initializers would run

    public HeaderGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setNumColumns(int numColumns) {
        super.setNumColumns(numColumns);
        // Never below 1, so the adapter's division and modulo by columns cannot divide by zero.
        // AUTO_FIT (-1) counts as 1.
        columns = Math.max(1, numColumns);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The wrapping is decided now. Headers added after this stay hidden until setAdapter is
        // called again.
        super.setAdapter(headerViewInfos.isEmpty() ? adapter : new HeaderViewGridAdapter(this, adapter));
    }
}
