/*
 * Packs three actions into one Function0, chosen by variant. The target's type must match the
 * variant, or the cast throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MultiCaseAction implements Function0 {
   public final int variant;
   public final Object target;

   public MultiCaseAction(Object obj, int i) {
      this.variant = i;
      this.target = obj;
   }

   @Override
   public final Object invoke() {
      int i = this.variant;
      Object obj = this.target;
      switch(i) {
         case 0:
            // Case 0 launches a media request with the DEFAULT tab and the Default media type
            // through the permission callback, passing null as the second argument.
            PermissionCallback permissionCallback = (PermissionCallback)obj;
            MediaPicker.ensureAvailable();
            MediaContract.Type.Default mediaType = MediaContract.Type.Default.INSTANCE;
            mediaType.getClass();
            MediaPicker.ensureAvailable();
            MediaRequest request = new MediaRequest();
            request.tab = MediaContract.Tab.DEFAULT;
            request.mediaType = mediaType;
            permissionCallback.launch(request, null);
            return Unit.INSTANCE;
         case 1:
            // Case 1 reads the state when invoked, so FunctionHolder wraps whichever function the
            // state holds at that moment.
            return new FunctionHolder((Function1)((MutableState)obj).getValue());
         default:
            DialogHelper.invokeWithDefaults((PagerCallbacks)obj, new IndexedCallback(0), DefaultConfig3.instance, 5);
            return Unit.INSTANCE;
      }
   }
}
