/*
 * Holds a list of metric entries as one of two variants, Small or Large.
 */
package unnamed

sealed class EntryList(open val entries: List<MetricEntry>) {

    data class Small(override val entries: List<MetricEntry>) : EntryList(entries)

    data class Large(override val entries: List<MetricEntry>) : EntryList(entries)
}
