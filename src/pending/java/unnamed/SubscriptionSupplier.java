/*
 * Supplier chosen by mode: 0 returns PLYUserSubscriptions.b(), 1 builds a StyleSet, and any other
 * value returns Styled.c().
 */
package unnamed;

import io.fenteno.internal.presentation.models.Styled;
import io.fenteno.storage.userSubscriptions.PLYUserSubscriptions;

import kotlin.jvm.functions.Function0;

public final class SubscriptionSupplier implements Function0 {

    public final int mode;

    public SubscriptionSupplier(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return PLYUserSubscriptions.b();
            case 1:
                // The StyleSet takes eight StylePalette entries in a fixed order, from background
                // through textVariant.
                return new StyleSet(StylePalette.background, StylePalette.surface, StylePalette.primary, StylePalette.secondary, StylePalette.accent, StylePalette.outline, StylePalette.text, StylePalette.textVariant);
            default:
                return Styled.c();
        }
    }
}
