/*
 * Compose preview content selected by page. Page 0 emits a padded box layout node holding a 400 by
 * 400 content card of drawable icons; any other page calls PreviewContent. invoke0 follows the
 * Compose node protocol step by step: skip check, start or reuse the node, set its measure policy,
 * locals, key hash and modifier, add the child card, then end the node.
 */
package unnamed;

import androidx.compose.material3.CardColors;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;

public final class PreviewComposable implements Function2 {
    
    /**
     * 0 runs invoke0; any other value runs invoke1.
     */
    public final int page;

    public PreviewComposable() {
        this.page = 0;
    }

    public PreviewComposable(int page) {
        // Whatever int is passed, this constructor selects page 1.
        this.page = 1;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.page) {
            case 0:
                return invoke0((Composer) composerArg, (Integer) changedArg);

            default:
                return invoke1((Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }

    private Unit invoke0(Composer composer, int intBits) {
        // The body runs unless the low two changed bits equal 2, meaning no input changed, and the
        // composer permits skipping; bit 0 goes along as the force flag.
        if (composer.shouldExecute((intBits & 3) != 2, intBits & 1)) {
            // drawable resource ids shown in the card
            List iconList = ListFactory.of(new Integer[]{2131231818, 2131231812, 2131231816, 2131231814, 2131232141});

            Modifier.ModifierCompanion modifierCompanion = Modifier.Modifier.Companion;
            Modifier padModifier = ModifiersKt.padSymmetricDefault(modifierCompanion, 16f, 0f, 2);

            // A box policy using the default alignment; false means the box's minimum constraints
            // are not passed on to its child.
            MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment2.AlignmentCompanion.defaultAlignment, false);

            long packedState = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XOR of its two halves, e.g.
            // 0x0000000100000002 gives 3.
            int currentIndex = (int)(packedState ^ (packedState >>> 32));

            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();

            Modifier hashedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padModifier);

            ComposeUiNode.Companion.getClass();

            kotlin.jvm.functions.Function0 nodeComposer = ComposeUiNode.Companion.getConstructor();

            // Emitting a node needs an applier, and invalidApplier throws when there is none.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }

            composer.startReusableNode();

            // On first composition, a new layout node is built with the ComposeUiNode constructor;
            // on recomposition, the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeComposer);
            } else {
                composer.useNode();
            }

            ComposerSetters.set(composer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composer, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composer, currentIndex, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer, hashedModifier, ComposeUiNode.Companion.getSetModifier());

            // The card colour comes from the color field of the theme's spacing local.
            Spacing sp = (Spacing)composer.consume(ThemeKeys.localSpacing);
            long h = sp.color;
            CardColors cardDefaultColors = CardColorDefaults.colors(24576, 14, h, 0L, composer);

            Modifier sizingModifier = PaddingModifier.size(modifierCompanion, 400f, 400f);

            // The card's content is a composable lambda with a fixed key, so its group stays the
            // same across recompositions; it receives the icon list.
            ComposeButtons.ContentCard(
                    sizingModifier,
                    cardDefaultColors,
                    0L,
                    false,
                    ComposableLambdaKt.composableLambda(composer, -1111909400, true, new ComposeLambda6(iconList, 1)),
                    composer,
                    24582,
                    12
            );

            // Closes the node opened by startReusableNode; the start and end calls must stay
            // paired.
            composer.endNode();
        } else {
            // When skipped, the previous output is kept unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Object invoke1(Composer composer, int changed) {
        // The changed argument is ignored; PreviewContent receives flags built from bit 0 only.
        PreviewContentKt.PreviewContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
