/*
 * Collection contract whose add and lookup calls each return a SignalListUpdate.
 */
package unnamed

interface MutableSignalList<E> : MutableSetBridge<E>, Collection<E> {
    fun add(element: Any?): SignalListUpdate

    fun findEntry(criterion: EntryLookup.Criterion): SignalListUpdate
}
