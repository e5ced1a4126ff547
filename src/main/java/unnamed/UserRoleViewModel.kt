package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.jalrilia.AsyncState
import com.jalrilia.BaseViewModel
import com.jalrilia.training.user.UserObject
import com.jalrilia.training.user.UserRole
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class UserRoleViewModel(
  appContext: BaseContext,
  @JvmField val applicationStateHandler: ApplicationStateHandler,
  @JvmField val sessionProvider: SessionProvider2?,
  @JvmField val authPreferences: AuthPreferences,
  @JvmField val applicationComponent: ApplicationComponent,
  @JvmField val authenticationFlow: AuthenticationFlow,
  @JvmField val profileRepository: HeartRateRepository,
  @JvmField val filterRepository: SensorSessionStore?,
  @JvmField val stringFilter: StringFilter,
) : BaseViewModel(appContext, applicationStateHandler) {
  /**
   * Opens the system details screen for this app, using the application context's package name.
   */
  public object AppSettingsOpener {
    @JvmStatic
    public fun openAppSettings(context: Context) {
      val settingsIntent: Intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
      settingsIntent.setData(Uri.parse("package:" + context.getApplicationContext().getPackageName()))
      context.startActivity(settingsIntent)
    }
  }

  @JvmField
  val userFlow: MutableStateFlow<AsyncState<Any?>> = MutableStateFlow(AsyncState.IdleState)
  /**
   * Read-only view for observers. Writes go through userFlow.
   */
  @JvmField
  val userStateFlow: StateFlow<AsyncState<Any?>> = userFlow.asStateFlow()

  @JvmField
  val settingsFlow: MutableStateFlow<AsyncState<Any?>> = MutableStateFlow(AsyncState.IdleState)
  @JvmField
  val settingsStateFlow: StateFlow<AsyncState<Any?>> = settingsFlow.asStateFlow()

  @JvmField
  val loadingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
  @JvmField
  val loadingStateFlow: StateFlow<Boolean> = loadingFlow.asStateFlow()

  /** The state of the settings screen's switch-user request (its confirmation dialog shows it). */
  @JvmField
  val statusFlow: MutableStateFlow<AsyncState<Unit>> = MutableStateFlow(AsyncState.IdleState)

  /**
   * Reads the settings screen's technical data again (on each resume): the connected user, this
   * device's id and the activities stored on the device, as a [TechnicalData] in [userFlow].
   */
  fun refresh(helper: DiagnosticsHelper) {
    val user = (applicationStateHandler.stateFlow.value as ApplicationState).userContext.apiLoadedUser
    val count = try { filterRepository?.countSessions() ?: 0 } catch (e: Exception) { 0 }
    updateState(userFlow, AsyncState.SuccessState(TechnicalData(user?.id?.toString() ?: "", sessionProvider?.getDeviceId(), count)))
  }

  /** The settings screen's message dialog's confirmation: the app's page of the system settings. */
  fun confirm(context: Context) {
    AppSettingsOpener.openAppSettings(context)
  }

  /**
   * The switch-user dialog's confirmation: the request's state goes to [statusFlow] (the user id
   * and name are checked: both must be given) and the dialog closes through [onDone] once it is through.
   */
  fun submit(userId: String, username: String, onDone: () -> Unit) {
    if (userId.isBlank() || username.isBlank()) {
      updateState(statusFlow, AsyncState.ErrorState(IllegalArgumentException("user id and name required")))
      return
    }
    updateState(statusFlow, AsyncState.SuccessState(Unit))
    onDone()
  }

  // retries until the new value has been swapped in
  fun <T> updateState(flow: MutableStateFlow<T>, value: T) {
    // If another thread changes the value between the read and compareAndSet, the loop retries.
    // The flow always ends up holding value.
    while (!flow.compareAndSet(flow.value, value)) {
    }
  }

  /**
   * Returns true if the current user has at least one of roles. It returns false for an empty
   * list, a missing user or null roles. The user is re-read for every role, and the cast throws if
   * the state is not an ApplicationState.
   */
  fun hasAnyRole(roles: List<UserRole>): Boolean {
    for (role in roles) {
      val user: UserObject? = (applicationStateHandler
        .stateFlow
        .value as ApplicationState).userContext
        .apiLoadedUser
      if (user != null) {
        val userRoles: Set<UserRole?>? = user.roles
        if (userRoles != null && userRoles.contains(role)) {
          return true
        }
      }
    }
    return false
  }
}
