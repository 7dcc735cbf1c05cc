package com.melrara.theme;

import android.content.Context;

import java.io.InputStream;

/**
 * Something that opens a stream with a context.
 */
public interface StreamProvider {
    InputStream openStream(Context context);
}
