/*
 * Observable model holding a time format string that it exports as parameters and can reset to a
 * default, notifying observers.
 */
package unnamed;

import java.util.HashMap;

public final class TimeFormatState extends ObservableModel {
    public String timeFormat;

    @Override
    public final HashMap toParameters() {
        HashMap map = new HashMap();
        map.put("_wrapperID", this.wrapperId);
        String str = this.timeFormat;
        // main is left out of the map when no format is set; _wrapperID is always put.
        if (str != null) {
            map.put("main", str);
        }
        return map;
    }

    public final void resetTimeFormat() {
        this.timeFormat = "%H:%M:%S";
        setChanged();
        notifyObservers();
    }
}
