/*
 * Loads region passports for one sport at creation and exposes the region, sport and filter states
 * as flows. The current region comes from saved state.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalrilia.BaseViewModel
import com.jalrilia.AsyncState
import com.jalrilia.passport.RegionName
import com.jalrilia.training.JalriliaSport
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch

class SportRegionViewModel (
    baseContext: BaseContext,
    stateHandler: ApplicationStateHandler,
    private val stripeAar: UserRepository3,
    private val settings: MapRepository,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(baseContext, stateHandler) {

    /**
     * Holds the state of Region passports list
     */
    private val regionState = MutableStateFlow<AsyncState>(AsyncState.IdleState)
    val regionStateFlow = regionState.asStateFlow()

    /**
     * Holds the state of Sport passports list
     */
    private val sportState = MutableStateFlow<AsyncState>(AsyncState.IdleState)
    val sportStateFlow = sportState.asStateFlow()

    /**
     * Holds current selected region filter state
     */
    private val regionFilter = MutableStateFlow<AsyncState>(AsyncState.IdleState)
    /**
     * Exposes the mutable flow itself, so callers can set the region filter.
     */
    val regionFilterCopy = regionFilter

    /**
     * Holds current selected sport filter state
     */
    private val defaultSportState = MutableStateFlow(userState.data.value.resolveSport(JalriliaSport.defaultSport))
    val defaultSportStateFlow = defaultSportState.asStateFlow()


    /**
     * Backed by the key "currentRegion", so it survives process recreation and starts as
     * NORTH_AMERICA's name.
     */
    val currentRegionFlow = savedStateHandle.getStateFlow("currentRegion", RegionName.NORTH_AMERICA.name)

    init {
        // Runs with the defaults: cycling, with the placeholder shown.
        refreshRegions()
    }

    private fun refreshRegions(
        sport: JalriliaSport = JalriliaSport.CYCLING,
        showPlaceholder: Boolean = true,
    ) {
        // Builds six fetch flows in a fixed continent order. The empty catch makes a failing
        // region's flow complete without emitting, rather than throw.
        val regionCallList = listOf(
            RegionName.NORTH_AMERICA,
            RegionName.SOUTH_AMERICA,
            RegionName.AFRICA,
            RegionName.ASIA,
            RegionName.EUROPE,
            RegionName.OCEANIA,
        ).map { region ->
            stripeAar.fetchRegionPassport(region.name, sport.code).catch { error ->
            }
        }


        // Collection runs in viewModelScope, so it stops when the view model is cleared.
        CoroutineLauncher3.launch(viewModelScope, null, null, PassportCollectSuspend(regionCallList, this, showPlaceholder, null), 3)
    }

}
