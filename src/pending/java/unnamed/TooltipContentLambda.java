/*
 * Composable body, called with a Composer and change flags, that emits a clickable box holding one
 * row. The row shows the title as text, or an icon painted from message when title is null, then
 * an 8-wide spacer and the description text. Layout nodes are emitted by hand: each is started as
 * a reusable node, created when inserting or reused otherwise, given its measure policy,
 * composition locals, key hash and modifier, and closed with endNode, with the row nested inside
 * the box.
 */
package unnamed;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;

public final class TooltipContentLambda implements Function2 {
   public final boolean enabled;
   public final Function0 onClick;
   public final String title;
   public final String message;
   public final String description;

   public TooltipContentLambda(boolean enabled, Function0 onClick, String title, String message, String description) {
      this.enabled = enabled;
      this.onClick = onClick;
      this.title = title;
      this.message = message;
      this.description = description;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      int changed = (Integer)p2;
      // The body runs unless the low two bits of changed equal 2 and the composer allows skipping.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         Function0 onClickFf = this.onClick;
         boolean onClickChanged = composer.changed(onClickFf);
         Object remembered = composer.rememberedValue();
         // The wrapper is rebuilt only when onClick changed or the slot is empty, so otherwise
         // recompositions keep the same DelegatingFunction instance.
         if (onClickChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new DelegatingFunction(0, onClickFf);
            composer.updateRememberedValue(remembered);
         }

         Function0 clickAction = (Function0)remembered;
         Modifier.ModifierCompanion companion = Modifier.Modifier.Companion;
         // Built inside out: clickable on the companion with enabled and the remembered action,
         // then full width at fraction 1.0, then padding 16.
         Modifier boxModifier = ModifiersKt.padAll(PaddingModifier.fillWidth(ClickableModifiers.clickable(companion, this.enabled, null, null, clickAction, 14), 1.0F), 16.0F);
         MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         long boxKey = composer.getCompositeKeyHashCode();
         // Folds the 64-bit key to an int by XORing its halves; a key of 0x0000000100000002 gives
         // 1 ^ 2 = 3.
         int boxHash = (int)(boxKey ^ boxKey >>> 32);
         ZeroCounter boxLocals = composer.getCurrentCompositionLocalMap();
         Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);
         // The row node reuses this constructor and the setter functions fetched below.
         kotlin.jvm.functions.Function0 nodeComposer = ComposeUiNode.Companion.getConstructor();
         // Stops when composer.getApplier() returns null. The throw is reached only if invalidApplier
         // returns.
         if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
         }

         composer.startReusableNode();
         // While inserting, a new node is created from the constructor; on recomposition the
         // existing node is reused and the setters below apply to it.
         if (composer.getInserting()) {
            composer.createNode(nodeComposer);
         } else {
            composer.useNode();
         }

         kotlin.jvm.functions.Function2 densityAction = ComposeUiNode.Companion.getSetMeasurePolicy();
         ComposerSetters.set(composer, boxPolicy, densityAction);
         kotlin.jvm.functions.Function2 layoutDirectionAction = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         ComposerSetters.set(composer, boxLocals, layoutDirectionAction);
         Integer boxHashValue = boxHash;
         kotlin.jvm.functions.Function2 indexAction = ComposeUiNode.Companion.getSetCompositeKeyHash();
         ComposerSetters.set(composer, boxHashValue, indexAction);
         DeactivatedNodeCheck applyCheckAction = DeactivatedNodeCheck.INSTANCE;
         // Here the reconciliation with DeactivatedNodeCheck sits between the key hash and the
         // modifier; the row instead passes its hash, the key-hash setter and the same check to
         // setKeyAndApply.
         ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
         kotlin.jvm.functions.Function2 viewConfigurationAction = ComposeUiNode.Companion.getSetModifier();
         ComposerSetters.set(composer, boxMaterialized, viewConfigurationAction);

         // row with the title (or the icon) followed by the description
         RowMeasurePolicy rowPolicy = RowMeasurePolicies.create(Arrangements.START, Alignment.Companion.getCenterVertically(), composer, 0);
         // Read after the box node has started, so the row's key hash and locals come from its
         // position inside the box.
         long rowKey = composer.getCompositeKeyHashCode();
         int rowHash = (int)(rowKey ^ rowKey >>> 32);
         ZeroCounter rowLocals = composer.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, companion);
         if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeComposer);
         } else {
            composer.useNode();
         }

         ComposerSetters.set(composer, rowPolicy, densityAction);
         ComposerSetters.set(composer, rowLocals, layoutDirectionAction);
         ComposerSetterHelpers.setKeyAndApply(rowHash, composer, indexAction, composer, applyCheckAction);
         ComposerSetters.set(composer, rowMaterialized, viewConfigurationAction);
         String title = this.title;
         if (title != null) {
            // Distinct replace-group keys put the title and icon branches in separate groups, so
            // when title switches between null and a value, one group is swapped for the other
            // rather than reusing its slots.
            composer.startReplaceGroup(-1028427136);
            TextStyle titleStyle = ((Typography) composer.consume(LocalTypography.local)).bodyMedium;
            TextComposable.text(title, null, ((ColorPalette)composer.consume(ColorConversions.LOCAL_COLORS)).contentColor, null, 0L, new TextAlignment(0), null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, titleStyle, composer, 0, 0, 131034);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1028105759);
            // The icon is sized with 24 through PaddingModifier.size, and message is passed to
            // PainterResources.painter as the resource to draw.
            Modifier iconModifier = PaddingModifier.size(companion, 24.0F);
            IconComposables.icon(PainterResources.painter(this.message, composer, 384), null, iconModifier, null, null, 0.0F, null, composer, 440, 120);
            composer.endReplaceGroup();
         }

         SpacerComposables.spacer(PaddingModifier.width(companion, 8.0F), composer);
         // The description uses the same bodyMedium style, palette contentColor and
         // TextAlignment(0) as the title.
         TextStyle descriptionStyle = ((Typography) composer.consume(LocalTypography.local)).bodyMedium;
         long descriptionColor = ((ColorPalette)composer.consume(ColorConversions.LOCAL_COLORS)).contentColor;
         TextAlignment descriptionAlignment = new TextAlignment(0);
         TextComposable.text(this.description, null, descriptionColor, null, 0L, descriptionAlignment, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 131034);
         // The first endNode closes the row and the second the box, mirroring the two
         // startReusableNode calls; dropping either leaves a node open.
         composer.endNode();
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

}
