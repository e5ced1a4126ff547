/*
 * Composable lambda body that renders the session duration with top and bottom padding taken from
 * spacing tokens, passing a flag read from the Pair's c field.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import com.jalrilia.SessionDuration;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class DurationCard implements Function4
{
    public final SessionDuration duration;

    public DurationCard(SessionDuration sessionDuration)
    {
        this.duration = sessionDuration;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4)
    {
        Modifier modifier = (Modifier) p1;
        Pair pair = (Pair) p2;
        Composer composer = (Composer) p3;
        int changed = (Integer) p4;
        modifier.getClass();
        pair.getClass();
        int i;

        // The two low change bits describe the modifier; when the caller left them unknown (0),
        // the composer is asked, and 4 records changed while 2 records unchanged.
        if ((changed & 6) == 0)
        {
            i = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        else
        {
            i = changed;
        }
        if ((changed & 48) == 0)
        {
            i |= composer.changed(pair) ? 32 : 16;
        }
        // Masked with 147, the value 146 means both parameters are known unchanged (2|16|128);
        // only then may the composer skip, which it decides together with bit 0.
        if (composer.shouldExecute((i & 147) != 146, i & 1))
        {
            // The Pair's c component is cast to Boolean, so a value of another type throws
            // ClassCastException.
            OctopusLabelData.render(PaddingModifier.withPadding(modifier, 0.0f, SpacingTokens.getSpacing(composer, 72), 0.0f, SpacingTokens.getSpacing(composer, 200), 5), duration, ((Boolean) pair.c).booleanValue(), composer, 0);
        }
        else
        {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
