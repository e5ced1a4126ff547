package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Ignores its Scope2 argument beyond a null check and builds a new ConfiguredState from the
 * source, the two flags and the value captured at construction, so each call returns a fresh
 * object.
 */
public final class StateFactoryFunction implements Function1 {
    public final ValueSource source;
    public final boolean firstFlag;
    public final int value;
    public final boolean secondFlag;

    public StateFactoryFunction(DefaultValueSource source, boolean z, int i, boolean z2) {
        this.source = source;
        this.firstFlag = z;
        this.value = i;
        this.secondFlag = z2;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Scope2) obj).getClass();
        return new ConfiguredState(this.source, this.firstFlag, this.value, this.secondFlag);
    }
}
