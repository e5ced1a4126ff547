/*
 * Accepts only names beginning with ".ae", case-sensitive; the directory argument is ignored.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class DotAeFileFilter implements FilenameFilter {
    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        return str.startsWith(".ae");
    }
}
