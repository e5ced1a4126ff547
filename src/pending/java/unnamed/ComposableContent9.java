/*
 * Contract for rendering composable content from a RenderScope, given a Composer and change flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public interface ComposableContent9 {
    void render(RenderScope state, Composer $composer, int flags);
}
