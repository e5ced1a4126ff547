/*
 * A composable that draws a box layout node. The node gets a modifier built from the caller's
 * modifier with an 8-corner rounded shape, a box measure policy, the current composition locals
 * and the compound key hash. The caller's content lambda is then run inside BoxScope. The whole
 * body sits in a restart group: it is skipped when the inputs report no change, and a
 * ContentInvoker is registered so that recomposition can call it again with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionLocalMap;

public final class ComposableContent {


  public static final void RenderContent(Modifier modifier, ComposableLambda changeRatingSheet, Composer composer,

                                         int i) {
    Composer composer2 = composer.startRestartGroup(-1944824422);
    int changed;
    // Parameter flags: for the modifier slot (mask 6), 4 means changed and 2 means unchanged; for
    // the lambda slot (mask 48), 32 means changed and 16 means unchanged.
    if ((i & 6) == 0) {

      changed = (composer2.changed(modifier) ? 4 : 2) | i;
    } else {
      changed = i;
    }
    if ((i & 48) == 0) {

      changed |= composer2.changedInstance(changeRatingSheet) ? 32 : 16;
    }
    // Example: an unchanged modifier (2) and an unchanged lambda (16) give 18, and (18 & 19) == 18
    // allows skipping.
    if (composer2.shouldExecute((changed & 19) != 18, changed & 1)) {
      Modifier background = TextStyleProvider2.b(modifier, Color2.c(ColorScheme3.j, 14, 0.3f), DpConverter.roundedCornerShape(8.0f));


      MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment2.AlignmentCompanion.e, false);



      long compositeKey = composer2.getCompoundKeyHash();
      // Folds the 64-bit compound key into an int by XOR-ing its halves.
      int keyHash = (int) (compositeKey ^ (compositeKey >>> 32));

      CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();

      Modifier materialized = ModifierPaddingUtils.c(background, composer2);

      ComposeUiNode.Companion.getClass();


      kotlin.jvm.functions.Function0 defaultNodeFactory = ComposeUiNode.Companion.getConstructor();

      if (composer2.getApplier() == null) {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
        throw null;
      }
      composer2.startReusableNode();
      // A new node is created while inserting; otherwise the existing node is reused.
      if (composer2.getInserting()) {
        composer2.createNode(defaultNodeFactory);
      } else {
        composer2.useNode();
      }

      ComposerSetters.set(composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());

      ComposerSetters.set(composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());

      ComposerSetters.set(composer2, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
      ComposerSetters.reconcile(composer2, DeactivatedNodeCheck.INSTANCE);

      ComposerSetters.set(composer2, materialized, ComposeUiNode.Companion.getSetModifier());

      // Forwards the lambda's own change bits (mask 112) and ORs in 6 for the BoxScope argument
      // slot.
      changeRatingSheet.invoke(BoxScope.INSTANCE, composer2, changed & 112 | 6);


      composer2.endNode();

    } else {
      composer2.skipToGroupEnd();
    }
    ScopeUpdateScope b0 = composer2.endRestartGroup();
    if (b0 != null) {

      // ContentInvoker keeps the original arguments and flags for later recompositions.
      b0.updateScope(new ContentInvoker(modifier, changeRatingSheet, i));
    }
  }
}
