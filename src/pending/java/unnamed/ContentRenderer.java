/*
 * Contract for rendering content from a FieldStyleConfig with a Composer and change flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public interface ContentRenderer {
    public void render(FieldStyleConfig fieldConfig, Composer cs, int flags);
}
