/*
 * Maps a combined array of passport details into region and sport success states, then emits Unit
 * downstream.
 */
package unnamed

import com.jalrilia.AsyncState.SuccessState
import com.jalrilia.passport.PassportDetails
import com.jalrilia.passport.Regions

class PassportMapperSuspend(
    val viewModel: SportRegionViewModel,
) {
    suspend operator fun invoke(
        collector: ValueEmitter<Unit>,
        passports: Array<PassportDetails>,
    ) {
        // Gathers each passport's region in array order, one entry per passport, for the sport
        // filtering below.
        val regions = mutableListOf<Regions>()
        for (passport in passports) {
            val region = passport.region
            regions.add(region)
        }

        // The cast throws if the upstream value is null or is not a String.
        val currentRegion = viewModel.currentRegionFlow.upstream.value as String
        val seasons = kotlin.collections.a.N(passports, PassportNameFilter(currentRegion))
            .toTypedArray()
        viewModel.regionState.value = SuccessState(seasons)

        val regionsArray = regions.toTypedArray()
        val currentSport = viewModel.currentRegionFlow.upstream.value as String
        val sports = kotlin.collections.a.N(regionsArray, RegionNameFilter(currentSport))
        viewModel.sportState.value = SuccessState(sports)

        // Emission happens only after both states have been set.
        collector.emit(Unit)
    }
}
