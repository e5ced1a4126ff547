package unnamed

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.StartOffsetType
import kotlin.math.abs

/**
 * Builds an InfiniteRepeatableSpec from Java, where StartOffset travels as its packed long: the
 * size is the offset in milliseconds, a positive value fast-forwards and any other delays.
 */
fun <T> infiniteRepeatableOf(
    animation: DurationBasedAnimationSpec<T>,
    repeatMode: RepeatMode,
    startOffset: Long,
): InfiniteRepeatableSpec<T> {
    val type = if (startOffset > 0) StartOffsetType.FastForward else StartOffsetType.Delay
    return InfiniteRepeatableSpec(animation, repeatMode, StartOffset(abs(startOffset.toInt()), type))
}
