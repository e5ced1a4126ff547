package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * Puts the last column of a table's expected schema and makes the table's (empty) foreign-key set.
 */
public final class SchemaMaps {
    public static LinkedHashSet putColumnAndCreateSet(LinkedHashMap columns, String name, Object column) {
        columns.put(name, column);
        return new LinkedHashSet();
    }
}
