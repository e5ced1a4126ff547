// Stand-in for the support chat SDK's entry point (Zendesk's messaging SDK, under the name the tree gives
// it; no registry here serves it, nor its conversation server): initialised with a channel key
// (ChatInitTask), it opens the conversation screen (MessagingActivity), and the conversation keeps
// what the user sends. Before its initialisation, as the SDK's, the instance opens nothing. No one
// answers: the conversation holds only what was sent.
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import zendesk.messaging.android.internal.messagingscreen.MessagingActivity;

public final class ChatSupport {
    /** The SDK's own scope; its initialisation, which needs no network here, ends before the caller goes on. */
    public static final CoroutineScope scope =
            CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().getImmediate().plus(SupervisorKt.SupervisorJob(null)));
    public static final Provider provider = new Provider();

    public final Messaging messaging;
    final String channelKey;

    ChatSupport(String channelKey) {
        this.channelKey = channelKey;
        this.messaging = new Messaging(this);
    }

    /** The SDK's instance: the initialised one, or one that opens nothing. */
    public static final class Provider {
        volatile ChatSupport instance = new ChatSupport(null);

        public ChatSupport get() {
            return instance;
        }
    }

    /** Success and failure of an initialisation, as the SDK reports them. */
    public interface SuccessCallback {
        void onSuccess(ChatSupport chat);
    }

    public interface FailureCallback {
        void onFailure(Throwable cause);
    }

    /** The conversation: what the user sent, in order. */
    public static final class Messaging {
        private final ChatSupport owner;
        private final List<String> sent = Collections.synchronizedList(new ArrayList<>());

        Messaging(ChatSupport owner) {
            this.owner = owner;
        }

        /** Opens the conversation screen, once the SDK is initialised. */
        public void open(Context context) {
            if (owner.channelKey == null) return;
            Intent intent = new Intent(context, MessagingActivity.class);
            if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

        public void send(String text) {
            sent.add(text);
        }

        public List<String> getSent() {
            synchronized (sent) {
                return new ArrayList<>(sent);
            }
        }
    }
}
