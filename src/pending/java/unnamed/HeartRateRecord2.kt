/*
 * A heart-rate record over a time interval, with optional zone offsets, timed beats-per-minute
 * samples and metadata. Construction rejects a start later than the end, and each sample checks
 * its rate on creation. equals and hashCode cover all six properties.
 */
package unnamed

import java.time.Instant
import java.time.ZoneOffset

class HeartRateRecord2 (
    override val startTime: Instant,
    override val startZoneOffset: ZoneOffset?,
    override val endTime: Instant,
    override val endZoneOffset: ZoneOffset?,
    override val samples: List<Sample>,
    override val metadata: RecordMetadata
) : HealthRecord<HeartRateRecord2.Sample> {

    /**
     * An equal start and end is allowed; only a start strictly after the end fails require,
     * throwing IllegalArgumentException.
     */
    init {
        require(!startTime.isAfter(endTime)) { "startTime must not be after endTime." }
    }

    /**
     * As a data class, two samples with the same time and rate are equal, which the record's list
     * comparison in equals relies on.
     */
    data class Sample(val time: Instant, val beatsPerMinute: Long) {
        init {
            // The rate is checked against a lower bound of 1 and an upper bound of 300 under the
            // name beatsPerMinute.
            requireAtLeast(
                value = beatsPerMinute,
                minimumValue = 1L,
                name = "beatsPerMinute",
            )
            requireAtMost(
                value = beatsPerMinute,
                maximumValue = 300L,
                name = "beatsPerMinute",
            )
        }
    }

    /**
     * Prints under the name HeartRateRecord, not the class name.
     */
    override fun toString(): String {
        return "HeartRateRecord(" +
                "startTime=$startTime, " +
                "startZoneOffset=$startZoneOffset, " +
                "endTime=$endTime, " +
                "endZoneOffset=$endZoneOffset, " +
                "samples=$samples, " +
                "metadata=$metadata)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeartRateRecord2) return false
        return startTime == other.startTime &&
                startZoneOffset == other.startZoneOffset &&
                endTime == other.endTime &&
                endZoneOffset == other.endZoneOffset &&
                samples == other.samples &&
                metadata == other.metadata
    }

    /**
     * Folds the six properties in declaration order with multiplier 31. A null offset adds 0,
     * matching equals, where two null offsets compare equal.
     */
    override fun hashCode(): Int {
        return ((((startTime.hashCode() * 31 +
                (startZoneOffset?.hashCode() ?: 0)) * 31 +
                endTime.hashCode()) * 31 +
                (endZoneOffset?.hashCode() ?: 0)) * 31 +
                samples.hashCode()) * 31 +
                metadata.hashCode()
    }
}
