/*
 * Restart lambda that calls AppScreens.PlaybackErrorDialog again with the context, visibility,
 * error category, application state and three actions captured at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jalrilia.AppScreens;

public final class ScreenContentLambda22 implements Function2 {

    public final BaseContext baseContext;
    public final boolean visible;
    public final ErrorCategory errorCategory;
    public final ApplicationState applicationState;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;

    /**
     * The changed argument is accepted but not stored; nothing in this class reads it.
     */
    public ScreenContentLambda22(BaseContext baseContext, boolean visible, ErrorCategory errorCategory, ApplicationState applicationState, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int changed) {
        this.baseContext = baseContext;
        this.visible = visible;
        this.errorCategory = errorCategory;
        this.applicationState = applicationState;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The composer is the only argument used; the Integer is merely null-checked.
        Composer it = (Composer) p1;
        ((Integer) p2).getClass();
        // Changed flags are always the constant 4097 passed through updateChangedFlags,
        // independent of the values given to the constructor.
        AppScreens.PlaybackErrorDialog(this.baseContext, this.visible, this.errorCategory, this.applicationState, this.firstAction, this.secondAction, this.thirdAction, it, RecomposeScopeImplKt.updateChangedFlags(4097));
        return Unit.INSTANCE;
    }
}
