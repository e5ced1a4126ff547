/*
 * Handles a tap on one indoor floor entry. It collapses a pending selector, updates the selection,
 * and notifies listeners only when the floor really changes.
 */
package unnamed

import android.view.View
import com.mapbox.maps.IndoorFloor

private class IndoorFloorClickListener(
    private val host: IndoorSelectorController,
    private val floor: IndoorFloor
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (host.isPending) {
            host.isPending = false
            host.collapse()
        }
        val state = host.state
        val id = floor.id
        // Tapping the already selected floor skips the view update and listener calls, but
        // host.select below still runs.
        if (state != null && state.selectedId != id) {
            state.selectedId = id
            state.indoorSelectorView.update(id, state.animate)
            state.listeners.forEach { it.onResult(id) }
        }
        host.select(id)
    }
}
