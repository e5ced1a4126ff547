/*
 * Renders a clickable labelled tile as a three-argument composable body whose second and third
 * arguments are the Composer and its change flags; the first is not read. When it runs, it
 * remembers an ActionInvoker around onAction and builds one layout node by hand using Box
 * measuring. Inside that node it emits an optional icon image, a full-width gradient and the
 * upper-cased text. Node setup follows a fixed order: start the node, create or reuse it, apply
 * the measure policy, composition locals, key hash and modifier, emit the children, and close with
 * endNode.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import android.content.Context;

import androidx.compose.runtime.Composer;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;

public final class LabelButtonContent implements Function3 {
    public final Modifier modifier;
    public final Function0 onAction;
    public final Integer iconResId;
    public final String text;

    public LabelButtonContent(Modifier modifier, Function0 onAction, Integer iconResId, String text) {
        this.modifier = modifier;
        this.onAction = onAction;
        this.iconResId = iconResId;
        this.text = text;
    }

    /**
     * Draws a clickable column with an optional icon, a gradient and the upper-cased text. text
     * must be non-null; iconResId may be null.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer2 = (Composer) obj2;
        int n = (Integer) obj3;
        // (n & 0x11) != 0x10 is false only when bit 0x10 is set and bit 0x1 is clear: n = 0x10
        // lets the composer skip, while n = 0x11 or n = 0 runs the body.
        if (composer2.shouldExecute((n & 0x11) != 0x10, n & 0x1)) {
            Function0 action = this.onAction;
            boolean changed = composer2.changed(action);
            Object next = composer2.rememberedValue();
            // The ActionInvoker is rebuilt only when M(action) is true or y() returns
            // Composer.Companion.getEmpty(); otherwise the object from y() is reused.
            if (changed || next == Composer.Companion.getEmpty()) {
                next = new ActionInvoker(action);
                composer2.updateRememberedValue(next);
            }
            // Passing the remembered ActionInvoker, not a fresh object, keeps the click handler
            // the same instance across recompositions while onAction is unchanged.
            Modifier clickableModifier = ClickableModifiers.clickable(this.modifier, false, null, null, (Function0) next, 15);
            // Children are measured with the box policy at the default alignment, with min
            // constraints not propagated.
            MeasurePolicy decorViewLayoutSetup = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment2.Companion.defaultAlignment, false);
            long pair = composer2.getCompositeKeyHashCode();
            // Folds the 64-bit value to 32 bits by XORing its halves, as Long.hashCode does, so
            // 0x0000000100000002 becomes 3.
            int packed = (int) (pair ^ (pair >>> 0x20));
            // The locals map, the materialized modifier and the node factory are read before the
            // node is started, then applied to it through the setters below.
            CompositionLocalMap border = composer2.getCurrentCompositionLocalMap();
            Modifier childrenModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, clickableModifier);
            kotlin.jvm.functions.Function0 nodeFactoryFn = ComposeUiNode.Companion.getConstructor();
            // Nothing below runs when l() returns null.
            if (composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            // While inserting, a fresh node comes from the factory; on recomposition the existing
            // node is reused and only the setters update it.
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactoryFn);
            } else {
                composer2.useNode();
            }
            ComposerSetters.set(composer2, decorViewLayoutSetup, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composer2, border, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composer2, packed, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composer2, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer2, childrenModifier, ComposeUiNode.Companion.getSetModifier());

            // A null iconResId skips the icon entirely; the two branches pass different keys to N.
            if (iconResId == null) {
                composer2.startReplaceGroup(-695769223);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-695769222);
                int iconId = iconResId.intValue();
                // The image request loads the drawable resource iconId in the composition's
                // Context and carries a fade transition in its extras.
                ViewScope.Builder icon = new ViewScope.Builder((Context) composer2.consume(CompositionLocals.LocalContext));
                icon.data = iconId;
                Extras.Key<List<Transformation>> transformationsKey = TransformationKeys.KEY;
                Extras.Key<ImageTransition.Factory> transitionKey = DataKeys.TRANSITION_FACTORY;
                icon.extras().set(DataKeys.TRANSITION_FACTORY, new FadeTransition.Factory(200, 2));
                ViewScope iconView = icon.build();

                Painter iconPainter = PainterResources_androidKt.painterResource(2131231774, composer2, 0);
                AlertDialogComponent.content(iconView, text, SizeModifiers.fill(Modifier.a.b, 1.0F), iconPainter, null, null, null, DialogDefaults2.Companion.DEFAULT, composer2, 4480, 6, 31728);

                composer2.endReplaceGroup();
            }
            composer2.startReplaceGroup(-695342167);
            composer2.endReplaceGroup();
            Modifier contentModifier = SizeModifiers.fill(Modifier.a.b, 1.0F);

            // Box children are drawn in emission order, so the gradient covers the icon and the
            // label text is drawn over both.
            GradientBrushes.INSTANCE.render(contentModifier, null, composer2, 390, 2);

            // Locale.ROOT keeps the result independent of the device language; under a Turkish
            // locale, 'i' would otherwise become a dotted capital I.
            String upperText = text.toUpperCase(Locale.ROOT);

            AlignmentValue labelAlignment = Alignment2.Companion.labelAlignment;
            // Placed at labelAlignment with 20 start padding and 16 bottom padding.
            Modifier textModifier = ModifiersKt.padding(BoxScope.a_4.e(Modifier.a.b, labelAlignment), 20.0F, 0.0F, 0.0F, 16.0F);

            // The label style is labelLarge from the Typography supplied by the current
            // composition, so it follows the surrounding theme.
            TextStyle labelStyle = ((Typography) composer2.consume(LocalTypography.local)).labelLarge;

            TextComposable.text(upperText, textModifier, Color2.defaultText, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer2, 384, 0, 131064);
            // Closes the node opened by startReusableNode; everything emitted between them is its
            // content.
            composer2.endNode();

        } else {
            // When skipping is allowed, the previous output is kept and none of the fields are
            // read.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
