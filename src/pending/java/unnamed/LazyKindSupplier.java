/*
 * Lazy supplier chosen by kind: 0 returns the SerializableKind serializer, and any other value
 * reads KindDefaults.REFERENCE and returns false.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyKindSupplier implements Function0 {

	public final int kind;

	public LazyKindSupplier(int i) {
		this.kind = i;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				return SerializableKind.Companion.serializer();
			default:
				{
				KindReference reference = KindDefaults.REFERENCE;
				return Boolean.FALSE;	
				}
		}
	}
}
