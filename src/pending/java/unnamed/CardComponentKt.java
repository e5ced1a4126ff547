package unnamed;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

public final class CardComponentKt {
    /**
     * Draws a card with an optional subtitle image, a label resolved from drawable, and a row
     * built from title and onClick. i2 carries the caller's change bits. i3 marks omitted
     * parameters: 2 for subtitle, 4 for drawable, 8 for onClick.
     */
    public static final void ActionCard(final String title, String subtitle, int drawable, Function0<Unit> onClick, androidx.compose.runtime.a composer, final int i2, final int i3) {
        androidx.compose.runtime.c composer2 = composer.j(-1910985431);
        TreeApplier applier = composer2.a_4;
        // Each parameter takes a three-bit slot: title 0xe, subtitle 0x70, drawable 0x380, onClick
        // 0x1c00. In each slot the lower value (2, 16, 128, 1024) is chosen when the check returns
        // false.
        int changed = i2 | (composer2.M(title) ? 4 : 2);
        int subtitleDefault = i3 & 2;
        int changed2;
        String subtitle2;
        if (subtitleDefault != 0) {
            // An omitted subtitle takes the fixed value 0x30 in its slot instead of being checked.
            changed2 = changed | 0x30;
            subtitle2 = subtitle;
        } else {
            subtitle2 = subtitle;
            changed2 = changed | (composer2.M(subtitle) ? 32 : 16);
        }
        int drawableChanged;
        if ((i3 & 4) == 0 && composer2.e(drawable)) {
            drawableChanged = 256;
        } else {
            drawableChanged = 128;
        }
        int changed3 = changed2 | drawableChanged;
        int onClickDefault = i3 & 8;
        int changed4;
        Function0<Unit> onClick2;
        if (onClickDefault != 0) {
            changed4 = changed3 | 0xc00;
            onClick2 = onClick;
        } else {
            onClick2 = onClick;
            changed4 = changed3 | (composer2.z(onClick) ? 2048 : 1024);
        }
        // The second argument is false only when all four slots hold their lower value and bit 0
        // is clear. For example, 2 + 16 + 128 + 1024 = 1170.
        if (composer2.r(changed4 & 1, (changed4 & 0x493) != 1170)) {
            composer2.B0();
            // Defaults are applied only when the group is not being skipped.
            if ((i2 & 1) != 0 && !composer2.h0()) {
                composer2.G();
                // On this path a defaulted drawable still has its 0x380 bits cleared, the same as
                // on the path that assigns the default.
                changed4 = (i3 & 4) != 0 ? changed4 & ~0x380 : changed4;
            } else {
                if (subtitleDefault != 0) {
                    subtitle2 = null;
                }
                if ((i3 & 4) != 0) {
                    changed4 &= ~0x380;
                    // The default drawable is a fixed id that is later resolved as a string
                    // resource for the label.
                    drawable = 2132020408;
                }
                if (onClickDefault != 0) {
                    onClick2 = null;
                }
            }
            composer2.a0();
            Modifier.Companion companion = Modifier.Companion;
            Modifier padding = ModifiersKt.padFourSides(PaddingModifier.fillMaxWidth(companion, null, 3), 16.0f, 32.0f, 16.0f, 16.0f);
            DualArrangement arrangement = ArrangementSpec.standard;
            LayoutCache rememberStyle = ComposeStyleCache.rememberStyle(arrangement, Alignment.Companion.getTopStart(), composer2, 54);
            long j2 = composer2.T;
            // Folds the 64-bit value to 32 bits by XOR of its halves, the same formula as
            // Long.hashCode.
            int i5 = (int) (j2 ^ (j2 >>> 32));
            CompositionLocalMap U = composer2.U();
            Modifier padForInsets = ModifierPaddingUtils.padForInsets(padding, composer2);
            UiNode.Factory constructor = NodeApplier.Companion.constructor;
            // Fails before any node is started if the applier is missing.
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.C();
            if (composer2.S) {
                composer2.F(constructor);
            } else {
                composer2.q();
            }
            NodeApplier.Companion.DensitySetter setDensity = NodeApplier.Companion.setDensity;
            ComposerSetters.set(composer2, rememberStyle, setDensity);
            NodeApplier.Companion.LayoutDirectionSetter setLayoutDirection = NodeApplier.Companion.setLayoutDirection;
            ComposerSetters.set(composer2, U, setLayoutDirection);
            Integer num = i5;
            NodeApplier.Companion.CompositeKeyHashSetter setCompositeKeyHash = NodeApplier.Companion.setCompositeKeyHash;
            ComposerSetters.setKeyHash(composer2, num, setCompositeKeyHash);
            NodeApplier.Companion.CheckAction applyCheckAction = NodeApplier.Companion.applyCheckAction;
            ComposerSetters.applyCheck(composer2, applyCheckAction);
            NodeApplier.Companion.ViewConfigurationSetter setViewConfiguration = NodeApplier.Companion.setViewConfiguration;
            ComposerSetters.set(composer2, padForInsets, setViewConfiguration);
            // Each branch uses its own key, 2021719552 without a subtitle and 2021719553 with one.
            // Only the second passes subtitle2 to AlertDialogComponent.icon.
            if (subtitle2 == null) {
                composer2.N(2021719552);
                composer2.Z(false);
            } else {
                composer2.N(2021719553);
                Modifier size = PaddingModifier.size(PaddingModifier.fillMaxWidth(companion, null, 3), 32.0f);
                AlertDialogComponent.icon(subtitle2, StringResolver.resolve(composer2, 2132018522), ShadowBuilder.build(size, 1.0f, ColorScheme3.surface, DpConverter.roundedCornerShape(2.0f)), null, DialogDefaults2.defaults.fit, null, composer2, 1572864, 1976);
                Unit unit = Unit.INSTANCE;
                composer2.Z(false);
            }
            Modifier m = PaddingModifier.fillMaxHeight(companion, 1.0f);
            AlignmentPolicy p = BoxAlignmentCache.rememberAlignment(arrangement, Alignment.Companion.getCenter(), composer2, 54);
            long Q = composer2.T;
            int hashCodeLong2 = (int) (Q ^ (Q >>> 32));
            CompositionLocalMap U2 = composer2.U();
            Modifier C = ModifierPaddingUtils.padForInsets(m, composer2);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.C();
            if (composer2.S) {
                composer2.F(constructor);
            } else {
                composer2.q();
            }
            ComposerSetters.set(composer2, p, setDensity);
            ComposerSetters.set(composer2, U2, setLayoutDirection);
            KeyHashUpdater.update(hashCodeLong2, composer2, setCompositeKeyHash, composer2, applyCheckAction);
            ComposerSetters.set(composer2, C, setViewConfiguration);
            String label = StringResolver.resolve(composer2, drawable);
            TextStyle bodyMedium = ((AppTypography) composer2.O(LocalTypography.local)).bodyMedium;
            // The top padding is 6 when a subtitle image is shown and 2 otherwise. The button row
            // below uses the same rule.
            Modifier labelPadding = ModifiersKt.padFourSidesDefault(companion, subtitle2 != null ? 6.0f : 2.0f, 0.0f, 0.0f, 0.0f, 14);
            LocalKey colorsKey = ThemeKeys.LocalAppColors;
            TextComposable.render(label, labelPadding, ((AppColors) composer2.O(colorsKey)).primaryText, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, composer2, 0, 0, 131064);
            Modifier buttonPadding = ModifiersKt.padFourSidesDefault(companion, subtitle2 != null ? 6.0f : 2.0f, 0.0f, 0.0f, 0.0f, 14);
            long accent = ((AppColors) composer2.O(colorsKey)).accent;
            // Forwards title's bits unchanged and moves onClick's bits from 0x1c00 down to 0x380,
            // the slot of AuthorRow's third argument. For example, 0x800 becomes 0x100.
            ComposeScreens.AuthorRow(title, null, onClick2, accent, ButtonInputs.Defaults.noPadding, null, null, false, buttonPadding, composer2, (changed4 & 0xe) | 0x6000 | ((changed4 >> 3) & 0x380), 226);
            composer2.Z(true);
            composer2.Z(true);
        } else {
            composer2.G();
        }
        androidx.compose.runtime.f b0 = composer2.b0();
        if (b0 != null) {
            // The restart keeps the resolved values, including a defaulted drawable, so a rerun
            // draws the same card.
            b0.d = new ActionCardRestart(title, subtitle2, drawable, onClick2, i2, i3);
        }
    }
}
