/*
 * Abstract generic subclass of ValueHolderBase that adds no members.
 */
package unnamed;

public abstract class AbstractValueHolder<V> extends ValueHolderBase<V> {
}
