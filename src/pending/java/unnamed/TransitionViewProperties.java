/*
 * View property access for transitions that uses the transition-specific alpha and visibility,
 * global and local matrix transforms and direct bounds setting.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

public final class TransitionViewProperties extends ViewPropertyBase {
    @Override // unnamed.ViewPropertyBase
    public final float getAlpha(View view) {
        // Transition alpha is separate from the normal alpha, so fading here does not change the
        // view's own alpha.
        return view.getTransitionAlpha();
    }

    @Override // unnamed.ViewPropertyBase
    public final void setAlpha(View view, float f) {
        view.setTransitionAlpha(f);
    }

    @Override // unnamed.ViewPropertyBase
    public final void toGlobalMatrix(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    @Override // unnamed.ViewPropertyBase
    public final void toLocalMatrix(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }

    @Override // unnamed.ViewPropertyBase
    public final void setBounds(View view, int left, int top, int right, int bottom) {
        // Sets all four edges in one call instead of four separate setters.
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override // unnamed.ViewPropertyBase
    public final void setVisibility(int visibility, View view) {
        view.setTransitionVisibility(visibility);
    }
}
