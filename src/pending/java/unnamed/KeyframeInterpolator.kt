/*
 * Animates between two chart data sets by pairing their entries by layer and x value. setBounds
 * must run before interpolate, because it fills frames. interpolate blends each pair at fraction f
 * and passes the result to the target set's transform.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec

import kotlin.coroutines.coroutineContext
import kotlin.math.max
import kotlinx.coroutines.ensureActive
import unnamed.ChartDataSet.ChartEntry

class KeyframeInterpolator<T : ChartEntry, R : ChartDataSet<T>> : AnimationSpec<T, R> {

    private var from: R? = null
    private var to: R? = null

    /**
     * Holds one map per layer index, from x value to the start and end entries; because it is
     * lateinit, calling interpolate before setBounds throws.
     */
    private lateinit var frames: List<Map<Double, Keyframe<T>>>

    @Synchronized
    override fun setBounds(from: R?, to: R?) {
        this.from = from
        this.to = to
        rebuildFrames()
    }

    override suspend fun interpolate(f: Float): ChartDataSet<T>? {
        return this.to?.transform(
            frames.mapNotNull { frame ->
                frame.mapNotNull { (k, v) ->
                    coroutineContext.ensureActive()
                    // Entries found only in the start set have no end and are dropped; entries
                    // found only in the target set interpolate from null. Example: start {1.0=a,
                    // 2.0=b} and end {2.0=c, 3.0=d} keep only 2.0 and 3.0.
                    val value = v.end?.interpolateFrom(v.start, f)
                     if (value != null) {
                         k to value
                     } else {
                         null
                     }
                }
                    .takeIf(List<Pair<Double, T?>>::isNotEmpty)
                    ?.associate { it }
            },
            from,
            f
        )
    }

    // Pairs the entries of each layer in both data sets by their x value
    private fun rebuildFrames() {
        frames = buildList {
            repeat(
                (max(
                    from?.layers?.size ?: 0,
                    to?.layers?.size ?: 0
                ))
            ) { index ->
                val layerKeyframes = mutableMapOf<Double, Keyframe<T>>()

                from?.layers?.getOrNull(index)
                    ?.forEach { (k, v) ->
                        layerKeyframes[k] = Keyframe(start = v, end = null)
                    }

                to?.layers?.getOrNull(index)
                    ?.forEach { (k, v) ->
                        layerKeyframes[k] = Keyframe(start = layerKeyframes[k]?.start, end = v)
                    }

                add(layerKeyframes)
            }
        }
    }

    private class Keyframe<T : ChartEntry>(val start: T?, val end: T?)
}
