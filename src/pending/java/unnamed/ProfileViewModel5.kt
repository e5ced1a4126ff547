/*
 * Keeps an editable copy of the account profile, checks the manual FTP value as it is edited, and
 * saves through the repository. updateProgress rewrites the nested manual.auto entry and sets
 * valid. saveProfile collects the repository flow, and ProfileSaveStarter, SaveErrorHandler and
 * SaveResultCollector handle its start, error and result by setting the display mode or storing
 * the saved profile.
 */
package unnamed

import com.jalrilia.RequestState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ProfileViewModel5(
    baseContext: BaseContext,
    val reporter: AnalyticsTracker2,
    val settings: ApplicationStateHandler,
    val repository: HeartRateRepository,
    val fetcher: FileUploadFactory,
    val dispatcher: OctopusTokenManager
) : ConnectionStateViewModel2(baseContext, settings) {
    private var count = 0

    private var pending: Job? = null

    /**
     * Seeded once from the application state when the view model is built.
     */
    val profileState = MutableStateFlow(appContext.applicationState.value.account.profile)
    val profileStateFlow = profileState.asStateFlow()

    private val saving = MutableStateFlow(false)
    val savingFlow = saving.asStateFlow()

    private val status = MutableStateFlow(RequestState.Idle)
    val statusFlow = status.asStateFlow()

    private val valid = MutableStateFlow(true)
    val validFlow = valid.asStateFlow()

    fun updateProgress(integer: Int?) {
        // Each level is copied only when it is non-null, so a missing profile, manual or auto
        // entry leaves the state unchanged at that level.
        profileState.update { v ->
            v?.copy(
                manual = v.manual?.let {
                    it.copy(
                        auto = it.auto?.let {
                            ProfileFtp.withManual(it, integer)
                        }
                    )
                }
            )
        }

        profileState.value?.manual?.auto?.ftp?.let {
            // For example, ftp 250 sets valid to true and 0 or 1001 sets it to false. A null ftp
            // leaves valid as it was.
            val inRange = 1 <= it && it <= 1000

            valid.update { inRange }
        }
    }

    fun saveProfile() {
        saving.update { false }

        profileState.value?.let {
            val vm = ViewModelScopes.getViewModelScope(this)

            vm.launch(workContext) {
                repository.observeProfile(it)
                    .onStart { ProfileSaveStarter(this@ProfileViewModel5).start() }
                    .catch { e -> SaveErrorHandler(this@ProfileViewModel5).handle(e) }
                    .collect(SaveResultCollector(this@ProfileViewModel5))
            }
        }
    }
}
