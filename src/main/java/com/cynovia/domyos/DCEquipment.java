/*
 * Sits between a DevicePeripheral and the app: the constructor makes itself the peripheral's
 * delegate, and each delegate call is routed by characteristic, so console notifications go to the
 * Domyos command handler and everything else goes to the FTMS handler. Service discovery is where
 * the console write characteristic is stored, notifications and indications are switched on, and
 * the FTMS handler gets its control point and readable characteristics. Control actions (mode, hot
 * keys, session reset) go out through the FTMS handler, while live values are read with a queued
 * console command whose decoded reply is copied into sportData. connectionState, set on each link
 * change, gates setMode and getEquipmentID.
 */
package com.cynovia.domyos;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import com.cynovia.domyos.commands.DCGetInfoValueCommand;
import com.cynovia.domyos.ftms.DCFTMSCommandHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import unnamed.DevicePeripheral;

/**
 * A connected fitness machine. It keeps the machine's live sport data and passes what its
 * peripheral reports to the FTMS command handler or, for the console's serial service, to the
 * Domyos command handler.
 */
public class DCEquipment implements DevicePeripheral.Delegate {
    /**
     * 16-bit assigned numbers of the Fitness Machine Service and its characteristics, each widened
     * to a 128-bit UUID by bluetoothUuid.
     */
    public static final UUID FTMS_SERVICE_UUID = bluetoothUuid(0x1826);
    public static final UUID FTMS_MACHINE_FEATURE_UUID = bluetoothUuid(0x2ACC);
    public static final UUID FTMS_TREADMILL_DATA_UUID = bluetoothUuid(0x2ACD);
    public static final UUID FTMS_ELLIPTICAL_DATA_UUID = bluetoothUuid(0x2ACE);
    public static final UUID FTMS_ROWER_DATA_UUID = bluetoothUuid(0x2AD1);
    public static final UUID FTMS_BIKE_DATA_UUID = bluetoothUuid(0x2AD2);
    public static final UUID FTMS_SUPPORTED_SPEED_RANGE_UUID = bluetoothUuid(0x2AD4);
    public static final UUID FTMS_SUPPORTED_INCLINATION_RANGE_UUID = bluetoothUuid(0x2AD5);
    public static final UUID FTMS_SUPPORTED_RESISTANCE_RANGE_UUID = bluetoothUuid(0x2AD6);
    public static final UUID FTMS_SUPPORTED_HEART_RATE_RANGE_UUID = bluetoothUuid(0x2AD7);
    public static final UUID FTMS_SUPPORTED_POWER_RANGE_UUID = bluetoothUuid(0x2AD8);
    public static final UUID FTMS_MACHINE_CONTROL_POINT_UUID = bluetoothUuid(0x2AD9);
    public static final UUID FTMS_MACHINE_STATUS_UUID = bluetoothUuid(0x2ADA);
    // The console's serial service: commands are written to one characteristic, replies notified
    // on the other.
    public static final UUID DOMYOS_SERVICE_UUID = UUID.fromString("49535343-FE7D-4AE5-8FA9-9FAFD205E455");
    public static final UUID DOMYOS_WRITE_UUID = UUID.fromString("49535343-8841-43F4-A8D4-ECBE34729BB3");
    public static final UUID DOMYOS_NOTIFY_UUID = UUID.fromString("49535343-1E4D-4BD9-BA61-23C647249616");

