/*
 * Callback contract for composable content taking two ints and a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public interface ComposeBlock {
    void invoke(int first, int second, Composer composer);
}
