/*
 * osmdroid tile provider module that downloads map tiles for its current source. TileLoader takes
 * a tile's URL from the neg source held in tileSource and skips the tile when a network check
 * exists and fails. It also skips the tile while a per-URL entry in rrn still has a future
 * deadline. Otherwise it downloads through lrm.a while holding the source's optional semaphore,
 * then reports the URL to rrn.a when no drawable came back, or to rrn.b when one did. j swaps the
 * source atomically, so loader threads always read the current one.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReference;

import org.osmdroid.tileprovider.modules.CantContinueException;
import org.osmdroid.tileprovider.tilesource.BitmapTileSourceBase;

public final class DownloaderTileProvider extends aad {
    /**
     * Only neg sources are stored; j stores null for any other type, and loading then returns
     * null.
     */
    public final AtomicReference<neg> tileSource = new AtomicReference<>();
    public final jma tileCache;
    public final TileLoader loader;
    /**
     * Optional; when it is null, the connectivity check is skipped.
     */
    public final tze networkStatus;
    public final rrn tileRequests;
    public final lrm decoder;

    public DownloaderTileProvider(org.osmdroid.tileprovider.tilesource.a tileSource, ull tileCache, tze networkStatus) {
        super(((gl6)pp4.a()).j, ((gl6)pp4.a()).l);
        this.loader = new TileLoader();
        this.tileRequests = new rrn();
        this.decoder = new lrm();
        this.tileCache = tileCache;
        this.networkStatus = networkStatus;
        // Goes through j, so a source that is not a neg is stored as null.
        this.j(tileSource);
    }

    @Override
    public aad.b f() {
        return this.loader;
    }

    @Override
    public int d() {
        BitmapTileSourceBase source = this.tileSource.get();
        int level;
        if (source != null) {
            level = source.a;
        } else {
            level = 0;
        }

        return level;
    }

    @Override
    public int c() {
        BitmapTileSourceBase source = this.tileSource.get();
        int level;
        if (source != null) {
            level = source.b;
        } else {
            // With no source, falls back to urm.b, while d() falls back to 0.
            level = urm.b;
        }

        return level;
    }

    @Override
    public void j(org.osmdroid.tileprovider.tilesource.a tileSource) {
        if (tileSource instanceof neg) {
            this.tileSource.set((neg)tileSource);
        } else {
            this.tileSource.set(null);
        }

    }

    @Override
    public void b() {
        // Runs the base cleanup first, then calls b() on the cache only if one was supplied.
        super.b();
        jma cache = this.tileCache;
        if (cache != null) {
            cache.b();
        }

    }

    @Override
    public boolean g() {
        return true;
    }

    @Override
    public String e() {
        return "downloader";
    }

    public final class TileLoader extends aad.b {
        @Override
        public Drawable a(long mTile) throws CantContinueException {
            neg tileSourceNow = tileSource.get();
            Drawable drawable = null;
            // With no usable source, there is nothing to fetch.
            if (tileSourceNow == null) {
                return null;
            } else if (networkStatus != null && !networkStatus.a()) {
                boolean debugMode = ((gl6)pp4.a()).b;
                return null;
            } else {
                String url = tileSourceNow.g(mTile);
                // A null or empty URL from the source means the tile has no address.
                if (TextUtils.isEmpty(url)) {
                    return null;
                } else {
                    yt6 previousRequest;
                    // rrn's map is guarded by the map itself, so the lookup holds that lock.
                    synchronized (tileRequests.a) {
                        previousRequest = (yt6)tileRequests.a.get(url);
                    }
                    // Entry field b is a deadline in milliseconds on the monotonic nanoTime clock;
                    // with deadline 5000, the tile is skipped at now 4200 and fetched again at now
                    // 5100.
                    if (previousRequest != null && System.nanoTime() / 1000000L < previousRequest.b) {
                        return null;
                    } else {
                        // The source is read again and may differ from tileSourceNow if j ran in
                        // between; null here skips the download but still records the URL through
                        // rrn.a.
                        neg source = tileSource.get();
                        load: {
                            if (source != null) {
                                try {
                                    Semaphore semaphore = source.h;
                                    if (semaphore != null) {
                                        // Holding the semaphore limits how many downloads run at
                                        // once for this source; an interrupt while waiting leaves
                                        // drawable null, so rrn.a is called.
                                        semaphore.acquire();
                                    }
                                } catch (InterruptedException e) {
                                    break load;
                                }

                                try {
                                    lrm downloader = decoder;
                                    jma cache = tileCache;
                                    // getClass() throws if decoder is null, before the static
                                    // lrm.a is called.
                                    downloader.getClass();
                                    drawable = lrm.a(mTile, 0, url, cache, source);
                                } finally {
                                    Semaphore semaphore = source.h;
                                    if (semaphore != null) {
                                        semaphore.release();
                                    }
                                }
                            }
                        }

                        rrn requests = tileRequests;
                        // A null result goes to rrn.a and a success to rrn.b, both keyed by URL.
                        if (drawable == null) {
                            requests.a(url);
                        } else {
                            requests.b(url);
                        }

                        return drawable;
                    }
                }
            }
        }

        @Override
        public void c(fad tileState, Drawable drawable) {
            // Loaded-tile callback: passes tile key b to the provider's i, calls the cad owner's g
            // with a null drawable, then hands the drawable to om1.c.a.
            DownloaderTileProvider.this.i(tileState.b);
            cad owner = (cad)tileState.c;
            owner.g(tileState, null);
            om1.c.a(drawable);
        }
    }

}
