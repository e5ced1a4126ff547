/*
 * Receives an event name, a text value and an Android Bundle of extras.
 */
package unnamed;

import android.os.Bundle;

public interface EventLogger2 {
    void logEvent(String name, String text, Bundle bundle);
}
