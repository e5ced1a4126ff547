/*
 * Composable lambda that lays out one notification. Unless the skip check allows skipping, it
 * renders a full-width ContentRow. The row's content is a composable lambda built from
 * NotificationTextLambda for the stored notification.
 */
package unnamed;

import com.dalnoren.sdk.domain.model.Notification;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NotificationContent implements Function2 {
    public final Notification notification;

    public NotificationContent(Notification notification) {
        this.notification = notification;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.a composer2 = (androidx.compose.runtime.a) composer;
        int changedInt = ((Number) changed).intValue();
        // Skipping is considered only when the low two bits are 2: changed 6 (binary 110)
        // qualifies, but changed 3 does not.
        if ((changedInt & 3) == 2) {
            boolean skip = composer2.k();
            if (skip) {
                composer2.G();
                return Unit.a;
            }
        }

        Modifier fillWidth = PaddingModifier.fillWidth(Modifier.a.b, 1.0f);
        int flags = 390;
        ContentRow.render(fillWidth, ComposeLambdas.composableLambda(713768413, new NotificationTextLambda(notification), composer2), composer2, flags);
        return Unit.a;
    }
}
