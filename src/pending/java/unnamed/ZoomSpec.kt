/*
 * Holds maximum and minimum zoom limits and derives a factor range from them; the convenience
 * constructors fix the minimum at 1.0.
 */
package unnamed

data class ZoomSpec(
  val maximum: ZoomLimit,
  val minimum: ZoomLimit
) {
  val range: ZoomRange = ZoomRange(
    minimum = minimum.factor,
    maximum = maximum.factor
  )

  constructor(
    maximum: Float,
    type: ZoomMode = ZoomMode.Default
  ) : this(
    maximum = ZoomLimit(maximum, type),
    minimum = ZoomLimit(1.0f, type)
  )

  /**
   * Produces a default-mode spec from 1.0 to 2.0.
   */
  constructor(maxSingleTap: Int) : this(
    maximum = ZoomLimit(2.0f, ZoomMode.Default),
    minimum = ZoomLimit(1.0f, ZoomMode.Default)
  )
}
