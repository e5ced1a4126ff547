/*
 * A sampled cadence record over a time range, holding per-sample rates, optional zone offsets and
 * metadata. Building it checks that startTime is not after endTime. Each Sample checks that its
 * rate is not negative and does not exceed 10000. A failing check goes to the named failure
 * helpers. Equality and hashing cover every field, and samples compare as lists, element by
 * element and in order.
 */
package unnamed

import java.time.Instant
import java.time.ZoneOffset

class StepsCadenceRecord2(
    override val startTime: Instant,
    override val startZoneOffset: ZoneOffset?,
    override val endTime: Instant,
    override val endZoneOffset: ZoneOffset?,
    override val samples: ArrayList<Sample>,
    override val metadata: RecordMetadata
) : SampledRecord<StepsCadenceRecord2.Sample> {
  init {
    // Equal start and end times pass, so a zero-length range is allowed.
    if (startTime.isAfter(endTime)) {
      DeepLinkErrorLogger.fail("startTime must not be after endTime.")
    }
  }

  public class Sample(
    public val time: Instant,
    public val rate: Double
  ) {
    init {
      // Written as !(rate >= 0.0) so that NaN, which fails every comparison, takes the same error
      // path as a negative rate such as -1.0.
      if (!(rate >= 0.0)) {
        DefaultValidator.throwIllegalArgument("rate" + " must not be negative")
      }
      // Caps rate at 10000.0 through requireAtMost.
      PreconditionUtils.requireAtMost(rate, 10000.0, "rate")
    }

    public override fun toString(): String = "Sample(time=$time, rate=$rate)"

    public override operator fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StepsCadenceRecord2.Sample) return false
      if (time != other.time) return false
      if (rate != other.rate) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = time.hashCode()
      result = 31 * result + java.lang.Double.hashCode(rate)
      return result
    }
  }

  /**
   * The printed name is StepsCadenceRecord, without the 2.
   */
  public override fun toString(): String = "StepsCadenceRecord(startTime=$startTime," +
      " startZoneOffset=$startZoneOffset, endTime=$endTime, endZoneOffset=$endZoneOffset," +
      " samples=$samples, metadata=$metadata)"

  public override operator fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StepsCadenceRecord2) return false
    if (startTime != other.startTime) return false
    if (startZoneOffset != other.startZoneOffset) return false
    if (endTime != other.endTime) return false
    if (endZoneOffset != other.endZoneOffset) return false
    if (samples != other.samples) return false
    if (metadata != other.metadata) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = startTime.hashCode()
    // Null zone offsets add 0, so records with both offsets null still hash consistently.
    result = 31 * result + (startZoneOffset?.hashCode() ?: 0)
    result = 31 * result + endTime.hashCode()
    result = 31 * result + (endZoneOffset?.hashCode() ?: 0)
    result = 31 * result + samples.hashCode()
    result = 31 * result + metadata.hashCode()
    return result
  }
}
