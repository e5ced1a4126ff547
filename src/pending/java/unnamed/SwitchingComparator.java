/*
 * Comparator whose kind picks the rule: kind 0 orders EquipmentModel values by name ignoring case,
 * and any other kind compares ActivityEntry sort keys through ComparisonUtils.compareValues.
 */
package unnamed;

import com.jalrilia.equipment.EquipmentModel;

import java.util.Comparator;
import java.util.Locale;

public final class SwitchingComparator implements Comparator {
    public final int kind;

    public SwitchingComparator(int kind){
        this.kind = kind;
    }

    @Override
    public final int compare(Object p0, Object p1){
        switch (kind) {
            case 0: {
                String name1 = ((EquipmentModel)p0).getName();
                // Locale.ROOT keeps lower-casing the same whatever the device locale; for example,
                // Bike and apple become bike and apple, so apple sorts first.
                Locale locale = Locale.ROOT;
                Comparable lowered1 = name1.toLowerCase(locale);
                String lower1 = ((EquipmentModel)p1).getName().toLowerCase(locale);
                return lowered1.compareTo(lower1);
            }
            default: return ComparisonUtils.compareValues(((ActivityEntry)p0).sortKey(), ((ActivityEntry)p1).sortKey());
        }
    }
}
