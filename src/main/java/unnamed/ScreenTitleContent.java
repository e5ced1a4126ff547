/*
 * Composable lambda that renders the community screen title. It uses the titleMedium style from
 * the LocalTypography composition local and a fixed alignment option. The content runs unless the
 * change bits (changed & 3 equal to 2) and the composer together allow a skip. In that case it
 * jumps to the end of the group instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import com.jalrilia.training.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenTitleContent implements Function2 {
    public ScreenTitleContent() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String str = StringResources_androidKt.stringResource(R.string.screen_title_community, composer, 0);
            TextStyle textStyle3 = ((Typography) composer.consume(LocalTypography.local)).getTitleMedium();
            TextComposable.text(str, null, 0L, null, 0L, null, null, null, 0L, null, TextComposable.textAlign(3), 0L, 0, false, 0, 0, null, textStyle3, composer, 0, 0, 130046);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
