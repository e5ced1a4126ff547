/*
 * Callback interface that receives one MetadataEntries result through onResult.
 */
package unnamed;

public abstract interface ResultCallback2 {
    void onResult(MetadataEntries metadataEntries);
}
