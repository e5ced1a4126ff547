package unnamed;

import java.util.TimerTask;

/**
 * Timer task whose each run asks the target equipment to connect again.
 */
public final class ConnectTask extends TimerTask {
    public final ReconnectingEquipment target;

    public ConnectTask(ReconnectingEquipment reconnectingEquipment) {
        this.target = reconnectingEquipment;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        this.target.connect();
    }
}
