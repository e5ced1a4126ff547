/*
 * Callback contract for one event, taking a long, two strings and a Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface EventLogger4 {
    void logEvent(long EventPipeline, String EventPipeline2, String EventPipeline3, Bundle SessionState);
}
