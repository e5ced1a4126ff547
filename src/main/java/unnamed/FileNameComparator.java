/*
 * Compares the second File's name with the first's, so a sort puts names in reverse String order;
 * an argument that is not a File throws ClassCastException.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

/* Orders files by name, descending. */
public final class FileNameComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        File file = (File) obj;
        String name = ((File) obj2).getName();
        String name2 = file.getName();
        return name.compareTo(name2);
    }
}
