/*
 * Builds a map-entry predicate that keeps views whose transitionName appears in the given names.
 */
package unnamed

import android.view.View

internal fun transitionNameFilter(
  transitionNames: Collection<String>,
): (Map.Entry<*, View>) -> Boolean {
  return { entry -> entry.value.transitionName in transitionNames }
}
