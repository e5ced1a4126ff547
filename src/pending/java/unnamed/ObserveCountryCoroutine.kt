/*
 * Keeps the view model's welcomeState in step with a country flow built from the resource
 * provider's data source and the given locale. Each emitted country, possibly null, is copied into
 * the state together with the user's displayName as email. If the flow fails, the state instead
 * takes the country already held by countryInput.
 */
package unnamed

import com.jalrilia.common.Country
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update

internal class ObserveCountryCoroutine(
    private val viewModel: CreateAccountViewModel2,
    private val locale: Locale,
    private val countryInput: UserContext,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val repository = viewModel.resourceProvider
        val countries = FlowBuilder(SourceFlowBlock(repository.dataSource, null))
        // catch only sees failures from upstream; an exception thrown inside the collector is not
        // handled here.
        ActionFlow(LocaleMappedFlow(countries, locale), LocaleRepositoryAction(repository, locale, null))
            .catch { e -> CountryErrorHandler(viewModel, countryInput).invoke(this, e) }
            .collect(CountrySelectedCollector(viewModel, countryInput))
    }

    private class CountryErrorHandler(
        private val viewModel: CreateAccountViewModel2,
        private val countryInput: UserContext,
    ) {
        suspend fun invoke(@Suppress("UNUSED_PARAMETER") collector: FlowCollector<*>, e: Throwable) {
            // The error is not rethrown after this update, so the flow then completes normally.
            viewModel.welcomeState.update {
                it.copy(email = countryInput.displayName, country = countryInput.country)
            }
        }
    }

    private class CountrySelectedCollector(
        private val viewModel: CreateAccountViewModel2,
        private val countryInput: UserContext,
    ) : FlowCollector<Country?> {
        override suspend fun emit(value: Country?) {
            viewModel.welcomeState.update {
                it.copy(email = countryInput.displayName, country = value)
            }
        }
    }
}
