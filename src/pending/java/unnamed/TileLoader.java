/*
 * Background tile pre-loader. The worker takes tile indexes from tileIterator under a lock. For
 * each index not yet in the cache, it asks the overlay providers in list order for a drawable and
 * caches the first one returned. The worker stops when the iterator runs out or a tile index of -1
 * comes up.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

import org.osmdroid.tileprovider.modules.CantContinueException;

public final class TileLoader {
   public final ArrayList overlays = new ArrayList();
   public final TileIndexList lock = new TileIndexList();
   public final TileCache tileCache;
   public TileIndexIterator tileIterator;
   /**
    * tileIterator must be set before this runnable runs; otherwise the first hasNext call throws
    * NullPointerException.
    */
   public final GcTrigger worker = new GcTrigger(new Runnable() {
      @Override
      public final void run() {
         while(true) {
            TileLoader loader = TileLoader.this;

            long tileIndex;
            // The lock covers only the iterator step; the cache checks and tile loading run
            // without holding it.
            synchronized(loader.lock) {
               if(!loader.tileIterator.hasNext()) {
                  return;
               }
               tileIndex = ((Long)loader.tileIterator.next()).longValue();
            }

            // Already cached tiles are skipped.
            if(loader.tileCache.get(tileIndex) != null) {
               continue;
            }

            // The cache check comes first, so -1 ends the run only when the cache has no entry for
            // it.
            if(tileIndex == -1L) {
               return;
            }

            // Providers are tried in list order, and the first non-null drawable ends the search
            // for this tile.
            for(TileProviderModule module : (ArrayList<TileProviderModule>)loader.overlays) {
               try {
                  if(module instanceof DownloaderTileProvider) {
                     org.osmdroid.tileprovider.tilesource.a source = ((DownloaderTileProvider)module).tileSource.get();
                     // Sources whose policy has flag 2 set are not loaded ahead of time.
                     if(source instanceof PolicyTileSource && (((PolicyTileSource)source).policy.flags & 2) != 0) {
                        continue;
                     }
                  }

                  // A null drawable moves on to the next provider; if no provider returns one, the
                  // tile stays uncached.
                  Drawable drawable = module.tileLoader().loadTile(tileIndex);
                  if(drawable == null) {
                     continue;
                  }

                  loader.tileCache.put(tileIndex, drawable);
                  break;
               } catch (CantContinueException e) {
                  // fall through to the next provider
               }
            }
         }
      }
   });

   public TileLoader(TileCache tileCache) {
      this.tileCache = tileCache;
   }
}
