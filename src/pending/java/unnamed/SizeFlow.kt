/*
 * Flow that collects an upstream SizeSource and re-emits each packed FloatSize as a ComponentSize,
 * skipping values that do not convert.
 */
package unnamed

public class SizeFlow(public val upstream: SizeSource) : DataFlow<ComponentSize> {
    override suspend fun collect(collector: DataFlowCollector<ComponentSize>) {
        upstream.collect(SizeCollector(collector))
    }

    /** Maps each packed size to a [ComponentSize], dropping sizes below half a pixel. */
    public class SizeCollector(public val downstream: DataFlowCollector<ComponentSize>) : DataFlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // The cast assumes upstream emits only FloatSize; any other value throws
            // ClassCastException.
            val size = toComponentSize((value as FloatSize).packedValue)
            if (size != null) {
                downstream.emit(size)
            }
        }

        /**
         * Both sides must be at least 0.5, and NaN fails that comparison. So width 0.3 with height
         * 20 returns null and nothing is emitted, while width 12 with infinite height gives a
         * Pixels width and an Undefined height.
         */
        private fun toComponentSize(it: Long): ComponentSize? {
            return when {
                // packed value of an unspecified size
                it == 9205357640488583168L -> ComponentSize.Default
                FloatSize.getWidth(it) >= 0.5 && FloatSize.getHeight(it) >= 0.5 -> {
                    val width = FloatSize.getWidth(it)
                    val widthDimension: Dimension = if (!width.isInfinite() && !width.isNaN()) {
                        Dimension.Pixels(Rounding.toNearestInt(FloatSize.getWidth(it)))
                    } else {
                        Dimension.Undefined
                    }
                    val height = FloatSize.getHeight(it)
                    val heightDimension: Dimension = if (!height.isInfinite() && !height.isNaN()) {
                        Dimension.Pixels(Rounding.toNearestInt(FloatSize.getHeight(it)))
                    } else {
                        Dimension.Undefined
                    }
                    ComponentSize(widthDimension, heightDimension)
                }
                else -> null
            }
        }
    }
}
