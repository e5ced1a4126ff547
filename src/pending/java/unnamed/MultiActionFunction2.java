/*
 * Bundles four separate Function1 actions selected by kind. Kind 0 starts training for the
 * LAST_TRAINED category, and kind 1 rebuilds a ConversationState with a wait-time banner mapper.
 * Kind 2 dispatches an ActionEvent with the payload string, and any other kind filters a List in
 * place against the payload collection.
 */
package unnamed;

import com.jalrilia.common.ui.TrainingState;
import com.jalrilia.training.JalriliaContentCategory;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView;

public final class MultiActionFunction2 implements Function1 {
    public final int kind;
    public final Object payload;

    public MultiActionFunction2(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Navigator navigator = (Navigator) this.payload;
                TrainingState trainingState = (TrainingState) obj;
                trainingState.getClass();
                ContentSectionsKt.startTrainingForCategory(navigator, trainingState, JalriliaContentCategory.LAST_TRAINED);
                return Unit.INSTANCE;
            case 1:
                ConversationScreenView conversationScreenView = (ConversationScreenView) this.payload;
                ConversationState conversationState = (ConversationState) obj;
                int i = ConversationScreenView.u;
                conversationState.getClass();
                // The builder first copies the incoming stateMapper, and getClass fails if that
                // value is null. The copy is then replaced below with a new c built from the
                // screen's banner and its background, foreground and accent colors.
                ConversationState.Builder builder = new ConversationState.Builder();
                (builder.stateMapper = conversationState.stateMapper).getClass();
                ConversationScreenState conversationScreenState = conversationScreenView.b.y;
                zendesk.ui.android.conversation.waittimebanner.d waitTimeBanner = conversationScreenState.waitTimeBanner;
                DisplaySettings displaySettings = conversationScreenState.displaySettings;
                int i2 = displaySettings.backgroundColor;
                int i3 = displaySettings.foregroundColor;
                int i4 = displaySettings.accentColor;
                waitTimeBanner.getClass();
                builder.stateMapper = new zendesk.ui.android.conversation.waittimebanner.c(waitTimeBanner, i2, i3, i4);
                return new ConversationState(builder);
            case 2:
                ActionDispatcher5.dispatch((ActionEvent) obj, (String) this.payload);
                return Unit.INSTANCE;
            default:
                // retainAll removes every element not in the payload and reports whether the list
                // changed: [a, b, c] against {b} leaves [b] and returns true.
                return Boolean.valueOf(((List) obj).retainAll((Collection) this.payload));
        }
    }
}
