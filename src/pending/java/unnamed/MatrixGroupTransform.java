/*
 * A path operation that groups child operations under its own matrix. transform forwards the
 * painter, the int argument and the canvas to each child in list order.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;

public final class MatrixGroupTransform extends PathOperations.Operation {
    public final ArrayList operations;
    public final Matrix matrix;

    public MatrixGroupTransform(ArrayList arrayList, Matrix matrix) {
        this.operations = arrayList;
        this.matrix = matrix;
    }

    @Override
    public final void transform(Matrix matrix, ShadowPainter painter, int i, Canvas canvas) {
        for (PathOperations.Operation operation : (ArrayList<PathOperations.Operation>) this.operations) {
            // Each child receives this.matrix, not the matrix passed into transform.
            operation.transform(this.matrix, painter, i, canvas);
        }
    }
}
