/*
 * One-argument callback chosen by kind. Kind 0 takes a Scope2 argument and returns a
 * ClearCallbacksDisposable for the chart state. Any other kind takes an Integer index and updates
 * the privacy setting with the matching visibility status.
 */
package unnamed;

import com.jalrilia.api.helper.model.me.PrivacyModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchFunction13 implements Function1 {
   public final int kind;
   public final Object target;

   public SwitchFunction13(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.kind) {
      case 0:
      {
         ChartState state = (ChartState) this.target;
         ((Scope2) arg).getClass();
         return new ClearCallbacksDisposable(state);
      }
      default: {
          PrivacySettingsViewModel viewModel = (PrivacySettingsViewModel) this.target;
          int index = (Integer) arg;

          // The index picks a status by ordinal, so 0 picks the first; an index outside the array
          // throws ArrayIndexOutOfBoundsException.
          viewModel.updatePrivacy(PrivacyModel.copyWith((PrivacyModel) viewModel.privacyState.getValue(), PrivacyModel.VisibilityStatuses.values()[index], null, false, false, 14));
          return Unit.INSTANCE;
      }
      }
   }
}
