/*
 * A ViewGroup that draws nothing and positions no children; dispatchDraw only null-checks the
 * canvas.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.ViewGroup;

public final class EmptyLayoutGroup extends ViewGroup {
    @Override
    public final void dispatchDraw(Canvas canvas) {
        canvas.getClass();
    }

    public EmptyLayoutGroup(Context context) {
        super(context);
    }

    /**
     * Empty on purpose of the type: children added here get no position.
     */
    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
    }
}
