/*
 * Holds a time picker's hour, minute and selection as Compose snapshot state, so reads during
 * composition see later writes, plus a fixed 24-hour flag. The constructor validates the initial
 * hour and minute, then creates the three state holders. The getters and setters read and write
 * those holders directly.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

public final class TimePickerState implements TimeInputState {
    /**
     * Fixed at construction and only returned by is24Hour().
     */
    public final boolean is24Hour;
    public final MutableState selection;
    public final IntValueState hourState;
    public final IntValueState minuteState;

    public TimePickerState(int initialHour, int initialMinute, boolean is24Hour) {
        super();
        // Hours must be 0..23 and minutes 0..59 regardless of is24Hour; setHour and updateMinute
        // later accept any int unchecked.
        if (initialHour >= 0 && initialHour < 24) {
            // Example: initialHour 23 with initialMinute 60 passes the hour check but fails here,
            // so the minute message is reported.
            if (initialMinute >= 0 && initialMinute < 60) {
                this.is24Hour = is24Hour;
                // Selection starts as TimeSelection(0); setSelection always stores a new wrapper.
                this.selection = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new TimeSelection(0), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                this.hourState = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(initialHour);
                this.minuteState = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(initialMinute);
            } else {
                DeepLinkErrorLogger.illegalArgument("initialMinute should be in [0..59] range");
                // throw null makes sure this path never returns, even if illegalArgument does.
                throw null;
            }
        } else {
            // The hour check runs first, so with both values out of range, such as 24 and 60, only
            // the hour message is raised.
            DeepLinkErrorLogger.illegalArgument("initialHour should in [0..23] range");
            throw null;
        }
    }

    @Override
    public void setSelection(int value) {
        TimeSelection newSelection = new TimeSelection(value);
        ((BooleanState) this.selection).setValue(newSelection);
    }

    @Override
    public int getSelection() {
        // The cast holds for every value stored through setSelection or the constructor, since
        // both store a TimeSelection.
        return ((TimeSelection)((BooleanState)this.selection).getValue()).value;
    }

    @Override
    public void setHour(int hour) {
        ((MutableIntState) this.hourState).setIntValue(hour);
    }

    @Override
    public int getMinute() {
        return ((MutableIntState) this.minuteState).getIntValue();
    }

    @Override
    public boolean is24Hour() {
        return this.is24Hour;
    }

    @Override
    public int getHour() {
        return ((MutableIntState) this.hourState).getIntValue();
    }

    public void updateMinute(int minute) {
        ((MutableIntState) this.minuteState).setIntValue(minute);
    }
}
