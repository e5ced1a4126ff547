/*
 * Adapts a four-argument Kotlin function to LaunchHandler.onLaunch, casting each argument. A null
 * argument fails with NullPointerException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ForwardingHandler implements Function4 {
    public final LaunchHandler handler;

    public ForwardingHandler(LaunchHandler launchHandler) {
        this.handler = launchHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        String str = (String) obj;
        LaunchType launchType = (LaunchType) obj2;
        String str2 = (String) obj3;
        LaunchOptions launchOptions = (LaunchOptions) obj4;
        str.getClass();
        launchType.getClass();
        str2.getClass();
        launchOptions.getClass();
        Outcome.Factory factory = Outcome.factory;
        // The third argument, the second string, is null-checked but not forwarded.
        this.handler.onLaunch(str, launchType, launchOptions);
        return Unit.INSTANCE;
    }
}
