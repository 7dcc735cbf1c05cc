/*
 * An immutable pair of a name and a boolean; the name is package-visible while the boolean is
 * private.
 */
package com.melrara.theme;

public final class NamedFlag {
    final String name;
    private final boolean enabled;

    NamedFlag(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }
}
