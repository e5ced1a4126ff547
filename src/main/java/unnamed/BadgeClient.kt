package unnamed

import com.jalrilia.api.JalriliaApiResponse
import kotlinx.coroutines.flow.Flow

/**
 * The badges' and trophies' requests to the backend (the name fetchBadgesRequestLambda gives it, in no
 * file): the user's REST service UserInfoApi (`database`), each request a flow of its data whose
 * failure is thrown to the collector.
 */
class BadgeClient(
    val database: UserInfoApi,
    errorSink: AnalyticsTracker2,
    override val config: BaseContext,
    session: AuthPreferences,
) : BaseRemoteRepository(errorSink, config, session) {

    override val logTag: String = "BadgeClient"

    fun <T> request(call: Result4<out JalriliaApiResponse<T>>, requestName: String): Flow<T> =
        requestWithDefaults(call, requestName, warn = { throw it })
}
