/*
 * Returns the ValueBox's value field as read at each get call, not as it was at construction.
 */
package unnamed;

public final class HolderGetter implements ResultProvider {
    public final ValueBox value;

    public HolderGetter(ValueBox value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return this.value.value;
    }
}
