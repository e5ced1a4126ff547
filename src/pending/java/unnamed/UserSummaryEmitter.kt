/*
 * For each user context, derives a short name label and reads the user's sex, then writes both
 * into the owner's UI state in one atomic update.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class UserSummaryEmitter(private val owner: SessionDao) : FlowCollector<UserContext> {

    override suspend fun emit(value: UserContext) {
        val user = value.apiLoadedUser
        // update name label
        val nameLabel = if (user != null) {
            // Takes the initials of the first two non-blank words, so "  ada  lovelace king" gives
            // "AL". A null or blank full name falls back to the first two username characters in
            // upper case, so "bob" gives "BO".
            user.fullname
                ?.trim()
                ?.takeUnless { it.isBlank() }
                ?.split(" ")
                ?.filter(String::isNotBlank)
                ?.take(2)
                ?.joinToString("") { it.first().uppercase() }
                ?: user.username.take(2).uppercase()
        } else {
            ""
        }

        // update state
        owner.uiState.update {
            it.copy(
                name = nameLabel,
                sex = value.apiLoadedUser?.sex,
            )
        }
    }
}
