/*
 * A single Function1 whose classId picks one of two jobs: adding a dashed stroke style to a
 * Modifier, or turning a two-element list of Integers into a TextSelectionRange.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.drawscope.Stroke;

import android.graphics.DashPathEffect;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DashedLineModifier implements Function1 {
   // selects which of the two lambdas this instance implements
   public final int classId;

   public DashedLineModifier(int classId) {
      this.classId = classId;
   }

   @Override
   public final Object invoke(Object arg) {
      // classId 0 takes the modifier branch, and every other value takes the list branch.
      switch (this.classId) {
         case 0:
            Modifier modifier = (Modifier)arg;
            modifier.getClass();
            // The intervals {10, 10} alternate 10 units drawn with 10 skipped, starting at phase
            // 0. The effect reaches the stroke wrapped in a PathEffectHolder.
            DashPathEffect effect = new DashPathEffect(new float[]{10.0F, 10.0F}, 0.0F);
            PathEffectHolder effectHolder = new PathEffectHolder(effect);
            Stroke stroke = StrokeStyles.stroke(2.0F, 0.0F, 0, 0, effectHolder, 14);
            return ScaleUtils.transformModifier(modifier, new DashedLineStyle(stroke, 0));
         default:
            arg.getClass();
            List list = (List)arg;
            // The list needs at least two elements, or get throws IndexOutOfBoundsException; a
            // null element reaches getClass() and throws NullPointerException.
            Object first = list.get(0);
            Number end = null;
            Number start;
            if (first != null) {
               start = (Integer)first;
            } else {
               start = null;
            }

            start.getClass();
            int startValue = start.intValue();
            Object second = list.get(1);
            if (second != null) {
               end = (Integer)second;
            }

            end.getClass();
            // For example, [3, 8] packs start 3 and end 8 into one long for the range.
            long packed = RangePacking.pack(startValue, end.intValue());
            return new TextSelectionRange(packed);
      }
   }
}
