/*
 * Deprecated Modifier.Element interface declaring a single no-argument onReady callback.
 */
package unnamed;

@kotlin.Deprecated
public interface LegacyReadyListener extends Modifier.Element {
    void onReady();
}
