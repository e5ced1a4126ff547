/*
 * Asks the owner's user repository to fetch community access, suspending until it returns.
 */
package unnamed

import com.dalnoren.sdk.domain.repository.UserRepository

suspend fun fetchCommunityAccess(owner: CommunityAccessOwner) {
    val repository: UserRepository = owner.userRepository
    repository.fetchCommunityAccess()
}
