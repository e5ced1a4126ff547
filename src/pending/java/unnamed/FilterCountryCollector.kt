/*
 * Loads countries for one sport from the challenge repository. The flow passes them through
 * ListHolderSetter and an error-rethrowing stage. It then collects each list into a
 * CountryFilterCollector that emits the selection for the given country.
 */
package unnamed

import com.jalrilia.common.Country
import com.jalrilia.filter.FilterCountry
import com.jalrilia.filter.FilterOptionState
import com.jalrilia.training.JalriliaSport

class FilterCountryCollector(
    private val repo: MapRepository,
    private val sport: JalriliaSport,
    private val country: Country,
) {
    suspend operator fun invoke(collector: FlowCollector3<Map<FilterCountry, List<FilterOptionState<Boolean>>>>) {
        val rama = repo.repository as ChallengeRepository2
        val func1 = ScenicCountryLoader(rama, sport, null)
        val flow1 = ExecutableResultFlow(func1)
        val func2 = ListHolderSetter(rama, null)
        val flow2 = TransformingFlow2(flow1, func2)
        // This handler rethrows every error it is given.
        val func3 = ErrorRethrowLambda(3, null)
        val flow3 = CatchingFlow(flow2, func3)
        flow3.collect(CountryFilterCollector(repo, country, collector))
    }
}
