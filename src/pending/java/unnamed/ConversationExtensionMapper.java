/*
 * One-argument callback whose behaviour depends on kind. Kind 0 treats the target as a
 * ConversationExtensionView and the argument as a config. It returns a new config whose animation
 * spec holds two string-resource labels and an icon colour taken from the view, and whose dismiss
 * action is bound to the view. Any other kind treats the target as a conversation result event and
 * the argument as a content scope. It appends one item, picked by the outcome of the result, to
 * the scope's item list and returns Unit.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import zendesk.ui.android.conversation.conversationextension.ConversationExtensionView;

public final class ConversationExtensionMapper implements Function1 {
    public final int kind;
    public final Object target;

    public ConversationExtensionMapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                ConversationExtensionView $this = (ConversationExtensionView) target;
                ConfigHolder2 configBuilder = (ConfigHolder2) p1;
                int $changed = ConversationExtensionView.l;

                String loadingLabel = $this.getContext().getString(2132020738);

                ConfigHolder2.Builder builder = configBuilder.toBuilder();
                int loadingIconColor = $this.b.i.e;

                String idleLabel = $this.getContext().getString(2132020745);

                // Both colours are read from the same field of the view, so their order in the
                // LoadingLabels call gives the same values either way.
                int idleIconColor = $this.b.i.e;
                builder.animationSpec = new LoadingLabels(
                        loadingLabel, idleIconColor, idleLabel, loadingIconColor
                );

                builder.onDismiss = new SwitchableAction5($this, 0);

                return new ConfigHolder2(builder);
            }
            default: {
                ConnectionEvent.ConversationResult $error = (ConnectionEvent.ConversationResult) target;
                ContentBuilderScope header = (ContentBuilderScope) p1;

                ArrayList list = header.items;

                Result2<Conversation> result = $error.result;
                // Success and Failure each add one item. Any other result calls Unreachable.fail
                // and returns null.
                if (result instanceof Result2.Success) {
                    list.add(new SuccessItemFactory($error, 1).invoke());
                } else if (result instanceof Result2.Failure) {
                    list.add(new DispatchInvoker2($error, 2).invoke());
                } else {
                    Unreachable.fail();
                    return null;
                }

                return Unit.INSTANCE;
            }
        }
    }
}
