package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;

public final class CardContent implements Function2 {
    public final float width;
    public final ButtonColors3 modifier;
    public final boolean enabled;
    public final PagerStateImpl state;
    public final ComposableLambda content;

    public CardContent(float f, ButtonColors3 buttonColors3, boolean z, PagerStateImpl pagerStateImpl, ComposableLambda composableContent4) {
        this.width = f;
        this.modifier = buttonColors3;
        this.enabled = z;
        this.state = pagerStateImpl;
        this.content = composableContent4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = (Integer) obj2;
        if (composer.r(iIntValue & 1, (iIntValue & 3) != 2)) {
            Modifier modifierScrollable = LayoutModifiers.scrollable(TextStyleProvider2.styled(LayoutModifiers.padSymmetricDefault(Modifier.Companion, 8.0f, 0.0f, 2), ((Spacing) composer.O(ThemeKeys.LocalAppColors)).surfaceColor, DpConverter.roundedCornerShape(this.width)), this.modifier);
            PagerStateImpl pagerState = this.state;
            boolean zM = composer.M(pagerState);
            Object objY = composer.y();
            if (zM || objY == Composer.a_2.a) {
                objY = new StateCallback(pagerState, 3);
                composer.s(objY);
            }
            Function1 function1 = (Function1) objY;
            Modifier modifierPadded = ModifiersKt.paddingModifier(modifierScrollable, this.enabled, function1);
            RowMeasurePolicy measurePolicyA = ComposeStyleCache.rememberStyle(ArrangementSpec.DEFAULT, Alignment2.Presets.ROW_ALIGNMENT, composer, 0);
            long jN = composer.n();
            int i = (int) (jN ^ (jN >>> 32));
            CompositionLocalMap colorHolderP = composer.p();
            Modifier modifierC = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierPadded);
            NodeApplier.Companion.getClass();
            ComposableFactory composableFactory = NodeApplier.Companion.nodeComposer;
            if (composer.l() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.C();
            if (composer.g()) {
                composer.F(composableFactory);
            } else {
                composer.q();
            }
            ComposerSetters.setValue(composer, measurePolicyA, NodeApplier.Companion.densityAction);
            ComposerSetters.setValue(composer, colorHolderP, NodeApplier.Companion.layoutDirectionAction);
            ComposerSetters.setInt(composer, i, NodeApplier.Companion.indexAction);
            ComposerSetters.runAction(composer, NodeApplier.Companion.applyCheckAction);
            ComposerSetters.setValue(composer, modifierC, NodeApplier.Companion.viewConfigurationAction);
            this.content.invoke(RowContentScope.INSTANCE, composer, 6);
            composer.t();
        } else {
            composer.G();
        }
        return Unit.a;
    }
}
