/*
 * Function1 that does one of two jobs chosen by kind. Kind 0 calls the stored Callable and returns
 * its result. Any other kind treats target as an EventProcessor and launches a HandleEventTask for
 * the argument event in the processor's scope, then returns Unit.
 */
package unnamed;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallableOrCoroutineFunction implements Function1 {

    /**
     * Must agree with target's type: kind 0 needs a Callable, any other value an EventProcessor,
     * or invoke throws ClassCastException.
     */
    public final int kind;

    public final Object target;

    public CallableOrCoroutineFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            int i = this.kind;
            Object obj2 = this.target;
            switch (i) {
                case 0:
                    return ((Callable) obj2).call();
                default:
                    EventProcessor processor = (EventProcessor) obj2;
                    NavigationEvents event = (NavigationEvents) obj;
                    CoroutineLauncher3.launch(processor.getScope(), null, null, new HandleEventTask(processor, event, null), 3);
                    return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            // A checked exception from Callable.call leaves invoke with its original type rather
            // than wrapped, so callers can catch it directly.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
