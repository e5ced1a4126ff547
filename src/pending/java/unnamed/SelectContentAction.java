/*
 * A no-argument callback that, when invoked, reads the current content and sport from two state
 * holders and passes them to resetAndLoad on the captured TrainingContentViewModel2.
 */
package unnamed;

import com.jalrilia.training.JalriliaContent;
import com.jalrilia.training.JalriliaSport;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectContentAction implements Function0 {
    public final TrainingContentViewModel2 $context;
    public final MutableState $activity;
    public final ClickHandler5 $sport$delegate;

    public SelectContentAction(TrainingContentViewModel2 trainingContentViewModel, MutableState mutableState, MutableState sportState) {
        this.$context = trainingContentViewModel;
        this.$activity = mutableState;
        this.$sport$delegate = sportState;
    }

    @Override
    public final Object invoke() {
        // Both values are read at call time, not at construction, so the call uses whatever the
        // holders return at that moment.
        JalriliaSport sport = (JalriliaSport) this.$sport$delegate.getValue();
        JalriliaContent content = (JalriliaContent) this.$activity.getValue();
        this.$context.resetAndLoad(content, sport);
        return Unit.INSTANCE;
    }
}
