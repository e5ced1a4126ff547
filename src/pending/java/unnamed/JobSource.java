package unnamed;

/**
 * Supplies a Deferred that completes with an ImageProvider.
 */
public interface JobSource
{
    Deferred<ImageProvider> getJob();
}
