/*
 * Renders a tooltip for the stored title as a three-argument composable lambda over the tooltip
 * scope, the composer and the changed flags. It builds a rounded shape of radius 4.0, takes
 * background and text colors from the app theme, and passes a composable lambda built from a
 * TitleTextInvoker for the title to drawTooltipIcon.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.Shape;

public final class TitledContentFunction3 implements Function3 {
    public final String title;
    public TitledContentFunction3(String str) {
        this.title = str;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        TooltipScope scope = (TooltipScope) scopeArg;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        // Only changed & 14 is forwarded, which keeps bits 1 to 3 of the incoming mask; for
        // example, 0b10111 becomes 0b0110.
        int changed = ((Number) changedArg).intValue();
        // Throws a NullPointerException if the scope is null, before anything is drawn.
        scope.getClass();
        Shape shape = DpConverter.roundedCornerShape(4.0F);
        float defaultHeight = TooltipStyleDefaults.defaultHeight;
        TooltipComponents.drawTooltipIcon(
                 scope, 
                 null, 
                 0.0F, 
                 shape, 
                 TooltipStyleDefaults.colors(
                         AppTheme.colors(composer).tooltipBackground, 
                         AppTheme.colors(composer).tooltipText, 
                         composer, 
                         12
                 ), 
                 0.0F, 
                 ComposeLambdas.composableLambda(-1726960857, new TitleTextInvoker(title), composer), 
                 composer, 
                 changed & 14, 
                 415
         );
        return Unit.INSTANCE;
    }
}
