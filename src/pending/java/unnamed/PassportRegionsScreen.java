/*
 * Renders a passport screen with Compose. PassportScreen obtains a PassportViewModel, collects its
 * own-passport, passport, regions and app states, and lays out a scrolling box with a coloured
 * header, a back row and content for each state. RegionsList shows regions in a pager followed by
 * a row of indicator dots, while RegionItem and PassportCard draw bordered clickable cards. Each
 * composable folds its arguments into a dirty mask built from changed. It lays out only when r
 * accepts that mask and otherwise calls G, and it ends by handing a restart lambda with its
 * original arguments to the scope from b0, if there is one.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import android.graphics.Color;

import com.jalrilia.AsyncState;
import com.jalrilia.HomeScreenKt;
import com.jalrilia.passport.Regions;
import com.jalrilia.passport.StatusPassport;
import com.jalrilia.training.user.UserObject;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;

public final class PassportRegionsScreen {

    /**
     * Draws a pager of regions with a dot row under it. regions and onRegionClick are null-checked
     * through getClass; user is not.
     */
    public static final void RegionsList(List<Regions> regions, UserObject user, Function1<? super Regions, Unit> onRegionClick,
            androidx.compose.runtime.a parentComposer, int changed) {
        regions.getClass();
        onRegionClick.getClass();
        androidx.compose.runtime.c composer = parentComposer.j(-902774577);
        ComposeNode2 applier = composer.a_4;
        // Each argument owns a group of bits: regions 2 or 4, user 16 or 32, onRegionClick 128 or
        // 256, picked by M or z. With changed 0 and every check false, the mask is 2|16|128 = 146.
        int dirty = changed | (composer.M(regions) ? 4 : 2) | (composer.z(user) ? 32 : 16) | (composer.z(onRegionClick) ? 256 : 128);
        // 0x93 keeps bit 0 plus the low bit of each group. The second argument is false only when
        // all three groups took their lower value and bit 0 is clear, as in the 146 example, and
        // then the else branch runs instead of the layout.
        if (composer.r(dirty & 1, (dirty & 0x93) != 146)) {
            // With 5 regions the pager starts at page 15, and 15 % 5 = 0 lights the first dot.
            int initialPage = regions.size() * 3;
            // Set only when the regions group is exactly 4, which means M reported regions and
            // changed carried no other bit in 0xe.
            int regionsChanged = (dirty & 0xe) != 4 ? 0 : 1;
            Object pageCount = composer.y();
            // The page-count lambda is rebuilt and stored with s when regions changed or the slot
            // read by y still holds the a_2.a sentinel. Otherwise the earlier ListSizeLambda is
            // reused.
            if (regionsChanged != 0 || pageCount == androidx.compose.runtime.a.a_2.a) {
                pageCount = new ListSizeLambda(regions, 1);
                composer.s(pageCount);
            }
            // pagerState is shared by showSheet, the page content lambda and the dot loop, which
            // reads currentPage from it.
            AnimatedProgressBar pagerState = DensityLayoutUtils.rememberFunctionState(initialPage, (Function0) pageCount, composer, 0, 2);
            BiasAlignments.HorizontalBias horizontalBias = Alignment.Companion.getCenterHorizontally();
            ColumnMeasurePolicy columnPolicy = BoxAlignmentCache.rememberAlignment(ArrangementSpec.top, horizontalBias, composer, 48);
            long columnKeyHash = composer.T;
            // Folds the 64-bit T value into an int by XOR of its high and low halves; for
            // 0x0000000100000002 the key is 3. The box and row nodes repeat the same folding.
            int columnKey = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            CompositionLocalMap columnLocals = composer.U();
            Modifier.ModifierCompanion modifierCompanion = Modifier.ModifierCompanion.INSTANCE;
            Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            NodeApplier.companion.getClass();
            NodeFactories.DefaultNodeFactory defaultNodeFactory = NodeApplier.Companion.nodeComposer;
            // If invalidApplier returns, throw null still ends this branch with a
            // NullPointerException, so nothing after it runs without an applier.
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.C();
            if (composer.S) {
                composer.F(defaultNodeFactory);
            } else {
                composer.q();
            }
            NodeApplier.Companion.DensityApplyAction densityApplyAction = NodeApplier.Companion.densityAction;
            // The column node then receives its measure policy, locals, key hash, applyCheck and
            // modifier in this order. The box and row below pass key and check through bindSlots
            // in the same position.
            ComposerSetters.set(composer, columnPolicy, densityApplyAction);
            NodeApplier.Companion.LayoutDirectionApplyAction layoutDirectionApplyAction = NodeApplier.Companion.layoutDirectionAction;
            ComposerSetters.set(composer, columnLocals, layoutDirectionApplyAction);
            Integer keyValue = columnKey;
            NodeApplier.Companion.IndexApplyAction indexApplyAction = NodeApplier.Companion.indexAction;
            ComposerSetters.setKeyHash(composer, keyValue, indexApplyAction);
            NodeApplier.Companion.DeactivatedNodeCheck deactivatedNodeCheck = NodeApplier.Companion.applyCheckAction;
            ComposerSetters.applyCheck(composer, deactivatedNodeCheck);
            NodeApplier.Companion.ViewConfigurationApplyAction viewConfigurationApplyAction = NodeApplier.Companion.viewConfigurationAction;
            ComposerSetters.set(composer, columnModifier, viewConfigurationApplyAction);
            // The inner box holds the pager and is aligned top start.
            MeasurePolicy boxPolicy = ColumnMeasurePolicyFactory.boxPolicy(Alignment.Companion.getTopStart(), false);
            long boxKeyHash = composer.T;
            int boxKey = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            CompositionLocalMap boxLocals = composer.U();
            Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.C();
            if (composer.S) {
                composer.F(defaultNodeFactory);
            } else {
                composer.q();
            }
            ComposerSetters.set(composer, boxPolicy, densityApplyAction);
            ComposerSetters.set(composer, boxLocals, layoutDirectionApplyAction);
            ComposeSlotBinder.bindSlots(boxKey, composer, indexApplyAction, composer, deactivatedNodeCheck);
            ComposerSetters.set(composer, boxModifier, viewConfigurationApplyAction);
            // Padding of 32 and 0, with the trailing 2 passed as is to symmetricPaddingDefault.
            PaddingValuesSpec contentPadding = ModifiersKt.symmetricPaddingDefault(32.0F, 0.0F, 2);
            // RegionPagerPage receives regions, user, pagerState and onRegionClick, and the same
            // pagerState is also given to showSheet directly.
            SheetKt.showSheet(16.0F, 196992, 16346, null, ComposableLambdaKt.rememberComposableLambda(1322316018, true, new RegionPagerPage(regions, user, pagerState, onRegionClick), composer, 54), null, null,
                    null, contentPadding, null, pagerState, null, null, composer, false);
            composer.Z(true);
            // An 8-high spacer separates the pager box from the dot row.
            SpacerComposable.spacer(PaddingModifier.height(modifierCompanion, 8.0F), composer);
            // The dot row is 24 high and full width. padFourSidesDefault gets 4 as its first
            // padding value with mask 14, and the row is centred horizontally.
            Modifier rowModifier = PaddingModifier.fillMaxWidth(ModifiersKt.padFourSidesDefault(PaddingModifier.height(modifierCompanion, 24.0F), 4.0F, 0.0F, 0.0F, 0.0F, 14), 1.0F);
            LayoutCache rowPolicy = ComposeStyleCache.rememberRowPolicy(ArrangementSpec.center, Alignment.Companion.getTop(), composer, 6);
            long rowKeyHash = composer.T;
            int rowKey = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            CompositionLocalMap rowLocals = composer.U();
            Modifier materializedRowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.C();
            if (composer.S) {
                composer.F(defaultNodeFactory);
            } else {
                composer.q();
            }
            ComposerSetters.set(composer, rowPolicy, densityApplyAction);
            ComposerSetters.set(composer, rowLocals, layoutDirectionApplyAction);
            ComposeSlotBinder.bindSlots(rowKey, composer, indexApplyAction, composer, deactivatedNodeCheck);
            ComposerSetters.set(composer, materializedRowModifier, viewConfigurationApplyAction);
            composer.N(-1926599778);
            // One indicator dot per region, highlighted for the current page
            int size = regions.size();
            // With an empty list the loop body never runs, so the modulo by regions.size() below
            // is never evaluated with a zero divisor.
            for (int index = 0; index < size; index++) {
                long dotColor;
                // Only the dot whose index equals currentPage modulo the list size takes
                // accentColor. For example, page 17 with 5 regions lights index 2, and the rest
                // use inactiveColor.
                if (pagerState.currentPage() % regions.size() == index) {
                    composer.N(160981066);
                    dotColor = ((Spacing) composer.O(ColorSchemeKtx.LocalAppColors)).accentColor;
                    composer.Z(false);
                } else {
                    composer.N(161069416);
                    dotColor = ((Spacing) composer.O(ColorSchemeKtx.LocalAppColors)).inactiveColor;
                    composer.Z(false);
                }
                // Each dot is padded 4 on all sides, given roundedCornerShape(2) through
                // withColorFilter, filled with dotColor, then sized 16 wide and 4 high.
                ColumnMeasurePolicyFactory.box(PaddingModifier.height(PaddingModifier.width(Backgrounds.background(MatrixUtils.withColorFilter(ModifiersKt.padAll(modifierCompanion, 4.0F), DpConverter.roundedCornerShape(2.0F)), dotColor, DpValues.rectangle), 16.0F), 4.0F), composer, 0);
            }
            GroupEnds.endNodes(composer, false, true, true);
        } else {
            composer.G();
        }
        // The restart lambda captures the original changed, not dirty, together with the three
        // arguments.
        androidx.compose.runtime.f scope = composer.b0();
        if (scope != null) {
            scope.d = new UserListLambda(regions, user, onRegionClick, changed);
        }
    }

    /**
     * Draws one region as a full-width clickable card coloured from the region's light or dark
     * colour string. Bit 4 of defaults means modifier was not supplied, and the body then uses
     * Modifier.ModifierCompanion.INSTANCE instead.
     */
    public static final void RegionItem(Regions region, String theme, Modifier modifier, Function0<Unit> function0,
            androidx.compose.runtime.a parentComposer, int changed, int defaults) {
        androidx.compose.runtime.c composer = parentComposer.j(-30177070);
        // region is always checked with z. theme and function0 are checked only when changed
        // leaves their groups, 0x30 and 0xc00, empty.
        int dirty = (composer.z(region) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.M(theme) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        int dirtyWithModifier;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // 0x180 sets both bits of the modifier group, so the 0x80 bit that the skip test
            // expects is present for a defaulted modifier.
            dirtyWithModifier = dirty | 0x180;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            dirtyWithModifier = dirty | (composer.M(modifier) ? 256 : 128);
        }
        if ((changed & 0xc00) == 0) {
            dirtyWithModifier |= composer.z(function0) ? 2048 : 1024;
        }
        int notChanged = 0;
        // 0x493 is bit 0 plus the low bit of the four groups. 1170 = 2+16+128+1024 means all four
        // took their lower value with bit 0 clear, and only then does the else branch run.
        if (composer.r(dirtyWithModifier & 1, (dirtyWithModifier & 0x493) != 1170)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.ModifierCompanion.INSTANCE;
            }
            String regionColor;
            // isDarkTheme decides which colour string the region supplies. The border and the card
            // colour both parse that same string.
            if (ThemeUtils.isDarkTheme(composer)) {
                regionColor = region.getColorDark();
            } else {
                regionColor = region.getColorLight();
            }
            Modifier cardModifier = PaddingModifier.fillMaxWidth(currentModifier, 1.0F);
            // Color.parseColor throws IllegalArgumentException for a string it cannot read, so a
            // region with an unreadable colour string fails here.
            BorderStroke borderStroke = BorderStrokes.create(ColorInts.fromArgb(Color.parseColor(regionColor)), 2.0F);
            CardColors cardColors = CardColorDefaults.colors(24576, 14, ColorInts.fromArgb(Color.parseColor(regionColor)), 0L, composer);
            // True only when function0's group in 0x1c00 is exactly 2048. In that case, or when
            // the slot holds the a_2.a sentinel, a new ClickCallback is built and stored with s.
            int clickChanged = (dirtyWithModifier & 0x1c00) == 2048 ? 1 : notChanged;
            Object clickAction = composer.y();
            if (clickChanged != 0 || clickAction == androidx.compose.runtime.a.a_2.a) {
                clickAction = new ClickCallback(function0);
                composer.s(clickAction);
            }
            SegmentControlKt.drawToggle((Function0) clickAction, cardModifier, false, null, cardColors, null, borderStroke, ComposableLambdaKt.rememberComposableLambda(833660999, true, new RegionsContent(2, region, theme), composer, 54), composer,
                    100663296, 172);
        } else {
            composer.G();
        }
        androidx.compose.runtime.f scope = composer.b0();
        if (scope != null) {
            // currentModifier is the companion when bit 4 of defaults was set and the body ran,
            // and the caller's modifier otherwise. defaults is passed on unchanged.
            scope.d = new RegionItemRestart(region, theme, currentModifier, function0, changed, defaults);
        }
    }

    /**
     * Shows a small clickable card for date, title and value, bordered and filled with borderColor
     * from LocalAppColors. Each argument's bits are computed only when changed leaves its group
     * (6, 0x30, 0x180, 0xc00) empty, and value, a long, goes through f.
     */
    public static final void PassportCard(String date, String title, long value, Function0<Unit> onClick, androidx.compose.runtime.a parentComposer,
            int changed) {
        date.getClass();
        title.getClass();
        onClick.getClass();
        androidx.compose.runtime.c composer = parentComposer.j(173214141);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.M(date) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.M(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(value) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.z(onClick) ? 2048 : 1024;
        }
        if (composer.r(dirty & 1, (dirty & 0x493) != 1170)) {
            StateFactory stateFactory = ColorSchemeKtx.LocalAppColors;
            BorderStroke borderStroke = BorderStrokes.create(((Spacing) composer.O(stateFactory)).borderColor, 2.0F);
            CardColors cardColors = CardColorDefaults.colors(24576, 14, ((Spacing) composer.O(stateFactory)).borderColor, 0L, composer);
            // The card is padded 8, is 104 wide, and passes 170 with mask 13 to sizeIn. The flag
            // argument moves onClick's group down: 2048 >> 9 = 4, masked with 0xe, then ORed with
            // 0x6000030.
            SegmentControlKt.drawToggle(onClick, PaddingModifier.sizeIn(PaddingModifier.width(ModifiersKt.padAll(Modifier.ModifierCompanion.INSTANCE, 8.0F), 104.0F), 0.0F, 170.0F, 0.0F, 0.0F, 13), false, null, cardColors,
                    null, borderStroke, ComposableLambdaKt.rememberComposableLambda(2049900904, true, new MonthHeader(date, title, value), composer, 54), composer, dirty >> 9 & 0xe | 0x6000030, 172);
        } else {
            composer.G();
        }
        androidx.compose.runtime.f scope = composer.b0();
        if (scope != null) {
            // PassportCardRestart captures date, title, value, onClick and the original changed.
            scope.d = new PassportCardRestart(date, title, value, onClick, changed);
        }
    }

    /**
     * Builds the passport screen for userId. navigator and topBar are null-checked; viewModel is
     * not, and it is replaced on the layout path unless bit 0 of changed is set and h0 is false.
     */
    public static final void PassportScreen(Integer userId, PassportViewModel viewModel, Navigator navigator, TopBarSlot topBar, androidx.compose.runtime.a parentComposer, int changed) {
        navigator.getClass();
        topBar.getClass();
        androidx.compose.runtime.c composer = parentComposer.j(1560549197);
        ComposeNode2 applier = composer.a_4;
        // viewModel's group is fixed at 0x10 without any comparison. userId, navigator and topBar
        // take 2/4, 128/256 and 1024/2048.
        int dirty = changed | (composer.M(userId) ? 4 : 2) | 0x10 | (composer.M(navigator) ? 256 : 128) | (composer.M(topBar) ? 2048 : 1024);
        PassportViewModel currentViewModel;
        // Same skip test as RegionItem: 1170 with bit 0 clear sends control to the else branch,
        // which keeps the passed viewModel for the restart lambda.
        if (composer.r(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.B0();
            int dirtyWithoutViewModel;
            // When bit 0 of changed is set and h0 is false, the passed viewModel is kept.
            // Otherwise a PassportViewModel is created from the current ViewModelStoreOwner with
            // its default factory and extras. Both paths clear the viewModel group with ~0x70.
            if ((changed & 1) != 0 && !composer.h0()) {
                composer.G();
                dirtyWithoutViewModel = dirty & ~0x70;
                currentViewModel = viewModel;
            } else {
                StoreOwner owner = LocalStoreOwners.current(composer);
                // Without an owner, fail reports the message and the method returns before any
                // layout or restart lambda.
                if (owner == null) {
                    CoroutineErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProviders.Factory factory = FactoryResolver.resolve(DefaultFactoryProvider.defaultFactory(owner), composer);
                CreationExtras creationExtras = DefaultFactoryProvider.defaultExtras(owner);
                currentViewModel = (PassportViewModel) ViewModelCreationKt.createViewModel(Reflection.a(PassportViewModel.class), owner, factory, creationExtras, composer);
                dirtyWithoutViewModel = dirty & ~0x70;
            }
            composer.a0();
            UserContext userContext = (UserContext) composer.O(HomeScreenKt.getLocalUserContext());
            Object ownProfileValue = composer.y();
            androidx.compose.runtime.a.a_2.a empty = androidx.compose.runtime.a.a_2.a;
            // isOwnProfile is derived only when the slot holds the empty sentinel. A null userId
            // counts as the own profile; otherwise userContext, its apiLoadedUser and a matching
            // id are all required. For example, userId 7 with loaded id 7 gives true, and with
            // loaded id 8 gives false.
            if (ownProfileValue == empty) {
                boolean isOwnProfile;
                if (userId != null) {
                    if (userContext != null) {
                        UserObject loadedUser = userContext.apiLoadedUser;
                        if (loadedUser != null && userId.intValue() == loadedUser.getId()) {
                            isOwnProfile = true;
                        } else {
                            isOwnProfile = false;
                        }
                    } else {
                        isOwnProfile = false;
                    }
                } else {
                    isOwnProfile = true;
                }
                ownProfileValue = RememberedStateKt.rememberFlag(isOwnProfile, composer);
            }
            MutableState ownProfileState = (MutableState) ownProfileValue;
            // ownPassportState feeds the own-profile header, while passportState and regionsState
            // feed the content further down.
            CollectedState ownPassport = LifecycleCollector2.collectStateAtLifecycle(currentViewModel.ownPassportState, composer);
            CollectedState passport = LifecycleCollector2.collectStateAtLifecycle(currentViewModel.passportState, composer);
            CollectedState regionsState = LifecycleCollector2.collectStateAtLifecycle(currentViewModel.regionsState, composer);
            Object backgroundHeightValue = composer.y();
            // Both heights start at Dp 0 and are created only on an empty slot.
            // HeaderMeasurePolicy receives both, and the background box reads backgroundHeight.
            if (backgroundHeightValue == empty) {
                backgroundHeightValue = androidx.compose.runtime.i.g(new Dp(0.0F));
                composer.s(backgroundHeightValue);
            }
            MutableState backgroundHeight = (MutableState) backgroundHeightValue;
            Object headerHeightValue = composer.y();
            if (headerHeightValue == empty) {
                headerHeightValue = androidx.compose.runtime.i.g(new Dp(0.0F));
                composer.s(headerHeightValue);
            }
            MutableState headerHeight = (MutableState) headerHeightValue;
            // The subscription flag comes from appState's user context and is passed to the dialog
            // container and to all three content lambdas below.
            boolean isSubscribed = ((ApplicationState) LifecycleCollector2.collectStateAtLifecycle(currentViewModel.appState, composer).getValue()).userContext.isSubscribed();
            // navigatorBits keeps the navigator group; a value of 256 later forces the back action
            // to be rebuilt.
            int navigatorBits = dirtyWithoutViewModel & 0x380;
            DialogComposablesKt2.ResponsiveDialogContainer(PassportComposableSingletons.dialogContent, isSubscribed, navigator, false, composer, navigatorBits | 6, 8);
            boolean viewModelChanged = composer.z(currentViewModel);
            Object topBarAction = composer.y();
            // The top-bar action is rebuilt when z reports the view model or the slot is empty;
            // otherwise the stored ResultBooleanAction is reused.
            if (viewModelChanged || topBarAction == empty) {
                topBarAction = new ResultBooleanAction(currentViewModel);
                composer.s(topBarAction);
            }
            // Shifting by 6 moves topBar's group into 0x70; for example 2048 >> 6 = 32, which lies
            // inside the mask.
            topBar.render((Function1) topBarAction, composer, dirtyWithoutViewModel >> 6 & 0x70);
            Modifier.ModifierCompanion modifierCompanion = Modifier.ModifierCompanion.INSTANCE;
            // The outer box fills the screen and scrolls with a remembered scroll state.
            Modifier scrollModifier = TouchTargetModifiers.scrollModifier(PaddingModifier.fillMaxSize(modifierCompanion, 1.0F), TouchTargetModifiers.rememberScroll(composer), true, true);
            MeasurePolicy boxPolicy = ColumnMeasurePolicyFactory.boxPolicy(Alignment.Companion.getTopStart(), false);
            long boxKeyHash = composer.T;
            int boxKey = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            CompositionLocalMap boxLocals = composer.U();
            Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, scrollModifier);
            NodeApplier.companion.getClass();
            NodeFactories.DefaultNodeFactory defaultNodeFactory = NodeApplier.Companion.nodeComposer;
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.C();
            if (composer.S) {
                composer.F(defaultNodeFactory);
            } else {
                composer.q();
            }
            NodeApplier.Companion.DensityApplyAction densityApplyAction = NodeApplier.Companion.densityAction;
            ComposerSetters.set(composer, boxPolicy, densityApplyAction);
            NodeApplier.Companion.LayoutDirectionApplyAction layoutDirectionApplyAction = NodeApplier.Companion.layoutDirectionAction;
            ComposerSetters.set(composer, boxLocals, layoutDirectionApplyAction);
            Integer keyValue = boxKey;
            NodeApplier.Companion.IndexApplyAction indexApplyAction = NodeApplier.Companion.indexAction;
            ComposerSetters.setKeyHash(composer, keyValue, indexApplyAction);
            NodeApplier.Companion.DeactivatedNodeCheck deactivatedNodeCheck = NodeApplier.Companion.applyCheckAction;
            ComposerSetters.applyCheck(composer, deactivatedNodeCheck);
            NodeApplier.Companion.ViewConfigurationApplyAction viewConfigurationApplyAction = NodeApplier.Companion.viewConfigurationAction;
            ComposerSetters.set(composer, boxModifier, viewConfigurationApplyAction);
            // Coloured header background sized from the measured header
            ColumnMeasurePolicyFactory.box(Backgrounds.background(PaddingModifier.fillMaxWidth(PaddingModifier.height(modifierCompanion, ((Dp) backgroundHeight.getValue()).value), 1.0F), ThemeColors.headerBackground, DpValues.rectangle), composer, 0);
            // The column gets 40 as its second padding value with mask 13, and its children are
            // spaced 8 apart and aligned to the start.
            Modifier columnModifier = ModifiersKt.padFourSidesDefault(PaddingModifier.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 40.0F, 0.0F, 0.0F, 13);
            ColumnMeasurePolicy columnPolicy = BoxAlignmentCache.rememberAlignment(new ArrangementSpec.ArrangementSpacing(8.0F, true, new HorizontalRowSpec()), Alignment.Companion.getStart(), composer, 6);
            long columnKeyHash = composer.T;
            int columnKey = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            CompositionLocalMap columnLocals = composer.U();
            Modifier materializedColumnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.C();
            if (composer.S) {
                composer.F(defaultNodeFactory);
            } else {
                composer.q();
            }
            ComposerSetters.set(composer, columnPolicy, densityApplyAction);
            ComposerSetters.set(composer, columnLocals, layoutDirectionApplyAction);
            ComposeSlotBinder.bindSlots(columnKey, composer, indexApplyAction, composer, deactivatedNodeCheck);
            ComposerSetters.set(composer, materializedColumnModifier, viewConfigurationApplyAction);
            // In the back row, padSymmetric receives 16 and 24, and the row's items are vertically
            // centred and start-aligned.
            Modifier rowModifier = ModifiersKt.padSymmetric(PaddingModifier.fillMaxWidth(modifierCompanion, 1.0F), 16.0F, 24.0F);
            BiasAlignments.Vertical vertical = Alignment.Companion.getCenterVertically();
            LayoutCache rowPolicy = ComposeStyleCache.rememberRowPolicy(ArrangementSpec.start, vertical, composer, 48);
            long rowKeyHash = composer.T;
            int rowKey = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            CompositionLocalMap rowLocals = composer.U();
            Modifier materializedRowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.C();
            if (composer.S) {
                composer.F(defaultNodeFactory);
            } else {
                composer.q();
            }
            ComposerSetters.set(composer, rowPolicy, densityApplyAction);
            ComposerSetters.set(composer, rowLocals, layoutDirectionApplyAction);
            ComposeSlotBinder.bindSlots(rowKey, composer, indexApplyAction, composer, deactivatedNodeCheck);
            ComposerSetters.set(composer, materializedRowModifier, viewConfigurationApplyAction);
            // The arrow and the title share iconTint: ownUserTint for the own profile and
            // otherUserTint otherwise.
            long iconTint = !((Boolean) ownProfileState.getValue()).booleanValue() ? IconColors.otherUserTint : IconColors.ownUserTint;
            // When navigatorBits equals 256, ActionRunner16 is rebuilt around the navigator; an
            // empty slot also builds it the first time.
            int navigatorChanged = navigatorBits == 256 ? 1 : 0;
            Object backAction = composer.y();
            if (navigatorChanged != 0 || backAction == empty) {
                backAction = new ActionRunner16(navigator);
                composer.s(backAction);
            }
            // The back arrow is clickable through onClick with mask 15, and gets 4 as its third
            // padding value with mask 11.
            Modifier iconModifier = ModifiersKt.padFourSidesDefault(ClickableModifiers.onClick(modifierCompanion, false, null, null, (Function0) backAction, 15), 0.0F, 0.0F, 4.0F, 0.0F, 11);
            PainterImages.IconImage(ArrowBackIconKt.arrowBack(), null, iconModifier, iconTint, composer, 48, 0);
            // The title comes from a string resource id and is drawn in the headlineSmall style
            // from LocalTypography.
            TextFieldState.StringTextField(StringResolver.stringResource(composer, 2132020223), null, iconTint, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((Typography) composer.O(LocalTypography.local)).headlineSmall, composer, 0, 0, 131066);
            composer.Z(true);
            boolean subscribed;
            // Only the own profile adds the measured header node with its own layout and the
            // own-passport content; both branches set subscribed to isSubscribed.
            if ((Boolean) ownProfileState.getValue()) {
                composer.N(-560811539);
                Object headerPolicyValue = composer.y();
                MutableState headerState;
                if (headerPolicyValue == empty) {
                    // The policy is created only on an empty slot and stored with s. headerState
                    // aliases headerHeight in both branches.
                    headerPolicyValue = new HeaderMeasurePolicy(headerState = headerHeight, backgroundHeight);
                    composer.s(headerPolicyValue);
                } else {
                    headerState = headerHeight;
                }
                MeasurePolicy headerPolicy = (MeasurePolicy) headerPolicyValue;
                long headerKeyHash = composer.T;
                int headerKey = (int) (headerKeyHash ^ headerKeyHash >>> 32);
                CompositionLocalMap headerLocals = composer.U();
                Modifier headerModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                if (applier == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.C();
                if (composer.S) {
                    composer.F(defaultNodeFactory);
                } else {
                    composer.q();
                }
                ComposerSetters.set(composer, headerPolicy, densityApplyAction);
                ComposerSetters.set(composer, headerLocals, layoutDirectionApplyAction);
                // Here the key is set through set with indexApplyAction rather than setKeyHash,
                // followed by a separate applyCheck.
                ComposerSetters.set(composer, headerKey, indexApplyAction);
                ComposerSetters.applyCheck(composer, deactivatedNodeCheck);
                ComposerSetters.set(composer, headerModifier, viewConfigurationApplyAction);
                AsyncState asyncState = AsyncState.LoadingState.INSTANCE;
                // OwnPassportContent receives the subscription flag, navigator, userContext,
                // headerHeight and the view model. whenSuccess and whenLoading both get the
                // current ownPassport value with flag 440.
                asyncState.whenSuccess((AsyncState) ownPassport.getValue(), ComposableLambdaKt.rememberComposableLambda(622655684, true, new OwnPassportContent(subscribed = isSubscribed, navigator, userContext, headerState, currentViewModel), composer, 54), composer,
                        440);
                asyncState.whenLoading((AsyncState) ownPassport.getValue(), PassportComposableSingletons.ownLoading, composer, 440);
                composer.Z(true);
                composer.Z(false);
            } else {
                subscribed = isSubscribed;
                composer.N(-556656175);
                composer.Z(false);
            }
            // The passport value gets success, loading and error handlers, and the regions value
            // gets success and loading handlers. Both success lambdas carry subscribed, navigator,
            // userId and ownProfileState.
            AsyncState asyncState = AsyncState.LoadingState.INSTANCE;
            MutableState ownProfile;
            asyncState.whenSuccess((AsyncState) passport.getValue(), ComposableLambdaKt.rememberComposableLambda(1524370445, true, new DialogContentLambda(subscribed, navigator, userId, ownProfile = ownProfileState), composer, 54), composer, 440);
            asyncState.whenLoading((AsyncState) passport.getValue(), PassportComposableSingletons.passportLoading, composer, 440);
            asyncState.whenError((AsyncState) passport.getValue(), PassportComposableSingletons.passportError, composer, 3464);
            asyncState.whenSuccess((AsyncState) regionsState.getValue(), ComposableLambdaKt.rememberComposableLambda(-1189950197, true, new PassportRegionsContent(subscribed, navigator, userId, ownProfile), composer, 54), composer, 432);
            asyncState.whenLoading((AsyncState) regionsState.getValue(), PassportComposableSingletons.regionsLoading, composer, 432);
            composer.Z(true);
            composer.Z(true);
        } else {
            composer.G();
            currentViewModel = viewModel;
        }
        androidx.compose.runtime.f scope = composer.b0();
        if (scope != null) {
            // The restart lambda receives currentViewModel, so on the layout path a created view
            // model takes the place of the passed one.
            scope.d = new PassportScreenRestart(userId, currentViewModel, navigator, topBar, changed);
        }
    }

    /**
     * Maps StatusPassport ordinals to switch labels: CREATED to 1 and CREATING to 2. A constant
     * missing at run time raises NoSuchFieldError, which is swallowed, and every other entry stays
     * 0.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] mapping = new int[StatusPassport.values().length];
            try {
                mapping[StatusPassport.CREATED.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[StatusPassport.CREATING.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
