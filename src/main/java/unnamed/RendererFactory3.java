/*
 * Extends ContentRenderer9 with a method that builds a ContentSpecHolder from an interaction
 * source.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;

public interface RendererFactory3
        extends ContentRenderer9 {

    @Override
    int hashCode();

    ContentSpecHolder createRenderer(InteractionSource source);
}
