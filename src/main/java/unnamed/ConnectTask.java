/*
 * Timer task that calls connect() on the equipment it was given each time the timer runs it.
 */
package unnamed;

import java.util.TimerTask;

public final class ConnectTask extends TimerTask {
    public final BaseEquipment target;

    public ConnectTask(BaseEquipment equipment) {
        this.target = equipment;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        this.target.connect();
    }
}
