/*
 * Draws a user list screen and its per-user rows as hand-expanded Compose code that works directly
 * on the Composer. UserRow builds one clickable row containing an avatar and the username, which
 * reports the user's id through onUserSelected. Next to it sits an options column: for any user
 * other than currentUserId it shows either an edit label or a deselect button, chosen by a
 * saveable boolean. UserListScreen picks an ItemState view model, collects its state flow and
 * remembers a coroutine scope, a scroll state and a saveable value. It then lays out a Scaffold
 * whose content and end-of-list action share that state. Both functions skip work when every
 * parameter is reported unchanged and re-register themselves for recomposition with the same
 * arguments.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;

import com.jalrilia.HomeScreenKt;
import com.jalrilia.training.user.UserObject;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.CompositionLocalMap;

public final class UserComposablesKt {

    /**
     * Each parameter gets a 3-bit slot in changedFlags and dirty: user at bits 1-3 (4 changed, 2
     * same), currentUserId at 16/32, viewModel at 128/256 and onUserSelected at 1024/2048.
     */
    public static final void UserRow(final UserObject user, final int currentUserId, final ItemState viewModel, final Function1<? super Integer, Unit> onUserSelected, Composer composer, final int changedFlags) {
        user.getClass();
        viewModel.getClass();
        onUserSelected.getClass();
        Composer composerHandle = composer.startRestartGroup(577129331);
        TreeApplier applier = composerHandle.applier;
        int dirtyBase = changedFlags | (composerHandle.changedInstance(user) ? 4 : 2);
        int dirtyWithId = dirtyBase;
        // The id is only compared when the caller left its slot (mask 48) empty; otherwise the
        // caller's own changed or same bits are kept.
        if ((changedFlags & 48) == 0) {
            dirtyWithId = dirtyBase | (composerHandle.changed(currentUserId) ? 32 : 16);
        }
        int dirty = dirtyWithId | (composerHandle.changedInstance(viewModel) ? 256 : 128) | (composerHandle.changedInstance(onUserSelected) ? 2048 : 1024);
        // Mask 1171 covers bit 0 and the same bit of all four slots, and 1170 means all four are
        // same. In that case the body is skipped and only the restart lambda is refreshed.
        if (!composerHandle.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            composerHandle.skipToGroupEnd();
            ScopeUpdateScope endRestartGroup = composerHandle.endRestartGroup();
            if (endRestartGroup != null) {
                endRestartGroup.updateScope(new UserRowUpdate(user, currentUserId, viewModel, onUserSelected, changedFlags));
            }
            return;
        }
        Object[] noInputs = new Object[0];
        // userFlags == 4 means the user slot is marked changed, so the slot test stands in for the
        // changedInstance comparison.
        int userFlags = dirty & 14;
        boolean userChanged = userFlags == 4 || composerHandle.changedInstance(user);
        Object initializer = composerHandle.rememberedValue();
        // The initializer lambda is rebuilt when the user changes or on first composition, when
        // the slot still holds the Empty sentinel.
        if (userChanged || initializer == Composer.Companion.getEmpty()) {
            initializer = new UserStateInitializer(user, 1);
            composerHandle.updateRememberedValue(initializer);
        }
        // Holds the saveable flag read as a Boolean further down. It has no input keys, and its
        // starting value comes from UserStateInitializer.
        ObservableState lazyValue = (ObservableState) SaveableStates.rememberSaveable(noInputs, (Function0) initializer, composerHandle, 0);
        Modifier rowModifier = ModifiersKt.padSymmetric(PaddingModifier.fillFraction(Modifier.Companion, 1.0f), 16.0f, 8.0f);
        ArrangementSpec.Top column = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
        VerticalBias.Companion companion = Alignments.AlignmentCompanion.rowAlignment;
        LayoutCache columnPolicy = ComposeStyleCache.rememberStyle(column, companion, composerHandle, 54);
        long keyHash = composerHandle.getCompoundKeyHash();
        CompositionLocalMap scope = composerHandle.getCurrentCompositionLocalMap();
        Modifier columnElement = ModifierPaddingUtils.withDensity(rowModifier, composerHandle);
        // Folds the 64-bit compound key into an int by XOR-ing its high and low halves; for
        // example 0x0000000100000002 becomes 1 ^ 2 = 3.
        int keyHashCode = (int) (keyHash ^ (keyHash >>> 32));
        kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
        // A null applier makes invalidApplier throw, so no node is ever started without one.
        if (applier == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        // Outer row node: measure policy, locals, key hash and modifier
        composerHandle.startNode();
        // On first composition a fresh layout node is created from the factory; on later passes
        // the existing node is reused and only the setters below update it.
        if (composerHandle.inserting) {
            composerHandle.createNode(factory);
        } else {
            composerHandle.useNode();
        }
        ComposerSetters.set(composerHandle, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposerSetters.set(composerHandle, scope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        ComposerSetters.set(composerHandle, Integer.valueOf(keyHashCode), ComposeUiNode.Companion.getSetCompositeKeyHash());
        ComposerSetters.reconcile(composerHandle, DeactivatedNodeCheck.INSTANCE);
        ComposerSetters.set(composerHandle, columnElement, ComposeUiNode.Companion.getSetModifier());
        // The inner row places its children 4 units apart.
        ArrangementSpec.SpacedAligned row = new ArrangementSpec.SpacedAligned(4.0f, true, new SpacingAlignment());
        // Mask 7168 isolates the onUserSelected slot, and 2048 means it changed. The click action
        // is rebuilt when either the callback or the user changes, so it never calls a stale
        // callback.
        boolean changed = (dirty & 7168) == 2048 | (userFlags == 4 || composerHandle.changedInstance(user));
        Object rememberedValue = composerHandle.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new UserClickAction(1, onUserSelected, user);
            composerHandle.updateRememberedValue(rememberedValue);
        }
        Modifier itemClickable = ClickableModifiers.clickable(Modifier.Companion, false, null, null, (Function0) rememberedValue, 15);
        float weightValue = 3.0f;
        // This guard never fires for the literal 3.0, and the weight is clamped to Float.MAX_VALUE
        // before use. Together with the weight of 2 below, the two children share the free width
        // 3:2, for example 300 and 200 out of 500.
        if (!(3.0f > 0.0d)) {
            ArgumentChecks.failArgument("invalid weight; must be greater than zero");
        }
        Modifier itemWeightModifier = itemClickable.then(new LayoutWeightElement(weightValue > Float.MAX_VALUE ? Float.MAX_VALUE : weightValue, true));
        LayoutCache rowPolicy = ComposeStyleCache.rememberStyle(row, companion, composerHandle, 54);
        long keyHash2 = composerHandle.getCompoundKeyHash();
        int keyHashCode2 = (int) (keyHash2 ^ (keyHash2 >>> 32));
        CompositionLocalMap scope2 = composerHandle.getCurrentCompositionLocalMap();
        Modifier rowElement = ModifierPaddingUtils.withDensity(itemWeightModifier, composerHandle);
        // Same applier check, repeated before the second node is opened.
        if (applier == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        composerHandle.startNode();
        if (composerHandle.inserting) {
            composerHandle.createNode(factory);
        } else {
            composerHandle.useNode();
        }
        ComposerSetters.set(composerHandle, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposerSetters.set(composerHandle, scope2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        // Writes the folded key hash for this node and runs the deactivated-node check that the
        // outer node ran separately.
        ComposeSlotBinder.bindSlots(keyHashCode2, composerHandle, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerHandle, DeactivatedNodeCheck.INSTANCE);
        ComposerSetters.set(composerHandle, rowElement, ComposeUiNode.Companion.getSetModifier());
        Modifier avatarPadding = PaddingModifier.width(Modifier.Companion, 32.0f);
        // The avatar is flagged only when a user context is provided and reports ownership of this
        // user's id; a missing context yields false.
        ZeroTextProviderContext authManager = (ZeroTextProviderContext) composerHandle.consume(HomeScreenKt.getLocalUserContext());
        // Shifting dirty left by 3 moves the user's slot bits (1-3) into the avatar's
        // second-parameter slot (4-6); for example a changed user (4) becomes 32, masked by 112
        // and combined with 70.
        AvatarCompose.AvatarImage(avatarPadding, user, authManager != null && authManager.isOwnedBy(user.getId()), 0L, 0.0f, false, composerHandle, ((dirty << 3) & 112) | 70, 56);
        String username = user.getUsername();
        AppTypography typography = (AppTypography) composerHandle.consume(LocalTypography.local);
        // The username takes its color from the app color scheme and its style from the
        // typography's bodyMedium.
        TextComposable.Text(username, null, ((AppColorScheme) composerHandle.consume(ThemeKeys.LocalAppColors)).textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, typography.bodyMedium, composerHandle, 0, 24576, 114682);
        // Closes the weighted inner row, so the next node becomes a sibling inside the outer row.
        composerHandle.endNode();
        // The options column is bounded to 100-150 units and weighted 2 against the inner row's 3.
        Modifier optionModifier = PaddingModifier.sizeIn(Modifier.Companion, 100.0f, 150.0f);
        float weightValue2 = 2.0f;
        if (!(2.0f > 0.0d)) {
            ArgumentChecks.failArgument("invalid weight; must be greater than zero");
        }
        Modifier optionWeightModifier = optionModifier.then(new LayoutWeightElement(weightValue2 > Float.MAX_VALUE ? Float.MAX_VALUE : weightValue2, true));
        LayoutCache columnPolicy2 = ComposeStyleCache.rememberStyle(ArrangementSpec.optionsArrangement, companion, composerHandle, 54);
        long keyHash3 = composerHandle.getCompoundKeyHash();
        int keyHashCode3 = (int) (keyHash3 ^ (keyHash3 >>> 32));
        CompositionLocalMap scope3 = composerHandle.getCurrentCompositionLocalMap();
        Modifier optionElement = ModifierPaddingUtils.withDensity(optionWeightModifier, composerHandle);
        if (applier == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        composerHandle.startNode();
        if (composerHandle.inserting) {
            composerHandle.createNode(factory);
        } else {
            composerHandle.useNode();
        }
        ComposerSetters.set(composerHandle, columnPolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposerSetters.set(composerHandle, scope3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        ComposeSlotBinder.bindSlots(keyHashCode3, composerHandle, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerHandle, DeactivatedNodeCheck.INSTANCE);
        ComposerSetters.set(composerHandle, optionElement, ComposeUiNode.Companion.getSetModifier());
        // No actions are shown for the current user
        if (currentUserId == user.getId()) {
            // An empty replace group with its own key keeps the slot table aligned when a row
            // switches between the current user and another user.
            composerHandle.startReplaceGroup(-1597384048);
            composerHandle.endReplaceGroup();
        } else {
            composerHandle.startReplaceGroup(-1597974102);
            // The saveable flag picks the branch: true shows the edit label, false shows the
            // deselect button. Each branch uses a distinct group key so their remembered slots do
            // not mix.
            if (((Boolean) lazyValue.getValue()).booleanValue()) {
                composerHandle.startReplaceGroup(-1597921712);
                // Mask 896 isolates the viewModel slot (256 means changed). The update action is
                // rebuilt when the view model, the user or the flag's state object changes.
                boolean viewChanged = ((dirty & 896) == 256 || composerHandle.changedInstance(viewModel)) | (userFlags == 4 || composerHandle.changedInstance(user)) | composerHandle.changed(lazyValue);
                Object rememberedState = composerHandle.rememberedValue();
                if (viewChanged || rememberedState == Composer.Companion.getEmpty()) {
                    rememberedState = new UserUpdateAction(viewModel, user, lazyValue);
                    composerHandle.updateRememberedValue(rememberedState);
                }
                Modifier updatePadding = ClickableModifiers.clickable(Modifier.Companion, false, null, null, (Function0) rememberedState, 15);
                TextComposable.Text(StringResolver.resolveString(composerHandle, R.string.edit), updatePadding, Palette.highlight, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composerHandle.consume(LocalTypography.local)).labelLarge, composerHandle, 0, 0, 131064);
                composerHandle.endReplaceGroup();
            } else {
                composerHandle.startReplaceGroup(-1597584370);
                String buttonText = StringResolver.resolveString(composerHandle, R.string.deselect);
                // Same rebuild rule as the edit branch, applied to the deselect action.
                boolean changed2 = ((dirty & 896) == 256 || composerHandle.changedInstance(viewModel)) | (userFlags == 4 || composerHandle.changedInstance(user)) | composerHandle.changed(lazyValue);
                Object rememberedState2 = composerHandle.rememberedValue();
                if (changed2 || rememberedState2 == Composer.Companion.getEmpty()) {
                    rememberedState2 = new UserDeselectAction(viewModel, user, lazyValue);
                    composerHandle.updateRememberedValue(rememberedState2);
                }
                CSButton.TextButton(null, buttonText, null, false, null, null, 0L, 0L, (Function0) rememberedState2, composerHandle, 0, 253);
                composerHandle.endReplaceGroup();
            }
            composerHandle.endReplaceGroup();
        }
        // The first endNode closes the options column and the second closes the outer row; the
        // order must mirror the startNode calls.
        composerHandle.endNode();
        composerHandle.endNode();
        // A null scope means nothing in this body was read that could trigger recomposition, so no
        // restart lambda is stored.
        ScopeUpdateScope endRestartGroup2 = composerHandle.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.updateScope(new UserRowUpdate(user, currentUserId, viewModel, onUserSelected, changedFlags));
        }
    }

    /**
     * Slots: onCreateUserClicked 4/2, currentUserId 32/16, referenceId 256/128, search 2048/1024.
     * The fifth slot (viewModelInjected) is forced to same with 8192.
     */
    public static final void UserListScreen(final Navigator onCreateUserClicked, final int currentUserId, final Integer referenceId, final String search, final ItemState viewModelInjected, Composer composer, final int changedFlags) {
        onCreateUserClicked.getClass();
        Composer composerHandle = composer.startRestartGroup(961569157);
        int dirty = changedFlags | (composerHandle.changed(onCreateUserClicked) ? 4 : 2) | (composerHandle.changed(currentUserId) ? 32 : 16) | (composerHandle.changed(referenceId) ? 256 : 128) | (composerHandle.changed(search) ? 2048 : 1024) | 8192;
        boolean trueFlag = true;
        ItemState stateViewModel;
        // Mask 9363 covers bit 0 plus all five same bits; 9362 means every slot is same, which
        // skips the body.
        if (composerHandle.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            composerHandle.startDefaults();
            int dirtyAfterDefaults;
            // When the caller sets bit 0 and the defaults are still valid, the stored defaults are
            // skipped and viewModelInjected is used. Otherwise the view model comes from the
            // current ViewModelStoreOwner.
            if ((changedFlags & 1) != 0 && !composerHandle.getDefaultsInvalid()) {
                composerHandle.skipToGroupEnd();
                // Clearing bits 0xe000 drops the viewModel slot once its value is settled.
                dirtyAfterDefaults = dirty & ~0xe000;
                stateViewModel = viewModelInjected;
            } else {
                // Default view model from the current ViewModelStoreOwner
                ViewModelStoreOwner storeOwner = ViewModelStoreLocal.current(composerHandle);
                // Without a store owner the call fails and the function returns before any
                // defaults group is ended.
                if (storeOwner == null) {
                    CoroutineErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The owner's default factory and extras are passed in, so ItemState is created or
                // fetched through the owner's store.
                ViewModelProvider.Factory defaultFactory = ViewModelFactories.create(DefaultFactoryProvider.getDefaultFactory(storeOwner), composerHandle);
                CreationExtras defaultExtras = DefaultFactoryProvider.getExtras(storeOwner);
                stateViewModel = (ItemState) ViewModelCreationKt.createViewModel(Reflection.getOrCreateKotlinClass(ItemState.class), storeOwner, defaultFactory, defaultExtras, composerHandle);
                dirtyAfterDefaults = dirty & ~0xe000;
            }
            composerHandle.endDefaults();
            // The list scroll state starts at index 0.
            ListScrollState listState = ListStates.rememberIndexState(0, 3, composerHandle);
            Object rememberedValue = composerHandle.rememberedValue();
            // The coroutine scope is created once per composition entry, with an empty context,
            // and reused on every recomposition.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = SideEffectRunner.createScope(EmptyCoroutineContext.INSTANCE, composerHandle);
                composerHandle.updateRememberedValue(rememberedValue);
            }
            UiScope coroutineScope = (UiScope) rememberedValue;
            // uiState follows stateViewModel.stateFlow in a lifecycle-aware way and is shared by
            // the content lambda and the end-of-list action.
            ObservableState uiState = LifecycleCollectors.collectStateAtLifecycle(stateViewModel.stateFlow, composerHandle);
            Object[] noInputs = new Object[0];
            Object initializer = composerHandle.rememberedValue();
            if (initializer == Composer.Companion.getEmpty()) {
                initializer = new DefaultValueFactory(2);
                composerHandle.updateRememberedValue(initializer);
            }
            // A saveable value, seeded by DefaultValueFactory, is passed to both the content and
            // the end-of-list action.
            ObservableState savedState = (ObservableState) SaveableStates.rememberSaveable(noInputs, (Function0) initializer, composerHandle, 48);
            UserObject currentUser = (UserObject) composerHandle.consume(HomeScreenKt.getLocalUser());
            Boolean bool = Boolean.TRUE;
            boolean viewModelChanged = composerHandle.changedInstance(stateViewModel);
            int searchFlags = dirtyAfterDefaults & 7168;
            int referenceFlags = dirtyAfterDefaults & 896;
            int idFlags = dirtyAfterDefaults & 112;
            // The effect lambda is rebuilt when the view model instance, currentUserId, search or
            // referenceId changes. The 32, 2048 and 256 tests read the changed bits of the last
            // three.
            boolean viewChanged = viewModelChanged | idFlags == 32 | searchFlags == 2048 | referenceFlags == 256;
            Object rememberedState = composerHandle.rememberedValue();
            if (viewChanged || rememberedState == Composer.Companion.getEmpty()) {
                rememberedState = new ShowMessageLambda(stateViewModel, currentUserId, search, referenceId, null);
                composerHandle.updateRememberedValue(rememberedState);
            }
            // The effect is keyed on the constant TRUE, so its key never differs between
            // recompositions.
            SideEffectRunner.runEffect(composerHandle, bool, (Function2) rememberedState);
            // The top-bar lambda gets the navigator and search text. The content lambda gets the
            // scroll state, collected state, local user, view model, navigator and saveable value.
            ScaffoldKt.Scaffold(null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(451787337, true, new ScreenLambda(onCreateUserClicked, search), composerHandle, 54), null, null, null, 0, ((AppColorScheme) composerHandle.consume(ThemeKeys.LocalAppColors)).backgroundColor, 0L, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(706581524, true, new ScreenContentLambda(listState, uiState, currentUser, stateViewModel, onCreateUserClicked, savedState), composerHandle, 54), composerHandle, 805306416, 445);
            // The end-of-list action is rebuilt when any value it captures changes: state, scope,
            // saveable value, view model, id, search or referenceId.
            boolean viewChanged3 = composerHandle.changed(uiState) | composerHandle.changedInstance(coroutineScope) | composerHandle.changed(savedState) | composerHandle.changedInstance(stateViewModel) | idFlags == 32 | searchFlags == 2048 | (referenceFlags != 256 ? false : trueFlag);
            Object it = composerHandle.rememberedValue();
            if (viewChanged3 || it == Composer.Companion.getEmpty()) {
                EndOfListAction endOfListAction = new EndOfListAction(coroutineScope, savedState, uiState, stateViewModel, currentUserId, search, referenceId);
                composerHandle.updateRememberedValue(endOfListAction);
                it = endOfListAction;
            }
            // Hands the scroll state and the remembered action to BufferedEffect.onScrolledToEnd.
            BufferedEffect.onScrolledToEnd(listState, 0, (Function0) it, composerHandle, 48);
        } else {
            // On a skipped pass the injected view model is kept so the restart lambda can pass it
            // back in.
            composerHandle.skipToGroupEnd();
            stateViewModel = viewModelInjected;
        }
        ScopeUpdateScope endRestartGroup = composerHandle.endRestartGroup();
        // Stores a restart lambda that calls the screen again with the original arguments and
        // changedFlags.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new UserListScreenUpdate(onCreateUserClicked, currentUserId, referenceId, search, stateViewModel, changedFlags));
        }
    }
}
