/*
 * Holds a character matcher. Each create call returns a new SplitIterator over the given text,
 * built from this factory and the splitter, so every iteration starts fresh.
 */
package unnamed;

import java.util.Iterator;

public final class SplitIteratorFactory implements SplitterBase.Factory {
    public final CharMatchers.Matcher matcher;

    public SplitIteratorFactory(final CharMatchers.Matcher matcher) {
        this.matcher = matcher;
    }

    @Override
    public final Iterator create(final SplitterBase splitterBase, final CharSequence charSequence) {
        return new SplitIterator(this, splitterBase, charSequence);
    }
}
