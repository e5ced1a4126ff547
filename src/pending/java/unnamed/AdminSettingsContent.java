/*
 * A composable body that draws four admin preference switches. Each switch is bound to one flag of
 * the AdminSettingsState held in settingsState: treadmill speed control, socket notification, club
 * performance, and the non-responsive setting. For each switch it reuses or builds a handler
 * object that wraps the view model, and passes that handler as the switch's change callback. The
 * state is read again for every switch rather than once.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$a_2$a;

import com.jalrilia.api.helper.model.me.AdminSettingsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class AdminSettingsContent implements Function2 {
   public final MutableState settingsState;
   public final SettingsViewModel2 viewModel;

   public AdminSettingsContent(SettingsViewModel2 viewModel, MutableState settingsState) {
      this.viewModel = viewModel;
      this.settingsState = settingsState;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer)composerObject;
      int changed = (Integer)changedObject;
      // When composer.r returns false for these changed bits, no switch is drawn and only
      // composer.G runs.
      if (composer.r(changed & 1, (changed & 3) != 2)) {
         MutableState settingsState = this.settingsState;
         boolean controlSpeedTreadmill = ((AdminSettingsState)settingsState.getValue()).getControlSpeedTreadmill();
         SettingsViewModel2 viewModel = this.viewModel;
         // A new DispatchLambda17 is built and handed to composer.s only when composer.z returns
         // true for the view model, or when composer.y returns the Composer.a_2.a object.
         // Otherwise the object from composer.y is reused. The same pattern repeats for each of
         // the other three switches.
         boolean viewModelChanged = composer.z(viewModel);
         Object remembered = composer.y();
         Composer$a_2$a empty = Composer.a_2.a;
         if (viewModelChanged || remembered == empty) {
            remembered = new DispatchLambda17(viewModel, 0);
            composer.s(remembered);
         }

         PreferenceRowKt.PreferenceSwitch(null, 2132020183, null, controlSpeedTreadmill, null, (Function1)remembered, null, composer, 0, 85);
         boolean notificationSocket = ((AdminSettingsState)settingsState.getValue()).notificationSocket;
         boolean viewModelChanged1 = composer.z(viewModel);
         Object remembered1 = composer.y();
         if (viewModelChanged1 || remembered1 == empty) {
            remembered1 = new AdminSwitchHandler(viewModel, 0);
            composer.s(remembered1);
         }

         PreferenceRowKt.PreferenceSwitch(null, 2132019204, null, notificationSocket, null, (Function1)remembered1, null, composer, 0, 85);
         // The last two switches pass a subtitle resource; the first two pass null in that
         // position.
         Integer clubPerformanceSubtitle = 2132020125;
         boolean clubPerformanceEnabled = ((AdminSettingsState)settingsState.getValue()).clubPerformanceEnabled;
         boolean viewModelChanged2 = composer.z(viewModel);
         Object remembered2 = composer.y();
         if (viewModelChanged2 || remembered2 == empty) {
            remembered2 = new AdminSettingsToggleHandler(viewModel, 0);
            composer.s(remembered2);
         }

         PreferenceRowKt.PreferenceSwitch(null, 2132020124, clubPerformanceSubtitle, clubPerformanceEnabled, null, (Function1)remembered2, null, composer, 0, 81);
         Integer nonResponsiveSubtitle = 2132020640;
         boolean settingNonResponsive = ((AdminSettingsState)settingsState.getValue()).settingNonResponsive;
         boolean viewModelChanged3 = composer.z(viewModel);
         Object remembered3 = composer.y();
         if (viewModelChanged3 || remembered3 == empty) {
            remembered3 = new SettingsUpdateAction(viewModel, 0);
            composer.s(remembered3);
         }

         PreferenceRowKt.PreferenceSwitch(null, 2132017411, nonResponsiveSubtitle, settingNonResponsive, null, (Function1)remembered3, null, composer, 0, 81);
      } else {
         composer.G();
      }

      return Unit.INSTANCE;
   }
}
