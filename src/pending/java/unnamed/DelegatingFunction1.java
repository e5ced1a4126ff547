/*
 * One Function1 class with two roles chosen by kind. Kind 0 copies a MeasurementState's value into
 * a MutableState and returns Unit. Any other kind encodes a UserObject with the receiver's
 * parcelCodec and returns the encoded result.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import com.jalrilia.training.user.UserObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DelegatingFunction1 implements Function1 {
   public final int kind;
   public final Object receiver;

   public DelegatingFunction1(Object receiver, int kind) {
      this.kind = kind;
      this.receiver = receiver;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.kind) {
      case 0:
         MutableState state = (MutableState)this.receiver;
         MeasurementState measurement = (MeasurementState)value;
         state.setValue(measurement.getValue());
         return Unit.INSTANCE;
      default:
         UserObjectListNavType navType = (UserObjectListNavType)this.receiver;
         UserObject user = (UserObject)value;
         return navType.parcelCodec.encode(user);
      }
   }
}
