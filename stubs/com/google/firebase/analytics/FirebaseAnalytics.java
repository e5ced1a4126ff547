package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Firebase Analytics, which no registry here serves and whose service can't be had:
 * it keeps the events it is handed, in order, and sends nothing.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final List<String> eventNames = new ArrayList<>();
    public final List<Bundle> eventParams = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        eventNames.add(name);
        eventParams.add(params);
    }

    /** The id of the user the app names, kept as set. */
    public String userId;

    public synchronized void setUserId(String id) {
        userId = id;
    }
}
