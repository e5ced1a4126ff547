/*
 * Supplies a value by kind: kind 0 returns a new LazyValueHolder over DefaultValueProvider, and
 * any other kind returns PLYUserDataStorage.a().
 */
package unnamed;

import io.fenteno.storage.userData.PLYUserDataStorage;

import kotlin.jvm.functions.Function0;

public final class LazySingletonFactory implements Function0 {
    public final int kind;

    public LazySingletonFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new LazyValueHolder<>(DefaultValueProvider.INSTANCE);
            default:
                return PLYUserDataStorage.a();
        }
    }
}
