package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * Two fixed font groups, built once when the class is initialized.
 */
public final class NavigationMenuItems {
    public static final FontGroup primaryItems;
    public static final FontGroup secondaryItems;

    static {
        // The order matters because the list keeps it. In each group, only the first entry has a
        // null second argument and 14 as its third.
        LayoutSpec[] primaryFonts = {
                FontFactory.create(2131296257, null, 14),
                FontFactory.create(2131296262, IntWrapper.medium, 12),
                FontFactory.create(2131296258, IntWrapper.bold, 12),
                FontFactory.create(2131296259, IntWrapper.extraBold, 12),
                FontFactory.create(2131296261, IntWrapper.light, 12),
                FontFactory.create(2131296260, IntWrapper.extraLight, 12),
                FontFactory.create(2131296265, IntWrapper.thin, 12)
        };
        // Arrays.asList gives a fixed-size list backed by the array. requireNonNull cannot fail on
        // its result.
        primaryItems = new FontGroup(Objects.requireNonNull(Arrays.asList(primaryFonts)));
        // This group repeats the primary pattern and adds three entries with 8 as the third
        // argument.
        LayoutSpec[] secondaryFonts = {
                FontFactory.create(2131296268, null, 14),
                FontFactory.create(2131296280, IntWrapper.medium, 12),
                FontFactory.create(2131296270, IntWrapper.bold, 12),
                FontFactory.create(2131296273, IntWrapper.extraBold, 12),
                FontFactory.create(2131296278, IntWrapper.light, 12),
                FontFactory.create(2131296275, IntWrapper.extraLight, 12),
                FontFactory.create(2131296285, IntWrapper.thin, 12),
                FontFactory.create(2131296277, IntWrapper.normal, 8),
                FontFactory.create(2131296271, IntWrapper.bold, 8),
                FontFactory.create(2131296279, IntWrapper.light, 8)
        };
        secondaryItems = new FontGroup(Objects.requireNonNull(Arrays.asList(secondaryFonts)));
    }
}
