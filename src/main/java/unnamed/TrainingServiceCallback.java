/*
 * Kind 0 forwards a String to the Function1 target. Any other kind treats the target as
 * TrainingForegroundService and applies a TrainingSample to it.
 */
package unnamed;

import com.jalrilia.screen.service.TrainingForegroundService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TrainingServiceCallback implements Function1 {

    // Two lambdas share this class; kind selects which one runs on target.
    public final int kind;
    public final Object target;

    public TrainingServiceCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object object) {
        if (this.kind == 0) {
            Function1 function = (Function1) this.target;
            String value = (String)object;
            // A null argument throws NullPointerException here before the call.
            value.getClass();
            function.invoke(value);
            return Unit.INSTANCE;
        } else {
            TrainingForegroundService service = (TrainingForegroundService) this.target;
            TrainingSample data = (TrainingSample)object;
            data.getClass();
            // The progress state is updated before the notification is rebuilt from the same
            // sample, with false as the second argument.
            service.setProgressState(data);
            service.refreshNotification(data, false);
            return Unit.INSTANCE;
        }
    }
}
