/*
 * One Function1 class whose behaviour is selected by kind. Kind 0 passes the stored target, the
 * completion block and the argument to DCTreadmill.l0 and returns its result. Any other kind
 * ignores the argument, calls the stored Function1 with the stored SelectionOption's ordinal, and
 * returns Unit.
 */
package unnamed;

import com.cynovia.domyos.DCCompletionBlock;
import com.cynovia.domyos.DCTreadmill;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchingFunction implements Function1 {
    public final int kind;
    public final Object target;
    public final Object extra;

    public DispatchingFunction(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object extra = this.extra;
        Object target = this.target;
        switch (kind) {
            case 0:
                return DCTreadmill.l0((DCTreadmill) target, (DCCompletionBlock) extra, (Unit) obj);
            default: {
                Function1 function = (Function1) target;
                SelectionOption option = (SelectionOption) extra;
                function.invoke(option.ordinal());
                return Unit.INSTANCE;
            }
        }
    }
}
