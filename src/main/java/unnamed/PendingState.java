/*
 * Compose delegating node carrying a mutable ContentSpecHolder reference.
 */
package unnamed;

public final class PendingState extends androidx.compose.ui.node.DelegatingNode {
    /**
     * Has no initializer, so it stays null until assigned.
     */
    public ContentSpecHolder state;
}
