/*
 * Callable composable content that renders TimestampText.Timestamp for the long timestamp fixed at
 * construction. The constructor ignores its flags argument, and invoke ignores its second
 * argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimestampedContent implements Function2 {
    public final long timestamp;

    public TimestampedContent(final long timestamp, int flags) {
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(final Object object, final Object object2) {
        final Composer composer = (Composer) object;
        // The changed flags are always computed from 0x1, so any caller-supplied state is not
        // passed on.
        final int changedFlags = RecomposeScopeImplKt.updateChangedFlags(0x1);
        TimestampText.Timestamp(this.timestamp, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
