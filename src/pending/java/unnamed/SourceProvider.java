/*
 * Mutable state that also exposes an underlying StateSource.
 */
package unnamed;

public interface SourceProvider<T> extends MutableState<T> {

    StateSource<T> getSource();
}
