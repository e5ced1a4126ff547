/*
 * Draws one user row: a remembered background from selection and badge state, white content when
 * selected, a leading icon button or a 32-unit spacer, an inner row with the user's name and an
 * optional badge image, and on selected cards a clickable trailing icon or spacer. UserCard
 * computes per-parameter dirty bits, decides whether to run, fills the showLeadingButton default,
 * emits two nested layout nodes and registers a restart lambda; resolveColor reads selected and
 * user bits repacked from those flags.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.jalrilia.training.user.UserObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalMap;

public final class UserCardKt {

    public static final void UserCard(boolean selected, boolean showLeadingButton, UserObject user,
            Function0 onTrailingClick, Function0 onLeadingClick, Composer composer, int changed) {
        Composer group = composer.startRestartGroup(-1752357706);
        androidx.compose.runtime.Applier applier = group.getApplier();
        int dirty;
        // Each parameter has a 3-bit slot in dirty: selected bits 1-3, showLeadingButton 4-6, user
        // 7-9, onTrailingClick 10-12, onLeadingClick 13-15. Where the caller's slot is empty, the
        // higher code means changed and the lower unchanged, e.g. 4 or 2 for selected.
        if ((changed & 6) == 0) {
            dirty = (group.changed(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // showLeadingButton always gets code 0x10 without a comparison; the ~0x70 mask below
            // clears its bits again.
            dirty |= 0x10;
        }
        if ((changed & 0x180) == 0) {
            // Bit 0x200 of changed selects group.changedInstance over group.changed for the user
            // comparison.
            dirty |= ((changed & 0x200) == 0 ? group.changed(user) : group.changedInstance(user)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= group.changedInstance(onTrailingClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= group.changedInstance(onLeadingClick) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the lower code bit of all five slots; the result equals 9362
        // (2+16+128+1024+8192) when every slot holds its lower code and bit 0 is clear, making the
        // first argument false.
        if (group.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            group.startDefaults();
            int flags;
            // Bit 0 of changed with valid defaults skips the default block, so the passed
            // showLeadingButton is kept; otherwise it is replaced.
            if ((changed & 1) != 0 && !group.getDefaultsInvalid()) {
                group.skipToGroupEnd();
                flags = dirty & ~0x70;
            } else {
                flags = dirty & ~0x70;
                // Default: the leading button is shown only on unselected cards.
                showLeadingButton = !selected;
            }
            group.endDefaults();
            // Repacks flags for resolveColor: selected bits 1-3 stay, 0x40 is ORed in, and user
            // bits 7-9 shift down by 3 to bits 4-6, e.g. user code 256 becomes 32.
            long background = resolveColor(selected, user, group, flags & 0xe | 0x40 | flags >> 3 & 0x70);
            long contentColor = selected ? Color2.WHITE : ColorScheme3.DEFAULT_TEXT;
            DpValues.RectShape shape = DpValues.RECT_SHAPE;
            Modifier base = Modifier.Companion;
            Modifier rowModifier = Spacing.paddingSides(PaddingModifier.wrapContent(PaddingModifier.fillWidth(
                    TextStyleProvider2.withBackground(base, background, shape), 1.0F), 3), 8.0F, 48.0F, 0.0F, 30.0F, 4);
            Arrangements.Horizontal arrangement = Arrangements.HORIZONTAL_DEFAULT;
            AlignmentTypes.Vertical verticalAlignment = Alignments.Defaults.VERTICAL;
            LayoutPolicy rowPolicy = RowPolicies.measurePolicy(arrangement, verticalAlignment, group, 54);
            long rowKey = group.getCompoundKeyHash();
            // Folds the 64-bit compound key into an int by XORing its high and low halves.
            int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
            CompositionLocalMap rowLocals = group.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(group, rowModifier);
            NodeConstructors.Factory constructor = UiNodeFactory.Slots.CONSTRUCTOR;
            Unit trailingIcon = null;
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // Creates a node while the composition is inserting and reuses the existing one
            // otherwise; the inner row repeats this.
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(constructor);
            } else {
                group.useNode();
            }
            UiNodeFactory.Slots.MeasurePolicySlot setMeasurePolicy = UiNodeFactory.Slots.SET_MEASURE_POLICY;
            NodeUpdates.set(group, rowPolicy, setMeasurePolicy);
            UiNodeFactory.Slots.LocalsSlot setLocals = UiNodeFactory.Slots.SET_LOCALS;
            NodeUpdates.set(group, rowLocals, setLocals);
            Integer keyHash = rowKeyHash;
            UiNodeFactory.Slots.KeyHashSlot setKeyHash = UiNodeFactory.Slots.SET_KEY_HASH;
            NodeUpdates.setKey(group, keyHash, setKeyHash);
            UiNodeFactory.Slots.ApplySlot applySlot = UiNodeFactory.Slots.APPLY;
            NodeUpdates.apply(group, applySlot);
            UiNodeFactory.Slots.ModifierSlot setModifier = UiNodeFactory.Slots.SET_MODIFIER;
            NodeUpdates.set(group, rowMaterialized, setModifier);
            if (showLeadingButton) {
                group.startReplaceGroup(2022199879);
                // flags >> 12 & 0xe moves the onLeadingClick slot (bits 13-15) to bits 1-3 for
                // iconButton; the icon tint comes from TintedIconLambda with the content color.
                IconButtons.iconButton(onLeadingClick, null, false, null, null,
                        ComposableLambdaKt.rememberComposableLambda(2056910393, true, new TintedIconLambda(contentColor), group, 54), group,
                        flags >> 12 & 0xe | 0x180000, 62);
                group.endReplaceGroup();
            } else {
                group.startReplaceGroup(2022462449);
                Spacers.spacer(PaddingModifier.size(base, 32.0F), group);
                group.endReplaceGroup();
            }
            // The inner row gets Weights.weight with 1.0 over 16 units of padding.
            Modifier columnModifier = Weights.weight(1.0F, Spacing.paddingBy(base, 16.0F), true);
            LayoutPolicy innerPolicy = RowPolicies.measurePolicy(
                    new Arrangements.SpacedBy(8.0F, true, new AlignmentAdapter(Alignments.Defaults.HORIZONTAL)),
                    verticalAlignment, group, 54);
            long innerKey = group.getCompoundKeyHash();
            int innerKeyHash = (int) (innerKey ^ innerKey >>> 32);
            CompositionLocalMap innerLocals = group.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(group, columnModifier);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(constructor);
            } else {
                group.useNode();
            }
            NodeUpdates.set(group, innerPolicy, setMeasurePolicy);
            NodeUpdates.set(group, innerLocals, setLocals);
            NodeUpdateHelpers.setKeyAndApply(innerKeyHash, group, setKeyHash, group, applySlot);
            NodeUpdates.set(group, innerMaterialized, setModifier);
            // Name fallback: a non-null, non-blank displayName is shown; null or blank (e.g. "  ")
            // falls back to getName().
            String name = user.displayName;
            if (name != null) {
                if (StringChecks.isBlank(name)) {
                    name = user.getName();
                }
                if (name == null) {
                    name = user.getName();
                }
            } else {
                name = user.getName();
            }
            TextStyle bodyStyle = ((Typography) group.consume(LocalTypography.local)).bodyMedium;
            Texts.text(name, null, contentColor, null, 0L, null, null, null, 0L, null, new TextAlignValue(3), 0L, 2,
                    false, 1, 0, null, bodyStyle, group, 0, 24960, 109562);
            // The badge image appears only when hasBadge() is true and at least one count is
            // positive; a positive primary count picks the first resource, otherwise the second.
            if (user.hasBadge() && (user.getPrimaryCount() > 0 || user.getSecondaryCount() > 0)) {
                group.startReplaceGroup(278408031);
                Images.image(Painters.fromResource(user.getPrimaryCount() > 0 ? 2131231348 : 2131231341, 0, group),
                        null, null, null, null, 0.0F, null, group, 56, 124);
                group.endReplaceGroup();
            } else {
                group.startReplaceGroup(278797236);
                group.endReplaceGroup();
            }
            group.endNode();
            if (selected) {
                group.startReplaceGroup(2023720212);
                // A selected card with no trailing callback opens and closes an empty group, then
                // adds a 32-unit spacer because trailingIcon stays null.
                if (onTrailingClick == null) {
                    group.startReplaceGroup(2023737137);
                    group.endReplaceGroup();
                } else {
                    group.startReplaceGroup(2023737138);
                    Modifier iconModifier = PaddingModifier.size(Spacing.paddingBy(base, 16.0F), 24.0F);
                    boolean clickChanged = group.changed(onTrailingClick);
                    Object click = group.rememberedValue();
                    // The click wrapper is rebuilt when onTrailingClick changed or nothing is
                    // remembered yet; otherwise the remembered InvokeAction is reused.
                    if (clickChanged || click == Composer.Companion.getEmpty()) {
                        click = new InvokeAction(onTrailingClick);
                        group.updateRememberedValue(click);
                    }
                    Modifier clickableModifier = Clickables.clickable(iconModifier, false, null, null, (Function0) click, 15);
                    Icons2.icon(Painters.fromResource(2131232105, 0, group), Resources2.string(group, 2132019938),
                            clickableModifier, contentColor, group, 8, 0);
                    group.endReplaceGroup();
                    trailingIcon = Unit.INSTANCE;
                }
                // trailingIcon becomes Unit only when the icon was emitted, and here chooses
                // between two group keys.
                if (trailingIcon == null) {
                    group.startReplaceGroup(1035128153);
                    Spacers.spacer(PaddingModifier.size(base, 32.0F), group);
                } else {
                    group.startReplaceGroup(1035112622);
                }
                group.endReplaceGroup();
                group.endReplaceGroup();
            } else {
                group.startReplaceGroup(2024249072);
                group.endReplaceGroup();
            }
            group.endNode();
        } else {
            group.skipToGroupEnd();
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the incoming changed value and showLeadingButton as possibly
            // replaced by the default.
            scope.updateScope(new UserCardRecompose(selected, showLeadingButton, user, onTrailingClick, onLeadingClick, changed));
        }
    }

    /**
     * Remembers the card background for the selection and badge state of the user.
     */
    public static final long resolveColor(boolean var1, UserObject userModel, Composer var2, int var3) {
        // Rebuild test on the repacked bits: selected code 4 forces it, code 2 skips it, and 0
        // asks var2.changed(var1); e.g. (4 ^ 6) = 2 is not above 4, but (4 & 6) == 4. The user
        // part works the same way with 112, 48 and 32.
        int changedFlag = ((var3 & 112 ^ 48) > 32 && var2.changed(userModel) || (var3 & 48) == 32 ? 1 : 0)
                | ((var3 & 14 ^ 6) > 4 && var2.changed(var1) || (var3 & 6) == 4 ? 1 : 0);
        Object var13 = var2.rememberedValue();
        if (changedFlag != 0 || var13 == Composer.Companion.getEmpty()) {
            long var5;
            // Selected cards get black; otherwise a badge picks primaryBadge when primaryCount > 0
            // else BADGE_BACKGROUND, and no badge gives DEFAULT_BACKGROUND.
            if (var1) {
                var5 = Color2.BLACK;
            } else if (userModel.hasBadge()) {
                if (userModel.getPrimaryCount() > 0) {
                    var5 = TypographyStyles.palette.primaryBadge;
                } else {

                    var5 = ColorScheme3.BADGE_BACKGROUND;
                }
            } else {
                var5 = ColorScheme3.DEFAULT_BACKGROUND;
            }

            var13 = new Color2(var5);
            var2.updateRememberedValue(var13);
        }

        return ((Color2) var13).value;
    }
}
