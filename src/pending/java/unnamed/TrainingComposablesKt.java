/*
 * Builds the composable UI for a training screen and its parts with the Compose runtime: a
 * bordered list section, an icon-and-title row, a header row, a loading skeleton, an event card
 * and an event-status line. TrainingScreen is the hub. It resolves three view models, collects
 * their state streams, and keeps local flags in remembered slots. It then renders content, error
 * or idle views from the playlist state, with an optional modal sheet and alert dialog on top.
 * Every function follows the same steps: open a restart group, build a change mask from its
 * arguments, compose or skip, then register a lambda that re-invokes it with the same arguments
 * when its scope is invalidated.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import android.content.Context;

import androidx.compose.runtime.Composer;

import com.jalrilia.UiState;
import com.jalrilia.api.helper.model.multiplayer.event.MultiplayerEvent;
import com.jalrilia.training.JalriliaContentCategory;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import androidx.compose.ui.Alignment;

public final class TrainingComposablesKt {
    /**
     * Draws the list inside a full-width surface with 8-rounded corners, a secondary-text
     * background and a 2-wide border. The rows come from SelectionListContent, which receives both
     * the list and i. The list takes the first parameter slot of the change mask (bits 1 to 3) and
     * i takes the second (bits 4 to 6).
     */
    public static final void ListSection(int i, int i10, Composer composer, List list) {
        Composer composerImplStartRestartGroup = composer.startRestartGroup(1955136380);
        // Each slot records 2 for "same" or 4 for "different" (32 or 16 for the second slot). When
        // bit 8 of the caller's mask is set the list is compared with changedInstance (identity);
        // otherwise it is compared with changed (equals).
        int i11 = (((i10 & 8) == 0 ? composerImplStartRestartGroup.changed(list) : composerImplStartRestartGroup.changedInstance(list)) ? 4 : 2) | i10 | (composerImplStartRestartGroup.changed(i) ? 32 : 16);
        // 19 keeps the force bit plus the low bit of each slot, and 18 means both slots are "same"
        // with no force. For example, an unchanged list and an unchanged i give 2|16 = 18, so the
        // body is skipped.
        if (composerImplStartRestartGroup.shouldExecute((i11 & 19) != 18, i11 & 1)) {
            SurfaceComposables.surface(PaddingModifier.fillMaxWidth(Modifier.Companion, 1.0f), CornerShapes.rounded(8.0f), ((AppColors) composerImplStartRestartGroup.consume(AppColorsProvider.LocalAppColors)).textSecondary, 0L, 0.0f, 0.0f, BorderStrokes.create(ColorScheme3.listBorder, 2.0f), ComposableLambdaKt.composableLambda(composerImplStartRestartGroup, -1921808063, true, new SelectionListContent(i, list)), composerImplStartRestartGroup, 12582918, 56);
        } else {
            // Skipping keeps the previously emitted surface and everything under it untouched.
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        // The runtime returns null when this group needs no restart scope, so the update lambda is
        // registered only when one exists.
        ScopeUpdateScope scopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updateScope(new ListSectionUpdate(i, i10, list));
        }
    }

    /**
     * Emits a node holding an icon loaded from resource id i, followed by text resolved from
     * string resource i10, with 8 of spacing between them. i occupies slot 0 and i10 slot 1 of the
     * change mask, and i11 carries the caller's bits.
     */
    public static final void TitleText(int i, int i10, Composer composer, int i11) {
        Composer composerImplStartRestartGroup = composer.startRestartGroup(-1749108033);
        int i12 = (composerImplStartRestartGroup.changed(i) ? 4 : 2) | i11 | (composerImplStartRestartGroup.changed(i10) ? 32 : 16);
        if (composerImplStartRestartGroup.shouldExecute((i12 & 19) != 18, i12 & 1)) {
            // The trailing 1 marks the first padding value as defaulted, so only the 8 is applied,
            // as the second value, around a full-width modifier.
            Modifier modifierPadding = PaddingModifiers.paddingSymmetric(PaddingModifier.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 8.0f, 1);
            // The measure policy places children 8 apart and centres them vertically. The mask 54
            // marks both of these arguments as static.
            ColumnLayoutResult columnLayoutResultCreate = ColumnLayoutFactory.create(new ArrangementSpec.Spacing(8.0f, true, new SpacingAlignment()), Alignment.Companion.getCenterVertically(), composerImplStartRestartGroup, 54);
            // Folds the 64-bit compound key hash into an int by XOR-ing its high and low halves,
            // the same way Long.hashCode does. A hash of 0x0000000100000002 gives 3.
            long j = composerImplStartRestartGroup.getCompoundKeyHash();
            int i13 = (int) (j ^ (j >>> 32));
            CompositionLocals compositionLocalsCurrentScope = composerImplStartRestartGroup.currentCompositionLocalScope();
            // Resolves any composed modifiers in the chain against this composer before they are
            // attached to the node.
            Modifier modifierMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImplStartRestartGroup, modifierPadding);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Node emission needs an applier. invalidApplier throws, so the throw null after it is
            // never reached.
            if (composerImplStartRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // On first composition a new layout node is created from the factory. On later passes
            // the existing node at this slot is reused, so setters only push changed values.
            composerImplStartRestartGroup.startNode();
            if (composerImplStartRestartGroup.getInserting()) {
                composerImplStartRestartGroup.createNode(nodeFactory);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            // These setters must run after startNode and before the children, because each one
            // writes to the node that was just started. reconcile runs its check on that node
            // before the modifier is set.
            ComposerSetters.set(composerImplStartRestartGroup, columnLayoutResultCreate, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composerImplStartRestartGroup, compositionLocalsCurrentScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composerImplStartRestartGroup, i13, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composerImplStartRestartGroup, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composerImplStartRestartGroup, modifierMaterialized, ComposeUiNode.Companion.getSetModifier());
            // i12 & 14 passes only slot 0's bits (the icon id's change state) to the painter
            // loader, which expects the resource id in its own first slot.
            PainterImages.PainterImage(PainterFactory.loadPainterResource(i, i12 & 14, composerImplStartRestartGroup), null, null, ((AppColors) composerImplStartRestartGroup.consume(AppColorsProvider.LocalAppColors)).textPrimary, composerImplStartRestartGroup, 56, 4);
            // The title string is looked up from resource id i10 on every pass, and the text is
            // drawn in titleMedium with a fixed colour from ColorScheme3.
            String title = StringResolver.resolve(composerImplStartRestartGroup, i10);
            TextStyle sectionTitle = ((AppTypography) composerImplStartRestartGroup.consume(LocalTypography.local)).titleMedium;
            TextComposable.Text(title, null, ColorScheme3.titleText, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, sectionTitle, composerImplStartRestartGroup, 0, 0, 131066);
            composerImplStartRestartGroup.endNode();
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updateScope(new TitleTextUpdate(i, i10, i11));
        }
    }

    /**
     * Top-level screen. It resolves the training, playlist and download view models (from the
     * store owner when no instances are supplied), collects six state streams, sets up remembered
     * UI flags, a bottom sheet and a permission gate, and then renders by playlist state. The
     * parameters take change-mask slots 0 to 6 in order: i, navigator, category, the three view
     * models, and bottomSheetHost.
     */
    public static final void TrainingScreen(int i, Navigator navigator, JalriliaContentCategory jalriliaContentCategory, TrainingViewModel3 trainingViewModel3, PlaylistViewModel playlistViewModel, DownloadViewModel downloadViewModel, BottomSheetHost bottomSheetHost, Composer composer, int i10) {
        TrainingViewModel3 trainingViewModel32;
        PlaylistViewModel playlistViewModel2;
        DownloadViewModel downloadViewModel2;
        Composer composerImplStartRestartGroup = composer.startRestartGroup(1064093408);
        // The category is compared by ordinal, with null mapped to -1. 0x12400 forces the three
        // view-model slots (bits 10, 13 and 16) to read "same". Their real values are settled in
        // the defaults block below.
        int changed = i10 | (composerImplStartRestartGroup.changed(i) ? 4 : 2) | (composerImplStartRestartGroup.changed(navigator) ? 32 : 16) | (composerImplStartRestartGroup.changed(jalriliaContentCategory == null ? -1 : jalriliaContentCategory.ordinal()) ? 256 : 128) | 0x12400 | (composerImplStartRestartGroup.changed(bottomSheetHost) ? 1048576 : 524288);
        // 599187 keeps the force bit and the low bit of all seven slots, and 599186 means all
        // seven are "same" with no force. Any argument that differs, or a forced pass, runs the
        // body.
        if (composerImplStartRestartGroup.shouldExecute((599187 & changed) != 599186, changed & 1)) {
            composerImplStartRestartGroup.startDefaults();
            TrainingViewModel3 trainingViewModel33;
            DownloadViewModel downloadViewModel3;
            int i11;
            // A set bit 0 in the caller's mask with valid defaults means the defaults group can be
            // skipped and the passed-in view models reused. Otherwise all three are created from
            // the current store owner.
            if ((i10 & 1) != 0 && !composerImplStartRestartGroup.getDefaultsInvalid()) {
                composerImplStartRestartGroup.skipToGroupEnd();
                trainingViewModel33 = trainingViewModel3;
                downloadViewModel3 = downloadViewModel;
                // ~0x7fc00 clears bits 10 to 18, the change state of the three view-model slots,
                // because defaulted arguments carry no caller change information.
                i11 = changed & ~0x7fc00;
                playlistViewModel2 = playlistViewModel;
            } else {
                // The store owner is looked up separately before each view model. When any lookup
                // yields null, an error is logged and the function returns without composing the
                // screen.
                StoreOwner storeOwner = StoreOwnerLocal.current(composerImplStartRestartGroup);
                if (storeOwner == null) {
                    Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The factory and creation extras come from the owner's defaults. Each view model
                // is then created through the composer, keyed by its class, so repeated passes get
                // the same instance from the owner's store.
                ViewModelProviders.Factory factory = FactoryResolver.resolve(DefaultFactoryProvider.factoryOf(storeOwner), composerImplStartRestartGroup);
                ViewModelExtras extras = DefaultFactoryProvider.extrasOf(storeOwner);
                trainingViewModel33 = (TrainingViewModel3) ViewModelCreationKt.createViewModel(Reflection.a(TrainingViewModel3.class), storeOwner, factory, extras, composerImplStartRestartGroup);
                StoreOwner storeOwner2 = StoreOwnerLocal.current(composerImplStartRestartGroup);
                if (storeOwner2 == null) {
                    Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProviders.Factory factory2 = FactoryResolver.resolve(DefaultFactoryProvider.factoryOf(storeOwner2), composerImplStartRestartGroup);
                ViewModelExtras extras2 = DefaultFactoryProvider.extrasOf(storeOwner2);
                playlistViewModel2 = (PlaylistViewModel) ViewModelCreationKt.createViewModel(Reflection.a(PlaylistViewModel.class), storeOwner2, factory2, extras2, composerImplStartRestartGroup);
                StoreOwner storeOwner3 = StoreOwnerLocal.current(composerImplStartRestartGroup);
                if (storeOwner3 == null) {
                    Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProviders.Factory factory3 = FactoryResolver.resolve(DefaultFactoryProvider.factoryOf(storeOwner3), composerImplStartRestartGroup);
                ViewModelExtras extras3 = DefaultFactoryProvider.extrasOf(storeOwner3);
                downloadViewModel3 = (DownloadViewModel) ViewModelCreationKt.createViewModel(Reflection.a(DownloadViewModel.class), storeOwner3, factory3, extras3, composerImplStartRestartGroup);
                // Clears the same view-model change bits as the skip branch does, so later checks
                // such as (i11 & 14) and (i11 & 112) see only the caller's real arguments.
                i11 = changed & ~0x7fc00;
            }
            // The defaults group must be closed before any remembered slot is read. Everything
            // after this point composes the same way whichever branch ran.
            composerImplStartRestartGroup.endDefaults();
            StateStream playlistFlow = trainingViewModel33.playlistFlow;
            StateStream sessionFlow = trainingViewModel33.sessionFlow;
            // Each collected stream becomes a state holder. Reading .getValue() during composition
            // makes this scope recompose when the stream emits while the lifecycle allows
            // collection.
            StateHolder state = LiveState.collectStateAtLifecycle(playlistFlow, composerImplStartRestartGroup);
            StateHolder state2 = LiveState.collectStateAtLifecycle(trainingViewModel33.playlistRequestState, composerImplStartRestartGroup);
            StateHolder state3 = LiveState.collectStateAtLifecycle(trainingViewModel33.playlistResult, composerImplStartRestartGroup);
            StateHolder state4 = LiveState.collectStateAtLifecycle(sessionFlow, composerImplStartRestartGroup);
            StateHolder state5 = LiveState.collectStateAtLifecycle(sessionFlow, composerImplStartRestartGroup);
            StateHolder state6 = LiveState.collectStateAtLifecycle(playlistViewModel2.playlistRequestState, composerImplStartRestartGroup);
            Context context = (Context) composerImplStartRestartGroup.consume(AndroidLocals.LocalContext);
            AnalyticsTracker2 analyticsTracker2 = (AnalyticsTracker2) composerImplStartRestartGroup.consume(LocalAnalytics.tracker);
            LobbyStateManager lobbyStateManager = (LobbyStateManager) composerImplStartRestartGroup.consume(EquipmentScreenKt.factory);
            SharedState sharedState = (SharedState) composerImplStartRestartGroup.consume(SharedStateHolder2.sharedState);
            // Each remembered slot reads the next stored value positionally and fills it only when
            // it holds the Empty sentinel. The number and order of these calls must stay the same
            // on every pass, or later slots would read the wrong values.
            Object objRememberedValue = composerImplStartRestartGroup.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (objRememberedValue == companion.getEmpty()) {
                // The coroutine scope is created once and kept, so work launched from callbacks
                // keeps running across recompositions.
                objRememberedValue = EffectSupport.createScope(EmptyCoroutineContext.INSTANCE, composerImplStartRestartGroup);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            EffectScope coroutineScope = (EffectScope) objRememberedValue;
            Object objRememberedValue2 = composerImplStartRestartGroup.rememberedValue();
            if (objRememberedValue2 == companion.getEmpty()) {
                // Flag that shows the modal sheet further down. It starts false and is handed to
                // TrainingScreenEffect, which can set it.
                objRememberedValue2 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            StateHolder mutableState = (StateHolder) objRememberedValue2;
            Object objRememberedValue3 = composerImplStartRestartGroup.rememberedValue();
            if (objRememberedValue3 == companion.getEmpty()) {
                // Flag for the alert dialog. It pairs with the nullable string in the next slot,
                // which must be non-null whenever this flag is true.
                objRememberedValue3 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue3);
            }
            StateHolder mutableState2 = (StateHolder) objRememberedValue3;
            Object objRememberedValue4 = composerImplStartRestartGroup.rememberedValue();
            if (objRememberedValue4 == companion.getEmpty()) {
                objRememberedValue4 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue4);
            }
            StateHolder mutableState3 = (StateHolder) objRememberedValue4;
            SheetVisibility sheetValue = SheetVisibility.Hidden;
            MotionSpec<Float> defaultFloatSpec = FloatSpecHolder.defaultFloatSpec;
            Object objRememberedValue5 = composerImplStartRestartGroup.rememberedValue();
            if (objRememberedValue5 == companion.getEmpty()) {
                // The confirm-change lambda is remembered once, so the sheet state sees the same
                // function instance on every pass.
                objRememberedValue5 = new ConfirmChangeLambda(2);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue5);
            }
            // Sheet state built from the default float motion spec and the confirm-change lambda.
            // It is shared with the side effect and with the screen content.
            BottomSheetState sheetStateRememberSheetState = SheetStateFactory.rememberSheetState(defaultFloatSpec, (Function1) objRememberedValue5, composerImplStartRestartGroup, 3462, 0);
            Object[] saveableInputs = new Object[0];
            Object objRememberedValue6 = composerImplStartRestartGroup.rememberedValue();
            if (objRememberedValue6 == companion.getEmpty()) {
                objRememberedValue6 = new InitialValueLambda(1);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue6);
            }
            // With an empty input array, the saveable value is never reset by input changes. It is
            // restored from saved state when available, otherwise it starts from
            // InitialValueLambda.
            StateHolder mutableState4 = (StateHolder) RememberSaveable.rememberSaveable(saveableInputs, (Function0) objRememberedValue6, composerImplStartRestartGroup, 48);
            // Read from settings on every pass, defaulting to false, and passed to TrainingContent
            // as a flag.
            boolean z = trainingViewModel33.settings.getBoolean("adminNewTrainingScreen", false);
            Object objRememberedValue7 = composerImplStartRestartGroup.rememberedValue();
            if (objRememberedValue7 == companion.getEmpty()) {
                objRememberedValue7 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue7);
            }
            StateHolder mutableState5 = (StateHolder) objRememberedValue7;
            Object objRememberedValue8 = composerImplStartRestartGroup.rememberedValue();
            if (objRememberedValue8 == companion.getEmpty()) {
                objRememberedValue8 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue8);
            }
            StateHolder mutableState6 = (StateHolder) objRememberedValue8;
            // The context callback is rebuilt whenever a different Context instance is supplied,
            // so it never keeps an old one.
            boolean contextChanged = composerImplStartRestartGroup.changedInstance(context);
            Object objRememberedValue9 = composerImplStartRestartGroup.rememberedValue();
            if (contextChanged || objRememberedValue9 == companion.getEmpty()) {
                objRememberedValue9 = new ContextCallback(context);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue9);
            }
            Function1 function1 = (Function1) objRememberedValue9;
            // The permission-request flag is read here so the gate recomposes when it changes.
            boolean permissionRequested = (Boolean) mutableState5.getValue();
            boolean callbackChanged = composerImplStartRestartGroup.changed(function1);
            Object objRememberedValue10 = composerImplStartRestartGroup.rememberedValue();
            if (callbackChanged || objRememberedValue10 == companion.getEmpty()) {
                // The result callback writes to the request flag and the result state, then calls
                // function1. It is rebuilt only when function1 stops comparing equal.
                objRememberedValue10 = new PermissionResultCallback(mutableState5, mutableState6, function1);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue10);
            }
            PermissionGates.singlePermissionGate(permissionRequested, (Function1) objRememberedValue10, composerImplStartRestartGroup, 0);
            Unit unit = Unit.INSTANCE;
            // The effect lambda is rebuilt whenever any of these six inputs changes. The other
            // states it receives are remembered holders with stable identity, so they need no
            // check.
            boolean effectInputsChanged = composerImplStartRestartGroup.changedInstance(sharedState) | composerImplStartRestartGroup.changedInstance(trainingViewModel33) | composerImplStartRestartGroup.changedInstance(coroutineScope) | composerImplStartRestartGroup.changed(mutableState4) | composerImplStartRestartGroup.changedInstance(sheetStateRememberSheetState) | composerImplStartRestartGroup.changedInstance(context);
            Object objRememberedValue11 = composerImplStartRestartGroup.rememberedValue();
            if (effectInputsChanged || objRememberedValue11 == companion.getEmpty()) {
                objRememberedValue11 = new TrainingScreenEffect(sharedState, trainingViewModel33, mutableState2, mutableState3, coroutineScope, mutableState4, sheetStateRememberSheetState, mutableState, context, null);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue11);
            }
            // Runs the remembered TrainingScreenEffect with Unit as its key. The effect is handed
            // the modal and alert flags, the alert text, the sheet state and the saveable value.
            EffectSupport.SideEffect(composerImplStartRestartGroup, unit, (Function2) objRememberedValue11);
            // (i11 & 14) == 4 is true when i arrived as "different", so the sheet content is
            // rebuilt for a new i or a new view model.
            boolean sheetInputsChanged = composerImplStartRestartGroup.changedInstance(trainingViewModel33) | (i11 & 14) == 4;
            Object objRememberedValue12 = composerImplStartRestartGroup.rememberedValue();
            if (sheetInputsChanged || objRememberedValue12 == companion.getEmpty()) {
                objRememberedValue12 = new SheetContentCallback(trainingViewModel33, i);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue12);
            }
            // (i11 >> 15) & 112 moves bottomSheetHost's change bits (19 to 21) into bits 4 to 6,
            // where setContent reads them.
            bottomSheetHost.setContent((Function1) objRememberedValue12, composerImplStartRestartGroup, (i11 >> 15) & 112);
            UiState uiState = UiState.Default.INSTANCE;
            UiState playlistState = (UiState) state.getValue();
            // All three UiState calls receive the current playlist state. The content lambda
            // captures the view models, navigator, sheet state, coroutine scope, flags and
            // collected states needed to draw the loaded screen.
            uiState.showContentOrEmpty(playlistState, ComposableLambdaKt.composableLambda(composerImplStartRestartGroup, 1185895405, true, new TrainingContent(downloadViewModel3, trainingViewModel33, context, navigator, sheetStateRememberSheetState, mutableState4, coroutineScope, jalriliaContentCategory, z, function1, state5, lobbyStateManager, analyticsTracker2, state6, mutableState6, mutableState5, state2, state3, state4)), composerImplStartRestartGroup, 432);
            uiState.showError((UiState) state.getValue(), TrainingComposableSingletons.errorContent, composerImplStartRestartGroup, 432);
            uiState.showIdle((UiState) state.getValue(), TrainingComposableSingletons.idleContent, composerImplStartRestartGroup, 432);
            // Each conditional block is wrapped in a replace group with its own key in both
            // branches, so showing or hiding the modal does not shift the slots that follow.
            if ((Boolean) mutableState.getValue()) {
                composerImplStartRestartGroup.startReplaceGroup(-720788140);
                boolean zBooleanValue = (Boolean) mutableState.getValue();
                // True when navigator arrived as "different". The navigation action is then
                // rebuilt so it never calls a previous navigator.
                boolean z4 = (i11 & 112) == 32;
                Object objRememberedValue13 = composerImplStartRestartGroup.rememberedValue();
                if (z4 || objRememberedValue13 == companion.getEmpty()) {
                    objRememberedValue13 = new NavigatorAction(navigator, 1);
                    composerImplStartRestartGroup.updateRememberedValue(objRememberedValue13);
                }
                Function0 function0 = (Function0) objRememberedValue13;
                Object objRememberedValue14 = composerImplStartRestartGroup.rememberedValue();
                if (objRememberedValue14 == companion.getEmpty()) {
                    // The dismiss action resets the modal flag through StateResetLambda. It
                    // depends only on that stable holder, so it is built once.
                    objRememberedValue14 = new StateResetLambda(mutableState, 2);
                    composerImplStartRestartGroup.updateRememberedValue(objRememberedValue14);
                }
                ModalSheets.show(zBooleanValue, false, function0, (Function0) objRememberedValue14, composerImplStartRestartGroup, 3072, 2);
                composerImplStartRestartGroup.endReplaceGroup();
            } else {
                composerImplStartRestartGroup.startReplaceGroup(-720590174);
                composerImplStartRestartGroup.endReplaceGroup();
            }
            if ((Boolean) mutableState2.getValue()) {
                composerImplStartRestartGroup.startReplaceGroup(-720527709);
                String str = (String) mutableState3.getValue();
                // The alert text must already be set when the alert flag turns true. A null here
                // throws NullPointerException during composition.
                Objects.requireNonNull(str);
                // The confirm action is rebuilt when the playlist state holder or the navigator
                // changes, because both are captured in ConfirmNavigation.
                boolean z5 = composerImplStartRestartGroup.changed(state) | (i11 & 112) == 32;
                Object objRememberedValue15 = composerImplStartRestartGroup.rememberedValue();
                if (z5 || objRememberedValue15 == companion.getEmpty()) {
                    objRememberedValue15 = new ConfirmNavigation(navigator, mutableState2, state);
                    composerImplStartRestartGroup.updateRememberedValue(objRememberedValue15);
                }
                Function0 function02 = (Function0) objRememberedValue15;
                Object objRememberedValue16 = composerImplStartRestartGroup.rememberedValue();
                if (objRememberedValue16 == companion.getEmpty()) {
                    // Dismissing clears the alert flag, which removes the dialog on the next pass.
                    objRememberedValue16 = new DismissLambda(mutableState2, 0);
                    composerImplStartRestartGroup.updateRememberedValue(objRememberedValue16);
                }
                AlertDialogs.show(str, function02, (Function0) objRememberedValue16, composerImplStartRestartGroup, 384);
                composerImplStartRestartGroup.endReplaceGroup();
            } else {
                composerImplStartRestartGroup.startReplaceGroup(-719852126);
                composerImplStartRestartGroup.endReplaceGroup();
            }
            // The resolved view models are carried out of the branch so the restart lambda reuses
            // them.
            trainingViewModel32 = trainingViewModel33;
            downloadViewModel2 = downloadViewModel3;
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
            trainingViewModel32 = trainingViewModel3;
            playlistViewModel2 = playlistViewModel;
            downloadViewModel2 = downloadViewModel;
        }
        // The restart lambda passes the original mask i10 together with the resolved view models,
        // so a restart of this scope composes with the same instances.
        ScopeUpdateScope scopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updateScope(new TrainingScreenUpdate(i, navigator, jalriliaContentCategory, trainingViewModel32, playlistViewModel2, downloadViewModel2, bottomSheetHost, i10));
        }
    }

    /**
     * Skeleton shown while content loads: a column of placeholder cards, spacers and rows under a
     * full-size modifier with 80 of top padding.
     */
    public static final void LoadingPlaceholder(Composer composer, int i) {
        Composer composerImplStartRestartGroup = composer.startRestartGroup(-1030732985);
        // There are no parameters to compare, so the body is skipped only when the caller's mask
        // is 0, meaning no forced pass.
        if (composerImplStartRestartGroup.shouldExecute(i != 0, i & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            // The trailing 13 marks the first, third and fourth padding values as defaulted,
            // leaving only the second value, 80, applied.
            Modifier modifierPadding = PaddingModifiers.paddingEach(TouchTargetModifiers.ripple(PaddingModifier.fillMaxSize(companion, 1.0f), TouchTargetModifiers.rippleColor(composerImplStartRestartGroup), true, true), 0.0f, 80.0f, 0.0f, 0.0f, 13);
            // Children are placed top to bottom and aligned to the start, using the standard
            // column measure policy.
            ColumnPolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImplStartRestartGroup, 0);
            long j = composerImplStartRestartGroup.getCompoundKeyHash();
            int i10 = (int) (j ^ (j >>> 32));
            CompositionLocals compositionLocalsCurrentScope = composerImplStartRestartGroup.currentCompositionLocalScope();
            Modifier modifierMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImplStartRestartGroup, modifierPadding);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (composerImplStartRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImplStartRestartGroup.startNode();
            if (composerImplStartRestartGroup.getInserting()) {
                composerImplStartRestartGroup.createNode(nodeFactory);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            ComposerSetters.set(composerImplStartRestartGroup, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composerImplStartRestartGroup, compositionLocalsCurrentScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composerImplStartRestartGroup, i10, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composerImplStartRestartGroup, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composerImplStartRestartGroup, modifierMaterialized, ComposeUiNode.Companion.getSetModifier());
            // Header placeholder card, full width and 308 tall. The trailing 2 marks the second
            // padding value as defaulted, so only 16 is applied as the first.
            LoadingCards.card(PaddingModifiers.paddingSymmetric(PaddingModifier.height(PaddingModifier.fillMaxWidth(companion, 1.0f), 308.0f), 16.0f, 0.0f, 2), CardColorDefaults.colors(24576, 14, ThemeColors.current(composerImplStartRestartGroup), 0L, composerImplStartRestartGroup), 0L, false, TrainingComposableSingletons.loadingHeaderCard, composerImplStartRestartGroup, 24582, 12);
            // requiredHeight fixes each gap at its exact size (24, 32 and 8 here), even if the
            // parent's constraints are tighter.
            androidx.compose.foundation.layout.SpacerKt.Spacer(SizeModifiers.requiredHeight(companion, 24.0f), composerImplStartRestartGroup, 0);
            ViewModelComposables.EmptyText(0.0f, null, composerImplStartRestartGroup, 0, 3);
            // Same card setup as above but 67 tall, filled with the summary placeholder content.
            LoadingCards.card(PaddingModifiers.paddingSymmetric(PaddingModifier.height(PaddingModifier.fillMaxWidth(companion, 1.0f), 67.0f), 16.0f, 0.0f, 2), CardColorDefaults.colors(24576, 14, ThemeColors.current(composerImplStartRestartGroup), 0L, composerImplStartRestartGroup), 0L, false, TrainingComposableSingletons.loadingSummaryCard, composerImplStartRestartGroup, 24582, 12);
            androidx.compose.foundation.layout.SpacerKt.Spacer(SizeModifiers.requiredHeight(companion, 32.0f), composerImplStartRestartGroup, 0);
            ViewModelComposables.EmptyText(0.0f, null, composerImplStartRestartGroup, 0, 3);
            androidx.compose.foundation.layout.SpacerKt.Spacer(SizeModifiers.requiredHeight(companion, 8.0f), composerImplStartRestartGroup, 0);
            CommentComposablesKt.LoadingScreen(0, 1, composerImplStartRestartGroup, false);
            // Last row of the skeleton, drawn with the tagsRow colour from Palette.
            TrainingCardViews.drawTagsRow(Palette.tagsRow, composerImplStartRestartGroup, 6, 0);
            composerImplStartRestartGroup.endNode();
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            // Re-invokes with the same mask when the scope is invalidated.
            scopeEndRestartGroup.updateScope(new LoadingPlaceholderUpdate(i));
        }
    }

    /**
     * Row holding a label resolved from string resource i, an icon from resource i10, an 8-wide
     * spacer, and the value str in titleLarge. The mask slots are i (0), i10 (1) and str (2).
     */
    public static final void HeaderText(int i, int i10, int i11, Composer composer, String str) {
        Composer composerImplStartRestartGroup = composer.startRestartGroup(-1645024614);
        // str uses slot 2, which records 256 for "different" and 128 for "same".
        int i12 = (composerImplStartRestartGroup.changed(i) ? 4 : 2) | i11 | (composerImplStartRestartGroup.changed(i10) ? 32 : 16) | (composerImplStartRestartGroup.changed(str) ? 256 : 128);
        // 147 is the force bit plus the low bit of all three slots, and 146 means all three are
        // "same". For example, 2|16|128 = 146 skips the body.
        if (composerImplStartRestartGroup.shouldExecute((i12 & 147) != 146, i12 & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifierFillMaxWidth = PaddingModifier.fillMaxWidth(companion, 1.0f);
            AlignmentSpec.Vertical vertical = Alignment.Companion.getCenterVertically();
            ColumnLayoutResult columnLayoutResultCreate = ColumnLayoutFactory.create(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), vertical, composerImplStartRestartGroup, 48);
            long j = composerImplStartRestartGroup.getCompoundKeyHash();
            int i13 = (int) (j ^ (j >>> 32));
            CompositionLocals compositionLocalsCurrentScope = composerImplStartRestartGroup.currentCompositionLocalScope();
            Modifier modifierMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImplStartRestartGroup, modifierFillMaxWidth);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (composerImplStartRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImplStartRestartGroup.startNode();
            if (composerImplStartRestartGroup.getInserting()) {
                composerImplStartRestartGroup.createNode(nodeFactory);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            ComposerSetters.set(composerImplStartRestartGroup, columnLayoutResultCreate, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composerImplStartRestartGroup, compositionLocalsCurrentScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composerImplStartRestartGroup, i13, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composerImplStartRestartGroup, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composerImplStartRestartGroup, modifierMaterialized, ComposeUiNode.Companion.getSetModifier());
            String label = StringResolver.resolve(composerImplStartRestartGroup, i);
            androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = LocalTypography.local;
            TextStyleSpec headerLabel = ((AppTypography) composerImplStartRestartGroup.consume(typographyLocal)).labelMedium;
            TextComposable.Text(label, null, ColorScheme3.headerText, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerLabel, composerImplStartRestartGroup, 0, 0, 131066);
            androidx.compose.foundation.layout.SpacerKt.Spacer(new SpacerSpec(1.0f, true), composerImplStartRestartGroup, 0);
            // (i12 >> 3) & 14 moves i10's slot-1 bits into slot 0, where the painter loader reads
            // its resource id's change state.
            ResourcePainter painter = PainterFactory.loadPainterResource(i10, (i12 >> 3) & 14, composerImplStartRestartGroup);
            androidx.compose.runtime.ProvidableCompositionLocal colorsLocal = AppColorsProvider.LocalAppColors;
            PainterImages.PainterImage(painter, null, null, ((AppColors) composerImplStartRestartGroup.consume(colorsLocal)).textPrimary, composerImplStartRestartGroup, 56, 4);
            androidx.compose.foundation.layout.SpacerKt.Spacer(PaddingModifier.width(companion, 8.0f), composerImplStartRestartGroup, 0);
            TextStyleSpec headerValue = ((AppTypography) composerImplStartRestartGroup.consume(typographyLocal)).titleLarge;
            // (i12 >> 6) & 14 moves str's slot-2 bits into slot 0, which is the text argument's
            // position in Text. The value is drawn with SizeCalculator.valueWeight in the primary
            // text colour.
            TextComposable.Text(str, null, ((AppColors) composerImplStartRestartGroup.consume(colorsLocal)).textPrimary, null, 0L, null, SizeCalculator.valueWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerValue, composerImplStartRestartGroup, ((i12 >> 6) & 14) | 0x180000, 0, 131002);
            composerImplStartRestartGroup.endNode();
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updateScope(new HeaderTextUpdate(i, i10, str, i11));
        }
    }

    /**
     * Full-width card with 8-rounded corners and a 2-wide event border. Its body,
     * EventCardContent, receives the event and the UiState.
     */
    public static final void EventCard(MultiplayerEvent multiplayerEvent, UiState<MultiplayerEvent> state, Composer composer, int i) {
        Composer composerImplStartRestartGroup = composer.startRestartGroup(1291662950);
        // The event is compared by identity with changedInstance, so an equal but distinct event
        // object counts as changed.
        int i10 = (composerImplStartRestartGroup.changedInstance(multiplayerEvent) ? 4 : 2) | i;
        // The state is checked only when the caller left slot 1's bits empty (mask 48). Otherwise
        // the caller's bits are kept as given.
        if ((i & 48) == 0) {
            i10 |= composerImplStartRestartGroup.changed(state) ? 32 : 16;
        }
        // Skips only when both slots read "same" and no force bit is set.
        if (composerImplStartRestartGroup.shouldExecute((i10 & 19) != 18, i10 & 1)) {
            CardComposables.card(PaddingModifier.fillMaxWidth(Modifier.Companion, 1.0f), CornerShapes.rounded(8.0f), BorderStrokes.create(ColorScheme3.eventBorder, 2.0f), 4.0f, ComposableLambdaKt.composableLambda(composerImplStartRestartGroup, -1265164599, true, new EventCardContent(multiplayerEvent, state)), composerImplStartRestartGroup, 1769478, 12);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updateScope(new EventCardUpdate(multiplayerEvent, state, i));
        }
    }

    /**
     * Works out the event's current phase from its start time and the device clock, then draws the
     * matching view: a date, a countdown, a remaining-time countdown, or a date with a finished
     * label.
     */
    public static final void EventStatus(MultiplayerEvent multiplayerEvent, Composer composer, int i) {
        int i10;
        Composer composerImpl = composer.startRestartGroup(1841300126);
        // When the caller already supplied slot 0's bits (mask 6) they are kept. Otherwise the
        // event is compared by identity.
        if ((i & 6) == 0) {
            i10 = (composerImpl.changedInstance(multiplayerEvent) ? 4 : 2) | i;
        } else {
            i10 = i;
        }
        // 3 keeps the force bit and slot 0's low bit, and 2 means the event is "same" with no
        // force.
        if (composerImpl.shouldExecute((i10 & 3) != 2, i10 & 1)) {
            // getStartTime is multiplied by 1000, so it is in seconds and the result is in
            // milliseconds. Both variables hold the same value.
            long startTime = multiplayerEvent.getStartTime() * 1000L;
            long startMillis = multiplayerEvent.getStartTime() * 1000L;
            // The 15-minute window after the start is "in progress", the one before it is the lobby
            long sinceStart = System.currentTimeMillis() - startMillis;
            MultiplayerEvent.Status status;
            // 900000 ms is 15 minutes. For a start of 1_000_000_000 ms and a clock of
            // 1_000_300_000, sinceStart is 300000, which gives IN_PROGRESS.
            if (0L <= sinceStart && sinceStart < 900000L) {
                status = MultiplayerEvent.Status.IN_PROGRESS;
            } else {
                // Recomputed with a fresh clock reading. A clock of 999_400_000 gives untilStart =
                // 600000, which is under 900000, so the status is IN_LOBBY.
                long untilStart = startMillis - System.currentTimeMillis();
                // A clock of 1_001_800_000 gives 1_800_000 - 900_000 > 0, so DONE. A clock of
                // 990_000_000 fits no window and gives SCHEDULED.
                status = 0L <= untilStart && untilStart < 900000L ? MultiplayerEvent.Status.IN_LOBBY
                        : System.currentTimeMillis() - startMillis - 900000L > 0L ? MultiplayerEvent.Status.DONE
                        : MultiplayerEvent.Status.SCHEDULED;
            }
            // Each case opens a replace group with its own key, so switching phases swaps that
            // part of the composition without disturbing the slots around it.
            switch (status) {
                case SCHEDULED: {
                    composerImpl.startReplaceGroup(-37096787);
                    Date date = new Date(startTime);
                    androidx.compose.runtime.ProvidableCompositionLocal colorsLocal = AppColorsProvider.LocalAppColors;
                    // A scheduled event shows its start date in primary and secondary text
                    // colours.
                    DateSectionKt.DateSection(null, date, ((AppColors) composerImpl.consume(colorsLocal)).textPrimary, ((AppColors) composerImpl.consume(colorsLocal)).textSecondary, composerImpl, 0, 1);
                    composerImpl.endReplaceGroup();
                    break;
                }
                case IN_PROGRESS:
                    composerImpl.startReplaceGroup(-1149666401);
                    // IN_PROGRESS shows the remaining-time countdown, driven by the start time in
                    // milliseconds.
                    CountdownComposables.RemainingTimeCountdown(null, startTime, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                    break;
                case IN_LOBBY:
                    composerImpl.startReplaceGroup(-1149782558);
                    // IN_LOBBY shows the countdown to the start time.
                    CountdownTextKt.drawCountdown(null, startTime, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                    break;
                case DONE: {
                    composerImpl.startReplaceGroup(-1149541812);
                    // DONE emits its own node so the date and the finished label are placed 8
                    // apart and centred vertically.
                    ColumnLayoutResult columnLayoutResultCreate = ColumnLayoutFactory.create(new ArrangementSpec.Spacing(8.0f, true, new SpacingAlignment()), Alignment.Companion.getCenterVertically(), composerImpl, 54);
                    long j = composerImpl.getCompoundKeyHash();
                    int i11 = (int) (j ^ (j >>> 32));
                    CompositionLocals compositionLocalsCurrentScope = composerImpl.currentCompositionLocalScope();
                    Modifier modifierMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, Modifier.Companion);
                    ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    if (composerImpl.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerSetters.set(composerImpl, columnLayoutResultCreate, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerSetters.set(composerImpl, compositionLocalsCurrentScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposerSetters.set(composerImpl, i11, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposerSetters.reconcile(composerImpl, DeactivatedNodeCheck.INSTANCE);
                    ComposerSetters.set(composerImpl, modifierMaterialized, ComposeUiNode.Companion.getSetModifier());
                    Date date = new Date(startTime);
                    androidx.compose.runtime.ProvidableCompositionLocal colorsLocal = AppColorsProvider.LocalAppColors;
                    // Both date colours are the secondary text colour, unlike the scheduled case.
                    DateSectionKt.DateSection(null, date, ((AppColors) composerImpl.consume(colorsLocal)).textSecondary, ((AppColors) composerImpl.consume(colorsLocal)).textSecondary, composerImpl, 0, 1);
                    FinishedLabels.Finished(null, startTime, composerImpl, 0);
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                    break;
                }
                // Emits an empty group, so nothing is shown.
                case CANCELLED:
                    composerImpl.startReplaceGroup(-1149039550);
                    composerImpl.endReplaceGroup();
                    break;
                // Any status value not listed above throws through ComposeCrash.unexpected.
                default:
                    throw ComposeCrash.unexpected(composerImpl, -37100196, false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart lambda re-invokes with the same event and mask. Because the phase depends on
        // the clock, a pass without an argument change can still show a new phase only when this
        // function actually recomposes.
        ScopeUpdateScope scopeEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updateScope(new EventStatusUpdate(multiplayerEvent, i));
        }
    }
}
