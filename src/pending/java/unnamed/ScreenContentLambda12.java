/*
 * Composable callback that calls ObserveUuidEffect with the captured UUID, enabled and checked
 * flags and click callback, ignoring the second invoke argument and casting the composer to the
 * runtime type a.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda12 implements Function2
{
    public final UUID uuid;

    public final boolean enabled;

    public final boolean checked;

    public final Function0 onClick;

    public final int flags;

    public ScreenContentLambda12(UUID uuid, boolean enabled, boolean checked, Function0 onClick, int flags)
    {
        this.uuid = uuid;
        this.enabled = enabled;
        this.checked = checked;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object i)
    {
        int changed;

        // Bit 1 is always set before updateChangedFlags, so captured flags 0 become 1 and 4 become
        // 5.
        changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        ObserveUuidKt.ObserveUuidEffect(this.uuid,
                enabled, checked, onClick, (androidx.compose.runtime.a) composer, changed);

        return Unit.INSTANCE;
    }
}
