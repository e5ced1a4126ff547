/*
 * Composable placeholder pieces that the Compose runtime drives through restart groups. Each
 * function opens a restart group under a fixed key and reads the change bitmask to decide whether
 * to run or skip. On exit it registers a restart lambda that carries the same arguments, so the
 * runtime can recompose just that function. PlaceholderCard and PlaceholderTall draw a separator
 * at fixed sizes. The other two emit a column layout node by hand and fill it, either with a
 * tinted icon or with a time view chosen by event status.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import com.jalrilia.api.helper.model.multiplayer.event.MultiplayerEvent;

import java.util.Date;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;

public final class PlaceholderScreen {

   /**
    * Shared instance. The restart lambdas receive it so they can call back into the same
    * functions.
    */
   public static final PlaceholderScreen INSTANCE = new PlaceholderScreen();

   public final void PlaceholderCard(Composer composer, int changed) {
      Composer restartComposer = composer.startRestartGroup(-240330594);
      // With no parameters, only bit 0 (forced) matters. Without it, the runtime may skip this
      // group.
      int forced = changed & 1;
      if (restartComposer.shouldExecute(forced != 0, forced)) {
         TrainingCardViews.drawSeparator(SizeKt.size(Modifier.Companion, 312.0F, 321.0F), restartComposer, 6);
      } else {
         restartComposer.skipToGroupEnd();
      }

      // endRestartGroup gives null when no restart scope is needed. Otherwise the scope stores a
      // lambda that re-calls this function with the same changed bits.
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new PlaceholderCardRestartLambda(this, changed));
      }

   }

   public final void PlaceholderIcon(int padding, int changed, Composer composer) {
      Composer restartComposer = composer.startRestartGroup(712631772);
      int dirty;
      // Bits 1-2 describe padding. When the caller left them at 0, the value is compared with the
      // slot table: 4 marks it changed and 2 unchanged. For example, changed = 0 with a new
      // padding gives dirty = 4.
      if ((changed & 6) == 0) {
         dirty = (restartComposer.changed(padding) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // Skips only when padding is known unchanged (pair equals 2) and the call isn't forced.
      if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         Modifier.Companion modifierCompanion = Modifier.Companion;
         Modifier modifier = SizeKt.padding(Backgrounds.background(ModifiersKt.padFourSidesDefault(modifierCompanion, 0.0F, 1.0F, 0.0F, 0.0F, 13), ColorScheme3.surface, DpConverter.shape), padding);
         MeasurePolicy measurePolicy = ColumnMeasurePolicyFactory.columnMeasurePolicy(Alignment.Companion.centerHorizontally, false);
         long keyHash = restartComposer.getCompoundKeyHash();
         // Folds the 64-bit compound key into 32 bits by XOR of its high and low halves. The node
         // stores the result as its key hash.
         int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
         CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(modifier, restartComposer);
         ComposeUiNode.Companion.getClass();
         kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
         // A node can't be emitted without an applier. This path ends in a throw, so no node is
         // touched.
         if (restartComposer.getApplier() == null) {
            ComposablesKt.invalidApplier();
            throw null;
         }

         // On first insertion the node is built with the constructor; on recomposition the
         // existing node is reused. Each setter below then applies its value to that node.
         restartComposer.startReusableNode();
         if (restartComposer.getInserting()) {
            restartComposer.createNode(constructor);
         } else {
            restartComposer.useNode();
         }

         ComposerSetters.set(restartComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         ComposerSetters.set(restartComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         ComposerSetters.set(restartComposer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
         ComposerSetters.reconcile(restartComposer, DeactivatedNodeCheck.INSTANCE);
         ComposerSetters.set(restartComposer, materialized, ComposeUiNode.Companion.getSetModifier());
         // The icon is the column's only child, padded by 16. The trailing ints are flag masks.
         PainterImages.PainterImage(PainterResources_androidKt.painterResource(2131231959, 0, restartComposer), null, SizeKt.padding(modifierCompanion, 16.0F), Color2.tint, restartComposer, 3512, 0);
         // Closes the node opened by startReusableNode. This has to happen before the restart
         // group ends, or the group structure is unbalanced.
         restartComposer.endNode();
      } else {
         restartComposer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new PlaceholderIconRestartLambda(this, padding, changed));
      }

   }

   public final void PlaceholderTall(Composer composer, int changed) {
      Composer restartComposer = composer.startRestartGroup(-1647400955);
      int forced = changed & 1;
      if (restartComposer.shouldExecute(forced != 0, forced)) {
         Modifier modifier = SizeKt.size(Modifier.Companion, 250.0F, 400.0F);
         TrainingCardViews.drawSeparator(modifier, restartComposer, 6);
      } else {
         restartComposer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new PlaceholderTallRestartLambda(this, changed));
      }

   }

   public final void PlaceholderStatus(Modifier modifier, MultiplayerEvent.Status status, long timestamp, Composer composer, int changed) {
      // A null status fails here with a NullPointerException, before any group is opened, so the
      // composer is never left mid-group.
      status.getClass();
      Composer restartComposer = composer.startRestartGroup(-2066556068);
      int dirty;
      // Each parameter owns a bit pair: modifier 1-2, status 4-5, timestamp 7-8. Pairs the caller
      // left at 0 are filled in by comparison.
      if ((changed & 6) == 0) {
         dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         // Status is compared by its ordinal, not by identity.
         dirty |= restartComposer.changed(status.ordinal()) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= restartComposer.changed(timestamp) ? 256 : 128;
      }

      // 147 keeps bit 0 plus the low bit of each pair. A result of 146 means all three parameters
      // are known unchanged and the call isn't forced (2|16|128 = 146), the only case that skips.
      if (restartComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         // timestamp is in seconds
         long millis = 1000L * timestamp;
         MeasurePolicy measurePolicy = ColumnMeasurePolicyFactory.columnMeasurePolicy(Alignment.Companion.start, false);
         long keyHash = restartComposer.getCompoundKeyHash();
         int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
         CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(modifier, restartComposer);
         ComposeUiNode.Companion.getClass();
         kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
         if (restartComposer.getApplier() == null) {
            ComposablesKt.invalidApplier();
            throw null;
         }

         restartComposer.startReusableNode();
         if (restartComposer.getInserting()) {
            restartComposer.createNode(constructor);
         } else {
            restartComposer.useNode();
         }

         ComposerSetters.set(restartComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         ComposerSetters.set(restartComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         ComposerSetters.set(restartComposer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
         ComposerSetters.reconcile(restartComposer, DeactivatedNodeCheck.INSTANCE);
         ComposerSetters.set(restartComposer, materialized, ComposeUiNode.Companion.getSetModifier());
         // Each case wraps its content in a replace group with its own key, so a status change
         // replaces the previous child instead of reusing its slots. The default case opens and
         // closes an empty group and renders nothing.
         switch (status) {
            case DONE:
               restartComposer.startReplaceGroup(1224497416);
               CountdownTextKt.drawCountdown(null, millis, restartComposer, 0);
               restartComposer.endReplaceGroup();
               break;
            case IN_LOBBY:
               restartComposer.startReplaceGroup(1224640357);
               CountdownComposables.RemainingTimeCountdown(null, millis, restartComposer, 0);
               restartComposer.endReplaceGroup();
               break;
            case IN_PROGRESS:
               restartComposer.startReplaceGroup(1224789250);
               ElapsedTimeComposables.ElapsedTime(null, millis, restartComposer, 0);
               restartComposer.endReplaceGroup();
               break;
            case SCHEDULED:
               restartComposer.startReplaceGroup(1224939259);
               // Only this case builds a Date from the milliseconds instead of passing the raw
               // value.
               DateSectionKt.DateSection(null, new Date(millis), 0L, 0L, restartComposer, 0, 13);
               restartComposer.endReplaceGroup();
               break;
            default:
               restartComposer.startReplaceGroup(1225062174);
               restartComposer.endReplaceGroup();
               break;
         }

         restartComposer.endNode();
      } else {
         restartComposer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         // The lambda captures all three arguments plus the original changed bits, so a restart
         // reproduces this exact call.
         scope.updateScope(new PlaceholderStatusRestartLambda(this, modifier, status, timestamp, changed));
      }

   }
}
