/*
 * Holds a single shared Sha256Hasher created when the class loads.
 */
package unnamed;

public final class SharedDefaults {

    public static final Sha256Hasher HASHER = new Sha256Hasher();
}
