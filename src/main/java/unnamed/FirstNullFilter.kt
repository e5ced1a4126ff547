package unnamed

import kotlin.jvm.internal.Ref

/**
 * flag is shared by reference. Once one null has been dropped, every later element passes,
 * including later nulls.
 */
class FirstNullFilter(val flag: Ref.BooleanRef) : (Any?) -> Boolean {

    /**
     * If flag is not yet set and we see an element that is null, return false and set flag, otherwise return true
     */
    override fun invoke(elem: Any?): Boolean {
        val firstNull = flag.element
        if (!firstNull && elem == null) {
            flag.element = true
            return false
        }
        return true
    }

}
