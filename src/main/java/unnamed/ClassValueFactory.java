/*
 * Gives each class its own new SoftCache when a value is first computed for that class.
 */
package unnamed;

public final class ClassValueFactory<T> extends ClassValue {
    @Override // java.lang.ClassValue
    public final Object computeValue(Class cls) {
        cls.getClass();
        return new SoftCache<>();
    }
}
