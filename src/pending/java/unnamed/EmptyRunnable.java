package unnamed;

/**
 * Runs only to force SerialPortEquipment to initialise. It does nothing else.
 */
public final class EmptyRunnable implements Runnable {
	public EmptyRunnable() {}

	@Override
	public final void run() {
		// Reading the field makes sure its class is initialised
		int perunit = SerialPortEquipment.DEFAULT_LEVEL;
	}
}
