/*
 * Composable list body that emits one equipment item for each model, in list order. For each model
 * it gets a Pair from stateForId keyed by the model id and resolves a label from a Boolean in that
 * pair. It then builds a clickable modifier whose click lambda is kept in the composer. Finally it
 * passes the modifier, state, onChange, onAction and a panel lambda to
 * EquipmentItemComposables.item. The columns value sets the per-item fraction given to the padding
 * call.
 */
package unnamed;

import com.jalrilia.equipment.EquipmentModel;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;

public final class EquipmentListItems implements Function3 {
   public final List equipments;
   public final Function1 stateForId;
   public final int columns;
   public final Function1 onChange;
   public final Function1 onAction;

   public EquipmentListItems(List equipments, Function1 stateForId, int columns, Function1 onChange, Function1 onAction) {
      this.equipments = equipments;
      this.stateForId = stateForId;
      this.columns = columns;
      this.onChange = onChange;
      this.onAction = onAction;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      Tagged scope = (Tagged)scopeArg;
      androidx.compose.runtime.a composer = (androidx.compose.runtime.a)composerArg;
      int changed = ((Integer)changedArg).intValue();
      scope.getClass();
      boolean shouldExecute;
      // shouldExecute is false only when bit 4 of changed is set and bit 0 is clear. For example,
      // 16 gives false, while 17 and 0 give true.
      if((changed & 17) != 16) {
         shouldExecute = true;
      } else {
         shouldExecute = false;
      }

      if(composer.r(changed & 1, shouldExecute)) {
         Iterator iterator = this.equipments.iterator();

         while(iterator.hasNext()) {
            final EquipmentModel model = (EquipmentModel)iterator.next();
            Integer id = model.getId();
            Pair state = (Pair)this.stateForId.invoke(id);
            int labelRes;
            // The Boolean held in state.c picks one of two string resources for the label.
            if(((Boolean)state.c).booleanValue()) {
               labelRes = 2132017579;
            } else {
               labelRes = 2132017580;
            }

            String label = StringResolver.getString(composer, labelRes);
            // One column's share minus a 0.02 gap. For example, 4 columns give 0.25 - 0.02 = 0.23.
            // Zero columns give Infinity, because float division does not throw.
            float fraction = 1.0F / (float)this.columns - 0.02F;
            Modifier modifier = Modifier.Companion.element;
            modifier = PaddingModifier.padding(modifier, fraction);
            boolean modelChanged = composer.z(model);
            boolean labelChanged = composer.M(label);
            Object onClick = composer.y();
            // A new ModelLambda is created and handed to composer.s only when composer.z or
            // composer.M returned true, or composer.y returned the sentinel. Otherwise the value
            // from composer.y is reused as the click handler.
            if(modelChanged || labelChanged || onClick == androidx.compose.runtime.a.a_2.a) {
               onClick = new ModelLambda(1, model, label);
               composer.s(onClick);
            }

            modifier = ClickableModifiers.clickable(modifier, (Function1)onClick);
            ComposableLambda content = ComposeLambdas.composableLambda(-44094359, new EquipmentPanelLambda(model), composer);
            EquipmentItemComposables.item(modifier, false, state, this.onChange, this.onAction, content, composer, 196608);
         }
      } else {
         composer.G();
      }

      return Unit.INSTANCE;
   }
}
