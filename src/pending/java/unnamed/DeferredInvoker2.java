/*
 * Deferred call chosen by kind: 0 returns the result of yo7.a on the target and the String
 * argument, and any other kind passes the argument as a BaseFilterOption to the target Function1
 * and returns Unit.
 */
package unnamed;

import com.jalrilia.filter.BaseFilterOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredInvoker2 implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DeferredInvoker2(int i, Object arg1, Object arg2) {
        this.kind = i;
        this.target = arg1;
        this.argument = arg2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The casts happen at invoke time, so a mismatched target or argument type fails
                // only then.
                return yo7.a((yo7) this.target, (String) this.argument);
            default:
                ((Function1) this.target).invoke((BaseFilterOption) this.argument);
                return Unit.INSTANCE;
        }
    }
}
