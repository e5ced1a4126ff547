/*
 * Compose content that draws a NavigationEntry with the stored navigator, enabled only when the
 * item is visible and not disabled.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConditionalContent implements Function2 {
    public final boolean $isVisible;
    public final boolean $isDisabled;
    public final Navigator $content;

    public ConditionalContent(boolean $isVisible2, boolean $isDisabled2, Navigator $content2) {
        this.$isVisible = $isVisible2;
        this.$isDisabled = $isDisabled2;
        this.$content = $content2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        int $changed = ((Number) p2).intValue();
        // Skips to the group end when $changed has bit 2 set without bit 1; otherwise it draws.
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            // For example, visible true and disabled true give false, so the entry is drawn but
            // not enabled.
            NavigationEntryKt.NavigationEntry(null, this.$isVisible && !this.$isDisabled, this.$content, $composer, 6);
        }
        return Unit.INSTANCE;
    }
}
