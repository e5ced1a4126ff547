package unnamed;

import java.util.AbstractList;

/**
 * Base of the primitive array lists: a list that can be frozen. Subclasses call ensureIsMutable
 * before every change.
 */
public abstract class AbstractProtobufList extends AbstractList implements CompactableList {
    public boolean isMutable;

    public AbstractProtobufList(boolean isMutable) {
        this.isMutable = isMutable;
    }

    public final void ensureIsMutable() {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean isCompactable() {
        return this.isMutable;
    }
}
