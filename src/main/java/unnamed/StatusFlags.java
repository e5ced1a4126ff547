/*
 * Exposes two boolean status queries: whether loaded and whether ready.
 */
package unnamed;

public interface StatusFlags {

    boolean isLoaded();

    boolean isReady();
}
