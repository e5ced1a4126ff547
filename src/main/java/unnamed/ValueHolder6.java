/*
 * Abstract base class that keeps one object value, fixed at construction.
 */
package unnamed;

public abstract class ValueHolder6 {
    public final Object value;

    public ValueHolder6(Object rawValue) {
        this.value = rawValue;
    }
}
