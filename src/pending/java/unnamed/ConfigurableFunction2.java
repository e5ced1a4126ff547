/*
 * Two-argument function chosen by kind: kind 0 builds a QuickReplyAction from a ChatViewModel and
 * reply text, and any other kind stores a callback on a MapViewItem and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConfigurableFunction2 implements Function2 {
    public final int kind;

    public ConfigurableFunction2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                ChatViewModel chatViewModel = (ChatViewModel) first;
                String text = (String) second;
                // Only the view model is null-checked; a null text is passed on to
                // QuickReplyAction as it is.
                chatViewModel.getClass();
                return new QuickReplyAction(text, chatViewModel);
            default:
                MapViewItem mapViewItem = (MapViewItem) first;
                Function1 callback = (Function1) second;
                mapViewItem.getClass();
                callback.getClass();
                mapViewItem.callback = callback;
                return Unit.INSTANCE;
        }
    }
}
