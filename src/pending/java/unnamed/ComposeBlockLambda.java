package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * The constructor fixes kind. A ComposableContent gives 0 and is rendered. A ButtonColors3 gives 1
 * and draws a centered spinner.
 */
public final class ComposeBlockLambda implements Function2 {
    public final int kind;
    public final Object target;

    public ComposeBlockLambda(ComposableContent target, int unused) {
        kind = 0;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ComposableContent content = (ComposableContent) target;
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                // Passes updated flags with the lowest bit set. The incoming int is ignored.
                content.render(composer, ComposerUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                ButtonColors3 buttonColors = (ButtonColors3) target;
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                // The body runs unless the low two bits report the parameters unchanged and
                // skipping is allowed.
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    // A fill fraction of 1.0 takes the whole available size after styling with the
                    // button colors.
                    mae modifier = PaddingModifier.fill(ModifiersKt.styled(mae.a.b, buttonColors), 1.0F);
                    kj3 measurePolicy = BoxAlignmentCache.rememberAlignment(ArrangementSpec.columnArrangement, Alignment2.AlignmentCompanion.columnAlignment, composer, 0);
                    long compositeKey = composer.n();
                    // Folds the 64-bit composite key into an int by XOR-ing its high and low 32
                    // bits.
                    int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
                    CompositionLocalMap colorHolder = composer.p();
                    mae modifier2 = ModifierMaterializer.materialize(modifier, composer);
                    NodeApplier.Companion.getClass();
                    DefaultNodeFactory nodeFactory = NodeApplier.Setters.nodeComposer;
                    // Emitting a node needs an applier. Without one this fails before any node is
                    // created.
                    if (composer.l() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // Creates the node when inserting and reuses it otherwise. The setters below
                    // refresh it on each pass.
                    composer.C();
                    if (composer.g()) {
                        composer.F(nodeFactory);
                    } else {
                        composer.q();
                    }
                    ComposerSetters.update(composer, measurePolicy, NodeApplier.Setters.densityAction);
                    ComposerSetters.update(composer, colorHolder, NodeApplier.Setters.layoutDirectionAction);
                    ComposerSetters.updateKeyHash(composer, keyHash, NodeApplier.Setters.indexAction);
                    ComposerSetters.updateChecked(composer, NodeApplier.Setters.applyCheckAction);
                    ComposerSetters.update(composer, modifier2, NodeApplier.Setters.viewConfigurationAction);
                    ProgressSpinner.show(null, null, 0L, composer, 0, 7);
                    // Closes the node started above. The spinner is its only child.
                    composer.t();
                } else {
                    composer.G();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ComposeBlockLambda(ButtonColors3 target) {
        kind = 1;
        this.target = target;
    }
}
