// Stand-in for Firebase Analytics (not served here, and the real one sends to Google's hosts):
// keeps, in memory, the events and user properties that the app gives it.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private final List<String> events = new ArrayList<>();
    private final List<Bundle> parameters = new ArrayList<>();
    private final Map<String, String> userProperties = new HashMap<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    /**
     * Any name is kept here; Firebase drops events whose names break its naming rules.
     */
    public synchronized void logEvent(String name, Bundle params) {
        events.add(name);
        parameters.add(params == null ? new Bundle() : new Bundle(params));
    }

    public synchronized void setUserProperty(String name, String value) {
        userProperties.put(name, value);
    }

    /** The names of the events logged so far, oldest first. */
    public synchronized List<String> getLoggedEvents() {
        return new ArrayList<>(events);
    }

    /** The parameters of the events logged so far, in the same order. */
    public synchronized List<Bundle> getLoggedParameters() {
        return new ArrayList<>(parameters);
    }

    public synchronized String getUserProperty(String name) {
        return userProperties.get(name);
    }
}
