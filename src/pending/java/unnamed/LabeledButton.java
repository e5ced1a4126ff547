package unnamed;

import androidx.compose.foundation.layout.BoxMeasurePolicy;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Composable body that draws a full-width, clickable box holding the text in titleMedium style. A
 * ClickAction wrapping onClick is remembered and rebuilt only when onClick changes, and enabled is
 * passed to the clickable modifier. The box node is emitted step by step: start a reusable node,
 * create or reuse it, set its measure policy, locals, key hash and modifier, write the text, then
 * end the node.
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
        Composer composerImpl = (Composer) obj;
        int intValue = (Integer) obj2;
        // The first argument is false only when the two low flag bits are exactly 2; in that case,
        // unless bit 0 is passed as set, the else branch skips to the group end and nothing below
        // runs.
        if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Function0 function0 = this.onClick;
            boolean zChanged = composerImpl.changed(function0);
            Object objRememberedValue = composerImpl.rememberedValue();
            // A new ClickAction is stored on the first pass, when the remembered slot holds the
            // empty marker, or when onClick has changed; otherwise the stored one is reused, so
            // the click handler stays the same object across recompositions.
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new ClickAction(0, function0);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            Function0 clickHandler = (Function0) objRememberedValue;
            // clickable is applied first, then full width, then 16 of padding on all sides, so the
            // padding lies inside the clickable area.
            Modifier modifier = ModifiersKt.padAll(PaddingModifier.fillWidth(ClickableModifiers.clickable(Modifier.Companion, this.enabled, null, null, clickHandler, 14), 1.0f), 16.0f);
            BoxMeasurePolicy boxMeasurePolicy = BoxLayouts.rememberBoxMeasurePolicy(Alignment2.AlignmentCompanion.boxDefault, false);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            // The 64-bit key hash is folded to an int by xoring its high and low halves; for
            // example, high half 1 and low half 2 give 3.
            int key = (int) (keyHash ^ (keyHash >>> 32));
            CompositionLocalMap colorHolderCurrentLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierComposed = ModifierPaddingUtils.composed(modifier, composerImpl);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 defaultNodeFactory = ComposeUiNode.Companion.getConstructor();
            // Without an applier the node cannot be emitted, so invalidApplier is called and the
            // throw ends this path if it returns.
            if (composerImpl.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // On the inserting pass a new node is made from the factory; on later passes the
            // existing node is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(defaultNodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerSetters.set(composerImpl, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composerImpl, colorHolderCurrentLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composerImpl, key, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composerImpl, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composerImpl, modifierComposed, ComposeUiNode.Companion.getSetModifier());
            TextStyle textStyle = ((Typography) composerImpl.consume(LocalTypography.local)).titleMedium;
            FontStyle2 fontStyle2 = new FontStyle2(0);
            // The text is emitted between the node start and endNode, so it becomes the box's only
            // child.
            TextComposable.Text(this.text, null, 0L, null, 0L, fontStyle2, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 131038);
            // Closes the node started above; the start and end calls must stay paired.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
