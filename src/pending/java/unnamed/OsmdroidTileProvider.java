/*
 * Tile provider that assembles its module providers at construction: asset, cache and file-archive
 * providers, a composite of those three, and a downloader that shares the tile cache. Apart from
 * the composite, the same providers are registered with the request handler, which also gets two
 * callbacks and this provider as a listener. A final check exchanges the composite and the
 * downloader in the module list if the composite stands at or after the downloader. detach
 * releases the cache, detaches every module provider, clears pending requests and drops the
 * configuration's context.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class OsmdroidTileProvider extends TileProviderArray {

    public final TileContext contextWrapper;
    public TileCache tileCache;

    public OsmdroidTileProvider(final Context context, final org.osmdroid.tileprovider.tilesource.a tileSource) {
        // The public constructor builds a configuration holding the context and a TileContext
        // wrapper, then delegates to the private one.
        this(context, tileSource, createConfig(context), new TileContext(context));
    }

    private OsmdroidTileProvider(final Context context, final org.osmdroid.tileprovider.tilesource.a tileSource,
                                 final TileConfig config, final TileContext contextWrapper) {
        super(config, tileSource);

        this.contextWrapper = contextWrapper;
        // tileCache is created before the downloader, which receives the same instance.
        tileCache = new TileCache();

        final var assetTileModuleProvider = new AssetTileModuleProvider(config, context.getAssets(), tileSource);
        moduleProviders.add(assetTileModuleProvider);

        final var cacheTileModuleProvider = new CacheTileModuleProvider(config, tileSource);
        moduleProviders.add(cacheTileModuleProvider);

        final var fileArchiveModuleProvider = new FileArchiveModuleProvider(config, tileSource);
        moduleProviders.add(fileArchiveModuleProvider);

        // The composite holds the same three provider instances that were already added
        // individually.
        final var compositeModuleProvider = new CompositeModuleProvider();
        compositeModuleProvider.addProvider(assetTileModuleProvider);
        compositeModuleProvider.addProvider(cacheTileModuleProvider);
        compositeModuleProvider.addProvider(fileArchiveModuleProvider);
        moduleProviders.add(compositeModuleProvider);

        final var downloaderModuleProvider = new DownloaderModuleProvider(tileSource, tileCache, contextWrapper);
        moduleProviders.add(downloaderModuleProvider);

        requestHandler.callbacks.add(new TileCallback());
        requestHandler.callbacks.add(new TileLoadCallback());

        final var tileRequestHandler = requestHandler;
        // The composite is left out of the handler's registry, so only these four concrete
        // providers are registered there.
        for (final TileModuleProvider moduleProvider : new TileModuleProvider[]{
                assetTileModuleProvider,
                cacheTileModuleProvider,
                fileArchiveModuleProvider,
                downloaderModuleProvider
        }) {
            tileRequestHandler.registry.providers.add(moduleProvider);
        }

        requestHandler.listeners.add(this);

        // switch the order to put the composite provider ahead of the downloader
        final ArrayList mTileModuleProviders = moduleProviders;
        // Each position is recorded at its first match. -1 means not found, and the swap needs
        // both positions.
        int downloaderPos = -1;
        int compositePos = -1;
        int counter = 0;
        for (final TileModuleProvider moduleProvider : (ArrayList<TileModuleProvider>) mTileModuleProviders) {
            if (downloaderPos == -1 && moduleProvider == downloaderModuleProvider) {
                downloaderPos = counter;
            }
            if (compositePos == -1 && moduleProvider == compositeModuleProvider) {
                compositePos = counter;
            }

            counter++;
        }
        // For example, with the composite at 3 and the downloader at 4 nothing changes. If
        // compositePos were 4 and downloaderPos 3, the two entries would be exchanged.
        if (downloaderPos != -1 && compositePos != -1 && compositePos >= downloaderPos) {
            mTileModuleProviders.set(downloaderPos, compositeModuleProvider);
            mTileModuleProviders.set(compositePos, downloaderModuleProvider);
        }
    }

    private static TileConfig createConfig(Context context) {
        TileConfig config = new TileConfig();
        config.context = context;
        return config;
    }

    @Override
    public final void detach() {
        tileCache = null;
        // Module providers are detached while holding the moduleProviders monitor; pending
        // requests are cleared under their own monitor.
        synchronized (moduleProviders) {
            for (final TileModuleProvider moduleProvider : (ArrayList<TileModuleProvider>) moduleProviders) {
                moduleProvider.detachProvider();
            }
        }

        synchronized (pendingRequests) {
            pendingRequests.clear();
        }

        // release the context held by the configuration
        final TileConfig config = this.config;
        if (config != null) {
            config.context = null;
            this.config = null;
        }

        finishDetach();
        finishDetach();

    }
}
