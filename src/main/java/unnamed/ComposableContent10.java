/*
 * Renders dialog content from DialogParams using a Composer and an int of change flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public interface ComposableContent10 {
    void render(DialogParams params, Composer composer, int changed);
}
