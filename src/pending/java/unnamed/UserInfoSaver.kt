/*
 * Writes a received user into the repository's preferences, as the per-item step of
 * UserInfoLoader.
 */
package unnamed

import com.jalrilia.training.user.UserObject

class UserInfoSaver(private val savedRepo: UserInfoRepository) {

    suspend fun save(
        user: UserObject
    ) {
        savedRepo.preferences.storeUser(
            user
        )
    }
}
