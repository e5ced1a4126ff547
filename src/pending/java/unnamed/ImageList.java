/*
 * Holder for a mutable, initially empty ArrayList of ImageEntry items.
 */
package unnamed;

import java.util.ArrayList;

public final class ImageList {
   public final ArrayList<ImageEntry> items = new ArrayList<>();
}
