/*
 * Carries two nullable string ids, either of which may be absent.
 */
package unnamed

data class FeedsEntity (
  val descendingId: String?,
  val ascendingId: String?,
)
