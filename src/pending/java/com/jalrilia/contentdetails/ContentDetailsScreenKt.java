/*
 * Builds the content details screen with Compose. ContentDetailsScreen creates or receives three
 * view models and collects their flows as state. It remembers the sheet and saveable UI state,
 * starts effects for lifecycle, events, analytics, data loading and equipment, and then renders
 * the content list state through one large lambda. ContentDetailsBody lays out the page: a
 * full-size node holding a spaced content column, a bottom gradient, bottom actions shown under a
 * state and restriction check, and a download dialog driven by a Boolean state. EvaluationPrompt
 * collects a flow of showable items, keeps a saveable flag, runs an effect keyed on the current
 * item id and shows an evaluation dialog. The two functions that take flags end by storing an
 * invoker built from all their arguments on the scope b0() returns, when that scope is non-null.
 */
package com.jalrilia.contentdetails;

import android.content.Context;

import androidx.compose.runtime.a$a_2$a;

import com.jalrilia.AsyncState;
import com.jalrilia.ContentType;
import com.jalrilia.HomeScreenKt;
import com.jalrilia.common.ui.TrainingState;
import com.jalrilia.download.DownloadComposables;
import com.jalrilia.like.LikeState;
import com.jalrilia.training.JalriliaContent;
import com.jalrilia.training.JalriliaContentCategory;
import com.jalrilia.training.user.UserObject;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import unnamed.FilterResult;
import unnamed.SheetStateFactory;
import unnamed.CoroutineErrors;
import unnamed.LifecycleOwnerLocals;
import unnamed.ViewModelStoreOwner;
import unnamed.ComposerSetters;
import unnamed.DpValues;
import unnamed.PlaylistViewModel;
import unnamed.DefaultFactoryProvider;
import unnamed.ComposeErrors;
import unnamed.LifecycleCollector2;
import unnamed.ColumnMeasurePolicyFactory;
import unnamed.BottomActionsContent;
import unnamed.ConditionalRunLambda;
import unnamed.ComposeStateFactory;
import unnamed.ClearFlagAction;
import unnamed.PaddingModifier;
import unnamed.EquipmentConnectionState;
import unnamed.LongValueCollector;
import unnamed.EvaluationDialog;
import unnamed.CoroutineScope;
import unnamed.NodeApplier;
import unnamed.BackHandlerKt;
import unnamed.LifecycleOwner3;
import unnamed.HorizontalRowSpec;
import unnamed.EnterTransition;
import unnamed.ViewModelStoreOwnerLocal;
import unnamed.ContentEvent;
import unnamed.AnalyticsLocals;
import unnamed.BoxScope;
import unnamed.FloatSpecHolder;
import unnamed.Modifier;
import unnamed.ContentEventState;
import unnamed.ComposeLambdas;
import unnamed.ContentColumn;
import unnamed.ArrangementSpec;
import unnamed.DefaultNodeFactory;
import unnamed.EquipmentScreenKt;
import unnamed.FactoryResolver;
import unnamed.ConfirmSheetChange;
import unnamed.SavedStateInitializer;
import unnamed.SideEffectRunner;
import unnamed.MeasurePolicy;
import unnamed.DetailsStateInitializer;
import unnamed.ExitTransition;
import unnamed.ShowableItem;
import unnamed.SaveableRemember;
import unnamed.DownloadDialogLambda;
import unnamed.SavedValueInitializer;
import unnamed.CompositionLocals;
import unnamed.LifecycleEffect;
import unnamed.ContentDetailsInvoker;
import unnamed.ContentDetailsArgs;
import unnamed.StringResolver;
import unnamed.AnchoredSpringSpec;
import unnamed.HideSheetAction;
import unnamed.ModifierPaddingUtils;
import unnamed.ListStateSetter2;
import unnamed.SheetState2;
import unnamed.Spacing;
import unnamed.ViewModelCreationKt;
import unnamed.ClickHandler5;
import unnamed.MutableState;
import unnamed.TrainingContentLambda3;
import unnamed.ResetOnIdleLambda;
import unnamed.ExpandState;
import unnamed.ContentDetailsScreenInvoker;
import unnamed.ScreenTracker;
import unnamed.GradientBrushes;
import unnamed.DownloadViewModel;
import unnamed.JobBoundFlow;
import unnamed.ContentLoadingLauncher;
import unnamed.TrainingDataLoader;
import unnamed.ToggleComposable3;
import unnamed.ViewModelCollector;
import unnamed.TrainingListViewModel;
import unnamed.ThemeKeys;
import unnamed.AnalyticsTracker2;
import unnamed.ContentMatcher;
import unnamed.BiasAlignment;
import unnamed.AppLogger;
import unnamed.Navigator;
import unnamed.ShownFlagInitializer;
import androidx.compose.ui.Alignment;
import unnamed.Backgrounds;
import androidx.compose.runtime.CompositionLocalMap;

