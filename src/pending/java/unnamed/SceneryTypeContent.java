/*
 * Compose content for a ColumnScope that emits one layout node holding an icon from
 * sceneryType.icon, a spacer sized 10, and the resolved label in upper case. The icon and text
 * share one tint, chosen by useAltColor. The node is built by hand: it is created while the
 * composer is inserting and reused otherwise. Its measure policy, composition locals, key hash and
 * modifier are set before the children are emitted, and endNode closes it.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.Composer;

import com.jalrilia.SceneryType;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.CompositionLocalMap;

public final class SceneryTypeContent implements Function3 {
    public final boolean useAltColor;
    public final SceneryType sceneryType;

    public SceneryTypeContent(boolean z, SceneryType sceneryType) {
        this.useAltColor = z;
        this.sceneryType = sceneryType;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        ColumnScope columnScope = (ColumnScope) o;
        Composer composer = (Composer) o1;
        int i = (Integer) o2;
        columnScope.getClass();
        // When this returns false, the whole body is skipped and composer.skipToGroupEnd() runs instead.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            // The same tint j colors both the image and the text below.
            long j = this.useAltColor ? ColorScheme3.altTint : Color2.defaultTint;
            Modifier paddingVals = ModifiersKt.padSymmetric(Modifier.Modifier.Companion, 16.0f, 25.0f);
            LayoutCache layoutCache = ComposeStyleCache.rememberStyle(ArrangementSpec.DEFAULT, Alignment2.AlignmentCompanion.verticalAlignment, composer, 0);
            long raw = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XORing its high and low halves; for
            // example, raw 0x0000000100000002 gives 3.
            int key = (int) (raw ^ (raw >>> 32));
            CompositionLocalMap dens = composer.getCurrentCompositionLocalMap();
            Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddingVals);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 setup = ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            } else {
                composer.startReusableNode();
                // createNode runs the constructor from getConstructor only on insertion; on
                // recomposition useNode keeps the existing node, so the setters below must suit
                // both cases.
                if (composer.getInserting()) {
                    composer.createNode(setup);
                } else {
                    composer.useNode();
                }
                // These setters act on the current node, so they must come after createNode or
                // useNode and before any child is emitted.
                ComposerSetters.set(composer, layoutCache, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposerSetters.set(composer, dens, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposerSetters.set(composer, key, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
                ComposerSetters.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
                // The icon is drawn with an empty content description and tint j.
                PainterImages.image(PainterResources_androidKt.painterResource(this.sceneryType.icon, composer, 0), "", null, j, composer, 56, 4);
                androidx.compose.foundation.layout.SpacerKt.Spacer(PaddingModifier.sized(Modifier.Modifier.Companion, 10.0f), composer, 0);
                // Locale.ROOT keeps the upper-casing independent of the device locale, so 'i'
                // becomes 'I' even under a Turkish locale.
                String upperCase = StringResolver.resolve(composer, this.sceneryType.label).toUpperCase(Locale.ROOT);
                upperCase.getClass();
                // The label is drawn in tint j with the labelLarge style consumed from
                // LocalTypography.
                TextComposable.text(upperCase, null, j, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, ((Typography) composer.consume(LocalTypography.local)).labelLarge, composer, 0, 24960, 110586);
                // Closes the node opened by startReusableNode; the two calls must stay paired.
                composer.endNode();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
