package unnamed;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Full-width clickable box with 16 padding that shows the text in the titleMedium style. When
 * enabled is false the box still draws but does not take clicks.
 */
public final class LabeledButton implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final String text;

    public LabeledButton(boolean z, Function0 function0, String str) {
        this.enabled = z;
        this.onClick = function0;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composerImpl = (androidx.compose.runtime.a) obj;
        int intValue = (Integer) obj2;
        // The content is built unless the low two bits of intValue equal exactly 2.
        if (composerImpl.r(intValue & 1, (intValue & 3) != 2)) {
            Function0 function0 = this.onClick;
            boolean zChanged = composerImpl.M(function0);
            Object objRememberedValue = composerImpl.y();
            // The ClickAction wrapper is rebuilt only when onClick changed or nothing is stored
            // yet, so later passes reuse the same handler.
            if (zChanged || objRememberedValue == androidx.compose.runtime.a.a_2.a) {
                objRememberedValue = new ClickAction(0, function0);
                composerImpl.s(objRememberedValue);
            }
            Function0 clickHandler = (Function0) objRememberedValue;
            // clickable is applied before fillWidth and padAll, so the 16 padding lies inside the
            // touch area.
            Modifier modifier = ModifiersKt.padAll(PaddingModifier.fillWidth(ClickableModifiers.clickable(Modifier.ModifierCompanion.INSTANCE, this.enabled, null, null, clickHandler, 14), 1.0f), 16.0f);
            BoxMeasurePolicy boxMeasurePolicy = BoxLayouts.rememberBoxMeasurePolicy(Alignment2.AlignmentCompanion.boxDefault, false);
            long keyHash = composerImpl.n();
            // Folds the 64-bit key into an int by XOR-ing its halves. For example,
            // 0x0000000100000002 gives 3.
            int key = (int) (keyHash ^ (keyHash >>> 32));
            CompositionLocalMap colorHolderCurrentLocals = composerImpl.p();
            Modifier modifierComposed = ModifierPaddingUtils.composed(modifier, composerImpl);
            NodeApplier.Companion.getClass();
            NodeFactory.DefaultNodeFactory defaultNodeFactory = NodeApplier.Companion.nodeComposer;
            if (composerImpl.l() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.C();
            if (composerImpl.g()) {
                composerImpl.F(defaultNodeFactory);
            } else {
                composerImpl.q();
            }
            ComposerSetters.set(composerImpl, boxMeasurePolicy, NodeApplier.Companion.densityAction);
            ComposerSetters.set(composerImpl, colorHolderCurrentLocals, NodeApplier.Companion.layoutDirectionAction);
            ComposerSetters.setInt(composerImpl, key, NodeApplier.Companion.indexAction);
            ComposerSetters.applyCheck(composerImpl, NodeApplier.Companion.applyCheckAction);
            ComposerSetters.set(composerImpl, modifierComposed, NodeApplier.Companion.viewConfigurationAction);
            TextStyle textStyle = ((Typography) composerImpl.O(LocalTypography.local)).titleMedium;
            FontStyle2 fontStyle2 = new FontStyle2(0);
            TextComposable.Text(this.text, null, 0L, null, 0L, fontStyle2, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 131038);
            composerImpl.t();
        } else {
            composerImpl.G();
        }
        return Unit.a;
    }
}
