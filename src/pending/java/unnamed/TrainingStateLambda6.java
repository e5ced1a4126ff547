/*
 * Chooses where a training item's action leads. It gathers the user context from the app state,
 * the training's content type, its access type and author id, and whether a session is running,
 * then passes them all to UserContext.shouldHideStatic. A true result navigates to the multiplayer
 * planning route built from contentId and the training's sport; a false one navigates to
 * SubscriptionScreen.
 */
package unnamed;

import com.jalrilia.ContentType;
import com.jalrilia.common.ui.TrainingState;
import com.jalrilia.content.VideoObject;
import com.jalrilia.training.JalriliaSport;
import com.jalrilia.training.user.UserObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class TrainingStateLambda6 implements Function0 {
    public final TrainingState trainingState;
    public final Navigator navigator;
    public final int contentId;
    public final MutableState appState;

    public TrainingStateLambda6(TrainingState trainingState, Navigator navigator, int contentId, MutableState appState) {
        this.trainingState = trainingState;
        this.navigator = navigator;
        this.contentId = contentId;
        this.appState = appState;
    }

    @Override
    public final Object invoke() {
        UserContext userContext = ((ApplicationState) this.appState.getValue()).userContext;
        TrainingState trainingState = this.trainingState;
        ContentType contentType = trainingState.contentType;
        VideoObject.AccessType accessType = trainingState.getAccessType();
        UserObject userObject = trainingState.author;
        // A training with no author passes a null author id.
        Integer authorId = userObject != null ? Integer.valueOf(userObject.getId()) : null;
        // Calling getClass() here only throws NullPointerException if getInstance returns null;
        // the running check itself uses the static isRunning.
        SessionManager.getInstance().getClass();
        boolean allowed = UserContext.shouldHideStatic(userContext, contentType, accessType, null, authorId, SessionManager.isRunning(), 4);
        Navigator navigator = this.navigator;
        // Both branches pass the same trailing null and 6 to Navigator.Defaults.navigate and
        // differ only in the destination.
        if (allowed) {
            MultiplayerPlanningDestination multiplayerPlanningDestination = MultiplayerPlanningDestination.INSTANCE;
            JalriliaSport jalriliaSport = trainingState.sport;
            multiplayerPlanningDestination.getClass();
            Navigator.Defaults.navigate(navigator, MultiplayerPlanningDestination.createRoute(this.contentId, jalriliaSport, null), null, 6);
        } else {
            Navigator.Defaults.navigate(navigator, SubscriptionScreen.INSTANCE, null, 6);
        }
        return Unit.INSTANCE;
    }
}
