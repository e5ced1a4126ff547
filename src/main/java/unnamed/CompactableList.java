package unnamed;

import java.util.List;

/**
 * A list that may be frozen. isCompactable tells whether it can still change; takeFirst returns a
 * changeable copy with the given capacity.
 */
public interface CompactableList extends List {
    boolean isCompactable();

    CompactableList takeFirst(int capacity);
}
