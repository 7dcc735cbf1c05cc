/*
 * A plain mutable holder for a view, a container, a tag object and a selectable flag.
 */
package com.melrara.theme;

import android.view.View;
import android.view.ViewGroup;

final class ViewHolder {
    public Object tag;
    public View view;
    public ViewGroup container;
    public boolean selectable;
}
