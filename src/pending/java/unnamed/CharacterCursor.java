/*
 * Moves between user-perceived character boundaries of a text snapshot, using a character
 * BreakIterator's following and preceding.
 */
package unnamed;

import java.text.BreakIterator;

public final class CharacterCursor extends ag2 {
    public final BreakIterator iterator;

    public CharacterCursor(CharSequence charSequence) {
        super(0);
        BreakIterator breakIterator = BreakIterator.getCharacterInstance();
        // toString snapshots the text, so later edits to a mutable CharSequence are not seen.
        breakIterator.setText(charSequence.toString());
        this.iterator = breakIterator;
    }

    @Override
    public final int getNextIndex(int index) {
        // Returns BreakIterator.DONE (-1) when no boundary lies beyond index.
        return this.iterator.following(index);
    }

    @Override
    public final int getPreviousIndex(int index) {
        return this.iterator.preceding(index);
    }
}
