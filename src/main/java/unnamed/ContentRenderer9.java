package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;

/**
 * A single-method renderer that takes an InteractionSource. Its only method is deprecated.
 */
public interface ContentRenderer9 {
    @Deprecated
    void render(InteractionSource dataSource2, Composer composer);
}
