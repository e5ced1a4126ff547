package unnamed

/**
 * The kind of training machine a user trains on, by the value the backend and the app's settings
 * store it under.
 */
enum class BannerStatus(val value: String) {
    HOME_TRAINER("home_trainer"),
    BIKE("bike"),
    TREADMILL("treadmill"),
    ELLIPTICAL("elliptical"),
    ROWING("rowing"),
    ERG("erg");

    companion object {
        /** The cycling machines, whose cadence goes to Health Connect as pedaling cadence. */
        @JvmField
        val routeTypes = setOf(HOME_TRAINER, BIKE)

        /** The machine type stored under value, or null for a value no type has. */
        @JvmStatic
        fun fromValue(value: String): BannerStatus? = entries.firstOrNull { it.value == value }
    }
}
