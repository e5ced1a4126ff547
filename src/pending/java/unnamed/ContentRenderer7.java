/*
 * Re-invokes a content render with the stored modifier and flags when called with a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer7 implements Function2 {
    public final ScreenContent content;
    public final ComposeModifier modifier;
    public final int flags;

    public ContentRenderer7(ScreenContent content, ComposeModifier composeModifier, int i) {
        this.content = content;
        this.modifier = composeModifier;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is set in the stored flags, the result is passed through
        // StaticsAwareFlags.update, and that value goes to render().
        int updated = StaticsAwareFlags.update(this.flags | 1);
        this.content.render(this.modifier, composer, updated);
        return Unit.INSTANCE;
    }
}
