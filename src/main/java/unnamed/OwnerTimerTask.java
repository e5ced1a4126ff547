/*
 * Timer task that asks its BleEquipment to send the start command each time the Timer runs it, on
 * the Timer's own thread.
 */
package unnamed;

import java.util.TimerTask;

public final class OwnerTimerTask extends TimerTask {
    public final BleEquipment equipment;

    public OwnerTimerTask(BleEquipment bleEquipment) {
        this.equipment = bleEquipment;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        this.equipment.sendStartCommand();
    }
}
