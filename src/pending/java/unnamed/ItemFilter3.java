/*
 * Predicate over BaseAnnotation subtypes; matches says whether one item passes.
 */
package unnamed;

public interface ItemFilter3<T extends BaseAnnotation<?>> {
    boolean matches(T item);
}
