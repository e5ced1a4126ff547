/*
 * Converts Android MotionEvents into batches of pointer input data for a host that maps between
 * screen and local coordinates. Each platform pointer id is mapped to a long id from a running
 * counter and kept in pointerIds while the pointer stays on the event; hoverPointers marks ids
 * that hover or come from a mouse tool. convertToPointerInputEvent handles one event in sequence.
 * It resets the maps on a device change, assigns ids to new pointers, builds one data entry per
 * pointer (or a single entry for a two-finger swipe), and then drops ids of lifted or vanished
 * pointers. Cancel and outside events clear all state and return null.
 */
package unnamed;

import android.os.Build;
import android.util.SparseBooleanArray;
import android.util.SparseLongArray;
import android.view.MotionEvent;

import java.util.ArrayList;

import kotlin.jvm.JvmInline;

public final class PointerEventConverter {
    /**
     * Counter for ids given to new pointers. It only increases, so an id is not reused while this
     * converter lives.
     */
    public long nextId;
    /**
     * Set on a down that comes from a touchpad gesture or from a buttonless mouse event; cleared
     * on up, cancel or outside.
     */
    public boolean downWithoutButton;
    public boolean twoFingerSwipe;
    /**
     * Raw screen position of the swipe's down, packed with x in the high 32 bits and y in the low
     * 32. Every later event of the same swipe reports this position.
     */
    public PackedOffset swipeStartPosition;
    public final SparseLongArray pointerIds = new SparseLongArray();
    public final SparseBooleanArray hoverPointers = new SparseBooleanArray();
    /**
     * Cleared at the start of each converted event and then refilled for that event.
     */
    public final ArrayList pointers = new ArrayList<>();
    public final ValueHolder<IndirectPointerEventData> indirectEvent = new ValueHolder<>(null);
    /**
     * Tool type and source of the last single-pointer event. Both start at -1, so the first such
     * event always counts as a change.
     */
    public int previousToolType = -1;
    public int previousSource = -1;

    /**
     * Gives a new id to the pointer at the action index on down (0) or pointer down (5), or to
     * pointer 0 on hover enter (9), when that platform id has no entry yet. A down with tool type
     * 3 also marks the pointer as hovering. Other actions add nothing here;
     * createPointerInputEventData assigns any ids that are still missing.
     */
    public final void addFreshIds(MotionEvent event) {
        int actionMasked = event.getActionMasked();
        SparseLongArray pointerIds = this.pointerIds;
        if (actionMasked != 0 && actionMasked != 5) {
            // Hover enter
            if (actionMasked == 9) {
                int pointerId = event.getPointerId(0);
                if (pointerIds.indexOfKey(pointerId) < 0) {
                    pointerIds.put(pointerId, nextId++);
                    return;
                }
            }
        } else {
            int actionIndex = event.getActionIndex();
            int pointerId = event.getPointerId(actionIndex);
            if (pointerIds.indexOfKey(pointerId) < 0) {
                pointerIds.put(pointerId, nextId++);
                // Mouse pointers can hover
                if (event.getToolType(actionIndex) == 3) {
                    hoverPointers.put(pointerId, true);
                }
            }
        }
    }

    /**
     * Only single-pointer events are checked. A change of tool type or source clears both maps so
     * that ids from a previous device are not carried over; multi-pointer events neither compare
     * nor update the stored pair.
     */
    public final void clearOnDeviceChange(MotionEvent event) {
        if (event.getPointerCount() == 1) {
            int toolType = event.getToolType(0);
            int source = event.getSource();
            if (toolType != previousToolType || source != previousSource) {
                previousToolType = toolType;
                previousSource = source;
                hoverPointers.clear();
                pointerIds.clear();
                return;
            }
        }
    }

