/*
 * Composes the training-content screen for one TrainingState passed as the first argument. It
 * keeps several remembered flags and callbacks, shows a prompt dialog and a location permission
 * gate, and builds DownloadActions. When the content has the DOWNLOAD feature it also runs
 * download request and cancel effects. Then, depending on alternateLayout, it renders a scaled
 * SearchPlaybackLambda or an optional feeling screen followed by ContentDetailsScreen. Whenever
 * the body runs it ends with the add-favorite dialog and the loading overlay, and callbacks that
 * close over fields or the state are rebuilt when the composer's checks on those values return
 * true.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.compose.runtime.Composer;

import com.jalrilia.ContentType;
import com.jalrilia.common.ui.TrainingState;
import com.jalrilia.content.VideoQuality;
import com.jalrilia.contentdetails.ContentDetailsScreen;
import com.jalrilia.contentdetails.FeelingScreen;
import com.jalrilia.download.DownloadState;
import com.jalrilia.download.Downloads;
import com.jalrilia.favorite.FavoriteState;
import com.jalrilia.like.LikeState;
import com.jalrilia.training.JalriliaContent;
import com.jalrilia.training.JalriliaContentCategory;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

public final class TrainingContentLambda3 implements Function3 {
    public final Navigator navigator;
    public final boolean isPremium;
    public final JalriliaContent content;
    public final JalriliaContentCategory category;
    /**
     * Its value is read as the ContentInfo for ContentDetails; PromptCallback and both layout
     * lambdas also receive it.
     */
    public final ValueHolder contentState;
    public final Context context;
    public final AnalyticsTracker2 downloadManager;
    public final DownloadRepository downloadRepository;
    public final CoroutineScope progressTracker;
    public final SheetState2 contentStore;
    /**
     * Handed to ProgressCallback, both layout lambdas and ContentDetails.
     */
    public final MutableState showAlert;
    public final EquipmentConnectionState settings;
    public final TrainingListViewModel appServices;
    /**
     * The location-settings launcher is composed only when this is true and
     * settings.jalriliaProfile is non-null; LocationCallback and LocationDismissCallback both
     * capture it.
     */
    public final MutableState locationEnabled;
    public final boolean autoPlay;
    public final String contentTitle;
    public final PlaylistViewModel feedbackHelper;
    public final ContentType contentType;
    public final String contentId;
    public final String contentUrl;
    /**
     * Captured by PlayCallback and both layout lambdas, and its check is one of PlayCallback's
     * rebuild keys.
     */
    public final MutableState likeFlag;
    /**
     * Its value decides whether the add-favorite dialog at the end is shown; ToggleLambda,
     * FavoriteCallback and ActionRunner9 each capture it.
     */
    public final MutableState favoriteFlag;
    public final int startPosition;
    /**
     * Its value is the first flag given to PromptDialog.show; PromptCallback and both layout
     * lambdas also receive it.
     */
    public final MutableState trainingFlag;
    public final FilterResult sortOrder;
    public final ValueHolder selectionState;
    public final FilterResult selectionSort;
    public final ValueHolder selectionFlag;
    public final FilterResult sessionSort;
    public final TrainingState currentTraining;
    public final FilterResult sessionFilter;
    public final ValueHolder progressState;
    public final MutableState listState;
    public final boolean isLoggedIn;
    /**
     * Read only in the standard layout, as the PlaylistState2 passed to ContentDetails.
     */
    public final ValueHolder playlistState;

    /**
     * Arguments are assigned in the order below, which differs from the field declaration order.
     * The 29th argument, a TrainingState, becomes currentTraining, and the 30th and 31st
     * FilterResults become sessionSort and sessionFilter. The last boolean is isLoggedIn, and the
     * final MutableState is playlistState.
     */
    public TrainingContentLambda3(Navigator navigator, boolean z, JalriliaContent jalriliaContent, JalriliaContentCategory jalriliaContentCategory, MutableState mutableState, Context context, AnalyticsTracker2 analyticsTracker2, DownloadRepository downloadRepository, CoroutineScope coroutineScope, SheetState2 sheetState2, MutableState mutableState2, EquipmentConnectionState equipmentConnectionState, TrainingListViewModel trainingListViewModel, MutableState mutableState3, boolean z2, String str, PlaylistViewModel playlistViewModel, ContentType contentType, String str2, String str3, MutableState mutableState4, MutableState mutableState5, int i, MutableState mutableState6, FilterResult filterResult, MutableState mutableState7, FilterResult filterResult2, MutableState mutableState8, TrainingState trainingState, FilterResult filterResult3, FilterResult filterResult4, MutableState mutableState9, MutableState mutableState10, boolean z3, MutableState mutableState11) {
        this.navigator = navigator;
        this.isPremium = z;
        this.content = jalriliaContent;
        this.category = jalriliaContentCategory;
        this.contentState = mutableState;
        this.context = context;
        this.downloadManager = analyticsTracker2;
        this.downloadRepository = downloadRepository;
        this.progressTracker = coroutineScope;
        this.contentStore = sheetState2;
        this.showAlert = mutableState2;
        this.settings = equipmentConnectionState;
        this.appServices = trainingListViewModel;
        this.locationEnabled = mutableState3;
        this.autoPlay = z2;
        this.contentTitle = str;
        this.feedbackHelper = playlistViewModel;
        this.contentType = contentType;
        this.contentId = str2;
        this.contentUrl = str3;
        this.likeFlag = mutableState4;
        this.favoriteFlag = mutableState5;
        this.startPosition = i;
        this.trainingFlag = mutableState6;
        this.sortOrder = filterResult;
        this.selectionState = mutableState7;
        this.selectionSort = filterResult2;
        this.selectionFlag = mutableState8;
        this.currentTraining = trainingState;
        this.sessionSort = filterResult3;
        this.sessionFilter = filterResult4;
        this.progressState = mutableState9;
        this.listState = mutableState10;
        this.isLoggedIn = z3;
        this.playlistState = mutableState11;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        TrainingState trainingState = (TrainingState) obj;
        Composer composer = (Composer) obj2;
        int flags = ((Integer) obj3).intValue();
        // Throws NullPointerException for a null state before id, contentType2 and
        // qualitiesAvailable are read.
        trainingState.getClass();
        int id = trainingState.id;
        ContentType contentType2 = trainingState.contentType2;
        Set<VideoQuality> qualitiesAvailable = trainingState.qualitiesAvailable;
        // When bits 2 and 4 are both clear, the state's change bit is worked out: M is used if bit
        // 8 is clear and z if it is set. A true result ORs in 4 and a false one 2, so flags = 1
        // with a true result becomes 5.
        if ((flags & 6) == 0) {
            flags |= ((flags & 8) == 0 ? composer.M(trainingState) : composer.z(trainingState)) ? 4 : 2;
        }
        // (flags & 19) != 18 is false only when bits 16 and 2 are set and bit 1 is clear, as with
        // flags = 18; r's result decides between composing the body and the G call at the end.
        if (composer.r(flags & 1, (flags & 19) != 18)) {
            // Every remembered value below follows one pattern: y reads a slot, a new value is
            // built when any of its listed checks returns true or the read equals empty, and s
            // stores it. Slots with no checks are built once and then reused.
            Object guidedSlot = composer.y();
            Composer.Companion.a empty = Composer.Companion.a;
            if (guidedSlot == empty) {
                // Starts true only when contentType2 is COACHING or SCENIC; because this slot has
                // no change check, a later contentType2 leaves the first value in place.
                guidedSlot = androidx.compose.runtime.i.g(Boolean.valueOf(ListFactory.of(new ContentType[]{ContentType.COACHING, ContentType.SCENIC}).contains(contentType2)));
                composer.s(guidedSlot);
            }
            MutableState guidedContent = (MutableState) guidedSlot;
            Object demoSlot = composer.y();
            if (demoSlot == empty) {
                // Starts false; DemoCallback captures it, and its value is what opens the location
                // permission gate.
                demoSlot = androidx.compose.runtime.i.g(Boolean.FALSE);
                composer.s(demoSlot);
            }
            MutableState demoRequested = (MutableState) demoSlot;
            MutableState trainingFlag = this.trainingFlag;
            boolean trainingFlagValue = ((Boolean) trainingFlag.getValue()).booleanValue();
            boolean guidedValue = ((Boolean) guidedContent.getValue()).booleanValue();
            Navigator navigator = this.navigator;
            boolean navigatorChanged = composer.M(navigator);
            Object promptDismissSlot = composer.y();
            if (navigatorChanged || promptDismissSlot == empty) {
                // ValueAdapter2 around the navigator, rebuilt only when the navigator check
                // returns true.
                promptDismissSlot = new ValueAdapter2(navigator, 1);
                composer.s(promptDismissSlot);
            }
            Function0 onPromptDismiss = (Function0) promptDismissSlot;
            boolean isPremium = this.isPremium;
            // bit pattern 4 in the low flags means the training state is known to have changed
            int stateFlags = flags & 14;
            JalriliaContent content = this.content;
            JalriliaContentCategory category = this.category;
            ValueHolder contentState = this.contentState;
            Context context = this.context;
            AnalyticsTracker2 downloadManager = this.downloadManager;
            // Using | rather than || evaluates every check on each run. A null category is keyed
            // as -1, so it never matches an ordinal. The state term itself short-circuits, so
            // z(trainingState) runs only when bit 8 is set and the pattern is not 4.
            boolean promptChanged = composer.b(isPremium) | (stateFlags == 4 || ((flags & 8) != 0 && composer.z(trainingState))) | composer.e(content.ordinal()) | composer.e(category == null ? -1 : category.ordinal()) | composer.M(contentState) | composer.z(context) | composer.z(downloadManager) | composer.M(navigator);
            Object promptSlot = composer.y();
            if (promptChanged || promptSlot == empty) {
                promptSlot = new PromptCallback(isPremium, context, downloadManager, navigator, category, trainingState, guidedContent, trainingFlag, demoRequested, content, contentState);
                composer.s(promptSlot);
            }
            // trainingFlag's value is the first visibility argument and guidedContent's the
            // second; PromptCallback, which holds both states and demoRequested, is passed as the
            // second Function0.
            PromptDialog.show(trainingFlagValue, guidedValue, onPromptDismiss, (Function0) promptSlot, composer, 0, 0);
            boolean demoValue = ((Boolean) demoRequested.getValue()).booleanValue();
            // The same state-changed test as in promptChanged, evaluated again for the demo
            // callback's key.
            boolean stateChanged = stateFlags == 4 || ((flags & 8) != 0 && composer.z(trainingState));
            boolean demoChanged = composer.z(context) | stateChanged;
            Object demoCallbackSlot = composer.y();
            if (demoChanged || demoCallbackSlot == empty) {
                demoCallbackSlot = new DemoCallback(trainingState, context, demoRequested);
                composer.s(demoCallbackSlot);
            }
            // The gate gets demoRequested's value and DemoCallback, which captures the state,
            // context and demoRequested, as its Function1.
            PermissionGates.locationPermissionGate(demoValue, (Function1) demoCallbackSlot, composer, 0, 0);
            // secondaryVisible and loadingVisible start false and scaleUp starts true; each is
            // created once and handed to whichever layout lambda is composed.
            Object secondarySlot = composer.y();
            if (secondarySlot == empty) {
                secondarySlot = androidx.compose.runtime.i.g(Boolean.FALSE);
                composer.s(secondarySlot);
            }
            MutableState secondaryVisible = (MutableState) secondarySlot;
            Object scaleSlot = composer.y();
            if (scaleSlot == empty) {
                scaleSlot = androidx.compose.runtime.i.g(Boolean.TRUE);
                composer.s(scaleSlot);
            }
            MutableState scaleUp = (MutableState) scaleSlot;
            Object loadingSlot = composer.y();
            if (loadingSlot == empty) {
                loadingSlot = androidx.compose.runtime.i.g(Boolean.FALSE);
                composer.s(loadingSlot);
            }
            MutableState loadingVisible = (MutableState) loadingSlot;
            // Built fresh on every run from the state's id, contentType2 and hasLiked, without
            // remembering.
            LikeState likeState = new LikeState(id, contentType2, trainingState.hasLiked, null);
            Object[] inputs = new Object[0];
            Object initSlot = composer.y();
            if (initSlot == empty) {
                initSlot = new DismissCallback();
                composer.s(initSlot);
            }
            // DismissCallback, created once, is the Function0 handed to
            // RememberHelper.rememberSaveable with an empty input array, and the result is used as
            // the MutableState downloadDialog.
            MutableState downloadDialog = (MutableState) RememberHelper.rememberSaveable(inputs, (Function0) initSlot, composer, 48);
            DownloadRepository downloadRepository = this.downloadRepository;
            // Queried from the repository on every run, with no remembering, using the state's id
            // and its available qualities.
            DownloadState downloadState = downloadRepository.getDownloadState(id, qualitiesAvailable);
            CoroutineScope progressTracker = this.progressTracker;
            SheetState2 contentStore = this.contentStore;
            MutableState showAlert = this.showAlert;
            // ProgressCallback is rebuilt when any of downloadDialog, progressTracker,
            // contentStore or showAlert reports a change.
            boolean progressChanged = composer.M(downloadDialog) | composer.z(progressTracker) | composer.z(contentStore) | composer.M(showAlert);
            Object progressSlot = composer.y();
            if (progressChanged || progressSlot == empty) {
                progressSlot = new ProgressCallback(progressTracker, downloadDialog, contentStore, showAlert);
                composer.s(progressSlot);
            }
            Function0 onProgress = (Function0) progressSlot;
            // The cancel and select callbacks both close over downloadDialog alone and are rebuilt
            // only when its check returns true.
            boolean cancelChanged = composer.M(downloadDialog);
            Object cancelSlot = composer.y();
            if (cancelChanged || cancelSlot == empty) {
                cancelSlot = new CancelCallback(downloadDialog, 0);
                composer.s(cancelSlot);
            }
            Function0 onCancel = (Function0) cancelSlot;
            boolean selectChanged = composer.M(downloadDialog);
            Object selectSlot = composer.y();
            if (selectChanged || selectSlot == empty) {
                selectSlot = new SelectCallback(0, downloadDialog);
                composer.s(selectSlot);
            }
            Function1 onSelect = (Function1) selectSlot;
            // Throws NullPointerException if any of the three callbacks is null, before they go
            // into DownloadActions.
            onProgress.getClass();
            onCancel.getClass();
            onSelect.getClass();
            // DownloadActions is keyed only by downloadState.contentId, so a new DownloadState
            // with the same contentId keeps the earlier actions object and its earlier state and
            // callbacks.
            boolean downloadChanged = composer.e(downloadState.contentId);
            Object actionsSlot = composer.y();
            if (downloadChanged || actionsSlot == empty) {
                actionsSlot = new Downloads.DownloadActions(downloadState, onProgress, onCancel, onSelect);
                composer.s(actionsSlot);
            }
            Downloads.DownloadActions downloadActions = (Downloads.DownloadActions) actionsSlot;
            // Download effects run only for content whose features include DOWNLOAD. Each branch
            // opens with N under its own constant and closes with H, so both paths keep a matching
            // N/H pair.
            if (content.features.contains(ContentFeature.DOWNLOAD)) {
                composer.N(626789531);
                boolean requestChanged = composer.z(downloadActions) | composer.z(downloadRepository) | (stateFlags == 4 || ((flags & 8) != 0 && composer.z(trainingState)));
                Object requestSlot = composer.y();
                if (requestChanged || requestSlot == empty) {
                    requestSlot = new DownloadRequestLambda(downloadActions, downloadRepository, trainingState, null);
                    composer.s(requestSlot);
                }
                // The request effect is keyed by qualitiesAvailable and runs
                // DownloadRequestLambda, which holds the actions, repository and state.
                SideEffectRunner.runEffect(composer, qualitiesAvailable, (Function2) requestSlot);
                // Read after the request effect is set up, this value keys the cancel effect that
                // follows.
                DownloadState currentState = downloadActions.currentState();
                boolean cancelEffectChanged = composer.z(downloadActions) | composer.z(downloadRepository) | (stateFlags == 4 || ((flags & 8) != 0 && composer.z(trainingState)));
                Object cancelEffectSlot = composer.y();
                if (cancelEffectChanged || cancelEffectSlot == empty) {
                    cancelEffectSlot = new DownloadCancelLambda(downloadActions, downloadRepository, trainingState, null);
                    composer.s(cancelEffectSlot);
                }
                SideEffectRunner.runEffect(composer, currentState, (Function2) cancelEffectSlot);
                composer.H();
            } else {
                composer.N(627552565);
                composer.H();
            }
            MutableState locationEnabled = this.locationEnabled;
            boolean locationValue = ((Boolean) locationEnabled.getValue()).booleanValue();
            TrainingListViewModel appServices = this.appServices;
            // Without both conditions, only N and H are called with a different constant.
            if (locationValue && this.settings.jalriliaProfile != null) {
                composer.N(627741417);
                PackageManager packageManager = context.getPackageManager();
                // Throws NullPointerException if getPackageManager returned null.
                packageManager.getClass();
                BaseContext appContext = appServices.appContext;
                // Intent for the Android location source settings screen, passed to the launcher
                // with the package manager.
                Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                boolean locationChanged = composer.z(context) | composer.M(locationEnabled);
                Object locationSlot = composer.y();
                if (locationChanged || locationSlot == empty) {
                    // LocationCallback captures context and locationEnabled, while
                    // LocationDismissCallback captures only locationEnabled, so its rebuild check
                    // watches that state alone.
                    locationSlot = new LocationCallback(0, context, locationEnabled);
                    composer.s(locationSlot);
                }
                Function1 onLocationResult = (Function1) locationSlot;
                boolean locationDismissChanged = composer.M(locationEnabled);
                Object locationDismissSlot = composer.y();
                if (locationDismissChanged || locationDismissSlot == empty) {
                    locationDismissSlot = new LocationDismissCallback(locationEnabled);
                    composer.s(locationDismissSlot);
                }
                LocationSettingsLauncher.launch(null, appContext, packageManager, intent, onLocationResult, (Function0) locationDismissSlot, composer, 0);
                composer.H();
            } else {
                composer.N(628316405);
                composer.H();
            }
            // baseContext.alternateLayout picks the layout; the locals read below are shared by
            // both branches.
            BaseContext baseContext = appServices.appContext;
            SharedPreferences preferences = appServices.preferences;
            boolean alternateLayout = baseContext.alternateLayout;
            boolean autoPlay = this.autoPlay;
            ContentType contentType = this.contentType;
            MutableState likeFlag = this.likeFlag;
            MutableState favoriteFlag = this.favoriteFlag;
            int startPosition = this.startPosition;
            FilterResult sortOrder = this.sortOrder;
            ValueHolder selectionState = this.selectionState;
            FilterResult selectionSort = this.selectionSort;
            ValueHolder selectionFlag = this.selectionFlag;
            TrainingState currentTraining = this.currentTraining;
            FilterResult sessionSort = this.sessionSort;
            FilterResult sessionFilter = this.sessionFilter;
            ValueHolder progressState = this.progressState;
            MutableState listState = this.listState;
            boolean isLoggedIn = this.isLoggedIn;
            if (alternateLayout) {
                composer.N(657813463);
                // scaleUp true gives 1000.0f and false gives 0.5f. SearchPlaybackLambda gets the
                // same captured values as ContentScaffoldLambda in the other branch, except that
                // showAlert comes after loadingVisible instead of before likeFlag.
                ScaleProvider.provide(((Boolean) scaleUp.getValue()).booleanValue() ? 1000.0f : 0.5f,
                        ComposableLambdaKt.composableLambda(composer, 60180119, true, new SearchPlaybackLambda(startPosition, appServices, progressTracker, navigator, downloadRepository, sortOrder, selectionSort, sessionSort, sessionFilter, contentStore, likeFlag, secondaryVisible, listState, scaleUp, loadingVisible, showAlert, trainingFlag, downloadDialog, contentState, selectionState, selectionFlag, progressState, context, contentType, trainingState, currentTraining, downloadActions, likeState, content, category, autoPlay, isLoggedIn)), composer, 384);
                composer.H();
            } else {
                composer.N(658137816);
                // The feeling screen is shown unless the enable_feeling_screen preference is
                // false; a missing key counts as enabled.
                if (preferences.getBoolean("enable_feeling_screen", true)) {
                    composer.N(658160818);
                    // This flow chain and its state are built once per appServices and kept in a
                    // slot.
                    boolean feelingStateChanged = composer.z(appServices);
                    Object feelingStateSlot = composer.y();
                    if (feelingStateChanged || feelingStateSlot == empty) {
                        FeelingRepository feelingRepository = appServices.feelingRepository;
                        // The chain runs observe() on the data source, maps it through
                        // FeelingTransform, wraps it in FeelingFlow and turns it into a FlowState
                        // with FlowSharing.stateIn, in the scope from
                        // ViewModelScopes.scopeOf(appServices).
                        SourceFlow sourceFlow = feelingRepository.dataSource.observe();
                        FeelingTransform transform = new FeelingTransform(feelingRepository, null);
                        TransformFlow transformFlow = new TransformFlow(sourceFlow, transform);
                        feelingStateSlot = FlowSharing.stateIn(new FeelingFlow(transformFlow, feelingRepository), ViewModelScopes.scopeOf(appServices), new SharingPolicy(5000L, Long.MAX_VALUE), null);
                        composer.s(feelingStateSlot);
                    }
                    FlowState feelingState = (FlowState) feelingStateSlot;
                    boolean feelingChanged = composer.M(navigator);
                    Object feelingSlot = composer.y();
                    if (feelingChanged || feelingSlot == empty) {
                        feelingSlot = new FeelingCallback(navigator, 0);
                        composer.s(feelingSlot);
                    }
                    FeelingScreen.show(feelingState, (Function1) feelingSlot, composer, 0);
                    composer.H();
                } else {
                    composer.N(658348213);
                    composer.H();
                }
                BaseContext appContext = appServices.appContext;
                Environment environment = appServices.getEnvironment();
                // The current values of contentState, listState and playlistState are read here
                // and handed to ContentDetails for this run.
                ContentInfo contentInfo = (ContentInfo) contentState.getValue();
                List list = (List) listState.getValue();
                FavoriteState favoriteState = trainingState.toFavoriteState();
                PlaylistState2 playlist = (PlaylistState2) this.playlistState.getValue();
                boolean soundAvailable = trainingState.soundAvailable;
                // Defaults to false when the preference is absent.
                boolean detailsOption = preferences.getBoolean(PreferenceKeys.contentDetailsFlag, false);
                // ContentLoadLambda is keyed by progressTracker, downloadRepository, the
                // state-changed test, contentTitle and contentStore, which are the five values it
                // captures.
                boolean loadChanged = composer.z(progressTracker) | composer.z(downloadRepository) | (stateFlags == 4 || ((flags & 8) != 0 && composer.z(trainingState)));
                String contentTitle = this.contentTitle;
                boolean loadChanged2 = loadChanged | composer.M(contentTitle) | composer.z(contentStore);
                Object loadSlot = composer.y();
                if (loadChanged2 || loadSlot == empty) {
                    loadSlot = new ContentLoadLambda(progressTracker, downloadRepository, trainingState, contentTitle, contentStore);
                    composer.s(loadSlot);
                }
                Function1 onLoad = (Function1) loadSlot;
                PlaylistViewModel feedbackHelper = this.feedbackHelper;
                boolean feedbackChanged = composer.z(feedbackHelper);
                Object feedbackSlot = composer.y();
                if (feedbackChanged || feedbackSlot == empty) {
                    feedbackSlot = new FeedbackLambda(feedbackHelper, 0);
                    composer.s(feedbackSlot);
                }
                Function1 onFeedback = (Function1) feedbackSlot;
                // ContentActionLambda's keys match its captures: the state, the contentType
                // ordinal, feedbackHelper, contentId and contentUrl.
                boolean actionChanged = (stateFlags == 4 || ((flags & 8) != 0 && composer.z(trainingState))) | composer.e(contentType.ordinal()) | composer.z(feedbackHelper);
                String contentId = this.contentId;
                boolean actionChanged2 = actionChanged | composer.M(contentId);
                String contentUrl = this.contentUrl;
                boolean actionChanged3 = actionChanged2 | composer.M(contentUrl);
                Object actionSlot = composer.y();
                if (actionChanged3 || actionSlot == empty) {
                    actionSlot = new ContentActionLambda(trainingState, contentType, feedbackHelper, contentId, contentUrl);
                    composer.s(actionSlot);
                }
                Function1 onContentAction = (Function1) actionSlot;
                // ContentSaveAction uses the same keys except contentId and contentUrl, which it
                // does not capture.
                boolean saveChanged = composer.z(feedbackHelper) | (stateFlags == 4 || ((flags & 8) != 0 && composer.z(trainingState))) | composer.e(contentType.ordinal());
                Object saveSlot = composer.y();
                if (saveChanged || saveSlot == empty) {
                    saveSlot = new ContentSaveAction(feedbackHelper, trainingState, contentType);
                    composer.s(saveSlot);
                }
                Function1 onSave = (Function1) saveSlot;
                // ResumeLambda, ContentTypeSuspendLambda and DismissLambda each close over
                // appServices only and are rebuilt when its check returns true; ResumeLambda and
                // ContentTypeSuspendLambda get null as their second argument.
                boolean resumeChanged = composer.z(appServices);
                Object resumeSlot = composer.y();
                if (resumeChanged || resumeSlot == empty) {
                    resumeSlot = new ResumeLambda(appServices, null);
                    composer.s(resumeSlot);
                }
                Function1 onResume = (Function1) resumeSlot;
                boolean typeChanged = composer.z(appServices);
                Object typeSlot = composer.y();
                if (typeChanged || typeSlot == empty) {
                    typeSlot = new ContentTypeSuspendLambda(appServices, null);
                    composer.s(typeSlot);
                }
                Function4 onContentType = (Function4) typeSlot;
                // PlayCallback is rebuilt when any of likeFlag, progressTracker, contentStore or
                // navigator reports a change.
                boolean playChanged = composer.M(likeFlag) | composer.z(progressTracker) | composer.z(contentStore) | composer.M(navigator);
                Object playSlot = composer.y();
                if (playChanged || playSlot == empty) {
                    playSlot = new PlayCallback(progressTracker, navigator, contentStore, likeFlag);
                    composer.s(playSlot);
                }
                Function0 onPlay = (Function0) playSlot;
                boolean toggleChanged = composer.M(favoriteFlag);
                Object toggleSlot = composer.y();
                if (toggleChanged || toggleSlot == empty) {
                    toggleSlot = new ToggleLambda(favoriteFlag, 0);
                    composer.s(toggleSlot);
                }
                Function0 onToggle = (Function0) toggleSlot;
                boolean dismissChanged = composer.z(appServices);
                Object dismissSlot = composer.y();
                if (dismissChanged || dismissSlot == empty) {
                    dismissSlot = new DismissLambda(appServices, 0);
                    composer.s(dismissSlot);
                }
                Function1 onDismiss = (Function1) dismissSlot;
                Croner scaffold = ComposableLambdaKt.composableLambda(composer, -1214548548, true, new ContentScaffoldLambda(startPosition, appServices, progressTracker, navigator, downloadRepository, sortOrder, selectionSort, sessionSort, sessionFilter, contentStore, showAlert, likeFlag, secondaryVisible, listState, scaleUp, loadingVisible, trainingFlag, downloadDialog, contentState, selectionState, selectionFlag, progressState, context, contentType, trainingState, currentTraining, downloadActions, likeState, content, category, autoPlay, isLoggedIn));
                // Shift binds tighter than |, so this is 0x1000 | (PlaylistState2.stable << 18);
                // with stable = 1 it is 0x1000 | 0x40000 = 0x41000.
                int stableFlags = 0x1000 | PlaylistState2.stable << 18;
                // flags << 24 & 0xe000000 moves the flag bits worth 2, 4 and 8 up to bits 25 to
                // 27. For example, stateFlags = 4 gives 0x4000000, and ORing with 0x8048000 gives
                // 0xC048000.
                ContentDetailsScreen.ContentDetails(context, appContext, environment, navigator, contentInfo, contentStore, showAlert, progressTracker, trainingState, category, autoPlay, list, content, favoriteState,
                        downloadActions, onLoad, playlist, onFeedback, onContentAction, onSave, onResume, onContentType, onPlay,
                        onToggle, soundAvailable, detailsOption, isPremium, onDismiss, null, scaffold, composer, flags << 24 & 0xe000000 | 0x8048000, stableFlags,
                        805306368, 268435456);
                composer.H();
            }
            // Runs after either layout. FavoriteCallback captures appServices, startPosition and
            // favoriteFlag and is rebuilt when any of their checks returns true, while
            // ActionRunner9 with 2 depends only on favoriteFlag.
            boolean favoriteValue = ((Boolean) favoriteFlag.getValue()).booleanValue();
            boolean favoriteChanged = composer.M(favoriteFlag) | composer.z(appServices) | composer.e(startPosition);
            Object favoriteSlot = composer.y();
            if (favoriteChanged || favoriteSlot == empty) {
                favoriteSlot = new FavoriteCallback(appServices, startPosition, favoriteFlag);
                composer.s(favoriteSlot);
            }
            Function0 onFavoriteConfirm = (Function0) favoriteSlot;
            boolean favoriteDismissChanged = composer.M(favoriteFlag);
            Object favoriteDismissSlot = composer.y();
            if (favoriteDismissChanged || favoriteDismissSlot == empty) {
                favoriteDismissSlot = new ActionRunner9(favoriteFlag, 2);
                composer.s(favoriteDismissSlot);
            }
            Function0 onFavoriteDismiss = (Function0) favoriteDismissSlot;
            DialogComposables.DialogBody(favoriteValue, ComposableConstants.dialogIcon, R.string.add_favorite, "", 0, 0, onFavoriteConfirm, onFavoriteDismiss, composer, 3120, 48);
            // The overlay follows loadingVisible, and ResetFlagAction3 is created once because its
            // slot has no change check.
            boolean loadingValue = ((Boolean) loadingVisible.getValue()).booleanValue();
            Object resetSlot = composer.y();
            if (resetSlot == empty) {
                resetSlot = new ResetFlagAction3(loadingVisible);
                composer.s(resetSlot);
            }
            LoadingOverlay.show(loadingValue, (Function0) resetSlot, composer, 48);
        } else {
            // Taken when r returns false, so no dialog, effect or layout is composed on this run.
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
