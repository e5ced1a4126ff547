/*
 * Two composables written directly against the Compose runtime. TitledSection emits a clickable
 * column with a title over a subtitle. UserProfileCard emits a box holding a card, plus a badge
 * row for contributors who have videos. Each function opens a restart group, reads its changed
 * bitmask to decide whether to run or skip, creates or reuses layout nodes and sets their measure
 * policy, locals, key hash and modifier. It then closes the group and registers a lambda that
 * calls it again with the same arguments, so start and end calls must stay balanced.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.jalrilia.training.user.UserObject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;

public final class SectionComposables {
    /**
     * Title uses size 18 in the typography's titleStyle and subtitle uses size 14 in bodyStyle,
     * stacked from the top and start edge.
     */
    public static final void TitledSection(Modifier modifier, String subtitle, String title, Function0 onClick, Composer composer, int changed) {
        Composer group = composer.startRestartGroup(-1306833934);
        // Each argument owns three bits after bit 0: modifier 1-3, subtitle 4-6, title 7-9,
        // onClick 10-12. The values 4, 32, 256 and 2048 mark a changed argument, and 2, 16, 128
        // and 1024 an unchanged one.
        int flags = changed | (group.changed(modifier) ? 4 : 2) | (group.changed(subtitle) ? 32 : 16) | (group.changed(title) ? 256 : 128)
                | (group.changedInstance(onClick) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the lowest bit of every slot. It equals 1170 only when each slot's
        // low bit is set and bit 0 is clear; any other pattern runs the body.
        if (group.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            Modifier wrapped = PaddingModifier.wrapContent(modifier, null, 3);
            boolean onClickChanged = (flags & 0x1c00) == 2048;
            Object remembered = group.rememberedValue();
            // The click lambda is rebuilt only on first composition, when the remembered slot is
            // empty, or when onClick changed, so clickable otherwise keeps receiving the same
            // function.
            if (onClickChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new ActionLambda6(onClick);
                group.updateRememberedValue(remembered);
            }
            Modifier clickable = ClickableModifiers.clickable(wrapped, false, null, null, (Function0) remembered, 15);
            ColumnMeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), group, 0);
            long compoundKey = group.getCompoundKeyHash();
            // Folds the 64-bit compound key into an int by XORing its halves: 0x0000000500000003
            // gives 5 ^ 3 = 6.
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap localMap = group.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(group, clickable);
            kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (group.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }

            group.startReusableNode();
            // A new node is created while inserting; on recomposition the existing node is reused.
            if (group.getInserting()) {
                group.createNode(factory);
            } else {
                group.useNode();
            }

            ComposerSetters.set(group, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(group, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(group, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(group, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(group, materialized, ComposeUiNode.Companion.getSetModifier());
            ProvidableLocal localTypography = TypographyLocals.localTypography;
            TextStyle2 titleStyle = ((Typography) group.consume(localTypography)).titleStyle;
            // flags >> 6 & 0xe moves title's slot from bits 7-9 down to bits 1-3, the first
            // argument of text. 0x6000 sets bits 13 and 14, the slot of the fifth argument, the
            // fixed size.
            TextComposable.text(title, null, 0L, null, TextUnitOps.fromInt(18), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, group,
                    flags >> 6 & 0xe | 0x6000, 0, 131054);
            TextStyle2 bodyStyle = ((Typography) group.consume(localTypography)).bodyStyle;
            // Here flags >> 3 & 0xe moves subtitle's slot from bits 4-6 to bits 1-3.
            TextComposable.text(subtitle, null, 0L, null, TextUnitOps.fromInt(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, group,
                    flags >> 3 & 0xe | 0x6000, 0, 131054);
            group.endNode();
        } else {
            group.skipToGroupEnd();
        }

        ScopeUpdateScope scope = group.endRestartGroup();
        // The restart lambda receives the original changed value rather than flags, so the next
        // call recomputes its own slot bits.
        if (scope != null) {
            scope.updateScope(new ModifierHolderLambda(modifier, subtitle, title, onClick, changed));
        }
    }

    /**
     * viewModel is resolved here from the current ViewModelStoreOwner unless the caller sets bit 0
     * of changed while the defaults are still valid.
     */
    public static final void UserProfileCard(Modifier modifier, UserObject user, boolean selected, Function0 onClick, ItemState viewModel, MutableState selectedState,
            Composer composer, int changed) {
        Composer group = composer.startRestartGroup(1266907027);
        androidx.compose.runtime.Applier applier = group.getApplier();
        // Same three-bit slots: modifier 1-3 forced to 6, user 4-6, selected 7-9, onClick 10-12,
        // viewModel 13-15 forced to 0x2000, selectedState 16-18.
        int flags = changed | 6 | (group.changedInstance(user) ? 32 : 16) | (group.changed(selected) ? 256 : 128) | (group.changedInstance(onClick) ? 2048 : 1024) | 0x2000
                | (group.changed(selectedState) ? 131072 : 65536);
        Modifier resultModifier;
        ItemState resultViewModel;
        // 0x12493 keeps bit 0 and each slot's low bit. 74898 is every low bit set with bit 0
        // clear, the only pattern that allows a skip.
        if (group.shouldExecute((0x12493 & flags) != 74898, flags & 1)) {
            group.startDefaults();
            Modifier.ModifierCompanion empty = Modifier.Modifier.Companion;
            ItemState state;
            int stateFlags;
            // When the defaults can be reused, the defaults group is skipped and the caller's
            // viewModel and modifier are kept.
            if ((changed & 1) != 0 && !group.getDefaultsInvalid()) {
                group.skipToGroupEnd();
                state = viewModel;
                // Clears viewModel's slot, bits 13-15, leaving the other slots for the badge color
                // call.
                stateFlags = flags & ~0xe000;
                resultModifier = modifier;
            } else {
                // On this path the modifier becomes the empty Modifier and ItemState is requested
                // by class from the owner, using its default factory and extras.
                ViewModelStoreOwner owner = LocalOwners.current(group);
                if (owner == null) {
                    Preconditions.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.ViewModelProviderFactory factory = ViewModelFactories.createInstanceFactory(DefaultFactoryProvider.getFactory(owner), group);
                CreationExtras extras = DefaultFactoryProvider.getCreationExtras(owner);
                state = (ItemState) ViewModelResolver.get(Reflection.a(ItemState.class), owner, factory, extras, group);
                stateFlags = flags & ~0xe000;
                resultModifier = empty;
            }

            group.endDefaults();
            Modifier wrapped = PaddingModifier.wrapContent(resultModifier, null, 3);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            long compoundKey = group.getCompoundKeyHash();
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap localMap = group.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(group, wrapped);
            kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }

            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(factory);
            } else {
                group.useNode();
            }

            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerSetters.set(group, boxPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetters.set(group, localMap, setLocalMap);
            Integer boxedKeyHash = keyHash;
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.set(group, boxedKeyHash, setKeyHash);
            NodeApplier.Companion.SetInitialized setInitialized = NodeApplier.Companion.setInitialized;
            ComposerSetters.reconcile(group, DeactivatedNodeCheck.INSTANCE);
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.set(group, materialized, setModifier);
            // The card has 24 top padding, corners rounded by 16 and elevation 8. The same
            // assignment stores the resolved state into resultViewModel for the restart lambda.
            SegmentControlKt.card(ModifiersKt.padding(empty, 0.0F, 24.0F, 0.0F, 0.0F, 13), DpConverter.roundedCornerShape(16.0F),
                    CardStyles.colors(24582, 14, Color2.cardBackground, 0L, group), CardStyles.elevation(8.0F, 0.0F, 62), null,
                    ComposableLambdaKt.composableLambda(group, 286175131, true, new UserCardContent(user, onClick, selected, selectedState, resultViewModel = state)),
                    group, 196614, 16);
            // The badge appears only for contributors with at least one regular or coaching video.
            if (user.isContributor() && (user.getVideosCount() > 0 || user.getVideosCoachingCount() > 0)) {
                // Both branches open a replace group under distinct keys, so flipping the
                // condition swaps that group's content cleanly.
                group.startReplaceGroup(1508000689);
                // selected's slot moves from bits 7-9 down to 1-3, and user's slot stays at bits
                // 4-6 with bit 6 also set.
                long badgeColor = UserCardKt.resolveColor(selected, user, group, stateFlags >> 6 & 0xe | 0x40 | stateFlags & 0x70);
                BiasAlignment topCenter = Alignment.Companion.getTopCenter();
                // The badge is aligned to the box's top center, offset by 5, clipped to corners of
                // 32, bordered 2 wide, filled with badgeColor, and padded by 10 and 6.
                Modifier badgeModifier = ModifiersKt.paddingSymmetric(Backgrounds.background(ShadowBuilder.border(MatrixUtils.clip(
                        OffsetModifiers.offset(BoxScope.INSTANCE.align(empty, topCenter), 0.0F, 5.0F, 1), DpConverter.roundedCornerShape(32.0F)), 2.0F,
                        Color2.borderColor, DpConverter.roundedCornerShape(32.0F)), badgeColor, DpConverter.roundedCornerShape(32.0F)), 10.0F, 6.0F);
                LayoutCache rowPolicy = ComposeStyleCache.rememberStyle(
                        new ArrangementSpec.Spaced(8.0F, true, new AlignedArrangement(Alignment.Companion.getCenterHorizontally())),
                        Alignment.Companion.getCenterVertically(), group, 54);
                long rowCompoundKey = group.getCompoundKeyHash();
                int rowKeyHash = (int) (rowCompoundKey ^ rowCompoundKey >>> 32);
                CompositionLocalMap rowLocalMap = group.getCurrentCompositionLocalMap();
                Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(group, badgeModifier);
                if (applier == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }

                group.startReusableNode();
                if (group.getInserting()) {
                    group.createNode(factory);
                } else {
                    group.useNode();
                }

                ComposerSetters.set(group, rowPolicy, setMeasurePolicy);
                ComposerSetters.set(group, rowLocalMap, setLocalMap);
                NodeSetup.applyKeyHash(rowKeyHash, group, setKeyHash, group, setInitialized);
                ComposerSetters.set(group, rowModifier, setModifier);
                Modifier iconModifier = PaddingModifier.size(empty, 24.0F);
                // Each resource pair picks its first id for users with regular videos and its
                // second otherwise, which by the check above means coaching videos only.
                ImageComposable.image(PainterResources_androidKt.painterResource(user.getVideosCount() > 0 ? 2131231348 : 2131231341, group, 0), null,
                        iconModifier, null, null, 0.0F, null, group, 440, 120);
                String label = StringResolver.stringResource(group, user.getVideosCount() > 0 ? 2132020492 : 2132017605);
                IntWrapper fontWeight = new IntWrapper(500);
                TextComposable.text(label, null, 0L, null, TextUnitOps.fromInt(16), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        group, 1597440, 0, 262062);
                group.endNode();
                group.endReplaceGroup();
            } else {
                group.startReplaceGroup(1509603637);
                group.endReplaceGroup();
            }

            group.endNode();
        } else {
            // When skipping, the caller's modifier and viewModel go to the restart lambda
            // unchanged.
            group.skipToGroupEnd();
            resultModifier = modifier;
            resultViewModel = viewModel;
        }

        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            // The resolved modifier and view model are handed back, so a restart reuses them along
            // with the caller's original changed bits.
            scope.updateScope(new ScreenContentLambda7(resultModifier, user, selected, onClick, resultViewModel, selectedState, changed));
        }
    }
}
