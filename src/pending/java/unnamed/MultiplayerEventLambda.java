/*
 * Deferred action over two captured values whose meaning depends on classId. Case 0 builds an
 * OpenWebViewMessageReceived chat event from a web-view content part and its message context. Any
 * other value navigates to the comments screen for a multiplayer event's video.
 */
package unnamed;

import com.jalrilia.api.helper.model.multiplayer.event.MultiplayerEvent;
import com.jalrilia.api.helper.model.multiplayer.event.Video;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiplayerEventLambda implements Function0 {
    public final int classId;
    public final Object first;
    public final Object second;

    public MultiplayerEventLambda(int i, Object obj, Object obj2) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.classId;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                ContentPart.WebView part = (ContentPart.WebView) obj2;
                ConnectionEvent.MessageContext context = (ConnectionEvent.MessageContext) obj;
                // The message id, url and date come from the part; only the conversation id comes
                // from the context.
                return new ChatEvent2.OpenWebViewMessageReceived(part.messageId, part.url, context.conversationId, part.date);
            default:
                Navigator navigator = (Navigator) obj2;
                MultiplayerEvent multiplayerEvent = (MultiplayerEvent) obj;
                CommentsScreenDestination destination = CommentsScreenDestination.INSTANCE;
                int id = multiplayerEvent.getVideo().getId();
                Video video = multiplayerEvent.getVideo();
                // The route is built from the video's id and the training mode that
                // toTrainingState derives from the event; the second route argument is null.
                Navigator.Defaults.navigate(navigator, CommentsScreenDestination.createRoute(id, null, multiplayerEvent.toTrainingState(video).trainingMode), null, 6);
                return Unit.INSTANCE;
        }
    }
}
