/*
 * Exposes a single value, the storage consent version, as a long.
 */
package unnamed;

public interface ConsentFlags {
    long getStorageConsentVersion();
}
