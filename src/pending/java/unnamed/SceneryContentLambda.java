/*
 * Composable callback that calls SceneryContent with the captured modifier, scenery type and
 * enabled flag. The second invoke argument is ignored; the changed flags always come from the
 * captured flags with bit 1 set, passed through updateChangedFlags.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.SceneryType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SceneryContentLambda implements Function2
{
    public final Modifier modifier;

    public final SceneryType sceneryType;

    public final boolean enabled;

    public final int flags;

    public SceneryContentLambda(Modifier modifier, SceneryType sceneryType, boolean enabled, int flags)
    {
        this.modifier = modifier;
        this.sceneryType = sceneryType;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object i)
    {
        int changed;

        // For captured flags 6, updateChangedFlags receives 6 | 1 = 7.
        changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);

        SceneryContentKt.SceneryContent(this.modifier, this.sceneryType,
                enabled, (Composer) composer, changed);

        return Unit.INSTANCE;
    }
}
