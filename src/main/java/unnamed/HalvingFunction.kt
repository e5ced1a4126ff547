/*
 * Halves an image sample size and validates the result; sizes below 2 give null, so repeated
 * halving stops after reaching 1.
 */
package unnamed

object HalvingFunction : (ImageSampleSize) -> ImageSampleSize? {
    override fun invoke(sampleSize: ImageSampleSize): ImageSampleSize? {
        if (sampleSize.size < 2) {
            return null
        }
        val newSize = sampleSize.size / 2
        ImageSampleSize.validate(newSize)
        return ImageSampleSize(newSize)
    }
}
