package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Content is passed as ComposableLambda. configure and release both take it.
 */
public interface ViewCallbacks {

    void configure(int i, Function1 function1, Function1 function12, ComposableLambda content);

    void release(ComposableLambda content);

    void transform(Object component, Function3 function3);
}
