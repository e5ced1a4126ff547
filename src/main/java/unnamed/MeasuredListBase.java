/*
 * Abstract base that creates two empty ArrayLists, primaryList and secondaryList, and leaves a
 * float measure to subclasses.
 */
package unnamed;

import java.util.ArrayList;

public abstract class MeasuredListBase {
    public final ArrayList primaryList;
    public final ArrayList secondaryList;

    public MeasuredListBase() {
        this.primaryList = new ArrayList(2);
        new ArrayList(2);
        new ArrayList(2);
        this.secondaryList = new ArrayList(4);
    }

    public abstract float measure();
}
