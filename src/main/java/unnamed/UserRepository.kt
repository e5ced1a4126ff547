package unnamed

import com.jalrilia.training.user.UserObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/**
 * The signed-in user as the backend knows them (GET me), made the application state's connected
 * user as it arrives.
 */
class UserRepository(
    private val api: JalriliaApi,
    errorSink: AnalyticsTracker2,
    override val config: BaseContext,
    session: AuthPreferences,
    private val appState: ApplicationStateHandler,
) : BaseRemoteRepository(errorSink, config, session) {

    override val logTag: String = "UserRepository"

    /**
     * One user, or the request's failure thrown to the collector (a missing or refused access
     * token among them).
     */
    suspend fun loadUser(): Flow<UserObject> =
        requestWithDefaults(api.getMe(), "getMe", warn = { throw it })
            .onEach { appState.setUserConnected(it) }
}
