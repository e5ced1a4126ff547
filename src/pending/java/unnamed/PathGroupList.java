/*
 * Holds groups of path segments and a mode: 0 with a supplied list, or 1 with a single null entry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PathGroupList {
    public final int mode;
    public final List<PathSegment[]> groups;

    @Deprecated
    public PathGroupList() {
        this.mode = 1;
        this.groups = Collections.singletonList(null);
    }

    public PathGroupList(ArrayList arrayList) {
        this.mode = 0;
        this.groups = arrayList;
    }
}
