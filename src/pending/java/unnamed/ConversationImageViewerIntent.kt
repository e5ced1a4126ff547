/*
 * Builds an Intent that opens ImageViewerActivity for a conversation, assigning the conversation
 * id through credentialsKey and adding the fragment's conversation id as an extra only when one is
 * given.
 */
package unnamed

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import zendesk.messaging.android.internal.conversationscreen.ImageViewerActivity

class ConversationImageViewerIntent(activity: FragmentActivity, conversationId: String, fragmentsConversationId: String?) {
    val intent = Intent(activity, ImageViewerActivity::class.java).apply {
        credentialsKey = conversationId
        fragmentsConversationId?.let {
            putExtra("ConversationFragment.ARG_CONVERSATION_ID", it)
        }
    }
}
