/*
 * Single-method callback that emits composable content given a composer and change flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public interface ContentSlot2 {
    void content(Composer composer, int changed);
}
