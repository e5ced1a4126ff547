package unnamed

import android.content.Context
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/**
 * Loads the auth code and opens its URL:
 *
 *   fetchOAuthCode  ─►  on start: setState(LoadingState)
 *                       catch errors → setState(ErrorState(t))
 *                       on each AuthCode: setState(SuccessState) + open the URL
 */
internal class AuthUrlLoader(
    private val owner: UserRoleViewModel,
    private val context: Context,
) {
    suspend fun load() {
        // SetStateOnSuccess sets LoadingState before fetching. catch handles only upstream
        // failures, so exceptions thrown inside AuthUrlEmitter propagate out of load.
        fetchOAuthCode(owner.repository)
            .onStart { SetStateOnSuccess(owner)(Unit) }
            .catch { SetStateOnError(owner)(it) }
            .collect(AuthUrlEmitter(owner, context))
    }
}
