package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Firebase Crashlytics, which no registry here serves and whose service can't be had:
 * it keeps the exceptions and log messages it is handed, in order, and sends nothing.
 */
public final class FirebaseCrashlytics {
    private static FirebaseCrashlytics instance;

    public final List<Throwable> exceptions = new ArrayList<>();
    public final List<String> messages = new ArrayList<>();

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    public synchronized void recordException(Throwable throwable) {
        exceptions.add(throwable);
    }

    public synchronized void log(String message) {
        messages.add(message);
    }

    /** The id of the user the app names, kept as set. */
    public String userId;

    public synchronized void setUserId(String id) {
        userId = id;
    }
}
