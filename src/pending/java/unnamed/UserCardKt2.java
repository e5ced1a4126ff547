/*
 * Compose UI for a user card. UserCard fills its space with a background image and stacks these in
 * a centred column: an icon, a first ContentBox, a card with the user's avatar and optional
 * country flag layered over it, a second ContentBox, and edit and delete buttons pushed to the
 * bottom. ContentBox draws a rounded background and a remembered draw block around caller content.
 * Both functions start a restart group and build dirty bits from their arguments. They skip when
 * nothing changed and register a lambda that reruns them with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.material3.CardColors;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.Composer;

import com.jalrilia.AppCompositionLocals;
import com.jalrilia.common.Country;
import com.jalrilia.training.user.UserObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;

public final class UserCardKt2 {
    /**
     * Requires non-null user and callbacks; changed carries the caller's change bits for the three
     * parameters in slots 1-3, 4-6 and 7-9.
     */
    public static final void UserCard(UserObject userObject, Function0<Unit> onEdit, Function0<Unit> onDelete,
            Composer composer, int changed) {
        // Null arguments throw NullPointerException here, before the restart group is opened, so
        // no group is left unbalanced.
        userObject.getClass();
        onEdit.getClass();
        onDelete.getClass();
        // The group key identifies this call site; endRestartGroup at the end must pair with it on
        // every path.
        Composer composerJ = composer.startRestartGroup(-1664965946);
        ComposeApplier applier = composerJ.getApplier();
        // Each parameter adds 4, 32 or 256 when changed and 2, 16 or 128 when not. With nothing
        // changed and changed 0, dirty is 146, and 146 & 147 equals 146, so the body may skip. A
        // changed user gives 148; 148 & 147 is 144, so the body runs.
        int dirty = changed | (composerJ.changedInstance(userObject) ? 4 : 2) | (composerJ.changedInstance(onEdit) ? 32 : 16) | (composerJ.changedInstance(onDelete) ? 256 : 128);
        // Bit 0 of the incoming flags passes through as the second argument.
        if (composerJ.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            Modifier.ModifierCompanion modifierCompanion = Modifier.Modifier.Companion;
            Modifier modifierD = PaddingModifier.fillSize(modifierCompanion, 1.0f);
            BiasAlignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy measurePolicyD = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            // XOR of the hash's high and low halves gives the int key stored on the node, e.g.
            // 0x0000000300000005 gives 6.
            long jPack = composerJ.getCompoundKeyHash();
            int keyHash = (int) (jPack ^ (jPack >>> 32));
            CompositionLocalMap colorHolderU = composerJ.getCurrentCompositionLocalMap();
            Modifier modifierC = LocalDensity.materialize(modifierD, composerJ);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 defaultNodeFactory = ComposeUiNode.Companion.getConstructor();
            // With no applier, invalidApplier ends the call before any node opens; every node
            // below repeats this guard.
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // On first composition a node is created with the ComposeUiNode constructor; on later
            // passes the existing node is reused.
            composerJ.startReusableNode();
            if (composerJ.getInserting()) {
                composerJ.createNode(defaultNodeFactory);
            } else {
                composerJ.useNode();
            }
            // Node properties are set in a fixed order: measure policy, composition locals, key
            // hash, deactivation check, modifier. NodeSetupHelper repeats the middle two for the
            // nested nodes.
            kotlin.jvm.functions.Function2 densityApplyAction = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerSetters.set(composerJ, measurePolicyD, densityApplyAction);
            kotlin.jvm.functions.Function2 layoutDirectionApplyAction = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetters.set(composerJ, colorHolderU, layoutDirectionApplyAction);
            Integer numValueOf = keyHash;
            kotlin.jvm.functions.Function2 indexApplyAction = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.set(composerJ, numValueOf, indexApplyAction);
            DeactivatedNodeCheck deactivatedNodeCheck = DeactivatedNodeCheck.INSTANCE;
            ComposerSetters.reconcile(composerJ, DeactivatedNodeCheck.INSTANCE);
            kotlin.jvm.functions.Function2 viewConfigurationApplyAction = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.set(composerJ, modifierC, viewConfigurationApplyAction);
            // The background painter is drawn first, so later children are drawn over it.
            Painter painter = PainterResources_androidKt.painterResource(R.drawable.background_primary_heavy, composerJ, 0);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // matchParentSize sizes the image to the box without changing the box's own size.
            ImageComposable.Image(painter, null, boxScopeInstance.matchParentSize(), null, ContentScale.Companion.backgroundScale, 0.0f, null, composerJ, 24632, 104);
            Modifier modifierPadSymmetric = ModifiersKt.padSymmetric(PaddingModifier.fillSize(modifierCompanion, 1.0f), 16.0f, 32.0f);
            ArrangementSpec.Vertical top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            BiasAlignment.HorizontalBias horizontalBias = Alignment.Companion.getCenterHorizontally();
            // Top-arranged column centred horizontally; the same horizontal alignment is reused
            // for the button column.
            ColumnMeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, horizontalBias, composerJ, 48);
            long jPack2 = composerJ.getCompoundKeyHash();
            int keyHash2 = (int) (jPack2 ^ (jPack2 >>> 32));
            CompositionLocalMap colorHolderU2 = composerJ.getCurrentCompositionLocalMap();
            Modifier modifierC2 = LocalDensity.materialize(modifierPadSymmetric, composerJ);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerJ.startReusableNode();
            if (composerJ.getInserting()) {
                composerJ.createNode(defaultNodeFactory);
            } else {
                composerJ.useNode();
            }
            ComposerSetters.set(composerJ, columnMeasurePolicy, densityApplyAction);
            ComposerSetters.set(composerJ, colorHolderU2, layoutDirectionApplyAction);
            NodeSetupHelper.setKeyHashAndCheck(keyHash2, composerJ, indexApplyAction, composerJ, deactivatedNodeCheck);
            ComposerSetters.set(composerJ, modifierC2, viewConfigurationApplyAction);
            androidx.compose.foundation.layout.SpacerKt.Spacer(PaddingModifier.height(modifierCompanion, 16.0f), composerJ, 0);
            // The icon is 300 wide and tinted with Color2.tint, the same tint later passed to the
            // card colours.
            PainterImages painterImages = ButtonComposable.vectorResource(R.drawable.userfromlink, 6, composerJ);
            Modifier modifierWidth = PaddingModifier.width(modifierCompanion, 300.0f);
            long tint = Color2.tint;
            IconComponent.IconComponent(painterImages, null, modifierWidth, tint, composerJ, 3504, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(PaddingModifier.height(modifierCompanion, 24.0f), composerJ, 0);
            // defaultFlags 22 reaches ContentBox as follows. 22 & 1 is 0, so this modifier is
            // used. 22 & 2 is 2, so the color argument 0 is replaced by the half-alpha base
            // colour. 22 & 8 is 0, so 8.0 is kept as the padding.
            ContentBox(PaddingModifier.fillWidth(modifierCompanion, 1.0f), 0L, 0.0f, 8.0f, false, UserCardContents.firstBoxContent, composerJ, 199686, 22);
            androidx.compose.foundation.layout.SpacerKt.Spacer(PaddingModifier.height(modifierCompanion, 24.0f), composerJ, 0);
            // Box with top-centre alignment that layers the card column and the avatar box in the
            // same space.
            MeasurePolicy measurePolicyD2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false);
            long jPack3 = composerJ.getCompoundKeyHash();
            int keyHash3 = (int) (jPack3 ^ (jPack3 >>> 32));
            CompositionLocalMap colorHolderU3 = composerJ.getCurrentCompositionLocalMap();
            Modifier modifierC3 = LocalDensity.materialize(modifierCompanion, composerJ);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerJ.startReusableNode();
            if (composerJ.getInserting()) {
                composerJ.createNode(defaultNodeFactory);
            } else {
                composerJ.useNode();
            }
            ComposerSetters.set(composerJ, measurePolicyD2, densityApplyAction);
            ComposerSetters.set(composerJ, colorHolderU3, layoutDirectionApplyAction);
            NodeSetupHelper.setKeyHashAndCheck(keyHash3, composerJ, indexApplyAction, composerJ, deactivatedNodeCheck);
            ComposerSetters.set(composerJ, modifierC3, viewConfigurationApplyAction);
            // The card column is inset by the 32 passed in second position; the avatar box added
            // after it gets no such inset.
            Modifier modifierPadFourSidesDefault = ModifiersKt.padFourSidesDefault(modifierCompanion, 0.0f, 32.0f, 0.0f, 0.0f, 13);
            ColumnMeasurePolicy columnMeasurePolicy2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), composerJ, 0);
            long jPack4 = composerJ.getCompoundKeyHash();
            int keyHash4 = (int) (jPack4 ^ (jPack4 >>> 32));
            CompositionLocalMap colorHolderU4 = composerJ.getCurrentCompositionLocalMap();
            Modifier modifierC4 = LocalDensity.materialize(modifierPadFourSidesDefault, composerJ);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerJ.startReusableNode();
            if (composerJ.getInserting()) {
                composerJ.createNode(defaultNodeFactory);
            } else {
                composerJ.useNode();
            }
            ComposerSetters.set(composerJ, columnMeasurePolicy2, densityApplyAction);
            ComposerSetters.set(composerJ, colorHolderU4, layoutDirectionApplyAction);
            NodeSetupHelper.setKeyHashAndCheck(keyHash4, composerJ, indexApplyAction, composerJ, deactivatedNodeCheck);
            ComposerSetters.set(composerJ, modifierC4, viewConfigurationApplyAction);
            CardColors cardColors = FontStyles.cardColors(24582, 14, tint, 0L, composerJ);
            Shape shape = DpConverter.roundedCornerShape(12.0f);
            SegmentControlKt.drawSegment(PaddingModifier.fillWidth(modifierCompanion, 1.0f), shape, cardColors, null, null, UserCardContents.segmentContent, composerJ, 196614, 24);
            // Closes the card column only, so the avatar box below becomes its sibling inside the
            // top-centre box and is drawn over the card.
            composerJ.endNode();
            MeasurePolicy measurePolicyD3 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            long jPack5 = composerJ.getCompoundKeyHash();
            int keyHash5 = (int) (jPack5 ^ (jPack5 >>> 32));
            CompositionLocalMap colorHolderU5 = composerJ.getCurrentCompositionLocalMap();
            Modifier modifierC5 = LocalDensity.materialize(modifierCompanion, composerJ);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerJ.startReusableNode();
            if (composerJ.getInserting()) {
                composerJ.createNode(defaultNodeFactory);
            } else {
                composerJ.useNode();
            }
            ComposerSetters.set(composerJ, measurePolicyD3, densityApplyAction);
            ComposerSetters.set(composerJ, colorHolderU5, layoutDirectionApplyAction);
            NodeSetupHelper.setKeyHashAndCheck(keyHash5, composerJ, indexApplyAction, composerJ, deactivatedNodeCheck);
            ComposerSetters.set(composerJ, modifierC5, viewConfigurationApplyAction);
            // The avatar is highlighted only when a user context is provided and matches this
            // user's id; a null context leaves it unhighlighted.
            UserContext userContext = (UserContext) composerJ.consume(AppCompositionLocals.localUserContext);
            boolean highlighted;
            if (userContext != null && userContext.matchesUser(userObject.getId())) {
                highlighted = true;
            } else {
                highlighted = false;
            }
            // dirty << 3 & 0x70 moves the user's change bits from slot 1-3 into slot 4-6, e.g.
            // dirty 4 gives 32, and 0x6040 is ORed in.
            AvatarCompose.AvatarImage(null, userObject, highlighted, 0L, 64.0f, false, composerJ, dirty << 3 & 0x70 | 0x6040, 41);
            Country country = userObject.getCountry();
            // Each branch opens a replace group with its own key, even when empty. That keeps the
            // null and present cases separate in the slot table, and the nested code check works
            // the same way.
            if (country == null) {
                composerJ.startReplaceGroup(90110675);
                composerJ.endReplaceGroup();
            } else {
                composerJ.startReplaceGroup(90110676);
                String code = country.getCode();
                if (code == null) {
                    composerJ.startReplaceGroup(725673663);
                    composerJ.endReplaceGroup();
                } else {
                    composerJ.startReplaceGroup(725673664);
                    // The flag is 24 in size, aligned to the avatar box's bottom-end corner and
                    // offset by 5 and -5.
                    Modifier modifierP = PaddingModifier.size(boxScopeInstance.align(RowPadding.offset(modifierCompanion, 5.0f, -5.0f), Alignment.Companion.getBottomEnd()), 24.0f);
                    CountryFlag.INSTANCE.ShowFlag(modifierP, 0.0f, code, null, null, composerJ, 196608, 26);
                    Unit unit = Unit.INSTANCE;
                    composerJ.endReplaceGroup();
                }
                Unit unit = Unit.INSTANCE;
                composerJ.endReplaceGroup();
            }
            composerJ.endNode();
            composerJ.endNode();
            androidx.compose.foundation.layout.SpacerKt.Spacer(PaddingModifier.height(modifierCompanion, 24.0f), composerJ, 0);
            ContentBox(PaddingModifier.fillWidth(modifierCompanion, 1.0f), 0L, 0.0f, 8.0f, false, UserCardContents.secondBoxContent, composerJ, 199686, 22);
            // The weight-1 spacer takes the column's leftover height, which pushes the button
            // column to the bottom.
            androidx.compose.foundation.layout.SpacerKt.Spacer(new LayoutWeightElement(1.0f, true), composerJ, 0);
            Modifier buttonsModifier = PaddingModifier.fillWidth(modifierCompanion, 1.0f);
            // Buttons are spaced 4 apart and centred with the same horizontal alignment as the
            // outer column.
            ColumnMeasurePolicy columnMeasurePolicy3 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(new ArrangementSpec.SpacedAligned(4.0f, true, new SpacedAlignmentFunction()), horizontalBias, composerJ, 54);
            long jPack6 = composerJ.getCompoundKeyHash();
            int keyHash6 = (int) (jPack6 ^ (jPack6 >>> 32));
            CompositionLocalMap colorHolderU6 = composerJ.getCurrentCompositionLocalMap();
            Modifier modifierC6 = LocalDensity.materialize(buttonsModifier, composerJ);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerJ.startReusableNode();
            if (composerJ.getInserting()) {
                composerJ.createNode(defaultNodeFactory);
            } else {
                composerJ.useNode();
            }
            ComposerSetters.set(composerJ, columnMeasurePolicy3, densityApplyAction);
            ComposerSetters.set(composerJ, colorHolderU6, layoutDirectionApplyAction);
            NodeSetupHelper.setKeyHashAndCheck(keyHash6, composerJ, indexApplyAction, composerJ, deactivatedNodeCheck);
            ComposerSetters.set(composerJ, modifierC6, viewConfigurationApplyAction);
            Modifier editButtonModifier = PaddingModifier.limitSize(modifierCompanion, 450.0f, 450.0f);
            String editLabel = StringResolver.stringResource(composerJ, 2132020564);
            // The click lambda is rebuilt only when onEdit's bits read 32 (changed) or the slot is
            // still empty. Otherwise the remembered one is reused, so an unchanged onEdit (bits
            // 16) hands the button the same object across recompositions.
            int editChanged = (dirty & 0x70) == 32 ? 1 : 0;
            // rememberedValue reads the next slot in order, so the edit and delete reads must stay
            // in this order.
            Object onEditClick = composerJ.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (editChanged != 0 || onEditClick == empty) {
                onEditClick = new CallbackWrapper(2, onEdit);
                composerJ.updateRememberedValue(onEditClick);
            }
            ButtonsKt.PrimaryButton(editButtonModifier, editLabel, null, false, null, null, 0L, 0L, (Function0) onEditClick, composerJ, 6, 252);
            String deleteLabel = StringResolver.stringResource(composerJ, 2132017892);
            // The same rule applies to onDelete, whose changed state is 256 within mask 0x380.
            int deleteChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object onDeleteClick = composerJ.rememberedValue();
            if (deleteChanged != 0 || onDeleteClick == empty) {
                onDeleteClick = new UserCardActionLambda(onDelete, 0);
                composerJ.updateRememberedValue(onDeleteClick);
            }
            ButtonsKt.SecondaryButton(null, deleteLabel, null, false, 0L, 0L, 0L, 0, (Function0) onDeleteClick, composerJ, 0, 253);
            // Closes the button column, the outer column and the outer box in one call, matching
            // the three nodes still open.
            ComposerGroups.endNodes(composerJ, true, true, true);
        } else {
            // When skipping, the composer jumps past this group's stored content and nothing is
            // re-emitted.
            composerJ.skipToGroupEnd();
        }
        // The restart lambda receives the original changed value, not dirty, so a recomposition
        // recomputes the bits from scratch.
        ScopeUpdateScope scope = composerJ.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UserCardRestartLambda(userObject, onEdit, onDelete, changed));
        }
    }

    /**
     * Slots in the dirty bits: 1-3 modifier, 4-6 color, 7-9 leftOffset, 10-12 rightOffset, 13-15
     * clipSpaceInPx, 16-18 content. defaultFlags bits 1, 2 and 8 select defaults for modifier,
     * color and rightOffset.
     */
    public static final void ContentBox(Modifier modifier, long color, float leftOffset, float rightOffset,
            boolean clipSpaceInPx, ComposableLambda content, Composer composer, int changed, int defaultFlags) {
        Composer composerJ = composer.startRestartGroup(-1348706355);
        // A defaulted modifier sets 6, which holds bit 1 and so counts as unchanged in the skip
        // test. Otherwise, if the caller left the slot empty, a changed check adds 4 or 2.
        int modifierDefault = defaultFlags & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerJ.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int colorDefault = defaultFlags & 2;
        if (colorDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerJ.changed(color) ? 32 : 16;
        }
        // The leftOffset slot is always marked 0x180, and the clipSpaceInPx slot 0x6000 below,
        // without comparing their values. The default branch for rightOffset rebuilds from dirty,
        // and 0xd80 includes that same 0x180.
        int dirty2 = dirty | 0x180;
        int rightOffsetDefault = defaultFlags & 8;
        if (rightOffsetDefault != 0) {
            dirty2 = dirty | 0xd80;
        } else if ((changed & 0xc00) == 0) {
            dirty2 |= composerJ.changed(rightOffset) ? 2048 : 1024;
        }
        int dirty3 = dirty2 | 0x6000;
        Modifier modifier2;
        // UserCard's call passes changed 199686 with flags 22. dirty3 then becomes 0x36DB6, and
        // 0x36DB6 & 0x12493 equals 74898, so with bit 0 clear the box may skip.
        if (composerJ.shouldExecute((0x12493 & dirty3) != 74898, dirty3 & 1)) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Modifier.Companion;
            } else {
                modifier2 = modifier;
            }
            if (colorDefault != 0) {
                // The default colour is Color2.base copied with alpha 0.5.
                color = Color2.copy(Color2.base, 14, 0.5f);
            }
            if (rightOffsetDefault != 0) {
                // The default padding is 16.
                rightOffset = 16.0f;
            }
            Modifier modifierB = Backgrounds.background(modifier2, color, DpConverter.roundedCornerShape(16.0f));
            // The draw block is rebuilt only when the color slot reads 32. A defaulted colour
            // makes the slot 0x30, which is not 32, so after the first composition the remembered
            // block is reused.
            int colorChanged = (dirty3 & 0x70) == 32 ? 1 : 0;
            Object drawBlock = composerJ.rememberedValue();
            if (colorChanged != 0 || drawBlock == Composer.Companion.getEmpty()) {
                drawBlock = new ContentBoxClipLambda(color, 16.0f);
                composerJ.updateRememberedValue(drawBlock);
            }
            // The draw block wraps the rounded background, and rightOffset pads all four sides
            // inside it.
            Modifier modifierPadAll = ModifiersKt.padAll(DrawModifiers.withDrawBlock(modifierB, true, (Function1) drawBlock), rightOffset);
            MeasurePolicy measurePolicyD = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            long jPack = composerJ.getCompoundKeyHash();
            int keyHash = (int) (jPack ^ (jPack >>> 32));
            CompositionLocalMap colorHolderU = composerJ.getCurrentCompositionLocalMap();
            Modifier modifierC = LocalDensity.materialize(modifierPadAll, composerJ);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 defaultNodeFactory = ComposeUiNode.Companion.getConstructor();
            if (composerJ.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerJ.startReusableNode();
            if (composerJ.getInserting()) {
                composerJ.createNode(defaultNodeFactory);
            } else {
                composerJ.useNode();
            }
            ComposerSetters.set(composerJ, measurePolicyD, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composerJ, colorHolderU, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composerJ, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composerJ, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composerJ, modifierC, ComposeUiNode.Companion.getSetModifier());
            Integer contentChanged = 54;
            content.invoke(BoxScopeInstance.INSTANCE, composerJ, contentChanged);
            composerJ.endNode();
            // leftOffset and clipSpaceInPx are overwritten with 16 and true on this path, and
            // these values, not the caller's, go into the restart lambda.
            leftOffset = 16.0f;
            clipSpaceInPx = true;
        } else {
            composerJ.skipToGroupEnd();
            // On the skip path the caller's modifier goes into the restart lambda as passed, even
            // when it was defaulted.
            modifier2 = modifier;
        }
        ScopeUpdateScope scope = composerJ.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentBoxRestartLambda(modifier2, color, leftOffset, rightOffset, clipSpaceInPx, content, changed, defaultFlags));
        }
    }
}
