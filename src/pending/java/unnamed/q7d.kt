/*
 * Starts a collection of the location store in viewModelScope, then sets up the Places SDK, then
 * tracks a screen. Because launchIn returns at once, initialization and tracking run without
 * waiting for any location emission.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.google.android.libraries.places.api.Places
import com.jalrilia.training.analytics.ScreenTag
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class InitPlacesJob(
    val viewModel: MapSearchViewModel,
    val query: String,
    val context: Context,
    val tracker: AnalyticsTracker
) {
    suspend fun run() {
        // For each emission, the query is searched again and the emission is mapped to a search
        // state, with consecutive equal states dropped. The collection keeps running until
        // viewModelScope is cancelled.
        viewModel.locationTracker
            .locationStore
            .getAll()
            .onEach { _ -> viewModel.search(query) }
            .map { viewModel.toSearchState(it) }
            .distinctUntilChanged()
            .launchIn(viewModel.viewModelScope)

        // Initialize the SDK
        Places.initialize(context.applicationContext, viewModel.appContext.placesConfig.apiKey)

        // Create a new PlacesClient instance
        viewModel.placesClient = Places.createClient(context)

        tracker.track(context, ScreenTag.userProfile)
    }
}
