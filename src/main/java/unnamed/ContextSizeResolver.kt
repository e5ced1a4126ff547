/*
 * Supplies a square target size for image loading, taken from the context's display metrics; two
 * resolvers are equal when their contexts are equal.
 */
package unnamed

import android.content.Context
import android.util.DisplayMetrics
import coil3.size.Dimension
import coil3.size.Size
import coil3.size.SizeResolver

class ContextSizeResolver(private val context: Context) : SizeResolver {
    override suspend fun size(): Size {
        val metrics: DisplayMetrics = context.resources.displayMetrics
        // The longer side wins, so a 1080x2400 screen yields 2400x2400 in either orientation.
        return maxOf(metrics.widthPixels, metrics.heightPixels)
            .let { size ->
                val dimension = Dimension(size)
                Size(dimension, dimension)
            }
    }

    override fun equals(other: Any?): Boolean =
        other is ContextSizeResolver && other.context == context

    override fun hashCode(): Int = context.hashCode()
}
