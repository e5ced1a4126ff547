/*
 * Measure node whose measure always throws IllegalStateException, so any layout pass that measures
 * it fails.
 */
package unnamed

class UndefinedMeasureNode(message: String?) : Closeable2.MeasureNode(message) {
  override fun measure(
    measureScope: MeasureContext,
    measurables: List<*>,
    constraints: Long
  ): MeasureOutcome {
    throw IllegalStateException(
      "Undefined measure and it is required"
    )
  }

}
