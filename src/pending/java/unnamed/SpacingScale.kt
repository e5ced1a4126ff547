/*
 * Holds a default spacing built from ResourceCloser; init passes five values to DpConverter.toDp.
 */
package unnamed

object SpacingScale {

  public val defaultSpacing: Dp3 = Dp3(ResourceCloser)

  init {
    DpConverter.toDp(28.0f)
    DpConverter.toDp(4.0f)
    DpConverter.toDp(16.0f)
    DpConverter.toDp(12.0f)
    DpConverter.toDp(8.0f)
  }
}
