/*
 * Abstract base for support types that always passes null to the AbstractSupport constructor.
 */
package unnamed;

public abstract class BaseSupport extends AbstractSupport implements SupportType {
    public static final int DEFAULT_VALUE = 0;
    protected BaseSupport() {
        super(null);
    }
}
