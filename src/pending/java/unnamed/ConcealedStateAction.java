/*
 * Action that, when enabled, asks the backdrop state's confirmValueChange whether moving to
 * Concealed is allowed and, if it is, launches a ConversationStartLambda coroutine for that state
 * in the given scope. It returns Unit whatever happens.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class ConcealedStateAction implements Function0 {
    public final boolean enabled;
    public final BackdropScaffoldState state;
    public final CoroutineScope scope;

    public ConcealedStateAction(boolean z, BackdropScaffoldState backdropScaffoldState, CoroutineScope coroutineScope) {
        this.enabled = z;
        this.state = backdropScaffoldState;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        // A disabled action does nothing.
        if (this.enabled) {
            BackdropScaffoldState backdropScaffoldState = this.state;
            // If confirmValueChange refuses Concealed, no coroutine is launched and the state is
            // left as it is.
            if (backdropScaffoldState.confirmValueChange.invoke(VisibilityMode.Concealed).booleanValue()) {
                ConversationStartLambda conversationStartLambda = new ConversationStartLambda(backdropScaffoldState, null);
                CoroutineLauncher3.launch(this.scope, null, null, conversationStartLambda, 3);
            }
        }
        return Unit.INSTANCE;
    }
}
