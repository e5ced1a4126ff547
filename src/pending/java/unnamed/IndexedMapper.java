/*
 * Reads its argument as a Number index, fetches that element of items and returns transform
 * applied to it. A non-Number argument fails the cast.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedMapper implements Function1 {
   public final DispatchFunction9 transform;
   public final List items;

   public IndexedMapper(DispatchFunction9 transform, List items) {
      this.transform = transform;
      this.items = items;
   }

   @Override
   public final Object invoke(Object index) {
      return this.transform.invoke(this.items.get(((Number) index).intValue()));
   }
}
