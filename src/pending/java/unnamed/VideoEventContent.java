/*
 * Composable content for one MultiplayerEvent that shows the shared content details screen for the
 * event's video. When a video is present, it caches callbacks and download actions in the composer
 * and starts an effect keyed on the video id. It then builds the participant list with the author
 * appended and passes the captured screen state to ContentDetailsScreen.ContentDetails. Without a
 * video it does nothing beyond opening and closing a keyed group. Each cached object is reused on
 * later passes until one of the values it is checked against changes.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;

import com.jalrilia.api.helper.model.multiplayer.event.MultiplayerEvent;
import com.jalrilia.api.helper.model.multiplayer.event.Video;
import com.jalrilia.common.Author;
import com.jalrilia.common.ui.TrainingState;
import com.jalrilia.content.VideoQuality;
import com.jalrilia.contentdetails.ContentDetailsScreen;
import com.jalrilia.download.DownloadComposables;
import com.jalrilia.download.DownloadState;
import com.jalrilia.favorite.FavoriteState;
import com.jalrilia.training.JalriliaContent;
import com.jalrilia.training.JalriliaContentCategory;
import com.jalrilia.training.user.UserObject;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class VideoEventContent implements Function3 {
    public final VideoViewModel $viewModel;
    public final TrainingViewModel3 $trainingViewModel;
    public final Context $context;
    public final Navigator $navigator;
    public final SheetState2 $router;
    public final upe $sessionState;
    public final jl5 $coroutineScope;
    public final JalriliaContentCategory $JalriliaContentCategory;
    public final boolean $showCompact;
    public final Function1 $onDismiss;
    public final uol $applicationState;
    public final EquipmentConnectionState $equipmentConnectionState;
    /**
     * $player holds an AnalyticsTracker2. It is both an input to PlayEventAction and one of the
     * values checked before rebuilding it.
     */
    public final AnalyticsTracker2 $player;
    /**
     * The value of $favoriteState is read as a PlaylistState2 and passed to ContentDetails as the
     * playlist state.
     */
    public final uol $favoriteState;
    /**
     * $progressState and $indexState go only to PlayEventAction and are not among its rebuild
     * checks.
     */
    public final upe $progressState;
    public final upe $indexState;
    public final uol $commentState;
    public final uol $elapsedTimeState;
    public final uol $rankingState;

    public VideoEventContent(VideoViewModel videoViewModel, TrainingViewModel3 trainingViewModel3, Context context, Navigator navigator, SheetState2 sheetState2, upe sessionState, jl5 coroutineScope, JalriliaContentCategory jalriliaContentCategory, boolean showCompact, Function1 onDismiss,
            upe applicationState, EquipmentConnectionState equipmentConnectionState, AnalyticsTracker2 analyticsTracker2, upe favoriteState, upe progressState, upe indexState, upe commentState, upe elapsedTimeState, upe rankingState) {
        this.$viewModel = videoViewModel;
        this.$trainingViewModel = trainingViewModel3;
        this.$context = context;
        this.$navigator = navigator;
        this.$router = sheetState2;
        this.$sessionState = sessionState;
        this.$coroutineScope = coroutineScope;
        this.$JalriliaContentCategory = jalriliaContentCategory;
        this.$showCompact = showCompact;
        this.$onDismiss = onDismiss;
        this.$applicationState = applicationState;
        this.$equipmentConnectionState = equipmentConnectionState;
        this.$player = analyticsTracker2;
        this.$favoriteState = favoriteState;
        this.$progressState = progressState;
        this.$indexState = indexState;
        this.$commentState = commentState;
        this.$elapsedTimeState = elapsedTimeState;
        this.$rankingState = rankingState;
    }

    @Override
    public final Object invoke(Object event, Object composer, Object changed) {
        MultiplayerEvent it = (MultiplayerEvent) event;
        Composer $composer = (Composer) composer;
        if (it.getVideo() != null) {
            // Both branches call N with their own integer key and close with H.
            $composer.N(-1390253229);
            Video video = it.getVideo();
            int id = video.getId();
            Video video2 = it.getVideo();
            // The download state is looked up by the video id and the qualities listed in the
            // video's training state.
            Set<VideoQuality> set = it.toTrainingState(video2).qualitiesAvailable;
            VideoViewModel videoViewModel = this.$viewModel;
            DownloadState download = videoViewModel.getDownloadState(id, set);
            // Pattern used below: the value from $composer.y() is reused unless it is
            // Composer.Companion.Empty or a checked input changed, in which case a new object is
            // built and handed to $composer.s. These first three callbacks have no checks, so they
            // are built only once.
            Object it2 = $composer.y();
            Object empty = Composer.Companion.Empty;
            if (it2 == empty) {
                it2 = new CancelAction(0);
                $composer.s(it2);
            }
            Function0 function0 = (Function0) it2;
            Object it3 = $composer.y();
            if (it3 == empty) {
                it3 = new ActionHandler(0);
                $composer.s(it3);
            }
            Function0 function02 = (Function0) it3;
            Object it4 = $composer.y();
            if (it4 == empty) {
                it4 = new IndexedCallback(3);
                $composer.s(it4);
            }
            Function1 function1 = (Function1) it4;
            boolean downloadChanged = $composer.e(download.contentId);
            Object it5 = $composer.y();
            // DownloadActions is rebuilt only when download.contentId changes. It wraps the three
            // cached callbacks above.
            if (downloadChanged || it5 == empty) {
                it5 = new DownloadComposables.DownloadActions(download, function0, function02, function1);
                $composer.s(it5);
            }
            DownloadComposables.DownloadActions downloadActions = (DownloadComposables.DownloadActions) it5;
            Video video3 = it.getVideo();
            Integer videoId = video3.getId();
            // The effect is rebuilt when z reports a change in the download actions, the view
            // model or the event. ph7.e then receives it with the boxed video id as its key.
            boolean effectChanged = $composer.z(downloadActions) | $composer.z(videoViewModel) | $composer.z(it);
            Object it6 = $composer.y();
            if (effectChanged || it6 == empty) {
                it6 = new VideoEventEffect(downloadActions, videoViewModel, it, null);
                $composer.s(it6);
            }
            ph7.e($composer, videoId, (Function2) it6);
            ArrayList result = cg3.w0(it.getParticipants());
            Author author = it.getAuthor();
            String username;
            // A null author or a null username falls back to an empty username, and a null author
            // also gives a null avatar. The author entry goes after the copied participants.
            if (author == null || (username = author.getUsername()) == null) {
                username = "";
            }
            Author author2 = it.getAuthor();
            String avatarUrl = author2 != null ? author2.getAvatarUrl() : null;
            result.add(new UserObject(0, null, username, null, avatarUrl, null, -265));
            TrainingViewModel3 trainingViewModel3 = this.$trainingViewModel;
            BaseContext appContext = trainingViewModel3.appContext;
            ButtonStyle environment = trainingViewModel3.getEnvironment();
            uol applicationState = this.$applicationState;
            ApplicationState applicationValue = (ApplicationState) applicationState.getValue();
            boolean videoIsFree = it.getVideoIsFree();
            Video video4 = it.getVideo();
            // The training state and the favorite state both come from toTrainingState on the same
            // video, and contentType is always SCENIC here.
            TrainingState trainingState = it.toTrainingState(video4);
            JalriliaContent contentType = JalriliaContent.SCENIC;
            Video video5 = it.getVideo();
            FavoriteState favorite = it.toTrainingState(video5).toFavoriteState();
            PlaylistState2 playlistState = (PlaylistState2) this.$favoriteState.getValue();
            boolean viewModelChanged = $composer.z(trainingViewModel3);
            Object it7 = $composer.y();
            // SuspendingCallLambda is checked only against the training view model.
            if (viewModelChanged || it7 == empty) {
                it7 = new SuspendingCallLambda(trainingViewModel3, null);
                $composer.s(it7);
            }
            Function1 function12 = (Function1) it7;
            boolean eventChanged = $composer.z(it);
            JalriliaContentCategory category = this.$JalriliaContentCategory;
            // A null category is checked as ordinal -1, so switching between null and a real
            // category still triggers a rebuild.
            boolean actionChanged = eventChanged | $composer.e(category == null ? -1 : category.ordinal()) | $composer.z(trainingViewModel3);
            Function1 onDismiss = this.$onDismiss;
            actionChanged = actionChanged | $composer.M(onDismiss) | $composer.M(applicationState);
            EquipmentConnectionState equipmentConnectionState = this.$equipmentConnectionState;
            actionChanged = actionChanged | $composer.z(equipmentConnectionState);
            Context context = this.$context;
            actionChanged = actionChanged | $composer.z(context);
            AnalyticsTracker2 player = this.$player;
            actionChanged = actionChanged | $composer.z(player);
            Navigator navigator = this.$navigator;
            actionChanged = actionChanged | $composer.M(navigator);
            Object it8 = $composer.y();
            // PlayEventAction is rebuilt when any checked input changes: the event, category, view
            // model, onDismiss, application state, equipment state, context, player or navigator.
            if (actionChanged || it8 == empty) {
                it8 = new PlayEventAction(it, trainingViewModel3, onDismiss, category, this.$progressState, this.$indexState, equipmentConnectionState, context, player, navigator, applicationState);
                $composer.s(it8);
            }
            Function0 function03 = (Function0) it8;
            // mx3.d wraps the event body with a fixed key, giving it the navigator, event, view
            // model, participant list and the comment, elapsed-time and ranking states.
            lx3 content = mx3.d(1133942619, new MultiplayerEventContent2(navigator, it, trainingViewModel3, result, this.$commentState, this.$elapsedTimeState, this.$rankingState, context), $composer);
            // Puts PlaylistState2.$stable at bit 18 and above, next to a fixed mask, for one of
            // the flag words passed to ContentDetails.
            int flags = 0x1180 | PlaylistState2.$stable << 18;
            // Most optional parameters are null. The video-free flag, cached download actions,
            // suspending callback, play action and wrapped content fill their own slots.
            ContentDetailsScreen.ContentDetails(context, appContext, environment, navigator, applicationValue, this.$router, this.$sessionState, this.$coroutineScope, trainingState, category, videoIsFree, null, contentType, favorite, downloadActions,
                    null, playlistState, null, null, null, function12, null, null, null, true, false, this.$showCompact, null, function03, content,
                    $composer, 134512640, flags, 805527552, 149850112);
            $composer.H();
        } else {
            // Without a video, ContentDetails is not called; only N, with this branch's key, and H
            // run.
            $composer.N(-1369462955);
            $composer.H();
        }
        return Unit.INSTANCE;
    }
}
