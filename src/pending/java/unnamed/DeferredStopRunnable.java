/*
 * When run, selects the owner's write characteristic on its BLE manager, writes a fixed six-byte
 * command, and then has the owner send its init command. The characteristic is selected before the
 * write, and the init command follows it.
 */
package unnamed;

public final class DeferredStopRunnable implements Runnable {

    public final BikeTrainerDevice3 owner;

    public DeferredStopRunnable(BikeTrainerDevice3 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        BikeTrainerDevice3 o = this.owner;
        BleManager ble = o.bleManager;
        ble.selectWriteCharacteristic(BikeTrainerDevice3.WRITE_UUID);
        byte[] cmd = { (byte) 91, (byte) -63, (byte) 6, (byte) 49, (byte) -8, (byte) 93 };
        ble.writePacket(cmd);
        o.sendInitCommand();
    }
}
