/*
 * Builds a cache key for android.resource URIs by adding the configuration's night-mode bits, so
 * light and dark variants get separate keys; other schemes return null.
 */
package unnamed

import android.content.res.Configuration

class ResourceUriKeyer : ImageKeyer {
    override fun key(data: Any, options: RequestOptions3): String? {
        val uri = data as Uri
        if (uri.scheme != "android.resource") return null
        val configuration = options.context.resources.configuration

        return buildString {
            append(uri)
            append(":")
            append(configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        }
    }
}
