/*
 * Holds a shared LocalValue whose default comes from a DefaultValueFactory built with 0.
 */
package unnamed;

public final class DefaultFlowHolder {
    public static final LocalValue defaultFlow = new LocalValue<>(new DefaultValueFactory(0));
}
