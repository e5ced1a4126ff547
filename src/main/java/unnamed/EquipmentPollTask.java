package unnamed;

/**
 * The FTMS equipment's once-a-second tick: refreshes and pushes its readings.
 */
public final class EquipmentPollTask implements Runnable {
    public final FtmsEquipment equipment;

    public EquipmentPollTask(FtmsEquipment equipment) {
        this.equipment = equipment;
    }

    @Override
    public final void run() {
        this.equipment.updateEquipmentData();
    }
}
