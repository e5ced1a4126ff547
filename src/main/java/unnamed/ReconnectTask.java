package unnamed;

import java.util.TimerTask;

/**
 * Written (no file holds it): BaseEquipment's follow-up a second after the machine is ready to
 * communicate; it resumes the machine's data (BaseEquipment.resume, ConnectionManager.resume).
 */
public final class ReconnectTask extends TimerTask {
    public final BaseEquipment target;

    public ReconnectTask(BaseEquipment equipment) {
        this.target = equipment;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        this.target.resume();
    }
}
