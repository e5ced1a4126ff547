/*
 * Places rows of measured children inside a placement scope so that each row ends at totalWidth.
 * invoke walks the rows in order and adds a w0(8.0f) gap after every child except the last. It
 * then starts at totalWidth minus the row's total width and places the children left to right at
 * running offsets. The row's entry in weights, at the same index, is passed as the last argument
 * of each placement.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RowLayoutCalculator implements Function1
{
    public final ArrayList rows;
    public final rkd density;
    public final int totalWidth;
    public final ArrayList weights;
    
    public RowLayoutCalculator(final ArrayList rows, final rkd density, final int totalWidth, final ArrayList weights) {
        this.rows = rows;
        this.density = density;
        this.totalWidth = totalWidth;
        this.weights = weights;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final y4h.a placementScope = (y4h.a)o;
        for (int size = this.rows.size(), i = 0; i < size; ++i) {
            final List list = (List)this.rows.get(i);
            final int size2 = list.size();
            final int[] array = new int[size2];
            for (int j = 0; j < size2; ++j) {
                // The last child gets no trailing gap, so it ends exactly at totalWidth. A row
                // with no children places nothing.
                array[j] = ((y4h)list.get(j)).b + ((j < list.size() - 1) ? this.density.w0(8.0f) : 0);
            }
            final int[] array2 = new int[size2];
            int n = 0;
            for (int k = 0; k < size2; ++k) {
                n += array[k];
            }
            // Example, if w0(8.0f) returns 8: totalWidth 100 and children with b of 20 and 30 give
            // widths 28 and 30 and a sum of 58. The x values are then 42 and 70. A sum above
            // totalWidth gives a negative start.
            int n2 = this.totalWidth - n;
            int l = 0;
            int n3 = 0;
            while (l < size2) {
                final int n4 = array[l];
                array2[n3] = n2;
                n2 += n4;
                ++l;
                ++n3;
            }
            for (int size3 = list.size(), index = 0; index < size3; ++index) {
                // weights needs an entry for every row index, or get(i) throws.
                y4h.a.w(placementScope, (y4h)list.get(index), array2[index], ((Number)this.weights.get(i)).intValue());
            }
        }
        return Unit.INSTANCE;
    }
}
