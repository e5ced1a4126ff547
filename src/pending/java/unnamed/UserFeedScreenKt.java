package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import android.content.Context;

import androidx.compose.runtime.Composer;

import com.jalrilia.AsyncState;
import com.jalrilia.HomeScreenKt;
import com.jalrilia.training.user.UserObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;

public final class UserFeedScreenKt {
    /**
     * Each parameter gets a flag field in dirty: userId 2 or 4, navigator 16 or 32, startTab 128
     * or 256. The caller's changed bits are ORed in unconditionally.
     */
    public static final void UserFeedScreen(Integer userId, Navigator navigator, String startTab, Composer composer, int changed) {
        // Throws NullPointerException here when navigator is null.
        navigator.getClass();
        Composer restartComposer = composer.startRestartGroup(-1027089219);
        int dirty = (restartComposer.changed(userId) ? 4 : 2) | changed | (restartComposer.changed(navigator) ? 32 : 16) | (restartComposer.changed(startTab) ? 256 : 128);
        // False only when bit 0 is clear and bits 1, 4 and 7 are all set: 2|16|128 = 146, the
        // value each parameter adds when its check is false.
        if (restartComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // dirty & 0x3fe clears bit 0 and the viewModel bits. This forces UserFeedContent into
            // its creation branch instead of using the null passed here.
            UserFeedContent(userId, navigator, startTab, null, restartComposer, dirty & 0x3fe);
        } else {
            restartComposer.skipToGroupEnd();
        }
        // The restart lambda captures the original changed, not dirty, so a rerun recomputes the
        // flags.
        ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new UserFeedScreenRecompose(userId, navigator, startTab, changed));
        }
    }

    /**
     * viewModel is used only when bit 0 of changed is set and h0() is false. Otherwise a
     * ProfileViewModel2 is obtained from the current store owner, so null is fine in that case.
     */
    public static final void UserFeedContent(Integer userId, Navigator navigator, String startTab, ProfileViewModel2 viewModel, Composer composer, int changed) {
        navigator.getClass();
        Composer restartComposer = composer.startRestartGroup(-295331026);
        androidx.compose.runtime.Applier applier = restartComposer.getApplier();
        int dirty;
        // A parameter's flags are computed only when the caller left its bits at zero. Otherwise
        // the caller's bits are kept as given.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(userId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(navigator) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(startTab) ? 256 : 128;
        }
        // The viewModel field (bits 10–12) is never compared. An empty field gets 0x400, which is
        // 2 shifted into that field.
        if ((changed & 0xc00) == 0) {
            dirty |= 0x400;
        }
        ProfileViewModel2 profileViewModel;
        // Same rule as UserFeedScreen extended to four fields: false only for 2|16|128|1024 = 1170
        // with bit 0 clear.
        if (restartComposer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            restartComposer.startDefaults();
            int flags;
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                // Both branches drop bits 10–12 (0x1c00), so later checks never read the viewModel
                // field.
                flags = dirty & ~0x1c00;
                profileViewModel = viewModel;
            } else {
                StoreOwner storeOwner = LocalStoreOwner.current(restartComposer);
                // This path returns before any recompose lambda is registered below.
                if (storeOwner == null) {
                    CoroutineErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ModelProvider.Factory factory = FactoryResolver.resolve(DefaultFactoryProvider.factoryOwner(storeOwner), restartComposer);
                ExtrasBundle extras = DefaultFactoryProvider.creationExtras(storeOwner);
                profileViewModel = (ProfileViewModel2) ViewModelCreation.create(Reflection.a(ProfileViewModel2.class), storeOwner, factory, extras, restartComposer);
                flags = dirty & ~0x1c00;
            }
            restartComposer.endDefaults();
            AnalyticsTracker2 tracker = (AnalyticsTracker2) restartComposer.consume(AnalyticsLocals.LocalAnalyticsTracker);
            Context context = (Context) restartComposer.consume(CompositionLocals.LocalContext);
            Object scopeValue = restartComposer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The scope, content types, flagState and itemStates compare no input, so later passes
            // always reuse them.
            if (scopeValue == empty) {
                scopeValue = SideEffectRunner.rememberScope(EmptyCoroutineContext.INSTANCE, restartComposer);
                restartComposer.updateRememberedValue(scopeValue);
            }
            jl5 scope = (jl5) scopeValue;
            Object contentTypesValue = restartComposer.rememberedValue();
            if (contentTypesValue == empty) {
                // The order fixes the order of content types handed to FeedContent.
                contentTypesValue = ListFactory.listOf(new UserContentType[]{UserContentType.USER_ACTIVITIES, UserContentType.USER_CONTENTS});
                restartComposer.updateRememberedValue(contentTypesValue);
            }
            List contentTypes = (List) contentTypesValue;
            MutableState profileState = LifecycleCollector2.collectAsState(profileViewModel.profileState, restartComposer);
            UserContext userContext = (UserContext) restartComposer.consume(HomeScreenKt.getLocalUserContext());
            UserObject currentUser;
            if (userContext != null) {
                currentUser = userContext.apiLoadedUser;
            } else {
                currentUser = null;
            }
            // Equals 4 only when userId's field reports a change, either from the check above or
            // from the caller's bits.
            int userIdFlags = flags & 0xe;
            boolean userChanged = userIdFlags == 4 | restartComposer.changed(currentUser);
            Object ownProfileValue = restartComposer.rememberedValue();
            // True when userId is null or matches the loaded user's id. Example: userId 42 with
            // user 42 is true, and userId 42 with no loaded user is false.
            MutableState isOwnProfile = (MutableState) (userChanged || ownProfileValue == empty
                    ? BooleanStates.create(userId == null || currentUser != null && userId.intValue() == currentUser.getId(), restartComposer) : ownProfileValue);
            FeedListState listState = ListStates.remember(0, 3, restartComposer);
            boolean listStateChanged = restartComposer.changed(listState);
            Object scrolledValue = restartComposer.rememberedValue();
            if (listStateChanged || scrolledValue == empty) {
                scrolledValue = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new ListStateDerivation(listState, 2));
                restartComposer.updateRememberedValue(scrolledValue);
            }
            MutableState scrolled = (MutableState) scrolledValue;
            MutableState actionState = LifecycleCollector2.collectAsState(profileViewModel.actionState, restartComposer);
            MutableState refreshingState = LifecycleCollector2.collectAsState(profileViewModel.isRefreshing, restartComposer);
            boolean refreshing = (Boolean) refreshingState.getValue();
            // RefreshAction is rebuilt when the view model, userId, the current user or
            // isOwnProfile reports a change.
            boolean refreshChanged = restartComposer.changedInstance(profileViewModel) | userIdFlags == 4 | restartComposer.changedInstance(currentUser) | restartComposer.changed(isOwnProfile);
            Object refreshValue = restartComposer.rememberedValue();
            if (refreshChanged || refreshValue == empty) {
                refreshValue = new RefreshAction(profileViewModel, userId, currentUser, isOwnProfile);
                restartComposer.updateRememberedValue(refreshValue);
            }
            RefreshHandle refreshHandle = RefreshHandles.remember(refreshing, (Function0) refreshValue, restartComposer);
            Object flagValue = restartComposer.rememberedValue();
            if (flagValue == empty) {
                flagValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(flagValue);
            }
            MutableState flagState = (MutableState) flagValue;
            Object itemStatesValue = restartComposer.rememberedValue();
            if (itemStatesValue == empty) {
                // One mutable map is kept across passes and shared with FeedContent. Iteration
                // follows insertion order.
                itemStatesValue = new LinkedHashMap<>();
                restartComposer.updateRememberedValue(itemStatesValue);
            }
            Map itemStates = (Map) itemStatesValue;
            Unit unit = Unit.INSTANCE;
            // The effect key is the constant Unit.INSTANCE. Only the effect object is rebuilt when
            // tracker, context or isOwnProfile changes.
            boolean effectChanged = restartComposer.changedInstance(tracker) | restartComposer.changedInstance(context) | restartComposer.changed(isOwnProfile);
            Object effectValue = restartComposer.rememberedValue();
            if (effectChanged || effectValue == empty) {
                effectValue = new ProfileViewEffect(tracker, context, isOwnProfile, null);
                restartComposer.updateRememberedValue(effectValue);
            }
            SideEffectRunner.launchedEffect(restartComposer, unit, (Function2) effectValue);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillModifier = PaddingModifier.fill(modifierCompanion, 1.0F);
            zi1 topStart = Alignment.Companion.getTopStart();
            LayoutPolicy boxPolicy = BoxMeasurePolicies.create(topStart, false);
            long keyHash = restartComposer.getCompoundKeyHash();
            // Folds the 64-bit key into an int by XORing its halves. Example: 0x0000000100000002
            // gives 1 ^ 2 = 3.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = restartComposer.getCurrentCompositionLocalMap();
            Modifier boxModifier = TextComposable.materialize(fillModifier, restartComposer);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // If invalidApplier returns, throw null still ends the method with a
            // NullPointerException.
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            kotlin.jvm.functions.Function2 densityAction = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerSetters.set(restartComposer, boxPolicy, densityAction);
            kotlin.jvm.functions.Function2 layoutDirectionAction = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetters.set(restartComposer, locals, layoutDirectionAction);
            Integer boxedHash = hash;
            kotlin.jvm.functions.Function2 indexAction = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.set(restartComposer, boxedHash, indexAction);
            DeactivatedNodeCheck applyCheckAction = DeactivatedNodeCheck.INSTANCE;
            ComposerSetters.reconcile(restartComposer, DeactivatedNodeCheck.INSTANCE);
            kotlin.jvm.functions.Function2 viewConfigurationAction = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.set(restartComposer, boxModifier, viewConfigurationAction);
            AsyncState idleState = AsyncState.IdleState.INSTANCE;
            // All three calls share the receiver IdleState.INSTANCE. The state they act on is the
            // profileState argument, not the receiver.
            idleState.onLoading((AsyncState) profileState.getValue(), FeedLoadingContent.indicator, restartComposer, 440);
            idleState.onError((AsyncState) profileState.getValue(), ComposableLambdaKt.rememberComposableLambda(-1217724772, true, new RetryContent(profileViewModel), restartComposer, 54), restartComposer, 440);
            idleState.onContent((AsyncState) profileState.getValue(),
                    ComposableLambdaKt.rememberComposableLambda(257911685, true, new FeedContent(startTab, contentTypes, refreshHandle, navigator, itemStates, listState, isOwnProfile, actionState, scope, flagState, scrolled, refreshingState), restartComposer, 54),
                    restartComposer, 440);
            // The branches open with different N keys. The visible one closes with Z(true) then
            // Z(false), the hidden one with Z(false) only.
            if (((ActionUiState) actionState.getValue()).action.isVisible()) {
                restartComposer.startReplaceGroup(-1496057929);
                zi1 bottomCenter = Alignment.Companion.getBottomCenter();
                Modifier overlayModifier = ModifiersKt.paddingAll(BoxScopes.instance.align(modifierCompanion, bottomCenter), 16.0F);
                LayoutPolicy overlayPolicy = BoxMeasurePolicies.create(topStart, false);
                long overlayKeyHash = restartComposer.getCompoundKeyHash();
                int overlayHash = (int) (overlayKeyHash ^ overlayKeyHash >>> 32);
                CompositionLocalMap overlayLocals = restartComposer.getCurrentCompositionLocalMap();
                Modifier overlayNodeModifier = TextComposable.materialize(overlayModifier, restartComposer);
                if (applier == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(nodeFactory);
                } else {
                    restartComposer.useNode();
                }
                ComposerSetters.set(restartComposer, overlayPolicy, densityAction);
                ComposerSetters.set(restartComposer, overlayLocals, layoutDirectionAction);
                ComposeSlotBinder.bindSlots(overlayHash, restartComposer, indexAction, restartComposer, applyCheckAction);
                ComposerSetters.set(restartComposer, overlayNodeModifier, viewConfigurationAction);
                // True only when the navigator field holds 32, meaning its check reported a
                // change.
                int navigatorChanged = (flags & 0x70) == 32 ? 1 : 0;
                Object backValue = restartComposer.rememberedValue();
                if (navigatorChanged != 0 || backValue == empty) {
                    backValue = new NavigatorAction(navigator, 1);
                    restartComposer.updateRememberedValue(backValue);
                }
                OverlayButtons.show((Function0) backValue, restartComposer, 0);
                restartComposer.endNode();
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(-1495778278);
                restartComposer.endReplaceGroup();
            }
            // Closes the full-size box opened before the state branches.
            restartComposer.endNode();
        } else {
            restartComposer.skipToGroupEnd();
            profileViewModel = viewModel;
        }
        // Captures the original changed together with the view model resolved in this pass, or the
        // incoming one when the body was skipped.
        ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new UserFeedContentRecompose(userId, navigator, startTab, profileViewModel, changed));
        }
    }

    /**
     * Throws NullPointerException when the state holds null.
     */
    public static final boolean readFlag(MutableState<Boolean> state) {
        return state.getValue().booleanValue();
    }

    /**
     * Unlike the other composables here, composer is the last parameter. count is both the plural
     * quantity and its only format argument.
     */
    public static final void ErrorPlaceholder(int count, int changed, Composer composer) {
        Composer restartComposer = composer.startRestartGroup(-429409193);
        androidx.compose.runtime.Applier applier = restartComposer.getApplier();
        int dirty = changed | (restartComposer.changed(count) ? 4 : 2);
        // Same skip rule as the other composables: false only when the low two bits of dirty are
        // binary 10.
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ArrangementSpec.ArrangementSpacing rowSpacing = new ArrangementSpec.ArrangementSpacing(8.0F, true, new HorizontalRowSpec());
            zi1.b centerVertically = Alignment.Companion.getCenterVertically();
            LayoutCache rowPolicy = ComposeStyleCache.rememberStyle(rowSpacing, centerVertically, restartComposer, 54);
            long keyHash = restartComposer.getCompoundKeyHash();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = restartComposer.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowModifier = TextComposable.materialize(modifierCompanion, restartComposer);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            kotlin.jvm.functions.Function2 densityAction = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerSetters.set(restartComposer, rowPolicy, densityAction);
            kotlin.jvm.functions.Function2 layoutDirectionAction = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetters.set(restartComposer, locals, layoutDirectionAction);
            Integer boxedHash = hash;
            kotlin.jvm.functions.Function2 indexAction = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.set(restartComposer, boxedHash, indexAction);
            DeactivatedNodeCheck applyCheckAction = DeactivatedNodeCheck.INSTANCE;
            ComposerSetters.reconcile(restartComposer, DeactivatedNodeCheck.INSTANCE);
            kotlin.jvm.functions.Function2 viewConfigurationAction = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.set(restartComposer, rowModifier, viewConfigurationAction);
            Modifier iconModifier = PaddingModifier.size(modifierCompanion, 24.0F);
            ImageResource icon = ImagePainterLoader.load(2131231350, 0, restartComposer);
            ThemeLocal colorsLocal = ThemeKeys.LocalAppColors;
            IconImages.image(icon, null, iconModifier, ((Spacing) restartComposer.consume(colorsLocal)).muted, restartComposer, 440, 0);
            BoxLayoutResult columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restartComposer, 0);
            long columnKeyHash = restartComposer.getCompoundKeyHash();
            int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier columnModifier = TextComposable.materialize(modifierCompanion, restartComposer);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            ComposerSetters.set(restartComposer, columnPolicy, densityAction);
            ComposerSetters.set(restartComposer, columnLocals, layoutDirectionAction);
            ComposeSlotBinder.bindSlots(columnHash, restartComposer, indexAction, restartComposer, applyCheckAction);
            ComposerSetters.set(restartComposer, columnModifier, viewConfigurationAction);
            String title = StringResolver.string(restartComposer, 2132018318);
            ThemeLocal typographyLocal = LocalTypography.current;
            TextStyle2 titleStyle = ((fln) restartComposer.consume(typographyLocal)).bodyStyle;
            Text.render(title, null, ((Spacing) restartComposer.consume(colorsLocal)).muted, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, restartComposer, 0, 0, 131066);
            LayoutCache countRowPolicy = ComposeStyleCache.rememberStyle(new ArrangementSpec.ArrangementSpacing(4.0F, true, new HorizontalRowSpec()), centerVertically, restartComposer, 54);
            long countKeyHash = restartComposer.getCompoundKeyHash();
            int countHash = (int) (countKeyHash ^ countKeyHash >>> 32);
            CompositionLocalMap countLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier countRowModifier = TextComposable.materialize(modifierCompanion, restartComposer);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            ComposerSetters.set(restartComposer, countRowPolicy, densityAction);
            ComposerSetters.set(restartComposer, countLocals, layoutDirectionAction);
            ComposeSlotBinder.bindSlots(countHash, restartComposer, indexAction, restartComposer, applyCheckAction);
            ComposerSetters.set(restartComposer, countRowModifier, viewConfigurationAction);
            String countText = StringResolver.plural(2131886090, count, new Object[]{count}, restartComposer);
            TextStyle2 countStyle = ((fln) restartComposer.consume(typographyLocal)).labelStyle;
            Text.render(countText, null, ((Spacing) restartComposer.consume(colorsLocal)).primary, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    countStyle, restartComposer, 0, 0, 131066);
            String suffix = StringResolver.string(restartComposer, 2132019751);
            TextStyle2 suffixStyle = ((fln) restartComposer.consume(typographyLocal)).labelStyle;
            Text.render(suffix, null, ((Spacing) restartComposer.consume(colorsLocal)).muted, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    suffixStyle, restartComposer, 0, 0, 131066);
            // The three true arguments pair with the three nodes opened above: the row, the column
            // and the count row.
            SeparatorComposables.endNodes(restartComposer, true, true, true);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new IntParamContent(count, changed));
        }
    }

    public static final void StatusMessage(boolean selected, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(1378365865);
        int dirty = (restartComposer.changed(selected) ? 4 : 2) | changed;
        // Serves as the "unchanged" value for selectedChanged.
        int notChanged = 0;
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            LayoutCache rowPolicy = ComposeStyleCache.rememberStyle(new ArrangementSpec.ArrangementSpacing(4.0F, true, new HorizontalRowSpec()), Alignment.Companion.getCenterVertically(), restartComposer, 54);
            long keyHash = restartComposer.getCompoundKeyHash();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = restartComposer.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowModifier = TextComposable.materialize(modifierCompanion, restartComposer);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (restartComposer.applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            ComposerSetters.set(restartComposer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(restartComposer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(restartComposer, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(restartComposer, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(restartComposer, rowModifier, ComposeUiNode.Companion.getSetModifier());
            Modifier toggleModifier = PaddingModifier.size(ModifiersKt.padding(modifierCompanion, 0.0F, 0.0F, 0.0F, 0.0F), 8.0F);
            // SelectionToggle is rebuilt only when selected's field equals 4 or nothing is stored
            // yet.
            int selectedChanged = (dirty & 0xe) == 4 ? 1 : notChanged;
            Object toggleValue = restartComposer.rememberedValue();
            if (selectedChanged != 0 || toggleValue == Composer.Companion.getEmpty()) {
                toggleValue = new SelectionToggle(selected);
                restartComposer.updateRememberedValue(toggleValue);
            }
            WhitePoints.toggle(toggleModifier, (Function1) toggleValue, restartComposer, 6);
            String label = StringResolver.string(restartComposer, selected ? 2132017326 : 2132019191);
            TextStyle2 labelStyle = ((fln) restartComposer.consume(LocalTypography.current)).bodyStyle;
            Text.render(label, null, ColorScheme3.accent, null, 0L, null, null, null, 0L, null, TextComposable.textAlign(5), 0L, 2, false, 1, 0, null, labelStyle, restartComposer, 0,
                    24960, 109562);
            restartComposer.endNode();
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new BooleanParamContent(selected, changed));
        }
    }
}
