package com.melrara.theme;

import android.view.View;
import android.view.ViewGroup;

final class ViewHolder {
    public Object tag;
    public View view;
    public ViewGroup container;
    public boolean selected;

    private ViewHolder() {
    }

    /**
     * The byte argument is ignored. It only gives access to the private constructor.
     */
    ViewHolder(byte ignored) {
        this();
    }
}
