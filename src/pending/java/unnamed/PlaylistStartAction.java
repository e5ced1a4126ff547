/*
 * Handler that starts a playlist, shuffled when the boolean argument is true. It tracks a
 * START_PLAYLIST or START_PLAYLIST_SHUFFLE event with the playlist id, copies the view model's
 * pendingRequests, shuffles the copy when asked, replaces PlaySession's static playlist with it,
 * and starts the first video in coaching or discovery mode. It then passes the current resultState
 * value and a PlaylistLaunchAction holding these objects to AsyncState.ifNotEmpty.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.AsyncState;
import com.jalrilia.content.VideoCoaching;
import com.jalrilia.content.VideoObject;
import com.jalrilia.playlist.PlaylistState;
import com.jalrilia.training.JalriliaContent;
import com.jalrilia.training.JalriliaContentCategory;
import com.jalrilia.trainingapps.helper.activity.play.PlaySession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class PlaylistStartAction implements Function2 {
    public final AnalyticsTracker2 tracker;
    public final Context context;
    public final PlaylistViewModel source;
    public final JalriliaContentCategory category;
    public final upe resultState;
    public final Navigator navigator;
    public final MutableState onStarted;

    public PlaylistStartAction(AnalyticsTracker2 tracker, Context context, PlaylistViewModel source, JalriliaContentCategory category, upe resultState, Navigator navigator, MutableState onStarted) {
        this.tracker = tracker;
        this.context = context;
        this.source = source;
        this.category = category;
        this.resultState = resultState;
        this.navigator = navigator;
        this.onStarted = onStarted;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        PlaylistState p1_State = (PlaylistState) p1;
        boolean p2_Bool = (Boolean) p2;

        p1_State.getClass();
        int playlistId = p1_State.id;

        AnalyticsTracker2 variable = tracker;
        Context appcontext2 = context;

        // The branches differ only in which event constant receives the "item_id" parameter;
        // params are set on that constant object before tracking.
        if (p2_Bool) {
            AnalyticsEvent event = UiEvent2.START_PLAYLIST_SHUFFLE;
            Set<AnalyticsParam> params = SetUtils.singletonSet(new AnalyticsParam("item_id", playlistId));
            event.getClass();
            event.params = params;
            variable.track(appcontext2, event);
        } else {
            AnalyticsEvent event2 = UiEvent2.START_PLAYLIST;
            Set<AnalyticsParam> params2 = SetUtils.singletonSet(new AnalyticsParam("item_id", playlistId));
            event2.getClass();
            event2.params = params2;
            variable.track(appcontext2, event2);
        }

        // Copying into a new list keeps the shuffle from reordering pendingRequests itself.
        List<VideoObject> items = new ArrayList<>();
        PlaylistViewModel repository = source;
        items.addAll(repository.pendingRequests);

        if (p2_Bool) {
            Collections.shuffle(items);
        }

        PlaySession session = PlaySession.INSTANCE;
        session.getClass();
        java.util.List<VideoObject> playlist = PlaySession.playlist;
        // PlaySession.playlist is static state; it is cleared here and refilled only after the log
        // message has been built.
        playlist.clear();

        LogChannel logger = AppLogger.channel;
        logger.setTag("FlowVideo");
        StringBuilder sb = new StringBuilder("New playlist of ");
        sb.append(items.size());
        sb.append(" videos:\n");
        // Items are rendered through ItemTransform(2) and joined one per line for the info log.
        String text = CollectionUtils.joinToString(items, "\n", null, null, new ItemTransform(2), 30);
        sb.append(text);
        String string = sb.toString();
        logger.info(string);

        playlist.addAll(items);
        // Reset before the first video of the new playlist starts.
        PlaySession.playlistEnded = false;
        // With empty pendingRequests this throws IndexOutOfBoundsException, after the shared
        // playlist has already been cleared.
        VideoObject firstItem = (VideoObject) items.get(0);

        int id = firstItem.getId();
        // A VideoCoaching item starts in COACHING mode, any other VideoObject in DISCOVERY.
        PlaySession.PlayMode mode = firstItem instanceof VideoCoaching ? PlaySession.PlayMode.COACHING : PlaySession.PlayMode.DISCOVERY;
        JalriliaContent content = PlaySession.currentContent;
        session.startVideo(id, mode, null, false, content, this.category);

        AsyncState.IdleState idleState = AsyncState.IdleState.INSTANCE;
        AsyncState state = (AsyncState) resultState.getValue();
        PlaylistLaunchAction launchAction = new PlaylistLaunchAction(
                repository,
                context,
                p1_State,
                tracker,
                navigator,
                category,
                firstItem,
                items,
                onStarted
        );
        idleState.getClass();
        // The launch action reaches its caller only through ifNotEmpty on the resultState value;
        // idleState is fetched but only null-checked.
        AsyncState.ifNotEmpty(state, launchAction);

        return Unit.INSTANCE;
    }
}
