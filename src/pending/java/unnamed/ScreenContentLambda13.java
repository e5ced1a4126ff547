/*
 * Restart lambdas for two composables, chosen by kind. Each casts the stored state and argument
 * and passes them, with the composer, to PlaylistSummary when kind is 0 and to ContextHolderView.b
 * for any other kind. The Integer argument only has to be non-null. The flags passed are the
 * constants 9 and 1, each fed through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.playlist.PlaylistState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda13 implements Function2 {
    public final int kind;

    public ScreenContentLambda13(Object state, int changed, int kind, Object argument) {
        this.kind = kind;
        this.state = state;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
                ((Integer) p2).getClass();
                // A wrong type in either stored field shows up here as a ClassCastException, not
                // at construction.
                PlaylistComposables.PlaylistSummary(
                        (PlaylistState) this.state,
                        (Function1) this.argument,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(9)
                );
                return Unit.a;
            default:
                androidx.compose.runtime.a composer2 = (androidx.compose.runtime.a) p1;
                ((Integer) p2).getClass();
                ContextHolderView.b(
                        (ContextHolder4) this.state,
                        (Modifier) this.argument,
                        composer2,
                        RecomposeScopeImplKt.updateChangedFlags(1)
                );
                return Unit.a;
        }
    }

    public final Object state;
    public final Object argument;
}
