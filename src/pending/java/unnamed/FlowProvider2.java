/*
 * A ComposeDestination that also exposes a second ComposeDestination of the same type.
 */
package unnamed;

public interface FlowProvider2<T> extends ComposeDestination<T> {
    ComposeDestination<T> getFlow();
}
