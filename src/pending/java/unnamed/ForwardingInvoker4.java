/*
 * Adapts a four-argument Kotlin function call to ForwardingHandler.invoke, casting each argument
 * to its expected type and returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ForwardingInvoker4 implements Function4 {
    public final ForwardingHandler delegate;

    public ForwardingInvoker4(ForwardingHandler forwardingHandler) {
        this.delegate = forwardingHandler;
    }

    public final Object invoke(Object firstArg, Object typeArg, Object secondArg, Object extrasArg) {
        String firstText = (String) firstArg;
        LaunchType launchType = (LaunchType) typeArg;
        String secondText = (String) secondArg;
        ExtraBundle extras = (ExtraBundle) extrasArg;
        // Each getClass call throws NullPointerException for a null argument, so the delegate
        // never sees nulls; a wrong type fails earlier, at the casts.
        firstText.getClass();
        launchType.getClass();
        secondText.getClass();
        extras.getClass();
        this.delegate.invoke(firstText, launchType, secondText, extras);
        return Unit.INSTANCE;
    }
}
