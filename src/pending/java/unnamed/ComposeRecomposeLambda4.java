/*
 * Recomposition callback that re-invokes one of two composables with the values captured when it
 * was built. The runtime calls invoke with a composer and an Integer. The branch chosen by kind
 * casts receiver and argument to that composable's types and passes the stored flags on.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.challenge.shared.MultiplayerEventUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * kind selects which composable is re-invoked: 0 for the state screen, any other value for the
 * multiplayer event.
 */
public final class ComposeRecomposeLambda4 implements Function2 {
    public final int kind;
    public final Object receiver;
    public final Object argument;
    public final int changedFlags;

    /**
     * Parameter order (receiver, changedFlags, kind, argument) differs from field order, so call
     * sites must match it.
     */
    public ComposeRecomposeLambda4(final Object receiver, final int changedFlags, final int kind, final Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object flags) {
        // Each branch casts receiver and argument to its own types, so pairing a kind with values
        // of the other branch throws ClassCastException.
        switch (this.kind) {
            case 0: {
                final StateScreen screen = (StateScreen)this.receiver;
                final StateHolder10 stateHolder = (StateHolder10)this.argument;
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
                ((Integer)flags).getClass();
                // Bit 0 is forced on before ChangedFlags.update. The same applies in the other
                // branch.
                screen.Content(stateHolder, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                final MultiplayerEventUiState state = (MultiplayerEventUiState)this.receiver;
                final Function1 function = (Function1)this.argument;
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
                ((Integer)flags).getClass();
                // This branch calls a static method, passing receiver as the first argument
                // instead of calling on it.
                MultiplayerEventViews.MultiplayerEvent(state, function, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
