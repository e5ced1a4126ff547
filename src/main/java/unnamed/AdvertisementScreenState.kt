/*
 * Holds the advertisement screen's state: one async load state for the advertisement item, plus a
 * map from content type to paginated load state whose default starts five content types idle.
 */
package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.advertisement.AdvertisementItem

data class AdvertisementContentScreenState(
    val advertisementSection: AsyncState<AdvertisementItem>,
    val state: Map<ContentType3, AsyncState<ResourcePaginated<out ViewEvent>>> = mapOf(
        ContentType3.SELECTION_OF_THE_WEEK to AsyncState.IdleState,
        ContentType3.PLAYLISTS to AsyncState.IdleState,
        ContentType3.SCENICS to AsyncState.IdleState,
        ContentType3.MAP_MODE to AsyncState.IdleState,
        ContentType3.WORKOUTS to AsyncState.IdleState
    )
)
