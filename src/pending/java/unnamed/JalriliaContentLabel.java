/*
 * Compose icon for one JalriliaContent item that reflects selection. When the content is the
 * selected one, it draws the selected icon tinted with the primary colour of the app colour
 * scheme. Otherwise it draws the normal icon tinted with a neutral constant. The resolved title
 * serves as the icon's description, and the icon fills its available size.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.Composer;

import com.jalrilia.training.JalriliaContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class JalriliaContentLabel implements Function2 {
    public final JalriliaContent content;
    public final JalriliaContent selectedContent;

    public JalriliaContentLabel(JalriliaContent content, JalriliaContent selectedContent) {
        this.content = content;
        this.selectedContent = selectedContent;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        int $changed = (Integer) p2;
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            JalriliaContent content = this.content;
            JalriliaContent selected = this.selectedContent;
            // Selection is tested by reference identity (==), so an equal but distinct instance
            // counts as unselected.
            Painter decodedIcon = PainterResources_androidKt.painterResource(content == selected ? content.selectedIcon : content.icon, $composer, 0);

            String displayName = StringResolver.resolve($composer, content.title);

            Modifier clipModifier = PaddingModifier.fillSize(Modifier.Companion, 1.0F);

            long color;
            if (content == selected) {
                // Each branch opens and closes a replace group under its own key, so the composer
                // can tell the two branches apart; the unselected branch keeps an empty group.
                $composer.startReplaceGroup(-1866351809);
                color = ((ColorScheme2) $composer.consume(ColorScheme3.LocalAppColors)).primary;
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1866223686);
                $composer.endReplaceGroup();
                color = ColorConstants.neutral;
            }

            IconImage.draw(
                    decodedIcon,
                    displayName,
                    clipModifier, null, null, 0.0F,
                    new TintColorFilter(color, 5), $composer, 392, 56
            );
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
