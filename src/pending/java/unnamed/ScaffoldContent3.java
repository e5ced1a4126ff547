/*
 * Scaffold content lambda that chooses a dark or light ColorScheme from ThemeState. It loads the
 * typography and an icon painter from a drawable resource. It then wraps the given content in
 * ThemeProvider along with those values and the default shapes.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

public final class ScaffoldContent3 implements Function5 {
    @Override // kotlin.jvm.functions.Function5
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        ColumnScope3 columnScope = (ColumnScope3) obj;
        NavEntryArgs navEntryArgs = (NavEntryArgs) obj2;
        Function2 content = (Function2) obj3;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj4;
        ((Integer) obj5).getClass();
        // These getClass() calls act as null checks on the three lambda arguments.
        columnScope.getClass();
        navEntryArgs.getClass();
        content.getClass();
        // Only the factory differs between the two branches; the dark and light calls receive
        // identical arguments.
        ColorScheme colorScheme = ThemeState.isDark(composer) ? ColorSchemes.dark(0L, 0L, 0L, 0L, 0L, 0L, 4194303) : ColorSchemes.light(0L, 0L, 0L, 0L, 0L, 0L, 4194303);
        TypographySet typography = ThemeDefaults.typography(composer);
        Painter painter = PainterResources_androidKt.painterResource(2131231780, composer, 0);
        composer.N(-1493468019);
        CustomIcon icons = new CustomIcon(painter);
        composer.H();
        // The content is wrapped by ComposableWrapper3 in a tracked composable lambda with key
        // -629505233 before it is handed to ThemeProvider.
        ThemeProvider.ProvideContent(colorScheme, typography, icons, ThemeDefaults.shapes(composer), ComposableLambdaKt.composableLambda(composer, -629505233, true, new ComposableWrapper3(content, 0)), composer, 25088, 0);
        return Unit.INSTANCE;
    }
}
