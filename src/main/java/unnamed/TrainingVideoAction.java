/*
 * Click action for a multiplayer event. When the event has a video, it asks the current user
 * context whether that content should be hidden, given the video's content type, its access type
 * and whether DeviceManager2 is running. A hidden result navigates to the multiplayer planning
 * route, built from the video id, the sport and the event. Otherwise it navigates to the end-trial
 * screen. An event without a video does nothing.
 */
package unnamed;

import com.jalrilia.ContentType;
import com.jalrilia.api.helper.model.multiplayer.event.MultiplayerEvent;
import com.jalrilia.api.helper.model.multiplayer.event.Video;
import com.jalrilia.training.JalriliaSport;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrainingVideoAction implements Function0<Unit> {
    public final MultiplayerEvent event;
    public final Navigator navigator;
    public final MultiplayerEvent nextEvent;
    /**
     * Read when the action runs, so the user context is the current one rather than the one
     * present when the action was built.
     */
    public final ValueHolder<ApplicationState> stateFlow;

    public TrainingVideoAction(MultiplayerEvent multiplayerEvent, Navigator navigator, MultiplayerEvent multiplayerEvent2, ValueHolder<ApplicationState> clickHandler5) {
        this.event = multiplayerEvent;
        this.navigator = navigator;
        this.nextEvent = multiplayerEvent2;
        this.stateFlow = clickHandler5;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        if (this.event.getVideo() != null) {
            UserContext userContext = this.stateFlow.value.getUserContext();
            Video video = this.event.getVideo();
            // toTrainingState is called once for each property needed, each time with this event's
            // own video.
            ContentType contentType = this.event.toTrainingState(video).getContentType();
            Video video2 = this.event.getVideo();
            com.jalrilia.content.VideoObject.AccessType videoObject = this.event.toTrainingState(video2).getAccessType();
            DeviceManager2.getInstance();
            // The false and null arguments are fixed; only the running state of DeviceManager2
            // varies between calls.
            boolean shouldHideStatic$default = userContext.shouldHide(contentType, videoObject, false, null, DeviceManager2.isRunning());
            Navigator navigator = this.navigator;
            if (shouldHideStatic$default) {
                MultiplayerPlanningDestination multiplayerPlanningDestination = MultiplayerPlanningDestination.INSTANCE;
                Video video3 = this.event.getVideo();
                int id = video3.getId();
                Video video4 = this.event.getVideo();
                // The route id and the sport both come from this event's video, the sport
                // passed through this event's toTrainingState.
                JalriliaSport jalriliaSport = this.event.toTrainingState(video4).getSport();
                multiplayerPlanningDestination.getClass();
                // Both navigations pass an options lambda that sets nothing, so default navigation
                // options apply.
                navigator.navigate(MultiplayerPlanningDestination.createRoute(id, jalriliaSport, this.event).route, options -> Unit.INSTANCE);
            } else {
                navigator.navigate(EndTrialScreen.INSTANCE.getRoute(), options -> Unit.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }
}
