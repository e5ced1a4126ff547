/*
 * Composable lambda that renders the shared error content for the Throwable it receives, using the
 * holder's app context.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ThrowableContentLambda implements kotlin.jvm.functions.Function3 {
    public final ComposeColors holder;

    public ThrowableContentLambda(ComposeColors stateHolder) {
        this.holder = stateHolder;
    }

    @Override
    public final Object invoke(Object throwable, Object composer, Object flags) {
        Throwable th = (Throwable) throwable;
        Composer composer2 = (Composer) composer;
        // The flags are shifted left three bits and masked with 112 (bits 4 to 6), so bits 1 to 3
        // of the incoming flags carry over; for example, flags 6 become 48.
        int flagsInt = ((Integer) flags).intValue() << 3;
        ErrorComposables.errorContent(this.holder.appContext, th, null, composer2, flagsInt & 112, 4);
        return Unit.INSTANCE;
    }
}
