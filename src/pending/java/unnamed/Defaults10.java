/*
 * Class initialization sets a zero limit and also makes sure the shared bootstrap is initialized.
 */
package unnamed;

public final class Defaults10 {
    public static final int DEFAULT_LIMIT;

    static {
        DEFAULT_LIMIT = 0;
        Bootstrap.INSTANCE.ensureInitialized();
    }
}
