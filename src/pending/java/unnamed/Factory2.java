/*
 * Factory contract that creates an ObservableHolder from a given o70 value.
 */
package unnamed;

public interface Factory2 {
    ObservableHolder create(o70 handle);
}
