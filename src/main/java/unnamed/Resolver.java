/*
 * Single-method interface that produces a T from a CompositionLocalMap.
 */
package unnamed;

public interface Resolver<T> {
   T resolve(androidx.compose.runtime.CompositionLocalMap input);
}
