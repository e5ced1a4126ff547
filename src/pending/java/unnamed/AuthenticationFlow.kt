package unnamed

import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.jalrilia.authentication.AuthenticationException
import androidx.credentials.exceptions.CreateCredentialCancellationException
import androidx.credentials.exceptions.CreateCredentialException
import kotlinx.coroutines.flow.firstOrNull

public class AuthenticationFlow(
  errorHandler: UnknownErrorReporter,
  sessionEvents: AuthListeners,
  sessionTokenProvider: AuthHeadersProvider,
  sessionRefreshManager: SessionBootstrapper,
  credentialManage: CredentialsRepository,
  eventTracker: AppEventTracker?,
  dataStoreSettings: DataStores,
) : BaseRemoteRepository(errorHandler, sessionEvents, sessionTokenProvider) {
  private val errorHandler: UnknownErrorReporter

  private val sessionEvents: AuthListeners

  private val sessionTokenProvider: AuthHeadersProvider

  private val sessionRefreshManager: SessionBootstrapper

  private val credentialManage: CredentialsRepository

  private val eventTracker: AppEventTracker?

  private val dataStoreSettings: DataStores

  init {
    this.errorHandler = errorHandler
    this.sessionEvents = sessionEvents
    this.sessionTokenProvider = sessionTokenProvider
    this.sessionRefreshManager = sessionRefreshManager
    this.credentialManage = credentialManage
    this.eventTracker = eventTracker
    this.dataStoreSettings = dataStoreSettings
  }

  public override fun getLogTag() = "authentication"

  public override fun getConfig(): AuthListeners = this.sessionEvents

  public suspend fun saveCredentials(
    credentialManager: CredentialManagerBridge,
    context: Context,
    userName: String,
    password: String,
  ): Unit {
    // The cancellation catch must stay above CreateCredentialException, which it extends, or it is
    // never reached.
    try {
      credentialManager.createCredential(context, CredentialPasswordRequest(userName, password))
    } catch (e: CreateCredentialCancellationException) {
      AppLog.instance.error("User cancelled the save flow", e)
    } catch (e: CreateCredentialException) {
      AppLog.instance.error("Credentials cannot be saved", e)
    } catch (e: IllegalArgumentException) {
      errorHandler.report(AuthenticationException("Saved credentials error", e))
      AppLog.instance.error("Saved credentials error", e)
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
      dataStoreSettings.transform(TransformLambda(2, null))
    }
  }
}
