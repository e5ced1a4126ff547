/*
 * Composables for showing speeds and choosing a sport. formatSpeed turns a speed into text for a
 * sport. SpeedRow lays out a row with an optional icon box, a main SpeedText, an optional second
 * SpeedText and a divider. SportSelector shows a column with a sport picker and content for
 * loading, error and success states. Each composable follows the Compose restart-group pattern: it
 * builds dirty bits from changed and defaults, skips its body when nothing changed, and registers
 * a restart lambda with its final arguments.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import android.content.res.Configuration;


import com.jalrilia.AsyncState;
import com.jalrilia.training.JalriliaSport;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;

public final class SportSpeedUi {
    /**
     * Picks the formatter by the sport's enum position, so reordering JalriliaSport changes which
     * branch a sport takes. Positions other than 1 and 2 use the generic speed format with its
     * unit.
     */
    public static final String formatSpeed(float speed, JalriliaSport sport) {
        switch (sport.ordinal()) {
            case 1:
                return SportFormatter.formatSpeed(speed, "treadmill", null);
            case 2:
                return Texts.concat(MetricFormatter.formatRowing(speed), " ",
                        MetricFormatter.unitLabel(MetricFormatter.Metric.SPEED_ROWING));
            default:
                return Texts.concat(MetricFormatter.formatValue(speed, true), " ",
                        MetricFormatter.unitLabel(MetricFormatter.Metric.SPEED));
        }
    }

    public static final void SpeedRow(Integer iconRes, String text, Integer iconHint, boolean hideDivider,
            String subtitle, boolean useLabel, Composer composer, int changed, int defaults) {
        // Opens a restart group under a fixed key. Every path reaches endRestartGroup below, which
        // closes it.
        Composer impl = composer.startRestartGroup(502552881);
        androidx.compose.runtime.Applier applier = impl.getApplier();
        // The defaults bits map to parameters as follows: 1 icon, 4 hint, 8 divider, 0x10 subtitle
        // and 0x20 label. Text has no default. Each parameter owns a 3-bit slot in the changed
        // bits: 0x6, 0x30, 0x180, 0xc00, 0x6000 and 0x30000.
        int iconDefault = defaults & 1;
        int dirty;
        Integer icon;
        if (iconDefault != 0) {
            // A defaulted parameter gets both bits of its slot set, so it is never compared
            // against the stored value.
            dirty = changed | 6;
            icon = iconRes;
        } else if ((changed & 6) == 0) {
            icon = iconRes;
            // When the caller sent no information for the slot, the value is compared with the
            // stored one. It is marked 4 when different and 2 when the same; each later slot uses
            // the same pair shifted.
            dirty = (impl.changed(iconRes) ? 4 : 2) | changed;
        } else {
            icon = iconRes;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(text) ? 32 : 16;
        }
        int hintDefault = defaults & 4;
        if (hintDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= impl.changed(iconHint) ? 256 : 128;
        }
        int dividerDefault = defaults & 8;
        if (dividerDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= impl.changed(hideDivider) ? 2048 : 1024;
        }
        int subtitleDefault = defaults & 0x10;
        String secondLine;
        if (subtitleDefault != 0) {
            dirty |= 0x6000;
            secondLine = subtitle;
        } else if ((changed & 0x6000) == 0) {
            secondLine = subtitle;
            dirty |= impl.changed(subtitle) ? 16384 : 8192;
        } else {
            secondLine = subtitle;
        }
        int labelDefault = defaults & 0x20;
        if (labelDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= impl.changed(useLabel) ? 131072 : 65536;
        }
        Integer hint;
        // The mask 0x12493 keeps bit 0, the force flag, and the "same" bit of each slot. The body
        // is skipped only when every parameter reads as same and no force is set. If only text
        // changed, its slot holds 32, bit 4 is clear, the masked value is 0x12482 rather than
        // 74898, and the row recomposes.
        if (impl.shouldExecute((dirty & 0x12493) != 74898, dirty & 1)) {
            // Defaults are applied only when the body runs: no icon, no hint, divider shown, no
            // second line and value styling.
            if (iconDefault != 0) {
                icon = null;
            }
            hint = hintDefault != 0 ? null : iconHint;
            hideDivider = dividerDefault != 0 ? false : hideDivider;
            secondLine = subtitleDefault != 0 ? null : secondLine;
            if (labelDefault != 0) {
                useLabel = false;
            }
            Modifier.Companion root = Modifier.Companion;
            Modifier rowModifier = Paddings.paddingSymmetric(root, 8.0F, 0.0F, 2);
            BiasAlignment.VerticalBias rowAlignment = Alignments.Companion.rowVertical;
            RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.rowArrangement, rowAlignment, impl, 48);
            long rowKey = impl.getCompoundKeyHash();
            // Folds the 64-bit compound key into an int by XOR-ing its halves. For example,
            // 0x0000000100000002 becomes 3.
            int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
            CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(impl, rowModifier);
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            // On first composition a new layout node is created; otherwise the node already in the
            // slot table is reused.
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The row node gets its measure policy, composition locals, key hash and modifier. The
            // same setter functions are reused for the inner box below.
            ComposerSetters.set(impl, rowPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetters.set(impl, rowLocals, setLocalMap);
            Integer boxedRowKeyHash = rowKeyHash;
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.set(impl, boxedRowKeyHash, setKeyHash);
            UiNode.Companion.InitUpdate applyInit = UiNode.Companion.applyInit;
            ComposerSetters.reconcile(impl, DeactivatedNodeCheck.INSTANCE);
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.set(impl, rowMaterialized, setModifier);
            if (!(1.0F > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            // The box takes weight 1, as each SpeedText does. The icon box and the main text
            // therefore split the row's width in half, or into thirds when the second line is
            // shown.
            Modifier boxModifier = Sizes.fillFraction(
                    new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true), 1.0F);
            BoxPolicy boxPolicy = BoxLayout.measurePolicy(Alignments.Companion.boxContent, false);
            long boxKey = impl.getCompoundKeyHash();
            int boxKeyHash = (int) (boxKey ^ boxKey >>> 32);
            CompositionLocalMap boxLocals = impl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(impl, boxModifier);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            ComposerSetters.set(impl, boxPolicy, setMeasurePolicy);
            ComposerSetters.set(impl, boxLocals, setLocalMap);
            NodeKeys.update(boxKeyHash, impl, setKeyHash, impl, applyInit);
            ComposerSetters.set(impl, boxMaterialized, setModifier);
            // Both branches open a replace group with its own key. This keeps the slot table
            // aligned when the icon switches between null and set.
            if (icon == null) {
                impl.startReplaceGroup(312376467);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(312376468);
                // dirty & 0x380 passes hint's change bits along, since hint sits in the third slot
                // for both this function and the callee.
                ComposeLabelUtils.drawLabeledIcon(StringResolver.painter(impl, icon.intValue()), null, hint, null,
                        ColorScheme3.contentColor, 0L, 0.0F, 24.0F, false,
                        Paddings.paddingSymmetric(Sizes.wrapSize(root, null, 3), 0.0F, 16.0F, 1), null, impl,
                        dirty & 0x380 | 0x6c00000, 6, 2666);
                impl.endReplaceGroup();
            }
            // Closes the icon box; the endNode further down closes the row.
            impl.endNode();
            // Shifting right by 9 moves useLabel's slot, 0x30000 in the 0x70000 range, down to
            // 0x380, the slot SpeedText reads for useLabel. Or-ing in 6 marks SpeedText's
            // row-scope slot as static.
            int labelFlags = dirty >> 9 & 0x380;
            SpeedText(text, useLabel, impl, dirty & 0x70 | 6 | labelFlags);
            if (secondLine == null) {
                impl.startReplaceGroup(-858424970);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-858424969);
                // The second line passes no change bits for its text, so SpeedText compares that
                // text itself.
                SpeedText(secondLine, useLabel, impl, 6 | labelFlags);
                impl.endReplaceGroup();
            }
            impl.endNode();
            if (!hideDivider) {
                impl.startReplaceGroup(-701970347);
                Dividers.horizontal(0.0F, 0, 3, ColorScheme3.dividerColor, null, impl);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-701912687);
                impl.endReplaceGroup();
            }
        } else {
            impl.skipToGroupEnd();
            // When skipped, hint keeps the caller's value so the restart lambda receives the same
            // arguments.
            hint = iconHint;
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart lambda passes the original changed and defaults back in, so the defaults
            // are applied again on recomposition.
            scope.updateScope(new SpeedRowRestart(icon, text, hint, hideDivider, secondLine, useLabel, changed, defaults));
        }
    }

    public static final void SportSelector(JalriliaSport sport, Function1 onSportSelected, AsyncState state,
            Composer composer, int changed) {
        onSportSelected.getClass();
        state.getClass();
        Composer impl = composer.startRestartGroup(-1872738200);
        // The mask 0x493 covers the force bit and the "same" bits of the sport, callback and state
        // slots. The body is skipped only when all three read as same, which 1170 represents.
        int dirty = changed | 6 | (impl.changedInstance(state) ? 256 : 128);
        if (impl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // Cycling is the initial selection and also the key for the remembered selection
            // state.
            JalriliaSport defaultSport = JalriliaSport.CYCLING;
            // Keeps the latest state readable by the content lambdas below without recreating
            // them.
            ObservedState currentState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(state, impl);
            Lists.of(new JalriliaSport[]{defaultSport, JalriliaSport.ROWING, JalriliaSport.RUNNING});
            Object[] keys = {defaultSport};
            Object initial = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // rememberedValue returns the composer's empty sentinel on first composition, so the
            // supplier is built only once.
            if (initial == empty) {
                initial = new ConstantSupplier(defaultSport, 1);
                impl.updateRememberedValue(initial);
            }
            MutableState selected = (MutableState) Saveables.remember(keys, (Function0) initial, impl, 0);
            Configuration configuration = (Configuration) impl.consume(AndroidLocals.configuration);
            boolean configurationChanged = impl.changed(configuration);
            Object derived = impl.rememberedValue();
            // The derived value is rebuilt whenever the configuration object changes, and built on
            // first composition.
            if (configurationChanged || derived == empty) {
                derived = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new ConfigurationValue(configuration, 1));
                impl.updateRememberedValue(derived);
            }
            ObservedState configurationState = (ObservedState) derived;
            Modifier modifier = Paddings.paddingAll(
                    Backgrounds.background(Sizes.fillFraction(Modifier.Companion, 1.0F),
                            ((Spacing) impl.consume(AppColorsProvider.LocalAppColors)).background, DpConverter.roundedCornerShape(8.0F)),
                    8.0F);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.columnArrangement,
                    Alignments.Companion.columnHorizontal, impl, 0);
            long key = impl.getCompoundKeyHash();
            int keyHash = (int) (key ^ key >>> 32);
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(impl, modifier);
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (impl.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            // Sets the measure policy, locals, key hash and modifier on the column node, in the
            // same order as the rows in SpeedRow.
            ComposerSetters.set(impl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(impl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(impl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(impl, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(impl, materialized, ComposeUiNode.Companion.getSetModifier());
            JalriliaSport value = (JalriliaSport) selected.getValue();
            boolean selectedChanged = impl.changed(selected);
            Object handler = impl.rememberedValue();
            // The change handler is recreated when the selection state object changes, so it
            // always writes to the current state.
            if (selectedChanged || handler == empty) {
                handler = new SportChangeHandler(2, onSportSelected, selected);
                impl.updateRememberedValue(handler);
            }
            Function1 onChange = (Function1) handler;
            sport = defaultSport;
            SportPicker.show(value, 0L, 0L, 0L, 0L, 0L, null, onChange, impl, 0, 126);
            AsyncState idleState = AsyncState.IdleState.INSTANCE;
            // Each of the three calls receives the latest state and its own content.
            // composableLambda with a fixed key keeps each lambda stable across recompositions.
            idleState.whenLoading((AsyncState) currentState.getValue(), SportSelectorContent.loading, impl, 440);
            idleState.whenError((AsyncState) currentState.getValue(),
                    ComposableLambdaKt.composableLambda(impl, 793143270, true, new ErrorContentRenderer()), impl, 440);
            idleState.whenSuccess((AsyncState) currentState.getValue(),
                    ComposableLambdaKt.composableLambda(impl, -401562682, true, new SelectedSportContent(selected)), impl, 440);
            // Closes the column node opened above.
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        JalriliaSport restartSport = sport;
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SportSelectorRestart(restartSport, onSportSelected, state, changed));
        }
    }

    public static final void SpeedText(String text, boolean useLabel, Composer composer, int changed) {
        String shown = text;
        Composer impl = composer.startRestartGroup(-1963134783);
        // The row scope is the receiver in slot 0, and it supplies the weight modifier below.
        RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(rowScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int bottomPadding = 16;
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(useLabel) ? 256 : 128;
        }
        // The mask 0x93 keeps the force bit and the "same" bits of the row-scope, text and
        // useLabel slots. The body is skipped only when all three read as same, which 146
        // represents.
        if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // A label gets 16 on top and 0 below, and a value gets 0 on top and 16 below. This
            // puts a label above its value when both are in one column.
            float topPadding = useLabel ? 16 : 0;
            Modifier modifier = rowScope.weight(1.0F, Paddings.paddingSymmetric(
                    Paddings.paddingSides(Modifier.Companion, 0.0F, topPadding, 0.0F, 0.0F, 13), 0.0F,
                    useLabel ? 0 : bottomPadding, 1), true);
            // Values without a label are shown in capitals
            if (!useLabel) {
                shown = text.toUpperCase(Locale.ROOT);
            }
            TextStyleSpec textStyle;
            // Each branch opens its own replace group, and the single endReplaceGroup after the if
            // closes whichever one was opened.
            if (useLabel) {
                impl.startReplaceGroup(-1081870038);
                textStyle = ((TypeScale) impl.consume(TypeScales.local)).labelStyle;
            } else {
                impl.startReplaceGroup(-1081868756);
                textStyle = ((TypeScale) impl.consume(TypeScales.local)).valueStyle;
            }
            impl.endReplaceGroup();
            long color;
            // Labels use the fixed content color; values take textColor from the app colors local.
            if (useLabel) {
                impl.startReplaceGroup(-1081866997);
                impl.endReplaceGroup();
                color = ColorScheme3.contentColor;
            } else {
                impl.startReplaceGroup(-1081865643);
                color = ((Spacing) impl.consume(AppColorsProvider.LocalAppColors)).textColor;
                impl.endReplaceGroup();
            }
            TextComposable.text(shown, modifier, color, null, 0L, null, null, null, 0L, null, TextComposable.textAlign(3),
                    0L, 2, false, 1, 0, null, textStyle, impl, 0, 24960, 109560);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the original text, not the uppercased copy, so
            // uppercasing is redone on each run.
            scope.updateScope(new SpeedTextRestart(changed, text, useLabel));
        }
    }
}
