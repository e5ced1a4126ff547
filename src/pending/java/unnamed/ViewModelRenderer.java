/*
 * A two-argument function that casts its first argument to Composer and renders viewModel.Content
 * with updateChangedFlags(1) as the change mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ViewModelRenderer implements Function2 {
    
    public final ViewModelContent viewModel;

	public ViewModelRenderer(ViewModelContent viewModel, int changedFlags) {
		this.viewModel = viewModel;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// The second argument is cast to Number below, so any other type throws
		// ClassCastException.
		Composer composer = (Composer) obj;
		((Number) obj2).intValue();

        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
		this.viewModel.Content(composer, updateChangedFlags);
		return Unit.INSTANCE;
    }
}
