/*
 * Composable lambda that draws the MapScreens action button for the captured theme and content
 * state, and takes the other branch when the changed-flags check says not to compose.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeActionContent implements Function2 {
    public final Navigator theme;
    public final MutableState content;

    public ThemeActionContent(Navigator theme, MutableState content) {
        this.theme = theme;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        // The cast to Integer means a second argument of any other type fails here.
        int changed = (Integer)obj2;
        // Compose only when the changed flags require it, otherwise skip the group
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            MapScreens.renderActionButton(this.theme, this.content, 0, composer, 6);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
