/*
 * Composable that emits one layout node, weighted 1 and padded by 16 on all sides, whose children
 * are spaced 16 apart. The node holds an icon image and then text resolved from stringResId in the
 * theme's bodyMedium style, each filling the width.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TextContent implements Function3 {
    public final int stringResId;

    public TextContent(int i) {
        this.stringResId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutScope layoutScope = (LayoutScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        if (composer.r(intValue & 1, (intValue & 0x11) != 16)) {
            ModifierChain.ModifierCompanion modifierCompanion = ModifierChain.ModifierCompanion.instance;
            ModifierChain padAll = ModifiersKt.padAll(PaddingModifier.weight(modifierCompanion, 1.0F), 16.0F);
            LayoutPolicy measurePolicy = LinearLayouts.measurePolicy(new Arrangements.Spaced(16.0F, true, new SpacingAlignment()), Alignments.AlignmentCompanion.start, composer, 54);
            long compositeKeyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit composite key hash into an int by XORing its high and low halves;
            // for example, 0x0000000100000002 becomes 3.
            int current = (int) (compositeKeyHash ^ compositeKeyHash >>> 32);
            LocalsMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            ModifierChain materializeModifier = ModifierMaterializer.materialize(padAll, composer);
            LayoutNodes.Constructor constructor = UiNodeFactory.Setters.constructor;
            // Emitting a node requires an applier; without one, invalidApplier is called and the
            // method goes no further.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // While inserting, a new node is built with the constructor; on recomposition, the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // These calls push the measure policy, composition locals, key hash and modifier onto
            // the node; everything emitted before endNode becomes its child.
            NodeUpdater.set(composer, measurePolicy, UiNodeFactory.Setters.setMeasurePolicy);
            NodeUpdater.set(composer, currentCompositionLocalMap, UiNodeFactory.Setters.setResolvedLocals);
            NodeUpdater.setKeyHash(composer, current, UiNodeFactory.Setters.setCompositeKeyHash);
            NodeUpdater.applyDeferred(composer, UiNodeFactory.Setters.applyKeyHash);
            NodeUpdater.set(composer, materializeModifier, UiNodeFactory.Setters.setModifier);
            PainterImages.IconImage(PainterResources.painterResource(2131231742, 6, composer), null, PaddingModifier.fillMaxWidth(modifierCompanion, null, 3), ThemeColors.onSurface, composer, 432, 0);
            ModifierChain textModifier = PaddingModifier.fillMaxWidth(modifierCompanion, null, 3);
            String text = StringResolver.resolve(composer, stringResId);
            TextStyleSpec bodyMedium = ((TextStyles) composer.consume(ThemeLocals.typography)).bodyMedium;
            // The text uses a color from a resource and a fixed alignment.
            TextComposable.Text(text, textModifier, ColorResources.colorResource(composer, 2131099881), null, 0L, null, null, null, 0L, null, TextComposable.textAlign(4), 0L, 0, false, 0, 0,
                    null, bodyMedium, composer, 48, 0, 130040);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
