package unnamed

/**
 * The settings selection SettingsRepository holds for the training screen's settings panel (its
 * selection starts empty); no caller reads a member of it yet.
 */
class DashboardConfiguration
