/*
 * Four-argument Compose content that shows a SwitchRow bound to the visible state, with a
 * remembered row lambda built from the modifier, the pair and the banner actions. Before that it
 * fills in the changed flags for the modifier and the pair it was given.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class VisibilityContent implements Function4 {

    public final MutableState visible;
    public final BannerStatus actions;

    public VisibilityContent(MutableState mutablestate, BannerStatus banner_status) {
        super();
        visible = mutablestate;
        actions = banner_status;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2, Object obj3) {
        Modifier modifier = (Modifier)obj;
        Pair pair = (Pair)obj1;
        Composer composer = (Composer)obj2;
        int changed = (Integer)obj3;
        int j;
        if((changed & 6) == 0)
        {
            // If the caller left the modifier bits unset, 4 marks it as changed and 2 as
            // unchanged; the pair uses 32 and 16 in the same way.
            j = (composer.changed(modifier) ? 4 : 2) | changed;
        } else
        {
            j = changed;
        }
        if((changed & 0x30) == 0)
            j |= composer.changed(pair) ? 32 : 16;
        // With incoming 0 and an unchanged modifier and pair, j is 18, which differs from 146, so
        // the first argument is true. Only 0x80, 0x10 and 0x02 set with 0x01 clear makes it false.
        if(composer.shouldExecute((j & 0x93) != 146, j & 1))
        {
            ComposeIconsKt.SwitchRow(
                    null,
                    (Boolean) visible.getValue(),
                    ComposableLambdaKt.rememberComposableLambda(-659212320, true, new BannerRowContent(modifier, pair, actions), composer, 54),
                    composer,
                    384,
                    1
            );
        } else
        {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
