/*
 * Composable body that lays out a column filling the available size and places one full-width
 * spacer in it, filled with the stored color as a rectangle. It checks the caller's change flags
 * to skip work when nothing changed, then emits the column node by hand in a fixed order: start,
 * create or reuse, apply setters, emit the child, end.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.material3.Shapes;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.Alignment;

public final class ColorBackgroundContent implements Function3 {
  public final long color;

    public ColorBackgroundContent(long marker) {
        this.color = marker;
    }

    @Override
    public final Object invoke(Object padding, Object composer, Object scope) {
        final LayoutScope this$0 = (LayoutScope) padding;
        final Composer $composer = (Composer) composer;
        final int $changed = (Integer) scope;
        // getClass() makes a null scope throw NullPointerException; the scope is not otherwise
        // read.
        this$0.getClass();
        if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
            final Modifier.Companion companionModifier = Modifier.Companion;
            final Modifier fillModifier = PaddingModifier.fillMaxSize(companionModifier, 1.0f);
            final BiasAlignment.Horizontal horizontalAlignment = Alignment.Companion.Start;

            final ColumnMeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(ArrangementSpec.Top, horizontalAlignment, $composer, 6);

            // Fold the 64-bit compound key hash into an int.
            final long compoundKeyHash = $composer.getCompositeKeyHashCode();
            // Example: a hash of 0x0000000100000002 folds to 1 ^ 2 = 3.
            final int currentCompositeKeyHash = (int) (compoundKeyHash ^ compoundKeyHash >>> 32);

            final CompositionLocalMap compositionLocalMap = $composer.getCurrentCompositionLocalMap();
            final Modifier modifier = ComposedModifiers.materialize(
                fillModifier, $composer
            );
            ComposeUiNode.Companion.getClass();
            final kotlin.jvm.functions.Function0 a = ComposeUiNode.Companion.getConstructor();

            // With no applier, invalidApplier throws; the throw after it keeps this branch from
            // falling through.
            if ($composer.getApplier() == null) {
              androidx.compose.runtime.ComposablesKt.invalidApplier();
              throw null;
            } else {
                $composer.startReusableNode();

              // While inserting, the node is new and is built with the constructor; on
              // recomposition the node already in place is reused.
              if ($composer.getInserting()) {
                  $composer.createNode(a);
              } else {
                  $composer.useNode();
              }

                // Setters act on the current node, so they must run after it is created or reused
                // and before endNode.
                ComposerSetters.set($composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());

                ComposerSetters.set($composer, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());

                ComposerSetters.set($composer, currentCompositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());

                ComposerSetters.reconcile($composer, DeactivatedNodeCheck.INSTANCE);

                ComposerSetters.set($composer, modifier, ComposeUiNode.Companion.getSetModifier());

                // The bar spans the full width and takes its height from SpacingTokens, then gets
                // the stored color as a rectangular background.
                final Modifier spacerModifier = PaddingModifier.height(PaddingModifier.fillMaxWidth(companionModifier, 1.0f), SpacingTokens.getSpacing(
                        $composer, 4
                    ));

                final long drawColor = this.color;
                final Shapes.Rectangle shape = Shapes.RECTANGLE;
                final Modifier paddedModifier = Backgrounds.background(
                        spacerModifier, drawColor,
                        shape
                );

                androidx.compose.foundation.layout.SpacerKt.Spacer(paddedModifier, $composer, 0);
                // Closes the node opened by startReusableNode, after its child Spacer has been
                // emitted.
                $composer.endNode();
            }

        } else {
            // The flags show nothing changed, so the composer jumps past this group.
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }


}
