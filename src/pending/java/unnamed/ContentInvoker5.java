/*
 * Adapts a stored index, callback and content into a two-argument function: invoke casts its first
 * argument to the composer, ignores the second, and passes them all with the mask fo5.b(433) to
 * pxf.i.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker5 implements Function2 {

	public final int index;

	public final Function1 callback;

	public final lx3 content;

	public ContentInvoker5(int index, Function1 callback, lx3 content, int flags) {
		super();
		this.index = index;
		this.callback = callback;
		this.content = content;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
		int updatedFlags = fo5.b(433);
		pxf.i(this.index, this.callback, content, composer, updatedFlags);
		return Unit.a;
	}
}
