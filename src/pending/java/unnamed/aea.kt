/*
 * A HeightRecord carries no state: any two instances are equal, the hash depends only on the
 * class, toString reports every field as null, and I() always returns null.
 */
package unnamed

class HeightRecord : cbb {
    override fun I(): nzd? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeightRecord) return false
        return true
    }

    /**
     * A class-based hash stays consistent with equals treating every instance as equal.
     */
    override fun hashCode(): Int = javaClass.hashCode()

    override fun toString(): String = "HeightRecord(time=null, zoneOffset=null, height=null, metadata=null)"

    companion object {
        init {
            Length.meters(3.0)
            Length.Companion::meters
            Length.Companion::meters
            Length.Companion::meters
        }
    }
}
