package unnamed;

/**
 * What the barcode scanner tells its camera preview once a code is decoded: the preview stops, so
 * no further frame is delivered before the result is handled.
 */
public interface ScanCallback2 {
    void onScanStopped();
}
