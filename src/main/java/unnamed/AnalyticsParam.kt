/*
 * Holds one analytics key with a value of any non-null type; two params are equal only when both
 * key and value are equal.
 */
package unnamed

public class AnalyticsParam(
    public val key: String,
    public val `value`: Any
) {
  public override fun toString(): String = "AnalyticsParam(key=$key, value=$value)"

  public override operator fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AnalyticsParam) return false
    if (key != other.key) return false
    if (`value` != other.`value`) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = key.hashCode()
    // Mixes both hashes with the usual 31 multiplier, so equal params always give equal hash
    // codes.
    result = 31 * result + `value`.hashCode()
    return result
  }
}
