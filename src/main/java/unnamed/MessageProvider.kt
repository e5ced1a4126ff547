package unnamed

import android.content.Context

/**
 * Gives a message text for the context it is shown in.
 */
fun interface MessageProvider {
    fun getMessage(context: Context): String
}
