/*
 * Interface for sources that report their keys as a set of strings.
 */
package unnamed;

import java.util.Set;

public interface ProviderNames {
    Set<String> keys();
}
