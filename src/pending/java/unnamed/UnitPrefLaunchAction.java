/*
 * Click action that reads the saved unit preference and launches a UnitPrefUpdate coroutine in the
 * view model's scope for the device item's id.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitPrefLaunchAction implements Function0 {
  public final TrainingDevicesViewModel viewModel;

  public final DeviceItem settings;

  public final Context context;

  public UnitPrefLaunchAction(TrainingDevicesViewModel trainingDevicesViewModel, DeviceItem trainingContentViewModel2_TrainingContentState, Context context2) {
    this.viewModel = trainingDevicesViewModel;
    this.settings = trainingContentViewModel2_TrainingContentState;
    this.context = context2;
  }

  @Override
  public final Object invoke() {
    int v = this.settings.id;
    // "metric" is used both when the key is absent and when the stored value comes back null.
    String s = AppPreferences.getPreferences(this.context).getString("unit", "metric");
    if(s == null) {
      s = "metric";
    }
    TrainingDevicesViewModel trainingDevicesViewModel = this.viewModel;
    // The coroutine receives the id, the view model and the unit string, so the preference is read
    // once, when the click happens.
    CoroutineLauncher3.launch(ViewModelScopes.getViewModelScope(trainingDevicesViewModel), null, null, new UnitPrefUpdate(v, trainingDevicesViewModel, s, null), 3);
    return Unit.INSTANCE;
  }
}
