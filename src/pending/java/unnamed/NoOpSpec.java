/*
 * Exposes one shared instance of an x13 subclass that adds no members.
 */
package unnamed;

public final class NoOpSpec extends x13 {

    public static final NoOpSpec instance = new NoOpSpec();
}
