package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Two lambdas share this class. Kind 0 emits a padded node with 8-unit spacing, and any other kind
 * draws the card body box.
 */
public final class SwitchLambda4 implements Function2 {
    public final int kind;
    public final Object arg;

    public SwitchLambda4(Object obj, int i) {
        this.kind = i;
        this.arg = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        mae padDefault;
        int intValue = (Integer) obj2;
        boolean z = false;
        int kind = this.kind;
        Object obj3 = this.arg;
        switch (kind) {
            case 0:
                ComposableLambda composableContent4 = (ComposableLambda) obj3;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    padDefault = ModifiersKt.padFourSidesDefault(mae.a.b, 0.0f, 16, 0.0f, 8, 5);
                    kj3 column = BoxAlignmentCache.rememberAlignment(new ArrangementSpec.ArrangementSpacing(8.0f, true, new HorizontalRowSpec()), Alignment2.AlignmentCompanion.startAlignment, composer, 6);
                    long n = composer.n();
                    // Folds the 64-bit key into an int by XORing its halves. For example,
                    // 0x0000000100000002 gives 3.
                    int hashKey = (int) (n ^ (n >>> 32));
                    CompositionLocalMap colorHolder = composer.p();
                    mae materialized = ModifierMaterializer.materialize(padDefault, composer);
                    NodeApplier.companion.getClass();
                    DefaultNodeFactory defaultNodeFactory = NodeApplier.Companion.nodeComposer;
                    // The throw null line is reached only if reportInvalidApplier returns, and it
                    // raises a NullPointerException.
                    if (composer.l() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.C();
                    if (composer.g()) {
                        composer.F(defaultNodeFactory);
                    } else {
                        composer.q();
                    }
                    ComposerSetters.set(composer, column, NodeApplier.Companion.densityAction);
                    ComposerSetters.set(composer, colorHolder, NodeApplier.Companion.layoutDirectionAction);
                    ComposerSetters.setInt(composer, hashKey, NodeApplier.Companion.indexAction);
                    ComposerSetters.apply(composer, NodeApplier.Companion.applyCheckAction);
                    ComposerSetters.set(composer, materialized, NodeApplier.Companion.viewConfigurationAction);
                    ComposableInvoker6.renderContent(0, composableContent4, composer);
                    break;
                } else {
                    composer.G();
                    break;
                }
            default:
                CardContentState cardState = (CardContentState) obj3;
                androidx.compose.runtime.a composer2 = (androidx.compose.runtime.a) obj;
                // z is always false, so the second argument is just (intValue & 3) != 2.
                if (composer2.r(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    UserCardKt.ContentBox(null, Color2.copy(Color2.defaultColor, 14, 0.5f), 0.0f, 0.0f, false, ComposeLambdas.rememberLambda(1436470231, new BodyContentAction(cardState), composer2), composer2, 196656, 29);
                    break;
                } else {
                    composer2.G();
                    break;
                }
        }
        return Unit.a;
    }
}
