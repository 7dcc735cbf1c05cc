/*
 * Three layout styles, each carrying an integer code from 0 to 2.
 */
package com.melrara.theme;

public enum LayoutStyle {

    SIMPLE(0),
    DOUBLE(1),
    RECTANGLE(2);

    int code;

    LayoutStyle(int code) {
        this.code = code;
    }
}
