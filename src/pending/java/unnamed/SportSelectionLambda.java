/*
 * A callback for choosing content. It stores the chosen JalriliaContent in the shared state, then
 * passes the state's current value and the captured sport to the presenter's
 * jalriliaSelectionState.
 */
package unnamed;

import com.jalrilia.training.JalriliaContent;
import com.jalrilia.training.JalriliaSport;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SportSelectionLambda implements Function1 {
    public final MutableState contentState;
    public final TrainingContentViewModel2 presenter;
    public final JalriliaSport sport;

    public SportSelectionLambda(MutableState contentState, TrainingContentViewModel2 presenter, JalriliaSport sport) {
        this.contentState = contentState;
        this.presenter = presenter;
        this.sport = sport;
    }

    @Override
    public final Object invoke(Object obj) {
        JalriliaContent content = (JalriliaContent) obj;
        // A null content fails here, before the state or the presenter is touched.
        content.getClass();

        this.contentState.setValue(content);
        // The value is read back from the state, so the presenter receives what the state holds
        // right after setValue.
        this.presenter.jalriliaSelectionState(
            (JalriliaContent) this.contentState.getValue(),
            this.sport
        );
        return Unit.INSTANCE;
    }
}
