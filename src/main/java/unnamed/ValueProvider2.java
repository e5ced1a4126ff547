/*
 * One method mapping a long value and a float progress to a long, given the current composer and
 * flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public interface ValueProvider2 {
    long evaluate(long value, float progress, Composer composer, int flags);
}
