/*
 * Creates a value chosen by kind: 0 passes Boolean.FALSE to i.g, 1 returns ParentComponent.n(),
 * and any other kind passes an empty string to i.g.
 */
package unnamed;

import io.fenteno.internal.presentation.models.ParentComponent;

import kotlin.jvm.functions.Function0;

public final class StateFactory8 implements Function0 {
	public final int kind;

	public StateFactory8(int i) {
		this.kind = i;
	}

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		if (this.kind == 0) {
			return androidx.compose.runtime.i.g(Boolean.FALSE);
		}
		if (this.kind == 1) {
			return ParentComponent.n();
		}
		return androidx.compose.runtime.i.g("");
	}
}
