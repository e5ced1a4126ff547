/*
 * Composable content that draws a filter availability section from the captured states, map,
 * navigator and view model. The first argument is a list, the second the Composer and the third an
 * int of flags. When composer.r returns true, it reads the selected FilterRadioBox, reuses or
 * rebuilds two handlers kept through the composer, and passes them to
 * FilterSections.filterAvailabilitySection; otherwise it only calls composer.G.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalrilia.filter.FilterRadioBox;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class FilterRadioBoxContent implements Function3 {

	public final MutableState selection;
	public final TrainingContentViewModel2 theme;
	public final Map options;
	public final Navigator scope;
	public final MutableState onChange;
	public final MutableState selectedState;

	public FilterRadioBoxContent(
		MutableState selection,
		TrainingContentViewModel2 theme,
		Map options,
		Navigator scope,
		MutableState onChange,
		MutableState selectedState
	) {
		this.selection = selection;
		this.theme = theme;
		this.options = options;
		this.scope = scope;
		this.onChange = onChange;
		this.selectedState = selectedState;
	}

	@Override
	public final Object invoke(Object arg1, Object arg2, Object arg3) {
		boolean changed;
		List head = (List) arg1;
		Composer composer = (Composer) arg2;
		int flags = (int) arg3;
		// getClass throws NullPointerException on a null list, so a null first argument fails
		// here.
		head.getClass();
		if (composer.r(
			flags & 1,
			(flags & 17) != 16
		)) {
			FilterRadioBox checkedItem =
					(FilterRadioBox) selectedState.getValue();
			Map options = this.options;
			boolean invalidate = composer.z(options);
			Object next = composer.y();
			if (invalidate || next == Composer.Companion.a) {
				next = new BrowseEventHandler(options, 0);
				composer.s(next);
			}
			Function1 onItemSelected = (Function1) next;
			MutableState selection = this.selection;
			changed = composer.M(selection);
            Navigator scope = this.scope;
			// The non-short-circuit | makes every composer.M and composer.z call run, even after
			// an earlier one returns true.
			boolean result = (changed | composer.M(scope));
            MutableState onChange = this.onChange;
			result |= composer.M(onChange);
            TrainingContentViewModel2 theme = this.theme;
			result |= (composer.z(theme));
            next = composer.y();
			if ((result) ||
					(next == Composer.Companion.a)) {
				// The handler is rebuilt only when one of those checks is true or composer.y
				// returns Composer.Companion.a.
				next = new SelectionChangeHandler(theme, scope, selection, onChange);
				composer.s(next);
			}
            FilterSections.filterAvailabilitySection(
					false,
					selection,
					checkedItem,
					theme,
					onItemSelected,
					null,
					(Function1) next,
					composer,
					4614,
					32
			);
		} else {
			composer.G();
		}
		return Unit.INSTANCE;
	}
}
