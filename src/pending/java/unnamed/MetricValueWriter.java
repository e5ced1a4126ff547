/*
 * Fills an action event with the target's value as text and a text action backed by the target.
 * When the writer is not enabled, it first marks the event disabled.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.reflect.KProperty;

public final class MetricValueWriter implements Function1 {
   public final boolean enabled;
   public final FloatTarget target;

   public MetricValueWriter(boolean enabled, FloatTarget target) {
      this.enabled = enabled;
      this.target = target;
   }

   @Override
   public final Object invoke(Object receiver) {
      ActionEvent event = (ActionEvent) receiver;
      if (!this.enabled) {
         ActionDispatcher5.markDisabled(event);
      }

      FloatTarget target = this.target;
      // The value is rounded to two decimals before it becomes text: 0.12345 times 100 is 12.345,
      // which rounds to 12 and divides back to 0.12.
      String valueText = String.valueOf(MathKt.roundToInt(target.value() * 100.0F) / 100.0F);
      KProperty<Object>[] properties = ActionDispatcher5.properties;
      PropertyKey valueKey = PropertyKeys.valueText;
      KProperty<Object> property = ActionDispatcher5.properties[0];
      event.set(valueKey, valueText);
      ViewCallback2 callback = new ViewCallback2(target, 1);
      event.set(SemanticsActionKeys.Text, new LabeledAction<>(null, callback));
      return Unit.INSTANCE;
   }
}
