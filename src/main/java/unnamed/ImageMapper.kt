/*
 * Converts images and medias between domain models, database entities and the server's protobuf
 * messages, and builds upload messages from image bytes. Instance members cover single images and
 * uploads, and they use the context only to reach the shared Coil loader lazily. The companion
 * holds stateless conversions: private helpers for one image or one media, and public ones for
 * whole medias objects. Server medias arrive with REMOTE images named after their URL's last
 * segment. Entities and domain medias map field by field, so dimensions survive a round trip only
 * when both are present.
 */
package unnamed

import android.content.Context
import coil3.ImageLoader
import coil3.SingletonImageLoader
import com.dalnoren.`GrpcModelProto$Media` as ProtoMedia
import com.dalnoren.`GrpcModelProto$StrictMedia` as StrictMedia
import com.dalnoren.sdk.data.local.entity.ImageEntity
import com.dalnoren.sdk.data.local.entity.MediaEntity
import com.dalnoren.sdk.data.local.entity.MediasEntity
import com.dalnoren.sdk.domain.model.Image
import com.dalnoren.sdk.domain.model.Media
import com.dalnoren.sdk.domain.model.Medias

/**
 * Maps images between the domain and the database, and loads them (for uploads) with the app's
 * image loader.
 */
class ImageMapper(val context: Context) {

    /**
     * Resolved on first read, so building the mapper does not touch the singleton loader, and
     * later reads reuse that same instance.
     */
    val imageLoader: ImageLoader by lazy { SingletonImageLoader.get(context) }

    /**
     * Public entries to the companion's private conversions, for callers holding an instance.
     */
    fun toImage(entity: ImageEntity): Image = imageOf(entity)

    fun toImageEntity(image: Image): ImageEntity = imageEntityOf(image)

    /**
     * The image as an upload: its bytes, scaled to at most [maxDimension] on a side and encoded at
     * [jpegQuality] (PNG when it has transparency), with the size the server keeps; without bytes
     * (an image that cannot be loaded) only the path goes out.
     */
    suspend fun uploadImage(
        bytes: Image,
        maxDimension: Int,
        jpegQuality: Int,
        path: String,
        mimeType: String,
        real: Boolean,
    ): ProtoMedia {
        // When encoded is null, the message carries only the URL, with no file and no optimized
        // flag.
        val encoded = ImageBytesLambda(this, bytes, maxDimension, jpegQuality)
        return ProtoMedia.newBuilder().apply {
            setUrl(path)
            if (encoded != null) {
                setFile(encoded.first)
                // True only when both encoded.second and real are true. For example, second true
                // with real false sets false.
                setIsOptimized(encoded.second && real)
            }
        }.build()
    }

    companion object {
        /**
         * Exhaustive over the two sources. The stored value is passed unchanged to the matching
         * Image type.
         */
        private fun imageOf(entity: ImageEntity): Image =
            when (entity.type) {
                ImageEntity.ImageSource.LOCAL -> Image.Local(entity.value)
                ImageEntity.ImageSource.REMOTE -> Image.Remote(entity.value)
            }

        /**
         * Inverse of imageOf: a local uri is stored through toString and a remote url as is.
         */
        private fun imageEntityOf(image: Image): ImageEntity =
            when (image) {
                is Image.Local -> ImageEntity(ImageEntity.ImageSource.LOCAL, image.uri.toString())
                is Image.Remote -> ImageEntity(ImageEntity.ImageSource.REMOTE, image.url)
            }

        /**
         * Server dimensions of zero or less become null. For example, width 0 and height 480 store
         * null and 480. Content type is stored empty and size null.
         */
        private fun toMediaEntity(media: ProtoMedia, name: String): MediaEntity =
            MediaEntity(
                image = ImageEntity(ImageEntity.ImageSource.REMOTE, media.url),
                name = name,
                contentType = "",
                width = media.width.takeIf { it > 0 },
                height = media.height.takeIf { it > 0 },
                size = null,
            )

        /** The medias a server object carries, as stored. */
        fun toMediasEntity(media: StrictMedia): MediasEntity =
            MediasEntity(
                images = media.imagesList.map { toMediaEntity(it, it.url.substringAfterLast('/')) },
                video = if (media.hasVideo()) toMediaEntity(media.video, media.video.url.substringAfterLast('/')) else null,
            )

        /**
         * Alias of toMediasEntity. A URL ending in "/photo.jpg" gives the name photo.jpg, and a
         * URL without a slash keeps the whole URL as its name. The video is mapped only when
         * hasVideo is true.
         */
        fun toEntity(media: StrictMedia): MediasEntity = toMediasEntity(media)

        /**
         * imageSize is set only when both width and height are stored. With just one of them it is
         * null, so that dimension is lost.
         */
        private fun toMedia(entity: MediaEntity): Media =
            Media(
                image = imageOf(entity.image),
                name = entity.name,
                contentType = entity.contentType,
                imageSize = if (entity.width != null && entity.height != null) android.util.Size(entity.width, entity.height) else null,
                fileSize = entity.size,
            )

        /**
         * Images keep their order, and a missing video stays null.
         */
        fun toMedias(entity: MediasEntity): Medias = Medias(entity.images.map(::toMedia), entity.video?.let(::toMedia))

        fun toDomain(entity: MediasEntity): Medias = toMedias(entity)

        /**
         * Mirror of toMedia: a null imageSize writes null for both width and height.
         */
        private fun toMediaEntity(media: Media): MediaEntity =
            MediaEntity(
                image = imageEntityOf(media.image),
                name = media.name,
                contentType = media.contentType,
                width = media.imageSize?.width,
                height = media.imageSize?.height,
                size = media.fileSize,
            )

        fun toMediasEntityFromDomain(medias: Medias): MediasEntity =
            MediasEntity(medias.images.map(::toMediaEntity), medias.video?.let(::toMediaEntity))
    }
}