    /**
     * Filled by updateSportData from getInfoValue replies; the final reference lets callers keep
     * it across updates.
     */
    public final DCSportData sportData = new DCSportData();
    /**
     * May be null; getAddress then answers null and no delegate calls arrive, since the
     * constructor registers only with a non-null peripheral.
     */
    public final DevicePeripheral mPeripheral;
    public final DCFTMSCommandHandler ftmsCommandHandler;
    public final DCCommandHandler commandHandler;
    /**
     * 0 paused, 1 running, 2 stopped, as the machine reports it.
     */
    public int hotKeyStatus;
    /**
     * Last state given to peripheralDidConnect; 2 (BluetoothAdapter.STATE_CONNECTED in the
     * manager) is what setMode and getEquipmentID require.
     */
    public int connectionState;
    /**
     * The name the machine advertises.
     */
    public String name;
    /**
     * Copied from the errorNumber entry of a live-value reply.
     */
    public int errorNumber;
    /**
     * The console mode, one of the bits 1, 2 and 4 that commands list in getCompatibilityModes.
     */
    public int mMode = 1;
    /**
     * Either this flag or mIsUpdatingConsole makes canGetInfoValue false.
     */
    public boolean mInMaintainMenu;
    public boolean mIsUpdatingConsole;
    public boolean isSlowConsole;
    /**
     * Chooses DCEllipticalTrainer's live-value command; when false, that class has none.
     */
    public boolean isInclinedElliptical;
    /**
     * Set during service discovery from the console service; stays null when the machine lacks
     * that service or characteristic.
     */
    public BluetoothGattCharacteristic mWriteCharacteristic;

    /**
     * Both handlers are built before this becomes the peripheral's delegate, so delegate calls
     * find them in place.
     */
    public DCEquipment(DevicePeripheral peripheral) {
        this.mPeripheral = peripheral;
        this.ftmsCommandHandler = new DCFTMSCommandHandler(this);
        this.commandHandler = new DCCommandHandler(this);
        if (peripheral != null) {
            peripheral.delegate = this;
        }
    }

    /**
     * Puts a 16-bit number into the Bluetooth base UUID: 0x1826 becomes
     * 00001826-0000-1000-8000-00805f9b34fb.
     */
    private static UUID bluetoothUuid(int shortUuid) {
        return UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", shortUuid));
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return mPeripheral == null ? null : mPeripheral.device.getAddress();
    }

    /**
     * Names modes 1 and 2; any other value, such as 4, gives "mode 4".
     */
    public String convertEquipmentModeToString(int mode) {
        switch (mode) {
            case 1:
                return "setting mode";
            case 2:
                return "training mode";
            default:
                return "mode " + mode;
        }
    }

    /**
     * The command that reads this console's live values, or null when the console has none.
     */
    protected DCGetInfoValueCommand newGetInfoValueCommand() {
        // The base class has no live-value command, so canGetInfoValue is false and getInfoValue
        // returns at once unless a subclass overrides this.
        return null;
    }

    public boolean canGetInfoValue() {
        // Builds a throwaway command just to test it for null; the two flag checks come first and
        // short-circuit it.
        return !mIsUpdatingConsole && !mInMaintainMenu && newGetInfoValueCommand() != null;
    }

    /**
     * Reads the console's live values into the sport data. The block gets a null error on success.
     */
    public void getInfoValue(final DCCompletionBlockWithError completion) {
        // A fresh command is made on each call; when there is none, the method returns without
        // calling completion.
        DCGetInfoValueCommand command = newGetInfoValueCommand();
        if (command == null) {
            return;
        }
        // Sport data is updated before completion runs, so the block already sees the new values;
        // info is the map processResponse returned.
        command.completionBlockWithInfo = (finished, info) -> {
            updateSportData(info);
            if (completion != null) {
                completion.completedWithError(this, null);
            }
        };
        // On failure, sportData keeps its previous values.
        command.completionBlockWithError = (finished, error) -> {
            if (completion != null) {
                completion.completedWithError(this, error);
            }
        };
        // The reply comes back through the console notify characteristic, which
        // peripheralDidUpdateValueForCharacteristic hands to this same handler;
        // DCCommand.setResponse then runs one of the two blocks.
        commandHandler.addCommand(command);
    }

    /**
     * Switches the console to a mode (1 setting, 2 training); the command handler refuses commands
     * whose compatibility modes leave it out. Training mode also takes control of the FTMS control
     * point, which a machine asks for before it starts.
     */
    public void setMode(int mode, DCCompletionBlock completion, DCCompletionBlockWithError error) {
        // Not connected: error 100 is reported and mMode is left as it was.
        if (connectionState != 2) {
            if (error != null) {
                error.completedWithError(this, new DCError(100, "Please connect to the equipment"));
            }
            return;
        }
        // Stored before the control command answers, so mMode keeps the new value even when the
        // error block runs.
        mMode = mode;
        if (mode == 2) {
            // Only mode 2 contacts the machine, and its result picks which block runs.
            ftmsCommandHandler.sendControlCommand(unit -> runCompletion(completion), dcError -> runError(error, dcError));
            return;
        }
        // Any other mode, including unknown values, succeeds without sending anything.
        runCompletion(completion);
    }

