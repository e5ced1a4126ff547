/*
 * Wraps an IObjectWrapper, passing it to Preconditions2.checkNotNull before it is stored.
 */
package unnamed;

public final class ValueHolder4 {
    public final IObjectWrapper value;

    public ValueHolder4(IObjectWrapper iObjectWrapper) {
        Preconditions2.checkNotNull(iObjectWrapper);
        this.value = iObjectWrapper;
    }
}
