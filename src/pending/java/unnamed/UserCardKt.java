package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.jalrilia.training.user.UserObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalMap;

public final class UserCardKt {

    /**
     * Each parameter owns three bits of changed: selected 0x6, showLeadingButton 0x30, user 0x180,
     * onTrailingClick 0xc00, onLeadingClick 0x6000. Bit 0x200 selects z instead of M for comparing
     * user.
     */
    public static final void UserCard(boolean selected, boolean showLeadingButton, UserObject user,
            Function0 onTrailingClick, Function0 onLeadingClick, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c group = composer.j(-1752357706);
        NodeApplier applier = group.a_4;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (group.b(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // showLeadingButton is never compared; its slot is always set to 0x10.
            dirty |= 0x10;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? group.M(user) : group.z(user)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= group.z(onTrailingClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= group.z(onLeadingClick) ? 16384 : 8192;
        }
        // The body is skipped only when bit 0 is clear and the flags under mask 0x2492 equal
        // 0x2492.
        if (group.r(dirty & 1, (dirty & 0x2493) != 9362)) {
            group.B0();
            int flags;
            // This path keeps the showLeadingButton that was passed in; the other path replaces it
            // with the default below.
            if ((changed & 1) != 0 && !group.h0()) {
                group.G();
                flags = dirty & ~0x70;
            } else {
                flags = dirty & ~0x70;
                // Default: the leading button is shown only on unselected cards.
                showLeadingButton = !selected;
            }
            group.a0();
            // Repacks the flags for resolveColor. Selected stays in 0xe, and user's bits move from
            // 0x380 to 0x70 by a right shift of 3, with 0x40 forced on.
            long background = resolveColor(selected, user, group, flags & 0xe | 0x40 | flags >> 3 & 0x70);
            long contentColor = selected ? Color2.WHITE : ColorScheme3.DEFAULT_TEXT;
            DpValues.RectShape shape = DpValues.RECT_SHAPE;
            mae base = mae.a.b;
            mae rowModifier = Spacing.paddingSides(PaddingModifier.wrapContent(PaddingModifier.fillWidth(
                    TextStyleProvider2.withBackground(base, background, shape), 1.0F), 3), 8.0F, 48.0F, 0.0F, 30.0F, 4);
            Arrangements.Horizontal arrangement = Arrangements.HORIZONTAL_DEFAULT;
            AlignmentTypes.Vertical verticalAlignment = Alignments.Defaults.VERTICAL;
            LayoutPolicy rowPolicy = RowPolicies.measurePolicy(arrangement, verticalAlignment, group, 54);
            long rowKey = group.T;
            int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
            CompositionLocalMap rowLocals = group.U();
            mae rowMaterialized = ModifierMaterializer.materialize(rowModifier, group);
            NodeConstructors.Factory constructor = UiNodeFactory.Slots.CONSTRUCTOR;
            Unit trailingIcon = null;
            // If missingApplier returns, throw null raises a NullPointerException, so no node is
            // ever built without an applier.
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            group.C();
            if (group.S) {
                group.F(constructor);
            } else {
                group.q();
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
            // When the leading button is hidden, a spacer of size 32 takes its place.
            if (showLeadingButton) {
                group.N(2022199879);
                IconButtons.iconButton(onLeadingClick, null, false, null, null,
                        ComposableLambdaKt.rememberComposableLambda(2056910393, true, new TintedIconLambda(contentColor), group, 54), group,
                        flags >> 12 & 0xe | 0x180000, 62);
                group.Z(false);
            } else {
                group.N(2022462449);
                Spacers.spacer(PaddingModifier.size(base, 32.0F), group);
                group.Z(false);
            }
            mae columnModifier = Weights.weight(1.0F, Spacing.paddingBy(base, 16.0F), true);
            LayoutPolicy innerPolicy = RowPolicies.measurePolicy(
                    new Arrangements.SpacedBy(8.0F, true, new AlignmentAdapter(Alignments.Defaults.HORIZONTAL)),
                    verticalAlignment, group, 54);
            long innerKey = group.T;
            int innerKeyHash = (int) (innerKey ^ innerKey >>> 32);
            CompositionLocalMap innerLocals = group.U();
            mae innerMaterialized = ModifierMaterializer.materialize(columnModifier, group);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            group.C();
            if (group.S) {
                group.F(constructor);
            } else {
                group.q();
            }
            // The inner node gets the same update order as the row: measure policy, locals, key
            // hash with apply, then modifier.
            NodeUpdates.set(group, innerPolicy, setMeasurePolicy);
            NodeUpdates.set(group, innerLocals, setLocals);
            NodeUpdateHelpers.setKeyAndApply(innerKeyHash, group, setKeyHash, group, applySlot);
            NodeUpdates.set(group, innerMaterialized, setModifier);
            // displayName is used unless it is null or blank; in those cases the text falls back
            // to getName().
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
            TextStyle bodyStyle = ((Typography) group.O(LocalTypography.local)).bodyMedium;
            Texts.text(name, null, contentColor, null, 0L, null, null, null, 0L, null, new TextAlignValue(3), 0L, 2,
                    false, 1, 0, null, bodyStyle, group, 0, 24960, 109562);
            // The badge image shows only when hasBadge is true and a count is positive. A positive
            // primary count selects the first resource.
            if (user.hasBadge() && (user.getPrimaryCount() > 0 || user.getSecondaryCount() > 0)) {
                group.N(278408031);
                Images.image(Painters.fromResource(user.getPrimaryCount() > 0 ? 2131231348 : 2131231341, 0, group),
                        null, null, null, null, 0.0F, null, group, 56, 124);
                group.Z(false);
            } else {
                group.N(278797236);
                group.Z(false);
            }
            group.Z(true);
            // Only selected cards have a trailing area. Without onTrailingClick, a spacer of size
            // 32 fills it.
            if (selected) {
                group.N(2023720212);
                if (onTrailingClick == null) {
                    group.N(2023737137);
                    group.Z(false);
                } else {
                    group.N(2023737138);
                    mae iconModifier = PaddingModifier.size(Spacing.paddingBy(base, 16.0F), 24.0F);
                    boolean clickChanged = group.M(onTrailingClick);
                    Object click = group.y();
                    // The click wrapper is rebuilt only when onTrailingClick changes or the slot
                    // is empty.
                    if (clickChanged || click == androidx.compose.runtime.a.a_2.a) {
                        click = new InvokeAction(onTrailingClick);
                        group.s(click);
                    }
                    mae clickableModifier = Clickables.clickable(iconModifier, false, null, null, (Function0) click, 15);
                    Icons2.icon(Painters.fromResource(2131232105, 0, group), Resources2.string(group, 2132019938),
                            clickableModifier, contentColor, group, 8, 0);
                    group.Z(false);
                    trailingIcon = Unit.INSTANCE;
                }
                if (trailingIcon == null) {
                    group.N(1035128153);
                    Spacers.spacer(PaddingModifier.size(base, 32.0F), group);
                } else {
                    group.N(1035112622);
                }
                group.Z(false);
                group.Z(false);
            } else {
                group.N(2024249072);
                group.Z(false);
            }
            group.Z(true);
        } else {
            group.G();
        }
        androidx.compose.runtime.f scope = group.b0();
        if (scope != null) {
            // On restart the original changed flags are passed back, along with showLeadingButton,
            // which may have been replaced by the default.
            scope.d = new UserCardRecompose(selected, showLeadingButton, user, onTrailingClick, onLeadingClick, changed);
        }
    }

    /**
     * Remembers the card background for the selection and badge state of the user.
     */
    public static final long resolveColor(boolean var1, UserObject userModel, androidx.compose.runtime.a var2, int var3) {
        // The user part is set when its bits under 48 equal 32, or when they exceed 32 after xor
        // 48 and M reports a difference. The selected part works the same way with 6 and 4 and
        // uses b.
        int changedFlag = ((var3 & 112 ^ 48) > 32 && var2.M(userModel) || (var3 & 48) == 32 ? 1 : 0)
                | ((var3 & 14 ^ 6) > 4 && var2.b(var1) || (var3 & 6) == 4 ? 1 : 0);
        Object var13 = var2.y();
        if (changedFlag != 0 || var13 == androidx.compose.runtime.a.a_2.a) {
            long var5;
            // Selected takes priority over the badge. A badge with no primary count uses
            // BADGE_BACKGROUND even when no badge image is drawn.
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
            var2.s(var13);
        }

        return ((Color2) var13).value;
    }
}
