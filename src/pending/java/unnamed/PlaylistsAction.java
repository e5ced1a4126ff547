/*
 * No-argument callback that opens the content section of the PLAYLISTS category through the shared
 * openContentWithType helper.
 */
package unnamed;

import com.jalrilia.training.JalriliaContentCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Field names do not match their contents. disposable holds the first state holder, owner holds
 * the navigator, and disposableCallback holds the view model.
 */
public final class PlaylistsAction implements Function0 {
    public final StateHolder disposable;
    public final ContentNavigator owner;
    public final TrainingContentViewModel disposableCallback;
    public final StateHolder disposableCompletableCallback;

    /**
     * Parameters arrive in a different order from the fields: view model, navigator, then the two
     * state holders.
     */
    public PlaylistsAction(TrainingContentViewModel trainingContentViewModel, ContentNavigator navigator, StateHolder mutableState, StateHolder mutableState2) {
        this.disposable = mutableState;
        this.owner = navigator;
        this.disposableCallback = trainingContentViewModel;
        this.disposableCompletableCallback = mutableState2;
    }

    @Override
    public final Object invoke() {
        JalriliaContentCategory category = JalriliaContentCategory.PLAYLISTS;
        // The three nulls and 224 are passed as they stand, with only the category chosen here.
        ContentSectionsKt.openContentWithType(disposable, owner, disposableCallback, disposableCompletableCallback, category, null, null, null, 224);
        return Unit.INSTANCE;
    }
}
