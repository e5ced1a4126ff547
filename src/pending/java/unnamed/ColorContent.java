package unnamed;

import androidx.compose.runtime.a$a_2$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Icon button body. With a specified size the button sits in a sized row; otherwise it is drawn
 * directly with the given modifier.
 */
public final class ColorContent implements Function2 {
    public final long size;
    public final boolean enabled;
    public final Modifier modifier;
    public final ButtonController controller;

    public ColorContent(long size, boolean enabled, Modifier modifier, ButtonController controller) {
        this.size = size;
        this.enabled = enabled;
        this.modifier = modifier;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int n = (Integer) obj2;
        // Mask 3 covers bits 0 and 1. Only the value 2 makes the second argument false.
        if (composer.r(n & 1, (n & 3) != 2)) {
            final long size = this.size;
            final boolean enabled2 = enabled;
            final Modifier modifier3 = modifier;
            final ButtonController controller = this.controller;
            final a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // 9205357640488583168L marks an unspecified size.
            if (size != 9205357640488583168L) {
                // Each branch pairs a composer.N call, with its own key, with a composer.H call.
                // Keep the pair together when editing a branch.
                composer.N(3458246);
                // When enabled, the content is placed at the row's end; otherwise at its start.
                Arrangements.Horizontal arrangement = enabled2 ? ((Arrangements.Defaults) null).end : ((Arrangements.Defaults) null).start;
                // The size sets the minimum width and height. Mask 12 leaves both maximums at
                // their defaults.
                final Modifier sizedModifier = SizeModifiers.sizeIn(modifier3, DpSizes.width(size), DpSizes.height(size), 0.0F, 0.0F, 12);
                final RowMeasurePolicy measurePolicy = RowMeasurePolicies.create(arrangement, AlignmentValues.Companion.top, composer, 0);
                final long compositeKeyHash2 = composer.n();
                final int n5 = (int) (compositeKeyHash2 ^ compositeKeyHash2 >>> 32);
                final LocalMap localMap = composer.p();
                final Modifier materialized = ComposedModifiers.materialize(sizedModifier, composer);
                NodeApplier.companion.getClass();
                final LayoutNodes.Constructor nodeFactory = NodeApplier.Companion.nodeFactory;
                if (composer.l() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.C();
                if (composer.g()) {
                    composer.F(nodeFactory);
                } else {
                    composer.q();
                }
                ComposerSetters.set(composer, measurePolicy, NodeApplier.Companion.setMeasurePolicy);
                ComposerSetters.set(composer, localMap, NodeApplier.Companion.setLocalMap);
                ComposerSetters.setInt(composer, n5, NodeApplier.Companion.setKeyHash);
                ComposerSetters.applyCheck(composer, NodeApplier.Companion.checkDeactivated);
                ComposerSetters.set(composer, materialized, NodeApplier.Companion.setModifier);
                final boolean b2 = composer.z(controller);
                Object rememberedValue = composer.y();
                // The click lambda is rebuilt only when composer.z(controller) is true or the slot
                // holds the empty marker. Otherwise the stored one is reused.
                if (b2 || rememberedValue == empty) {
                    rememberedValue = new IconClickAction(controller, 0);
                    composer.s(rememberedValue);
                }
                final Function0 onClick = (Function0) rememberedValue;
                // Inside the row the button gets a plain Modifier, because the sizing sits on the
                // row.
                ComponentsKt.IconButtonBackground(6, Modifier.ModifierCompanion.INSTANCE, composer, onClick, enabled2);
                composer.t();
                composer.H();
            } else {
                composer.N(4389176);
                final boolean b3 = composer.z(controller);
                Object rememberedValue2 = composer.y();
                if (b3 || rememberedValue2 == empty) {
                    rememberedValue2 = new IconPressAction(controller, 0);
                    composer.s(rememberedValue2);
                }
                // Without a size, the caller's modifier goes straight to the button, and the
                // lambda is IconPressAction rather than IconClickAction.
                ComponentsKt.IconButtonBackground(0, modifier3, composer, (Function0) rememberedValue2, enabled2);
                composer.H();
            }
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
