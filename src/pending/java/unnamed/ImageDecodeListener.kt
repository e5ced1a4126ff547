/*
 * Sets up an ImageDecoder once the image header is read. It stores the decoder in decoderRef,
 * works out a target size from the request, and may shrink the output. It then sets the allocator,
 * memory policy, colour space, premultiplication and an optional post-processor from the request
 * options. Both refs are written here for the caller to read after decoding.
 */
package unnamed

import android.graphics.ImageDecoder
import kotlin.jvm.internal.Ref

class ImageDecodeListener(
	val decoderRef: Ref.ObjectRef<ImageDecoder?>,
	val request: RequestHolder,
	val animatedFlag: Ref.BooleanRef
) : ImageDecoder.OnHeaderDecodedListener {

	override fun onHeaderDecoded(
		decoder: ImageDecoder,
		info: ImageDecoder.ImageInfo,
		source: ImageDecoder.Source
	) {
		val decoderRef = this.decoderRef
		decoderRef.element = decoder
		val size = info.size
		val srcWidth = size.width
		val srcHeight = size.height
		val req = this.request
		val targetSize = request.options.size
		val precision = req.options.scale
		val targetWidth: Int
		val targetHeight: Int
		// A DEFAULT size keeps the source dimensions, so no resize takes place.
		if (targetSize == ComponentSize.DEFAULT) {
			targetWidth = srcWidth
			targetHeight = srcHeight
		} else {
			targetWidth = BitmapConfigUtils.resolveConstraint(targetSize.width, precision)
			targetHeight = BitmapConfigUtils.resolveConstraint(targetSize.height, precision)
		}
		// Resizing is considered only for positive source sizes that differ from the target.
		if (srcWidth > 0 && srcHeight > 0 && (srcWidth != targetWidth || srcHeight != targetHeight)) {
			val precision2 = request.options.scale
			val scale = ScaleCalculator.computeScale(srcWidth,
				srcHeight,
				targetWidth,
				targetHeight,
				precision2)
			// The flag is true only when the scale shrinks the image.
			animatedFlag.element = scale < 1.0
			// A shrink always sets the target size. Other scales set it only when allowConversion
			// is false.
			if (animatedFlag.element || !request.options.allowConversion) {
				decoder.setTargetSize(MathUtils3.roundToInt(srcWidth * scale),
					MathUtils3.roundToInt(srcHeight * scale))
			}
		}
		val options = request.options
		decoder.setAllocator(if (BitmapConfigUtils.isHardwareConfig(options.bitmapConfig)) ImageDecoder.ALLOCATOR_HARDWARE else ImageDecoder.ALLOCATOR_SOFTWARE)
		// allowInexact selects the low-RAM policy; otherwise the default policy is used.
		decoder.setMemorySizePolicy(if (!options.allowInexact) ImageDecoder.MEMORY_POLICY_DEFAULT else ImageDecoder.MEMORY_POLICY_LOW_RAM)
		val colorSpace = options.colorSpace
		if (colorSpace != null) {
			decoder.setTargetColorSpace(colorSpace)
		}
		decoder.setUnpremultipliedRequired(!options.allowHardware)
		val listener = options.parameters.get("coil#animated_transformation") as StateProvider?
		decoder.setPostProcessor(if (listener != null) CanvasPostProcessor(listener) else null)
	}
}
