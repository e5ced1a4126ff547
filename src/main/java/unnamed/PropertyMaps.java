package unnamed;

import java.util.HashMap;

/**
 * Builds the property maps of field descriptors, keyed by property type.
 */
public final class PropertyMaps {

    private PropertyMaps() {
    }

    public static HashMap of(Class<?> type, Object property) {
        HashMap map = new HashMap();
        map.put(type, property);
        return map;
    }
}
