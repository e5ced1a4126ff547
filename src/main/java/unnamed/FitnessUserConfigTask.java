/*
 * Timer task that, on each run, asks the ANT+ fitness equipment for its capabilities and then
 * sends a user configuration built from the view model's weight.
 */
package unnamed;

import com.dsi.ant.plugins.antplus.pcc.AntPlusFitnessEquipmentPcc;

import java.math.BigDecimal;
import java.util.TimerTask;

public final class FitnessUserConfigTask extends TimerTask {
    public final FitnessViewModel viewModel;

    public FitnessUserConfigTask(FitnessViewModel fitnessViewModel) {
        this.viewModel = fitnessViewModel;
    }

    @Override
    public final void run() {
        FitnessViewModel fitnessViewModel = this.viewModel;
        AntPlusFitnessEquipmentPcc antPlusFitnessEquipmentPcc = fitnessViewModel.fitnessPcc;
        NoOpRequestFinishedReceiver noOpRequestFinishedReceiver = fitnessViewModel.requestFinishedReceiver;
        // Both requests report to the view model's shared receiver, and the capabilities request
        // passes null as its second argument.
        antPlusFitnessEquipmentPcc.requestCapabilities(noOpRequestFinishedReceiver, null);
        AntPlusFitnessEquipmentPcc.UserConfiguration userConfiguration = new AntPlusFitnessEquipmentPcc.UserConfiguration();
        userConfiguration.bicycleWeight = new BigDecimal(10);
        // The user weight gives up the 10 set as bicycle weight, so the two still add up to
        // mWeight: for mWeight 80 this sends 70 and 10.
        userConfiguration.userWeight = new BigDecimal(fitnessViewModel.mWeight - 10);
        fitnessViewModel.fitnessPcc.requestSetUserConfiguration(userConfiguration, noOpRequestFinishedReceiver);
    }
}