    /**
     * Hands back the connected equipment, the one its address names.
     */
    public void getEquipmentID(DCCompletionBlock completion, DCCompletionBlockWithError error) {
        if (connectionState != 2) {
            if (error != null) {
                error.completedWithError(this, new DCError(100, "Please connect to the equipment"));
            }
            return;
        }
        // The equipment itself is the answer; a null block is skipped.
        if (completion != null) {
            completion.completed(this);
        }
    }

    /**
     * Resets the machine's session through the FTMS control point.
     */
    public void setSessionData(int sessionData, DCCompletionBlock completion, DCCompletionBlockWithError error) {
        // The FTMS handler's reply alone picks the block; connectionState is not checked here,
        // unlike setMode.
        ftmsCommandHandler.sendResetCommand(unit -> runCompletion(completion), dcError -> runError(error, dcError));
    }

    /**
     * Presses a hot key on the machine: 1 starts or resumes, 0 pauses, 2 stops (the values of
     * hotKeyStatus).
     */
    public void setHotKey(int hotKey, DCCompletionBlock completion, DCCompletionBlockWithError error) {
        // Example: hotKey 3 reports error 102 with "hotKey out of range (3 not between 0 and 2)",
        // formatted by DCError.
        switch (hotKey) {
            case 0:
                ftmsCommandHandler.sendPauseCommand(unit -> runCompletion(completion), dcError -> runError(error, dcError));
                break;
            case 1:
                ftmsCommandHandler.sendStartCommand(unit -> runCompletion(completion), dcError -> runError(error, dcError));
                break;
            case 2:
                ftmsCommandHandler.sendStopCommand(unit -> runCompletion(completion), dcError -> runError(error, dcError));
                break;
            default:
                runError(error, new DCError(102, "hotKey out of range (%d not between 0 and 2)", hotKey));
                break;
        }
    }

