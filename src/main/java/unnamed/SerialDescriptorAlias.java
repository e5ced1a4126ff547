/*
 * Contract for a labeled, titled node that exposes child nodes of the same type, an ordered field
 * map and a parent.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

public interface SerialDescriptorAlias extends Labeled, Titled {
    List<SerialDescriptorAlias> getChildren();
    LinkedHashMap getFields();
    Titled getParent();
}
