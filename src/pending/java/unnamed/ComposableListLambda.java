/*
 * Composable item lambda that renders SelectableSection for the received list. It uses the user
 * context from the captured ApplicationState, the enabled flag and an action callback, keeping the
 * remaining section arguments at fixed values.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;

public final class ComposableListLambda implements Function3 {
	public final boolean enabled;
	public final Navigator actions;
	public final MutableState state;
	public final TrainingContentViewModel2 callback;

	public ComposableListLambda(TrainingContentViewModel2 trainingContentViewModel, Navigator navigator, upe mutableState, boolean enabled) {
		this.enabled = enabled;
		this.actions = navigator;
		this.state = mutableState;
		this.callback = trainingContentViewModel;
	}

	@Override // kotlin.jvm.functions.Function3
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		List list = (List) obj;
		Composer composer = (Composer) obj2;
		int intValue = ((Integer) obj3).intValue();
		list.getClass();
		// When mask 6 is clear, the list's own flag is derived: bit 8 chooses which composer check
		// runs, and a true result adds 4, a false one 2. For example, 0 becomes 4.
		if ((intValue & 6) == 0) {
			intValue |= ((intValue & 8) == 0 ? composer.M((Object) list) : composer.z((Object) list)) ? 4 : 2;
		}
		// The second argument is false only for the 19-mask pattern 18; intValue 4 or 19 gives
		// true.
		if (composer.r(intValue & 1, (intValue & 19) != 18)) {
			MutableState state = this.state;
			UserContext userContext = ((ApplicationState) state.getValue()).userContext;
			Navigator actions = this.actions;
			boolean changed = composer.M(actions) | composer.M(state);
			TrainingContentViewModel2 callback = this.callback;
			boolean changedAll = changed | composer.z(callback);
			Object action = composer.y();
			// A new ListActionLambda is built and passed to composer.s only when a check returned
			// true or y() returned Composer.Companion.a; otherwise the object from y() is reused.
			if (changedAll || action == Composer.Companion.a) {
				action = new ListActionLambda(actions, callback, state);
				composer.s(action);
			}
			Function1 onAction = (Function1) action;
			// (intValue << 3) & 112 moves the list bits 2 and 4 up to 16 and 32, so intValue 4
			// yields 8 | 32 = 40.
			ContentListComposablesKt.SelectableSection(userContext, list, null, false, this.enabled, false, false, false, null, 0L, 0L, 0L, onAction, composer, 8 | (intValue << 3) & 112, 4076);
		} else {
			composer.G();
		}
		return Unit.INSTANCE;
	}
}
