package unnamed;

import kotlin.jvm.functions.Function2;

public final class HeldValueSelector implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SaveScope scope = (SaveScope) obj;
        return ((ValueHolder) obj2).value;
    }
}
