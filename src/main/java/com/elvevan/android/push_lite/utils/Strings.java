/*
 * Compares two strings where two nulls count as equal and null never equals a value.
 */
package com.elvevan.android.push_lite.utils;

/**
 * Null-safe string comparison.
 */
public final class Strings {

    private Strings() {
    }

    public static boolean equals(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }
}
