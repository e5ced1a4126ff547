/*
 * A no-argument callback that runs one of two actions, picked by an integer kind fixed at
 * construction, over two untyped objects whose expected types depend on that kind; each call
 * returns Unit.
 */
package unnamed;

import com.jalrilia.common.HasAvatar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ActionRunner4 implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionRunner4(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        // Kind 0 passes the id of second to the first callback. Every other kind treats both as
        // MutableState and resets them.
        switch (i) {
            case 0:
                ((Function1) obj2).invoke(((HasAvatar) obj).getId());
                return Unit.INSTANCE;
            default:
                MutableState mutableValue = (MutableState) obj2;
                MutableState mutableValue2 = (MutableState) obj;
                // Both casts run before either state is set, so a wrongly typed second object
                // throws before anything changes.
                mutableValue.setValue(FlowItem.NOT_GRANTED);
                mutableValue2.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
