package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The measurement flags known to the process. Flag suppliers read this list first so that this
 * class is initialized before any flag resolves.
 */
public final class ExperimentFlags {
    public static final List flags = Collections.synchronizedList(new ArrayList());

    private ExperimentFlags() {
    }
}
