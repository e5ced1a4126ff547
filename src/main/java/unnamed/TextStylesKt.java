/*
 * Derives TextStyle variants from an existing style. Two scale the font size by 1.25 or 1.5 and
 * keep its unit. The other two swap in NavigationMenuItems.primaryItems or secondaryItems for one
 * style property.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

public final class TextStylesKt {
    public static final StateFactory defaultCache = new StateFactory<>(new StyleProvider(1));

    public static final TextStyle withLargeSize(TextStyle m) {
        long fontSize = TextStyle2.fontSize(m);
        // Checked before scaling, so a style whose font size is unspecified never reaches the
        // repacking step.
        TextUnitOps.requireSpecified(fontSize);
        // The mask keeps the unit-type bits above the low 32 and repacks them with the scaled
        // float. For example, a size of 16 in some unit becomes 20 in the same unit.
        return TextStyle2.copy(m, 0L, 0L, null, null, null, 0L, 0, TextUnitOps.packWithType(0xff00000000L & fontSize, (float) (TextUnit.floatValue(fontSize) * 1.25)), null,
                null, 16646143);
    }

    public static final TextStyle withExtraLargeSize(TextStyle m) {
        long fontSize = TextStyle2.fontSize(m);
        TextUnitOps.requireSpecified(fontSize);
        // The same repacking as withLargeSize with a factor of 1.5, so 16 becomes 24.
        return TextStyle2.copy(m, 0L, 0L, null, null, null, 0L, 0, TextUnitOps.packWithType(0xff00000000L & fontSize, (float) (TextUnit.floatValue(fontSize) * 1.5)), null,
                null, 16646143);
    }

    public static final TextStyle withPrimaryFont(TextStyle m) {
        return TextStyle2.copy(m, 0L, 0L, null, null, NavigationMenuItems.primaryItems, 0L, 0, 0L, null, null, 16777183);
    }

    public static final TextStyle withSecondaryFont(TextStyle m) {
        return TextStyle2.copy(m, 0L, 0L, null, null, NavigationMenuItems.secondaryItems, 0L, 0, 0L, null, null, 16777183);
    }
}
