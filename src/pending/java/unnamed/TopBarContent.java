package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Content lambda that lays out the given content in a box of fixed size 450, aligned top-start.
 */
public final class TopBarContent implements Function3 {
    public final ComposableLambda content;

    public TopBarContent(ComposableLambda composableContent4) {
        this.content = composableContent4;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutScope layoutScope = (LayoutScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        layoutScope.getClass();
        // Receives bit 1 of the flags and whether (flags & 17) != 16, so flags of 16 give false.
        // On false, nothing is emitted.
        if (!composer.r(iIntValue & 1, (iIntValue & 17) != 16)) {
            composer.G();
            return Unit.INSTANCE;
        }
        mae modifierSize = PaddingModifier.size(mae.a.b, 450.0f);
        PaddingModifiers_Layout measurePolicy = ColumnMeasurePolicyFactory.create(Alignment.Companion.getTopStart(), false);
        long compositeKey = composer.n();
        // Folds the 64-bit key into an int by XOR-ing its halves. For example, 0x100000002 gives 1
        // ^ 2 = 3.
        int currentKey = (int) (compositeKey ^ (compositeKey >>> 32));
        CompositionLocalMap densityHolder = composer.p();
        mae materializedModifier = ModifierMaterializer.materialize(modifierSize, composer);
        NodeFactories.NodeConstructor nodeFactory = NodeApplier.Companion.nodeComposer;
        if (composer.l() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        composer.C();
        if (composer.g()) {
            composer.F(nodeFactory);
        } else {
            composer.q();
        }
        ComposerSetters.set(composer, measurePolicy, NodeApplier.Companion.layoutDirectionAction);
        ComposerSetters.set(composer, densityHolder, NodeApplier.Companion.densityAction);
        ComposerSetters.setInt(composer, currentKey, NodeApplier.Companion.indexAction);
        ComposerSetters.setApplyCheck(composer, NodeApplier.Companion.applyCheckAction);
        ComposerSetters.set(composer, materializedModifier, NodeApplier.Companion.viewConfigurationAction);
        ComposableInvoker6.renderContent(0, this.content, composer);
        return Unit.INSTANCE;
    }
}
