/*
 * Collects navigation events from the owner's upstream flow and turns them into sharing behaviour.
 * A back event clears loading and shows a long error snackbar. A close event sets loading. An
 * open-uri event builds a send intent with the text, subject and image, opens a chooser, clears
 * loading and tracks a share analytics event. run suspends for as long as that flow keeps
 * emitting.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.jalrilia.common.ui.TrainingState
import kotlinx.coroutines.flow.FlowCollector

class ShareImageCoroutine(
    private val owner: FlagPickerViewModel,
    private val context: Context,
    private val helper: AnalyticsTracker2,
    private val state: TrainingState,
    private val text: MutableState<String?>,
    private val subject: ValueHolder<String>,
    private val loading: MutableState<Boolean>,
) {
    /**
     * Receives the same dependencies as the outer class so it can act on each event on its own.
     */
    class ShareEventHandler(
        private val context: Context,
        private val helper: AnalyticsTracker2,
        private val state: TrainingState,
        private val owner: FlagPickerViewModel,
        private val text: MutableState<String?>,
        private val subject: ValueHolder<String>,
        private val loading: MutableState<Boolean>,
    ) : FlowCollector<NavEvent> {
        override suspend fun emit(value: NavEvent) {
            when (value) {
                is NavEvent.BackEvent2 -> {
                    loading.value = false
                    owner.launchAction(
                        SnackbarMessages.errorRes(
                            R.string.something_went_wrong3,
                            MessageType.Long,
                        ),
                    )
                }
                is NavEvent.CloseEvent -> {
                    // Only this branch sets loading; the other two clear it.
                    loading.value = true
                }
                is NavEvent.OpenUriEvent -> {
                    val shareIntent = Intent().apply {
                        action = Intent.ACTION_SEND
                        val t = text.value
                        // Blank text counts as absent. For example, text "  " becomes null, then
                        // an empty string, so the extra reads " \n " followed by the subject.
                        val normalized = if (PolylineUtils.isNullOrBlank(t)) null else t
                        putExtra(
                            Intent.EXTRA_TEXT,
                            "${normalized.orEmpty()} \n ${subject.value}",
                        )
                        putExtra(Intent.EXTRA_STREAM, value.uri)
                        type = "image/*"
                        // Assigning flags replaces any earlier ones and gives the receiving app
                        // read access to the attached URI.
                        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    }
                    // Passing null as the title leaves the chooser heading to the system.
                    context.startActivity(Intent.createChooser(shareIntent, null), null)
                    loading.value = false
                    val shareEvent = UiEvent2.SHARE
                    // The parameters are set on the SHARE event just before it is tracked, taking
                    // the content type and id from the training state.
                    shareEvent.params = setOf(
                        AnalyticsParam("content_type", state.content.contentType),
                        AnalyticsParam("item_id", state.id),
                    )
                    helper.track(context, shareEvent)
                }
            }
        }
    }

    suspend fun run() {
        val flow = owner.flow.upstream
        flow.collect(ShareEventHandler(context, helper, state, owner, text, subject, loading))
    }
}
