/*
 * Rewrites an android.resource URI that names a resource by type and entry into one that names it
 * by numeric ID, and returns null for any other URI.
 */
package unnamed

import android.content.ContentResolver
import android.net.Uri

internal class AndroidResourceUriFetcher : Fetcher {
    override fun fetch(
        data: Uri,
        options: ImageRequestOptions,
    ): Uri? {
        // Only the package/type/name form is handled; for example, pkg/drawable/icon has two
        // segments, while pkg/123 has one and yields null.
        if (data.scheme != ContentResolver.SCHEME_ANDROID_RESOURCE ||
            data.authority.isNullOrBlank() ||
            data.pathSegments.size != 2
        ) {
            return null
        }

        val packageName = data.authority.orEmpty()
        val res = options.context.packageManager.getResourcesForApplication(packageName)
        // getIdentifier returns 0 when nothing matches, so an unknown name throws here instead of
        // producing an ID of 0.
        val resourceId = res.getIdentifier(
            data.pathSegments[1],
            data.pathSegments[0],
            packageName,
        ).takeIf { it != 0 }
            ?: error("Invalid android.resource URI: " + data)

        return Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://$packageName/$resourceId")
    }
}
