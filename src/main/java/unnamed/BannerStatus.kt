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

        /**
         * The machine type of an equipment type's name (Equipment2.EquipmentType2: TYPE_BIKE,
         * TYPE_ROWING_MACHINE...), or null for one no machine type has (TYPE_NONE, TYPE_STRIDE).
         */
        @JvmStatic
        fun fromName(name: String): BannerStatus? = when (name) {
            "TYPE_BIKE" -> BIKE
            "TYPE_HOME_TRAINER" -> HOME_TRAINER
            "TYPE_TREADMILL" -> TREADMILL
            "TYPE_ROWING_MACHINE" -> ROWING
            "TYPE_ELLIPTICAL" -> ELLIPTICAL
            else -> null
        }
    }
}
