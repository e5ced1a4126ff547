package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;

public final class ComposableContentWrapper implements Function2 {
    public final Modifier modifier;
    public final Integer iconRes;
    public final ComposableLambda content;

    public ComposableContentWrapper(Modifier modifier, Integer num, ComposableLambda composableContent4) {
        this.modifier = modifier;
        this.iconRes = num;
        this.content = composableContent4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int intValue = (Integer) obj2;
        // The second argument is false only when the low two bits equal 2. For example, 2 or 6
        // give false, while 0 or 3 give true.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            BoxMeasurePolicy measurePolicy = BoxPolicies.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            long compositeKeyHash = composer.n();
            // Folds the 64-bit hash into an int by XOR-ing its halves. For example, 0x1_00000002
            // gives 3.
            int i = (int) (compositeKeyHash ^ (compositeKeyHash >>> 32));
            ScopeLocals locals = composer.p();
            Modifier modifier = this.modifier;
            Modifier materialized = ModifierMaterializer.materialize(modifier, composer);
            NodeApplier.COMPANION.getClass();
            NodeFactories.DefaultNodeFactory defaultNodeFactory = NodeApplier.Hooks.constructor;
            // If invalidApplier returns, the throw raises NullPointerException, so no node is
            // built without an applier.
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
            ComposerSetters.setValue(composer, measurePolicy, NodeApplier.Hooks.setMeasurePolicy);
            ComposerSetters.setValue(composer, locals, NodeApplier.Hooks.setDensity);
            ComposerSetters.setIntValue(composer, i, NodeApplier.Hooks.setMaxIntrinsicHeightMeasureBlock);
            ComposerSetters.applyHook(composer, NodeApplier.Hooks.setCompositeKeyHash);
            ComposerSetters.setValue(composer, materialized, NodeApplier.Hooks.setModifier);
            Integer num = this.iconRes;
            // Without iconRes only the content renders. Otherwise a fit-scaled image of size 80 is
            // placed before the content.
            if (num == null) {
                composer.N(2055417649);
                composer.H();
            } else {
                composer.N(2055417650);
                ImageComposables.image(PainterFactory.painterResource(num.intValue(), 0, composer), null,
                        SizeModifiers.size(Modifier.Companion.INSTANCE, 80.0f), null, ContentScale.Companion.fit, 0.1f,
                        null, composer, 221624, 72);
                composer.H();
            }
            SlotRenderer.render(0, this.content, composer);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
