/*
 * Maps an int code to the first DisplayState entry with that code, scanning the entries in their
 * declared order.
 */
package unnamed;

import java.util.Iterator;

public final class StatusLookup {
    public static DisplayState fromCode(int code) {
        Object obj = null;
        Iterator iterator = DisplayState.getEntries().iterator();
        while (true) {
            if (iterator.hasNext()) {
                Object next = iterator.next();
                if (((DisplayState) next).code == code) {
                    obj = next;
                    break;
                }
            } else {
                break;
            }
        }
        DisplayState activityStatus = (DisplayState) obj;
        // A code that no entry uses yields PENDING rather than null, so callers always get a
        // state.
        return activityStatus == null ? DisplayState.PENDING : activityStatus;
    }
}