public final class ContentDetailsScreenKt {
    /**
     * Parameter i carries flag bits from the caller. Bit 0 decides whether the three view model
     * arguments are used as given or replaced by new ones made from the current
     * ViewModelStoreOwner. contentDetailsArgs is only checked for null and passed to the invoker
     * at the end.
     */
    public static final void ContentDetailsScreen(TrainingState trainingState, int num, ContentType contentType, JalriliaContentCategory jalriliaContentCategory, Navigator navigator, boolean z, boolean z2, TrainingListViewModel trainingListViewModel, DownloadViewModel downloadViewModel, PlaylistViewModel playlistViewModel, ContentDetailsArgs contentDetailsArgs, androidx.compose.runtime.a composer, int i) {
        DownloadViewModel downloadViewModel3;
        PlaylistViewModel playlistViewModel3;
        TrainingListViewModel trainingListViewModel3;
        // getClass() on navigator and contentDetailsArgs throws a NullPointerException before any
        // composer work when either one is null.
        navigator.getClass();
        contentDetailsArgs.getClass();
        androidx.compose.runtime.c composerJ = composer.j(-1953419687);
        // Packs one bit group per parameter into i7 on top of the caller bits in i. Each check
        // adds the higher value (4, 32, 256 and so on) when it returns true and the lower one when
        // it returns false. A null category is checked as ordinal -1, so it still gives a stable
        // int. For example, with z true and z2 false those two groups add 131072 and 524288. The
        // constant 306184192 always sets bits 22, 25 and 28.
        int i7 = (composerJ.z(trainingState) ? 4 : 2) | i | (composerJ.e(num) ? 32 : 16) | (composerJ.e(contentType.ordinal()) ? 256 : 128) | (composerJ.e(jalriliaContentCategory == null ? -1 : jalriliaContentCategory.ordinal()) ? 2048 : 1024) | (composerJ.M(navigator) ? 16384 : 8192) | (composerJ.b(z) ? 131072 : 65536) | (composerJ.b(z2) ? 1048576 : 524288) | 306184192;
        // The second argument is false only when the masked bits equal 306783378. When r returns
        // false, the else branch calls G() and keeps the view models that were passed in.
        if (composerJ.r(i7 & 1, (306783379 & i7) != 306783378)) {
            composerJ.B0();
            int i6;
            TrainingListViewModel trainingListViewModel2;
            DownloadViewModel downloadViewModel2;
            PlaylistViewModel playlistViewModel2;
            // The three view models are created when bit 0 of i is clear or h0() is true.
            // Otherwise the arguments are used as they are.
            if ((i & 1) == 0 || composerJ.h0()) {
                // Default view models are resolved from the current ViewModelStoreOwner
                ViewModelStoreOwner viewModelStoreOwnerA = ViewModelStoreOwnerLocal.current(composerJ);
                // The owner is looked up again before each of the three view models. A null owner
                // calls illegalState with the message and returns, which also skips the invoker
                // registration at the end of the method.
                if (viewModelStoreOwnerA == null) {
                    CoroutineErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // createViewModel gets the class reference, the owner, a factory resolved from the
                // owner's default factory, and the owner's creation extras.
                trainingListViewModel2 = (TrainingListViewModel) ViewModelCreationKt.createViewModel(Reflection.a(TrainingListViewModel.class), viewModelStoreOwnerA, FactoryResolver.resolve(DefaultFactoryProvider.defaultFactory(viewModelStoreOwnerA), composerJ), DefaultFactoryProvider.creationExtras(viewModelStoreOwnerA), composerJ);
                ViewModelStoreOwner viewModelStoreOwnerB = ViewModelStoreOwnerLocal.current(composerJ);
                if (viewModelStoreOwnerB == null) {
                    CoroutineErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                downloadViewModel2 = (DownloadViewModel) ViewModelCreationKt.createViewModel(Reflection.a(DownloadViewModel.class), viewModelStoreOwnerB, FactoryResolver.resolve(DefaultFactoryProvider.defaultFactory(viewModelStoreOwnerB), composerJ), DefaultFactoryProvider.creationExtras(viewModelStoreOwnerB), composerJ);
                ViewModelStoreOwner viewModelStoreOwnerC = ViewModelStoreOwnerLocal.current(composerJ);
                if (viewModelStoreOwnerC == null) {
                    CoroutineErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                playlistViewModel2 = (PlaylistViewModel) ViewModelCreationKt.createViewModel(Reflection.a(PlaylistViewModel.class), viewModelStoreOwnerC, FactoryResolver.resolve(DefaultFactoryProvider.defaultFactory(viewModelStoreOwnerC), composerJ), DefaultFactoryProvider.creationExtras(viewModelStoreOwnerC), composerJ);
                // 0x803fffff keeps bits 0 to 21 and bit 31. It therefore clears bits 22 to 30,
                // including the three set by the constant above, before the effect checks below
                // test i6. Both branches apply the same mask.
                i6 = i7 & 0x803fffff;
            } else {
                composerJ.G();
                trainingListViewModel2 = trainingListViewModel;
                downloadViewModel2 = downloadViewModel;
                playlistViewModel2 = playlistViewModel;
                i6 = i7 & 0x803fffff;
            }
            composerJ.a0();
            // The three strings resolved here and below are not used by this method directly; all
            // three go into the content lambda at the end.
            String strE = StringResolver.resolve(composerJ, 2132017734);
            // The context, tracker, equipment state and lifecycle owner read here through O feed
            // the effects and lambdas below.
            Context context = (Context) composerJ.O(CompositionLocals.localContext);
            AnalyticsTracker2 analyticsTracker2 = (AnalyticsTracker2) composerJ.O(AnalyticsLocals.localTracker);
            EquipmentConnectionState equipmentConnectionState = (EquipmentConnectionState) composerJ.O(EquipmentScreenKt.factory);
            LifecycleOwner3 lifecycleOwner3 = (LifecycleOwner3) composerJ.O(LifecycleOwnerLocals.localLifecycleOwner);
            // Seven flows from the training list view model and one from the playlist view model
            // are collected through collectStateAtLifecycle. The related-content result is typed
            // ClickHandler5 but is read as an AsyncState further down.
            MutableState mutableStateCollectStateAtLifecycle = LifecycleCollector2.collectStateAtLifecycle(trainingListViewModel2.detailsFlow, composerJ);
            MutableState mutableStateCollectStateAtLifecycle2 = LifecycleCollector2.collectStateAtLifecycle(trainingListViewModel2.contentsFlow, composerJ);
            MutableState mutableStateCollectStateAtLifecycle3 = LifecycleCollector2.collectStateAtLifecycle(trainingListViewModel2.tabsFlow, composerJ);
            ClickHandler5 clickHandler5CollectStateAtLifecycle = LifecycleCollector2.collectStateAtLifecycle(trainingListViewModel2.relatedFlow, composerJ);
            MutableState mutableStateCollectStateAtLifecycle4 = LifecycleCollector2.collectStateAtLifecycle(trainingListViewModel2.filtersFlow, composerJ);
            MutableState mutableStateCollectStateAtLifecycle5 = LifecycleCollector2.collectStateAtLifecycle(trainingListViewModel2.eventFlow, composerJ);
            MutableState mutableStateCollectStateAtLifecycle6 = LifecycleCollector2.collectStateAtLifecycle(trainingListViewModel2.sectionsFlow, composerJ);
            String strE2 = StringResolver.resolve(composerJ, 2132017366);
            String strE3 = StringResolver.resolve(composerJ, 2132020527);
            MutableState mutableStateCollectStateAtLifecycle7 = LifecycleCollector2.collectStateAtLifecycle(playlistViewModel2.playlistsFlow, composerJ);
            UserObject userObject = (UserObject) composerJ.O(HomeScreenKt.getLocalUser());
            // The coroutine scope is made with an empty context. A new scope is created and stored
            // with s only when the value read back equals the companion marker, so later passes
            // reuse the stored one.
            Object objY = composerJ.y();
            a$a_2$a companion = androidx.compose.runtime.a.a_2.a;
            if (objY == companion) {
                objY = SideEffectRunner.createScope(EmptyCoroutineContext.b, composerJ);
                composerJ.s(objY);
            }
            CoroutineScope coroutineScope = (CoroutineScope) objY;
            ExpandState expandState = ExpandState.Hidden;
            AnchoredSpringSpec<Float> defaultFloatSpec = FloatSpecHolder.defaultFloatSpec;
            Object objY1 = composerJ.y();
            if (objY1 == companion) {
                // One ConfirmSheetChange(0) is stored and passed as the Function1 to
                // rememberSheetState, together with the default float spec.
                objY1 = new ConfirmSheetChange(0);
                composerJ.s(objY1);
            }
            SheetState2 sheetState2C = SheetStateFactory.rememberSheetState(defaultFloatSpec, (Function1) objY1, composerJ, 3462, 0);
            // This call and the two rememberSaveable calls below get empty key arrays, so no key
            // change can replace their values.
            Object[] objArr = new Object[0];
            Object objY2 = composerJ.y();
            if (objY2 == companion) {
                objY2 = new DetailsStateInitializer();
                composerJ.s(objY2);
            }
            MutableState mutableStateD = (MutableState) SaveableRemember.rememberSaveable(objArr, (Function0) objY2, composerJ, 48);
            // The content value is looked up from contentType.key. Its ordinal is later part of
            // the data loader's change check.
            JalriliaContent jalriliaContentA = JalriliaContent.Companion.fromKey(contentType.key);
            Object objY3 = composerJ.y();
            if (objY3 == companion) {
                // mutableState starts false and mutableState2 starts as an empty list. Neither is
                // saveable, and mutableState2 is handed to ListStateSetter2 below.
                objY3 = androidx.compose.runtime.i.g(Boolean.FALSE);
                composerJ.s(objY3);
            }
            MutableState mutableState = (MutableState) objY3;
            Object[] objArr2 = new Object[0];
            Object objY4 = composerJ.y();
            if (objY4 == companion) {
                objY4 = new SavedStateInitializer(1);
                composerJ.s(objY4);
            }
            MutableState mutableStateD2 = (MutableState) SaveableRemember.rememberSaveable(objArr2, (Function0) objY4, composerJ, 48);
            Object objY5 = composerJ.y();
            if (objY5 == companion) {
                objY5 = androidx.compose.runtime.i.g(EmptyList.b);
                composerJ.s(objY5);
            }
            MutableState mutableState2 = (MutableState) objY5;
            Object[] objArr3 = new Object[0];
            Object objY6 = composerJ.y();
            if (objY6 == companion) {
                objY6 = new SavedValueInitializer(1);
                composerJ.s(objY6);
            }
            MutableState mutableStateD3 = (MutableState) SaveableRemember.rememberSaveable(objArr3, (Function0) objY6, composerJ, 48);
            // These four FilterResult objects are made anew on every pass through this method
            // instead of being stored in the composer. All four go to the content lambda.
            FilterResult filterResult = new FilterResult();
            FilterResult filterResult2 = new FilterResult();
            FilterResult filterResult3 = new FilterResult();
            FilterResult filterResult4 = new FilterResult();
            // Computed from the profile's current value on this pass, then passed to the content
            // lambda.
            boolean isSelectedContent = ContentMatcher.matches(trainingListViewModel2.userProfile.value, jalriliaContentA);
            // The lifecycle lambda is rebuilt when the context, view model, details state, tracker
            // or lifecycle owner changes. The disposable effect itself is keyed only on
            // lifecycleOwner3.
            boolean zZ = composerJ.z(context) | composerJ.z(trainingListViewModel2) | composerJ.M(mutableStateCollectStateAtLifecycle) | composerJ.z(analyticsTracker2) | composerJ.z(lifecycleOwner3);
            Object objY7 = composerJ.y();
            if (zZ || objY7 == companion) {
                objY7 = new LifecycleEffect(lifecycleOwner3, context, trainingListViewModel2, analyticsTracker2, mutableStateCollectStateAtLifecycle);
                composerJ.s(objY7);
            }
            SideEffectRunner.disposableEffect(lifecycleOwner3, (Function1) objY7, composerJ);
            // The current event is the key of the next effect, so the key changes whenever the
            // event value changes.
            ContentEvent contentEvent = ((ContentEventState) mutableStateCollectStateAtLifecycle5.getValue()).event;
            // (i6 & 0xe000) == 16384 holds when the navigator group, plus any caller bits in that
            // range, equals 16384. A navigator change therefore also rebuilds ResetOnIdleLambda.
            boolean zM = composerJ.M(mutableStateCollectStateAtLifecycle5) | ((i6 & 0xe000) == 16384);
            Object objY8 = composerJ.y();
            if (zM || objY8 == companion) {
                objY8 = new ResetOnIdleLambda(navigator, mutableStateCollectStateAtLifecycle5, null);
                composerJ.s(objY8);
            }
            SideEffectRunner.launchedEffect(composerJ, contentEvent, (Function2) objY8);
            Unit unit = Unit.a;
            // 0x380 equals 256 and 0x1c00 equals 2048 when the contentType and category checks
            // chose their high values. The ScreenTracker effect is keyed on the constant Unit, so
            // its key never changes.
            boolean zZ2 = ((i6 & 0x380) == 256) | ((i6 & 0x1c00) == 2048) | composerJ.z(analyticsTracker2) | composerJ.z(context);
            Object objY9 = composerJ.y();
            if (zZ2 || objY9 == companion) {
                objY9 = new ScreenTracker(contentType, jalriliaContentCategory, analyticsTracker2, context, null);
                composerJ.s(objY9);
            }
            SideEffectRunner.launchedEffect(composerJ, unit, (Function2) objY9);
            // The loader effect is keyed on num alone. Changes to the view model, content ordinal,
            // trainingState or user rebuild the lambda without changing the key. Because ||
            // short-circuits, the trainingState check is skipped when its bit group already equals
            // 4.
            Integer integer = num;
            boolean zZ3 = composerJ.z(trainingListViewModel2) | composerJ.e(jalriliaContentA.ordinal()) | ((i6 & 0x70) == 32) | (((i6 & 0xe) == 4) || composerJ.z(trainingState)) | composerJ.z(userObject);
            Object objY10 = composerJ.y();
            if (zZ3 || objY10 == companion) {
                objY10 = new TrainingDataLoader(trainingListViewModel2, jalriliaContentA, num, trainingState, userObject, null);
                composerJ.s(objY10);
            }
            Function2 function2 = (Function2) objY10;
            SideEffectRunner.launchedEffect(composerJ, integer, function2);
            // ViewModelCollector receives the equipment state, the view model, the details state
            // and the third saveable state. Like the tracker effect, it is keyed on Unit.
            boolean zZ4 = composerJ.M(mutableStateCollectStateAtLifecycle) | composerJ.z(equipmentConnectionState) | composerJ.M(mutableStateD3) | composerJ.z(trainingListViewModel2);
            Object objY11 = composerJ.y();
            if (zZ4 || objY11 == companion) {
                objY11 = new ViewModelCollector(equipmentConnectionState, trainingListViewModel2, mutableStateCollectStateAtLifecycle, mutableStateD3, null);
                composerJ.s(objY11);
            }
            SideEffectRunner.launchedEffect(composerJ, unit, (Function2) objY11);
            // The back handler is enabled only while the sheet is visible. Its action is a
            // HideSheetAction built from the stored scope and the sheet state.
            boolean sheetVisible = sheetState2C.isVisible();
            boolean zZ5 = composerJ.z(coroutineScope) | composerJ.z(sheetState2C);
            Object objY12 = composerJ.y();
            if (zZ5 || objY12 == companion) {
                objY12 = new HideSheetAction(0, coroutineScope, sheetState2C);
                composerJ.s(objY12);
            }
            BackHandlerKt.BackHandler(sheetVisible, (Function0) objY12, composerJ, 0, 0);
            AsyncState.Companion asyncCompanion = AsyncState.Companion.INSTANCE;
            // The related state is read here and passed through ifSuccess to the ListStateSetter2
            // that holds mutableState2. This happens on every pass, not inside an effect.
            AsyncState relatedState = (AsyncState) clickHandler5CollectStateAtLifecycle.getValue();
            Object objY13 = composerJ.y();
            if (objY13 == companion) {
                objY13 = new ListStateSetter2(mutableState2);
                composerJ.s(objY13);
            }
            Function1 function1 = (Function1) objY13;
            asyncCompanion.getClass();
            AsyncState.ifSuccess(relatedState, function1);
            // The content list state is what render receives. TrainingContentLambda3 captures 35
            // values, including the three view models, most of the collected states, the sheet
            // state and scope, the three strings and the four FilterResult objects.
            AsyncState.Views.INSTANCE.render((AsyncState) mutableStateCollectStateAtLifecycle2.getValue(), ComposeLambdas.composableLambda(1678159245, new TrainingContentLambda3(navigator, isSelectedContent, jalriliaContentA, jalriliaContentCategory, mutableStateCollectStateAtLifecycle, context, analyticsTracker2, downloadViewModel2, coroutineScope, sheetState2C, mutableStateD, equipmentConnectionState, trainingListViewModel2, mutableStateD3, z2, strE, playlistViewModel2, contentType, strE3, strE2, mutableStateCollectStateAtLifecycle2, mutableStateD2, num, mutableState, filterResult, mutableStateCollectStateAtLifecycle3, filterResult2, mutableStateCollectStateAtLifecycle6, trainingState, filterResult3, filterResult4, mutableStateCollectStateAtLifecycle4, mutableState2, z, mutableStateCollectStateAtLifecycle7), composerJ), composerJ, 440);
            // The view models actually used are carried out of the branch, so the invoker gets the
            // created ones rather than the original arguments.
            trainingListViewModel3 = trainingListViewModel2;
            downloadViewModel3 = downloadViewModel2;
            playlistViewModel3 = playlistViewModel2;
        } else {
            composerJ.G();
            trainingListViewModel3 = trainingListViewModel;
            downloadViewModel3 = downloadViewModel;
            playlistViewModel3 = playlistViewModel;
        }
        // When b0() returns a scope, its d field is set to an invoker that holds every argument
        // and the original i.
        androidx.compose.runtime.f scopeUpdateScopeB0 = composerJ.b0();
        if (scopeUpdateScopeB0 != null) {
            scopeUpdateScopeB0.d = new ContentDetailsScreenInvoker(trainingState, num, contentType, jalriliaContentCategory, navigator, z, z2, trainingListViewModel3, downloadViewModel3, playlistViewModel3, contentDetailsArgs, i);
        }
    }

    /**
     * Unlike the other two functions, this one takes no flags argument and registers no invoker.
     * Its stored lambdas are guarded only by their own change checks on composer.
     */
    public static final void ContentDetailsBody(TrainingListViewModel trainingListViewModel, FilterResult filterResult, MutableState mutableState, TrainingState trainingState, ClickHandler5 clickHandler5, LikeState likeState, Navigator navigator, Context context, JalriliaContent jalriliaContent, DownloadComposables.DownloadActions downloadActions, ClickHandler5 clickHandler52, JalriliaContentCategory jalriliaContentCategory, FilterResult filterResult2, ClickHandler5 clickHandler53, int num, ContentType contentType, TrainingState trainingState2, FilterResult filterResult3, FilterResult filterResult4, ClickHandler5 clickHandler54, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, boolean z, boolean z2, MutableState mutableState6, CoroutineScope coroutineScope, SheetState2 sheetState2, MutableState mutableState7, MutableState mutableState8, DownloadViewModel downloadViewModel, androidx.compose.runtime.a composer) {
        Unit unit = Unit.a;
        // ConditionalRunLambda is rebuilt when the view model or filterResult changes, but its
        // effect is keyed on Unit.
        boolean zZ = composer.z(trainingListViewModel) | composer.M(filterResult);
        Object objY = composer.y();
        a$a_2$a companion = androidx.compose.runtime.a.a_2.a;
        if (zZ || objY == companion) {
            objY = new ConditionalRunLambda(trainingListViewModel, filterResult, null);
            composer.s(objY);
        }
        SideEffectRunner.launchedEffect(composer, unit, (Function2) objY);
        Modifier.Companion modifierCompanion = Modifier.Companion.INSTANCE;
        // The outer node fills the available size and uses a top-start policy. Its children are
        // placed with BoxScope.align below.
        Modifier modifierF = PaddingModifier.fillMaxSize(modifierCompanion, 1.0f);
        MeasurePolicy measurePolicyD = ColumnMeasurePolicyFactory.measurePolicy(Alignment.Companion.getTopStart(), false);
        long jN = composer.n();
        // Folds the 64-bit value from n() into an int by XORing its two halves, as Long.hashCode
        // does. For example, 0x0000000100000002 gives 3.
        int i = (int) (jN ^ (jN >>> 32));
        CompositionLocalMap colorHolderP = composer.p();
        Modifier modifierC = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierF);
        NodeApplier.companion.getClass();
        DefaultNodeFactory defaultNodeFactory = NodeApplier.Companion.nodeComposer;
        // If l() returns null, invalidApplier is called and throw null raises a
        // NullPointerException, so no node is emitted.
        if (composer.l() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        composer.C();
        // g() selects between F with the default node factory and q(). Either way, the setters
        // below run next.
        if (composer.g()) {
            composer.F(defaultNodeFactory);
        } else {
            composer.q();
        }
        // Five ComposerSetters calls attach the measure policy, the composition local map, the
        // folded hash and the materialized modifier. An applyIfNeeded step runs between the hash
        // and the modifier.
        ComposerSetters.update(composer, measurePolicyD, NodeApplier.Companion.densityAction);
        ComposerSetters.update(composer, colorHolderP, NodeApplier.Companion.layoutDirectionAction);
        ComposerSetters.updateHash(composer, i, NodeApplier.Companion.indexAction);
        ComposerSetters.applyIfNeeded(composer, NodeApplier.Companion.applyCheckAction);
        ComposerSetters.update(composer, modifierC, NodeApplier.Companion.viewConfigurationAction);
        BiasAlignment biasAlignment = Alignment.Companion.getTopCenter();
        BoxScope boxScope = BoxScope.INSTANCE;
        // The content column is aligned at the top center, full width, over the theme's background
        // color with a rectangle shape.
        Modifier modifierD = PaddingModifier.fillMaxWidth(boxScope.align(modifierCompanion, biasAlignment), 1.0f);
        Modifier modifierB = Backgrounds.background(modifierD, ((Spacing) composer.O(ThemeKeys.localColors)).backgroundColor, DpValues.rectangle);
        // Children of the column are separated by 16, with a HorizontalRowSpec.
        ArrangementSpec.ArrangementSpacing arrangementSpacing = new ArrangementSpec.ArrangementSpacing(16.0f, true, new HorizontalRowSpec());
        // The change checks for the column's content lambda are split over zZ2 and zZ3. As in
        // ContentDetailsScreen, a null category is checked as ordinal -1.
        boolean zZ2 = composer.z(trainingListViewModel) | composer.M(mutableState) | composer.z(trainingState) | composer.M(clickHandler5) | composer.M(filterResult) | composer.z(likeState) | composer.M(navigator) | composer.z(context) | composer.e(jalriliaContent.ordinal()) | composer.z(downloadActions) | composer.M(clickHandler52);
        boolean zZ3 = composer.e(jalriliaContentCategory == null ? -1 : jalriliaContentCategory.ordinal()) | zZ2 | composer.M(filterResult2) | composer.M(clickHandler53) | composer.e(num) | composer.e(contentType.ordinal()) | composer.z(trainingState2) | composer.M(filterResult3) | composer.M(filterResult4) | composer.M(clickHandler54);
        Object objY3 = composer.y();
        if (zZ3 || objY3 == companion) {
            objY3 = new ContentLoadingLauncher(trainingListViewModel, mutableState, trainingState, filterResult, likeState, navigator, context, jalriliaContent, downloadActions, mutableState2, clickHandler5, mutableState3, mutableState4, mutableState5, filterResult2, trainingState2, filterResult4, clickHandler52, jalriliaContentCategory, clickHandler53, num, contentType, filterResult3, clickHandler54);
            composer.s(objY3);
        }
        ContentColumn.render(modifierB, null, null, arrangementSpacing, null, null, false, null, (Function1) objY3, composer, 24576, 494);
        // A full-width strip 93 high is aligned at the bottom center and drawn after the column.
        Modifier modifierH = PaddingModifier.height(PaddingModifier.fillMaxWidth(boxScope.align(modifierCompanion, Alignment.Companion.getBottomCenter()), 1.0f), 93.0f);
        GradientBrushes.INSTANCE.draw(modifierH, composer, 48);
        // canShow receives true when the list in mutableState3 is non-empty and false when it is
        // empty. The bottom actions appear only when canShow accepts that value and
        // appContext.isRestricted is false.
        ToggleComposable3.visibility(trainingState.canShow(!((List) mutableState3.getValue()).isEmpty()) && !trainingListViewModel.appContext.isRestricted, null, EnterTransition.DEFAULT, ExitTransition.DEFAULT, null, ComposeLambdas.composableLambda(-1336614612, new BottomActionsContent(trainingListViewModel, jalriliaContent, clickHandler5, trainingState, navigator, num, z, z2, mutableState6, coroutineScope, sheetState2, context, jalriliaContentCategory, mutableState3, mutableState7), composer), composer, 196608, 18);
        composer.t();
        // The Boolean in mutableState8 decides whether the download dialog is shown.
        // DownloadDialogLambda also gets that same state along with the download view model and
        // actions.
        ToggleComposable3.visibility((Boolean) mutableState8.getValue(), null, ComposeStateFactory.enter(null, 1), ComposeStateFactory.exit(null, 1), null, ComposeLambdas.composableLambda(669183654, new DownloadDialogLambda(downloadViewModel, downloadActions, mutableState8), composer), composer, 200064, 18);
    }

    /**
     * i2 packs 4 or 2 for jobBoundFlow and 32 or 16 for function1 on top of the caller bits in i.
     */
    public static final void EvaluationPrompt(JobBoundFlow jobBoundFlow, Function1 function1, androidx.compose.runtime.a composer, int i) {
        androidx.compose.runtime.c composerJ = composer.j(-78884858);
        int i2 = (composerJ.M(jobBoundFlow) ? 4 : 2) | i | (composerJ.z(function1) ? 32 : 16);
        // 0x13 selects bits 0, 1 and 4. When both checks give their low values (2 and 16) and i
        // sets none of those bits, the result equals 18. r then gets false, and the else branch
        // calls G().
        if (composerJ.r(i2 & 1, (i2 & 0x13) != 18)) {
            MutableState mutableState = LifecycleCollector2.collectStateAtLifecycle(jobBoundFlow, composerJ);
            Object[] objArr = new Object[0];
            Object objY = composerJ.y();
            a$a_2$a companion = androidx.compose.runtime.a.a_2.a;
            if (objY == companion) {
                objY = new ShownFlagInitializer();
                composerJ.s(objY);
            }
            // The shown flag has no keys, so no key change replaces it. LongValueCollector and
            // ClearFlagAction both hold it.
            MutableState mutableState2 = (MutableState) SaveableRemember.rememberSaveable(objArr, (Function0) objY, composerJ, 48);
            AppLogger.Logger3 logger3 = AppLogger.logger;
            ShowableItem value = (ShowableItem) mutableState.getValue();
            // The id is null when no item is present. The debug line reports it together with the
            // flag value.
            Long l1 = value != null ? value.id : null;
            boolean booleanValue = (Boolean) mutableState2.getValue();
            logger3.debug("evaluationToDisplayFlow " + l1 + ", hasAlreadyShownOneTime " + booleanValue);
            ShowableItem value1 = (ShowableItem) mutableState.getValue();
            // The effect below is keyed on this id, null included, so the key changes whenever the
            // id does, for example from null to an id.
            Long l = value1 != null ? value1.id : null;
            // (i2 & 0x70) == 32 holds when the function1 check gave 32, so a new callback also
            // rebuilds LongValueCollector.
            boolean zM2 = composerJ.M(mutableState2) | composerJ.M(mutableState) | ((i2 & 0x70) == 32);
            Object objY3 = composerJ.y();
            if (zM2 || objY3 == companion) {
                objY3 = new LongValueCollector(mutableState2, mutableState, function1, null);
                composerJ.s(objY3);
            }
            SideEffectRunner.launchedEffect(composerJ, l, (Function2) objY3);
            boolean zM3 = composerJ.M(mutableState2);
            Object objY4 = composerJ.y();
            if (zM3 || objY4 == companion) {
                // ClearFlagAction wraps the shown flag. It is the fourth argument to
                // EvaluationDialog.show, which otherwise gets null arguments and the flags 0 and
                // 55.
                objY4 = new ClearFlagAction(mutableState2);
                composerJ.s(objY4);
            }
            EvaluationDialog.show(null, null, null, (Function0) objY4, null, null, composerJ, 0, 55);
        } else {
            composerJ.G();
        }
        androidx.compose.runtime.f scopeUpdateScopeB0 = composerJ.b0();
        if (scopeUpdateScopeB0 != null) {
            // The invoker holds both arguments and the original i.
            scopeUpdateScopeB0.d = new ContentDetailsInvoker(jobBoundFlow, function1, i);
        }
    }

    /**
     * Maps JalriliaContent ordinals to 1 for COACHING and 2 for SCENIC. Every other slot stays 0.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // The array length follows values(), so every constant has a slot.
            int[] is = new int[JalriliaContent.values().length];
            // Each assignment catches NoSuchFieldError, so a missing constant leaves its slot at 0
            // instead of failing the static initializer.
            try {
                is[JalriliaContent.COACHING.ordinal()] = 1;
            } catch (NoSuchFieldError e1) {}
            try {
                is[JalriliaContent.SCENIC.ordinal()] = 2;
            } catch (NoSuchFieldError e1) {}
            $EnumSwitchMapping$0 = is;
        }
    }
}
