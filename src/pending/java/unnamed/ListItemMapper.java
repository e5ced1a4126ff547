/*
 * Maps an index to the list item there, then transforms that item.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemMapper implements Function1 {
   public final Transform transform;
   public final List items;

   public ListItemMapper(Transform t, List list) {
      this.transform = t;
      this.items = list;
   }

   @Override
   public final Object invoke(Object index) {
      // intValue truncates a fractional index, so 2.7 reads item 2; an out-of-range index fails in
      // List.get.
      Object item = this.items.get(((Number)index).intValue());
      return this.transform.invoke(item);
   }
}
