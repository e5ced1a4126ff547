/*
 * Composable content lambda that draws an icon from a drawable resource id when one is set, and
 * draws nothing when the id is null.
 */
package unnamed;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconContent4 implements Function2 {
    public final Integer $iconRes;

    public IconContent4(Integer iconRes) {
        $iconRes = iconRes;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // (changed & 3) != 2 tells shouldExecute whether inputs changed; for example, changed = 2
        // means nothing changed, so the body may be skipped. changed & 1 is passed along as the
        // second argument.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        } else if ($iconRes == null) {
            composer.startReplaceGroup(-1607281848);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1607281847);
            PainterImages.PainterImage(PainterResources_androidKt.painterResource($iconRes.intValue(), composer, 0), null, null, 0L, composer, 56, 12);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
