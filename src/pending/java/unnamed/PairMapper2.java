/*
 * A one-argument function whose behaviour is picked by kind. Kind 0 turns a row index into a list
 * of pairs, each holding an item index and a width constraint. Any other kind starts a
 * filter-applying coroutine in the stored scope.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PairMapper2 implements Function1
{
   public final int kind;
   public final Object source;
   public final Object extra;

   public PairMapper2(int i, Object source, Object extra)
   {
      this.kind = i;
      this.source = source;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object integer)
   {
      int kind = this.kind;
      Object extra = this.extra;
      Object source = this.source;
      switch (kind)
      {
         case 0:
         {
            SegmentTable segmentTable = (SegmentTable) source;
            SegmentLayout layout = (DefaultSegmentLayout) extra;
            SegmentTable.Row row = segmentTable.rowAt((Integer) integer);
            int start = row.firstIndex;
            List<SpanItem> widths;
            // The list is sized to the row's item count because exactly one pair is added per
            // item.
            List<Pair> list = new ArrayList<Pair>((widths = row.items).size());
            int size = widths.size();
            int offset = 0;
            // Indices count on from the row's first index while offset adds up the spans; with
            // firstIndex 4 and spans 1 and 2, the pairs are (4, width at offset 0 span 1) and (5,
            // width at offset 1 span 2).
            for (int i = 0; i < size; ++i)
            {
               int span = (int) widths.get(i).span;
               Integer startObj = start;
               long w = layout.measureWidth(offset, span);
               ConstraintsUtil wrap = new ConstraintsUtil(w);
               list.add(new Pair(startObj, wrap));
               start++;
               offset += span;
            }
            return list;
         }
         default:
         {
            TaskScope scope = (TaskScope) source;
            FilterViewModel model = (FilterViewModel) extra;
            List list = (List) integer;
            // A null list fails here, before any coroutine is launched.
            list.getClass();
            CoroutineLauncher3.launch(scope, null, null, new FilterApplier(model, list, null), 3);
            return Unit.INSTANCE;
         }
      }
   }
}
