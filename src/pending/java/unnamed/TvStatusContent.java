/*
 * Composable content that lays out a full-width column ending in a status line chosen by the
 * selection holder. Unless the app flavor is the TV flavor constant, the column first shows a
 * title, a SearchField given the selected flag and a change handler, and a spinner. Remembered
 * lambdas supply the field's semantics and its change handler, and each is rebuilt when its inputs
 * change.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;

public final class TvStatusContent implements Function3 {
    public final PageViewNode tvState;
    public final MutableValueHolder isSelectedState;
    public final MutableValueHolder selectionState;
    public final MutableValueHolder visibilityState;

    public TvStatusContent(PageViewNode tvState, MutableValueHolder isSelectedState, MutableValueHolder selectionState, MutableValueHolder visibilityState) {
        this.tvState = tvState;
        this.isSelectedState = isSelectedState;
        this.selectionState = selectionState;
        this.visibilityState = visibilityState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ColumnScope3 scope = (ColumnScope3) p1;
        Composer composer = (Composer) p2;
        int changed = ((Integer) p3).intValue();
        scope.getClass();
        // changed=16 (scope unchanged, no forced recomposition) may skip the whole column; 0, 1 or
        // 17 always run it.
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion base = Modifier.Companion;
            Modifier fullWidth = PaddingModifier.fillWidth(base, 1.0f);
            VerticalMeasurePolicy rememberColumn = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XOR of its high and low halves.
            int hash = (int) (keyHash ^ (keyHash >>> 32));
            CompositionLocalMap holder = composer.getCurrentCompositionLocalMap();
            Modifier composedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fullWidth);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
            // If composer.getApplier() returns null, invalidApplier is called and "throw null" raises a
            // NullPointerException.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // A new column node is created while inserting, otherwise the existing one is reused;
            // the setters must run before any child is emitted so they apply to this node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, rememberColumn, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composer, holder, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composer, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer, composedModifier, ComposeUiNode.Companion.getSetModifier());
            AppFlavor appFlavor = this.tvState.settings.appFlavor;
            AppFlavor jalriliaTv = AppFlavor.JALRILIA_TV;
            MutableValueHolder isSelected = this.isSelectedState;
            // The TV flavor still opens and closes an empty replace group, so each branch occupies
            // a group under its own key.
            if (appFlavor == jalriliaTv) {
                composer.startReplaceGroup(224259635);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(221835993);
                String title = StringResolver.resolve(composer, 2132019357);
                // Title scale is 0 when visibilityState holds true and 1 when it holds false.
                Modifier titleModifier = SharingStartedPolicy.scaleBy(PaddingModifier.fillWidth(base, 1.0f), ((Boolean) this.visibilityState.getValue()).booleanValue() ? 0.0f : 1.0f);
                long rgb = Color2.labelColor;
                long sp = TextUnitOps.fromInt(14);
                IntWrapper fontWeight = IntWrapper.labelWeight;
                TextComposable.text(title, titleModifier, rgb, null, sp, new FontStyle2(0), fontWeight, null, 0L, null, TextComposable.textAlign(3), 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 261000);
                androidx.compose.foundation.layout.SpacerKt.Spacer(PaddingModifier.height(base, 10.0f), composer, 0);
                String strEnable = StringResolver.resolve(composer, 2132019372);
                StringResolver.resolve(composer, BooleanStateKt.isTrue(isSelected) ? 2132017579 : 2132017580);
                Modifier tvModifier = PaddingModifier.fillWidth(base, 1.0f);
                // The non-short-circuit | evaluates both changed checks, so each input is compared
                // and recorded on every recomposition.
                boolean changedLabel = composer.changed(strEnable) | composer.changed(isSelected);
                Object onKey = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (changedLabel || onKey == empty) {
                    // SemanticsLambda kind 1 captures the label string and the selection holder
                    // for the field's semantics.
                    onKey = new SemanticsLambda(1, strEnable, isSelected);
                    composer.updateRememberedValue(onKey);
                }
                Modifier checkboxModifier = ModifierSemantics.withSemantics(tvModifier, (Function1) onKey);
                boolean selected = (Boolean) isSelected.getValue();
                MutableValueHolder selection = this.selectionState;
                boolean changedSelection = composer.changed(selection) | composer.changed(isSelected);
                Object onChange = composer.rememberedValue();
                if (changedSelection || onChange == empty) {
                    // CheckedChangeHandler is given both holders and is rebuilt whenever either
                    // holder instance changes.
                    onChange = new CheckedChangeHandler(selection, isSelected);
                    composer.updateRememberedValue(onChange);
                }
                // The label is a composable lambda remembered under key -2062687313 that wraps
                // UpperCaseLabelLambda over the same label string.
                SearchFieldKt.SearchField(
                    checkboxModifier,
                    selected,
                    null,
                    (Function1) onChange,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2062687313, true, new UpperCaseLabelLambda(strEnable), composer, 54),
                    composer,
                    24576,
                    4
                );
                // The spinner uses the same label color as the title and status text.
                SpinnerKt.showSpinner(null, 0, rgb, 0L, composer, 384, 11);
                composer.endReplaceGroup();
            }
            Modifier statusModifier = PaddingModifier.fillWidth(base, 1.0f);
            // The status string resource is chosen by isSelected in both flavors.
            String str = StringResolver.resolve(composer, BooleanStateKt.isTrue(isSelected) ? 2132019359 : 2132019358);
            long rgb = Color2.labelColor;
            long sp = TextUnitOps.fromInt(14);
            IntWrapper fontWeight = IntWrapper.labelWeight;
            TextComposable.text(str, statusModifier, rgb, null, sp, new FontStyle2(0), fontWeight, null, 0L, null, TextComposable.textAlign(3), 0L, 0, false, 0, 0, null, null, composer, 1597872, 0, 261000);
            // endNode closes the column opened by startReusableNode, after all of its children.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
