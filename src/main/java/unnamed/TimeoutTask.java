package unnamed;

import com.jalrilia.equipment.Equipment2;
import com.jalrilia.trainingapps.helper.activity.play.PlayMessageHelper;
import com.jalrilia.trainingapps.helper.activity.play.TrainingActivity;

/**
 * Run 20 s after PlayMessageHelper.postMessage: while the training goes on and the machine is still
 * not connected, the message becomes EQUIPMENT_DISCONNECTED (posted without a new timeout). Written
 * from that call (no file holds it); what it shows is chosen.
 */
public final class TimeoutTask implements Runnable {
    public final TrainingActivity activity;
    public final boolean isTv;
    public final DeviceManager2 equipmentManager;

    public TimeoutTask(TrainingActivity activity, boolean isTv, DeviceManager2 equipmentManager) {
        this.activity = activity;
        this.isTv = isTv;
        this.equipmentManager = equipmentManager;
    }

    @Override
    public final void run() {
        if (this.activity.isFinishing()) {
            return;
        }
        Equipment2 equipment = this.equipmentManager.primaryEquipment;
        if (equipment == null || !equipment.isConnected()) {
            PlayMessageHelper helper = this.activity.getPlayManager().getMessageManager();
            helper.postMessage(this.activity, this.equipmentManager, PlayMessageHelper.PlayMessage.EQUIPMENT_DISCONNECTED, this.isTv, true);
        }
    }
}
