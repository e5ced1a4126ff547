package unnamed;

import kotlin.jvm.functions.Function1;

public interface AnimatableSpec<T, V extends x90> {
    Object animate(vuj converter, Float initialValue, Float targetValue, Function1 block, fcl continuation);
}
