/*
 * When run, passes the outer instance of the held a$c object to the static a.a method.
 */
package unnamed;

import com.journeyapps.barcodescanner.a$c;

public final class CameraReleaseRunnable implements Runnable {
    public final a$c scanner;

    public CameraReleaseRunnable(a$c scanner) {
        this.scanner = scanner;
    }

    @Override
    public final void run() {
        com.journeyapps.barcodescanner.a.a(scanner.this$0);
    }
}
