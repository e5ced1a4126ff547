/*
 * Detects a two-pointer rotation on top of TouchVelocityTracker. onGesture measures the angle
 * between the pointer pair's two vectors and adds it to totalAngle. It then either reports a step
 * while rotating or, once the total reaches minAngle, asks the listener whether to begin.
 * onTouchUpdate reports the focus point and a signed value derived from focus and centroid. reset
 * clears only totalAngle.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.HashSet;

public final class RotateGestureDetector extends TouchVelocityTracker<RotateGestureDetector.Listener> {
    public static final HashSet<Integer> SUPPORTED_POINTER_MODES;
    public float deltaAngle;
    public float minAngle;
    public float totalAngle;

    public static class SimpleListener implements Listener {
    }

    static {
        // Pointer mode 2 is the only entry added to the set.
        HashSet<Integer> hashSet = new HashSet<>();
        SUPPORTED_POINTER_MODES = hashSet;
        hashSet.add(2);
    }

    public RotateGestureDetector(Context context, TouchConfig touchConfig) {
        super(context, touchConfig);
    }

    @Override
    public final HashSet getSupportedPointerModes() {
        return SUPPORTED_POINTER_MODES;
    }

    @Override
    public final boolean canHandlePointer(int i) {
        // A rotation qualifies once the absolute total reaches minAngle. For example, with
        // minAngle 10, a total of -12 passes and 8 does not. The superclass must also accept mode
        // 2.
        return Math.abs(this.totalAngle) >= this.minAngle && super.canHandlePointer(2);
    }

    @Override
    public final void reset() {
        this.totalAngle = 0.0f;
    }

    @Override
    public final void onTouchUpdate() {
        super.onTouchUpdate();
        // A zero step zeroes the focus before it is used. The listener then gets focus (0, 0) and,
        // for a non-zero centroid, a value of 0.
        if (this.deltaAngle == 0.0f) {
            this.focusX = 0.0f;
            this.focusY = 0.0f;
        }
        float f = this.focusX;
        float f2 = this.focusY;
        PointF pointF = this.centroid;
        float f3 = pointF.x;
        // The value is |(cy*fx + fy*cx) / (cx² + cy²)|, given the sign of deltaAngle. For example,
        // focus (1, 0) with centroid (0, 2) gives |2/4| = 0.5.
        double d = pointF.y * f + f2 * f3;
        double pow = Math.pow(f3, 2.0d);
        float fAbs = Math.abs((float) (d / (Math.pow(this.centroid.y, 2.0d) + pow)));
        if (this.deltaAngle < 0.0f) {
            fAbs = -fAbs;
        }
        this.listener.onRotateUpdate(this, this.focusX, this.focusY, fAbs);
    }

    @Override
    public final boolean onGesture() {
        ArrayList arrayList = this.pointerIds;
        PointerKey pointerKey = new PointerKey((Integer) arrayList.get(0), (Integer) arrayList.get(1));
        PointerVectors pointerVectors = this.pointerPairs.get(pointerKey);
        // Uses the pointers at positions 0 and 1 of pointerIds, so at least two are needed. For
        // example, vectors (0, 1) and (1, 0) give 90 minus 0 = 90 degrees.
        float degrees = (float) Math.toDegrees(Math.atan2(pointerVectors.y1, pointerVectors.x1) - Math.atan2(pointerVectors.y2, pointerVectors.x2));
        this.deltaAngle = degrees;
        this.totalAngle += degrees;
        // While already rotating, a non-zero step goes straight to onRotateStep. A zero step falls
        // through to the begin check.
        if (this.rotating && degrees != 0.0f) {
            this.listener.onRotateStep(this, degrees);
            return true;
        }
        if (!canHandlePointer(2) || !this.listener.onRotateBegin(this)) {
            return false;
        }
        // finishRotation is called, and true returned, only after the listener accepts
        // onRotateBegin.
        finishRotation();
        return true;
    }

    public interface Listener {
        boolean onRotateBegin(RotateGestureDetector rotateGestureDetector);

        void onRotateUpdate(RotateGestureDetector rotateGestureDetector, float f, float f2, float f3);

        void onRotateStep(RotateGestureDetector rotateGestureDetector, float f);
    }
}
