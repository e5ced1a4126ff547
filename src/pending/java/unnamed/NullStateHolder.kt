/*
 * Holds one shared StateUpdater built from a provider that always yields null.
 */
package unnamed

object NullStateHolder {
  val nullState = StateUpdater(NullStateProvider)
}
