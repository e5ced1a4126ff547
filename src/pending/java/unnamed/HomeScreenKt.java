/*
 * Builds the home screen in Compose. ContentScreen resolves a HomeScreenViewModel and uses its
 * showNewInterface preference to compose either HomeContent or ContentSectionsKt.contentScreen.
 * HomeContent resolves a TrainingContentViewModel2 and collects its user and section flows at
 * lifecycle. It remembers selection, content, focus and dialog states, and launches a session
 * setup effect and a scroll effect. It then composes a scrolling column of category sections and
 * an icon button. ShowConfirmDialog is composed from HomeContent only while its dialog state is
 * true. syncTrainingState forwards a combined user and preference flag to TrainingStateSync.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;

import com.jalrilia.ContentLoadState;
import com.jalrilia.common.ui.TrainingState;
import com.jalrilia.training.JalriliaApplication;
import com.jalrilia.training.JalriliaContent;
import com.jalrilia.training.JalriliaContentCategory;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;

public final class HomeScreenKt {

    public static final void ContentScreen(Navigator navigator, JalriliaContent jalriliaContent, HomeScreenViewModel viewModel, Composer composer, int changed) {
        // getClass throws NullPointerException for a null navigator before anything is composed.
        navigator.getClass();
        androidx.compose.runtime.c composerImpl = composer.j(927883889);
        // Each parameter owns three bits of dirty: navigator gets 4 or 2, jalriliaContent gets 32
        // or 16, and the view model is fixed at 128. The content is compared by ordinal, with null
        // mapped to -1.
        int dirty = (composerImpl.M(navigator) ? 4 : 2) | changed
                | (composerImpl.e(jalriliaContent == null ? -1 : jalriliaContent.ordinal()) ? 32 : 16) | 128;
        // The condition is false only when dirty & 147 is exactly 146: bit 1 clear, navigator 2,
        // content 16 and the fixed 128. In that case the else branch calls G instead of choosing a
        // layout.
        if (composerImpl.r(dirty & 1, (dirty & 147) != 146)) {
            composerImpl.B0();
            boolean useLegacyHome = true;
            // The caller's view model is kept only when bit 1 of changed is set and h0 returns
            // false. Otherwise one is created for the current ViewModelStoreOwner using the
            // owner's default factory and extras.
            if ((changed & 1) != 0 && !composerImpl.h0()) {
                composerImpl.G();
            } else {
                ViewModelStoreOwner owner = ViewModelOwnerLocals.current(composerImpl);
                if (owner == null) {
                    // Without an owner the method returns after fail, so neither branch is
                    // composed and no restart object is stored.
                    CoroutineErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.ViewModelProviderFactory factory = ViewModelFactoryResolver.resolve(DefaultFactoryProvider.defaultFactory(owner), composerImpl);
                CreationExtras creationExtras = DefaultFactoryProvider.defaultExtras(owner);
                viewModel = (HomeScreenViewModel) ViewModelCreationKt.createViewModel(Reflection.a(HomeScreenViewModel.class), owner, factory, creationExtras, composerImpl);
            }
            // -897 is ~896 and clears bits 128, 256 and 512, which is the view model's group. For
            // example, 4|32|128 = 164 becomes 36.
            dirty &= -897;
            composerImpl.a0();
            // The new interface is shown unless it was turned off in the preferences
            if (viewModel.prefs.getBoolean("showNewInterface", true)) {
                useLegacyHome = false;
            }
            if (useLegacyHome) {
                composerImpl.N(179724441);
                // Only the navigator bits are passed, so HomeContent sees bit 1 clear and a null
                // view model, and creates its own TrainingContentViewModel2. jalriliaContent is
                // not used on this branch.
                HomeContent(navigator, null, composerImpl, dirty & 14);
                composerImpl.Z(false);
            } else {
                composerImpl.N(179645639);
                // jalriliaContent is the third argument here, so its bits move from the 112 group
                // to the 896 group: 32 << 3 = 256.
                ContentSectionsKt.contentScreen(navigator, null, jalriliaContent, null, null, null, composerImpl, (dirty & 14) | ((dirty << 3) & 896), 58);
                composerImpl.Z(false);
            }
        } else {
            composerImpl.G();
        }
        androidx.compose.runtime.f scope = composerImpl.b0();
        if (scope != null) {
            // The restart object receives the view model resolved above and changed rather than
            // dirty.
            scope.d = new JalriliaContentScreen3(navigator, jalriliaContent, viewModel, changed);
        }
    }

    /**
     * Composes the confirm dialog body through TypographyStyles.StyledContent, with
     * ConfirmDialogContent capturing the context, the dismiss action and the chosen filter. Bit 2
     * of defaults marks filterResult as defaulted, and then null is used in its place.
     */
    public static final void ShowConfirmDialog(final Context context, final FilterResult filterResult, final Function0<Unit> onDismiss, Composer composer, final int changed, final int defaults) {
        context.getClass();
        androidx.compose.runtime.c composerImpl = composer.j(68316976);
        int dirty = (composerImpl.z(context) ? 4 : 2) | changed;
        boolean filterDefaulted = (defaults & 2) != 0;
        if (filterDefaulted) {
            // A defaulted filter sets both 32 and 16, so no check is made on filterResult.
            dirty |= 48;
        } else {
            dirty |= composerImpl.M(filterResult) ? 32 : 16;
        }
        FilterResult usedFilter;
        if (composerImpl.r(dirty & 1, (dirty & 147) != 146)) {
            // For example, defaults = 2 gives a null filter even when filterResult is non-null,
            // while defaults = 0 passes filterResult through.
            usedFilter = filterDefaulted ? null : filterResult;
            TypographyStyles.StyledContent(true, null, ComposeLambdas.rememberLambda(-1487148568, new ConfirmDialogContent(context, onDismiss, usedFilter), composerImpl), composerImpl, 390, 2);
        } else {
            composerImpl.G();
            // On this path the given filterResult is kept, so the restart object receives it
            // unchanged.
            usedFilter = filterResult;
        }
        androidx.compose.runtime.f scope = composerImpl.b0();
        if (scope != null) {
            // The restart object receives defaults along with usedFilter, which is null whenever
            // the defaulted branch ran.
            scope.d = new ConfirmDialogRestart(context, usedFilter, onDismiss, changed, defaults);
        }
    }

    /**
     * Resolves its view model, wires states and effects, and composes the sections of the older
     * home layout. ContentScreen calls it when showNewInterface is false.
     */
    public static final void HomeContent(Navigator navigator, TrainingContentViewModel2 trainingContentViewModel, Composer composer, int changed) {
        navigator.getClass();
        androidx.compose.runtime.c composerImpl = composer.j(-967961682);
        int dirty;
        // The navigator is checked only when changed has bits 2 and 4 clear. ContentScreen passes
        // dirty & 14, which is 4 or 2, so from that caller the bits are reused as they are.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.M(navigator) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // When the caller sets no bits in 48 for the view model, 16 is set for it.
        if ((changed & 48) == 0) {
            dirty |= 16;
        }
        // The condition is false only when dirty & 19 is exactly 18: bit 1 clear, navigator 2 and
        // view model 16. In that case the else branch calls G.
        if (composerImpl.r(dirty & 1, (dirty & 19) != 18)) {
            composerImpl.B0();
            if ((changed & 1) == 0 || composerImpl.h0()) {
                ViewModelStoreOwner owner = ViewModelOwnerLocals.current(composerImpl);
                if (owner == null) {
                    CoroutineErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.ViewModelProviderFactory factory = ViewModelFactoryResolver.resolve(DefaultFactoryProvider.defaultFactory(owner), composerImpl);
                CreationExtras creationExtras = DefaultFactoryProvider.defaultExtras(owner);
                trainingContentViewModel = (TrainingContentViewModel2) ViewModelCreationKt.createViewModel(Reflection.a(TrainingContentViewModel2.class), owner, factory, creationExtras, composerImpl);
            } else {
                composerImpl.G();
            }
            // -113 is ~112 and clears bits 16, 32 and 64, which is the view model's group. For
            // example, 4|16 = 20 becomes 4.
            dirty &= -113;
            composerImpl.a0();
            // filterResult goes to the dialog, the content-of-the-week section and the icon
            // button's attach call. filterResult2 goes to that section and to the focus change
            // handler.
            final FilterResult filterResult = new FilterResult();
            final FilterResult filterResult2 = new FilterResult();
            Composer.a_2.a empty = Composer.a_2.a;
            Object equipmentSlot = composerImpl.y();
            // The equipment state is built from EquipmentManager.getInstance() only when the slot
            // holds the empty marker, not on every pass.
            if (equipmentSlot == empty) {
                equipmentSlot = androidx.compose.runtime.i.g(EquipmentManager.getInstance());
                composerImpl.s(equipmentSlot);
            }
            MutableState equipmentState = (MutableState) equipmentSlot;
            Object flagSlot = composerImpl.y();
            if (flagSlot == empty) {
                flagSlot = androidx.compose.runtime.i.g(Boolean.FALSE);
                composerImpl.s(flagSlot);
            }
            MutableState flagState = (MutableState) flagSlot;
            // context feeds the setup effect and the dialog. context2, read again from
            // LocalContext below, is used only for the permission result handler.
            Context context = (Context) composerImpl.O(CompositionLocals.LocalContext);
            Context applicationContext = context.getApplicationContext();
            // A null application context throws here. The cast below throws ClassCastException
            // unless the application is a JalriliaApplication.
            applicationContext.getClass();
            // True only for the JALRILIA_TV flavor; passed to the item lambdas of several sections.
            boolean isTv = ((JalriliaApplication) applicationContext).getAppConfig().flavor == AppFlavor.JALRILIA_TV;
            // Each flow is collected on its own. The section calls below read the matching state
            // value as a ContentLoadState, and userState goes to the item lambdas.
            MutableState userState = LifecycleCollector2.collectStateAtLifecycle(trainingContentViewModel.userState, composerImpl);
            ClickHandler5 sportsState = LifecycleCollector2.collectStateAtLifecycle(trainingContentViewModel.sportsFlow, composerImpl);
            ClickHandler5 contentOfTheWeekState = LifecycleCollector2.collectStateAtLifecycle(trainingContentViewModel.contentOfTheWeekFlow, composerImpl);
            ClickHandler5 recommendedState = LifecycleCollector2.collectStateAtLifecycle(trainingContentViewModel.recommendedFlow, composerImpl);
            ClickHandler5 top10State = LifecycleCollector2.collectStateAtLifecycle(trainingContentViewModel.top10Flow, composerImpl);
            ClickHandler5 popularState = LifecycleCollector2.collectStateAtLifecycle(trainingContentViewModel.popularFlow, composerImpl);
            ClickHandler5 featuredState = LifecycleCollector2.collectStateAtLifecycle(trainingContentViewModel.featuredFlow, composerImpl);
            ClickHandler5 playlistsState = LifecycleCollector2.collectStateAtLifecycle(trainingContentViewModel.playlistsFlow, composerImpl);
            Object[] noInputs = new Object[0];
            Object selectionSupplier = composerImpl.y();
            if (selectionSupplier == empty) {
                selectionSupplier = new ConstantSupplier(1);
                composerImpl.s(selectionSupplier);
            }
            // Both saved states use an empty input array and a supplier that is created once and
            // stored in a slot. contentState's value is later cast to JalriliaContent and its
            // categories are read directly, so it must be non-null.
            MutableState selectionState = (MutableState) ProviderFactory.rememberSaved(noInputs, (Function0) selectionSupplier, composerImpl, 48);
            Object[] noInputs2 = new Object[0];
            Object contentSupplier = composerImpl.y();
            if (contentSupplier == empty) {
                contentSupplier = new ProviderFunction0(1);
                composerImpl.s(contentSupplier);
            }
            MutableState contentState = (MutableState) ProviderFactory.rememberSaved(noInputs2, (Function0) contentSupplier, composerImpl, 48);
            Object focusSlot = composerImpl.y();
            if (focusSlot == empty) {
                focusSlot = androidx.compose.runtime.i.g(Boolean.FALSE);
                composerImpl.s(focusSlot);
            }
            MutableState focusState = (MutableState) focusSlot;
            Context context2 = (Context) composerImpl.O(CompositionLocals.LocalContext);
            PermissionContract permissionContract = new PermissionContract();
            boolean contextChanged = composerImpl.z(context2);
            Object resultSlot = composerImpl.y();
            // The permission result handler is rebuilt only when the check on context2 returns
            // true. The launcher made from it is passed to the setup effect.
            if (contextChanged || resultSlot == empty) {
                resultSlot = new PermissionOrWindowHandler(context2, 0);
                composerImpl.s(resultSlot);
            }
            PermissionCallback permissionCallback = ActivityResultLaunchers.rememberLauncher(permissionContract, (Function1) resultSlot, composerImpl);
            Unit unit = Unit.INSTANCE;
            // The setup effect is keyed by the constant Unit.INSTANCE. Its object is rebuilt when
            // the check on context, selectionState, the view model, contentState or the launcher
            // returns true. equipmentState is captured but not checked.
            boolean setupChanged = composerImpl.z(context) | composerImpl.M(selectionState) | composerImpl.z(trainingContentViewModel) | composerImpl.M(contentState) | composerImpl.z(permissionCallback);
            Object setupSlot = composerImpl.y();
            if (setupChanged || setupSlot == empty) {
                setupSlot = new SportSessionSetupCoroutine(context, selectionState, trainingContentViewModel, contentState, permissionCallback, equipmentState, null);
                composerImpl.s(setupSlot);
            }
            SideEffectRunner.launchedEffect(composerImpl, unit, (Function2) setupSlot);
            // Outer box node
            MeasurePolicy boxPolicy = ColumnMeasurePolicyFactory.create(Alignment.Companion.getTopStart(), false);
            long boxKey = composerImpl.T;
            // Folds the 64-bit key into an int the same way as Long.hashCode. For example,
            // 4294967298 (high word 1, low word 2) gives 1 ^ 2 = 3.
            int boxKeyHash = (int) (boxKey ^ (boxKey >>> 32));
            CompositionLocalMap boxLocals = composerImpl.U();
            Modifier.ModifierCompanion modifierCompanion = Modifier.ModifierCompanion.INSTANCE;
            Modifier boxModifier = ModifierPaddingUtils.materialize(modifierCompanion, composerImpl);
            NodeApplier.Companion.getClass();
            DefaultNodeFactory nodeFactory = NodeApplier.Companion.nodeComposer;
            if (composerImpl.a_4 == null) {
                ComposeErrors.invalidApplier();
                // throw null is reached only if invalidApplier returns, and it raises
                // NullPointerException.
                throw null;
            }
            composerImpl.C();
            if (composerImpl.S) {
                composerImpl.F(nodeFactory);
            } else {
                composerImpl.q();
            }
            ComposerSetters.set(composerImpl, boxPolicy, NodeApplier.Companion.densityAction);
            ComposerSetters.set(composerImpl, boxLocals, NodeApplier.Companion.layoutDirectionAction);
            ComposerSetters.setCompositeKeyHash(composerImpl, Integer.valueOf(boxKeyHash), NodeApplier.Companion.indexAction);
            ComposerSetters.applyInitializer(composerImpl, NodeApplier.Companion.applyCheckAction);
            ComposerSetters.set(composerImpl, boxModifier, NodeApplier.Companion.viewConfigurationAction);
            // scrollState drives both the scrollable column modifier and the scroll effect below.
            final PagerStateImpl scrollState = TouchTargetModifiers.rememberState(composerImpl);
            Object scrollRequestSlot = composerImpl.y();
            if (scrollRequestSlot == empty) {
                scrollRequestSlot = androidx.compose.runtime.i.g(Boolean.FALSE);
                composerImpl.s(scrollRequestSlot);
            }
            final MutableState scrollRequested = (MutableState) scrollRequestSlot;
            Object dialogSlot = composerImpl.y();
            if (dialogSlot == empty) {
                dialogSlot = androidx.compose.runtime.i.g(Boolean.FALSE);
                composerImpl.s(dialogSlot);
            }
            final ClickHandler5 dialogVisible = (MutableState) dialogSlot;
            // The current scroll request is the key of the scroll effect below; a null value
            // throws on getClass.
            Boolean scrollRequestValue = (Boolean) scrollRequested.getValue();
            scrollRequestValue.getClass();
            boolean scrollStateChanged = composerImpl.M(scrollState);
            Object scrollSlot = composerImpl.y();
            if (scrollStateChanged || scrollSlot == empty) {
                // ConditionalSuspendAction captures the scroll state and the request state. It is
                // rebuilt only when the check on scrollState returns true.
                scrollSlot = new ConditionalSuspendAction(scrollState, scrollRequested, null);
                composerImpl.s(scrollSlot);
            }
            SideEffectRunner.launchedEffect(composerImpl, scrollRequestValue, (Function2) scrollSlot);
            // Fills the full width, scrolls on scrollState with both flags true, and pads 80 on
            // the last of the four sides passed, with 0 on the other three.
            Modifier columnOuterModifier = ModifiersKt.padFourSides(TouchTargetModifiers.scrollable(PaddingModifier.fillWidth(modifierCompanion, 1.0f), scrollState, true, true), 0.0f, 0.0f, 0.0f, 80.0f);
            // Scrolling column node holding the sections
            ColumnMeasurePolicy columnPolicy = BoxAlignmentCache.rememberAlignment(ArrangementSpec.top, Alignment.Companion.getStart(), composerImpl, 0);
            long columnKey = composerImpl.T;
            int columnKeyHash = (int) (columnKey ^ (columnKey >>> 32));
            CompositionLocalMap columnLocals = composerImpl.U();
            Modifier columnModifier = ModifierPaddingUtils.materialize(columnOuterModifier, composerImpl);
            if (composerImpl.a_4 == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.C();
            if (composerImpl.S) {
                composerImpl.F(nodeFactory);
            } else {
                composerImpl.q();
            }
            ComposerSetters.set(composerImpl, columnPolicy, NodeApplier.Companion.densityAction);
            ComposerSetters.set(composerImpl, columnLocals, NodeApplier.Companion.layoutDirectionAction);
            ComposeSlotBinder.bindSlots(columnKeyHash, composerImpl, NodeApplier.Companion.indexAction, composerImpl, NodeApplier.Companion.applyCheckAction);
            ComposerSetters.set(composerImpl, columnModifier, NodeApplier.Companion.viewConfigurationAction);
            Object backSlot = composerImpl.y();
            if (backSlot == empty) {
                backSlot = new BackPressHandler(dialogVisible, 1);
                composerImpl.s(backSlot);
            }
            // The back handler is always enabled, and its BackPressHandler is created once with
            // dialogVisible captured.
            BackHandlerKt.BackHandler(true, (Function0) backSlot, composerImpl, 54, 0);
            // ShowConfirmDialog is composed only while dialogVisible holds true; the dismiss
            // handler also captures dialogVisible.
            if ((Boolean) dialogVisible.getValue()) {
                composerImpl.N(291426902);
                Object dismissSlot = composerImpl.y();
                if (dismissSlot == empty) {
                    dismissSlot = new DialogDismissHandler(dialogVisible, 1);
                    composerImpl.s(dismissSlot);
                }
                ShowConfirmDialog(context, filterResult, (Function0) dismissSlot, composerImpl, 384, 0);
                composerImpl.Z(false);
            } else {
                composerImpl.N(291551832);
                composerImpl.Z(false);
            }
            // The content-of-the-week section has no title lambda and uses the leading and
            // trailing slots from AttributionSettingsFactory. Its items lambda captures both
            // filters, the navigator, userState, the view model, scrollRequested and focusState.
            ContentSectionsKt.categorySection(trainingContentViewModel.appContext, JalriliaContentCategory.CONTENT_OF_THE_WEEK, (JalriliaContent) contentState.getValue(), (ContentLoadState) contentOfTheWeekState.getValue(), null, ComposeLambdas.rememberLambda(-975334153, new ContentOfTheWeekSection(filterResult2, filterResult, navigator, userState, trainingContentViewModel, scrollRequested, focusState), composerImpl), AttributionSettingsFactory.contentOfTheWeekLeading, null, AttributionSettingsFactory.contentOfTheWeekTrailing, composerImpl, 102432816, 144);
            // The recommended, top 10, popular and featured sections follow one pattern: a title
            // lambda reading contentState and an items lambda given the view model, navigator,
            // userState and isTv.
            ContentSectionsKt.categorySection(trainingContentViewModel.appContext, JalriliaContentCategory.RECOMMENDED, (JalriliaContent) contentState.getValue(), (ContentLoadState) recommendedState.getValue(), ComposeLambdas.rememberLambda(-2132323759, new RecommendedTitle(contentState), composerImpl), ComposeLambdas.rememberLambda(-1017500754, new ComposableListLambda(trainingContentViewModel, navigator, userState, isTv), composerImpl), null, null, null, composerImpl, 221232, 448);
            ContentSectionsKt.categorySection(trainingContentViewModel.appContext, JalriliaContentCategory.TOP_10, (JalriliaContent) contentState.getValue(), (ContentLoadState) top10State.getValue(), ComposeLambdas.rememberLambda(-2009419822, new Top10Title(contentState), composerImpl), ComposeLambdas.rememberLambda(-894596817, new Top10Items(trainingContentViewModel, navigator, userState, isTv), composerImpl), null, null, null, composerImpl, 221232, 448);
            ContentSectionsKt.categorySection(trainingContentViewModel.appContext, JalriliaContentCategory.POPULAR, (JalriliaContent) contentState.getValue(), (ContentLoadState) popularState.getValue(), ComposeLambdas.rememberLambda(-1886515885, new PopularTitle(contentState), composerImpl), ComposeLambdas.rememberLambda(-771692880, new PopularItems(trainingContentViewModel, navigator, userState, isTv), composerImpl), null, null, null, composerImpl, 221232, 448);
            Set<JalriliaContentCategory> categories = ((JalriliaContent) contentState.getValue()).categories;
            JalriliaContentCategory category = JalriliaContentCategory.LANDSCAPE;
            // The landscape block is composed only when the current content lists LANDSCAPE. Its
            // title comes from titleResId for that category and content, and its list is the
            // collected sports value.
            if (categories.contains(category)) {
                composerImpl.N(295556009);
                JalriliaContentCategory.Companion companion = JalriliaContentCategory.Companion;
                JalriliaContent videoContent = (JalriliaContent) contentState.getValue();
                companion.getClass();
                AuthorRow.render(StringResolver.stringResource(composerImpl, JalriliaContentCategory.Companion.titleResId(category, videoContent)), null, null, 0L, null, null, null, false, null, composerImpl, 0, 510);
                List sports = (List) sportsState.getValue();
                boolean navigatorChanged = (dirty & 14) == 4;
                // The select handler is rebuilt when the check on selectionState, contentState or
                // the view model returns true, or when the navigator bits equal 4.
                boolean selectChanged = composerImpl.M(selectionState) | navigatorChanged | composerImpl.M(contentState) | composerImpl.z(trainingContentViewModel);
                Object selectSlot = composerImpl.y();
                if (selectChanged || selectSlot == empty) {
                    selectSlot = new LandscapeSelectHandler(navigator, selectionState, contentState, trainingContentViewModel, 0);
                    composerImpl.s(selectSlot);
                }
                ContentListComposablesKt.CategoryContent(contentState, sports, false, null, (Function1) selectSlot, composerImpl, 0, 12);
                composerImpl.Z(false);
            } else {
                composerImpl.N(296708248);
                composerImpl.Z(false);
            }
            // The playlists items lambda gets the selection and content states and isTv, but not
            // the view model or userState. This section also uses playlistsSlot.
            ContentSectionsKt.categorySection(trainingContentViewModel.appContext, JalriliaContentCategory.PLAYLISTS, (JalriliaContent) contentState.getValue(), (ContentLoadState) playlistsState.getValue(), ComposeLambdas.rememberLambda(-1763611948, new PlaylistsTitle(contentState), composerImpl), ComposeLambdas.rememberLambda(-648788943, new PlaylistsItems(navigator, isTv, selectionState, contentState), composerImpl), null, AttributionSettingsFactory.playlistsSlot, null, composerImpl, 12804144, 320);
            ContentSectionsKt.categorySection(trainingContentViewModel.appContext, JalriliaContentCategory.FEATURED, (JalriliaContent) contentState.getValue(), (ContentLoadState) featuredState.getValue(), ComposeLambdas.rememberLambda(-1640708011, new FeaturedTitle(contentState), composerImpl), ComposeLambdas.rememberLambda(-525885006, new FeaturedItems(trainingContentViewModel, navigator, userState, isTv), composerImpl), null, null, null, composerImpl, 221232, 448);
            composerImpl.Z(true);
            // The icon button's modifier chain is: attach filterResult, add a focus event handler,
            // wrap with a callback over flagState, then pad 8 on all sides.
            Modifier requesterModifier = CommentMapper.attach(modifierCompanion, filterResult);
            boolean requesterChanged = composerImpl.M(filterResult2);
            Object focusChangeSlot = composerImpl.y();
            if (requesterChanged || focusChangeSlot == empty) {
                // FocusChangeHandler captures filterResult2 and focusState, and is rebuilt when
                // the check on filterResult2 returns true.
                focusChangeSlot = new FocusChangeHandler(2, filterResult2, focusState);
                composerImpl.s(focusChangeSlot);
            }
            Modifier focusEventModifier = FocusEventModifiers.onFocusEvent(requesterModifier, (Function1) focusChangeSlot);
            Object callbackSlot = composerImpl.y();
            if (callbackSlot == empty) {
                callbackSlot = new DispatchLambda2(flagState, 2);
                composerImpl.s(callbackSlot);
            }
            Modifier padAll = ModifiersKt.padAll(ComposeUtils3.wrapWithCallback(focusEventModifier, (Function1) callbackSlot), 8.0f);
            Integer num = 2131232105;
            boolean navigatorChanged = (dirty & 14) == 4;
            Object clickSlot = composerImpl.y();
            if (navigatorChanged || clickSlot == empty) {
                // ButtonClickAction is rebuilt only when the navigator bits equal 4 or the slot is
                // empty; otherwise the stored action is reused.
                clickSlot = new ButtonClickAction(navigator, 0);
                composerImpl.s(clickSlot);
            }
            ButtonComponents.iconButton(padAll, null, null, false, num, null, 0L, 0L, (Function0) clickSlot, composerImpl, 0, 238);
            composerImpl.Z(true);
        } else {
            composerImpl.G();
        }
        androidx.compose.runtime.f scope = composerImpl.b0();
        if (scope != null) {
            // The restart object gets the resolved view model and changed, not dirty.
            scope.d = new HomeContentRestart(navigator, trainingContentViewModel, changed);
        }
    }

    /**
     * Passes true only when the user context is active and showNewInterface is not turned off. An
     * absent preference counts as true here.
     */
    public static final void syncTrainingState(Navigator navigator, TrainingContentViewModel2 trainingContentViewModel, ClickHandler5<ApplicationState> userStateHolder, TrainingState trainingState) {
        // && short-circuits, so the showNewInterface preference is read only when the user context
        // is active.
        TrainingStateSync.update(navigator, trainingState, userStateHolder.getValue().userContext.isActive() && trainingContentViewModel.prefs.getBoolean("showNewInterface", true));
    }
}
