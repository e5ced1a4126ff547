/*
 * Function1 with two behaviours chosen by kind: kind 0 places every placeable of each measured
 * item in the given placement scope, and any other kind reads a function from a state holder and
 * applies it to a Float.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutPositionApplier implements Function1 {
   public final int kind;
   public final Object payload;

   public LayoutPositionApplier(Object payload, int kind) {
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final Object invoke(Object input) {
      int kind = this.kind;
      Object payload = this.payload;
      switch(kind) {
      case 0:
         ArrayList items = (ArrayList)payload;
         Placeable.PlacementScope scope = (Placeable.PlacementScope)input;
         int itemCount = items.size();

         for(int itemIndex = 0; itemIndex < itemCount; ++itemIndex) {
            MeasuredItem item = (MeasuredItem)items.get(itemIndex);
            List placeables = item.placeables;
            boolean relative = item.relativePlacement;
            // A mainAxisSize of Integer.MIN_VALUE marks an item whose position has not been
            // computed yet, so its offsets cannot be used.
            if (item.mainAxisSize == Integer.MIN_VALUE) {
               Preconditions7.fail("position() should be called first");
            }

            int placeableCount = placeables.size();

            for(int placeableIndex = 0; placeableIndex < placeableCount; ++placeableIndex) {
               Placeable placeable = (Placeable)placeables.get(placeableIndex);
               // Offsets are stored flat as x,y pairs, so placeable i reads entries 2i and 2i+1,
               // e.g. i=1 reads indices 2 and 3; masking y to its low 32 bits keeps a negative y
               // from overwriting the x half.
               int[] offsets = item.placeableOffsets;
               // Packs the x and y offsets into one long before adding the item offset
               long offset = LongMath.plus((long)offsets[placeableIndex * 2] << 32 | (long)offsets[placeableIndex * 2 + 1] & 4294967295L, item.visualOffset);
               if (relative) {
                  Placeable.PlacementScope.placeAtOffset(scope, placeable, offset);
               } else {
                  Placeable.PlacementScope.placeRelative(scope, placeable, offset);
               }
            }
         }

         return Unit.INSTANCE;
      default:
         // The holder is read on every call, so a newly stored function takes effect at the next
         // invocation; its Number result is narrowed to float.
         ValueHolder holder = (MutableState)payload;
         Float value = (Float)input;
         value.getClass();
         return ((Number)((Function1)holder.getValue()).invoke(value)).floatValue();
      }
   }
}
