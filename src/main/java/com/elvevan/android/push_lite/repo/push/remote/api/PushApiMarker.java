/*
 * Declares a final class with no fields, methods or explicit constructor.
 */
package com.elvevan.android.push_lite.repo.push.remote.api;

public final class PushApiMarker {
}
