/*
 * Tracks the pointers of a multi-touch gesture and checks that each MotionEvent fits the pointer
 * count seen so far. onTouchEvent rejects out-of-sequence actions, resets tracking when the
 * sequence breaks, updates the tracked ids and centroid, and on moves rebuilds a distance entry
 * for every pointer pair. isOutOfBounds uses that state to reject pointers near a screen edge or
 * pairs closer than slop. Display metrics are refreshed at construction and on every ACTION_DOWN.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * An abstract multi-touch gesture detector.
 */
public abstract class MultiTouchDetector<L> extends MultiTouchHandler<L> {
    public final Utf8Util actionGuard = new Utf8Util();
    /**
     * Ids of the pointers being tracked, in the order they went down; each event's pointer count
     * is compared with its size.
     */
    public final ArrayList<Integer> pointerIds = new ArrayList<>();
    public final HashMap<PointerPair, FingerDistances> pointerDistances = new HashMap<>();
    public float slop;
    /**
     * Scaled edge slop in pixels from ViewConfiguration; touches closer than this to any screen
     * edge count as out of bounds.
     */
    public final float edgeSlop;
    public PointF centroid = new PointF();
    public DisplayMetrics displayMetrics;

    public abstract void onGesture();

    public MultiTouchDetector(Context context, GesturesManager gesturesManager) {
        super(context, gesturesManager);
        edgeSlop = ViewConfiguration.get(context).getScaledEdgeSlop();
        updateDisplayMetrics();
    }

