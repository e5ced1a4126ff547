/*
 * Lazily supplies one of two objects: variant 0 returns SerializableEntity's companion serializer,
 * and any other value returns the result of PLYScreenEntity.a().
 */
package unnamed;

import io.fenteno.storage.userData.PLYScreenEntity;

import kotlin.jvm.functions.Function0;

public final class LazyProvider10 implements Function0 {
    public final int variant;

    public LazyProvider10(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SerializableEntity.Companion.serializer();
            default:
                return PLYScreenEntity.a();
        }
    }
}
