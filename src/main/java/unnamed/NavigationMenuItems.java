package unnamed;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;
import java.util.Arrays;
import java.util.Objects;

/**
 * Two fixed font groups, built once when the class is initialized.
 */
public final class NavigationMenuItems {
    public static final FontFamily primaryItems;
    public static final FontFamily secondaryItems;

    static {
        // The order matters because the list keeps it. In each group, only the first entry has a
        // null second argument and 14 as its third.
        Font[] primaryFonts = {
                FontFactory.create(2131296257, null, 14),
                FontFactory.create(2131296262, FontWeight.Companion.getMedium(), 12),
                FontFactory.create(2131296258, FontWeight.Companion.getBold(), 12),
                FontFactory.create(2131296259, FontWeight.Companion.getExtraBold(), 12),
                FontFactory.create(2131296261, FontWeight.Companion.getLight(), 12),
                FontFactory.create(2131296260, FontWeight.Companion.getExtraLight(), 12),
                FontFactory.create(2131296265, FontWeight.Companion.getThin(), 12)
        };
        // Arrays.asList gives a fixed-size list backed by the array. requireNonNull cannot fail on
        // its result.
        primaryItems = FontFamilyKt.FontFamily(Objects.requireNonNull(Arrays.asList(primaryFonts)));
        // This group repeats the primary pattern and adds three entries with 8 as the third
        // argument.
        Font[] secondaryFonts = {
                FontFactory.create(2131296268, null, 14),
                FontFactory.create(2131296280, FontWeight.Companion.getMedium(), 12),
                FontFactory.create(2131296270, FontWeight.Companion.getBold(), 12),
                FontFactory.create(2131296273, FontWeight.Companion.getExtraBold(), 12),
                FontFactory.create(2131296278, FontWeight.Companion.getLight(), 12),
                FontFactory.create(2131296275, FontWeight.Companion.getExtraLight(), 12),
                FontFactory.create(2131296285, FontWeight.Companion.getThin(), 12),
                FontFactory.create(2131296277, FontWeight.Companion.getNormal(), 8),
                FontFactory.create(2131296271, FontWeight.Companion.getBold(), 8),
                FontFactory.create(2131296279, FontWeight.Companion.getLight(), 8)
        };
        secondaryItems = FontFamilyKt.FontFamily(Objects.requireNonNull(Arrays.asList(secondaryFonts)));
    }
}
