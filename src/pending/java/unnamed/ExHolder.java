/*
 * Holds one SharedHelper, created anew for each ExHolder instance.
 */
package unnamed;

public final class ExHolder {
    public final SharedHelper helper = new SharedHelper();
}
