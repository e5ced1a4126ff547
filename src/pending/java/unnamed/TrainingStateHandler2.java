/*
 * Callback that refreshes the map search and then navigates into training for the TrainingState
 * captured at construction. The value passed to invoke is only checked to be a non-null
 * TrainingState: a null throws NullPointerException and another type throws ClassCastException.
 * Its own fields are never read.
 */
package unnamed;

import com.jalrilia.common.ui.TrainingState;
import com.jalrilia.training.JalriliaContentCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TrainingStateHandler2 implements Function1 {
    /**
     * This captured state, not the invoke argument, supplies the id and content type handed to
     * startTraining.
     */
    public final TrainingState trainingState;
    public final MapSearchViewModel viewModel;
    public final Navigator navigator;

    public TrainingStateHandler2(MapSearchViewModel viewModel, Navigator navigator, TrainingState trainingState) {
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.trainingState = trainingState;
    }

    @Override
    public final Object invoke(Object state) {
        ((TrainingState) state).getClass();

        MapSearchViewModel viewModel = this.viewModel;
        // The search refresh is launched in the view model scope before navigation and is not
        // awaited.
        CoroutineLauncher3.launch(ViewModelScopes.getViewModelScope(viewModel), null, null, new SearchRefreshBlock(viewModel, null), 3);

        TrainingState trainingState = this.trainingState;
        // The companion is touched before defaultCategory is read as a static field.
        JalriliaContentCategory.Companion.getClass();
        // Training always starts with the default content category.
        ContentSectionsKt.startTraining(
                this.navigator,
                trainingState,
                trainingState.getId(),
                trainingState.contentType2,
                JalriliaContentCategory.defaultCategory,
                false,
                32
        );


        // Unit is returned once navigation has been requested, while the launched refresh may
        // still be running.
        return Unit.INSTANCE;
    }
}
