package unnamed

import coil3.ImageLoader
import coil3.request.ImageRequest

object PairFactoryReference : suspend (ImageRequest, ImageLoader) -> Pair<ImageRequest, ImageLoader> {
    override suspend fun invoke(
        p1: ImageRequest,
        p2: ImageLoader
    ): Pair<ImageRequest, ImageLoader> {
        // Keeps argument order: the request comes first, then the image loader. It never
        // suspends.
        return p1 to p2
    }
}
