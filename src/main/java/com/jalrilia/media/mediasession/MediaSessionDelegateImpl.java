/*
 * Ties a media session's active state to a lifecycle owner's resume and destroy events. On resume
 * it applies the stored active flag, and on destroy it deactivates and then releases the session.
 * Every callback does nothing while mediaSession is null, so the session and flag can be assigned
 * at any time before these events fire.
 */
package com.jalrilia.media.mediasession;

import android.os.Build;
import android.os.Handler;
import android.support.v4.media.session.MediaSessionCompat;

import java.lang.reflect.Field;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import unnamed.MediaSessionConnector;

public final class MediaSessionDelegateImpl implements DefaultLifecycleObserver {
    public MediaSessionConnector stateHolder;
    /**
     * Value pushed to the session on each resume. Changing it has no effect on the session until
     * the next onResume.
     */
    public boolean active;
    public MediaSessionCompat mediaSession;

    @Override
    public void onCreate(LifecycleOwner owner) {

    }

    @Override
    public void onStart(LifecycleOwner owner) {

    }

    @Override
    public void onResume(LifecycleOwner owner) {
        if (this.mediaSession != null) {
            // Re-applies the flag on each resume, so the session follows the latest value of
            // active.
            this.mediaSession.setActive(active);
        }
    }

    @Override
    public void onPause(LifecycleOwner owner) {

    }

    @Override
    public void onStop(LifecycleOwner owner) {

    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        if (this.mediaSession != null) {
            // Deactivates first, so the session is no longer active before it is released below.
            this.mediaSession.setActive(false);
        }

        // Release the session, clearing the framework session's callback handler on API 27
        if (this.mediaSession != null) {
            // Assumes the compat wrapper's underlying session is the framework MediaSession. A
            // different type would throw ClassCastException here, outside the try block.
            final android.media.session.MediaSession frameworkSession = (android.media.session.MediaSession) this.mediaSession.getMediaSession();
            if (Build.VERSION.SDK_INT == 27) {
                try {
                    // Reads the private field by reflection. Any failure (missing field, access
                    // denied, wrong type) is caught below, so release still runs.
                    final Field mCallbackField = frameworkSession.getClass().getDeclaredField("mCallback");
                    mCallbackField.setAccessible(true);
                    Handler mCallbackFieldVal = (Handler)mCallbackField.get(frameworkSession);
                    if(mCallbackFieldVal != null){
                        // Passing null removes every pending callback and message on that handler.
                        mCallbackFieldVal.removeCallbacksAndMessages(null);
                    }
                } catch (Exception ignored) {

                }
            }
            // Runs on every SDK level, after the optional handler cleanup.
            this.mediaSession.release();
        }
    }
}
