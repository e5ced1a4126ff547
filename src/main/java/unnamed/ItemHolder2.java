/*
 * Holds one mutable, untyped list, created empty for each instance.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemHolder2 {
   public final ArrayList items = new ArrayList();
}