    public int getRequiredPointers() {
        return 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked == 0) {
            updateDisplayMetrics();
        }
        int pointerCount = motionEvent.getPointerCount();
        int size = pointerIds.size();
        actionGuard.getClass();
        // Each byte holds one action that is allowed for the current change in pointer count
        long permittedActions;
        // With nothing tracked, permittedActions is 0, so only ACTION_DOWN (0) passes, through the
        // equality test below; the loop interrupts any other action.
        if (size == 0) {
            permittedActions = 0L;
        } else if (Math.abs(pointerCount - size) <= 1) {
            if (pointerCount > size) {
                permittedActions = 5L;
            } else if (pointerCount >= size) {
                // Equal counts allow ACTION_MOVE (2) in the low byte and, in the next byte,
                // ACTION_UP (1) for one pointer or ACTION_POINTER_UP (6) otherwise, since Android
                // still counts a lifting pointer; two pointers give 6<<8 + 2 = 1538.
                permittedActions = ((pointerCount == 1 ? 1L : 6L) << 8) + 2L;
            } else {
                // A drop in count, or a jump of more than one, leaves 255, which matches no action
                // and so always interrupts.
                permittedActions = 255L;
            }
        } else {
            permittedActions = 255L;
        }
        boolean interrupted = false;
        long action = actionMasked;
        // Each pass compares the lowest byte with the action and shifts it off; reaching 0 first
        // means the action was not allowed. Because the zero test comes first, ACTION_DOWN can
        // match only through the equality check, and a DOWN arriving mid-gesture resets tracking
        // and is then added as a fresh pointer below.
        if (action != permittedActions) {
            while (true) {
                if (permittedActions == 0L) {
                    interrupted = true;
                    break;
                }
                if (action == (permittedActions & 0xffL)) {
                    break;
                }
                permittedActions >>= 8;
            }
        }
        if (!interrupted && motionEvent.getActionMasked() == 2) {
            Iterator it = pointerIds.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (motionEvent.findPointerIndex(((Integer) it.next()).intValue()) == -1) {
                    interrupted = true;
                    break;
                }
            }
        }
        if (interrupted) {
            if (this instanceof ProgressiveDetector) {
                ProgressiveDetector progressiveDetector = (ProgressiveDetector) this;
                if (progressiveDetector.inProgress) {
                    progressiveDetector.finishGesture();
                }
            }
            pointerIds.clear();
            pointerDistances.clear();
        }
        if (!interrupted || motionEvent.getActionMasked() == 0) {
            int actionMasked2 = motionEvent.getActionMasked();
            if (actionMasked2 == 0 || actionMasked2 == 5) {
                pointerIds.add(Integer.valueOf(motionEvent.getPointerId(motionEvent.getActionIndex())));
            } else if (actionMasked2 == 1 || actionMasked2 == 6) {
                // Removes the Integer object, not an index, because Integer.valueOf selects the
                // remove(Object) overload.
                pointerIds.remove(Integer.valueOf(motionEvent.getPointerId(motionEvent.getActionIndex())));
            }
        }
        int pointerCount2 = motionEvent.getPointerCount();
        float x = 0.0f;
        float y = 0.0f;
        for (int i = 0; i < pointerCount2; i++) {
            x += motionEvent.getX(i);
            y += motionEvent.getY(i);
        }
        // The centroid is the mean of every pointer in the event, tracked or not: (100,200) and
        // (300,400) give (200,300).
        centroid = new PointF(x / pointerCount2, y / pointerCount2);
        // Distances are rebuilt only on a move with enough tracked pointers and a
        // downEvent-to-previousEvent pressure ratio above 0.67.
        if (!interrupted && motionEvent.getActionMasked() == 2 && pointerIds.size() >= getRequiredPointers() && downEvent.getPressure() / previousEvent.getPressure() > 0.67f) {
            pointerDistances.clear();
            for (int i2 = 0; i2 < pointerIds.size() - 1; i2++) {
                for (int i3 = i2 + 1; i3 < pointerIds.size(); i3++) {
                    int intValue = pointerIds.get(i2).intValue();
                    int intValue2 = pointerIds.get(i3).intValue();
                    float x2 = previousEvent.getX(previousEvent.findPointerIndex(intValue));
                    float y2 = previousEvent.getY(previousEvent.findPointerIndex(intValue));
                    float x3 = previousEvent.getX(previousEvent.findPointerIndex(intValue2));
                    float y3 = previousEvent.getY(previousEvent.findPointerIndex(intValue2));
                    float x4 = downEvent.getX(downEvent.findPointerIndex(intValue));
                    float y4 = downEvent.getY(downEvent.findPointerIndex(intValue));
                    float x5 = downEvent.getX(downEvent.findPointerIndex(intValue2));
                    float y5 = downEvent.getY(downEvent.findPointerIndex(intValue2));
                    // Each entry holds the pair's x and y separation in previousEvent, then in
                    // downEvent; three tracked ids give three pairs.
                    pointerDistances.put(new PointerPair(Integer.valueOf(intValue), Integer.valueOf(intValue2)), new FingerDistances(x3 - x2, y3 - y2, x5 - x4, y5 - y4));
                }
            }
            if (!isOutOfBounds()) {
                // Returns isInterrupted(), false unless a subclass overrides it; every other path
                // returns false.
                return isInterrupted();
            }
        }
        return false;
    }

    @Override
    public boolean canHandlePointer(int i) {
        return super.canHandlePointer(i) && !isOutOfBounds();
    }

    public boolean isInterrupted() {
        return false;
    }

    /**
     * Maps each tracked pointer of downEvent to screen coordinates by adding the view's offset
     * (raw minus local position of the first pointer) and requires it to keep edgeSlop from every
     * edge: with width 1080 and edgeSlop 24, x must lie in 24..1056. An index past the event's
     * pointers counts as 0, out of bounds whenever edgeSlop is positive.
     */
    public boolean isOutOfBounds() {
        DisplayMetrics displayMetrics = this.displayMetrics;
        float maxX = displayMetrics.widthPixels - edgeSlop;
        float maxY = displayMetrics.heightPixels - edgeSlop;
        Iterator<Integer> it = pointerIds.iterator();
        while (it.hasNext()) {
            int intValue = it.next().intValue();
            int findPointerIndex = downEvent.findPointerIndex(intValue);
            MotionEvent motionEvent = downEvent;
            float rawX = motionEvent.getRawX() - motionEvent.getX();
            float x = findPointerIndex < motionEvent.getPointerCount() ? motionEvent.getX(findPointerIndex) + rawX : 0.0f;
            MotionEvent motionEvent2 = downEvent;
            float rawY = motionEvent2.getRawY() - motionEvent2.getY();
            float y = 0.0f;
            if (findPointerIndex < motionEvent2.getPointerCount()) {
                y = motionEvent2.getY(findPointerIndex) + rawY;
            }
            if (x < edgeSlop || y < edgeSlop || x > maxX || y > maxY) {
                return true;
            }
        }
        Iterator<FingerDistances> it2 = pointerDistances.values().iterator();
        while (it2.hasNext()) {
            if (it2.next().currentDistance < slop) {
                return true;
            }
        }
        return false;
    }

    /**
     * With a WindowManager, takes the default display's real metrics; otherwise falls back to the
     * context's resource metrics.
     */
    public final void updateDisplayMetrics() {
        WindowManager windowManager = this.windowManager;
        if (windowManager != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            this.displayMetrics = displayMetrics;
            windowManager.getDefaultDisplay().getRealMetrics(this.displayMetrics);
            return;
        }
        this.displayMetrics = context.getResources().getDisplayMetrics();
    }
}
