package unnamed

import android.content.Context
import coil3.ImageLoader
import coil3.SingletonImageLoader
import com.dalnoren.sdk.data.local.entity.ImageEntity
import com.dalnoren.sdk.domain.model.Image

/**
 * Maps images between the domain and the database, and loads them (for uploads) with the app's
 * image loader.
 */
class ImageMapper(val context: Context) {

    val imageLoader: ImageLoader by lazy { SingletonImageLoader.get(context) }

    fun toImage(entity: ImageEntity): Image =
        when (entity.type) {
            ImageEntity.ImageSource.LOCAL -> Image.Local(entity.value)
            ImageEntity.ImageSource.REMOTE -> Image.Remote(entity.value)
        }

    fun toImageEntity(image: Image): ImageEntity =
        when (image) {
            is Image.Local -> ImageEntity(ImageEntity.ImageSource.LOCAL, image.uri.toString())
            is Image.Remote -> ImageEntity(ImageEntity.ImageSource.REMOTE, image.url)
        }
}
