/*
 * Builds two font families once, when the class is first initialized, and exposes them as shared
 * static fields. Each family is assembled from an array of fonts made by FontFactory.create,
 * wrapped as a list and handed to the Compose FontFamily factory. The secondary family holds the
 * same seven weights as the primary one plus three entries from italic resources. Both fields are
 * final and set only in the static block, so every reader sees the same instances.
 */
package unnamed;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;
import com.jalrilia.training.R;
import java.util.Arrays;
import java.util.Objects;

public final class NavigationMenuItems {
    public static final FontFamily primaryItems;
    public static final FontFamily secondaryItems;

    static {
        // The regular entry passes null where every other entry passes an explicit FontWeight.
        Font[] primaryFonts = {
                FontFactory.create(R.font.primary_regular, null, 14),
                FontFactory.create(R.font.primary_medium, FontWeight.Companion.getMedium(), 12),
                FontFactory.create(R.font.primary_bold, FontWeight.Companion.getBold(), 12),
                FontFactory.create(R.font.primary_extra_bold, FontWeight.Companion.getExtraBold(), 12),
                FontFactory.create(R.font.primary_light, FontWeight.Companion.getLight(), 12),
                FontFactory.create(R.font.primary_extra_light, FontWeight.Companion.getExtraLight(), 12),
                FontFactory.create(R.font.primary_thin, FontWeight.Companion.getThin(), 12)
        };
        // Arrays.asList gives a fixed-size list view over the array, and the family is built from
        // that list.
        primaryItems = FontFamilyKt.FontFamily(Objects.requireNonNull(Arrays.asList(primaryFonts)));
        Font[] secondaryFonts = {
                FontFactory.create(R.font.secondary_regular, null, 14),
                FontFactory.create(R.font.secondary_medium, FontWeight.Companion.getMedium(), 12),
                FontFactory.create(R.font.secondary_bold, FontWeight.Companion.getBold(), 12),
                FontFactory.create(R.font.secondary_extra_bold, FontWeight.Companion.getExtraBold(), 12),
                FontFactory.create(R.font.secondary_light, FontWeight.Companion.getLight(), 12),
                FontFactory.create(R.font.secondary_extra_light, FontWeight.Companion.getExtraLight(), 12),
                FontFactory.create(R.font.secondary_thin, FontWeight.Companion.getThin(), 12),
                FontFactory.create(R.font.secondary_italic, FontWeight.Companion.getNormal(), 8),
                FontFactory.create(R.font.secondary_bold_italic, FontWeight.Companion.getBold(), 8),
                FontFactory.create(R.font.secondary_light_italic, FontWeight.Companion.getLight(), 8)
        };
        secondaryItems = FontFamilyKt.FontFamily(Objects.requireNonNull(Arrays.asList(secondaryFonts)));
    }
}
