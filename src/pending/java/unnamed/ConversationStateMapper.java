/*
 * Function with two behaviors chosen by kind. For 0 it takes a conversation style and returns a
 * new one. That style's message log state is rebuilt from the view's current screen state, and its
 * callbacks come from the view's b object, with two view-bound action lambdas created fresh. For
 * any other kind it forwards a Boolean to a settings callback and returns Unit.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView;
import zendesk.ui.android.conversation.form.DisplayedField;

public final class ConversationStateMapper implements Function1 {
    /**
     * Selects the branch in invoke: 0 rebuilds a conversation style, and any other value forwards
     * a flag.
     */
    public final int kind;
    /**
     * Captured receiver whose expected type depends on kind: a ConversationScreenView for 0, a
     * SimulationSettings2 otherwise; a mismatch fails the cast in invoke.
     */
    public final Object owner;

    public ConversationStateMapper(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.owner;
        switch (i) {
            case 0:
                ConversationScreenView view = (ConversationScreenView) obj2;
                ConversationStyle style = (ConversationStyle) obj;
                int ignored = ConversationScreenView.u;
                // getClass on a null style throws NullPointerException, rejecting null before any
                // field is read.
                style.getClass();
                ConversationStyle.Builder builder = new ConversationStyle.Builder();
                // Each field copied here is assigned again below from the view, so the view's
                // values win over the incoming style's.
                builder.onContentPartAction = style.onContentPartAction;
                builder.onActivityEntryAction = style.onActivityEntryAction;
                builder.onInputChanged = style.onInputChanged;
                builder.onTypingAction = style.onTypingAction;
                builder.replaceFormComponent = style.replaceFormComponent;
                builder.onViewAction = style.onViewAction;
                builder.onViewCallback = style.onViewCallback;
                builder.markMessageLogAsSeen = style.markMessageLogAsSeen;
                builder.onErrorFallbackAction = style.onErrorFallbackAction;
                builder.onActivityEntryLongAction = style.onActivityEntryLongAction;
                (builder.messageLogState = style.messageLogState).getClass();
                // The log state built below reflects the screen state as read at this call.
                ConversationScreenState state = view.b.y;
                List<MessageLogItem> messageLog = state.messageLog;
                Map<String, DisplayedForm> mapOfDisplayedForms = state.mapOfDisplayedForms;
                boolean shouldAnnounceMessage = state.shouldAnnounceMessage;
                boolean shouldSeeLatestViewVisible = state.shouldSeeLatestViewVisible;
                boolean scrollToTheBottom = state.scrollToTheBottom;
                String postbackErrorText = state.postbackErrorText;
                boolean showPostbackErrorBanner = state.showPostbackErrorBanner;
                DisplaySettings messagingTheme = state.messagingTheme;
                String authorizationToken = state.authorizationToken;
                // These getClass calls fail fast on a null log, form map, error text or theme; the
                // token and the booleans are not checked.
                messageLog.getClass();
                mapOfDisplayedForms.getClass();
                postbackErrorText.getClass();
                messagingTheme.getClass();
                // Argument order differs from the reads above: scrollToTheBottom comes second, and
                // the banner flag precedes its text.
                builder.messageLogState = new MessageLogState(messageLog, scrollToTheBottom, mapOfDisplayedForms, shouldAnnounceMessage, shouldSeeLatestViewVisible, showPostbackErrorBanner, postbackErrorText, messagingTheme, authorizationToken);
                // Every callback below is read from the view's b object and null-checked the same
                // way before it is stored.
                Function1<ContentPart.Event, Unit> onContentPartAction = view.b.e;
                onContentPartAction.getClass();
                builder.onContentPartAction = onContentPartAction;
                Function1<ActivityEntry, Unit> onActivityEntryAction = view.b.f;
                onActivityEntryAction.getClass();
                builder.onActivityEntryAction = onActivityEntryAction;
                InputChangeHandler onInputChanged = view.b.h;
                onInputChanged.getClass();
                builder.onInputChanged = onInputChanged;
                // Send, action-item, form and key-button handlers are set only from the view,
                // never from the incoming style.
                SendButtonHandler onSendButtonAction = view.b.i;
                onSendButtonAction.getClass();
                builder.onSendButtonAction = onSendButtonAction;
                Function1<MenuItem2, Unit> onActionItemSelectedAction = view.b.j;
                onActionItemSelectedAction.getClass();
                builder.onActionItemSelectedAction = onActionItemSelectedAction;
                Function2<String, String, Unit> onFormCompanyAction = view.b.k;
                onFormCompanyAction.getClass();
                builder.onFormCompanyAction = onFormCompanyAction;
                Function1<String, Unit> onErrorFallbackAction = view.b.w;
                onErrorFallbackAction.getClass();
                builder.onErrorFallbackAction = onErrorFallbackAction;
                Function2 onKeyOnButtonStateChanged = view.b.l;
                onKeyOnButtonStateChanged.getClass();
                builder.onKeyOnButtonStateChanged = onKeyOnButtonStateChanged;
                Function1<Boolean, Unit> onTypingAction = view.b.a;
                onTypingAction.getClass();
                builder.onTypingAction = onTypingAction;
                Function2<DisplayedField, String, Unit> replaceFormComponentInFormStateBridge = view.b.q;
                replaceFormComponentInFormStateBridge.getClass();
                builder.replaceFormComponent = replaceFormComponentInFormStateBridge;
                // Unlike the others, these two are new objects bound to this view, so each call
                // creates fresh instances.
                builder.onViewAction = new ViewActionLambda(view, 1);
                builder.onViewCallback = new ViewCallback3(view, 0);
                Function0<Unit> markMessageLogAsSeenCallback = view.b.u;
                markMessageLogAsSeenCallback.getClass();
                builder.markMessageLogAsSeen = markMessageLogAsSeenCallback;
                Function1<ActivityEntry, Unit> onActivityEntryLongAction = view.b.x;
                onActivityEntryLongAction.getClass();
                builder.onActivityEntryLongAction = onActivityEntryLongAction;
                return new ConversationStyle(builder);
            default:
                SimulationSettings2 simulationSettings2 = (SimulationSettings2) obj2;
                Boolean bool = (Boolean) obj;
                // Null check on the flag, which is then passed boxed to the settings callback
                // before Unit is returned.
                bool.getClass();
                simulationSettings2.onShowPassedThroughCityNameChanged.invoke(bool);
                return Unit.a;
        }
    }
}
