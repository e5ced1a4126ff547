package unnamed

import androidx.compose.runtime.Composable

/**
 * Composes a [PolylineCluster] for the given items.
 */

class ComposableListLambda2(
  private val items: List<AnnotationEntry>
) {
    /**
     * The list is passed through as given, with no filtering or reordering.
     */
    @Composable
    operator fun invoke() {

        PolylineCluster(
            items = items
        )
    }
}
