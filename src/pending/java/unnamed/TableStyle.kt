/*
 * Table styling options, all nullable; DEFAULT leaves every option null.
 */
package unnamed

data class TableStyle(
  val headerTextStyle: TextStyle2?,
  val cellPadding: PaddingUnit?,
  val borderColor: Color2?,
  val borderStrokeWidth: Float?
) {
  companion object {
    val DEFAULT = TableStyle(null, null, null, null)
  }
}
