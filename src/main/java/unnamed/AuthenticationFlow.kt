package unnamed

import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import androidx.credentials.CreatePasswordRequest
import androidx.credentials.CredentialManager
import androidx.datastore.core.DataStore
import com.jalrilia.authentication.AuthenticationException
import androidx.credentials.exceptions.CreateCredentialCancellationException
import androidx.credentials.exceptions.CreateCredentialException
import com.jalrilia.api.JalriliaApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import com.jalrilia.api.RemoteRepositoryException
import com.jalrilia.login.AuthenticationProvider
import com.jalrilia.training.user.UserObject

public class AuthenticationFlow(
  errorHandler: AnalyticsTracker2,
  sessionEvents: BaseContext,
  sessionTokenProvider: AuthPreferences,
  sessionRefreshManager: ApplicationStateHandler,
  credentialManage: UserAuthApi,
  eventTracker: SessionProvider2?,
  dataStoreSettings: DataStore<ApplicationSettingsDataStore>,
) : BaseRemoteRepository(errorHandler, sessionEvents, sessionTokenProvider) {
  private val errorHandler: AnalyticsTracker2

  private val sessionEvents: BaseContext

  private val sessionTokenProvider: AuthPreferences

  private val sessionRefreshManager: ApplicationStateHandler

  private val credentialManage: UserAuthApi

  private val eventTracker: SessionProvider2?

  private val dataStoreSettings: DataStore<ApplicationSettingsDataStore>

  init {
    this.errorHandler = errorHandler
    this.sessionEvents = sessionEvents
    this.sessionTokenProvider = sessionTokenProvider
    this.sessionRefreshManager = sessionRefreshManager
    this.credentialManage = credentialManage
    this.eventTracker = eventTracker
    this.dataStoreSettings = dataStoreSettings
  }

  override val logTag: String = "authentication"

  override val config: BaseContext
    get() = this.sessionEvents

  /**
   * Signs in with an email (or user name) and password: the stored session is cleared when the
   * request starts, and the user the backend answers is made the connected user, its id and access
   * token saved. A refused request ends the flow with an AuthenticationException naming the error
   * its status means.
   */
  public fun loginWithCredentials(email: String, password: String): Flow<UserObject> = flow {
    val credentials = credentialManage.signIn(email, password, eventTracker?.getDeviceId())
    emitAll(signedIn(credentials, "signInWithPassword"))
  }

  /**
   * Signs in with what a sign-in provider handed over (its token or account as JSON), the same way
   * as loginWithCredentials; a provider the backend takes no sign-in from gives an empty flow.
   */
  public fun loginWithProvider(provider: AuthenticationProvider, data: String): Flow<UserObject> = flow {
    val credentials = when (provider) {
      AuthenticationProvider.GOOGLE -> credentialManage.signInWithGoogle(data)
      AuthenticationProvider.TECHNOGYM -> credentialManage.signInWithTechnogym(data)
      AuthenticationProvider.STRAVA -> credentialManage.signInWithStrava(data)
      AuthenticationProvider.DECATHLON -> credentialManage.signInWithDecathlon(data)
      else -> {
        AppLogger.error("signInWithProvider is not implemented for $provider")
        return@flow
      }
    }
    emitAll(signedIn(credentials, "signInWithThirdParty"))
  }

  /**
   * Creates an account (user name, email, password, the country's id, the newsletter opt-in as 1
   * or 0, the device id) and signs its user in as loginWithCredentials does; a refused request clears
   * the connected user and the stored session and ends the flow with its RemoteRepositoryException.
   */
  public fun createAccount(newsletter: Boolean, userName: String, email: String, password: String, countryId: Int?): Flow<UserObject> = flow {
    val created = credentialManage.signUp(userName, email, password, if (newsletter) 1 else 0, null, countryId, null,
      eventTracker?.getDeviceId())
    emitAll(requestWithDefaults(created, "createAccount", warn = { throw it })
      .catch { error ->
        sessionRefreshManager.setUserConnected(null)
        sessionTokenProvider.clear()
        throw error
      }
      .onEach { user ->
        checkSubscription()
        sessionRefreshManager.setUserConnected(user)
        sessionTokenProvider.saveCredentials(user.id, user.userAccessToken)
      })
  }

  private fun signedIn(credentials: Result4<JalriliaApiResponse<UserObject>>, requestName: String): Flow<UserObject> =
    requestWithDefaults(credentials, requestName, warn = { throw authenticationError(it) })
      .onStart { sessionTokenProvider.clear() }
      .onEach { user ->
        checkSubscription()
        sessionRefreshManager.setUserConnected(user)
        sessionTokenProvider.saveCredentials(user.id, user.userAccessToken)
      }

  /** The error whose status codes hold the response's status (none for another status). */
  private fun authenticationError(exception: RemoteRepositoryException): AuthenticationException =
    AuthenticationException(AuthenticationError.values().firstOrNull { exception.statusCode in it.statusCodes }, exception)

  public suspend fun saveCredentials(
    credentialManager: CredentialManager,
    context: Context,
    userName: String,
    password: String,
  ): Unit {
    // The cancellation catch must stay above CreateCredentialException, which it extends, or it is
    // never reached.
    try {
      credentialManager.createCredential(context, CreatePasswordRequest(userName, password))
    } catch (e: CreateCredentialCancellationException) {
      AppLogger.error("User cancelled the save flow", e)
    } catch (e: CreateCredentialException) {
      AppLogger.error("Credentials cannot be saved", e)
    } catch (e: IllegalArgumentException) {
      errorHandler.logException(AuthenticationException("Saved credentials error", e))
      AppLogger.error("Saved credentials error", e)
    }
  }

  /**
   * One event is tracked on every call; a second only while the stored login flag is unset.
   */
  public suspend fun checkSubscription(): Unit {
    // The flavor picks which event token is sent for each event.
    if (sessionEvents.flavor == AppFlavor.TUNTURI_MOBILE) {
      Adjust.trackEvent(AdjustEvent("ADJUST_EVENT_TOKEN_1"))
    } else {
      Adjust.trackEvent(AdjustEvent("ADJUST_EVENT_TOKEN_2"))
    }

    val settings = dataStoreSettings.data
    // An empty settings flow or a missing flag counts as never logged in.
    val hasEverLoggedIn = settings.firstOrNull()?.hasEverLoggedIn ?: false

    if (hasEverLoggedIn.not()) {
      // Second event and settings update only while the stored flag is unset
      if (sessionEvents.flavor == AppFlavor.TUNTURI_MOBILE) {
        Adjust.trackEvent(AdjustEvent("ADJUST_EVENT_TOKEN_3"))
      } else {
        Adjust.trackEvent(AdjustEvent("ADJUST_EVENT_TOKEN_4"))
      }
      // Runs only after the second event is tracked, and only while the flag read above was false.
      dataStoreSettings.updateData { it.copy(hasEverLoggedIn = true) }
    }
  }
}
