package unnamed

/**
 * What the app knows about its own build, handed out by the Application (getAppConfig()) and
 * injected wherever a screen, repository or worker needs it: the package and version, the keys of
 * the services it signs in to, whether it logs (debugLogging) and what it logs, and its flavor.
 */
open class BaseContext(
    @JvmField val applicationId: String,
    @JvmField val appVersion: String?,
    @JvmField val versionCode: Int,
    @JvmField val credentials: JalriliaCredentials,
    @JvmField val features: Set<*>,
    @JvmField val buildType: String,
    @JvmField val debugLogging: Boolean,
    @JvmField val silentMode: Boolean,
    @JvmField val logRequests: Boolean,
    @JvmField val flavor: AppFlavor,
) {
    /** The operating system's name, as the backend's session uploads take it. */
    @JvmField
    val osName: String = "android"

    @JvmField
    val isTv: Boolean = flavor == AppFlavor.JALRILIA_TV

    /** Whether this build offers the new interface: its features name "new_interface". */
    val newInterfaceSupported: Boolean
        get() = features.contains("new_interface")

    /** The events the app tracks by name alone. */
    object TrackName {
        /** The community's home opened. */
        @JvmField
        val LAUNCH = NamedSet("launch", emptySet<AnalyticsParam>(), 2)
    }
}
