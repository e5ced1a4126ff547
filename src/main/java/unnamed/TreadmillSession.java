package unnamed;

import java.util.ArrayList;

/**
 * A serial treadmill session: whether the run is paused, and the listeners started and stopped
 * with it.
 */
public final class TreadmillSession {
    public final ArrayList<Teardownable> listeners = new ArrayList<>();
    public boolean paused;
}
