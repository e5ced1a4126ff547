/*
 * Restart callback that keeps the header's arguments and, when invoked with a Composer, calls
 * userHeader again with those same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jalrilia.training.user.UserObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeCallbackInvoker2 implements Function2 {
    public final String title;
    public final UserObject user;
    public final long startTime;
    public final long endTime;
    public final int flags;
    public final int modifierFlags;

    public ComposeCallbackInvoker2(
            String title,
            UserObject user,
            long startTime,
            long endTime,
            int flags,
            int modifierFlags
    ) {
        super();
        this.title = title;
        this.user = user;
        this.startTime = startTime;
        this.endTime = endTime;
        this.flags = flags;
        this.modifierFlags = modifierFlags;
    }

    @Override
    public Object invoke(Object rawComposer, Object changed) {
        final Composer composer = (Composer) rawComposer;

        // The low bit is set on the captured flags before updateChangedFlags, as Compose restart
        // lambdas do so that the restarted call recomposes even if its inputs look unchanged.
        // modifierFlags is passed through as stored.
        TrainingSummaryKt.userHeader(
                this.title,
                this.user,
                this.startTime,
                this.endTime,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.flags | 1),
                modifierFlags
        );

        return Unit.INSTANCE;
    }
}
