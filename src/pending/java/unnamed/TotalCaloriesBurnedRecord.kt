/*
 * Immutable record of energy burned over an interval, with optional zone offsets and metadata.
 * Construction rejects energy below the zero value for its unit or above one million kilocalories,
 * and any interval whose start is not strictly before its end. Equality and hashing cover all six
 * properties.
 */
package unnamed

import java.time.Instant
import java.time.ZoneOffset

class TotalCaloriesBurnedRecord(
    override val startTime: Instant,
    override val startZoneOffset: ZoneOffset?,
    override val endTime: Instant,
    override val endZoneOffset: ZoneOffset?,
    val energy: Energy,
    override val metadata: RecordMetadata,
) : IntervalHealthRecord {
    init {
        // The lower bound is the zero looked up for this energy's own type, so the check compares
        // values of the same kind.
        ValueChecks.requireNotLess(
            this.energy,
            MapLookups.getValue(this.energy.type, Energy.zerosByType) as Energy,
            "energy"
        )
        ValueChecks.requireNotMore(this.energy, MAX_ENERGY, "energy")
        // Equal instants fail too: a zero-length interval such as 10:00 to 10:00 is rejected.
        if (!startTime.isBefore(endTime)) {
            ArgumentChecks.fail("startTime must be before endTime.")
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TotalCaloriesBurnedRecord) {
            return false
        }
        return energy == other.energy &&
            startTime == other.startTime &&
            startZoneOffset == other.startZoneOffset &&
            endTime == other.endTime &&
            endZoneOffset == other.endZoneOffset &&
            metadata == other.metadata
    }

    override fun hashCode(): Int {
        var result = energy.hashCode()
        result = 31 * result + startTime.hashCode()
        // Null offsets hash as 0, which agrees with equals treating two null offsets as equal.
        result = 31 * result + (startZoneOffset?.hashCode() ?: 0)
        result = 31 * result + endTime.hashCode()
        result = 31 * result + (endZoneOffset?.hashCode() ?: 0)
        result = 31 * result + metadata.hashCode()
        return result
    }

    override fun toString(): String {
        return "TotalCaloriesBurnedRecord(startTime=" + startTime + ", startZoneOffset=" + startZoneOffset +
            ", endTime=" + endTime + ", endZoneOffset=" + endZoneOffset + ", energy=" + energy +
            ", metadata=" + metadata + ")"
    }

    companion object {
        @JvmField
        val MAX_ENERGY: Energy = Energy.kilocalories(1000000.0)

        init {
            // Unused bound reference to the kilocalories factory
            Energy.Companion::kilocalories
        }
    }
}
