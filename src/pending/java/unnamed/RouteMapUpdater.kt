/*
 * Keeps the map's visible mates in step with route points and the loaded user, recomputing
 * whenever either flow emits. Each remaining point becomes a marker, and the result replaces
 * visibleMates in mapState.
 */
package unnamed

import com.mapbox.geojson.Point
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

internal class RouteMapUpdater(
    private val viewModel: EquipmentListViewModel
) {

    /**
     * Collect suspends for as long as the combined flows keep emitting, so this call needs its own
     * coroutine.
     */
    suspend fun update() {
        viewModel.routeState.points.combine(viewModel.appState.state.map { it.userContext }) { routePoints, userContext ->
            val user = userContext.apiLoadedUser
            // Drops the loaded user's own points; if there is no user or no id, every point
            // passes.
            routePoints
                .filter { user?.id == null || it.userId != user.id }
                .mapNotNull {
                    val lat = it.data?.latitude ?: return@mapNotNull null
                    val lng = it.data?.longitude ?: return@mapNotNull null
                    // Points missing either coordinate are skipped. Point.fromLngLat takes
                    // longitude first. Initials keep the first two characters, so "ann" gives
                    // "AN".
                    MapPoint(
                        avatar = it.avatarUrl,
                        initials = it.userName.take(2).uppercase(),
                        coordinate = Point.fromLngLat(lng, lat)
                    )
                }
        }.collect { points ->
            viewModel.mapState.update { it.copy(visibleMates = points) }
        }
    }

}
