/*
 * Runnable whose run method only makes the static Cleaner.a() call.
 */
package unnamed;

import com.mapbox.bindgen.Cleaner;

public final class CleanerRunnable implements Runnable {
    @Override
    public final void run() {
        Cleaner.a();
    }
}
