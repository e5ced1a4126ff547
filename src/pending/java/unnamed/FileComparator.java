/*
 * Orders File objects by casting both arguments and delegating to com.batch.android.e.d0.b.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

public final class FileComparator implements Comparator {
    @Override
    public int compare(Object obj, Object obj2) {
        return com.batch.android.e.d0.b((File) obj, (File) obj2);
    }
}
