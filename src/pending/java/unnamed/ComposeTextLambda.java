/*
 * Draws one info row by forwarding the stored enabled flag, title, subtitle and label to
 * SubscriptionScreens.infoRow.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeTextLambda implements Function2 {
    public final boolean enabled;
    public final String title;
    public final String subtitle;
    public final String label;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        // The flags passed on come from updateChangedFlags(1), not from the Integer argument,
        // which this method never reads.
        final int b = RecomposeScopeImplKt.updateChangedFlags(1);
        SubscriptionScreens.infoRow(this.enabled, this.title, this.subtitle, this.label, composer, b);
        return Unit.INSTANCE;
    }

    public ComposeTextLambda(final int n, final String title, final String subtitle, final String label, final boolean enabled) {
        this.enabled = enabled;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
    }
}
