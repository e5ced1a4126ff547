/*
 * Creates one image disk cache, on first use, in the image_cache folder of the app cache
 * directory. It stores the cache on ImageUtils so later calls return that same instance.
 */
package unnamed

class ImageCacheProvider(private val builder: ImageLoaderConfig.Builder) : () -> Any {
    override fun invoke(): Any {
        val context = builder.context
        // Locking on ImageUtils makes the check and the creation one step, so concurrent callers
        // cannot build two caches.
        synchronized(ImageUtils) {
            var cache = ImageUtils.hardwareConfig
            if (cache == null) {
                val imageLoaderBuilder = ImageLoaderBuilder()
                val imageCacheDir = context.cacheDir
                    ?: throw IllegalStateException("cacheDir == null")
                // The directory is created before the cache is pointed at it.
                imageCacheDir.mkdirs()
                val imageCacheFile = imageCacheDir.resolve("image_cache")
                imageLoaderBuilder.directory = CachePath.fromFile(imageCacheFile)
                cache = imageLoaderBuilder.build()
                ImageUtils.hardwareConfig = cache
            }
            return cache
        }
    }
}
