/*
 * Composes one training card for the TrainingState passed to invoke. The card is a fixed-height,
 * full-width column with a background and a shape, carrying a semantics summary built from five
 * string resources and the training screen content. It then adds either a full TrainingCard or a
 * CompactTrainingCard, depending on whether the captured view model's context is premium.
 * Callbacks handed to the cards are stored and rebuilt only when the inputs they capture report a
 * change. Scenic, selectable and favorite values come from the captured trainingState field, while
 * card content and change checks use the invoke argument.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;

import com.jalrilia.ContentType;
import com.jalrilia.common.ui.TrainingState;
import com.jalrilia.content.VideoObject;
import com.jalrilia.download.DownloadComposables;
import com.jalrilia.favorite.FavoriteState;
import com.jalrilia.like.LikeState;
import com.jalrilia.training.JalriliaContent;
import com.jalrilia.training.user.UserObject;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasurePolicy;

public final class TrainingCardContent implements Function3 {
    public final TrainingState trainingState;
    public final TrainingListViewModel viewModel;
    public final FilterResult filterResult;
    public final LikeState likeState;
    public final Navigator navigator;
    public final Context context;
    public final JalriliaContent content;
    public final DownloadComposables.DownloadActions downloadActions;
    public final MutableState expandedState;
    public final ClickHandler5 applicationState;
    public final MutableState listState;
    public final MutableState pendingState;
    public final MutableState resultState;

    public TrainingCardContent(TrainingState trainingState, TrainingListViewModel viewModel, FilterResult filterResult, LikeState likeState, Navigator navigator, Context context, JalriliaContent content, DownloadComposables.DownloadActions downloadActions, MutableState expandedState, ClickHandler5 applicationState, MutableState listState, MutableState pendingState, MutableState resultState) {
        this.trainingState = trainingState;
        this.viewModel = viewModel;
        this.filterResult = filterResult;
        this.likeState = likeState;
        this.navigator = navigator;
        this.context = context;
        this.content = content;
        this.downloadActions = downloadActions;
        this.expandedState = expandedState;
        this.applicationState = applicationState;
        this.listState = listState;
        this.pendingState = pendingState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        TrainingState trainingState = (TrainingState) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        trainingState.getClass();
        // When the bits under mask 6 are zero, a status for trainingState is computed: 4 if the
        // composer's check returns true, otherwise 2, with bit 8 choosing between the M and z
        // checks. Flags that already carry those bits pass through unchanged.
        int i = (intValue & 6) == 0 ? intValue | (((intValue & 8) == 0 ? composer.M(trainingState) : composer.z(trainingState)) ? 4 : 2) : intValue;
        // With i equal to 18 (bits 2 and 16 set, bit 1 clear) the second argument is false; the
        // body runs only when r returns true.
        if (composer.r(i & 1, (i & 19) != 18)) {
            String title = StringResolver.stringResource(composer, 2132018376);
            String publicity = StringResolver.stringResource(composer, 2132018236);
            String uploadDate = StringResolver.stringResource(composer, 2132018238);
            String stats = StringResolver.stringResource(composer, 2132020511);
            String streams = StringResolver.stringResource(composer, 2132020440);
            long j = Color2.BACKGROUND;
            Modifier.Companion modifierCompanion = Modifier.Companion.INSTANCE;
            DpValues.Companion companion = DpValues.DEFAULT;
            // The modifier chain is built inside out: background with BACKGROUND and DEFAULT, full
            // width at fraction 1.0, height 432, then applyShape with DEFAULT.
            Modifier modifier = MatrixUtils.applyShape(PaddingModifier.height(PaddingModifier.fillWidth(Backgrounds.background(modifierCompanion, j, companion), 1.0f), 432.0f), companion);
            int changed = i & 14;
            // changed keeps the argument's low flag bits, and a value of 4 counts as a change
            // without asking the composer; the five strings are compared too, so new resource text
            // rebuilds the summary.
            boolean z = (changed == 4 || ((i & 8) != 0 && composer.z(trainingState))) | composer.M(title) | composer.M(publicity) | composer.M(uploadDate) | composer.M(stats) | composer.M(streams);
            Object summary = composer.y();
            Object empty = Composer.Companion.a;
            // Here and below, the value from y is reused unless an input check reports a change or
            // the value equals Composer.Companion.a; in either of those cases a fresh object is
            // made and passed to s.
            if (z || summary == empty) {
                TrainingStateSummary trainingStateSummary = new TrainingStateSummary(trainingState, title, publicity, uploadDate, stats, streams);
                composer.s(trainingStateSummary);
                summary = trainingStateSummary;
            }
            Modifier semanticsModifier = SemanticsModifiers.semantics(modifier, (Function1) summary);
            MeasurePolicy measurePolicy = ColumnMeasurePolicyFactory.create(Alignment2.Companion.DEFAULT, false);
            long keyHash = composer.n();
            // Folds the 64-bit key into an int by XORing its halves; 0x0000000100000002 gives 3.
            int hash = (int) (keyHash ^ (keyHash >>> 32));
            LocalValues localValues = composer.p();
            Modifier resolvedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, semanticsModifier);
            NodeApplier.Companion.getClass();
            ChildrenHost.DefaultNodeFactory nodeFactory = NodeApplier.Companion.nodeComposer;
            // A null result from l ends composition through invalidApplier, which throws, so the
            // node is never started without an applier.
            if (composer.l() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.C();
            // The node is started through F with nodeFactory when g returns true, otherwise
            // through q; in both cases the five setter calls follow before the matching t at the
            // end of the body.
            if (composer.g()) {
                composer.F(nodeFactory);
            } else {
                composer.q();
            }
            ComposerSetters.set(composer, measurePolicy, NodeApplier.Companion.densityAction);
            ComposerSetters.set(composer, localValues, NodeApplier.Companion.layoutDirectionAction);
            ComposerSetters.setHash(composer, hash, NodeApplier.Companion.indexAction);
            ComposerSetters.applyUpdate(composer, NodeApplier.Companion.applyCheckAction);
            ComposerSetters.set(composer, resolvedModifier, NodeApplier.Companion.viewConfigurationAction);
            TrainingState currentState = this.trainingState;
            boolean scenic = currentState.isScenic();
            MutableState expandedState = this.expandedState;
            boolean expanded = ((Boolean) expandedState.getValue()).booleanValue();
            // Moves the argument's flag bits from mask 14 to mask 112, so 4 becomes 32; both the
            // screen content and the compact card receive these shifted bits.
            int i2 = (i << 3) & 112;
            TrainingScreenKt.TrainingScreenContent(null, trainingState, scenic, expanded, false, composer, 0x30040 | i2, 17);
            TrainingListViewModel viewModel = this.viewModel;
            BaseContext appContext = viewModel.appContext;
            boolean isPremium = appContext.isPremium;
            LikeState likeState = this.likeState;
            Navigator navigator = this.navigator;
            ClickHandler5 applicationState = this.applicationState;
            // Each branch opens with N under its own key and ends with H.
            if (isPremium) {
                composer.N(-806428632);
                UserContext userContext = ((ApplicationState) applicationState.getValue()).userContext;
                ContentType contentType = trainingState.contentType2;
                VideoObject.AccessType accessType = trainingState.getAccessType();
                UserObject author = trainingState.author;
                Integer authorId = author != null ? Integer.valueOf(author.getId()) : null;
                EquipmentManager.getInstance().getClass();
                // isRunning negates UserContext.shouldHideStatic for this content type, access
                // type, author id (null when there is no author) and EquipmentManager's connection
                // state; it also keys the open action below.
                boolean isRunning = !UserContext.shouldHideStatic(userContext, contentType, accessType, null, authorId, EquipmentManager.isConnected(), 4);
                // isSelectable receives whether listState's list is non-empty, and its result is
                // ANDed with isPremium, which is already true inside this branch.
                boolean selectable = currentState.isSelectable(!((List) this.listState.getValue()).isEmpty()) && appContext.isPremium;
                FavoriteState favoriteState = currentState.toFavoriteState();
                Object setter = composer.y();
                // This setter has no input checks, so once stored it is reused and keeps pointing
                // at pendingState.
                if (setter == empty) {
                    setter = new MutableStateSetter(this.pendingState, 0);
                    composer.s(setter);
                }
                Function1 onStateChange = (Function1) setter;
                // The open action is rebuilt when isRunning, viewModel, navigator, trainingState
                // or context reports a change; resultState is captured but not checked.
                boolean openChanged = composer.b(isRunning) | composer.z(viewModel) | composer.M(navigator) | (changed == 4 || ((i & 8) != 0 && composer.z(trainingState)));
                Context context = this.context;
                boolean openChanged2 = openChanged | composer.z(context);
                Object openAction = composer.y();
                if (openChanged2 || openAction == empty) {
                    openAction = new TrainingOpenAction(isRunning, viewModel, navigator, trainingState, context, this.resultState);
                    composer.s(openAction);
                }
                Function0 onOpen = (Function0) openAction;
                boolean navigateChanged = composer.M(navigator) | (changed == 4 || ((i & 8) != 0 && composer.z(trainingState)));
                Object navigateAction = composer.y();
                if (navigateChanged || navigateAction == empty) {
                    navigateAction = new TrainingNavigateAction(navigator, trainingState);
                    composer.s(navigateAction);
                }
                Function0 onNavigate = (Function0) navigateAction;
                TrainingComposables3.TrainingCard(trainingState, onStateChange, selectable, isRunning, this.filterResult, favoriteState, likeState, onOpen, onNavigate, composer, changed | 0x90001b8);
                composer.H();
            } else {
                composer.N(-802272307);
                FavoriteState favoriteState = currentState.toFavoriteState();
                boolean expanded2 = ((Boolean) expandedState.getValue()).booleanValue();
                // Downloads are enabled only when the DOWNLOADS flag is on for both the app
                // context and the current user context.
                boolean downloadsEnabled = FeatureFlags.DOWNLOADS.isEnabled(appContext, ((ApplicationState) applicationState.getValue()).userContext);
                boolean navigatorChanged = composer.M(navigator);
                Object callback = composer.y();
                if (navigatorChanged || callback == empty) {
                    callback = new NavigatorCallback(navigator, 1);
                    composer.s(callback);
                }
                Function1 onNavigatorEvent = (Function1) callback;
                Object toggleAction = composer.y();
                if (toggleAction == empty) {
                    // Stored once with no input checks; it holds expandedState, whose value is
                    // read again on every pass for expanded2.
                    toggleAction = new StateToggleAction(0, expandedState);
                    composer.s(toggleAction);
                }
                Function0 onToggle = (Function0) toggleAction;
                boolean navigatorChanged2 = composer.M(navigator);
                boolean selectChanged = (changed == 4 || ((i & 8) != 0 && composer.z(trainingState))) | navigatorChanged2;
                Object selectAction = composer.y();
                if (selectChanged || selectAction == empty) {
                    // Rebuilt when trainingState or navigator reports a change.
                    selectAction = new TrainingSelectAction(navigator, trainingState);
                    composer.s(selectAction);
                }
                Function0 onSelect = (Function0) selectAction;
                CompactTrainingCard.INSTANCE.Content(this.content, trainingState, favoriteState, likeState, onNavigatorEvent, expanded2, onToggle, onSelect, this.downloadActions, downloadsEnabled, composer, i2 | 0x181240);
                composer.H();
            }
            composer.t();
        } else {
            // Reached when r returns false, so no strings, modifiers or callbacks are built on
            // this pass.
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
