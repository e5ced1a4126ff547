/*
 * A Compose content lambda that draws a full-width, padded, clickable box with one text label
 * inside. The box node is emitted by hand: its modifier, measure policy, locals and key hash are
 * set on it, then the text is emitted as its child before the node is closed.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;

public final class ComposableLambda32 implements Function2 {
    public final boolean $enabled;
    public final Function0 $onClickLabel;
    public final String $text;

    public ComposableLambda32(boolean z, Function0 function0, String str) {
        this.$enabled = z;
        this.$onClickLabel = function0;
        this.$text = str;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int changed = (Integer) object2;
        // The body runs unless the two low bits of changed equal 2; otherwise the group is
        // skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            final Function0 onClickLabel = this.$onClickLabel;
            boolean onClickChanged = composer.changed(onClickLabel);
            Object remembered = composer.rememberedValue();
            // A new ClickLambda is remembered only when onClickLabel changed or nothing was stored
            // yet. Recompositions therefore reuse one click instance.
            if (onClickChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new ClickLambda(onClickLabel, 1);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            // clickable is applied first, then full width, then padding 16, so the click area
            // spans the whole padded width.
            Modifier modifier = ModifiersKt.padAll(PaddingModifier.fillWidth(ClickableModifiers.clickable(Modifier.a.b, this.$enabled, null, null, onClick, 14), 1.0f), 16.0f);
            LayoutMeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            long key = composer.getCompositeKeyHashCode();
            // Folds the 64-bit composite key into an int by XOR of its high and low halves. For
            // example, 0x1_00000002 gives 1 ^ 2 = 3.
            int keyHash = (int) (key ^ key >>> 32);
            CompositionValues values = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            NodeFactories.Constructor constructor = UiNodeOps.Companion.constructor;
            // Emitting a node needs an applier, so a missing one fails here before any node is
            // started.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created while inserting; during recomposition the existing node is
            // reused instead.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, measurePolicy, UiNodeOps.Companion.setMeasurePolicy);
            NodeUpdates.set(composer, values, UiNodeOps.Companion.setLocals);
            NodeUpdates.setInt(composer, keyHash, UiNodeOps.Companion.setKeyHash);
            NodeUpdates.apply(composer, UiNodeOps.Companion.afterUpdate);
            NodeUpdates.set(composer, materialized, UiNodeOps.Companion.setModifier);
            TextStyle2 textStyle2 = ((Typography2) composer.consume(TypographyLocals.localTypography)).bodyStyle;
            long color = ColorScheme3.labelColor;
            FontStyle2 fontStyle = new FontStyle2(0);
            // The label uses the body style from the local typography and the labelColor from the
            // scheme. It is emitted before endNode, so it becomes the box's child.
            TextComposable.text(this.$text, null, color, null, 0L, fontStyle, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 131034);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
