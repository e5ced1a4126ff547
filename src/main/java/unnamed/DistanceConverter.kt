package unnamed

/**
 * The training service's conversion of metres to the user's unit: it reads the unit settings from
 * its settings repository's data source.
 */
class DistanceConverter(val settingsRepository: Settings) {
    /** The unit settings, read from [dataSource]. */
    class Settings(val dataSource: SharedPreferencesStorage)
}
