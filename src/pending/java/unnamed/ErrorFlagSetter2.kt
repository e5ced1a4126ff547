/*
 * On an IOException, records that errors occurred by setting the holder's flag.
 */
package unnamed

import java.io.IOException

internal class ErrorFlagSetter2(
    private val holder: ErrorHolder,
) : (IOException) -> Unit {
    override fun invoke(exception: IOException) {
        ByteConstants.BYTES
        holder.hasErrors = true
    }
}
