/*
 * Appends one new AttributionSettingsFactory to the given list.
 */
package unnamed;

import java.util.ArrayList;

public final class EntryUtils {
    public static void addDefaultEntry(ArrayList arrayList) {
        arrayList.add(new AttributionSettingsFactory());
    }
}
