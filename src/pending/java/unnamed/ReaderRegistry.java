/*
 * A static map, filled once at class load, from a file extension to the archive class for that
 * format: zip, sqlite, mbtiles and gemf. HashMap matches keys exactly, so a lookup must use the
 * same lowercase spelling, and "ZIP" finds nothing.
 */
package unnamed;

import java.util.HashMap;

public final class ReaderRegistry {
    public static final HashMap readerByExtension;

    static {
        readerByExtension = new HashMap();
        readerByExtension.put("zip", ZipFileArchive.class);
        readerByExtension.put("sqlite", SqliteFileArchive.class);
        readerByExtension.put("mbtiles", MbTilesFileArchive.class);
        readerByExtension.put("gemf", GemfFileArchive.class);
    }
}
