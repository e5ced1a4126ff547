package unnamed

import com.jalrilia.api.helper.model.me.AdminSettingsState
import com.jalrilia.api.helper.model.me.DeviceSettings
import com.jalrilia.api.helper.model.me.NotificationsModel
import com.jalrilia.api.helper.model.me.ParametersModel
import com.jalrilia.api.helper.model.me.PrivacyModel
import com.jalrilia.api.helper.model.me.SharingSettingsState
import com.jalrilia.login.AuthenticationProvider

/**
 * Every field has a default, so the empty constructor gives a fresh state with provider JALRILIA
 * and both "ever" flags false. Updaters change it only through copy.
 */
data class ApplicationSettingsDataStore(
    val trainingSettings: ParametersModel = ParametersModel(),
    val notificationsSettings: NotificationsModel = NotificationsModel(),
    val privacySettings: PrivacyModel = PrivacyModel(),
    val corporateSettings: SettingsUpdate = SettingsUpdate(),
    val languageSettings: LanguageState = LanguageState(),
    val deviceSettings: DeviceSettings = DeviceSettings(),
    val adminSettings: AdminSettingsState = AdminSettingsState(),
    val sharingSettings: SharingSettingsState = SharingSettingsState(),
    val authenticationProvider: AuthenticationProvider = AuthenticationProvider.JALRILIA,
    val hasEverLoggedIn: Boolean = false,
    val hasEverTrained: Boolean = false
)
