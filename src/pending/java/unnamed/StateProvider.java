/*
 * Supplies a ProvidedState through a single getter; implementations decide where it comes from.
 */
package unnamed;

public interface StateProvider {
    ProvidedState getState();
}
