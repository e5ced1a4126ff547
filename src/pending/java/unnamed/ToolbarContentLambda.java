/*
 * Composable content callback that draws ContentSectionsKt.sectionHeader with the captured view
 * model and state, plus a selection callback built from the navigator. The first argument is only
 * null-checked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ToolbarContentLambda implements Function3 {
    public final TrainingContentViewModel2 toolbarState;
    public final upe scaffoldState;
    public final Navigator onSelect;

    public ToolbarContentLambda(TrainingContentViewModel2 trainingContentViewModel, upe mutableState, Navigator navigator) {
        this.toolbarState = trainingContentViewModel;
        this.scaffoldState = mutableState;
        this.onSelect = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        VisibilityScope scope = (VisibilityScope) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int intValue = (Integer) obj3;
        scope.getClass();
        // Runs the body when r, given bit 0 and whether bits 0x11 differ from 16, returns true;
        // otherwise it calls G.
        if (composer.r(intValue & 1, (intValue & 0x11) != 16)) {
            Navigator onSelect = this.onSelect;
            boolean changed = composer.M(onSelect);
            Object remembered = composer.y();
            // A new NavigatorLambda(onSelect, 0) is built and passed to s when M reports onSelect
            // as changed or y returns the a_2.a marker; otherwise the object from y is reused as
            // the callback.
            if (changed || remembered == androidx.compose.runtime.a.a_2.a) {
                remembered = new NavigatorLambda(onSelect, 0);
                composer.s(remembered);
            }
            Function1 function1 = (Function1) remembered;
            // The leading argument is null and the trailing flags are the fixed value 64.
            ContentSectionsKt.sectionHeader(null, this.toolbarState, this.scaffoldState, function1, composer, 64);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
