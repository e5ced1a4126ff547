/*
 * Zero-argument function whose behaviour depends on kind. Kind 0 returns ResultHolder.resolve
 * applied to the target, and any other kind invokes the target as a one-argument function with
 * null and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResultFunction implements Function0 {
    public final int kind;
    public final Object target;

    public ResultFunction(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                return ResultHolder.resolve((ResultHolder) obj);
            default:
                ((Function1) obj).invoke(null);
                return Unit.a;
        }
    }
}
