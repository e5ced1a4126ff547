package unnamed;

/**
 * Does a job service's work; callback is the service it works for.
 */
public final class JobServiceDelegate {
    public final Object callback;

    public JobServiceDelegate(Object callback) {
        this.callback = callback;
    }
}
