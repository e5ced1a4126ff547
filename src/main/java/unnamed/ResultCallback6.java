/*
 * Tile-data callback that returns a boolean from a source, an offset, a byte stream and a nullable
 * length; it also has a cancel hook.
 */
package unnamed;

import java.io.ByteArrayInputStream;

import org.osmdroid.tileprovider.tilesource.ITileSource;

public interface ResultCallback6 {
    boolean onResult(ITileSource status, long offset, ByteArrayInputStream stream, Long totalLength);
    void onCancel();
}
