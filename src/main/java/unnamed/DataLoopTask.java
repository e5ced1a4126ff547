package unnamed;

import com.jalrilia.equipment.Equipment2;

import java.util.TimerTask;

/**
 * A Bluetooth machine's data loop: each tick of its "dataLoop" Timer runs the machine's own step
 * (Equipment2.run). Written from its callers (BleSlopeEquipment, BleBikeEquipment): no file holds it.
 */
public final class DataLoopTask extends TimerTask {
    public final Equipment2 equipment;

    public DataLoopTask(Equipment2 equipment) {
        this.equipment = equipment;
    }

    @Override
    public void run() {
        equipment.run();
    }
}
