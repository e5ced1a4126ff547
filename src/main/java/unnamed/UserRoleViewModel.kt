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
