/*
 * A stateless ComposeState with one shared INSTANCE and no members.
 */
package unnamed;

public final class DefaultInstanceHolder implements ComposeState {
    public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();
}
