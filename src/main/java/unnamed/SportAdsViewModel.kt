/*
 * Holds the state of a sport ads screen: an ad section, the sport list without ALL, and a mismatch
 * flag. addEventDisplay stores the chosen id in _selectedIndex and appends a timestamped display
 * to the stored settings. Each time those settings emit, the flag is recomputed by comparing the
 * selected id with the displays in the handler's current state, not with the emitted settings.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.lifecycle.viewModelScope
import com.jalrilia.AsyncState
import com.jalrilia.BaseViewModel
import com.jalrilia.advertisement.AdvertisementItem
import com.jalrilia.advertisement.AllEventDisplay
import com.jalrilia.training.JalriliaSport
import java.util.Date
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SportAdsViewModel(baseHandler: BaseContext, private val handler: ApplicationStateHandler, private val dataStore: DataStore<ApplicationSettingsDataStore>, private val getAdsUseCase: UserRepository, private val feedRepo: PlaylistDataSource) : BaseViewModel(baseHandler, handler) {

    /**
     * Stays loading until setAdItem supplies an item; only the ad section changes, and the rest of
     * the state is kept.
     */
    private val _adState = MutableStateFlow(AdvertisementContentScreenState(AsyncState.LoadingState))
    val adState: StateFlow<AdvertisementContentScreenState> = _adState.asStateFlow()

    val sports = JalriliaSport.entries.toList().filter { it != JalriliaSport.ALL }.toImmutableList()
    private val _isMismatched = MutableStateFlow(false)
    val isMismatched: StateFlow<Boolean> = _isMismatched.asStateFlow()

    /**
     * Holds the id from the last addEventDisplay call, or 0 before any call; the mismatch check
     * reads it on every settings emission.
     */
    private val _selectedIndex = MutableStateFlow(0)

    init {
        // Re-evaluates the mismatch every time the stored settings change
        viewModelScope.launch {
            dataStore.data.collect {
                val stateHandelers = handler.stateFlow.value
                // Example: after addEventDisplay(3, ...) the write emits; if the handler's state
                // still has no display with id 3, the flag becomes true.
                _isMismatched.value = !matchesSelectedIndex(stateHandelers, _selectedIndex.value)
            }
        }
    }

    fun addEventDisplay(id: Int, name: String, screen: StartupStep?) {
        viewModelScope.launch {
            // This is set before the write, so the emission that the write triggers is checked
            // against the new id.
            _selectedIndex.value = id
            dataStore.updateData {
                val deviceSettings = it.deviceSettings
                // Earlier entries are kept, so calling again with the same id adds another entry
                // for it.
                val allEventDisplayed: MutableList<AllEventDisplay> = deviceSettings.allEventDisplayedDate.toMutableList()

                val allEventDisplay = AllEventDisplay(id, name, Date())
                allEventDisplayed.add(allEventDisplay)
                it.copy(
                    deviceSettings = deviceSettings.copy(allEventDisplayedDate = allEventDisplayed.toList())
                )
            }
        }
        // Runs without waiting for the launched write, so the checkpoint holds the handler's state
        // as it is at call time.
        screen?.let {
            val currentState = handler.stateFlow.value
            handler.recordCheckpoint(it, AsyncState.SuccessState(currentState))
        }
    }

    fun setAdItem(item : AdvertisementItem) {
        val state = _adState.value
        _adState.value = state.copy(advertisementSection  = AsyncState.SuccessState(item))
    }

    /**
     * Whether the app's state holds the settings' display of the event [index] (written from its one
     * caller: no file holds it): the settings addEventDisplay writes reach the app's state only when
     * it reads them again, so until then the two don't match (chosen, for review).
     */
    private fun matchesSelectedIndex(state: Any?, index: Int): Boolean =
        (state as? ApplicationState)?.applicationSettings?.allEventDisplays().orEmpty().any { it.id == index }

    companion object {

        /**
         * Returns a new map with the same keys in the same order, replacing the value only for
         * key; a key that is absent adds nothing. Example: {a=1, b=2} with b→5 gives {a=1, b=5};
         * with c→5 it gives {a=1, b=2}.
         */
        fun <T : Any, A> replaceEntry(map: Map<T, A>,key: T, value: A): Map<T, A> {
            val updatedMap = mutableMapOf<T, A>()
            map.forEach { (k, v) ->
                if (k == key) {
                    updatedMap[k] = value
                } else {
                    updatedMap[k] = v
                }
            }
            return updatedMap
        }
    }

}
