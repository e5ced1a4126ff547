/*
 * Runs a stepwise onboarding flow in which contents, looked up by screen number, gives each
 * screen's step count, and activeContent holds the current step, screen and variant. Next and
 * previous clicks move that entry, then update statusState and canGoBackFlow, and then call
 * launchPendingJobs. With keepHistory set, every move is pushed onto backStack and going back pops
 * it. Without it, the previous position is worked out from the step counts. The init block starts
 * ScreenStateObserver and copies every DataStore value into the state's onboardingSettings.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.lifecycle.viewModelScope
import com.jalrilia.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ScreenManager(
    context: BaseContext,
    val dataSource: DataStore<OnboardingSettings>,
    stateHandler: ApplicationStateHandler,
    val callback: CurrentProfileProvider?
) : BaseViewModel(
    context,
    stateHandler
) {

    /**
     * While true, every navigation launches a new StateObserver through launchPendingJobs.
     */
    var shouldAdvance: Boolean = false

    /**
     * Switches to history mode, where moves are recorded in backStack and going back pops entries
     * instead of computing the previous step.
     */
    var keepHistory: Boolean = false

    /**
     * While true, every navigation launches RewindObserver through launchPendingJobs.
     */
    var shouldRewind: Boolean = false

    /**
     * Only used when keepHistory is true. After the first move its last entry matches
     * activeContent.
     */
    internal val backStack: ArrayList<BackStackEntry> = ArrayList()

    internal val _state: MutableStateFlow<OnboardingScreenState> = MutableStateFlow(OnboardingScreenState())
    private val statusState: MutableStateFlow<ScreenStatus> = MutableStateFlow(ScreenStatus.Initial)

    internal val screenState: OnboardingScreenState
        get() = this._state.value

    /**
     * The first argument is the replay count, so the last two actions are replayed to new
     * subscribers.
     */
    private val eventChannel: MutableSharedFlow<ViewAction> = MutableSharedFlow(2)

    private val _canGoBack: MutableStateFlow<Boolean> = MutableStateFlow(false)
    public val canGoBackFlow: StateFlow<Boolean> = this._canGoBack.asStateFlow()

    /// collecte les données
    init {

        // Each collector gets its own coroutine because the DataStore collection below never
        // completes and would otherwise block the other.
        viewModelScope.launch {
            this@ScreenManager.ScreenStateObserver()
        }

        viewModelScope.launch {
            // Only onboardingSettings is replaced, so the entry chosen by navigation survives
            // settings updates.
            this@ScreenManager.dataSource.data.collect { dataValue ->
                this@ScreenManager._state.value = this@ScreenManager._state.value.copy(onboardingSettings = dataValue)
            }
        }

    }

    /**
     * In history mode, going back needs more than the seeded start entry. Otherwise any position
     * past step 1 of screen 1 counts; for example, step 2 of screen 1 gives true.
     */
    private fun computeCanGoBack(): Boolean {

        return if (this.keepHistory) {

            this.backStack.size > 1

        } else {

            screenState.activeContent.screen > 1 || screenState.activeContent.step > 1
        }

    }

    fun onNextClicked(variant: ConnexionVariant?) {

        val msg = "OnNextClicked the variant is $variant"
        val dispatcherName = "ScreenManager"
        AppLogger.setTag(dispatcherName).log(msg)

        viewModelScope.launch {

            val maxScreen = this@ScreenManager.screenState.contents.size
            val currentScreen = this@ScreenManager.screenState.activeContent.screen
            val currentStep = this@ScreenManager.screenState.activeContent.step

            // If the current screen has no step count, the click does nothing.
            val maxStep = this@ScreenManager.screenState.contents[currentScreen] ?: return@launch

            // Seeds history with the start entry on the first move, so the first back has
            // somewhere to return to.
            if (this@ScreenManager.keepHistory && backStack.isEmpty()) {
                backStack.add(this@ScreenManager.screenState.activeContent)
            }

            // Example: screen 1 has 2 steps and screen 2 has 3. Step 1 of screen 1 goes to step 2.
            // Step 2 of screen 1 goes to step 1 of screen 2. Step 3 of screen 2 does not move.
            if (currentStep < maxStep) {

                if (this@ScreenManager.keepHistory) {

                    backStack.add(BackStackEntry(currentStep + 1, currentScreen, variant))
                }

                this@ScreenManager._state.value =
                    this@ScreenManager._state.value.copy(activeContent = BackStackEntry(currentStep + 1, currentScreen, variant))

            } else if (currentScreen < maxScreen) {

                if (this@ScreenManager.keepHistory) {
                    backStack.add(BackStackEntry(1, currentScreen + 1, variant))
                }

                this@ScreenManager._state.value =
                    this@ScreenManager._state.value.copy(activeContent = BackStackEntry(1, currentScreen + 1, variant))

                // A StateFlow keeps only its latest value, and Advanced overwrites this just
                // below.
                this@ScreenManager.statusState.value = ScreenStatus.NextScreen
            }

            // Finished is set only when the click lands on the last step of the last screen, where
            // no move happens.
            this@ScreenManager.statusState.value =
                if (currentStep == maxStep && currentScreen == maxScreen) ScreenStatus.Finished else ScreenStatus.Advanced
            _canGoBack.value = computeCanGoBack()

           launchPendingJobs(this@ScreenManager)

        }

        AppLogger.setTag(dispatcherName).log("The backstack is $backStack")

    }

    fun onPrevClicked() {

        AppLogger.setTag("ScreenManager").log("OnPrevClicked: Can Go back ${computeCanGoBack()}")

        // Checked before launching, so no coroutine starts when there is nothing to go back to.
        if (!computeCanGoBack()) return

        viewModelScope.launch {

            if (this@ScreenManager.keepHistory) {

                // The check above ensured at least two entries, so after this pop the new last
                // entry becomes active.
                backStack.removeAt(this@ScreenManager.backStack.size - 1)

                val event = this@ScreenManager.backStack.last()

                this@ScreenManager._state.value = this@ScreenManager._state.value.copy(activeContent = event)

                this@ScreenManager.statusState.value = ScreenStatus.Back

            } else {

                val maxScreen = this@ScreenManager.screenState.contents.size
                val currentScreen = this@ScreenManager.screenState.activeContent.screen
                val currentStep = this@ScreenManager.screenState.activeContent.step

                // From step 1, this jumps to the last step of the previous screen. For example,
                // step 1 of screen 2 goes to step 2 of a two-step screen 1. A missing count falls
                // back to step 1, and no variant is passed.
                if (currentStep == 1 && currentScreen > 1 && maxScreen > 1) {
                    val lastMaxStep = this@ScreenManager.screenState.contents[currentScreen - 1]
                    this@ScreenManager._state.value =
                        this@ScreenManager._state.value.copy(activeContent = BackStackEntry(
                            lastMaxStep ?: 1,
                            currentScreen - 1
                        ))

                    // Immediately replaced by Back on the StateFlow.
                    this@ScreenManager.statusState.value = ScreenStatus.PreviousScreen

                    this@ScreenManager.statusState.value = ScreenStatus.Back

                } else if (currentStep > 1) {

                    this@ScreenManager._state.value =
                        this@ScreenManager._state.value.copy(activeContent = BackStackEntry(currentStep - 1, currentScreen))

                    this@ScreenManager.statusState.value = ScreenStatus.Back
                }
            }

            this@ScreenManager._canGoBack.value = computeCanGoBack()

            launchPendingJobs(this@ScreenManager)
        }


    }


    companion object {

        // Starts the observers enabled by the advance and rewind flags
        fun launchPendingJobs(screenManager: ScreenManager) {

            // A new observer is launched on every navigation while the flag stays on, so several
            // can run at once.
            if (screenManager.shouldAdvance) {
                screenManager.viewModelScope.launch {
                    StateObserver(screenManager).run()
                }
            }

            if (screenManager.shouldRewind) {
                screenManager.viewModelScope.launch {
                    screenManager.RewindObserver()
                }
            }

        }
    }

}
