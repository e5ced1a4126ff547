package unnamed

import com.jalrilia.api.RemoteRepositoryException

/**
 * The warn callback of the closed personal challenges' request (ClosePersonalChallengeJob): it hands
 * the failure on to the request's collector (as ExceptionRethrower5 does for the posted challenge),
 * so a refused request ends the flow with the error rather than with no page.
 */
class ChallengeMatcher(private val kind: Int) : (RemoteRepositoryException) -> Unit {
    override fun invoke(error: RemoteRepositoryException) {
        throw error
    }
}
