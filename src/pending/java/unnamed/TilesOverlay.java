/*
 * Map overlay that draws raster tiles. updateTileBounds turns the viewport's screen rectangle,
 * rotated when needed, into offset pixel bounds. draw hands those bounds and the zoom to
 * TileDrawer, whose drawTile counts each tile's state into tileStats and paints the tile, or a
 * grid placeholder when none is available. loadTiles works out the visible tile range, evicts
 * cached tiles beyond the wanted count that lie outside every kept range, and copies the pending
 * ranges for the loader worker under its lock. projection is shared state: it is written by
 * updateTileBounds and read when each tile's rectangle is computed.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class TilesOverlay extends MapOverlay {

    public final TileProvider tileProvider;
    /**
     * Paint used for tile key text and edge lines in debug mode.
     */
    public final Paint tilePaint = new Paint();
    /**
     * Scratch rectangle refilled by projection.fillTileRect for every tile drawn.
     */
    public final Rect tileRect = new Rect();
    /**
     * Receives the tile range computed by BaseModel.fillBounds in loadTiles.
     */
    public final Rect screenRect = new Rect();
    /**
     * Pixel bounds written by updateTileBounds and passed to the drawer on each draw.
     */
    public final VisibleTileBounds visibleTileBounds = new VisibleTileBounds();
    /**
     * Lazily built grid placeholder; it is recycled on detach and rebuilt on next use.
     */
    public BitmapDrawable loadingTile = null;
    public final TileStates tileStats;
    /**
     * A value of 0 turns the placeholder off, so missing tiles draw nothing.
     */
    public int backgroundColor = Color.rgb(216, 208, 208);
    public final int lineColor = Color.rgb(200, 192, 192);
    /**
     * Last viewport passed to updateTileBounds; drawTile uses it to place tiles.
     */
    public MapViewport projection;
    public final TileDrawer drawer;

    public TilesOverlay(TileProvider tileProvider, boolean useDataConnection, boolean printDropTiles) {
        TileStates stats = new TileStates();
        // Insertion-ordered set, so onLoopStart runs listeners in the order they were added and a
        // listener added twice runs once.
        stats.listeners = new LinkedHashSet<>();
        this.tileStats = stats;
        this.drawer = new TileDrawer();
        new Rect();
        // A null provider is logged, and construction then ends with a NullPointerException from
        // throw null.
        if (tileProvider == null) {
            DeepLinkErrorLogger.log("You must pass a valid tile provider to the tiles overlay.");
            throw null;
        }
        this.tileProvider = tileProvider;
        // Both constructor flags are only forwarded to the drawer.
        this.drawer.cacheEnabled = useDataConnection;
        this.drawer.renderEnabled = printDropTiles;
    }

    @Override
    public final void draw(Canvas canvas, MapViewport viewport) {
        boolean debug = ((DebugSettings) SettingsHolder.get()).debug;
        // Must run first: it sets projection to this viewport, so the zoom read next belongs to
        // the new viewport.
        this.updateTileBounds(viewport);
        double zoom = this.projection.zoom;
        this.projection = viewport;
        // Set before render, so drawTile paints onto this canvas.
        this.drawer.canvas = canvas;
        this.drawer.render(zoom, this.visibleTileBounds);
    }

    @Override
    public final void onDetach() {
        // Clears the provider, returns the placeholder bitmap to the pool and drops the reference
        // so getLoadingTile can build a new one.
        this.tileProvider.clear();
        BitmapPool.instance.recycle(this.loadingTile);
        this.loadingTile = null;
    }

    public final void loadTiles(MapViewport viewport) {
        this.updateTileBounds(viewport);
        VisibleTileBounds bounds = this.visibleTileBounds;
        double zoom = viewport.zoom;
        // Fractional zoom above the tile zoom; for zoom 12.4 with a tile zoom of 12, the fraction
        // is 0.4 and the scale is 2^0.4, about 1.32, times baseScale.
        double fraction = zoom - CoroutineLauncher3.tileZoom(zoom);
        double baseScale = BaseModel.baseScale;
        BaseModel.fillBounds(bounds, Math.pow(2.0, fraction) * baseScale, this.screenRect);

        int tileZoom = CoroutineLauncher3.tileZoom(viewport.zoom);
        TileBounds requestedBounds = this.tileProvider.manager.bounds;
        Rect r = this.screenRect;
        // Records the range the provider wants: tile zoom plus the screenRect corners from
        // fillBounds.
        requestedBounds.set(tileZoom, r.left, r.top, r.right, r.bottom);

        TileManager manager = this.tileProvider.manager;
        LongArraySet keys = manager.keys;
        TileBounds managerBounds = manager.bounds;
        TileStore store = manager.store;
        // Number of cached tiles above the wanted amount that may be dropped
        int excess = manager.tiles.size() - manager.pendingCount;
        // Example: 120 cached tiles against a pendingCount of 100 gives 20, the most that this
        // pass can evict.
        if (excess > 0) {
            int index = 0;

            // Each merger fills one store entry from the manager bounds; entries are reused by
            // index and new ones are appended only when the list is short.
            for (Merger merger : manager.mergers) {
                TileBounds entry;
                if (index < store.items.size()) {
                    entry = (TileBounds) store.items.get(index);
                } else {
                    entry = new TileBounds();
                    store.items.add(entry);
                }

                merger.merge(managerBounds, entry);

                ++index;
            }

            // Trims surplus entries so the store holds exactly one entry per merger.
            while (index < store.items.size()) {
                store.items.remove(store.items.size() - 1);
            }

            manager.collectKeys(keys);

            for (int i = 0; i < keys.size; ++i) {
                long key = keys.values[i];
                // A key is evicted only if it lies outside the current bounds and the store and is
                // in no filter set; the loop stops as soon as the excess is used up.
                if (!managerBounds.contains(key) && !store.contains(key)) {
                    boolean kept = false;

                    for (Object filter : manager.filters) {
                        if (((LongSet) filter).contains(key)) {
                            kept = true;
                            break;
                        }
                    }

                    if (kept) {
                        continue;
                    }

                    manager.remove(key);
                    --excess;
                    if (excess == 0) {
                        break;
                    }
                }
            }
        }

        TileLoader loader = manager.loader;
        // If the worker has stopped, no ranges are handed over and finish is not called.
        if (loader.worker.stopped.get()) {
            return;
        }
        // The pending ranges are copied into the lock's own list while holding the lock, reusing
        // entries by index, so the iterator built below sees a consistent set.
        synchronized (loader.lock) {
            int index = 0;

            for (TileBounds source : loader.tileCache.pending.items) {
                TileBounds target;
                if (index < loader.lock.items.size()) {
                    target = (TileBounds) loader.lock.items.get(index);
                } else {
                    target = new TileBounds();
                    loader.lock.items.add(target);
                }

                // An empty source range is copied as a zero-width target.
                if (source.size() == 0) {
                    target.width = 0;
                } else {
                    // Right and bottom wrap modulo upperBound. For example, left 14, width 4 and
                    // upperBound 16 give right 1.
                    target.set(source.zoom, source.left, source.top,
                            (source.width + source.left - 1) % source.upperBound,
                            (source.height + source.top - 1) % source.upperBound);
                }
                ++index;
            }

            // Removes entries left over from a longer earlier list.
            while (index < loader.lock.items.size()) {
                loader.lock.items.remove(loader.lock.items.size() - 1);
            }
            loader.tileIterator = new TileStoreView(loader.lock);
        }

        // Called after the lock is released, once the new iterator is in place.
        loader.worker.finish();
    }

    public final void updateTileBounds(MapViewport viewport) {
        // Records the viewport for later tileRect computations.
        this.projection = viewport;
        VisibleTileBounds bound = this.visibleTileBounds;
        if (bound == null) {
            bound = new VisibleTileBounds();
        }

        Rect localRect = viewport.screenRect;
        float left = (float)localRect.left;
        float right = (float)localRect.right;
        float top = (float)localRect.top;
        float bottom = (float)localRect.bottom;
        // With rotation, the four corners go through the viewport matrix and the bounds grow to
        // their enclosing box.
        if (viewport.rotation != 0.0F) {
            // Corner pairs in x,y order: top-left, bottom-right, bottom-left, top-right.
            float[] pts = new float[8];
            pts[0] = left;
            pts[1] = top;
            pts[2] = right;
            pts[3] = bottom;
            pts[4] = left;
            pts[5] = bottom;
            pts[6] = right;
            pts[7] = top;
            viewport.matrix.mapPoints(pts);

            for(int i = 0; i < 8; i += 2) {
                float pt = pts[i];
                if (left > pt) {
                    left = pt;
                }

                if (right < pt) {
                    right = pt;
                }

                pt = pts[i + 1];
                if (top > pt) {
                    top = pt;
                }

                if (bottom < pt) {
                    bottom = pt;
                }
            }
        }

        // Bounds are truncated to int and then shifted by the viewport offset; left 10.7 with
        // offsetX 256 gives -246.
        bound.left = (long)((int)left) - viewport.offsetX;
        bound.top = (long)((int)top) - viewport.offsetY;
        bound.right = (long)((int)right) - viewport.offsetX;
        bound.bottom = (long)((int)bottom) - viewport.offsetY;
    }

    // Grid bitmap drawn in place of tiles that are not available
    public static Drawable getLoadingTile(TilesOverlay overlay) {
        // Built only once, and only when backgroundColor is non-zero; otherwise null is returned.
        if (overlay.loadingTile == null && overlay.backgroundColor != 0) {
            try {
                org.osmdroid.tileprovider.tilesource.a tileSource = overlay.tileProvider.tileSource;
                int tileSize;
                if (tileSource != null) {
                    // Tile size comes from the tile source, or 256 when there is none.
                    tileSize = tileSource.b();
                } else {
                    tileSize = 256;
                }

                Bitmap bitmap = Bitmap.createBitmap(tileSize, tileSize, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                Paint paint = new Paint();
                canvas.drawColor(overlay.backgroundColor);
                paint.setColor(overlay.lineColor);
                paint.setStrokeWidth(0.0F);

                // A 256-pixel tile gives a step of 16, so 16 horizontal and 16 vertical lines are
                // drawn, 16 pixels apart.
                int step = tileSize / 16;
                for(int offset = 0; offset < tileSize; offset += step) {
                    canvas.drawLine(0.0F,
                            (float)offset,
                            (float)tileSize,
                            (float)offset,
                            paint);
                    canvas.drawLine((float)offset,
                            0.0F,
                            (float)offset,
                            (float)tileSize,
                            paint);
                }

                overlay.loadingTile = new BitmapDrawable(bitmap);
            } catch (OutOfMemoryError | NullPointerException e) {
                // If creation fails with these errors, loadingTile stays null, so the next call
                // tries again after a garbage collection.
                System.gc();
            }
        }

        return overlay.loadingTile;
    }

    /**
     * Renderer callbacks that count and paint each visible tile onto the canvas set by draw.
     */
    public final class TileDrawer extends TileRenderer {
        /**
         * While null, drawTile only counts tiles and paints nothing.
         */
        public Canvas canvas;

        @Override
        public final void onLoopStart() {
            TileStates stats = TilesOverlay.this.tileStats;
            // Marks the counts as ready, then runs every non-null listener.
            stats.countsReady = true;
            for (Runnable runnable : stats.listeners) {
                if (runnable != null) {
                    runnable.run();
                }
            }
        }

        @Override
        public final void drawTile(int x, int y, long tileIndex) {
            TilesOverlay o = TilesOverlay.this;
            Drawable tile = o.tileProvider.getTile(tileIndex);
            TileStates stats = o.tileStats;
            // total counts every tile, including ones with an unknown state, which are logged and
            // then skipped without drawing.
            ++stats.total;
            if (tile == null) {
                ++stats.noneCount;
            } else {
                int state = CountedDrawable.stateOf(tile);
                if (state == -4) {
                    ++stats.noneCount;
                } else if (state == -3) {
                    ++stats.staleCount;
                } else if (state == -2) {
                    ++stats.expiredCount;
                } else if (state == -1) {
                    ++stats.uploadedCount;
                } else {
                    DeepLinkErrorLogger.log(BatchInfoSupplier.concatWithInt(state, "Unknown state: "));
                    return;
                }
            }

            if (this.canvas != null) {
                boolean counted = tile instanceof CountedDrawable;
                CountedDrawable countedTile;
                if (counted) {
                    countedTile = (CountedDrawable)tile;
                } else {
                    countedTile = null;
                }

                // A missing tile is replaced by the placeholder; if that is null too, nothing is
                // painted.
                if (tile == null) {
                    tile = TilesOverlay.getLoadingTile(o);
                }

                if (tile != null) {
                    o.projection.fillTileRect(x, y, o.tileRect);

                    if (counted) {
                        // The count is raised under the tile's own monitor before any use and
                        // released in the finally block.
                        synchronized(countedTile) {
                            ++countedTile.refCount;
                        }
                    }

                    try {
                        // A counted tile that is no longer valid is swapped for the placeholder.
                        // Its count is released here and counted is cleared so it is not
                        // released twice.
                        if (counted && !countedTile.isValid()) {
                            tile = TilesOverlay.getLoadingTile(o);
                            counted = false;
                            countedTile.release();
                        }

                        if (tile != null) {
                            Canvas target = this.canvas;
                            Rect rect = o.tileRect;
                            // Any earlier color filter is removed before bounds are set and the
                            // tile is drawn.
                            tile.setColorFilter(null);
                            tile.setBounds(rect.left, rect.top, rect.right, rect.bottom);
                            tile.draw(target);
                        }
                    } finally {
                        if (counted) {
                            countedTile.release();
                        }
                    }
                }

                // Debug mode writes the tile key and draws each tile's top and left edges, so
                // adjacent tiles together form a grid.
                if (((DebugSettings)SettingsHolder.get()).debug) {
                    o.projection.fillTileRect(x, y, o.tileRect);
                    this.canvas.drawText(TileKeys.format(tileIndex),
                            (float)(o.tileRect.left + 1),
                            (float)o.tileRect.top + o.tilePaint.getTextSize(), o.tilePaint);
                    this.canvas.drawLine((float)o.tileRect.left,
                            (float)o.tileRect.top,
                            (float)o.tileRect.right,
                            (float)o.tileRect.top,
                            o.tilePaint);
                    this.canvas.drawLine((float)o.tileRect.left,
                            (float)o.tileRect.top,
                            (float)o.tileRect.left,
                            (float)o.tileRect.bottom,
                            o.tilePaint);
                }

            }
        }

        @Override
        public final void reset() {
            Rect rect = this.viewRect;
            // Visible tile count plus extraTiles; a viewRect spanning 3..6 by 2..4 gives 4*3 = 12
            // before the extras.
            int tileCount = rect.right - rect.left + 1;
            int bottom = rect.bottom;
            tileCount *= bottom - rect.top + 1;
            TilesOverlay overlay = TilesOverlay.this;
            TileProvider provider = overlay.tileProvider;
            tileCount += ((DebugSettings)SettingsHolder.get()).extraTiles;
            TileManager manager = provider.manager;
            // pendingCount is only ever raised here, never lowered.
            if (manager.pendingCount < tileCount) {
                manager.pendingCount = tileCount;
            }

            TileStates stats = overlay.tileStats;
            // Clears the counts for a new pass, which drawTile then refills.
            stats.countsReady = false;
            stats.total = 0;
            stats.uploadedCount = 0;
            stats.expiredCount = 0;
            stats.staleCount = 0;
            stats.noneCount = 0;
        }
    }

    static {
        // Advances the shared overlay counter by the registry's entry count plus four.
        AtomicInteger counter = MapOverlay.instanceCount;
        counter.getAndIncrement();
        counter.getAndAdd(TileRegistry.entries.size());
        counter.getAndIncrement();
        counter.getAndIncrement();
        counter.getAndIncrement();
        new ColorMatrixColorFilter(new float[]{-1.0F, 0.0F, 0.0F, 0.0F, 255.0F, 0.0F, -1.0F, 0.0F, 0.0F, 255.0F, 0.0F, 0.0F, -1.0F, 0.0F, 255.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F});
    }
}
