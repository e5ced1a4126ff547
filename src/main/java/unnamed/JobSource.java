package unnamed;

import coil3.request.ImageResult;
import kotlinx.coroutines.Deferred;

/**
 * Supplies a Deferred that completes with an ImageResult.
 */
public interface JobSource
{
    Deferred<ImageResult> getJob();
}
