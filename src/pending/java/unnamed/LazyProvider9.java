package unnamed;

import kotlin.LazyKt__LazyJVMKt;
import kotlin.jvm.functions.Function0;

public final class LazyProvider9<T> implements Resolver<T> {

    public final KoinLazy lazyValue;

    public LazyProvider9(Function0<? extends T> function0) {
        // function0 is not run here; it runs on the first get.
        this.lazyValue = LazyKt__LazyJVMKt.lazy(function0);
    }

    // the value is computed once, independent of the given locals
    @Override
    public final T get(ColorHolder localMap) {
        return (T) this.lazyValue.getValue();
    }
}
