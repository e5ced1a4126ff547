/*
 * Each constructed subclass instance adds itself to one static set shared by every subclass, and
 * the set holds each of them strongly.
 */
package unnamed;

import java.util.HashSet;

public abstract class InstanceTracker {
    public static final HashSet instances = new HashSet<>();

    public InstanceTracker() {
        instances.add(this);
    }

    public static final class TrackedSubclassA extends InstanceTracker {
    }

    public static final class TrackedSubclassB extends InstanceTracker {
    }
}
