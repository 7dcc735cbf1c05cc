/*
 * An abstract StreamProvider base that gives subclasses a package-visible field for the stream
 * they open.
 */
package com.melrara.theme;

import java.io.InputStream;

public abstract class StreamSource implements StreamProvider {
    InputStream stream;

    public StreamSource() {
    }
}
