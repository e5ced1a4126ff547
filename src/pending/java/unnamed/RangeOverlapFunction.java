/*
 * A two-mode function chosen by the constructor. With a MutableState it takes two rectangles and
 * sets the state to a TransformOrigin whose pivot fractions locate the centre of their overlap
 * within the second rectangle. With a UserObject it composes UserScreenHelper.apply for that user.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalrilia.training.user.UserObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.TransformOrigin;

public final class RangeOverlapFunction implements Function2 {
    public final int variant;
    public final Object target;

    public RangeOverlapFunction(MutableState mutableState) {
        this.variant = 0;
        this.target = mutableState;
    }

    public RangeOverlapFunction(UserObject userObject, int i) {
        this.variant = 1;
        this.target = userObject;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        Object target = this.target;
        switch (variant) {
            case 0: {
                MutableState mutableState = (MutableState) target;
                Rect2 bounds = (Rect2) p1;
                Rect2 childBounds = (Rect2) p2;
                int childLeft = childBounds.left;
                int childBottom = childBounds.bottom;
                int childRight = childBounds.right;
                int childTop = childBounds.top;
                int right = bounds.right;
                int top = bounds.top;
                int bottom = bounds.bottom;
                int left = bounds.left;
                // Pivot fractions: centre of the overlap of both rectangles, relative to the child bounds.
                float pivotY = 1.0f;
                float pivotX;
                // If the child starts at or past bounds.right, the pivot is 0. If it ends at or
                // before bounds.left, the pivot is 1, and a zero-width child gives 0. Otherwise
                // the pivot is (overlap centre - childLeft) / child width. For example, bounds
                // 0..100 and child 50..150 overlap on 50..100 with centre 75, giving (75 - 50) /
                // 100 = 0.25.
                if (childLeft < right) {
                    if (childRight <= left) {
                        pivotX = 1.0f;
                    } else if (childBounds.getWidth() != 0) {
                        int max = Math.max(left, childLeft);
                        pivotX = (float) ((Math.min(bounds.right, childRight) + max) / 2 - childLeft) / childBounds.getWidth();
                    } else {
                        pivotX = 0.0f;
                    }
                } else {
                    pivotX = 0.0f;
                }
                // The vertical pivot follows the same rule. It starts at 1, so a child ending at
                // or above bounds.top keeps 1, while a child starting at or below bounds.bottom,
                // or one with zero height, gives 0.
                if (childTop < bottom) {
                    if (childBottom > top) {
                        if (childBounds.getHeight() != 0) {
                            int max = Math.max(top, childTop);
                            pivotY = (float) ((Math.min(bottom, childBottom) + max) / 2 - childTop) / childBounds.getHeight();
                        } else {
                            pivotY = 0.0f;
                        }
                    }
                } else {
                    pivotY = 0.0f;
                }
                // Both fractions are packed into one long for the TransformOrigin.
                long pack = DataStores.pack(pivotX, pivotY);
                mutableState.setValue(new TransformOrigin(pack));
                return Unit.a;
            }
            default: {
                UserObject userObject = (UserObject) target;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The changed flags are a fixed 9 passed through updateChangedFlags; the Integer
                // argument only gets a null check.
                UserScreenHelper.apply(userObject, composer, Separators.updateChangedFlags(9));
                return Unit.a;
            }
        }
    }
}
