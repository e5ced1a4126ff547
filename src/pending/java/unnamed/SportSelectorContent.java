/*
 * Composable content lambda that lays out a padded column holding a title and a single-choice list
 * of four sports bound to sportState. It emits the column node by hand. It first builds the
 * measure policy and resolves the modifier, then creates or reuses the node and sets its
 * properties. It then adds the children and closes with endNode. The selection handler is
 * remembered and rebuilt only when the state object changes.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import com.jalrilia.training.JalriliaSport;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SportSelectorContent implements Function2 {
    public final MutableState sportState;

    public SportSelectorContent(MutableState sportState) {
        this.sportState = sportState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The body runs when shouldExecute agrees, given the force bit and whether the low two
        // bits differ from 2; otherwise the group is skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier padAll = ModifiersKt.padAll(Modifier.Modifier.Companion, 16.0F);
            ColumnMeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(new ArrangementSpec.ArrangementSpacing(16.0F, true, new HorizontalRowSpec()), Alignment2.AlignmentCompanion.horizontalAlignment, composer, 6);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XOR-ing its high and low halves; for
            // example, 0x0000000100000002 becomes 3.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            ColorSpace currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier resolve = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padAll);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 defaultNodeFactory = ComposeUiNode.Companion.getConstructor();
            // Without an applier the node cannot be attached, so invalidApplier is called and
            // control does not continue past this branch.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // Inserting means no node exists yet at this position, so one is created from the
            // factory; otherwise the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(defaultNodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer, resolve, ComposeUiNode.Companion.getSetModifier());
            String stringResource = StringResolver.stringResource(composer, 2132020469);
            TextStyle textStyle2 = ((Typography) composer.consume(LocalTypography.local)).titleMedium;
            TextComposable.Text(stringResource, null, ((Spacing) composer.consume(ThemeKeys.LocalAppColors)).primary, null, 0L, null, null, null, 0L, null,
                    TextComposable.textAlign(5), 0L, 2, false, 1, 0, null, textStyle2, composer, 0, 24960, 109562);
            // The order of this list is the order the choices are shown in, with ALL first.
            List listOf = ListFactory.listOf(new JalriliaSport[]{JalriliaSport.ALL, JalriliaSport.CYCLING, JalriliaSport.ROWING,
                    JalriliaSport.RUNNING});
            ValueAdapter valueAdapter = new ValueAdapter(Alignment2.AlignmentCompanion.selectorAlignment);
            MutableState mutableState = this.sportState;
            JalriliaSport value = (JalriliaSport) mutableState.getValue();
            boolean stateChanged = composer.changed(mutableState);
            Object rememberedValue = composer.rememberedValue();
            // The handler is rebuilt on first composition or when the sportState object itself
            // changes, so it always writes to the current state.
            if (stateChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new SportSelectionHandler(mutableState);
                composer.updateRememberedValue(rememberedValue);
            }
            ListLayouts.SingleChoice(valueAdapter, null, null, listOf, value, (Function2) rememberedValue, null, SportSelectorLambdas.itemContent, composer, 12585984, 70);
            // Closes the node opened by startReusableNode; the node's children must be emitted
            // between the two calls.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
