/*
 * Restart lambda that reruns coachPlaylistsSection with the content, view model, state and
 * callbacks it captured, without using the changed value passed when it is invoked.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.AsyncState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda15 implements Function2 {
    public final TrainingContentViewModel2 content;
    public final upe viewModel;
    public final AsyncState navigator;
    public final Function0 onDismiss;
    public final Function1 onSelect;

    public ComposeContentLambda15(TrainingContentViewModel2 content, upe viewModel, AsyncState navigator, Function0 onDismiss, Function1 onSelect, int changed) {
        this.content = content;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
        ((Integer) p2).getClass();
        // Fixed flags of 9 are passed through updateChangedFlags instead of the caller's value, so
        // every rerun uses the same flags.
        int i = RecomposeScopeImplKt.updateChangedFlags(9);
        ContentSectionsKt.coachPlaylistsSection(content, viewModel, navigator, onDismiss, onSelect, composer, i);
        return Unit.a;
    }
}
