/*
 * Composable content lambda that draws a rounded surface in the given style, holding a navigation
 * card built from the navigator and the state; when the composer says there is nothing to do, it
 * skips the whole group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableState;

public final class ComposableContentFunction2 implements Function2 {
    public final SurfaceStyle style;
    public final ScreenNavigator navigator;
    public final ObservableValue state;

    public ComposableContentFunction2(SurfaceStyle style, ScreenNavigator navigator, MutableState state) {
        this.style = style;
        this.navigator = navigator;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        // shouldExecute is told nothing changed when the low two bits of flags equal 2, which lets
        // the composer skip if it can; bit 1 is passed through as it is.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            RoundedOutline shape = RoundedShapes.ofSize(13);
            ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1349917422, true, new NavigationCardContent(this.navigator, this.state), composer, 54);
            SurfaceComposables.surface(null, shape, this.style, 0L, 90.0f, 90.0f, content, composer, 1794048, 9);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
