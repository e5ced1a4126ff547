/*
 * Composable item content that renders the content detail section. On each run it reads the
 * current content state and application settings state from the two async holders. It then passes
 * them, with the view model, the action handler and the intent callback, to contentDetailSection.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalrilia.ContentState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class RideDetailsContent implements Function3 {
    public final TrainingContentViewModel viewModel;
    public final ContentActionHandler actionHandler;
    public final Function1 onIntent;
    public final AsyncState stateDelegate;
    public final AsyncState settingsStateDelegate;

    public RideDetailsContent(TrainingContentViewModel trainingContentViewModel, ContentActionHandler actionHandler, Function1 onIntent, AsyncState stateDelegate, AsyncState settingsStateDelegate) {
        this.viewModel = trainingContentViewModel;
        this.actionHandler = actionHandler;
        this.onIntent = onIntent;
        this.stateDelegate = stateDelegate;
        this.settingsStateDelegate = settingsStateDelegate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ItemScope itemScope = (ItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // The body runs when composer.r, given bit 0 and whether the 0x11 flag bits differ from
        // 16, returns true; otherwise the group is skipped.
        if (composer.r(intValue & 1, (intValue & 0x11) != 16)) {
            // Both holders are read inside composition, so each run uses their current values.
            ContentState state = (ContentState) stateDelegate.getValue();
            ApplicationState settingsState = (ApplicationState) settingsStateDelegate.getValue();
            ContentSectionsKt.contentDetailSection(viewModel, this.actionHandler, state, settingsState, onIntent, composer, 4616);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
