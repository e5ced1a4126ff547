/*
 * Fills matrixValues with a 4x4 matrix built from the view's global transform, then shifted by the
 * root view's window position minus its screen position.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class ViewCoordinateMapper implements ViewMatrixCalculator {
    /**
     * Reused on every call and reset before use, rather than allocated each time.
     */
    public final Matrix matrix = new Matrix();
    public final int[] location = new int[2];

    @Override
    public void mapToScreen(View view, float[] matrixValues) {
        Matrix matrix = this.matrix;
        matrix.reset();
        view.transformMatrixToGlobal(matrix);
        // Walk up to the root view
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = view.getParent()) {
            view = (View) parent;
        }
        int[] location = this.location;
        view.getLocationOnScreen(location);
        int i = location[0];
        int i2 = location[1];
        view.getLocationInWindow(location);
        // For example, a root view at (0, 100) on screen and (0, 0) in its window gives a
        // translation of (0, -100).
        matrix.postTranslate((float) (location[0] - i), (float) (location[1] - i2));
        GraphicsUtilsKt.toMatrix4x4(matrix, matrixValues);
    }
}
