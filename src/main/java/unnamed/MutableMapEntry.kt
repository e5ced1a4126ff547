/*
 * Map entry copied from the iterator's lastEntry at construction; setValue writes through to the
 * iterator's map and resyncs the iterator's expected modification count.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

internal class MutableMapEntry
    constructor(public val iterator: MutableEntryIterator<Any?, Any?>) :
    MutableMap.MutableEntry<Any?, Any?> {
    public override val key: Any?

    public override val value: Any?
        get() {
            return _value
        }

    private var _value: Any?

    init {
        key = iterator.lastEntry!!.key
        _value = iterator.lastEntry!!.value
    }

    public override fun setValue(newValue: Any?): Any? {
        val map = iterator.map
        if (map.readable.modification != iterator.expectedModCount) {
            ConcurrentModificationThrower.throwConcurrentModification()
            return null
        }
        val oldValue = value
        map.put(key, newValue)
        // Taking the count after put means a later setValue on this entry passes the check above,
        // rather than treating this entry's own write as a concurrent change.
        iterator.expectedModCount = map.readable.modification
        _value = newValue
        return oldValue
    }
}
