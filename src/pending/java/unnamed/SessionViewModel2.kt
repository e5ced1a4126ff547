/*
 * A BaseViewModel subclass that passes context and state handler to its parent and keeps four
 * collaborators as public properties, with no logic of its own.
 */
package unnamed

import com.jalrilia.BaseViewModel

class SessionViewModel2(
    context: BaseContext,
    stateHandler: ApplicationStateHandler,
    val analyticsTracker: AnalyticsTracker2,
    val userDataStore: HeartRateRepository,
    val adManager: SettingsStore<OnboardingSettings>,
    val appUi: SettingsStore<ApplicationSettings>,
) : BaseViewModel(context, stateHandler)
