/*
 * Accepts a file name only when it begins with the case-sensitive prefix "event", ignoring the
 * directory.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class EventFileFilter implements FilenameFilter {
    public EventFileFilter() {
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        if (str.startsWith("event")) {
            return true;
        }
        return false;
    }
}
