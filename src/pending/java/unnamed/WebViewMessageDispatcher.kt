/*
 * Sends the button's current attempt to one of its state's callbacks, chosen by uri and urlSource.
 */
package unnamed

import android.webkit.URLUtil

class WebViewMessageDispatcher(private val button: StatefulActionButton) : () -> Unit {

    override fun invoke() {
        val attempt = this.button.state.data
        val s = attempt.uri
        val attemptId = attempt.actionId
        val actionType = attempt.sourceType
        val urlSource = attempt.urlSource
        // A non-empty uri with a non-null source other than WEBVIEW_MESSAGE_ACTION goes straight
        // to onAction; otherwise a valid WEBVIEW_MESSAGE_ACTION URL goes to onWebViewMessage, then
        // a non-empty actionId goes to onActionSelected, and else nothing happens.
        if (s == null || s.isEmpty() || urlSource == null || urlSource == "WEBVIEW_MESSAGE_ACTION") {
            if (s != null && s.isNotEmpty() && urlSource == "WEBVIEW_MESSAGE_ACTION" && URLUtil.isValidUrl(s)) {
                this.button.state.onWebViewMessage(s, attempt.size, urlSource, actionType)
            } else if (attemptId != null && attemptId.isNotEmpty()) {
                this.button.state.onActionSelected(attemptId, attempt.text)
            }
        } else {
            this.button.state.onAction(s, urlSource, actionType)
        }
    }
}
