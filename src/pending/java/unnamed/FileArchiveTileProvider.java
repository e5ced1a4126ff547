/*
 * Map tile module that serves tiles from archive files in the configured archive directory.
 * scanArchives rebuilds the archive list at construction, on pause and on resume. The
 * ArchiveTileLoader gets a stream from findArchiveStream, which tries archives in list order, then
 * passes that stream to the a method of the object in tileSource. scanArchives and
 * findArchiveStream both run on this provider's monitor, and detach closes every archive before
 * detaching the base module.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class FileArchiveTileProvider extends StorageTileModule {
    /**
     * Opened archives in search order; the first one that yields a stream for a tile wins.
     */
    public final ArrayList<ArchiveFile> archives;
    /**
     * Held in an AtomicReference so setTileSource can swap it while loaders read it. A null value
     * makes the loader return null, and the zoom limits fall back.
     */
    public final AtomicReference<org.osmdroid.tileprovider.tilesource.a> tileSource;
    /**
     * Fixed at false, so onPause and onResume always rescan.
     */
    public final boolean suspended;

    /**
     * Loader made by createTileLoader. It returns null when no source is set, when no archive
     * holds the tile, or when reading fails.
     */
    public final class ArchiveTileLoader extends TileModule.Loader {
        public ArchiveTileLoader() {
            super();
        }

        @Override
        public final Drawable getDrawable(long j) {
            FileArchiveTileProvider fileArchiveTileProvider = FileArchiveTileProvider.this;
            // The source is read once, so the whole load uses one source even if setTileSource
            // replaces it meanwhile.
            org.osmdroid.tileprovider.tilesource.a tileSource = fileArchiveTileProvider.tileSource.get();
            if (tileSource == null) {
                return null;
            }
            TileDrawable drawable = null;
            InputStream inputStreamFindArchiveStream = null;
            try {
                if (((TileSettings) TileConfig.get()).debugTiles) {
                    TileIndex.describe(j);
                }
                inputStreamFindArchiveStream = FileArchiveTileProvider.findArchiveStream(fileArchiveTileProvider, j, tileSource);
                if (inputStreamFindArchiveStream != null) {
                    if (((TileSettings) TileConfig.get()).debugTiles) {
                        TileIndex.describe(j);
                    }
                    drawable = tileSource.a(inputStreamFindArchiveStream);
                }
            } catch (Throwable e) {
                if (inputStreamFindArchiveStream != null) {
                    Streams.closeQuietly(inputStreamFindArchiveStream);
                }
                return null;
            }
            // On success the stream is closed after the a call; drawable stays null when no
            // archive had the tile.
            if (inputStreamFindArchiveStream != null) {
                Streams.closeQuietly(inputStreamFindArchiveStream);
            }
            return drawable;
        }
    }

    public FileArchiveTileProvider(ProviderReceiver receiver, org.osmdroid.tileprovider.tilesource.a aVar) {
        // The thread count and the pending-request limit come from the global TileSettings.
        super(receiver, ((TileSettings) TileConfig.get()).threadCount, ((TileSettings) TileConfig.get()).pendingLimit);
        this.archives = new ArrayList<>();
        this.tileSource = new AtomicReference<>();
        // archives must exist before scanArchives fills it, and the source is set before the first
        // scan.
        setTileSource(aVar);
        this.suspended = false;
        scanArchives();
    }

    /**
     * Holds the same monitor as scanArchives, so the list cannot be rebuilt while it is being
     * searched. Null entries are skipped, and a null result means no archive had the tile.
     */
    public static InputStream findArchiveStream(FileArchiveTileProvider fileArchiveTileProvider, long j, org.osmdroid.tileprovider.tilesource.a aVar) {
        InputStream inputStreamC;
        synchronized (fileArchiveTileProvider) {
            Iterator<ArchiveFile> it = fileArchiveTileProvider.archives.iterator();
            while (it.hasNext()) {
                ArchiveFile next = it.next();
                if (next != null && (inputStreamC = next.getInputStream(aVar, j)) != null) {
                    if (((TileSettings) TileConfig.get()).debugTiles) {
                        TileIndex.describe(j);
                        next.toString();
                    }
                    return inputStreamC;
                }
            }
            return null;
        }
    }

    @Override
    public final void detach() {
        // Closes and removes archives from the front until the list is empty, then lets the base
        // module detach.
        while (true) {
            ArrayList<ArchiveFile> arrayList = this.archives;
            if (arrayList.isEmpty()) {
                break;
            }
            ArchiveFile archiveFile = arrayList.get(0);
            if (archiveFile != null) {
                archiveFile.close();
            }
            arrayList.remove(0);
        }
        super.detach();
    }

    @Override
    public final boolean usesDataConnection() {
        return false;
    }

    /**
     * Without a source, the maximum falls back to BaseModel.maxZoomLevel and the minimum falls
     * back to 0; otherwise e() and d() of the source are returned.
     */
    @Override
    public final int getMaximumZoomLevel() {
        org.osmdroid.tileprovider.tilesource.a aVar = this.tileSource.get();
        return aVar != null ? aVar.e() : BaseModel.maxZoomLevel;
    }

    @Override
    public final int getMinimumZoomLevel() {
        org.osmdroid.tileprovider.tilesource.a aVar = this.tileSource.get();
        if (aVar != null) {
            return aVar.d();
        }
        return 0;
    }

    @Override
    public final String getName() {
        return "filearchive";
    }

    @Override
    public final TileModule.Loader createTileLoader() {
        return new ArchiveTileLoader();
    }

    @Override
    public final void setTileSource(org.osmdroid.tileprovider.tilesource.a aVar) {
        this.tileSource.set(aVar);
    }

    @Override
    public final void onPause() {
        if (this.suspended) {
            return;
        }
        scanArchives();
    }

    @Override
    public final void onResume() {
        if (this.suspended) {
            return;
        }
        scanArchives();
    }

    /**
     * First closes and drops every current archive, then opens one archive for each directory file
     * whose extension has a registered reader.
     */
    public final synchronized void scanArchives() {
        ArrayList<ArchiveFile> arrayList;
        while (true) {
            arrayList = this.archives;
            if (arrayList.isEmpty()) {
                break;
            }
            ArchiveFile archiveFile = arrayList.get(0);
            if (archiveFile != null) {
                archiveFile.close();
            }
            arrayList.remove(0);
        }
        File fileA = ((TileSettings) TileConfig.get()).getArchiveDirectory(null);
        if (fileA != null) {
            // listFiles returns null for a missing or unreadable directory, which leaves the list
            // empty. Its order is unspecified, and that order becomes the search order.
            File[] files = fileA.listFiles();
            if (files != null) {
                for (File file : files) {
                    HashMap map = ReaderRegistry.readerByExtension;
                    String name = file.getName();
                    String strSubstring = name;
                    // The key is the text after the last dot, lowercased below: "tiles.ZIP" gives
                    // "zip", and a name with no dot is used whole.
                    if (name.contains(".")) {
                        try {
                            strSubstring = name.substring(name.lastIndexOf(".") + 1);
                        } catch (Exception unused) {
                            strSubstring = name;
                        }
                    }
                    // The archive reader is picked by file extension.
                    Class cls = (Class) ReaderRegistry.readerByExtension.get(strSubstring.toLowerCase());
                    ArchiveFile archiveFileA = null;
                    // The reader class is created through its no-argument constructor and given
                    // the file. Any exception drops that file, and the scan continues with the
                    // next one.
                    if (cls != null) {
                        try {
                            archiveFileA = (ArchiveFile) cls.newInstance();
                            archiveFileA.init(file);
                        } catch (InstantiationException unused2) {
                            file.getAbsolutePath();
                            archiveFileA = null;
                        } catch (IllegalAccessException unused3) {
                            file.getAbsolutePath();
                            archiveFileA = null;
                        } catch (Exception unused4) {
                            file.getAbsolutePath();
                            archiveFileA = null;
                        }
                    }
                    if (archiveFileA != null) {
                        archiveFileA.open();
                        arrayList.add(archiveFileA);
                    }
                }
            }
        }
    }
}
