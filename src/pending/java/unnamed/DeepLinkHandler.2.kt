/*
 * Handles a pending deep link once navigation is ready. It first waits for the first emission of a
 * screen flow built from the context holder, then routes the link by its text. Web links go to the
 * URI launcher, and favorites and coaching-playlist links open a ShowAll screen for their
 * category. Every other link navigates to a generic deep-link destination. Routing failures are
 * logged and reported rather than thrown.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.jalrilia.ContentType
import com.jalrilia.application.ApplicationException
import com.jalrilia.training.JalriliaContentCategory

suspend fun handleDeepLinkUri(
    navOnReady: Boolean,
    context: Context,
    uriLauncher: UriLauncher,
    contextHolder: ContextHolder4,
    uriState: upe<Uri?>,
    valueHolder: upe<*>
) {
    // If navOnReady is false or no value is pending, the function returns at once and leaves
    // uriState untouched.
    if (navOnReady && valueHolder.value != null) {
        // Wait until navigation is ready before handling the link
        FlowUtils.first(StateFlowAdapter(androidx.compose.runtime.i.k(ScreenFlowEmitter(contextHolder, 0))))
        val uri = valueHolder.value as Uri
        try {
            val uriString = uri.toString()
            // Branch order matters: an https link that also contains "favorites" still goes to the
            // launcher, because the prefix test runs before any substring test.
            if (StringsUtils.startsWith(uriString, "https://", false)) {
                uriLauncher.launch(uriString)
            } else if (StringUtils.contains(uriString, "favorites", false)) {
                Navigator.navigateTo(
                    contextHolder,
                    ShowAllScreenDestination.create(
                        JalriliaContentCategory.MY_FAVORITES,
                        null,
                        null,
                        ContentType.FAVORITES,
                        null,
                        null,
                        false,
                        null,
                        null,
                        1014
                    )
                )
            } else if (StringUtils.contains(uriString, "${context.packageName}://playlists?type=coaching", false)) {
                Navigator.navigateTo(
                    contextHolder,
                    ShowAllScreenDestination.create(
                        JalriliaContentCategory.PLAYLISTS_OF_COACHES,
                        null,
                        null,
                        ContentType.PLAYLISTS,
                        null,
                        null,
                        false,
                        null,
                        null,
                        1014
                    )
                )
            } else {
                contextHolder.navigate(DeepLinkDestination(uri, null, null))
            }
        } catch (throwable: Throwable) {
            // Any throwable from routing is swallowed here: it is logged, wrapped together with
            // the URI in an ApplicationException and sent to the crash reporter's worker.
            Logger3.instance.log(throwable, "Deeplink navigation error:$throwable")
            val applicationException =
                ApplicationException("Deeplink navigation error: ${uri.toString()}", throwable)
            Logger3.instance.record(applicationException)
            val crashlyticsCore = CrashlyticsHolder.getInstance().core
            crashlyticsCore.workers.commonWorker.submit(RecordExceptionTask(crashlyticsCore, applicationException))
        }
        // This runs after both success and failure, so a failing link is cleared rather than
        // retried.
        uriState.value = null
    }
}
