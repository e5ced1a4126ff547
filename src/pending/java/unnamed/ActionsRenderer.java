/*
 * Content lambda that builds the dialog, share and dismiss actions for a ConversationBubble from a
 * mutable state, a view model, a callbacks holder and the model. For each action it reuses the
 * value from composer.y() unless one of that action's input checks reports true. When the flags do
 * not call for running, it calls composer.G() instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.jalrilia.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ActionsRenderer implements Function3 {
    public final MainViewModel dialog;
    public final Notification2 model;
    public final ContextHolder4 callbacks;
    public final MutableState state;

    public ActionsRenderer(MutableState mutableState, ContextHolder4 contextHolder4, Notification2 notification2, MainViewModel mainViewModel) {
        this.model = notification2;
        this.state = mutableState;
        this.dialog = mainViewModel;
        this.callbacks = contextHolder4;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ComposeModifierFactory2 composeModifierFactory2 = (ComposeModifierFactory2) p1;
        Composer composer = (Composer) p2;
        int intValue = ((Integer) p3).intValue();
        // Null check on the scope argument; nothing else uses it.
        composeModifierFactory2.getClass();
        // Whether the body runs depends on composer.r, which is given bit 1 of the flags and
        // whether the bits masked by 17 differ from 16.
        if (composer.r(intValue & 1, (intValue & 17) != 16)) {
            // Each callback is remembered and only recreated when one of its inputs changed.
            boolean dialogChanged = composer.M(this.state) | composer.z(this.dialog);
            Object dialogAction = composer.y();
            Composer.a_2.a empty = Composer.a_2.a;
            // A new DialogLambda is built and handed to composer.s when the state or dialog check
            // is true, or when the stored value equals the sentinel from Composer.a_2.a.
            if (dialogChanged || dialogAction == empty) {
                dialogAction = new DialogLambda(this.dialog, this.state);
                composer.s(dialogAction);
            }
            Function0 onDialog = (Function0) dialogAction;
            // The share action depends on all four inputs, so a change in any one of them produces
            // a new ContentShareAction.
            boolean changed = composer.M(this.state) | composer.z(this.dialog) | composer.z(this.callbacks) | composer.z(this.model);
            Object shareAction = composer.y();
            if (changed || shareAction == empty) {
                shareAction = new ContentShareAction(this.state, this.callbacks, this.model, this.dialog);
                composer.s(shareAction);
            }
            Function0 onShare = (Function0) shareAction;
            // The dismiss action has the same inputs as the dialog action, state and dialog, and
            // is rebuilt under the same conditions.
            boolean dismissChanged = composer.M(this.state) | composer.z(this.dialog);
            Object dismissAction = composer.y();
            if (dismissChanged || dismissAction == empty) {
                dismissAction = new DismissAction(this.dialog, this.state);
                composer.s(dismissAction);
            }
            // The bubble receives the model followed by the dialog, share and dismiss actions, in
            // that order.
            ConversationBubbleKt.ConversationBubble(this.model, onDialog, onShare, (Function0) dismissAction, composer, 8);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
