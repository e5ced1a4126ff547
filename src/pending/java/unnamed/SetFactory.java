/*
 * Returns EmojiSupport's consistency set of int arrays unchanged.
 */
package unnamed;

import java.util.Set;

public final class SetFactory {
    public static Set<int[]> newIntArraySet() {
        return EmojiSupport.loadEmojiConsistencySet();
    }
}