    public final TouchEventBatch convertToPointerInputEvent(FrameHost host, MotionEvent event) {
        int actionMasked = event.getActionMasked();
        SparseBooleanArray hoverPointers = this.hoverPointers;
        // Cancel and outside events reset all tracking state
        if (actionMasked != 3 && actionMasked != 4) {
            // The maps are cleared for a device change before fresh ids are added, so a new
            // pointer is registered in the already-cleared map rather than wiped out right after.
            clearOnDeviceChange(event);
            addFreshIds(event);
            // Hover move (7), enter (9) and exit (10) mark the acting pointer as hovering; scroll
            // (8) is tracked separately for the down rule below.
            boolean isHover = actionMasked == 9 || actionMasked == 7 || actionMasked == 10;
            boolean isScroll = actionMasked == 8;
            if (isHover) {
                hoverPointers.put(event.getPointerId(event.getActionIndex()), true);
            }
            // upIndex is 0 for up (1), the action index for pointer up (6), and -1 otherwise. For
            // example, a pointer up at index 1 of two pointers reports index 0 as down and index 1
            // as not down.
            int upIndex = actionMasked != 1 ? actionMasked != 6 ? -1 : event.getActionIndex() : 0;
            ArrayList pointers = this.pointers;
            pointers.clear();
            if (event.getActionMasked() == 0) {
                // On a down, classification 3 or 5 on API 34+, or a buttonless event from source
                // 8194 or 1048584, sets downWithoutButton. The flag stays set until up, cancel or
                // outside.
                boolean touchpadGesture = Build.VERSION.SDK_INT >= 34
                        && (event.getClassification() == 3 || event.getClassification() == 5);
                boolean buttonlessMouse = event.getButtonState() == 0
                        && (event.isFromSource(8194) || event.isFromSource(1048584));
                if (touchpadGesture || buttonlessMouse) {
                    downWithoutButton = true;
                }
            }
            // For classification 3 on API 34+, only one entry is sent: index 0, never down, with
            // its screen position pinned to the swipe start captured on the down.
            if (Build.VERSION.SDK_INT >= 34 && event.getClassification() == 3) {
                this.twoFingerSwipe = true;
                if (event.getActionMasked() == 0) {
                    float rawX = event.getRawX(0);
                    float rawY = event.getRawY(0);
                    long packedX = Float.floatToRawIntBits(rawX);
                    // The x bits go into the high word and the y bits into the low word. Masking y
                    // with 0xffffffffL keeps the sign extension of a negative float from filling
                    // the x half; for example, y = -1.0f has bits 0xBF800000 and would otherwise
                    // set every high bit.
                    long packedPosition = Float.floatToRawIntBits(rawY) & 0xffffffffL | packedX << 32;
                    swipeStartPosition = new PackedOffset(packedPosition);
                }
                pointers.add(createPointerInputEventData(host, event, swipeStartPosition, 0, false));
            } else {
                this.twoFingerSwipe = false;
                int pointerCount = event.getPointerCount();
                for (int index = 0; index < pointerCount; index++) {
                    // A pointer counts as down unless the event is a hover, it is the lifting
                    // pointer, or it is a scroll with no button pressed.
                    pointers.add(createPointerInputEventData(host, event, null, index,
                            !isHover && index != upIndex && (!isScroll || event.getButtonState() != 0)));
                }
            }
            // The mouse and swipe flags are reset only after this event's data has been built with
            // them, so the final up is still classified like the rest of its gesture.
            if (event.getActionMasked() == 1) {
                downWithoutButton = false;
                this.twoFingerSwipe = false;
                swipeStartPosition = null;
            }
            // Stale ids are removed after the data is built, so the lifted pointer still carries
            // its id in this batch.
            removeStaleIds(event);
            event.getEventTime();
            return new TouchEventBatch(pointers, event);
        }
        // Cancel (3) and outside (4) skip conversion entirely, and the next down starts with fresh
        // ids from the same counter.
        pointerIds.clear();
        hoverPointers.clear();
        downWithoutButton = false;
        this.twoFingerSwipe = false;
        swipeStartPosition = null;
        return null;
    }

