/*
 * An observable holder of a duration that serializes to a map keyed by wrapper id and notifies
 * observers when the duration is reset to zero.
 */
package unnamed;

import java.util.HashMap;

public final class DurationObservable extends ObservableBase {
    public Integer duration;

    @Override
    public final HashMap toMap() {
        HashMap hashMap = new HashMap();
        hashMap.put("_wrapperID", this.wrapperId);
        Integer num = this.duration;
        // A null duration is left out of the map entirely rather than stored as a null value.
        if (num != null) {
            hashMap.put("duration", num);
        }
        return hashMap;
    }

    public final void resetDuration() {
        this.duration = 0;
        setChanged();
        notifyObservers();
    }
}
