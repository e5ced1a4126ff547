/*
 * Reads the owner's Content-Type header and parses it with qnd.a.a, returning null when the header
 * is missing or parsing throws IllegalArgumentException.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ContentTypeParser2(
    val owner: ResponseBase
) : Lambda<qnd?>(0), Function0<qnd?> {
    override fun invoke(): qnd? {
        val header = owner.headers.get("Content-Type") ?: return null
        return try {
            qnd.a.a(header)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
