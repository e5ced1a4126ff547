/*
 * A single mutable static SharedState slot, null until code assigns it.
 */
package unnamed;

public final class SharedStateHolder {
    public static SharedState instance;
}
