/*
 * Restart lambda that calls NotificationItem again with the notification, action and dismiss
 * callbacks and the modifier captured at construction. It uses the composer passed in. The changed
 * bits come from a fixed constant, not from the stored values or the incoming argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalnoren.sdk.domain.model.Notification;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NotificationItemContent implements Function2 {
    public final Notification notification;
    public final Function1 onAction;
    public final Function0 onDismiss;
    public final Modifier modifier;

    /**
     * The changed argument is accepted but not stored; invoke uses a constant instead.
     */
    public NotificationItemContent(Notification notification, Function1 onAction, Function0 onDismiss, Modifier modifier, int changed) {
        this.notification = notification;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        // The incoming changed argument is only null-checked; 3073 goes through updateChangedFlags
        // on every call.
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(3073);
        NotificationItemKt.NotificationItem(this.notification, this.onAction, this.onDismiss, this.modifier, composer2, changed2);
        return Unit.a;
    }
}
