/*
 * Sizing helpers. clampedSize takes the requested pixels for Size2.ORIGINAL, otherwise dimensions
 * resolved against the scale mode. It caps each side at a pixel maximum and packs both into one
 * Long. resolveDimension turns undefined dimensions into extreme sentinels so they pass the caps
 * unchanged. scaleFactor picks the ratio that fills or fits a target.
 */
package unnamed

fun clampedSize(
    requestedWidth: Int,
    requestedHeight: Int,
    size: Size2,
    scale: ScaleMode,
    maxSize: Size2
): Long {
    var intWidth: Int
    var intHeight: Int
    
    if (size != Size2.ORIGINAL) {
        intWidth = resolveDimension(size.width, scale)
        intHeight = resolveDimension(size.height, scale)
    } else {
        intWidth = requestedWidth
        intHeight = requestedHeight
    }
    
    val maxWidth = maxSize.width
    val maxHeight = maxSize.height
    
    // Sentinel values skip the cap, so an undefined side keeps its extreme; for example, width
    // 3000 with a maximum of 2048 becomes 2048, while a smaller width is kept.
    if (maxWidth is Dimension.PixelsDimension && 
        intWidth != Int.MIN_VALUE && 
        intWidth != Int.MAX_VALUE) {
        val maxWidthValue = maxWidth.px
        if (intWidth > maxWidthValue) {
            intWidth = maxWidthValue
        }
    }
    
    if (maxHeight is Dimension.PixelsDimension && 
        intHeight != Int.MIN_VALUE && 
        intHeight != Int.MAX_VALUE) {
        val maxHeightValue = maxHeight.px
        if (intHeight > maxHeightValue) {
            intHeight = maxHeightValue
        }
    }
    
    // Width in the high 32 bits, height in the low 32 bits
    return (intHeight.toLong() and 4294967295L) or (intWidth.toLong() shl 32)
}

fun scaleFactor(
    sourceWidth: Int,
    sourceHeight: Int,
    targetWidth: Int,
    targetHeight: Int,
    scale: ScaleMode
): Double {
    // For example, 100x50 into 200x200 gives ratios 2.0 and 4.0, so FILL returns 4.0 and FIT
    // returns 2.0.
    val widthRatio = targetWidth.toDouble() / sourceWidth
    val heightRatio = targetHeight.toDouble() / sourceHeight
    
    return when (scale) {
        ScaleMode.FILL -> maxOf(widthRatio, heightRatio)
        ScaleMode.FIT -> minOf(widthRatio, heightRatio)
        else -> {
            AbortHandler.abort()
            0.0
        }
    }
}

fun resolveDimension(dimension: Dimension, scale: ScaleMode): Int {
    if (dimension is Dimension.PixelsDimension) {
        return dimension.px
    }
    
    // Undefined dimensions become the extreme value that never wins the comparison
    return when (scale) {
        ScaleMode.FILL -> Int.MIN_VALUE
        ScaleMode.FIT -> Int.MAX_VALUE
        else -> {
            AbortHandler.abort()
            0
        }
    }
}
