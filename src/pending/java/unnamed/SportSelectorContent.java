package unnamed;

import androidx.compose.ui.text.TextStyle;

import com.jalrilia.training.JalriliaSport;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Column with a title and a single-choice list of four sports, bound to sportState.
 */
public final class SportSelectorContent implements Function2 {
    public final MutableState sportState;

    public SportSelectorContent(MutableState sportState) {
        this.sportState = sportState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int changed = (Integer) obj2;
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            Modifier padAll = ModifiersKt.padAll(Modifier.ModifierCompanion.INSTANCE, 16.0F);
            // Items are spaced 16 apart, with the column's horizontal alignment.
            ColumnMeasurePolicy measurePolicy = BoxAlignmentCache.rememberAlignment(new ArrangementSpec.ArrangementSpacing(16.0F, true, new HorizontalRowSpec()),
                    Alignment2.AlignmentCompanion.horizontalAlignment, composer, 6);
            long keyHash = composer.n();
            // Folds the 64-bit key into an int by xoring its halves. For example,
            // 0x0000000100000002 gives 3.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            ColorSpace currentCompositionLocalMap = composer.p();
            Modifier resolve = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padAll);
            NodeApplier.COMPANION.getClass();
            NodeFactories.DefaultNodeFactory defaultNodeFactory = NodeApplier.Companion.nodeComposer;
            // A node can only be emitted when an applier is present, so composition stops here
            // otherwise.
            if (composer.l() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // C opens the node. It must be paired with the t call below.
            composer.C();
            // While inserting, a new node is created from the factory. Otherwise the existing node
            // is reused.
            if (composer.g()) {
                composer.F(defaultNodeFactory);
            } else {
                composer.q();
            }
            // The setters write only values that differ from the node's current ones.
            ComposerSetters.set(composer, measurePolicy, NodeApplier.Companion.densityAction);
            ComposerSetters.set(composer, currentCompositionLocalMap, NodeApplier.Companion.layoutDirectionAction);
            ComposerSetters.setInt(composer, compositeKeyHash, NodeApplier.Companion.indexAction);
            ComposerSetters.setAction(composer, NodeApplier.Companion.applyCheckAction);
            ComposerSetters.set(composer, resolve, NodeApplier.Companion.viewConfigurationAction);
            String stringResource = StringResolver.stringResource(composer, 2132020469);
            TextStyle textStyle2 = ((Typography) composer.O(LocalTypography.local)).titleMedium;
            TextComposable.Text(stringResource, null, ((Spacing) composer.O(ThemeKeys.LocalAppColors)).primary, null, 0L, null, null, null, 0L, null,
                    TextComposable.textAlign(5), 0L, 2, false, 1, 0, null, textStyle2, composer, 0, 24960, 109562);
            // The list order is the display order, with ALL first.
            List listOf = ListFactory.listOf(new JalriliaSport[]{JalriliaSport.ALL, JalriliaSport.CYCLING, JalriliaSport.ROWING,
                    JalriliaSport.RUNNING});
            ValueAdapter valueAdapter = new ValueAdapter(Alignment2.AlignmentCompanion.selectorAlignment);
            MutableState mutableState = this.sportState;
            JalriliaSport value = (JalriliaSport) mutableState.getValue();
            // The selection handler is rebuilt only when a different state instance arrives.
            boolean stateChanged = composer.M(mutableState);
            Object rememberedValue = composer.y();
            if (stateChanged || rememberedValue == androidx.compose.runtime.a.a_2.a) {
                rememberedValue = new SportSelectionHandler(mutableState);
                composer.s(rememberedValue);
            }
            ListLayouts.SingleChoice(valueAdapter, null, null, listOf, value, (Function2) rememberedValue, null, SportSelectorLambdas.itemContent, composer, 12585984, 70);
            // Closes the node opened by C.
            composer.t();
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
