/*
 * Packs three unrelated callbacks into one Function1 that share one untyped target, chosen by
 * mode. Mode 0 records a coordinate for the THEMES section in a map. Mode 1 builds a fresh
 * conversation header from the view's current state. Any other mode forwards a TrainingState to a
 * wrapped function. The caller must pair each mode with the matching target and value types, or
 * the casts throw ClassCastException.
 */
package unnamed;

import android.net.Uri;

import com.jalrilia.browse.ScrollSectionBrowse;
import com.jalrilia.common.ui.TrainingState;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView;

public final class SwitchingFunction1 implements Function1 {

    /**
     * 0 and 1 select the first two cases; every other value falls through to default, which casts
     * target to Function1.
     */
    public final int mode;

    public final Object target;

    public SwitchingFunction1(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        Function1 function1;
        switch (mode) {
            case 0:
                Map bounds = (Map) target;
                NodeCoordinates coordinates = (NodeCoordinates) value;
                coordinates.getClass();
                // The low 32 bits of localToRoot(0L) are reinterpreted as float bits, and a later
                // put for THEMES overwrites the earlier value.
                bounds.put(ScrollSectionBrowse.THEMES, Float.intBitsToFloat((int) (coordinates.localToRoot(0L) & 0xFFFFFFFFL)));
                return Unit.INSTANCE;
            case 1:
                ConversationScreenView view = (ConversationScreenView) target;
                ConversationHeaderState headerState = (ConversationHeaderState) value;
                int unusedStatic = ConversationScreenView.u;
                // The incoming state is only null-checked; every field of the returned
                // ConversationHeaderState comes from view.b.y.
                headerState.getClass();

                ConversationState screenState = view.b.y;

                String title = screenState.title;
                String description = screenState.description;
                Uri toolbarImageUrl = Uri.parse(screenState.toolbarImageUrl);
                ConversationState currentState = view.b.y;
                String accessibilityTitle = currentState.accessibilityTitle;
                // primaryColor fills both the fifth and sixth arguments, and onPrimaryColor fills
                // both the seventh and eighth.
                Integer num = currentState.messagingTheme.primaryColor;
                Integer num2 = view.b.y.messagingTheme.primaryColor;
                Integer num3 = view.b.y.messagingTheme.onPrimaryColor;
                Integer num4 = view.b.y.messagingTheme.onPrimaryColor;
                return new ConversationHeaderState(title, description, toolbarImageUrl, accessibilityTitle, num, num2, num3, num4);
            default:
                function1 = (Function1) target;
                TrainingState trainingState = (TrainingState) value;
                trainingState.getClass();
                // The wrapped function's result is dropped, and Unit is returned instead.
                function1.invoke(trainingState);
                return Unit.INSTANCE;
        }
    }
}
