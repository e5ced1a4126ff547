/*
 * Orders files by the first EventStore.MAX_EVENTS characters of their names and ignores the rest
 * of each name.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

public final class FilePrefixComparator implements Comparator {
   @Override
   public final int compare(Object o, Object o1) {
      File file = (File)o;
      File otherFile = (File)o1;
      String name = file.getName();
      int prefixLength = EventStore.MAX_EVENTS;
      // A name shorter than that length makes substring throw StringIndexOutOfBoundsException.
      return name.substring(0, prefixLength).compareTo(otherFile.getName().substring(0, prefixLength));
   }
}
