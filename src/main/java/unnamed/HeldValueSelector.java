/*
 * Two-argument function that casts the first argument to SaverScope without using it and returns
 * the current value of the State passed second.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaverScope;
import kotlin.jvm.functions.Function2;

public final class HeldValueSelector implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SaverScope scope = (SaverScope) obj;
        return ((androidx.compose.runtime.State) obj2).getValue();
    }
}
