/*
 * Empty abstract base type that implements LayoutSpec and adds no members.
 */
package unnamed;

public abstract class BaseLifecycleObserver implements LayoutSpec {
}
