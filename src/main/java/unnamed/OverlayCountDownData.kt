/*
 * Carries one no-argument callback, onCountdownFinished, as a data class value.
 */
package unnamed

internal data class OverlayCountDownData(
  val onCountdownFinished: () -> Unit
)
