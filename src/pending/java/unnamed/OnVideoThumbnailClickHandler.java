/*
 * Click callback for a multiplayer event: logs OnVideoThumbnailClicked under the tag
 * ChallengeScreen, builds the details route from the event's id and navigates there through the
 * captured MyTrainingsScreen4.
 */
package unnamed;

import com.jalrilia.challenge.shared.MultiplayerEventUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OnVideoThumbnailClickHandler implements Function1 {
    public final MyTrainingsScreen4 instance;

    public OnVideoThumbnailClickHandler(MyTrainingsScreen4 myTrainingsScreen4) {
        this.instance = myTrainingsScreen4;
    }

    @Override
    public final Object invoke(Object obj) {
        MultiplayerEventUiState it = (MultiplayerEventUiState) obj;
        // A null event throws NullPointerException here, before anything is logged.
        it.getClass();
        AppLogger.Logger logger = AppLogger.LOGGER;
        logger.tag("ChallengeScreen");
        logger.log("OnVideoThumbnailClicked");
        MultiplayerDetailsScreen multiplayerDetailsScreen = MultiplayerDetailsScreen.INSTANCE;
        RouteDirection buildRoute = MultiplayerDetailsScreen.buildRoute(it.id);
        MyTrainingsScreen4.Companion.navigate(this.instance, buildRoute, null, 6);
        return Unit.a;
    }
}
