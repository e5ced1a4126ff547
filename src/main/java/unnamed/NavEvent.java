/*
 * Closed set of navigation events: back and close are stateless singletons, and a third event
 * carries the Uri to open.
 */
package unnamed;

import android.net.Uri;

public abstract class NavEvent {

    public static final class BackEvent2 extends NavEvent {
        public static final BackEvent2 instance = new BackEvent2();
    }

    public static final class OpenUriEvent extends NavEvent {
        public final Uri uri;

        public OpenUriEvent(Uri uri) {
            this.uri = uri;
        }
    }

    public static final class CloseEvent extends NavEvent {
        public static final CloseEvent instance = new CloseEvent();
    }
}
