/*
 * Callback that passes each string it receives to the view model's onQrCodeChanged and returns
 * Unit; an argument that is not a String fails the cast.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringForwardingLambda implements Function1 {
   public final RemoteDeviceAddViewModel $qrCodeHandler;

   public StringForwardingLambda(RemoteDeviceAddViewModel qrCodeHandler) {
      this.$qrCodeHandler = qrCodeHandler;
   }

   @Override
   public final Object invoke(Object value) {
      String qrCode = (String)value;
      this.$qrCodeHandler.onQrCodeChanged(qrCode);
      return Unit.INSTANCE;
   }
}
