/*
 * Builds a user agent string from a fixed SDK version and the device's Android release.
 */
package unnamed

import android.os.Build

class UserAgentLambda : suspend () -> String {
    override suspend fun invoke(): String {
        val String: String =
            "Zendesk-SDK/%s Android/%s Variant/Messaging".format(
                "2.35.0",
                Build.VERSION.RELEASE
            )
        return String
    }
}
