package com.melrara.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class Encoder {
    /** URL-safe Base64 of the value; null gives "". */
    public static String encode(String value) {
        // URL_SAFE uses - and _ for + and /; NO_WRAP adds no line breaks.
        return value == null ? "" : Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
