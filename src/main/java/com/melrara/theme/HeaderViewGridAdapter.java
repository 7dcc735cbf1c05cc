/*
 * Maps grid positions onto the header rows followed by the wrapped adapter's items. Each header
 * takes one row of columns positions, so with 2 headers and 3 columns, positions 0 to 5 are header
 * cells and position 6 is wrapped item 0. Header positions are answered from the header's
 * ViewHolder (its tag, its selectable flag, its container), and every later position is passed on
 * with headerCells subtracted.
 */
package com.melrara.theme;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

/**
 * Puts the grid's headers before the items of the wrapped adapter. A header fills the first cell
 * of its row; the other cells of that row are empty views of the header's height.
 */
final class HeaderViewGridAdapter extends BaseAdapter {
    final DataSetObservable dataSetObservable = new DataSetObservable();
    final HeaderGridView grid;
    final ListAdapter adapter;

    HeaderViewGridAdapter(HeaderGridView grid, ListAdapter adapter) {
        this.grid = grid;
        this.adapter = adapter;
    }

    private int headerCells() {
        // Recomputed on every call, so headers added later or a changed column count take effect
        // at once.
        return grid.headerViewInfos.size() * grid.columns;
    }

    @Override
    public int getCount() {
        return headerCells() + (adapter == null ? 0 : adapter.getCount());
    }

    @Override
    public Object getItem(int position) {
        return position < headerCells() ? grid.headerViewInfos.get(position / grid.columns).tag
                : adapter.getItem(position - headerCells());
    }

    @Override
    public long getItemId(int position) {
        // -1 marks a header cell, which has no id of its own.
        return position < headerCells() ? -1 : adapter.getItemId(position - headerCells());
    }

    @Override
    public boolean isEnabled(int position) {
        return position < headerCells() ? grid.headerViewInfos.get(position / grid.columns).selectable
                : adapter.isEnabled(position - headerCells());
    }

    @Override
    public int getItemViewType(int position) {
        // IGNORE_ITEM_VIEW_TYPE keeps header and filler views out of the grid's recycling, so a
        // header container is never handed to a wrapped item.
        return position < headerCells() ? IGNORE_ITEM_VIEW_TYPE : adapter.getItemViewType(position - headerCells());
    }

    @Override
    public int getViewTypeCount() {
        // Header views add no type of their own, because they are ignored above.
        return adapter == null ? 1 : adapter.getViewTypeCount();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position >= headerCells()) {
            return adapter.getView(position - headerCells(), convertView, parent);
        }
        final ViewHolder header = grid.headerViewInfos.get(position / grid.columns);
        // Only the first column shows the container, which HeaderContainerLayout stretches across
        // the whole row.
        if (position % grid.columns == 0) {
            return header.container;
        }
        // A new invisible filler on every call, as wide as its cell and as tall as the header, so
        // the cells after the header match its height.
        View filler = new View(parent.getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), header.container.getMeasuredHeight());
            }
        };
        filler.setVisibility(View.INVISIBLE);
        return filler;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // Registering on both this adapter and the wrapped one means changes on either side reach
        // the grid.
        dataSetObservable.registerObserver(observer);
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        dataSetObservable.unregisterObserver(observer);
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
        }
    }
}
