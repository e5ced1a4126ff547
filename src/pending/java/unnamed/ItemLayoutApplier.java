/*
 * Placement lambda that positions five groups of measured children inside a placement scope, each
 * group at its own y coordinate. Groups are placed in a fixed order: top, middle, bottom, extra,
 * overflow. Each group places its children at x 0 except the overflow group, which uses padding.x.
 * The bottom, extra and overflow groups are offset upward from bottomY.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemLayoutApplier implements Function1 {
   public final ArrayList rowsTop;
   public final ArrayList rowsMiddle;
   public final ArrayList rowsBottom;
   public final ArrayList rowsExtra;
   public final ArrayList rowsOverflow;
   public final int startIndex;
   /**
    * Base y for the bottom, extra and overflow groups.
    */
   public final int bottomY;
   public final int spacing;
   public final Integer topOffset;
   /**
    * A null padding means x 0 for the overflow group. A null topOffset or bottomOffset likewise
    * counts as 0.
    */
   public final OffsetHolder padding;
   public final Integer bottomOffset;

   public ItemLayoutApplier(ArrayList rowsTop, ArrayList rowsMiddle, ArrayList rowsBottom, ArrayList rowsExtra, ArrayList rowsOverflow, int startIndex, int bottomY, int spacing, Integer topOffset, OffsetHolder padding, Integer bottomOffset) {
      this.rowsTop = rowsTop;
      this.rowsMiddle = rowsMiddle;
      this.rowsBottom = rowsBottom;
      this.rowsExtra = rowsExtra;
      this.rowsOverflow = rowsOverflow;
      this.startIndex = startIndex;
      this.bottomY = bottomY;
      this.spacing = spacing;
      this.topOffset = topOffset;
      this.padding = padding;
      this.bottomOffset = bottomOffset;
   }

   @Override
   public final Object invoke(Object o) {
      MeasuredChild.Placer scope = (MeasuredChild.Placer)o;
      ArrayList rowsTop = this.rowsTop;
      int topSize = rowsTop.size();
      for (int i = 0; i < topSize; i++) {
         // The top group uses startIndex as its y coordinate.
         MeasuredChild.Placer.place(scope, (MeasuredChild)rowsTop.get(i), 0, this.startIndex);
      }

      ArrayList rowsMiddle = this.rowsMiddle;
      int middleSize = rowsMiddle.size();
      for (int i = 0; i < middleSize; i++) {
         MeasuredChild.Placer.place(scope, (MeasuredChild)rowsMiddle.get(i), 0, 0);
      }

      ArrayList rowsBottom = this.rowsBottom;
      int bottomSize = rowsBottom.size();
      int i = 0;
      int bottomY;
      while (true) {
         // bottomY is read on every pass and keeps its value after the loop, where the extra and
         // overflow groups use it.
         bottomY = this.bottomY;
         if (i >= bottomSize) {
            break;
         }
         // Example: with bottomY 800 and spacing 16, bottom children go to y 784.
         MeasuredChild.Placer.place(scope, (MeasuredChild)rowsBottom.get(i), 0, bottomY - this.spacing);
         i++;
      }

      ArrayList rowsExtra = this.rowsExtra;
      int extraSize = rowsExtra.size();
      for (int index = 0; index < extraSize; index++) {
         MeasuredChild child = (MeasuredChild)rowsExtra.get(index);
         Integer topOffset = this.topOffset;
         // With topOffset 40 and bottomY 800, an extra child goes to y 760. With topOffset null,
         // it goes to y 800.
         MeasuredChild.Placer.place(scope, child, 0, bottomY - (topOffset != null ? topOffset.intValue() : 0));
      }

      ArrayList rowsOverflow = this.rowsOverflow;
      int overflowSize = rowsOverflow.size();
      for (int index = 0; index < overflowSize; index++) {
         MeasuredChild child = (MeasuredChild)rowsOverflow.get(index);
         OffsetHolder padding = this.padding;
         int x = padding != null ? padding.x : 0;
         Integer bottomOffset = this.bottomOffset;
         // With padding.x 24, bottomY 800 and bottomOffset null, an overflow child lands at (24,
         // 800).
         MeasuredChild.Placer.place(scope, child, x, bottomY - (bottomOffset != null ? bottomOffset.intValue() : 0));
      }

      return Unit.INSTANCE;
   }
}
