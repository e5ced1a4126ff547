/*
 * Serves the user and user config from two in-memory MutableStateFlows. The user flow starts from
 * the current user's id, and the config flow starts with a placeholder message. The push-token and
 * community-access methods return fixed results without doing any work. getUser and getUserConfig
 * read the flows' current values, while updateJwt and deleteUser rewrite the user flow.
 */
package unnamed

import com.dalnoren.sdk.domain.model.User
import com.dalnoren.sdk.domain.model.UserConfig
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.CommunityConfigRepository
import com.dalnoren.sdk.domain.repository.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

public open class UserRepositoryImpl2 : NotificationRepositoryImpl(), UserRepository {
    
    @JvmField
    public val userState: MutableStateFlow<User?> = MutableStateFlow(User(CurrentUserSnapshot.currentUser.userId, ""))
    
    @JvmField
    public val userConfigState: MutableStateFlow<UserConfig?> = MutableStateFlow(UserConfig(true, "The community will be available soon. Please check back shortly"))
    
    public final override suspend fun getPushNotificationsToken(): String {
        return ""
    }
    
    public final override suspend fun registerPushNotificationsToken(token: String): OctopusResult<Unit, Nothing?> {
        return OctopusResult.Success(kotlin.Unit)
    }
    
    public final override suspend fun checkPushNotificationsToken(): OctopusResult<Nothing?, Nothing?> {
        // The explicit super<UserRepository> selects the interface's default body for this call.
        return super<UserRepository>.checkPushNotificationsToken()
    }
    
    public final override fun getUserConfigFlow(): Flow<UserConfig?> {
        // Returns the state flow itself, so collectors receive every later config change.
        return this.userConfigState
    }
    
    public final override suspend fun getUserConfig(): UserConfig? {
        return this.userConfigState.value
    }
    
    public final override suspend fun fetchCommunityAccess(): OctopusResult<Boolean, Nothing?> {
        return OctopusResult.Success(null)
    }
    
    public final override suspend fun overrideCommunityAccess(enabled: Boolean): OctopusResult<Unit, CommunityConfigRepository.OverrideCommunityAccessError> {
        return OctopusResult.Success(kotlin.Unit)
    }
    
    public final override suspend fun getUser(): User? {
        return this.userState.value
    }
    
    public final override suspend fun updateJwt(jwt: String) {
        // update applies the copy atomically; if the user is already null it stays null, so a jwt
        // set after deleteUser is dropped.
        this.userState.update {
            it?.copy(jwt = jwt)
        }
    }
    
    /**
     * Unlike the other overrides, this one is not final, so subclasses may replace it; clearing
     * the user makes getUser return null.
     */
    public override suspend fun deleteUser() {
        this.userState.update {
            null
        }
    }
}
