/*
 * Abstract session base that passes null to its parent constructor and declares zero default
 * flags.
 */
package unnamed;

public abstract class AbstractLocalSession extends SessionBase implements BundleService {
    public static final int DEFAULT_FLAGS = 0;

    protected AbstractLocalSession() {
        super(null);
    }
}
