/*
 * One-argument callback with two modes, each casting the three captured objects to its own types.
 * Mode 0 hands the chosen PlaylistObject to a callback, then launches RunSuspendCoroutine for the
 * captured sheet state. Any other mode takes a CoachingQuery, sets an index on an IntValueState,
 * and copies the selected index into another state when the query has items.
 */
package unnamed;

import com.jalrilia.playlist.PlaylistObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class PlaylistSelectAction implements Function1 {
    public final int mode;
    public final Object captured;
    public final Object scope;
    public final Object state;

    public PlaylistSelectAction(Object captured, Object scope, Object state, int mode) {
        this.mode = mode;
        this.captured = captured;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int selectionType = this.mode;
        Object secondArg = this.state;
        Object thirdArg = this.scope;
        Object firstArg = this.captured;

        switch (selectionType) {
            case 0: {
                Function1 callback = (Function1) firstArg;
                // In mode 0 the scope field holds the LaunchScope and the state field holds the
                // object passed to RunSuspendCoroutine. The default branch reads the same fields
                // as MutableStates.
                LaunchScope scope = (LaunchScope) thirdArg;
                u6e sheetState = (u6e) secondArg;
                PlaylistObject playlist = (PlaylistObject) obj;
                playlist.getClass();

                // Pass on the selected playlist, then launch the sheet task
                callback.invoke(playlist);
                Function2 hideSheet = new RunSuspendCoroutine(sheetState, null);
                CoroutineLauncher3.launch(scope, null, null, hideSheet, 3);

                return Unit.INSTANCE;
            }

            default: {
                IntValueState triggerNext = (IntValueState) firstArg;
                MutableState selectedIndex = (MutableState) thirdArg;
                MutableState predefinedTraining = (MutableState) secondArg;
                CoachingQuery categoryObj = (CoachingQuery) obj;

                triggerNext.setIndex(2132018171);

                if (!categoryObj.items.isEmpty()) {
                    // The selected index state must hold an Integer or null, or the cast throws.
                    // With no items, predefinedTraining keeps its previous value.
                    predefinedTraining.setValue((Integer) selectedIndex.getValue());
                }

                return Unit.INSTANCE;
            }
        }
    }
}
