/*
 * Click handler that lowers the fragment's resistance by one step. The step is 1.0 for a treadmill
 * and 0.5 for any other equipment.
 */
package unnamed;

import android.view.View;

import com.jalrilia.equipment.Equipment2;

public final class SpeedStepClickListener implements View.OnClickListener {
    public final SignageTrainingFragment2 target;

    public SpeedStepClickListener(SignageTrainingFragment2 signageTrainingFragment2) {
        this.target = signageTrainingFragment2;
    }

    @Override
    public final void onClick(View view) {
        // The view stays unclickable while the step is applied. If applyResistanceStep throws, it
        // is never re-enabled.
        view.setClickable(false);
        SignageTrainingFragment2 signageTrainingFragment2 = this.target;
        Equipment2 equipment = signageTrainingFragment2.equipment;
        boolean isTreadmill = false;
        // Missing equipment counts as non-treadmill and gets the 0.5 step.
        if (equipment != null && equipment.getType() == Equipment2.EquipmentType2.TYPE_TREADMILL) {
            isTreadmill = true;
        }
        signageTrainingFragment2.applyResistanceStep(-(isTreadmill ? 1.0f : 0.5f));
        view.setClickable(true);
    }
}
