/*
 * Restart lambda that calls myContentSection again with the captured model, UI state, navigator,
 * context and callbacks when its scope recomposes.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda2 implements Function2 {
    public final TrainingContentViewModel2 model;
    public final MutableState uiState;
    public final ContentNavigator navigator;
    public final Context context;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    /**
     * Changed flags from the original call, kept so the call can be replayed.
     */
    public final int changed;

    public ScreenLambda2(TrainingContentViewModel2 model, MutableState uiState, ContentNavigator navigator,
            Context context, Function0 onDismiss, Function1 onSelect, int changed) {
        this.model = model;
        this.uiState = uiState;
        this.navigator = navigator;
        this.context = context;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o;
        ((Integer) o1).getClass();
        // Setting bit 0 on the saved flags forces the section to run instead of skipping. The
        // incoming integer is only unboxed, which throws on null, and is otherwise ignored.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ContentSectionsKt.myContentSection(this.model, this.uiState, navigator, context, onDismiss, onSelect,
                composer, updatedChanged);
        return Unit.a;
    }
}
