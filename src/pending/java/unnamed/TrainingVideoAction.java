package unnamed;

import com.jalrilia.ContentType;
import com.jalrilia.api.helper.model.multiplayer.event.MultiplayerEvent;
import com.jalrilia.api.helper.model.multiplayer.event.Video;
import com.jalrilia.training.JalriliaSport;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class TrainingVideoAction implements Function0 {
    public final MultiplayerEvent event;
    public final AppNavigator navigator;
    public final MultiplayerEvent nextEvent;
    public final MutableState stateFlow;

    public TrainingVideoAction(MultiplayerEvent multiplayerEvent, AppNavigator navigator, MultiplayerEvent multiplayerEvent2, MutableState clickHandler5) {
        this.event = multiplayerEvent;
        this.navigator = navigator;
        this.nextEvent = multiplayerEvent2;
        this.stateFlow = clickHandler5;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Without a video on this event the click does nothing.
        if (this.event.getVideo() != null) {
            UserContext userContext = ((ApplicationState) this.stateFlow.getValue()).userContext;
            Video video = this.event.getVideo();
            // toTrainingState is called again for each value taken from it, rather than once.
            ContentType contentType = this.event.toTrainingState(video).i;
            Video video2 = this.event.getVideo();
            com.jalrilia.content.VideoObject.a videoObject = this.event.toTrainingState(video2).h();
            EquipmentManager.getInstance();
            // The result depends on the user context, the content type, the video object and
            // whether equipment is running.
            boolean shouldHideStatic$default = UserContext.shouldHideStatic$default(userContext, contentType, videoObject, null, null, EquipmentManager.isRunning(), 12);
            AppNavigator navigator = this.navigator;
            // When true, go to the multiplayer planning route; otherwise go to the end-of-trial
            // screen.
            if (shouldHideStatic$default) {
                MultiplayerPlanningDestination multiplayerPlanningDestination = MultiplayerPlanningDestination.INSTANCE;
                Video video3 = this.event.getVideo();
                int id = video3.getId();
                Video video4 = this.nextEvent.getVideo();
                // The route id comes from this event's video, but the sport comes from nextEvent's
                // video, passed through this event's toTrainingState.
                JalriliaSport jalriliaSport = this.event.toTrainingState(video4).g;
                multiplayerPlanningDestination.getClass();
                AppNavigator.DefaultImpls.navigate(navigator, MultiplayerPlanningDestination.createRoute(id, jalriliaSport, this.event), null, 6);
            } else {
                AppNavigator.DefaultImpls.navigate(navigator, EndTrialScreen.INSTANCE, null, 6);
            }
        }
        return Unit.INSTANCE;
    }
}
