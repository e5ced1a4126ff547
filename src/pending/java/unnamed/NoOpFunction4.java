package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class NoOpFunction4 implements Function4 {

    public NoOpFunction4() {
    }

    /**
     * Casts the four arguments and null-checks them: getClass throws on null. It has no other
     * effect.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        String str = (String) obj;
        LaunchType launchType = (LaunchType) obj2;
        String str2 = (String) obj3;
        LaunchExtras extras = (LaunchExtras) obj4;
        str.getClass();
        launchType.getClass();
        str2.getClass();
        extras.getClass();
        return Unit.INSTANCE;
    }
}
