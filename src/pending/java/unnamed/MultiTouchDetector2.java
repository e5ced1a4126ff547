/*
 * Detects a multi-finger tap, meaning a gesture that had more than one pointer down, kept every
 * pointer within touchSlop and ended before maxTapDuration. onTouchEvent first lets the base class
 * track pointers, then updates moved, pointerReleased and pointerCount for each action. On
 * ACTION_UP it checks canHandlePointer, reports the finger count to the listener and calls reset.
 * These fields carry over between events of one gesture and are cleared only by reset.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;

public final class MultiTouchDetector2 extends MultiTouchDetector<MultiTouchDetector2.GestureListener> {

    /**
     * Both thresholds start at zero. With maxTapDuration at 0, the elapsed-time check cannot pass
     * for a non-negative elapsedTime.
     */
    public long maxTapDuration;
    public float touchSlop;
    public boolean moved;
    public boolean pointerReleased;
    public int pointerCount;

    public MultiTouchDetector2(Context context, DetectorOwner owner) {
        super(context, owner);
    }

    public interface GestureListener {
        boolean onGesture(MultiTouchDetector2 detector, int touchPoints);
    }

    @Override
    public final void reset() {
        pointerReleased = false;
        moved = false;
        pointerCount = 0;
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent event) {
        super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                // A finger landing after another was lifted counts as movement, so
                // lift-and-replace sequences are not reported.
                if (pointerReleased) {
                    moved = true;
                }
                // The count is refreshed only on pointer-down, so the value reported is the number
                // tracked at the last down.
                pointerCount = activePointers.size();
                return false;
            case MotionEvent.ACTION_POINTER_UP:
                pointerReleased = true;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!moved) {
                    boolean isMoved = false;
                    // Once any pointer drifts past touchSlop on either axis, moved stays true
                    // until reset. For example, with a slop of 8, x going from 100 to 110 gives 10
                    // > 8.
                    for (PointerTrack pair : pointerPairs.values()) {
                        final float x = Math.abs(pair.currentX - pair.startX);
                        final float y = Math.abs(pair.currentY - pair.startY);

                        if (x > touchSlop || y > touchSlop) {
                            isMoved = true;
                            break;
                        }
                    }

                    moved = isMoved;
                }
                return false;
            case MotionEvent.ACTION_UP: {
                // The listener runs only if canHandlePointer passes. reset follows either way, so
                // the next gesture starts from zero.
                final boolean result = canHandlePointer(4)
                        && listener.onGesture(this, pointerCount);
                reset();
                return result;
            }
            default:
                return false;
        }
    }

    @Override
    public final boolean canHandlePointer(final int pointerCount) {
        // The argument is not consulted. The stored pointerCount decides, and 4 is always passed
        // to the base check.
        return this.pointerCount > 1
                && !moved
                && elapsedTime < maxTapDuration
                && super.canHandlePointer(4);
    }

}