    /**
     * Returns kotlin.Unit so the lambdas passed to the FTMS handler produce the value a
     * Unit-returning Kotlin function needs; a null block is skipped.
     */
    private kotlin.Unit runCompletion(DCCompletionBlock completion) {
        if (completion != null) {
            completion.completed(this);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Same as runCompletion, for the error block.
     */
    private kotlin.Unit runError(DCCompletionBlockWithError error, DCError dcError) {
        if (error != null) {
            error.completedWithError(this, dcError);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Non-number values and unknown keys are ignored; int fields take intValue, which truncates,
     * so {"watt": 120.7} sets watt to 120.
     */
    private void updateSportData(HashMap<?, ?> info) {
        if (info == null) {
            return;
        }
        for (java.util.Map.Entry<?, ?> entry : info.entrySet()) {
            if (!(entry.getValue() instanceof Number)) {
                continue;
            }
            Number value = (Number) entry.getValue();
            // Keys are matched by their text, so any key type whose toString gives one of these
            // names works.
            switch (String.valueOf(entry.getKey())) {
                case "watt": sportData.watt = value.intValue(); break;
                case "currentSpeedKmPerHour": sportData.currentSpeedKmPerHour = value.floatValue(); break;
                case "currentRPM": sportData.currentRPM = value.intValue(); break;
                case "count": sportData.count = value.intValue(); break;
                case "currentSessionCumulativeKCal": sportData.currentSessionCumulativeKCal = value.intValue(); break;
                case "currentSessionCumulativeKM": sportData.currentSessionCumulativeKM = value.floatValue(); break;
                case "torqueResistanceLevel": sportData.torqueResistanceLevel = value.intValue(); break;
                case "analogHeartRate": sportData.analogHeartRate = value.intValue(); break;
                case "currentSessionAverageSpeed": sportData.currentSessionAverageSpeed = value.floatValue(); break;
                // Incline goes through the setter because the field is private in DCSportData.
                case "incline": sportData.setmIncline(value.intValue()); break;
                // These two keys update the equipment itself, not its sport data.
                case "errorNumber": errorNumber = value.intValue(); break;
                case "hotKeyStatus": hotKeyStatus = value.intValue(); break;
                default: break;
            }
        }
    }

    @Override
    public void peripheralDidConnect(DevicePeripheral peripheral, int state) {
        // Stored before the manager is told, so its callback sees the new state.
        connectionState = state;
        if (state != 2) {
            // Any state but connected resets the console command handler.
            commandHandler.reset();
        }
        // The manager posts this change to the main looper, so the app's callback runs there.
        DCEquipmentManager.getInstance().equipmentConnectionChanged(this, state);
    }

    /**
     * Subscribes to the FTMS data, status and control point characteristics, then hands the
     * control point and the readable characteristics to the FTMS command handler.
     */
    @Override
    public void peripheralDidDiscoverServices(DevicePeripheral peripheral, BluetoothGatt gatt) {
        // The console service is set up first and on its own; a machine may have it, FTMS, both or
        // neither.
        BluetoothGattService domyosService = gatt.getService(DOMYOS_SERVICE_UUID);
        if (domyosService != null) {
            mWriteCharacteristic = domyosService.getCharacteristic(DOMYOS_WRITE_UUID);
            BluetoothGattCharacteristic notifyCharacteristic = domyosService.getCharacteristic(DOMYOS_NOTIFY_UUID);
            if (notifyCharacteristic != null) {
                peripheral.enableNotification(notifyCharacteristic);
            }
        }
        // Without FTMS, the FTMS handler gets no control point or machine features.
        BluetoothGattService service = gatt.getService(FTMS_SERVICE_UUID);
        if (service == null) {
            return;
        }
        List<BluetoothGattCharacteristic> writeCharacteristics = new ArrayList<>();
        List<BluetoothGattCharacteristic> readCharacteristics = new ArrayList<>();
        for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
            int properties = characteristic.getProperties();
            // The control point counts only as writable, even if it also allows reads, because of
            // the else-if.
            if (characteristic.getUuid().equals(FTMS_MACHINE_CONTROL_POINT_UUID)) {
                writeCharacteristics.add(characteristic);
            } else if ((properties & BluetoothGattCharacteristic.PROPERTY_READ) != 0) {
                readCharacteristics.add(characteristic);
            }
            // Indication wins when a characteristic offers both indication and notification.
            if ((properties & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) {
                peripheral.enableIndication(characteristic);
            } else if ((properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                peripheral.enableNotification(characteristic);
            }
        }
        // Called once after the loop, control point first, with lists that may be empty.
        ftmsCommandHandler.initControlPoint(writeCharacteristics, peripheral);
        ftmsCommandHandler.initSupportedMachineFeature(readCharacteristics, peripheral);
    }

    @Override
    public void peripheralDidUpdateValueForCharacteristic(DevicePeripheral peripheral, BluetoothGattCharacteristic characteristic, byte[] value) {
        // Only the console notify characteristic goes to the Domyos handler; every other update,
        // whatever its service, goes to the FTMS handler.
        if (characteristic.getUuid().equals(DOMYOS_NOTIFY_UUID)) {
            commandHandler.processNotifyDataResponse(peripheral, characteristic, value);
            return;
        }
        ftmsCommandHandler.processFTMSNotifyDataResponse(peripheral, characteristic, value);
    }

    @Override
    public void peripheralDidReadValueForCharacteristic(DevicePeripheral peripheral, BluetoothGattCharacteristic characteristic, int status) {
        // Reads, writes and descriptor writes are not routed by UUID: each one goes to the FTMS
        // handler, the console's included.
        ftmsCommandHandler.processFTMSReadDataResponse(peripheral, characteristic, status);
    }

    @Override
    public void peripheralDidWriteValueForCharacteristic(DevicePeripheral peripheral, BluetoothGattCharacteristic characteristic, int status) {
        ftmsCommandHandler.processFTMSWriteDataResponseStatus(peripheral, characteristic, status);
    }

    @Override
    public void peripheralDidWriteValueForDescriptor(DevicePeripheral peripheral, BluetoothGattDescriptor descriptor, int status) {
        ftmsCommandHandler.processFTMSWriteDataResponseForDescriptor(peripheral, descriptor, status);
    }
}
