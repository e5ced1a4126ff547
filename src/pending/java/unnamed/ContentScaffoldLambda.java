/*
 * Composable body for a content detail screen. It captures every state holder, handler and model
 * the screen needs. When the composer runs it, it calls zpj.a with two slot lambdas built by
 * mx3.d: a ContentTopBar and a ContentBody. It then renders the current async state through
 * AsyncState.IdleState. If the composer allows a skip, nothing is emitted and G() is called
 * instead. The fields are final, so changing any input needs a new instance.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.AsyncState;
import com.jalrilia.ContentType;
import com.jalrilia.common.ui.TrainingState;
import com.jalrilia.download.DownloadComposables;
import com.jalrilia.like.LikeState;
import com.jalrilia.training.JalriliaContent;
import com.jalrilia.training.JalriliaContentCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentScaffoldLambda implements Function2 {
    public final Navigator navigator;
    /**
     * titleState is shared by both the top bar and the body. asyncState goes to the body and also
     * drives the state view rendered after the layout. The other upe holders are forwarded only to
     * the body.
     */
    public final upe titleState;
    public final ContentDetails details;
    public final TopBarBehavior topBarBehavior;
    public final ContentActions contentActions;
    public final EventHandler onStart;
    public final upe asyncState;
    public final TrainingState trainingState;
    public final ActionState startAction;
    public final LikeState likeState;
    public final Context context;
    public final JalriliaContent content;
    public final DownloadComposables.DownloadActions downloadActions;
    public final ActionState shareAction;
    public final JalriliaContentCategory category;
    public final EventHandler onShare;
    public final ActionState favoriteAction;
    /**
     * pageIndex is only forwarded to ContentBody.
     */
    public final int pageIndex;
    public final ContentType contentType;
    public final TrainingState previousTrainingState;
    public final EventHandler onFavorite;
    public final EventHandler onDownload;
    public final ActionState downloadAction;
    public final upe progressState;
    public final upe downloadProgressState;
    public final upe favoriteState;
    public final upe dialogState;
    /**
     * isLoggedIn and isDownloaded are fixed at construction, so a change in either needs a new
     * lambda.
     */
    public final boolean isLoggedIn;
    public final boolean isDownloaded;
    public final upe sheetState;
    public final upe scrollState;
    public final ContentCallbacks callbacks;

    /**
     * The parameter order differs from the field order. Many parameters share types (EventHandler,
     * upe, ActionState, TrainingState, boolean), so a swapped argument compiles without error.
     * Callers must follow this exact order.
     */
    public ContentScaffoldLambda(int pageIndex, ContentActions contentActions, ContentDetails details, Navigator navigator,
            ContentCallbacks callbacks, EventHandler onStart, EventHandler onShare, EventHandler onFavorite,
            EventHandler onDownload, TopBarBehavior topBarBehavior, upe titleState, upe asyncState, upe progressState,
            upe downloadProgressState, upe favoriteState, upe dialogState, upe sheetState, upe scrollState,
            ActionState startAction, ActionState shareAction, ActionState favoriteAction, ActionState downloadAction,
            Context context, ContentType contentType, TrainingState trainingState, TrainingState previousTrainingState,
            DownloadComposables.DownloadActions downloadActions, LikeState likeState, JalriliaContent content,
            JalriliaContentCategory category, boolean isLoggedIn, boolean isDownloaded) {
        this.navigator = navigator;
        this.titleState = titleState;
        this.details = details;
        this.topBarBehavior = topBarBehavior;
        this.contentActions = contentActions;
        this.onStart = onStart;
        this.asyncState = asyncState;
        this.trainingState = trainingState;
        this.startAction = startAction;
        this.likeState = likeState;
        this.context = context;
        this.content = content;
        this.downloadActions = downloadActions;
        this.shareAction = shareAction;
        this.category = category;
        this.onShare = onShare;
        this.favoriteAction = favoriteAction;
        this.pageIndex = pageIndex;
        this.contentType = contentType;
        this.previousTrainingState = previousTrainingState;
        this.onFavorite = onFavorite;
        this.onDownload = onDownload;
        this.downloadAction = downloadAction;
        this.progressState = progressState;
        this.downloadProgressState = downloadProgressState;
        this.favoriteState = favoriteState;
        this.dialogState = dialogState;
        this.isLoggedIn = isLoggedIn;
        this.isDownloaded = isDownloaded;
        this.sheetState = sheetState;
        this.scrollState = scrollState;
        this.callbacks = callbacks;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        // intValue is the changed-flags mask passed in by the composer.
        int intValue = (Integer) obj2;
        // r gets bit 0 as the force flag, plus whether the low two bits differ from 2. If it
        // returns false, the else branch runs.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            // The top bar slot receives only details, navigator, topBarBehavior and titleState.
            // The body slot receives every captured field. Each slot is wrapped by mx3.d with its
            // own fixed integer. The trailing integer constants are passed unchanged.
            zpj.a(null, mx3.d(-1451021952, new ContentTopBar(this.details, this.navigator, this.topBarBehavior, this.titleState), composer), null, null, null, 0, 0L, 0L, null,
                    mx3.d(960110987, new ContentBody(this.pageIndex, this.contentActions, this.details, this.navigator, this.callbacks, this.onStart, this.onShare, this.onFavorite, this.onDownload, this.topBarBehavior, this.asyncState, this.progressState, this.downloadProgressState, this.favoriteState, this.dialogState, this.titleState, this.sheetState, this.scrollState, this.startAction, this.shareAction, this.favoriteAction, this.downloadAction, this.context, this.contentType, this.trainingState, this.previousTrainingState, this.downloadActions, this.likeState, this.content, this.category, this.isLoggedIn, this.isDownloaded), composer),
                    composer, 805306416, 509);
            // Emitted after the zpj.a call in the same pass. It reads asyncState's current value
            // every time this branch runs.
            AsyncState.IdleState.INSTANCE.Render((AsyncState) this.asyncState.getValue(), StateOverlayDefaults.modifier, composer, 440);
        } else {
            // Taken when r returns false. None of this lambda's children are emitted again.
            composer.G();
        }
        return Unit.a;
    }
}
