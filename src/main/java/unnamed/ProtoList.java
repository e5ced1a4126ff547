/*
 * A random-access list contract that adds freezing, a mutability query and a capacity-taking
 * factory for another ProtoList.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface ProtoList extends List, RandomAccess {
    void freeze();

    boolean isMutable();

    ProtoList withCapacity(int capacity);
}
