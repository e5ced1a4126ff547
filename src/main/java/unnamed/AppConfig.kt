package unnamed

/**
 * The process-wide settings of the app's REST client: the API's base URL, the app id it signs
 * its requests with, the language and version it names, and the image sizes it asks for.
 * BaseActivity makes the one instance and fills it in on each onCreate.
 */
class AppConfig {
    var appId: String? = null
    var language: String = ""
    var versionName: String? = ""
    var baseUrl: String? = null
    var imageSizes: ImageSizes? = null

    companion object {
        @JvmStatic
        var instance: AppConfig? = null
    }
}
