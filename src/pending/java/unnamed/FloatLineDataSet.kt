/*
 * A chart data set of float entries that carries one extra float value, with interpolation for
 * both the set and each entry. Interpolating the set keeps the supplied entry copy and computes
 * the new value with MathUtils2.lerp from this value, the other set's value and fraction. Each
 * entry computes its own new value the same way from the other entry. Equality and hashing cover
 * both the entries list and the value.
 */
package unnamed

internal class FloatLineDataSet(
    private val entries: ArrayList<FloatEntry>,
    private val value: Float,
) : ChartDataSet<FloatLineDataSet.FloatEntry>(
    entries = entries,
) {

    override fun interpolate(
        copy: ArrayList<FloatEntry>,
        otherDataSet: ChartDataSet<FloatEntry>?,
        fraction: Float,
    ): ChartDataSet<FloatEntry> {
        // A missing other set counts as 0.
        val startValue = (otherDataSet as FloatLineDataSet?)?.value ?: 0.0F

        // The new set takes the supplied copy as its entries rather than this set's list.
        return FloatLineDataSet(
            entries = copy,
            value = MathUtils2.lerp(
                value,
                startValue,
                fraction,
                startValue,
            ),
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FloatLineDataSet) return false
        return entries == other.entries && value == other.value
    }

    /**
     * Combines the same two fields that equals compares, so sets that are equal hash alike.
     */
    override fun hashCode(): Int = entries.hashCode() * 31 + value.hashCode()

    internal class FloatEntry(
        val value: Float,
    ) : ChartDataSet.ChartEntry {

        override fun interpolate(
            otherEntry: ChartDataSet.ChartEntry,
            fraction: Float,
        ): ChartDataSet.ChartEntry {
            // An entry of another kind counts as 0.
            val otherValue = (otherEntry as? FloatEntry)?.value ?: 0.0F

            val newValue = MathUtils2.lerp(
                this.value,
                otherValue,
                fraction,
                otherValue,
            )

            // A new entry is returned, and this entry's value stays unchanged.
            return FloatEntry(
                value = newValue,
            )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FloatEntry) return false
            return value == other.value
        }

        // Based on value alone, matching equals.
        override fun hashCode(): Int = value.hashCode()
    }
}
