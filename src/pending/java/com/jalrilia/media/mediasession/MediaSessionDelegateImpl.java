package com.jalrilia.media.mediasession;

import android.os.Build;
import android.os.Handler;
import android.support.v4.media.session.MediaSessionCompat;

import java.lang.reflect.Field;

import unnamed.LifecycleCallbacks;
import unnamed.LifecycleHost;
import unnamed.SessionStateHolder;

/**
 * Ties the media session to a host lifecycle. Only resume and destroy act, and both do nothing
 * while mediaSession is null.
 */
public final class MediaSessionDelegateImpl implements LifecycleCallbacks {
    public SessionStateHolder stateHolder;
    public boolean active;
    public MediaSessionCompat mediaSession;

    @Override
    public void onCreate() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume(LifecycleHost owner) {
        if (this.mediaSession != null) {
            // Reapplies the stored active flag every time the host resumes.
            this.mediaSession.c(active);
        }
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop(LifecycleHost owner) {

    }

    @Override
    public void onDestroy(LifecycleHost owner) {
        if (this.mediaSession != null) {
            // Passes false ahead of the release below.
            this.mediaSession.c(false);
        }

        // Release the session, clearing the framework session's callback handler on API 27
        if (this.mediaSession != null) {
            final MediaSessionCompat.c mediaSessionImpl = this.mediaSession.a;
            mediaSessionImpl.e = true;
            mediaSessionImpl.f.kill();
            if (Build.VERSION.SDK_INT == 27) {
                try {
                    // A private field is read by reflection, and any failure is swallowed so the
                    // release below still runs.
                    final Field mCallbackField = mediaSessionImpl.a.getClass().getDeclaredField("mCallback");
                    mCallbackField.setAccessible(true);
                    Handler mCallbackFieldVal = (Handler)mCallbackField.get(mediaSessionImpl.a);
                    if(mCallbackFieldVal != null){
                        // Passing null removes every pending callback and message on that handler.
                        mCallbackFieldVal.removeCallbacksAndMessages(null);
                    }
                } catch (Exception ignored) {

                }
            }
            mediaSessionImpl.a.setCallback(null);
            mediaSessionImpl.a.release();
        }
    }
}
