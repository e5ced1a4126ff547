package com.batch.android;

import android.app.Activity;
import android.content.Intent;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Stand-in for the Batch push SDK, which no registry here serves and whose service can't be had:
 * it keeps the last intent an activity handed on, so the push that opened it could be read, and
 * sends nothing.
 */
public final class Batch {
    private static Intent lastIntent;

    private Batch() {
    }

    public static void onNewIntent(Activity activity, Intent intent) {
        lastIntent = intent;
    }

    public static Intent getLastIntent() {
        return lastIntent;
    }

    /**
     * The user profile's side of the stand-in: it keeps the last event tracked, with its
     * attributes, and sends nothing.
     */
    public static final class Profile {
        public static String lastEventName;
        public static BatchEventAttributes lastEventAttributes;

        private Profile() {
        }

        public static void trackEvent(String name, BatchEventAttributes attributes) {
            lastEventName = name;
            lastEventAttributes = attributes;
        }

        /** The custom user id the install is bound to: null unbinds it. */
        public static String customUserId;

        public static void identify(String userId) {
            customUserId = userId;
        }
    }

    /** The install's user as Batch knows it: the custom user id the profile was identified with. */
    public static final class User {
        private User() {
        }

        public static String getIdentifier(android.content.Context context) {
            return Profile.customUserId;
        }
    }

    /** The push side: it hands a received push's Batch data on to the intent a tap opens. */
    public static final class Push {
        private Push() {
        }

        public static void appendBatchData(RemoteMessage message, Intent intent) {
            String data = message.getData().get(BatchPushPayload.BATCH_EXTRA);
            if (data != null) {
                intent.putExtra(BatchPushPayload.BATCH_EXTRA, data);
            }
        }
    }

    /** The in-app messaging side: it keeps whether messages are held back (do not disturb). */
    public static final class Messaging {
        public static boolean doNotDisturb;

        private Messaging() {
        }

        public static void setDoNotDisturbEnabled(boolean enabled) {
            doNotDisturb = enabled;
        }
    }
}
