/*
 * Function3 body that takes a list, an object c of androidx.compose.runtime.a and an int of flag
 * bits. It either calls c.G() or renders SelectableSection for the list with the user context read
 * from the shared app state. Two callbacks are built or reused before rendering: a
 * RoutedEventHandler tied to the navigator, and an ItemSelectedHandler tied to the navigator, view
 * model and app state.
 */
package unnamed;

import androidx.compose.runtime.a$a_2$a;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;

public final class ComposableLambda3 implements Function3 {
    public final MutableState appState;

    public final TrainingContentViewModel2 viewModel;

    public final boolean enabled;

    public final Navigator navigator;

    public ComposableLambda3(TrainingContentViewModel2 viewModel, Navigator navigator, MutableClickHandler appState, boolean enabled) {
        this.navigator = navigator;
        this.enabled = enabled;
        this.appState = appState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List addContent = (List)obj;
        androidx.compose.runtime.a c = (androidx.compose.runtime.a)obj2;
        int i = (int)obj3;
        // getClass makes a null list throw NullPointerException before any other work.
        addContent.getClass();
        // When neither bit of 6 is set, bit 8 picks c.M or c.z for the list, and a true result
        // adds 4 while false adds 2; for example i = 0 with c.M true becomes 4.
        if ((i & 6) == 0) {
            i |= ((i & 8) == 0 ? c.M(addContent) : c.z(addContent)) ? 4 : 2;
        }

        // (i & 19) != 18 is false only when bits 2 and 16 are set and bit 1 is clear, as with i =
        // 18; that result and bit 1 go to c.r, which picks between rendering and c.G().
        if (c.r(i & 1, (i & 19) != 18)) {
            MutableState appState = this.appState;
            UserContext userContext = ((ApplicationState)appState.getValue()).userContext;
            Navigator navigator = this.navigator;
            boolean navigatorChanged = c.M(navigator);
            Object onClick = c.y();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // Remembered callbacks are rebuilt only when their inputs change
            if (navigatorChanged || onClick == empty) {
                onClick = new RoutedEventHandler(navigator, 0);
                c.s(onClick);
            }
            Function0 onClickFunction = (Function0)onClick;
            // A single | rather than || makes c.M and c.z run for every input even after an
            // earlier one returns true.
            boolean inputsChanged = c.M(navigator) | c.M(appState);
            TrainingContentViewModel2 viewModel = this.viewModel;
            boolean changed = inputsChanged | c.z(viewModel);
            Object onSelect = c.y();
            if (changed || onSelect == empty) {
                onSelect = new ItemSelectedHandler(navigator, viewModel, appState, 0);
                c.s(onSelect);
            }
            Function1 onSelectFunction = (Function1)onSelect;
            // i << 3 & 112 moves bits 1 to 3 of i into bits 4 to 6 before 3080 is added; with i =
            // 4 this gives 32 | 3080 = 3112.
            SelectableSectionKt.SelectableSection(userContext, addContent, onClickFunction, true, this.enabled, false, false, false, null, 0L, 0L, 0L, onSelectFunction, c, i << 3 & 112 | 3080, 4064);
        } else {
            c.G();
        }
        return Unit.a;
    }
}
