/*
 * A tab indicator animation that moves the indicator's left and right edges from the start tab's
 * bounds toward the end tab's bounds at different rates. The indicator's current top and bottom
 * are kept.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class AnimatedTabIndicator extends com.google.android.material.tabs.a {
   @Override
   public final void b(TabLayout layout, View startView, View endView, float offset, Drawable indicator) {
      RectF startBounds = com.google.android.material.tabs.a.a(layout, startView);
      RectF endBounds = com.google.android.material.tabs.a.a(layout, endView);
      float leftFraction;
      float rightFraction;
      // Moving right: the leading edge eases in, the trailing edge eases out; reversed otherwise
      if (startBounds.left < endBounds.left) {
         // The offset maps onto a quarter turn. At 0.5 the angle is π/4, giving 1−cos ≈ 0.29 and
         // sin ≈ 0.71, so the two edges are at different fractions of their travel. At 0 both
         // fractions are 0 and at 1 both are 1, so the indicator starts at the start bounds and
         // ends at the end bounds.
         double angle = offset * 3.141592653589793 / 2.0;
         leftFraction = (float)(1.0 - Math.cos(angle));
         rightFraction = (float)Math.sin(angle);
      } else {
         double angle = offset * 3.141592653589793 / 2.0;
         leftFraction = (float)Math.sin(angle);
         rightFraction = (float)(1.0 - Math.cos(angle));
      }

      indicator.setBounds(AnimationMath.lerp((int)startBounds.left, (int)endBounds.left, leftFraction), indicator.getBounds().top,
            AnimationMath.lerp((int)startBounds.right, (int)endBounds.right, rightFraction), indicator.getBounds().bottom);
   }
}
