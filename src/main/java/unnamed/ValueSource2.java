/*
 * Generic interface that adds no members to Provider4 and only gives that type a further name.
 */
package unnamed;

public interface ValueSource2<T> extends Provider4<T> {
}
