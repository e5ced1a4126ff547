/*
 * A no-argument callback whose kind picks the action on a captured target and argument: select a
 * profile read from state, or hand a throwable to a presentation view model.
 */
package unnamed;

import io.fenteno.views.presentation.PLYPresentationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction20 implements Function0 {
	public final int kind;

	public DeferredAction20(int kind, Object target, Object argument) {
		this.kind = kind;
		this.target = target;
		this.argument = argument;
	}

	public final Object target;
	public final Object argument;

	@Override
	public final Object invoke() {
		int kind = this.kind;
		Object argument = this.argument;
		Object target = this.target;
		// Kind 0 selects a profile; every other kind takes the default branch.
		switch (kind) {
			case 0:
				((RewindViewModel) target).selectProfile((JalriliaProfile) ((MutableState) argument).getValue());
				return Unit.INSTANCE;
			default:
				return PLYPresentationViewModel.a((PLYPresentationViewModel) target, (Throwable) argument);
		}
	}
}
