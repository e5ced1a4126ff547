/*
 * Composable content driven by an image painter's state. While the state is Loading or Error, it
 * emits a centered node filled with the background color and padded by 16, which shows
 * loadingContent or errorContent. Any other state renders the image through ImageContent.render
 * with an alpha derived from a value given to FloatAnimations.animate, whose target is 1 only on
 * Success.
 */
package unnamed;

import androidx.compose.material3.Shapes;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Alignment;

public final class AnimatedProgressContent implements Function3 {

    /**
     * Fill color for the Loading and Error box, passed to Backgrounds.background with a rectangle
     * shape.
     */
    public final long backgroundColor;
    public final Modifier modifier;
    /**
     * Passed to ImageContent.render on the image path only.
     */
    public final DialogDefaults2 contentScale;
    /**
     * Loading and error content are each invoked inside the box node with changed flags 0.
     */
    public final Function2 loadingContent;
    public final Function2 errorContent;

    public AnimatedProgressContent(long j, Modifier modifier,
                                   DialogDefaults2 dialogDefaults2,
                                   Function2 function2,
                                   Function2 function22) {
        this.backgroundColor = j;
        this.modifier = modifier;
        this.contentScale = dialogDefaults2;
        this.loadingContent = function2;
        this.errorContent = function22;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ProgressState progressState = (ProgressState) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        Integer zero = 0;
        progressState.getClass();
        // Bits 1-2 are filled only when the caller left them zero: 4 when
        // composer.changed(progressState) is true, 2 otherwise.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(progressState) ? 4 : 2;
        }
        // Runs unless (intValue & 19) == 18: intValue 18 skips, but 20 (state changed) gives 16
        // and runs, as does 19 with bit 0 set.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            MutableState imageState = androidx.compose.runtime.i.b(progressState.getPainter().state, composer, 0);
            MutableState alphaState = FloatAnimations.animate(((ImagePainter.State) imageState.getValue()) instanceof ImagePainter.State.Success ? 1.0f : 0.0f, null, "AnimatedCircularProgressPlaceholderAsyncImageLabel", composer, 3072, 22);
            // Loading and Error share the box path; every other state, Success included, takes the
            // image path.
            if ((((ImagePainter.State) imageState.getValue()) instanceof ImagePainter.State.Loading) || (((ImagePainter.State) imageState.getValue()) instanceof ImagePainter.State.Error)) {
                // Each branch uses its own group key so the composer keeps their contents apart.
                composer.startReplaceGroup(1047986960);
                Modifier fillModifier = PaddingModifier.fillSize(Modifier.Companion, 1.0f);
                long j = this.backgroundColor;
                RectangleShape rectangle = Shapes.RECTANGLE;
                // Background is applied before padding, so the color covers the full area and the
                // content sits 16 inside it.
                Modifier paddedModifier = ModifiersKt.padding(Backgrounds.background(fillModifier, j, rectangle), 16.0f);
                Layout2 measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                long n = composer.getCompositeKeyHashCode();
                // Folds the 64-bit hash into an int by XOR of its halves, e.g. 0x0000000100000002
                // gives 1 ^ 2 = 3.
                int keyHash = (int) (n ^ (n >>> 32));
                ComposerProvider locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
                ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // When composer.getApplier() is null, the else branch ends in a throw and no node is built.
                if (composer.getApplier() != null) {
                    composer.startReusableNode();
                    // Creates the node while inserting new content, otherwise reuses the node
                    // already in the slot table.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetters.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerSetters.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposerSetters.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
                    ComposerSetters.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    // After the outer test, the else branch here means Error.
                    if (((ImagePainter.State) imageState.getValue()) instanceof ImagePainter.State.Loading) {
                        composer.startReplaceGroup(-1345182544);
                        this.loadingContent.invoke(composer, zero);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1345116142);
                        this.errorContent.invoke(composer, zero);
                        composer.endReplaceGroup();
                    }
                    // Closes the node, then group 1047986960, in reverse of the order they were
                    // opened.
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
            } else {
                composer.startReplaceGroup(1048425858);
                // Opacity reaches 1 once the animated value hits 0.2: 0.1 gives 0.5, and 0.5 gives
                // 1.
                float min = Math.min(1.0f, ((Number) alphaState.getValue()).floatValue() / 0.2f);
                // intValue & 14 keeps bits 1-3, the progressState change flags, for the callee.
                ImageContent.render(progressState, AlphaModifier.alpha(this.modifier, min), null, null, null, this.contentScale, 0.0f, null, false, composer, intValue & 14);
                composer.endReplaceGroup();
            }
        } else {
            // Skipped: the composer keeps the output of the previous run.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
