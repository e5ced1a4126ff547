/*
 * Marker interface that adds no members to BaseProvider.
 */
package unnamed;

public interface Provider5<T> extends BaseProvider<T> {
}
