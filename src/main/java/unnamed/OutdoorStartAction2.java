/*
 * Runs when an outdoor session starts. It moves the view model's route to STARTED, then records
 * analytics for the start. First it sets a single training_mode=outdoor parameter on the shared
 * StartTraining event. It then logs that event and StartOutdoor through the tracker, and returns
 * Unit. The parameter set stays on the INSTANCE object after the call.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.screen.outdoor.OutdoorViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OutdoorStartAction2 implements Function0 {


    public OutdoorStartAction2(OutdoorViewModel outdoorPlayScreen, AnalyticsTracker2 analyticsConfigurator, Context context) {
        this.outdoorPlayScreen = outdoorPlayScreen;
        this.analyticsConfigurator = analyticsConfigurator;
        this.context = context;
    }

    @Override
    public final Object invoke() {

        this.outdoorPlayScreen.setRoute(PlayState.STARTED);

        // 트레이닝 시작 이벤트에 training_mode 파라미터를 설정합니다.
        ((UiEvent2.StartTraining) null).INSTANCE.params = SetUtils.singletonSet(
                new AnalyticsParam("training_mode", "outdoor")
        );


        AnalyticsTracker2 trackerUtil = this.analyticsConfigurator;

        trackerUtil.logEvent(this.context, ((UiEvent2.StartTraining) null).INSTANCE);


        // This is logged after StartTraining, so the tracker receives the generic start event,
        // with its parameter, before the outdoor-specific event.
        trackerUtil.logEvent(this.context, UiEvent2.StartOutdoor.INSTANCE);


        return Unit.INSTANCE;
    }

    public final OutdoorViewModel outdoorPlayScreen;
    public final AnalyticsTracker2 analyticsConfigurator;
    public final Context context;
}
