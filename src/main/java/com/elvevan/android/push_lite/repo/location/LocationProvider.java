package com.elvevan.android.push_lite.repo.location;

import com.elvevan.android.push_lite.repo.push.remote.model.Location;

/**
 * Represents a source for location
 */
public interface LocationProvider {
    /**
     * May return null when no location is available; callers should check.
     */
    Location getLocation();
}
