/*
 * Holds a time format string, exports it with the wrapper id as a map, and can reset it to hours,
 * minutes and seconds while notifying observers.
 */
package unnamed;

import java.util.HashMap;

/**
 * 时间格式设置。
 * 通过继承 ObservableBase，可以在格式发生变化时通知观察者。
 */
public final class TimeFormatPreference extends ObservableBase {

    /**
     * 时间格式字符串，如 "%H:%M:%S"。
     */
    public String format;

    @Override
    public final HashMap toMap() {
        HashMap map = new HashMap();
        map.put("_wrapperID", wrapperId);
        String str = format;
        // A null format leaves the "main" key out of the map instead of mapping it to null.
        if (str != null) {
            map.put("main", str);
        }
        return map;
    }

    /**
     * 将时间格式设为 "%H:%M:%S" 并通知观察者。
     */
    public final void applyDefaultFormat() {
        format = "%H:%M:%S";
        setChanged();
        notifyObservers();
    }
}
