package unnamed

/**
 * The contest mode's settings as the app stores them (the corporate settings of
 * ApplicationSettingsDataStore): whether it is on, its limit, and the three custom fields a
 * contestant fills in.
 */
data class SettingsUpdate(
    val contestModeEnabled: Boolean = false,
    val contestLimit: Int = 0,
    val primaryToggle: CustomFieldState = CustomFieldState(),
    val secondaryToggle: CustomFieldState = CustomFieldState(),
    val tertiaryToggle: CustomFieldState = CustomFieldState(),
)
