/*
 * Declares an empty final class with no fields or methods.
 */
package com.melrara.theme;

public final class PlaceholderHolder {
}
