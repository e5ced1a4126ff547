/*
 * Casts each emitted value to UiAction and acts on the host dialog: Open launches a view intent
 * for the URL, Share opens a plain-text send chooser, and Dismiss closes the dialog.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.DialogFragment
import kotlinx.coroutines.flow.FlowCollector

class IntentActionCollector<T>(
    val context: Context,
    val host: DialogFragment
) : FlowCollector<Any?> {

    override suspend fun emit(uiAction: Any?) {
        // The cast throws for null or for any value that is not a UiAction.
        val uiAction = uiAction as UiAction
        when (uiAction) {
            is UiAction.Open -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uiAction.url))
                // The intent starts only when some activity resolves it, since startActivity
                // otherwise throws ActivityNotFoundException.
                if (intent.resolveActivity(context.packageManager) != null) {
                    host.startActivity(intent)
                } else {
                    uiAction.toString()
                }
            }
            is UiAction.Share -> {
                val content = uiAction.text
                val intent = Intent()
                intent.setAction(Intent.ACTION_SEND)
                intent.putExtra(Intent.EXTRA_TEXT, content)
                intent.type = "text/plain"
                host.startActivity(Intent.createChooser(intent, ""))
            }
            UiAction.Dismiss -> {
                host.dismiss()
            }
        }
    }
}
