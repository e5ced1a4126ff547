package unnamed;

import java.util.HashMap;

/**
 * An axis's label options; sent as its wrapper id.
 */
public final class AxisLabels extends ObservableBase {
    @Override
    public final HashMap toMap() {
        HashMap map = new HashMap();
        map.put("_wrapperID", this.wrapperId);
        return map;
    }
}
