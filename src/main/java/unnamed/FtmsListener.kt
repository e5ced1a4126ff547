package unnamed

import android.bluetooth.BluetoothDevice

/**
 * What an FtmsClient tells the equipment it drives. Held by no file: written from the members
 * FtmsEquipmentController implements. The client calls each on the main thread.
 */
interface FtmsListener {
    /** The link is up; the attempt that brought it is no longer pending. */
    fun clearPending()

    /** The services are set up: readings and machine states follow. */
    fun onConnected()

    /** The machine took the client's request for control and now takes commands. */
    fun doReady()

    fun onDisconnected()

    /** Every change of the machine's state. */
    fun onFtmsStatusChange(state: FtmsClient.FtmsState?)

    /** The user paused the machine. */
    fun stopTraining()

    /** The user resumed the paused machine. */
    fun resumeTraining()

    /** The user stopped the machine on its console; the stop follows as a state change. */
    fun doStopping()

    /** The machine stopped for good: by the app's stop or its safety key. */
    fun onStopped()

    /** New readings are in the client. */
    fun refreshFromFtms()

    /** Every value the machine notifies, as it came. */
    fun onCharacteristic(device: BluetoothDevice?, result: ByteArray?)
}
