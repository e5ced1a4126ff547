/*
 * Function3 that calls TrainingScreensKt.TitledSection. It passes the view model's base context,
 * the user context from applicationState, the loaded flag, whether any item is selected, and one
 * ResultActionHandler as the action callback. The handler is either rebuilt from thirteen of the
 * sixteen captured values or taken from composerObj.y(). viewModel, applicationState and isLoaded
 * are read on each call but are not passed to the composer before that decision, so a change to
 * them alone never rebuilds the handler.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.training.user.UserObject;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ScreenSectionContent implements Function3 {
    public final TrainingDetailsViewModel viewModel;
    public final LaunchScope scope;
    public final MutableState shareDialogState;
    public final boolean paywallEnabled;
    public final boolean isSubscribed;
    public final Navigator navigator;
    public final MutableState trainingDetails;
    public final Context context;
    public final UserObject user;
    public final MutableState selectedItems;
    public final MutableState exportDialogState;
    public final int trainingId;
    public final MutableState activityFeeling;
    public final MutableState applicationState;
    public final MutableState isLoaded;
    public final MutableState loadingState;

    public ScreenSectionContent(TrainingDetailsViewModel viewModel, LaunchScope scope,
                                MutableState shareDialogState, boolean paywallEnabled,
                                boolean isSubscribed, Navigator navigator,
                                MutableState trainingDetails, Context context,
                                UserObject user, MutableState selectedItems,
                                MutableState exportDialogState, int trainingId,
                                MutableState activityFeeling,
                                MutableState applicationState, MutableState isLoaded,
                                MutableState loadingState) {
        this.viewModel = viewModel;
        this.scope = scope;
        this.shareDialogState = shareDialogState;
        this.paywallEnabled = paywallEnabled;
        this.isSubscribed = isSubscribed;
        this.navigator = navigator;
        this.trainingDetails = trainingDetails;
        this.context = context;
        this.user = user;
        this.selectedItems = selectedItems;
        this.exportDialogState = exportDialogState;
        this.trainingId = trainingId;
        this.activityFeeling = activityFeeling;
        this.applicationState = applicationState;
        this.isLoaded = isLoaded;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke(Object layoutScope, Object composer, Object changedFlags) {
        LayoutScope layout = (LayoutScope) layoutScope;
        androidx.compose.runtime.a composerObj = (androidx.compose.runtime.a) composer;
        int flags = (Integer) changedFlags;
        // getClass() only dereferences the scope, so a null scope fails here with a
        // NullPointerException.
        layout.getClass();

        int scrollFlags = flags & 0x11;
        // composerObj.r receives bit 0 of flags and whether bits 0 and 4 together differ from
        // 0x10, and its result chooses between composerObj.G() and building the section. Example:
        // flags 0x10 passes false.
        if (!composerObj.r(flags & 1, scrollFlags != 0x10)) {
            composerObj.G();
        } else {
            BaseContext baseContext = this.viewModel.baseContext;
            // applicationState must hold an ApplicationState and isLoaded must hold a Boolean. A
            // null Boolean fails when unboxed.
            UserContext userContext = ((ApplicationState) this.applicationState.getValue()).userContext;
            boolean isLoaded = (Boolean) this.isLoaded.getValue();
            MutableState selectedItems = this.selectedItems;
            // selectedItems must hold a List. Any non-empty list, even one with a single item,
            // makes hasSelection true.
            boolean hasSelection = !((List) selectedItems.getValue()).isEmpty();

            // Each field is copied to a local once, so the composer calls and the handler
            // constructor below receive the same values.
            LaunchScope scope = this.scope;
            MutableState shareDialogState = this.shareDialogState;
            boolean paywallEnabled = this.paywallEnabled;
            boolean isSubscribed = this.isSubscribed;
            Navigator navigator = this.navigator;
            MutableState trainingDetails = this.trainingDetails;
            Context context = this.context;
            UserObject user = this.user;
            MutableState exportDialogState = this.exportDialogState;
            int trainingId = this.trainingId;
            MutableState activityFeeling = this.activityFeeling;

            // The non-short-circuit | runs all thirteen calls every time. The booleans go through
            // b, trainingId through e, and the other values through z or M.
            boolean changed = composerObj.z(scope)
                    | composerObj.M(shareDialogState)
                    | composerObj.b(paywallEnabled)
                    | composerObj.b(isSubscribed)
                    | composerObj.M(navigator)
                    | composerObj.M(trainingDetails)
                    | composerObj.z(context)
                    | composerObj.z(user)
                    | composerObj.M(selectedItems)
                    | composerObj.M(exportDialogState)
                    | composerObj.e(trainingId)
                    | composerObj.M(activityFeeling)
                    | composerObj.M(this.loadingState);

            Object storedActions = composerObj.y();
            // A new handler is built and handed to composerObj.s only when changed is true or
            // composerObj.y() returned androidx.compose.runtime.a.a_2.a itself. Otherwise the
            // earlier object is cast to Function1 and reused.
            if (changed || storedActions == androidx.compose.runtime.a.a_2.a) {
                // The argument order differs from the field order: trainingId and loadingState
                // come straight after navigator, ahead of shareDialogState.
                ResultActionHandler actionsHolder = new ResultActionHandler(scope, paywallEnabled, isSubscribed,
                        navigator, trainingId, this.loadingState, shareDialogState, trainingDetails,
                        context, user, selectedItems, exportDialogState, activityFeeling);
                composerObj.s(actionsHolder);
                storedActions = actionsHolder;
            }

            TrainingScreensKt.TitledSection(baseContext, userContext, isLoaded, hasSelection,
                    (Function1) storedActions, composerObj, 64);
        }
        return Unit.INSTANCE;
    }
}
