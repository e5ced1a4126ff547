/*
 * Base drawer for arc progress indicators, holding a reusable Path, PathMeasure and Matrix. draw
 * validates the spec and sets the canvas so the spec's diameter fits the rect, centred and turned
 * to start at the top. It then stores stroke width, cap scale, trim offset, radius and progress on
 * the drawer. Because draw casts this to ArcProgressDrawable, only that subclass may call it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.os.Build;

import java.util.Arrays;

public abstract class IndicatorDrawer<S extends ProgressConfigAccess> {
    public final Matrix matrix;
    public final Path outputPath;
    public final PathMeasure pathMeasure;
    public final Path path = new Path();
    public final S spec;

    public static final class Spec {
        public float size;
        public float scale = 1.0f;
        public float thickness;
        public float fixedSize;
        public boolean startRight;
        public float offset;
        public int sizeFraction;
    }

    /**
     * Point and direction pair that can be moved sideways and rotated together, reusing one
     * Matrix.
     */
    public final class Tracker {
        public final float[] position;
        public final Matrix rotationMatrix;
        public final float[] tangent;

        public Tracker() {
            this.position = new float[2];
            float[] fArr = new float[2];
            this.tangent = fArr;
            fArr[0] = 1.0f;
            this.rotationMatrix = new Matrix();
        }

        public final void advance(float f) {
            float[] fArr = this.tangent;
            // Adding pi/2 to the tangent angle gives the normal, so advance moves sideways. With
            // tangent (1,0), advance(2) from the origin ends near (0,2).
            float fAtan2 = (float) (Math.atan2(fArr[1], fArr[0]) + 1.5707963267948966d);
            float[] fArr2 = this.position;
            fArr2[0] = (float) ((Math.cos(fAtan2) * f) + fArr2[0]);
            fArr2[1] = (float) ((Math.sin(fAtan2) * f) + fArr2[1]);
        }

        public final void reset() {
            float[] fArr = this.position;
            Arrays.fill(fArr, 0.0f);
            float[] fArr2 = this.tangent;
            Arrays.fill(fArr2, 0.0f);
            // Restores the tangent to the unit x direction.
            fArr2[0] = 1.0f;
            this.rotationMatrix.reset();
        }

        public final void rotate(float f) {
            Matrix matrix = this.rotationMatrix;
            matrix.reset();
            // Rotates both point and tangent by f degrees about the origin.
            matrix.setRotate(f);
            matrix.mapPoints(this.position);
            matrix.mapPoints(this.tangent);
        }
    }

    public IndicatorDrawer(ArcProgressConfig arcProgressConfig) {
        this.spec = (S) arcProgressConfig;
        this.outputPath = new Path();
        // The measure is bound to path once; later path edits must be re-measured through it.
        this.pathMeasure = new PathMeasure(this.path, false);
        this.matrix = new Matrix();
    }

    public abstract void invalidateState();

    public final void draw(Canvas canvas, Rect rect, float f, boolean z, boolean z2) {
        this.spec.validate();
        ArcProgressDrawable arcProgressDrawable = (ArcProgressDrawable) this;
        // Maps spec units to pixels; a 200-pixel-wide rect over diameter 100 gives scaleX 2.
        float scaleX = (float) rect.width() / arcProgressDrawable.getDiameter();
        float scaleY = (float) rect.height() / arcProgressDrawable.getDiameter();
        ArcProgressConfig arcProgressConfig = arcProgressDrawable.spec;
        // Half the width plus padding puts the origin at the arc centre. With width 40 and padding
        // 4, f3 = 24, so with scaleX 2 the x shift is 48 plus rect.left.
        float f3 = arcProgressConfig.width / 2.0f + arcProgressConfig.padding;
        canvas.translate(f3 * scaleX + rect.left, f3 * scaleY + rect.top);
        // Turns the canvas so angle zero points up.
        canvas.rotate(-90.0f);
        canvas.scale(scaleX, scaleY);
        // A non-zero reversed flips the y axis, which mirrors the drawing direction.
        if (arcProgressConfig.reversed != 0) {
            canvas.scale(1.0f, -1.0f);
            if (Build.VERSION.SDK_INT == 29) {
                canvas.rotate(0.1f);
            }
        }
        float negativeF3 = -f3;
        // Clips to the square of half-size f3 around the centre.
        canvas.clipRect(negativeF3, negativeF3, f3, f3);
        int size = arcProgressConfig.size;
        float fSize = size;
        arcProgressDrawable.strokeWidth = fSize * f;
        // Integer size / 2 caps the value, so size 9 gives 4. With size 8, sizeFraction 0.5 and f
        // 0.5, the result is min(4, 4) * 0.5 = 2.
        arcProgressDrawable.capScale = Math.min(size / 2, arcProgressConfig.useSizeFraction ? (int) (fSize * arcProgressConfig.sizeFraction) : arcProgressConfig.maxSize) * f;
        arcProgressDrawable.trimOffset = arcProgressConfig.offset * f;
        int width = arcProgressConfig.width;
        int size2 = arcProgressConfig.size;
        // Stroke centre radius; width 40 and size 8 give 16.
        float radius = (width - size2) / 2.0f;
        arcProgressDrawable.radius = radius;
        if (z || z2) {
            // Half the thickness lost when scaled by f. For example, size 8 and f 0.5 give 2,
            // moving the radius to 18 or 14 depending on the edge value.
            float f4 = (1.0f - f) * size2 / 2.0f;
            if ((z && arcProgressConfig.startEdge == 2) || (z2 && arcProgressConfig.endEdge == 1)) {
                arcProgressDrawable.radius = radius + f4;
            } else if ((z && arcProgressConfig.startEdge == 1) || (z2 && arcProgressConfig.endEdge == 2)) {
                arcProgressDrawable.radius = radius - f4;
            }
        }
        // Only end edge 3 keeps the fraction as progress; all other cases draw the full arc.
        if (z2 && arcProgressConfig.endEdge == 3) {
            arcProgressDrawable.progress = f;
            return;
        }
        arcProgressDrawable.progress = 1.0f;
    }
}
