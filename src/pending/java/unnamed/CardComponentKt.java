/*
 * Renders an action card as a composable. An outer layout node holds an optional element built
 * from subtitle through AlertDialogComponent.icon. It also holds an inner full-height column with
 * a label and a row built from title and onClick. Despite its name, drawable is resolved as a
 * string resource id for the label. The code follows the compiled Compose pattern: a restart
 * group, per-parameter change bits in i2 and default bits in i3, and a skip when nothing changed.
 * It also fills defaults and registers a restart lambda so recomposition calls ActionCard again.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

public final class CardComponentKt {
    public static final void ActionCard(final String title, String subtitle, int drawable, Function0<Unit> onClick, Composer composer, final int i2, final int i3) {
        // The restart group opened here is closed by endRestartGroup on both the execute and the
        // skip path.
        Composer composer2 = composer.startRestartGroup(-1910985431);
        TreeApplier applier = composer2.getApplier();
        // Each parameter owns a slot in the flags: title adds 4 when the composer reports it
        // changed and 2 otherwise, OR-ed onto the caller's bits in i2.
        int changed = i2 | (composer2.changed(title) ? 4 : 2);
        // Bit 2 of i3 marks subtitle as omitted; its slot is then forced to 0x30, which reads as
        // unchanged.
        int subtitleDefault = i3 & 2;
        int changed2;
        String subtitle2;
        if (subtitleDefault != 0) {
            changed2 = changed | 0x30;
            subtitle2 = subtitle;
        } else {
            subtitle2 = subtitle;
            changed2 = changed | (composer2.changed(subtitle) ? 32 : 16);
        }
        int drawableChanged;
        // drawable is compared only when not defaulted (bit 4 of i3); a defaulted drawable always
        // gets 128, the unchanged value.
        if ((i3 & 4) == 0 && composer2.changed(drawable)) {
            drawableChanged = 256;
        } else {
            drawableChanged = 128;
        }
        int changed3 = changed2 | drawableChanged;
        // Bit 8 of i3 marks onClick as omitted, filling its slot with 0xc00.
        int onClickDefault = i3 & 8;
        int changed4;
        Function0<Unit> onClick2;
        if (onClickDefault != 0) {
            changed4 = changed3 | 0xc00;
            onClick2 = onClick;
        } else {
            onClick2 = onClick;
            changed4 = changed3 | (composer2.changedInstance(onClick) ? 2048 : 1024);
        }
        // 0x493 keeps bit 0 plus one unchanged bit per slot (2, 16, 128, 1024, summing to 1170).
        // Only when all four read unchanged and bit 0 is clear is the test false, letting the
        // composer skip. Example: title unchanged and the rest defaulted gives 2|0x30|128|0xc00,
        // which masks to 1170.
        if (composer2.shouldExecute((changed4 & 0x493) != 1170, changed4 & 1)) {
            composer2.startDefaults();
            // Defaults are applied only when the group is not being skipped.
            if ((i2 & 1) != 0 && !composer2.getDefaultsInvalid()) {
                // Defaults are still valid from an earlier pass, so the defaults group is skipped;
                // the drawable slot is cleared when drawable is defaulted.
                composer2.skipToGroupEnd();
                changed4 = (i3 & 4) != 0 ? changed4 & ~0x380 : changed4;
            } else {
                if (subtitleDefault != 0) {
                    subtitle2 = null;
                }
                if ((i3 & 4) != 0) {
                    changed4 &= ~0x380;
                    // A defaulted drawable becomes a fixed resource id, while subtitle and onClick
                    // default to null.
                    drawable = 2132020408;
                }
                if (onClickDefault != 0) {
                    onClick2 = null;
                }
            }
            composer2.endDefaults();
            Modifier.Companion companion = Modifier.Companion;
            // The outer node fills the width and is padded with 16, 32, 16 and 16.
            Modifier padding = ModifiersKt.padFourSides(PaddingModifier.fillMaxWidth(companion, null, 3), 16.0f, 32.0f, 16.0f, 16.0f);
            DualArrangement arrangement = ArrangementSpec.standard;
            LayoutCache rememberStyle = ComposeStyleCache.rememberStyle(arrangement, Alignment.Companion.getTopStart(), composer2, 54);
            long j2 = composer2.getCompoundKeyHash();
            // Folds the 64-bit compound key hash into an int by XOR of its halves; for example,
            // 0x1_00000002 becomes 3.
            int i5 = (int) (j2 ^ (j2 >>> 32));
            CompositionLocalMap U = composer2.getCurrentCompositionLocalMap();
            Modifier padForInsets = ModifierPaddingUtils.padForInsets(padding, composer2);
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Without an applier no node can be hosted, so invalidApplier reports it before any
            // node is started.
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            // While inserting, a new node is created with the UI node constructor; on
            // recomposition the existing node is reused.
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            // Despite the local names, these three hold the measure-policy, composition-locals and
            // modifier setters, and they are reused for the inner node.
            kotlin.jvm.functions.Function2 setDensity = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerSetters.set(composer2, rememberStyle, setDensity);
            kotlin.jvm.functions.Function2 setLayoutDirection = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetters.set(composer2, U, setLayoutDirection);
            Integer num = i5;
            kotlin.jvm.functions.Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.set(composer2, num, setCompositeKeyHash);
            DeactivatedNodeCheck applyCheckAction = DeactivatedNodeCheck.INSTANCE;
            ComposerSetters.reconcile(composer2, DeactivatedNodeCheck.INSTANCE);
            kotlin.jvm.functions.Function2 setViewConfiguration = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.set(composer2, padForInsets, setViewConfiguration);
            // The two replace-group keys differ so that content with and without a subtitle stays
            // apart in the slot table when subtitle switches between null and non-null.
            if (subtitle2 == null) {
                composer2.startReplaceGroup(2021719552);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(2021719553);
                // The subtitle element fills the width, is sized 32, and gets a shadow of 1 with
                // the surface colour and a 2-unit rounded shape.
                Modifier size = PaddingModifier.size(PaddingModifier.fillMaxWidth(companion, null, 3), 32.0f);
                AlertDialogComponent.icon(subtitle2, StringResolver.resolve(composer2, 2132018522), ShadowBuilder.build(size, 1.0f, ColorScheme3.surface, DpConverter.roundedCornerShape(2.0f)), null, DialogDefaults2.defaults.fit, null, composer2, 1572864, 1976);
                Unit unit = Unit.INSTANCE;
                composer2.endReplaceGroup();
            }
            Modifier m = PaddingModifier.fillMaxHeight(companion, 1.0f);
            AlignmentPolicy p = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getCenter(), composer2, 54);
            long Q = composer2.getCompoundKeyHash();
            int hashCodeLong2 = (int) (Q ^ (Q >>> 32));
            CompositionLocalMap U2 = composer2.getCurrentCompositionLocalMap();
            Modifier C = ModifierPaddingUtils.padForInsets(m, composer2);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            ComposerSetters.set(composer2, p, setDensity);
            ComposerSetters.set(composer2, U2, setLayoutDirection);
            // Applies the inner key hash with the same setter and check action that the outer node
            // used through separate calls.
            KeyHashUpdater.update(hashCodeLong2, composer2, setCompositeKeyHash, composer2, applyCheckAction);
            ComposerSetters.set(composer2, C, setViewConfiguration);
            String label = StringResolver.resolve(composer2, drawable);
            TextStyle bodyMedium = ((AppTypography) composer2.consume(LocalTypography.local)).bodyMedium;
            // The first padding value for both the label and the row is 6 when the subtitle
            // element is shown and 2 otherwise.
            Modifier labelPadding = ModifiersKt.padFourSidesDefault(companion, subtitle2 != null ? 6.0f : 2.0f, 0.0f, 0.0f, 0.0f, 14);
            LocalKey colorsKey = ThemeKeys.LocalAppColors;
            TextComposable.render(label, labelPadding, ((AppColors) composer2.consume(colorsKey)).primaryText, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, composer2, 0, 0, 131064);
            Modifier buttonPadding = ModifiersKt.padFourSidesDefault(companion, subtitle2 != null ? 6.0f : 2.0f, 0.0f, 0.0f, 0.0f, 14);
            long accent = ((AppColors) composer2.consume(colorsKey)).accent;
            // The flags forward title's slot (changed4 & 0xe) and shift onClick's slot down to the
            // third parameter's place (0x1c00 >> 3 = 0x380), matching where onClick2 is passed.
            ComposeScreens.AuthorRow(title, null, onClick2, accent, ButtonInputs.Defaults.noPadding, null, null, false, buttonPadding, composer2, (changed4 & 0xe) | 0x6000 | ((changed4 >> 3) & 0x380), 226);
            // Closes the inner column node, then the outer node, in reverse order of their starts.
            composer2.endNode();
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        // When a restart scope is returned, the lambda reruns ActionCard with the resolved
        // subtitle, drawable and onClick and with the original flags.
        ScopeUpdateScope b0 = composer2.endRestartGroup();
        if (b0 != null) {
            b0.updateScope(new ActionCardRestart(title, subtitle2, drawable, onClick2, i2, i3));
        }
    }
}
