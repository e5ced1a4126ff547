/*
 * Stores the arguments of one ActionTextButton call and replays them: invoke casts its first
 * argument to a Compose composer, ignores the second, and passes the stored values plus the
 * adjusted flags to ActionTextButton, returning Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CallbackInvoker3 implements Function2 {
    public final ModifierChain state;
    public final Integer iconRes;
    public final String label;
    /**
     * Handed to ActionTextButton as is; invoke never calls it.
     */
    public final Function0 onClick;
    /**
     * Raw flag bits from construction, read only in invoke to derive the changed value.
     */
    public final int flags;

    public CallbackInvoker3(ModifierChain modifier, Integer num, String str, Function0 function0, int i) {
        this.state = modifier;
        this.iconRes = num;
        this.label = str;
        this.onClick = function0;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        // The lowest bit of the stored flags is set before updateChangedFlags. The captured
        // arguments reach ActionTextButton unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        PlaylistFilterComposablesKt.ActionTextButton(this.state, this.iconRes, this.label, this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
