/*
 * Decodes animated GIF, WebP and, from API 30, HEIF images through Android's ImageDecoder. Factory
 * checks the header bytes and builds a decoder only for matching sources. fetch decodes through
 * decodeDrawable, and HeaderListener sets the target size, allocator, color space and
 * post-processor once the dimensions are known. The listener reports downsampling through a shared
 * BooleanRef, and configureAnimation then applies the repeat count, callbacks and scale.
 */
package unnamed

import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import java.nio.ByteBuffer
import kotlin.jvm.internal.Ref

class AnimatedImageDecoder(
    private val source: ImageSourceHandle,
    private val options: RequestOptions3,
    private val legacyDecoding: Boolean
) : SuspendFetcher {
    /**
     * Non-animated drawables come back unchanged. Animated ones get the request's repeat count and
     * callbacks and are wrapped with the request scale.
     */
    suspend fun configureAnimation(
        drawable: Drawable
    ): Any {
        if (drawable !is AnimatedImageDrawable) return drawable
        val repeatCount = options.get(AnimationOptionKeys.repeatCountKey)
        // A value of -2 keeps the drawable's own repeat count; any other value overrides it.
        if (repeatCount != -2) {
            drawable.repeatCount = repeatCount
        }
        val start = options.get(AnimationOptionKeys.startCallbackKey)
        val end = options.get(AnimationOptionKeys.endCallbackKey)
        // Callbacks are registered through a launch on the immediate main dispatcher, and only
        // when at least one is set.
        if (start != null || end != null) {
            CoroutineLauncher3.launchWith(
                MainDispatcherProvider.mainDispatcher.immediate,
                AnimationCallbacks(
                    drawable,
                    start,
                    end
                )
            )
        }
        return ScaledDrawable(drawable, options.scale)
    }

    override suspend fun fetch(): FetchResult {
        // The header listener runs inside the decode call, so it reports sampling through this
        // shared ref.
        val isSampled = Ref.BooleanRef()
        val drawable = runInterruptibly { decodeDrawable(this, isSampled) }
        val result = configureAnimation(drawable) as Drawable
        return FetchResult(
            DrawableResolver.wrap(result),
            isSampled.element
        )
    }

    class HeaderListener(
        private val decoder: AnimatedImageDecoder,
        private val isSampled: Ref.BooleanRef
    ) : ImageDecoder.OnHeaderDecodedListener {
        override fun onHeaderDecoded(
            imageDecoder: ImageDecoder,
            imageInfo: ImageDecoder.ImageInfo,
            source: ImageDecoder.Source
        ) {
            val size = imageInfo.size
            val width = size.width
            val height = size.height
            val options = decoder.options
            // Target width and height come packed into one Long
            val dstSize = SizeConstraintsKt.clampedSize(
                width,
                height,
                options.size,
                options.scale,
                options.get(DataKeys.sizeKey)
            )
            // The high 32 bits hold the width and the low 32 bits the height, so
            // 0x000000C8_00000064 unpacks to 200 by 100.
            val dstWidth = (dstSize shr 32).toInt()
            val dstHeight = (dstSize and 4294967295L).toInt()
            // Resizing is skipped when the header gives no positive size or when the size already
            // matches.
            if (width > 0 && height > 0 && (width != dstWidth || height != dstHeight)) {
                val multiplier = SizeConstraintsKt.scaleFactor(
                    width,
                    height,
                    dstWidth,
                    dstHeight,
                    options.scale
                )
                // For example, a factor of 0.5 on a 1000x500 image marks it sampled and decodes it
                // at 500x250. A factor above 1 enlarges the image only under EXACT precision.
                val flag = multiplier < 1.0
                isSampled.element = flag
                if (flag || options.precision == SizePrecision.EXACT) {
                    imageDecoder.setTargetSize(
                        MathUtils3.roundToInt(width * multiplier),
                        MathUtils3.roundToInt(multiplier * height)
                    )
                }
            }
            val options1 = decoder.options
            // In ImageDecoder, allocator 3 is hardware and 1 is software. Memory policy 0 is
            // low-RAM, which permits RGB_565, and 1 is the default.
            imageDecoder.allocator = if (BitmapConfigs.isHardware(ImageOptionKeys.getBitmapConfig(options1))) 3 else 1
            imageDecoder.setMemorySizePolicy(
                if (!options1.get(ImageOptionKeys.allowRgb565Key)) 1 else 0
            )
            val colorSpace = options1.get(ImageOptionKeys.colorSpaceKey)
            if (colorSpace != null) {
                imageDecoder.setTargetColorSpace(colorSpace)
            }
            val postProcessor = options1.get(AnimationOptionKeys.postProcessorKey)
            imageDecoder.setPostProcessor(
                if (postProcessor != null) {
                    PostProcessorAdapter(postProcessor)
                } else {
                    null
                }
            )
        }
    }

    class Factory : SuspendFetcher.Factory {
        /**
         * Computed once per factory and passed to each decoder for SourceOpener.open.
         */
        private val requiresLegacyCheck = Build.VERSION.SDK_INT < 34

        override fun create(
            sourceResult: SourceFetchResult,
            options: RequestOptions3
        ): SuspendFetcher? {
            var flag = false
            val source = sourceResult.source
            val v = source.bufferedSource()
            // Only sources whose header bytes match a supported animated format are accepted
            if (v.rangeEquals(0L, ImageSignatures.gifHeader)
                || v.rangeEquals(0L, ImageSignatures.gifHeaderVariant)
                || (
                    v.rangeEquals(0L, ImageSignatures.riffHeader)
                    && v.rangeEquals(8L, ImageSignatures.webpHeader)
                    && v.rangeEquals(12L, ImageSignatures.vp8xHeader)
                    &&
                    v.request(21L)
                    && v.buffer[20L].toInt() and 2 > 0
                )
                || Build.VERSION.SDK_INT >= 30
                && v.rangeEquals(4L, ImageSignatures.ftypHeader)
                && (
                    v.rangeEquals(8L, ImageSignatures.heifBrand)
                    || v.rangeEquals(8L, ImageSignatures.heifBrandVariant)
                    || v.rangeEquals(8L, ImageSignatures.heifBrandAlternate)
                )
            ) {
                flag = true
            }
            return if (flag) AnimatedImageDecoder(source, options, requiresLegacyCheck) else null
        }
    }

    private companion object {
        /**
         * Uses an ImageDecoder source from ImageSourceFactory when one is returned; on null, it
         * reads the whole stream into a direct ByteBuffer instead.
         */
        private fun decodeDrawable(
            decoder: AnimatedImageDecoder,
            isSampled: Ref.BooleanRef
        ): Drawable = SourceOpener.open(decoder.source, decoder.legacyDecoding).use { sourceHandle ->
            val source = ImageSourceFactory.createImageSource(
                sourceHandle,
                decoder.options,
                true
            ) ?: run {
                val buffer = sourceHandle.bufferedSource().use { bufferedSource ->
                    bufferedSource.request(Long.MAX_VALUE)
                    val direct = ByteBuffer.allocateDirect(bufferedSource.buffer.size.toInt())
                    while (!bufferedSource.buffer.exhausted()) {
                        bufferedSource.buffer.read(direct)
                    }
                    // flip sets the limit to the bytes written and the position to zero, so the
                    // decoder reads from the start.
                    direct.flip()
                    direct
                }
                ImageDecoder.createSource(buffer)
            }
            ImageDecoder.decodeDrawable(source, HeaderListener(decoder, isSampled))
        }
    }
}
