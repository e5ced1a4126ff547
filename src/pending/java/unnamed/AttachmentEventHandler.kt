/*
 * Acts on chat events collected from a flow by driving an attachment fragment. It sends an
 * attachment only when its message id matches the id the view model is waiting for. It opens files
 * in an external viewer through a content URI. It starts or cancels one scheduled job tied to the
 * view lifecycle.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class AttachmentEventHandler(val fragment: AttachmentFragment) : FlowCollector<ChatEvent> {
    override suspend fun emit(value: ChatEvent) = handleEvent(value)

    suspend fun handleEvent(event: ChatEvent) {
        when (event) {
            is ChatEvent.SendEvent -> {
                val messageId = event.messageId
                // With no view model the awaited id is null, so the attachment is sent only when
                // the event's id also equals null.
                val awaitCurrentId = fragment.viewModel?.awaitCurrentId()
                if (messageId == awaitCurrentId) fragment.sendAttachment(
                    event.uri, event.mimeType, AttachmentStrategy.AUTOMATICAL, event.conversationId, event.messageId)
            }
            is ChatEvent.OpenFileEvent -> {
                val file = event.file
                // The authority must match a FileProvider declared for this package, and the file
                // must lie under its configured paths, or getUriForFile throws.
                val uri = FileProvider.getUriForFile(fragment.requireContext(), "${fragment.requireContext().packageName}.zendesk.messaging.provider", file)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(uri, event.mimeType)
                // The read grant lets the receiving app open the content URI. NEW_TASK starts that
                // app in its own task.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    fragment.startActivity(intent)
                } catch (exception: ActivityNotFoundException) {
                    Uri.fromFile(file).toString()
                }
            }
            // Only start a new job when none is running
            is ChatEvent.ScheduleEvent -> if (fragment.scheduledJob?.isActive != true) {
                // Launching in the view lifecycle scope cancels the job when the view is
                // destroyed.
                fragment.scheduledJob = fragment.viewLifecycleOwner.lifecycle.coroutineScope
                    .launch(block = ScheduledEventBlock(fragment))
            }
            is ChatEvent.DisposeEvent -> fragment.scheduledJob?.cancel()
        }
    }
}
