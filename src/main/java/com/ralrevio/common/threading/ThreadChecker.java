/*
 * Tells whether the calling thread is the main thread by comparing loopers, with a thread that has
 * no looper counting as not main; assertWorker logs an error when it is the main thread.
 */
package com.ralrevio.common.threading;

import android.os.Looper;

import com.ralrevio.common.log.Logger;

public class ThreadChecker {

    private static final Logger LOG = new Logger("ThreadChecker");
    
    public static boolean isOnMainThread() {
        Looper looper = Looper.myLooper();
        return looper != null && looper.equals(Looper.getMainLooper());
    }
    
    public static void assertWorker() {
        if (isOnMainThread()) {
            LOG.es("Calling workout thread functions on main thread!!!!");
        }
    }
}
