/*
 * Sets up a view model's session state when it is constructed. The initializers run in declaration
 * order. The first one builds a subscribe input from the current user id and the profile's gender
 * and birthdate, then profileState is created in the loading state, and the last one launches
 * SessionDataLoader in the view model's scope.
 */
package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.BaseViewModel
import com.jalrilia.UserGender
import java.util.Date

class UserSessionModel(
    context: BaseContext,
    appStateHandler: ApplicationStateHandler,
    val myCountryRepository: CountryRepository2?,
    countryRepository: CountryRepository
) : BaseViewModel(context, appStateHandler) {

    init {
        StateMarkers.wrap(AsyncState.InitialState)
        // This cast throws if the user state's current value is not an ApplicationState.
        val profileFlow = StateMarkers.wrap(
            (userState.flow.value as ApplicationState).userContext.profile
        )
        // Without a signed-in user, the id falls back to -1.
        val userId = (appStateHandler.stateFlow.flow.value as ApplicationState).userContext.user?.id ?: -1
        val gender: UserGender? = profileFlow.value?.about?.gender
        val birthdate: Date? = profileFlow.value?.about?.birthdate
        StateMarkers.wrap(
            SubscribeEventInput(
                userId,
                gender,
                birthdate
            )
        )
    }

    val profileState = StateMarkers.wrap(
        AsyncState.LoadingState
    )

    init {
        CoroutineLaunchers.launch(ViewModelScopes.of(this), null, null, SessionDataLoader(this, null), 3)
    }
}
