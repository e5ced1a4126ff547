/*
 * Extends EquipmentPickerViewModel, keeps an OnboardingSettings DataStore as a public property,
 * and passes the other arguments to the parent.
 */
package unnamed

class PageViewNode(
    baseContext: BaseContext,
    pageSource: DataStore<OnboardingSettings>,
    appState: ApplicationStateHandler,
    sensorRepository: SensorRepository
) : EquipmentPickerViewModel(baseContext, appState, sensorRepository) {
    val pageSource: DataStore<OnboardingSettings> = pageSource
}
