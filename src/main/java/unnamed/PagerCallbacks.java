/*
 * Interface with two callbacks: one registers a pair of Kotlin function objects, and one composes
 * the item at an index.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public interface PagerCallbacks {
    void addListener(Function1 function1, Function3 function3);

    void composeItem(int index, ComposableLambda composableContent4, Function1 function1);
}
