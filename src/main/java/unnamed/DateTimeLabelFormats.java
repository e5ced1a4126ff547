package unnamed;

import java.util.HashMap;

/**
 * The date-time axis's label formats; sent as its wrapper id.
 */
public final class DateTimeLabelFormats extends ObservableBase {
    @Override
    public final HashMap toMap() {
        HashMap map = new HashMap();
        map.put("_wrapperID", this.wrapperId);
        return map;
    }
}
