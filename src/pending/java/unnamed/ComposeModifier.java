/*
 * State source that also exposes its scope and its current value.
 */
package unnamed;

public interface ComposeModifier<T> extends StateSource<T> {
    ComposeScope getScope();

    T getValue();
}
