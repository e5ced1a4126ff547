/*
 * State holder with no fields that provides no composition local value. Every instance equals
 * every other instance, all share hash code 0, and each prints with all properties shown as null.
 */
package unnamed
import androidx.compose.runtime.ProvidedValue

class BasalMetabolicRateRecord : StateHolder {
    override val provide: ProvidedValue?
        get() = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BasalMetabolicRateRecord) return false

        return true
    }

    /**
     * A constant 0 keeps hashCode consistent with equals, which treats any two instances as equal.
     */
    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return "BasalMetabolicRateRecord(time=null, zoneOffset=null, basalMetabolicRate=null, metadata=null)"
    }

    companion object {
        // Touches the metric and energy companions when the class is loaded.
        init {
            MetricFactory.Companion
            Energy.Companion::kilocalories
        }
    }
}
