/*
 * A coroutine Job that also exposes the exception that cancelled it.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

@Deprecated
public interface JobCancellable extends Job {
    CancellationException getCancellationCause();
}
