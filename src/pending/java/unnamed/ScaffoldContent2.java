/*
 * Emits one layout node that hosts a scaffold's content. Each call either skips or works through a
 * fixed sequence: the modifier is wrapped with a remembered state setter, a column measure policy
 * is made, and a node is created or reused. The node then receives its policy, composition locals,
 * key hash and modifier before the wrapped content renders inside it.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionLocalMap;

public final class ScaffoldContent2 implements Function2 {

    public final MutableState state;
    public final Modifier modifier;
    public final ComposableLambda content;

    /**
     * The first parameter, paddingProvider, becomes the modifier field that is later transformed
     * and applied to the node.
     */
    public ScaffoldContent2(Modifier paddingProvider, MutableState state, ComposableLambda content) {
        this.modifier = paddingProvider;
        this.state = state;
        this.content = content;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;

        // Skips only when the two low bits of changed equal 2; for example, changed 3 gives 3,
        // which is not 2, so the body runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Object remembered = composer.rememberedValue();
            // The setter is created once for this slot and reused, so withTransform receives the
            // same function on every recomposition.
            if (remembered == androidx.compose.runtime.a.a_2.a) {
                remembered = new StateValueSetter2(state);
                composer.updateRememberedValue(remembered);
            }
            Function1 function1 = (Function1) remembered;

            Modifier resolvedModifier = MapboxComposeUtils.withTransform(modifier, function1);

            MeasurePolicy measurePolicy = ColumnMeasurePolicyFactory.create(Alignment2.Presets.defaultAlignment, true);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit hash into an int by XORing the high half into the low half;
            // 0x0000000100000002 becomes 3.
            int compositeKey = (int)(keyHash ^ keyHash >>> 32);
            CompositionLocalMap colorHolder = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ModifierPaddingUtils.apply(resolvedModifier, composer);
            ComposeAnimation2.Companion.getClass();
            Function0 function0 = ComposeAnimation2.NodeApplier.nodeComposer;

            // A node cannot be emitted without an applier, so this fails before startReusableNode
            // runs.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();

            // During insertion a new node is created through the factory; otherwise the existing
            // node is reused in place.
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }

            // These setters must run after createNode or useNode so they target the node just
            // entered; their order is policy, locals, key, check, modifier.
            ComposerSetters.set(composer, measurePolicy, ComposeAnimation2.NodeApplier.densityAction);
            ComposerSetters.set(composer, colorHolder, ComposeAnimation2.NodeApplier.layoutDirectionAction);
            ComposerSetters.setInt(composer, compositeKey, ComposeAnimation2.NodeApplier.indexAction);
            ComposerSetters.apply(composer, ComposeAnimation2.NodeApplier.applyCheckAction);
            ComposerSetters.set(composer, materializedModifier, ComposeAnimation2.NodeApplier.viewConfigurationAction);

            int i = 0;
            // The content renders after the node is set up, with 0 as its change flags.
            ComposableInvoker6.renderContent(i, content, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
