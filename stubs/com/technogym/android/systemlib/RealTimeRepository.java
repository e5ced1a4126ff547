// Stand-in for com.technogym.android.systemlib.RealTimeRepository of the fitness console's system
// library, which no registry serves: the console's shared store of real-time training values. This
// device is no console, so a() reports the repository unavailable and c() finds none.
package com.technogym.android.systemlib;

import android.content.Context;

public final class RealTimeRepository {

    /** Told whether the console's repository service could be reached. */
    public interface b {
        void a(boolean connected);
    }

    private RealTimeRepository() {
    }

    /** Connects to the console's repository service; there is none here. */
    public static void a(Context context, b callback) {
        if (callback != null) {
            callback.a(false);
        }
    }

    /** The named repository of the console; there is none here. */
    public static RealTimeRepository c(String name) {
        throw new IllegalStateException("no console repository " + name);
    }

    public double d(int id) {
        throw new IllegalStateException("no console repository");
    }

    public int e(int id) {
        throw new IllegalStateException("no console repository");
    }

    public void f(int id, double value) {
        throw new IllegalStateException("no console repository");
    }

    public void g(int id, int value) {
        throw new IllegalStateException("no console repository");
    }
}
