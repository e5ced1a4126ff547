/*
 * Captures a training state and five strings so that, when invoked with an ActionEvent, it asks
 * the state for search text built from title, description, sport label, unit label and location,
 * and dispatches the event with that text. buildSearchText runs on every invoke, not once at
 * construction.
 */
package unnamed;

import com.jalrilia.common.ui.TrainingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TrainingStateWriter implements Function1 {
    public final TrainingState state;
    public final String title;
    public final String description;
    public final String sportLabel;
    public final String unitLabel;
    public final String location;

    public TrainingStateWriter(TrainingState state, String title, String description, String sportLabel, String unitLabel, String location) {
        this.state = state;
        this.title = title;
        this.description = description;
        this.sportLabel = sportLabel;
        this.unitLabel = unitLabel;
        this.location = location;
    }

    @Override
    public final Object invoke(Object tag) {
        ActionEvent event = (ActionEvent)tag;
        // A null event throws here, before the state is asked for any text.
        event.getClass();
        ActionDispatcher5.dispatch(event, state.buildSearchText(this.title, this.description, this.sportLabel, this.unitLabel, this.location));
        return Unit.INSTANCE;
    }
}
