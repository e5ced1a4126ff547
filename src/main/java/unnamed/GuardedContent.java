package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Wraps a composable content lambda so that a guard action runs right before the content each time
 * it is composed. When Compose reports nothing changed, both the guard and the content are
 * skipped.
 */
public final class GuardedContent implements Function2 {
	public final Function0<Unit> guard;
	public final Function2<Composer, Integer, Unit> content;

	public GuardedContent(Function0<Unit> guard, Function2<? super Composer, ? super Integer, Unit> content) {
		this.guard = guard;
		this.content = (Function2<Composer, Integer, Unit>)content;
	}

	@Override
	public final Object invoke(Object cmp, Object p1) {
		Composer $composer = (Composer)cmp;
		int $changed = ((Number)p1).intValue();
		// The low two bits equal to 2 mean the parameters are unchanged, and the group is skipped
		// only when the composer also allows skipping. For example, $changed 6 (binary 110) gives
		// 6 & 3 = 2.
		if (($changed & 3) != 2 || !$composer.getSkipping()) {
			final Function0 action = (Function0)this.guard;
			Function2 $composable = this.content;
			action.invoke();
			// The content is called with 0 as its change flags.
			Integer changed = 0;
			$composable.invoke($composer, changed);
		} else {
			$composer.skipToGroupEnd();
		}

		return Unit.INSTANCE;
	}
}
