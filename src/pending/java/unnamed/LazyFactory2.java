/*
 * Function0 choosing its product by kind: 0 builds an xj0 over the ContentPart serializer, and any
 * other value returns PLYTransition.b().
 */
package unnamed;

import io.fenteno.views.presentation.models.PLYTransition;

import kotlin.jvm.functions.Function0;

public final class LazyFactory2 implements Function0 {
	public final int kind;

	public LazyFactory2(int i) {
		kind = i;
	}

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		return kind != 0 ? PLYTransition.b() : new xj0<>(ContentPart.Companion.serializer());
	}
}
