/*
 * Composable content lambda that captures the arguments of one action button. When it is invoked
 * with a content scope, the composer and change flags, it draws that button through
 * ActionButtonsKt.actionButton, or lets the composer skip it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ContentLambda32 implements Function3 {
    public final String text;
    public final Object icon;
    public final String label;
    public final boolean enabled;
    public final float elevation;
    public final TextStyle2 shape;
    public final int level;

    public ContentLambda32(String text, Object icon, String label, boolean enabled, float elevation, TextStyle2 shape, int level) {
        this.text = text;
        this.icon = icon;
        this.label = label;
        this.enabled = enabled;
        this.elevation = elevation;
        this.shape = shape;
        this.level = level;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope contentScope = (ContentScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        // Forces a null check, so a null scope throws NullPointerException here.
        contentScope.getClass();
        // Mask 17 keeps bits 0 and 4; the draw is skipped only when bit 0 is clear, bit 4 is set
        // and the composer allows skipping, e.g. changed 16.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Passing 0 as the flags makes actionButton compare every captured argument itself.
            ActionButtonsKt.actionButton(this.text, this.icon, this.label, this.enabled, this.elevation, this.shape, this.level, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
