/*
 * A List that also exposes a raw underlying value beside its elements.
 */
package unnamed;

import java.util.List;

public interface RawValueList extends List {
    Object rawValue();
}
