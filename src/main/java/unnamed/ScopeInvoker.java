/*
 * Re-invokes the followingSection composable with the view model, state holders and two callbacks
 * captured at construction, packaged as a function of a Composer and an int.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jalrilia.AsyncState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScopeInvoker implements Function2 {
    public final TrainingContentViewModel2 viewModel;
    public final MutableState state;
    public final AsyncState asyncState;
    public final ApplicationState applicationState;
    public final Function0 onAction;
    public final Function1 onResult;
    public final int changed;

    public ScopeInvoker(TrainingContentViewModel2 viewModel, MutableState state, AsyncState asyncState, ApplicationState applicationState, Function0 onAction, Function1 onResult, int changed) {
        this.viewModel = viewModel;
        this.state = state;
        this.asyncState = asyncState;
        this.applicationState = applicationState;
        this.onAction = onAction;
        this.onResult = onResult;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The int passed to invoke is read and discarded; the flags come from the captured changed
        // value with its lowest bit forced on (changed 6 becomes 7) and then pass through
        // updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ContentSectionsKt.followingSection(this.viewModel, this.state, this.asyncState, this.applicationState, this.onAction, this.onResult, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
