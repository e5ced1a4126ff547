/*
 * A Compose State whose value can also be set. component2 returns a one-argument function for
 * Kotlin destructuring.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface MutableState<T> extends androidx.compose.runtime.State<T> {
    Function1<T, Unit> component2();

    void setValue(T value);
}
