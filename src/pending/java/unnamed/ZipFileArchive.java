/*
 * Tile archive backed by a zip file. open must run before the other methods, since close,
 * getTileStream and toString all use the ZipFile it creates. Each tile is looked up as a zip entry
 * named by the string the tile source's c returns for the tile index, and the entry's input stream
 * is returned.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class ZipFileArchive implements ArchiveFile {

    public ZipFile zipFile;

    @Override
    public final void close() {
        try {
            // An IOException while closing is ignored.
            this.zipFile.close();
        } catch (IOException unused) {
        }
    }

    @Override
    public final InputStream getTileStream(org.osmdroid.tileprovider.tilesource.a tileSource, long tileIndex) {
        try {
            String str = tileSource.c(tileIndex);
            ZipEntry zipEnt = this.zipFile.getEntry(str);
            // A missing entry and an IOException both yield null, so callers cannot tell them
            // apart.
            if (zipEnt != null) {
                return this.zipFile.getInputStream(zipEnt);
            }
        } catch (IOException unused) {
            TileIndexFormatter.describe(tileIndex);
        }
        return null;
    }

    @Override
    public final void open(File file) throws Exception {
        this.zipFile = new ZipFile(file);
    }

    @Override
    public final void reset() {
    }

    @Override
    public final String toString() {
        return "ZipFileArchive [mZipFile=" + this.zipFile.getName() + "]";
    }
}
