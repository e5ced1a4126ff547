package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Content is passed as ComposableContent4. configure and release both take it.
 */
public interface ViewCallbacks {

    void configure(int i, Function1 function1, Function1 function12, ComposableContent4 content);

    void release(ComposableContent4 content);

    void transform(Object component, Function3 function3);
}
