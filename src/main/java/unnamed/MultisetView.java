package unnamed;

import java.util.Collection;
import java.util.Set;

/**
 * A collection that may hold an element more than once; elementSet holds each element once.
 */
public interface MultisetView extends Collection {
    Set elementSet();
}
