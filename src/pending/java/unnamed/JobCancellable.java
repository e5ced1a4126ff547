package unnamed;

import java.util.concurrent.CancellationException;

@kotlin.Deprecated
public interface JobCancellable extends CoroutineContextKey {
    CancellationException getCancellationCause();
}
