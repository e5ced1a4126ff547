/*
 * Animates a crop overlay and its image together over 300 ms on an accelerate-decelerate curve.
 * Start and end values live in public rectangles and arrays that stay all zero until they are
 * written from outside. On each frame the rectangle, eight crop-point values and nine image-matrix
 * values are computed from their start and end by interpolatedTime. The rectangle and points are
 * pushed into the CropOverlayView and the matrix values into the ImageView's matrix, then both
 * views redraw. fillAfter keeps the last frame, and the animation is its own listener so it
 * removes itself from the image view when it ends.
 */
package unnamed;

import android.graphics.RectF;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

import com.canhub.cropper.CropOverlayView;

public final class CropWindowAnimation extends Animation implements Animation.AnimationListener {
    public final ImageView imageView;

    public final CropOverlayView cropOverlayView;

    public final float[] endCropPoints;

    public final float[] startCropPoints;

    public final RectF endRect;

    public final RectF startRect;

    public final float[] endMatrixValues;

    public final float[] startMatrixValues;

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        RectF rectF = new RectF();
        rectF.left = MathUtils.lerp(this.startRect.left, this.endRect.left, interpolatedTime, this.endRect.left);
        rectF.top = MathUtils.lerp(this.startRect.top, this.endRect.top, interpolatedTime, this.endRect.top);
        rectF.right = MathUtils.lerp(this.startRect.right, this.endRect.right, interpolatedTime, this.endRect.right);
        rectF.bottom = MathUtils.lerp(this.startRect.bottom, this.endRect.bottom, interpolatedTime, this.endRect.bottom);
        float[] fArr = new float[8];
        // Eight values per frame, one for each entry of the start and end crop-point arrays.
        for (int i = 0; i < 8; i++) {
            fArr[i] = MathUtils.lerp(this.startCropPoints[i], this.endCropPoints[i], interpolatedTime, this.endCropPoints[i]);
        }
        this.cropOverlayView.setCropWindowRect(rectF);
        // Passes the image view's current width and height along with the interpolated points.
        this.cropOverlayView.h(this.imageView.getWidth(), this.imageView.getHeight(), fArr);
        this.cropOverlayView.invalidate();
        float[] fArr2 = new float[9];
        // Nine values, matching the nine entries of an android.graphics.Matrix.
        for (int i2 = 0; i2 < 9; i2++) {
            fArr2[i2] = MathUtils.lerp(this.startMatrixValues[i2], this.endMatrixValues[i2], interpolatedTime, this.endMatrixValues[i2]);
        }
        // Writes the values into the matrix returned by getImageMatrix, then invalidate requests a
        // redraw with it.
        this.imageView.getImageMatrix().setValues(fArr2);
        this.imageView.invalidate();
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Detaches this animation from the image view once it finishes.
        this.imageView.clearAnimation();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    public CropWindowAnimation(ImageView imageView, CropOverlayView cropOverlayView) {
        this.imageView = imageView;
        this.cropOverlayView = cropOverlayView;
        this.endCropPoints = new float[8];
        this.startCropPoints = new float[8];
        this.endRect = new RectF();
        this.startRect = new RectF();
        this.endMatrixValues = new float[9];
        this.startMatrixValues = new float[9];
        setDuration(300L);
        setFillAfter(true);
        setInterpolator(new AccelerateDecelerateInterpolator());
        setAnimationListener(this);
    }
}
