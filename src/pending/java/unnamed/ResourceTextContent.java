/*
 * Compose lambda that shows a single formatted text with 16-unit padding on every side. The text
 * comes from a string resource with the content's label as its format argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ResourceTextContent implements Function3 {
    public final ResourcePaginated content;

    public ResourceTextContent(ResourcePaginated content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        final Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;

        // The scope argument is unused; (changed & 0x11) == 16 is the case in which shouldExecute
        // may skip the group.
        if (composer.shouldExecute(((changed & 0x11) != 16), changed & 1)) {
            ContentPadding padding = new ContentPadding(16.0F, 16.0F, 16.0F, 16.0F);
            String text = StringResolver.getFormattedString(2132019883, new Object[]{this.content.label}, composer);
            ComposeScreens.showText(text, null, null, 0L, padding, null, null, false, null, composer, 24576, 494);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

}