    public final PointerInputEventData createPointerInputEventData(FrameHost host, MotionEvent event,
            PackedOffset fixedScreenPosition, int index, boolean down) {
        int pointerId = event.getPointerId(index);
        SparseLongArray pointerIds = this.pointerIds;
        // A pointer that was neither a down nor a hover enter, for example one that appears on a
        // move, gets the next counter value here.
        int keyIndex = pointerIds.indexOfKey(pointerId);
        long id;
        if (keyIndex >= 0) {
            id = pointerIds.valueAt(keyIndex);
        } else {
            id = nextId;
            nextId = 1L + id;
            pointerIds.put(pointerId, id);
        }
        float pressure = event.getPressure(index);
        float x = event.getX(index);
        float y = event.getY(index);
        long packedX = Float.floatToRawIntBits(x);
        long position = Float.floatToRawIntBits(y) & 0xffffffffL | packedX << 32;
        long screenPosition;
        long localPosition;
        // Index 0 always uses raw screen coordinates, and other indices do so only on API 29+,
        // where per-index raw values exist. Otherwise the screen position is derived from the
        // local position through host.localToScreen. In both raw branches, a fixed swipe position
        // takes the place of the raw values.
        if (index == 0) {
            if (fixedScreenPosition != null) {
                screenPosition = fixedScreenPosition.value;
            } else {
                float rawX = event.getRawX();
                float rawY = event.getRawY();
                screenPosition = (long) Float.floatToRawIntBits(rawX) << 32 | Float.floatToRawIntBits(rawY) & 0xffffffffL;
            }
            localPosition = host.screenToLocal(screenPosition);
        } else if (Build.VERSION.SDK_INT >= 29) {
            if (fixedScreenPosition != null) {
                screenPosition = fixedScreenPosition.value;
            } else {
                float rawX = event.getRawX(index);
                float rawY = event.getRawY(index);
                screenPosition = (long) Float.floatToRawIntBits(rawX) << 32 | Float.floatToRawIntBits(rawY) & 0xffffffffL;
            }
            localPosition = host.screenToLocal(screenPosition);
        } else {
            screenPosition = host.localToScreen(position);
            localPosition = position;
        }
        int toolType = event.getToolType(index);
        int pointerType;
        // Tool type 1 gives type 1, except from source 8194 or 1048584, where it gives 2 unless
        // downWithoutButton is set outside a two-finger swipe. Tool type 3 also gives 2, tool type
        // 2 gives 3, 4 gives 4, and 0 or any other value gives 0.
        if (toolType != 0) {
            pointerType = 2;
            if (toolType != 1) {
                if (toolType == 2) {
                    pointerType = 3;
                } else if (toolType != 3) {
                    pointerType = 4;
                    if (toolType != 4) {
                        pointerType = 0;
                    }
                }
            } else if (!event.isFromSource(8194) && !event.isFromSource(1048584)
                    || this.downWithoutButton && !this.twoFingerSwipe) {
                pointerType = 1;
            }
        } else {
            pointerType = 0;
        }
        ArrayList historical = new ArrayList<>(event.getHistorySize());
        int historySize = event.getHistorySize();
        int historyIndex = 0;
        Float positiveScale;
        long scrollDistance;
        float scaleFactor;
        while (true) {
            // The three values are reset at the top of each pass, so one sample's scale or
            // distance does not carry into the next, and the loop ends with 1.0, null and 0 for
            // the current-sample code below.
            positiveScale = null;
            scrollDistance = 0L;
            scaleFactor = 1.0F;
            if (historyIndex >= historySize) {
                break;
            }
            float historicalX = event.getHistoricalX(index, historyIndex);
            float historicalY = event.getHistoricalY(index, historyIndex);
            // Skip samples with non-finite coordinates
            if ((Float.floatToRawIntBits(historicalX) & 0x7fffffff) < 2139095040
                    && (Float.floatToRawIntBits(historicalY) & 0x7fffffff) < 2139095040) {
                long historicalPosition = (long) Float.floatToRawIntBits(historicalX) << 32
                        | Float.floatToRawIntBits(historicalY) & 0xffffffffL;
                long historicalEventTime = event.getHistoricalEventTime(historyIndex);
                float historicalScale = event.getHistoricalAxisValue(52, index, historyIndex);
                Float boxedScale = historicalScale;
                // An axis 52 value at or below zero is ignored, and the sample keeps scale 1.0.
                if (historicalScale > 0.0F) {
                    positiveScale = boxedScale;
                }
                if (positiveScale != null) {
                    scaleFactor = positiveScale;
                }
                // Historical scroll distance from axes 50 and 51 is taken only for classification
                // 3 on API 29+; other samples carry 0.
                if (Build.VERSION.SDK_INT >= 29 && event.getClassification() == 3) {
                    float historicalDistanceX = event.getHistoricalAxisValue(50, index, historyIndex);
                    float historicalDistanceY = event.getHistoricalAxisValue(51, index, historyIndex);
                    scrollDistance = (long) Float.floatToRawIntBits(historicalDistanceX) << 32
                            | Float.floatToRawIntBits(historicalDistanceY) & 0xffffffffL;
                }
                historical.add(new PlayerNameLabel(historicalEventTime, historicalPosition, scaleFactor, scrollDistance,
                        historicalPosition));
            }
            historyIndex++;
        }
        long scrollDelta;
        if (event.getActionMasked() == 8) {
            float horizontal = event.getAxisValue(10);
            // The vertical axis 9 is negated. Adding 0.0F turns a -0.0 result into +0.0, so a zero
            // vertical scroll packs to all-zero bits instead of a set sign bit.
            float vertical = -event.getAxisValue(9) + 0.0F;
            scrollDelta = (long) Float.floatToRawIntBits(horizontal) << 32 | Float.floatToRawIntBits(vertical) & 0xffffffffL;
        } else {
            scrollDelta = 0L;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        // Classification 5 on API 29+ takes the current scale from axis 52 when it is positive;
        // otherwise it keeps the 1.0 left by the history loop.
        if (sdkInt >= 29 && event.getClassification() == 5) {
            float scale = event.getAxisValue(52, index);
            Float boxedScale = scale;
            if (scale > 0.0F) {
                positiveScale = boxedScale;
            }
            if (positiveScale != null) {
                scaleFactor = positiveScale;
            }
        }
        // Classification 3 on API 29+ replaces the distance with the current values of axes 50 and
        // 51.
        if (sdkInt >= 29 && event.getClassification() == 3) {
            float distanceX = event.getAxisValue(50, index);
            float distanceY = event.getAxisValue(51, index);
            scrollDistance = (long) Float.floatToRawIntBits(distanceX) << 32 | Float.floatToRawIntBits(distanceY) & 0xffffffffL;
        }
        // This read comes after addFreshIds and the hover marking in convertToPointerInputEvent,
        // so a pointer that has just started hovering already reports true.
        boolean hovering = hoverPointers.get(event.getPointerId(index), false);
        return new PointerInputEventData(id, event.getEventTime(), screenPosition, localPosition, down, pressure,
                pointerType, hovering, historical, scrollDelta, scaleFactor, scrollDistance, position);
    }

    /**
     * On up or pointer up, the lifting pointer's id is dropped unless it is marked as hovering, so
     * a mouse keeps its id between presses.
     */
    public final void removeStaleIds(MotionEvent event) {
        int actionMasked = event.getActionMasked();
        SparseBooleanArray hoverPointers = this.hoverPointers;
        SparseLongArray pointerIds = this.pointerIds;
        if (actionMasked == 1 || actionMasked == 6) {
            int pointerId = event.getPointerId(event.getActionIndex());
            if (!hoverPointers.get(pointerId, false)) {
                pointerIds.delete(pointerId);
                hoverPointers.delete(pointerId);
            }
        }
        if (pointerIds.size() > event.getPointerCount()) {
            // Scans from the last slot down, so removeAt never shifts a slot that has not been
            // visited yet. For example, tracked pointers 0, 1 and 2 against an event holding 0 and
            // 2 remove only the entry for 1, along with its hover mark.
            int slot = pointerIds.size() - 1;
            while (-1 < slot) {
                int keyAt = pointerIds.keyAt(slot);
                int pointerCount = event.getPointerCount();
                int pointerIndex = 0;
                while (true) {
                    if (pointerIndex < pointerCount) {
                        if (event.getPointerId(pointerIndex) != keyAt) {
                            pointerIndex++;
                            continue;
                        }
                    } else {
                        pointerIds.removeAt(slot);
                        hoverPointers.delete(keyAt);
                    }
                    slot--;
                    break;
                }
            }
        }
    }

    /**
     * Value wrapper around a packed long. Equality compares the long, and the hash XORs its high
     * and low 32 bits.
     */
    @JvmInline
    public static final class IndirectPointerEventData {
        public final long packedValue;

        public IndirectPointerEventData(long packedValue) {
            this.packedValue = packedValue;
        }

        @Override
        public final boolean equals(Object o) {
            if (o instanceof IndirectPointerEventData) {
                long otherValue = ((IndirectPointerEventData) o).packedValue;
                if (packedValue == otherValue) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final int hashCode() {
            long value = packedValue;
            // For example, 0x0000000100000002 hashes to 1 ^ 2 = 3.
            return (int) (value ^ value >>> 32);
        }

        @Override
        public final String toString() {
            return "IndirectPointerEventData(packedValue=" + packedValue + ")";
        }
    }
}
