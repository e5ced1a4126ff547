package unnamed;

import kotlinx.coroutines.Deferred;

/**
 * Supplies a Deferred that completes with an ImageProvider.
 */
public interface JobSource
{
    Deferred<ImageProvider> getJob();
}
