/*
 * Shared defaults: a do-nothing PlaybackControls callback and unbounded layout constraints.
 */
package unnamed

import androidx.compose.ui.unit.Constraints

object Defaults12 {

  val keyToListeners: (PlaybackControls) -> Unit = {}

  @get:JvmName("getDefaultPadding")
  val defaultPadding: Constraints = Constraints()

}
