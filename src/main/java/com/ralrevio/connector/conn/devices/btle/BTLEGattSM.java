/*
 * Drives one Bluetooth LE device through waiting, connecting, an optional MTU request, service
 * discovery, connected use, disconnecting and recovery, as a state machine whose current State
 * object lives in the shared MustLock. Every input becomes an Event passed through handleEvent:
 * public requests, GATT callbacks, discovery results and a poll about once per second. The current
 * state reacts to the event, and the Parent is told when the overall SensorConnectionState
 * changes. States change through gotoState, which swaps the state, clears queued commands, adjusts
 * the poller and the wake lock, then sends STATE_ENTRY to the new state. Reads, writes,
 * notification setup and RSSI reads run as commands on BTLECmdQueue, matched to callback responses
 * by string tags. A static CONNECT_QUEUE shared by all instances lets only the device at its head
 * move from waiting to connecting.
 */
package com.ralrevio.connector.conn.devices.btle;

import static com.ralrevio.connector.HardwareConnectorEnums.SensorConnectionError.BTLE_CONNECTION_LOST;
import static com.ralrevio.connector.HardwareConnectorEnums.SensorConnectionError.BTLE_CONNECT_GATT_FAILURE;
import static com.ralrevio.connector.HardwareConnectorEnums.SensorConnectionError.BTLE_CONNECT_GATT_TIMEOUT;
import static com.ralrevio.connector.HardwareConnectorEnums.SensorConnectionError.BTLE_DISABLED;
import static com.ralrevio.connector.HardwareConnectorEnums.SensorConnectionError.BTLE_DISCOVER_SERVICES_FAILURE;
import static com.ralrevio.connector.HardwareConnectorEnums.SensorConnectionError.BTLE_DISCOVER_SERVICES_TIMEOUT;
import static com.ralrevio.connector.HardwareConnectorEnums.SensorConnectionError.BTLE_INTERUPTED;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import com.ralrevio.common.log.Logger;
import com.ralrevio.common.log.ToString;
import com.ralrevio.common.threading.Handler;
import com.ralrevio.common.threading.RunPoller;
import com.ralrevio.common.util.Array;
import com.ralrevio.connector.HardwareConnectorEnums.SensorConnectionError;
import com.ralrevio.connector.HardwareConnectorEnums.SensorConnectionState;
import com.ralrevio.connector.conn.connections.params.BTLEConnectionParams;
import com.ralrevio.connector.conn.connections.params.ConnectionParams;
import com.ralrevio.connector.conn.devices.btle.BTLECharacteristic.Type;
import com.ralrevio.connector.listeners.discovery.DiscoveryListener;
import com.ralrevio.connector.listeners.discovery.DiscoveryResult;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.util.CmdQueue;
import com.ralrevio.connector.util.CmdQueue.Cmd;
import com.ralrevio.connector.util.CmdQueue.CmdSendResult;
import com.ralrevio.connector.util.PowerPartialWakeLock;
import com.ralrevio.connector.util.btle.BTLEChecker;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * State machine for a single BTLE device.
 */
public class BTLEGattSM {

	/**
	 * Tagged with the serial number in the constructor; gotoState also sets its prefix to the name
	 * of the current state.
	 */
	private final Logger logger;

	/**
	 * Main-thread handler used by postStartDiscovery and postStopDiscovery to call the Parent's
	 * discovery methods.
	 */
	private final Handler mHandler = Handler.main("BTLEGattSM");

	private final BluetoothDevice mDevice;

	private final Parent mParent;

	private final BTLEGattCfg mCfg;

	/**
	 * Set by requestLargeMtu and read when State_CONNECTING receives GATT_CONN, to choose between
	 * State_REQUEST_MTU and going straight to service discovery. Nothing in this class sets it
	 * back to false, so once requested, each later connection also asks for the MTU.
	 */
	private final AtomicBoolean mRequestMtu = new AtomicBoolean(false);

	/**
	 * Acquired or released on every transition, according to the new state's hasWakeLock.
	 */
	private final PowerPartialWakeLock mWakeLock;

	/**
	 * Guards the current state and the two values beside it. handleEvent, gotoState, interrupt and
	 * the getters all lock on it; Java monitors are re-entrant, so a state handler may call
	 * gotoState while handleEvent already holds it.
	 */
	private final MustLock mustLock = new MustLock();

	/**
	 * Used only by gattDisconnect, to switch Bluetooth off and on again after a disconnect that
	 * setCharChangeImminent flagged.
	 */
	private final BTLEToggler mBtleToggler;

	/**
	 * Static, so it is shared by every instance. A device joins the tail on entering
	 * State_WAIT_CONNECT and may start connecting only when it is at the head. It leaves on
	 * entering the connected, disconnecting, recovering or disconnected states, or at the tenth
	 * poll of State_CONNECTING, which lets the next device go. Every access is synchronized on the
	 * array itself.
	 */
	private final static Array<BluetoothDevice> CONNECT_QUEUE = new Array<BluetoothDevice>();

	/**
	 * Number of polls, about one per second, that State_RECOVERING waits before returning to
	 * State_WAIT_CONNECT.
	 */
	private static final int RECOVERY_TIMEOUT_SEC = 6;

	/**
	 * Shorter recovery wait, used only by the State_RECOVERING built while interrupt is handling
	 * its event.
	 */
	private static final int RECOVERY_TIME_INTERRUPT_SEC = 2;

	/**
	 * Connect timeout (in seconds).
	 */
	private static final long CONNECTING_TIMEOUT_SEC = 60;

	/**
	 * Max time wait for discovery to complete (in seconds).
	 */
	private static final long WAIT_FOR_DISCOVERY_STOP_SEC = 10;

	/**
	 * Max time wait for pre discovery result (in seconds).
	 */
	private static final long WAIT_FOR_DISCOVERY_RESULT_TIMEOUT_SEC = 10;

	/**
	 * GATT discovery services timeout (in seconds).
	 */
	private static final long DISCOVERY_TIMEOUT_SEC = 20;

	/**
	 * Disconnect timeout (in seconds).
	 */
	private static final long DISCONNECTING_TIMEOUT_SEC = 10;

	/**
	 * Sources: GATT_CONN, GATT_DISCONN, SERVICES and MTU_RSP come from mBTLEGattCallback, POLL
	 * from mPoller, DISCOVERY_RESULT from mDiscoveryListener and STATE_ENTRY from gotoState.
	 * CONNECT, DISCONNECT, INTERRUPT and READ_RSSI come from the public request methods.
	 */
	public enum Event {
		GATT_CONN, GATT_DISCONN, POLL, CONNECT, DISCONNECT, INTERRUPT, READ_RSSI, STATE_ENTRY, SERVICES, MTU_RSP, DISCOVERY_RESULT
	}

	/**
	 * Holds the values shared between threads; each is read and written only while holding this
	 * object as the monitor.
	 */
	public class MustLock {
		/**
		 * Starts as State_NULL, which moves on CONNECT alone.
		 */
		State state = new State_NULL();

		/**
		 * Set by setCharChangeImminent and consumed by the next gattDisconnect, which reads it and
		 * resets it to false.
		 */
		boolean charChangeImminent = false;

		/**
		 * Copied and reset by each State_RECOVERING constructor, so an override lasts for at most
		 * one recovery.
		 */
		int recoveryTimeSec = RECOVERY_TIMEOUT_SEC;
	}

	/**
	 * Finalize
	 */
	@Override
	public void finalize() throws Throwable {
		logger.i("alloc-finalize");

		super.finalize();
	}

	/**
	 * Connect to the GATT server of the device.
	 * 
	 * @param context
	 * @param device
	 * @param callback
	 * @return the GATT, or null on failure
	 */
	private BluetoothGatt connectGatt(final Context context, final BluetoothDevice device,
			final BluetoothGattCallback callback) {
		// autoConnect is false for the platform connectGatt call. When the configuration enables
		// auto-connect, connect() is also called on the returned GATT. Any exception is logged and
		// turned into null, which State_CONNECTING reports as BTLE_CONNECT_GATT_FAILURE before
		// moving to recovery.
		try {
			final boolean autoConnect = false;

			final BluetoothGatt gatt = device.connectGatt(context, autoConnect, callback);
			final boolean ok = gatt != null;

			logger.ie(ok, "connectGatt device.connectGatt(autoConnect=false)", ToString.ok(ok));

			final boolean btleAutoConnect = mCfg.isBtleAutoConnect();

			logger.i("connectGatt autoConnect=" + btleAutoConnect);

			// A null GATT skips the extra connect() and is returned unchanged as null.
			if (gatt != null && ok && btleAutoConnect) {
				final boolean okConn = gatt.connect();
				logger.ie(okConn, "connectGatt gatt.connect()", ToString.ok(okConn));
			}

			return gatt;
		} catch (Exception e) {
			logger.e("connectGatt Exception", e);
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Tags built here must equal those built in mBTLEGattCallback for the same UUID, because
	 * BTLECmdQueue pairs a response with its command by this string. Read tags are built by
	 * queueRead and onCharRead.
	 */
	private static String createReadId(UUID uuid) {
		return "READ-" + uuid;
	}

	/**
	 * Tag for a characteristic value write; queueWrite and onCharWrite both build it from the
	 * characteristic UUID alone.
	 */
	private static String createWriteId(UUID uuid) {
		return "WRITE-" + uuid;
	}

	/**
	 * Tag for a descriptor write; queueSetNotif and onDescripWrite both build it from the
	 * characteristic and descriptor UUIDs.
	 */
	private static String createWriteId(UUID uuid, UUID descriptorUuid) {
		return "WRITE-" + uuid + "-" + descriptorUuid;
	}

	/**
	 * Close the GATT.
	 * 
	 * @param gatt
	 */
	private void gattClose(final BluetoothGatt gatt) {
		// Called on entry to State_RECOVERING and State_DISCONNECTED; exceptions are logged and
		// swallowed so that the state change still completes.
		try {
			logger.i(">> GATT close");
			gatt.close();
		} catch (Exception e) {
			logger.i("gattClose Exception", e);
			e.printStackTrace();
		}
	}

	/**
	 * Disconnect the GATT, refreshing its cache and toggling Bluetooth as configured.
	 * 
	 * @param gatt
	 */
	private void gattDisconnect(final BluetoothGatt gatt) {
		// A failing disconnect is logged, but the refresh and toggle steps below still run.
		try {
			logger.i(">> GATT disconnect");
			gatt.disconnect();
		} catch (Exception e) {
			logger.e("gattDisconnect Exception", e);
			e.printStackTrace();
		}

		boolean charChangeImminent;
		// Reading and clearing under the lock makes one setCharChangeImminent call count for
		// exactly one disconnect, whether that disconnect comes from State_DISCONNECTING or from
		// recovery.
		synchronized (mustLock) {
			charChangeImminent = mustLock.charChangeImminent;
			mustLock.charChangeImminent = false;
		}

		final BTLEGattCfg.BTLEGattCfgGattRefreshMode btleGattRefreshMode = mCfg.getBtleGattRefreshMode();
		logger.i("gattDisconnect btleGattRefreshMode", btleGattRefreshMode);
		// REFRESH_ON_DFU_IMMINENT_DISCONNECT refreshes only when the flag was set,
		// REFRESH_EVERY_DISCONNECT always refreshes, and any other mode does not refresh here.
		switch (btleGattRefreshMode) {
		case REFRESH_ON_DFU_IMMINENT_DISCONNECT:
			if (charChangeImminent) {
				gattRefresh(gatt);
			}
			break;
		case REFRESH_EVERY_DISCONNECT:
			gattRefresh(gatt);
			break;
		default:
			break;
		}

		// Toggling needs both the flag and the configuration switch; the refresh above does not
		// depend on this switch.
		if (charChangeImminent && mCfg.isBtleToggleOnCharChangeImminent()) {
			logger.i("gattDisconnect toggleOffOn");
			mBtleToggler.toggleOffOn(500);
		}
	}

	/**
	 * Refresh the GATT cache using the hidden refresh method.
	 * 
	 * @param gatt
	 * @return true if successful
	 */
	private boolean gattRefresh(final BluetoothGatt gatt) {
		// Looks up a public no-argument method named refresh on the GATT's runtime class and
		// invokes it, unboxing the Boolean it returns. A lookup or invocation that throws is
		// logged and gives false; callers in this class ignore the result.
		try {
			final Method localMethod = gatt.getClass().getMethod("refresh", new Class[0]);
			if (localMethod != null) {
				final Boolean localBoolean = (Boolean) localMethod.invoke(gatt, new Object[0]);
				final boolean ok = localBoolean.booleanValue();
				logger.ie(ok, ">> GATT refresh", ok ? "OK" : "FAILED");
				return ok;
			}
		} catch (Exception e) {
			logger.e("gattRefresh Exception", e);
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Transition to a specific state.
	 * 
	 * @param nextState
	 */
	private void gotoState(final State nextState) {
		// The new state is stored before its STATE_ENTRY runs. An entry handler that calls
		// gotoState again, such as State_CONNECTING after connectGatt returns null, therefore
		// replaces it, and that nested transition finishes before this call returns.
		synchronized (mustLock) {
			final State prevState = mustLock.state;
			mustLock.state = nextState;
			logger.i("gotoState", prevState, ">>", nextState);
		}

		logger.setPrefix(nextState + "");

		// Entering a state that is not connected removes this device's queued commands, so reads
		// and writes queued against an old GATT are not sent after reconnecting.
		if (!nextState.isConnected()) {
			final int clearedCmds = BTLECmdQueue.clearClient(mDevice);
			logger.i("gotoState", nextState, clearedCmds, "cmds removed from queue");
		}

		// Disconnected states stop the poll; every other state restarts it on each transition.
		if (nextState.isDisconnected()) {
			mPoller.stop();
		} else {
			mPoller.restart(false);
		}

		// Held in State_WAIT_CONNECT, State_CONNECTING, State_REQUEST_MTU,
		// State_DISCOVERING_SERVICES, State_CONNECTED and State_RECOVERING; released in
		// State_NULL, State_DISCONNECTING and State_DISCONNECTED.
		mWakeLock.acquire(mParent.getContext(), nextState.hasWakeLock());

		// Entry runs last, once the command queue, the poller and the wake lock already match the
		// new state.
		nextState.handleEvent(Event.STATE_ENTRY);
	}

	/**
	 * Handle a specific event.
	 *
	 * @param event
	 * @param objs
	 */
	private void handleEvent(final Event event, final Object... objs) {
		final SensorConnectionState oldCS;
		final SensorConnectionState newCS;

		// The state is read, handed the event and read again under one lock, so the two values
		// compared belong to the same event even when the handler changed the state. The Parent is
		// told only when the values differ, and outside the lock. For example, State_WAIT_CONNECT
		// to State_CONNECTING stays CONNECTING and reports nothing, while
		// State_DISCOVERING_SERVICES to State_CONNECTED reports CONNECTED.
		synchronized (mustLock) {
			oldCS = mustLock.state.getSensorConnectionState();
			mustLock.state.handleEvent(event, objs);
			newCS = mustLock.state.getSensorConnectionState();
			if (oldCS == newCS)
				return;
		}

		logger.d(">> Parent onDeviceConnectionStateChanged", newCS);
		mParent.onDeviceConnectionStateChanged(newCS);
	}

	/**
	 * Populate characteristics.
	 * 
	 * @param gatt
	 * @param chars
	 * @param logger
	 */
	private static void populateChars(BluetoothGatt gatt, Map<Type, BTLECharacteristic> chars, Logger logger) {
		// Rebuilds the map from the GATT's current service list. Keys are characteristic types, so
		// when two characteristics give the same type the later one in service order wins. A
		// characteristic that BTLECharacteristic.create turns into null is only logged. A null
		// service or characteristic list leaves the map empty.
		chars.clear();
		final List<BluetoothGattService> services = gatt.getServices();
		if (services != null) {
			for (BluetoothGattService service : services) {
				final List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();
				if (characteristics != null) {
					for (BluetoothGattCharacteristic characteristic : characteristics) {
						final BTLECharacteristic ch = BTLECharacteristic.create(characteristic);
						if (ch != null) {
							final int properties = ch.getRawCharacteristic1().getProperties();
							logger.v("CHAR", ch, BTLEStrings.gattCharacteristicProperties(properties));
							chars.put(ch.getType(), ch);
						} else {
							logger.v("CHAR unsupported characteristic", characteristic.getUuid());
						}
					}
				}
			}
		}
	}

	/**
	 * Start discovery (on the main thread).
	 */
	private void postStartDiscovery() {
		logger.v(">> Handler post in postStartDiscovery");
		// The Parent's startDiscovery is handed to the main-thread handler rather than run inside
		// the state handler that asks for it.
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				logger.v("<< Handler run in postStartDiscovery");
				DiscoveryResult result = mParent.startDiscovery(mDiscoveryListener);
				logger.v("postStartDiscovery", result);
			}
		});
	}

	/**
	 * Stop discovery (on the main thread).
	 */
	private void postStopDiscovery() {
		logger.v(">> Handler post in postStopDiscovery");
		// Called on entry to the connected, disconnecting and recovering states when pre-discovery
		// is on, and by mDiscoveryListener each time this device is seen.
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				logger.v("<< Handler run in postStopDiscovery");
				mParent.stopDiscovery(mDiscoveryListener);
			}
		});
	}

	/**
	 * Write the characteristic.
	 * 
	 * @param gatt
	 * @param characteristic
	 * @return true if successful
	 */
	private boolean writeCharacteristic(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
		// An exception from the platform write is logged and reported as false, which the write
		// command turns into SEND_FAIL.
		try {
			return gatt.writeCharacteristic(characteristic);
		} catch (Exception e) {
			logger.e("writeCharacteristic Exception", e);
		}
		return false;
	}

	/**
	 * Removes Packets of a specific tag type from the BTLECmdQueue.
	 * 
	 * @param tag
	 * @return the number of Cmds removed
	 */
	public int clearCmdsWithPacketType(final Packet.Type tag) {
		// Only this device's commands are considered.
		logger.i("clearCmdsWithPacketType", tag);
		return BTLECmdQueue.clearTag(mDevice, tag);
	}

	/**
	 * Request to connect.
	 */
	public void connect() {
		// State_NULL is the only state that acts on CONNECT; every other state logs it as
		// unexpected.
		logger.i("connect");
		handleEvent(Event.CONNECT);
	}

	/**
	 * Request to disconnect.
	 */
	public void disconnect() {
		logger.i("disconnect");
		// From State_WAIT_CONNECT or State_RECOVERING this goes straight to State_DISCONNECTED.
		// From the connecting, MTU, discovering or connected states it goes through
		// State_DISCONNECTING. In State_NULL it reaches the assertion.
		handleEvent(Event.DISCONNECT);
	}

	/**
	 * @return all characteristics discovered (empty if all characteristics have not been discovered).
	 */
	public Set<BTLECharacteristic.Type> getAll() {
		// Works on a copy from the state, so the returned key set does not follow later discovery.
		// States that hold no characteristics give an empty set.
		synchronized (mustLock) {
			return mustLock.state.copyChars().keySet();
		}
	}

	public BluetoothDevice getDevice() {
		return mDevice;
	}

	/**
	 * @return the Max Packet Size we can use.
	 */
	public int getMaxPacketSize() {
		// A configured size of 0 disables the large MTU and gives 20 bytes. Otherwise the result
		// is the smaller of the callback's size and the configured size; for example, 244 and 180
		// give 180.
		int btleLargeMtuPacketSize = mCfg.getBtleLargeMtuPacketSize();
		if (btleLargeMtuPacketSize == 0) {
			return 20;
		} else {
			return Math.min(mBTLEGattCallback.getMaxPacketSize(), btleLargeMtuPacketSize);
		}
	}

	/**
	 * @return a set of readable characteristics discovered (empty if all characteristics have not been discovered).
	 */
	public Set<BTLECharacteristic.Type> getReadableCharTypes() {
		synchronized (mustLock) {
			// copyChars returns a new map, so the removals below leave the state's own
			// characteristics untouched.
			Map<BTLECharacteristic.Type, BTLECharacteristic> map = mustLock.state.copyChars();

			// Auto magically remove characteristics from this collection that should never be read. 
			
			Iterator<Entry<Type, BTLECharacteristic>> iter = map.entrySet().iterator();
			while (iter.hasNext()) {
				if (!iter.next().getValue().supportsRead()) {
					iter.remove();
				}
			}

			// These types are dropped even when their properties allow reads.
			map.remove(Type.BOLT_CFG);
			map.remove(Type.BOLT_FILE);
			map.remove(Type.BOLT_FIT);
			map.remove(Type.BOLT_NOTIF);
			map.remove(Type.BOLT_SENSOR);
			map.remove(Type.BOLT_SHARE);
			map.remove(Type.BOLT_WIFI);
			map.remove(Type.BOLT_WORKOUT);
			map.remove(Type.HEARTRATE_BODY_SENSOR_LOCATION);
			map.remove(Type.CYC_SPEED_CADENCE_FEATURE);
			map.remove(Type.RUN_SPEED_CADENCE_FEATURE);
			map.remove(Type.GENERAL_PERIPHERAL_PREF_CONN_PARAMS);
			map.remove(Type.GENERAL_APPEARANCE);

			// Key set of the local copy, so it holds only readable types not listed above.
			return map.keySet();
		}
	}

	public SensorConnectionState getSensorConnectionState() {
		synchronized (mustLock) {
			return mustLock.state.getSensorConnectionState();
		}
	}

	/**
	 * Interrupt the GATT connection (causes recovery).
	 * 
	 * @param logMsg
	 */
	public void interrupt(String logMsg) {
		logger.i("interrupt ", logMsg);
		// recoveryTimeSec is set under the same lock that covers the INTERRUPT event. The
		// State_RECOVERING built while handling it therefore picks up the 2 second wait. The value
		// goes back to 6 after the event, also where no State_RECOVERING was built.
		synchronized (mustLock) {
			mustLock.recoveryTimeSec = RECOVERY_TIME_INTERRUPT_SEC;

			handleEvent(Event.INTERRUPT);

			mustLock.recoveryTimeSec = RECOVERY_TIMEOUT_SEC;
		}

	}

	public boolean isConnected() {
		synchronized (mustLock) {
			return mustLock.state.isConnected();
		}
	}

	/**
	 * @return true if a packet of type tag is in the queue
	 */
	public boolean isPacketTypeQueued(final Packet.Type tag) {
		// Looks only at this device's queued commands.
		return BTLECmdQueue.containsTag(mDevice, tag);
	}

	/**
	 * Request to read a specific characteristic.
	 * 
	 * @param charType
	 * @return
	 */
	public BTLEQueueResult queueRead(final Type charType) {
		final String log = charType.name();

		final BTLECharacteristic ch;
		synchronized (mustLock) {
			// Rejects the request early when the state offers no connected GATT. In
			// State_DISCOVERING_SERVICES that holds while its characteristic map is still empty.
			final BluetoothGatt gatt = mustLock.state.getConnectedGatt();
			if (gatt == null) {
				logger.i("queueRead no gatt", mustLock.state, log);
				return BTLEQueueResult.QUEUE_DISABLED;
			}

			// The characteristic is captured at queue time and reused when the command is sent.
			ch = mustLock.state.getChar(charType);
			if (ch == null) {
				logger.e("queueRead no char", log);
				return BTLEQueueResult.CHAR_NOT_FOUND;
			}
		}

		// onCharRead builds the same tag, so the read response completes this command.
		final String tag = createReadId(ch.getUuid());

		final Cmd cmd = new CmdQueue.Cmd(mDevice, tag, tag, null, 20000, 1) {

			@Override
			public CmdSendResult sendReq() {
				// The GATT is looked up again when the queue sends, because the state may have
				// changed since queueing. With no connected GATT the command returns
				// SEND_FAIL_DONE.
				final BluetoothGatt gatt;
				synchronized (mustLock) {
					gatt = mustLock.state.getConnectedGatt();
				}

				if (gatt == null) {
					return CmdSendResult.SEND_FAIL_DONE;
				}

				final boolean ok = gatt.readCharacteristic(ch.getRawCharacteristic1());
				if (!ok) {
					logger.e(">> GATT readCharacteristic FAILED", log);
					return CmdSendResult.SEND_FAIL;
				} else {
					logger.v(">> GATT readCharacteristic OK", log);
					return CmdSendResult.SENT_OK;
				}
			}

			@Override
			public void onCmdFail() {
				logger.e("<< GATT readCharacteristic FAILED", log);
				// The Parent hears of the failure with null data.
				mParent.onCharacteristicRead(charType, false, null);
			}

			@Override
			public void onCmdRspOk(Object obj) {
				// The response object is the byte array that onCharRead passes to the queue.
				final byte[] value = (byte[]) obj;
				logger.v("<< GATT readCharacteristic OK", log);
				mParent.onCharacteristicRead(charType, true, value);
			}

			@Override
			public String toString() {
				return log;
			}
		};

		// Reads go in through addP2; notification setup and RSSI reads use addP1, and writes
		// choose by packet type.
		BTLECmdQueue.addP2(cmd);

		return BTLEQueueResult.QUEUE_COMMAND_OK;
	}

	/**
	 * Request to perform an RSSI read.
	 * 
	 * @return true if command successfully queued
	 */
	public boolean queueReadRssi() {
		// Only State_CONNECTED acts on READ_RSSI, by queueing an RSSI command. True means the
		// event was dispatched, not that a value was read; the value arrives later through
		// onReadRemoteRssi.
		if (isConnected()) {
			handleEvent(Event.READ_RSSI);
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Request to enable/disable a registration type.
	 * 
	 * @param charType
	 * @param notifType
	 * @return
	 */
	public BTLEQueueResult queueSetNotif(final Type charType, final BTLECommandSetNotifType notifType) {
		final String log = notifType + "-" + charType;

		final BTLECharacteristic ch;
		final BTLEDescriptor desc;
		synchronized (mustLock) {
			final BluetoothGatt gatt = mustLock.state.getConnectedGatt();
			if (gatt == null) {
				logger.e("queueSetNotif no gatt", mustLock.state, log);
				return BTLEQueueResult.QUEUE_DISABLED;
			}

			ch = mustLock.state.getChar(charType);
			if (ch == null) {
				logger.e("queueSetNotif no char", log);
				return BTLEQueueResult.CHAR_NOT_FOUND;
			}

			// A characteristic without a Client Characteristic Configuration descriptor gives
			// CHAR_NOT_FOUND, the same result as a missing characteristic.
			desc = ch.getDescriptor(BTLEDescriptor.Type.CLIENT_CHARACTERISTIC_CONFIGURATION);
			if (desc == null) {
				logger.w("queueSetNotif CCCD not found", log);
				return BTLEQueueResult.CHAR_NOT_FOUND;
			}
		}

		// Same tag that onDescripWrite builds, so the descriptor write response completes this
		// command.
		final String tag = createWriteId(ch.getUuid(), desc.getUuid());

		final Cmd cmd = new CmdQueue.Cmd(mDevice, tag, null, null, 20000, 1) {

			@Override
			public CmdSendResult sendReq() {
				final BluetoothGatt gatt;
				synchronized (mustLock) {
					gatt = mustLock.state.getConnectedGatt();
				}

				if (gatt == null) {
					return CmdSendResult.SEND_FAIL_DONE;
				}

				final BluetoothGattDescriptor descriptor = desc.getRawDescriptor();

				final byte[] notif;
				// Maps the requested type to the platform's standard descriptor value for enabling
				// notifications, enabling indications or disabling both.
				switch (notifType) {
				case NOTIF:
					notif = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE;
					break;
				case INDIC:
					notif = BluetoothGattDescriptor.ENABLE_INDICATION_VALUE;
					break;
				case DISABLE:
					notif = BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE;
					break;
				default:
					notif = null;
					break;
				}

				// The local notification switch is set first; if that fails, the descriptor is not
				// written and the command fails.
				if (!gatt.setCharacteristicNotification(ch.getRawCharacteristic1(), notifType.isEnabled())) {
					logger.e(">> GATT setCharacteristicNotification FAILED", log);
					return CmdSendResult.SEND_FAIL;
				}

				if (!descriptor.setValue(notif)) {
					logger.e(">> GATT descriptor.setValue() FAILED");
					return CmdSendResult.SEND_FAIL;
				}

				// Write with response, then restore the previous write type
				final BluetoothGattCharacteristic characteristic = descriptor.getCharacteristic();
				final int writeType = characteristic.getWriteType();
				characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
				final boolean ok = gatt.writeDescriptor(descriptor);
				characteristic.setWriteType(writeType);

				if (!ok) {
					logger.e(">> GATT writeDescriptor FAILED", log);
					return CmdSendResult.SEND_FAIL;
				} else {
					logger.v(">> GATT writeDescriptor OK", log);
					return CmdSendResult.SENT_OK;
				}
			}

			@Override
			public void onCmdFail() {
				logger.e("<< GATT writeDescriptor FAILED");
				mParent.onSetNotifResult(charType, false);
			}

			@Override
			public void onCmdRspOk(Object obj) {
				logger.v("<< GATT writeDescriptor OK");
				mParent.onSetNotifResult(charType, true);
			}

			@Override
			public String toString() {
				return log;
			}
		};

		// Notification setup goes in through addP1.
		BTLECmdQueue.addP1(cmd);

		return BTLEQueueResult.QUEUE_COMMAND_OK;
	}

	/**
	 * Request to send a specific packet over BTLE in the specific GATT characteristic.
	 * 
	 * @param charType
	 * @param bytes
	 * @param packetType
	 * @param sfid
	 * @return
	 */
	public BTLEQueueResult queueWrite(final Type charType, final byte[] bytes, final Packet.Type packetType, final int sfid) {
		// Uses the enum's ordinal as the numeric code, so for a known type both public overloads
		// build the same command.
		return queueWrite(charType, bytes, packetType, packetType.ordinal(), sfid);
	}

	/**
	 * As queueWrite(Type, byte[], Packet.Type, int), for a packet type known by number (see
	 * Packet(int)).
	 */
	public BTLEQueueResult queueWrite(final Type charType, final byte[] bytes, final int packetTypeCode, final int sfid) {
		final Packet.Type[] types = Packet.Type.values();
		// A code outside 0 to values().length - 1, such as -1, gives a null type, and only the
		// number is used in the log and the command.
		final Packet.Type packetType = (packetTypeCode >= 0 && packetTypeCode < types.length) ? types[packetTypeCode] : null;
		return queueWrite(charType, bytes, packetType, packetTypeCode, sfid);
	}

	/**
	 * packetType is null for a packet type that has no constant; the queue then tags the command
	 * with packetTypeCode.
	 */
	private BTLEQueueResult queueWrite(final Type charType, final byte[] bytes, final Packet.Type packetType,
			final int packetTypeCode, final int sfid) {
		final String log = charType + "-" + (packetType != null ? packetType : packetTypeCode) + "-" + sfid;

		final BTLECharacteristic ch;
		synchronized (mustLock) {
			final BluetoothGatt gatt = mustLock.state.getConnectedGatt();
			if (gatt == null) {
				logger.e("queueWrite no gatt", mustLock.state, log);
				return BTLEQueueResult.QUEUE_DISABLED;
			}

			ch = mustLock.state.getChar(charType);
			if (ch == null) {
				logger.e("queueWrite no char", log);
				return BTLEQueueResult.CHAR_NOT_FOUND;
			}
		}

		final String tag = createWriteId(ch.getUuid());

		// Only file-data and stop-transfer packets lose priority one; every other type, including
		// an unknown code with a null type, keeps it.
		final boolean priority1 = packetType != Packet.Type.BFileDataPacket && packetType != Packet.Type.BFileStopTransfer;

		// The third argument packs code and sfid into one number: code 3 and sfid 7 give 30007.
		// The fourth argument is the enum constant, or the boxed code when the type is unknown.
		final Cmd cmd = new CmdQueue.Cmd(mDevice, tag, packetTypeCode * 10000 + sfid,
				packetType != null ? packetType : (Object) packetTypeCode, 20000, 1) {

			@Override
			public CmdSendResult sendReq() {
				final BluetoothGatt gatt;
				synchronized (mustLock) {
					gatt = mustLock.state.getConnectedGatt();
				}

				if (gatt == null) {
					return CmdSendResult.SEND_FAIL_DONE;
				}

				final BluetoothGattCharacteristic characteristic = ch.getRawCharacteristic1();

				// The write type is chosen from the properties at send time, and
				// write-with-response wins when both properties are present. With neither property
				// the error is logged, but the write is still tried with the write type left as it
				// was.
				final int properties = characteristic.getProperties();
				final String ack;
				if ((properties & BluetoothGattCharacteristic.PROPERTY_WRITE) > 0) {
					ack = "ack";
					characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT); // Wait for ACK
				} else if ((properties & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) > 0) {
					ack = "noack";
					characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE); // No wait
				} else {
					logger.e("sendWrite unknown write type", properties, BTLEStrings.gattCharacteristicProperties(properties), log);
					ack = "err";
				}

				// setValue failing ends the command before any GATT write is issued.
				final boolean valueOk = characteristic.setValue(bytes);
				if (!valueOk) {
					logger.e("sendWrite characteristic.setValue() FAILED", ack, log);
					return CmdSendResult.SEND_FAIL;
				}

				final boolean ok = writeCharacteristic(gatt, characteristic);
				if (!ok) {
					logger.e(">> GATT writeCharacteristic FAILED", ack, log);
					return CmdSendResult.SEND_FAIL;
				} else {
					logger.v(">> GATT writeCharacteristic OK", ack, log, Arrays.toString(bytes));
					return CmdSendResult.SENT_OK;
				}
			}

			@Override
			public void onCmdFail() {
				logger.e("<< GATT writeCharacteristic FAIL", log);
				mParent.onCharacteristicWrite(charType, false);
			}

			@Override
			public void onCmdRspOk(Object obj) {
				logger.v("<< GATT writeCharacteristic OK", log);
				mParent.onCharacteristicWrite(charType, true);
			}

			@Override
			public String toString() {
				return log;
			}
		};

		// priority1 picks the queue's priority, as in addP1 and addP2 above.
		BTLECmdQueue.add(priority1, cmd);

		return BTLEQueueResult.QUEUE_COMMAND_OK;
	}

	/**
	 * Request the large MTU.
	 */
	public void requestLargeMtu() {
		// A configured size of 0 means the large MTU is disabled. The request is only remembered
		// here; it is acted on at the next GATT connection.
		final int btleLargeMtuPacketSize = mCfg.getBtleLargeMtuPacketSize();
		if (btleLargeMtuPacketSize == 0) {
			logger.w("requestLargeMtu not supported");
			return; // Disabled
		}

		logger.i("requestLargeMtu", btleLargeMtuPacketSize);

		mRequestMtu.set(true);
	}

	/**
	 * Set a flag indicating the device's characteristics are likely to change after disconnecting (e.g. for a DFU). On the
	 * next disconnect the GATT cache may be refreshed and Bluetooth toggled, depending on the configuration.
	 * 
	 * @param reason
	 */
	public void setCharChangeImminent(final String reason) {
		logger.i("setCharChangeImminent", reason);
		// The flag stays set until the next gattDisconnect consumes it, whether that disconnect
		// comes from a requested disconnect or from recovery.
		synchronized (mustLock) {
			mustLock.charChangeImminent = true;
		}
	}

	/**
	 * Adds no members to Parent.
	 */
	public static interface Observer extends Parent {
	}

	/**
	 * Receives the results of this state machine. onDeviceConnectionStateChanged is called outside
	 * mustLock. onDeviceError is called from the State_RECOVERING constructor, and therefore while
	 * handleEvent holds the lock when a state handler builds it.
	 */
	public static interface Parent {
		/**
		 * Read by State_WAIT_CONNECT while it waits for pre-discovery to stop.
		 */
		boolean isDiscovering();

		/**
		 * Called when the overall device connection state changes.
		 * 
		 * @param state
		 */
		void onDeviceConnectionStateChanged(SensorConnectionState state);

		/**
		 * Called when an error occurs in the connection.
		 * 
		 * @param error
		 */
		void onDeviceError(SensorConnectionError error);

		/**
		 * Called when a read has been completed.
		 * 
		 * @param charType
		 * @param ok
		 * @param data
		 */
		void onCharacteristicRead(Type charType, boolean ok, byte[] data);

		/**
		 * Called when a write is complete.
		 * 
		 * @param charType
		 * @param ok
		 */
		void onCharacteristicWrite(Type charType, boolean ok);

		/**
		 * Called when an indication or notification has been received.
		 * 
		 * @param charType
		 * @param data
		 */
		void onCharacteristicChanged(Type charType, byte[] data);

		/**
		 * Called when the characteristics have been discovered and ready for use.
		 * 
		 * @param nChars
		 */
		void onCharacteristicsDiscovered(Set<BTLECharacteristic.Type> nChars);

		/**
		 * Called when read RSSI complete.
		 * 
		 * @param rssi
		 */
		void onReadRemoteRssi(int rssi);

		/*
		 * Start discovery with the given listener.
		 */
		DiscoveryResult startDiscovery(DiscoveryListener listener);

		/**
		 * May be called several times for one connection: once on entry to a later state and once
		 * for each matching discovery result.
		 */
		void stopDiscovery(DiscoveryListener listener);

		/**
		 * Called on every poll while connected.
		 * 
		 * @param connSeconds
		 */
		void onConnectedPoll(long connSeconds);

		/**
		 * Called when a register/deregister is complete.
		 * 
		 * @param charType
		 * @param ok
		 */
		void onSetNotifResult(Type charType, boolean ok);

		/**
		 * @return the Android context.
		 */
		Context getContext();
	}

	/**
	 * A new object is built for every transition, so its counters start at zero in each state.
	 */
	public abstract class State {
		/**
		 * Counted by iterateStateTime. mPoller ticks about once per second, so this approximates
		 * seconds in this state, which is what the *_SEC limits are compared with.
		 */
		int polls = 0;

		public abstract SensorConnectionState getSensorConnectionState();

		public final boolean isConnected() {
			return getSensorConnectionState().isConnected();
		}

		public final boolean isConnecting() {
			return getSensorConnectionState().isConnecting();
		}
		
		public final boolean isDisconnected() {
			return getSensorConnectionState().isDisconnected();
		}

		public abstract void handleEvent(final Event event, final Object... objs);

		/**
		 * Defaults for states that hold no GATT. With no characteristics and no connected GATT,
		 * the queue methods return QUEUE_DISABLED.
		 */
		public Map<Type, BTLECharacteristic> copyChars() {
			return new HashMap<>();
		}

		public BTLECharacteristic getChar(Type charType) {
			return null;
		}

		public abstract String toString();

		public BluetoothGatt getConnectedGatt() {
			return null;
		}

		public abstract boolean hasWakeLock();

		/**
		 * Pre-increment: the first POLL returns 1, so a limit of 10 is reached on the tenth poll.
		 */
		public long iterateStateTime() {
			return ++polls;
		}
	}

	/**
	 * State_NULL initial state.
	 */
	public class State_NULL extends State {

		@Override
		public void handleEvent(final Event event, final Object... objs) {
			switch (event) {
			// DISCOVERY_RESULT falls through to STATE_ENTRY's break, so both are ignored.
			case DISCOVERY_RESULT:

			case STATE_ENTRY:
				break;
			case POLL:
				iterateStateTime();
				break;
			case CONNECT:
				gotoState(new State_WAIT_CONNECT());
				break;
			// Every other event, DISCONNECT included, reaches the assertion.
			default:
				Logger.assert_("Unexpected event " + event + " in " + this);
				return;
			}
		}

		@Override
		public SensorConnectionState getSensorConnectionState() {
			return SensorConnectionState.DISCONNECTED;
		}

		@Override
		public String toString() {
			return "NULL";
		}

		@Override
		public boolean hasWakeLock() {
			return false;
		}

	}

	/**
	 * State_DISCONNECTED final state when GATT has been disconnected.
	 */
	public class State_DISCONNECTED extends State {
		/**
		 * GATT left over from the connection, or null. It is closed on entry and then cleared, so
		 * it is closed only once.
		 */
		BluetoothGatt deadGatt;

		public State_DISCONNECTED(BluetoothGatt deadGatt) {
			this.deadGatt = deadGatt;
		}

		/**
		 * No handler here calls gotoState, so this state is final for the instance.
		 */
		@Override
		public void handleEvent(final Event event, final Object... objs) {
			switch (event) {
			case DISCOVERY_RESULT:
				break;

			case DISCONNECT:
				break;

			case STATE_ENTRY:
				synchronized (CONNECT_QUEUE) {
					CONNECT_QUEUE.removeAll(mDevice);
				}

				if (deadGatt != null) {
					gattClose(deadGatt);
					deadGatt = null;
				}
				// Collection is requested after the GATT is closed, and the callback is stopped
				// last.
				System.gc();
				mBTLEGattCallback.stop();
				break;
			case CONNECT:
			case SERVICES:
			case MTU_RSP:
			case GATT_CONN:
			case GATT_DISCONN:
			case POLL:
			case READ_RSSI:
			case INTERRUPT:
				// Unexpected
				logger.e("Unexpected event", event, "in", this);
				return;
			default:
				Logger.assert_(event);
				break;
			}
		}

		@Override
		public SensorConnectionState getSensorConnectionState() {
			return SensorConnectionState.DISCONNECTED;
		}

		@Override
		public String toString() {
			return "DISCONNECTED";
		}

		@Override
		public boolean hasWakeLock() {
			return false;
		}

	}

	/**
	 * Waits, when configured, for pre-discovery, and then for this device's turn in CONNECT_QUEUE
	 * before connecting.
	 */
	public class State_WAIT_CONNECT extends State {

		/**
		 * Counts DISCOVERY_RESULT events, which mDiscoveryListener raises only for this device's
		 * address.
		 */
		int discoveryResults = 0;

		@Override
		public void handleEvent(final Event event, final Object... objs) {
			switch (event) {
			case DISCOVERY_RESULT:
				discoveryResults++;
				break;
			case STATE_ENTRY:
				synchronized (CONNECT_QUEUE) {
					// Removing before adding keeps one entry per device, placed at the tail, even
					// when the device is re-entering after recovery.
					CONNECT_QUEUE.removeAll(mDevice);
					CONNECT_QUEUE.add(mDevice);
				}

				final boolean btlePreDiscoveryRequired = mCfg.isBtlePreDiscoveryRequired();
				logger.i("handleEvent STATE_ENTRY btlePreDiscoveryRequired", btlePreDiscoveryRequired);
				if (btlePreDiscoveryRequired)
					postStartDiscovery(); // call startDiscovery on main thread

				break;
			case POLL: {
				// Counted before the Bluetooth check, so the waits below still run out while
				// Bluetooth is off.
				final long pollSeconds = iterateStateTime();

				final boolean bluetoothEnabled = BTLEChecker.isEnabled();

				// The state is kept while Bluetooth is off, and the check is repeated on the next
				// poll.
				if (!bluetoothEnabled) {
					// One or more of them have turned Bluetooth Off
					logger.e("handleEvent POLL Bluetooth not enabled");
					return;
				}

				if (mCfg.isBtlePreDiscoveryRequired()) {
					// Both waits end at 10 polls. For example, with no result yet, poll 4 returns
					// here; on poll 10 both checks pass even if discovery is still running.
					if (discoveryResults == 0 && pollSeconds < WAIT_FOR_DISCOVERY_RESULT_TIMEOUT_SEC) {
						logger.d("handleEvent waiting discovery result");
						return;
					}

					if (mParent.isDiscovering() && pollSeconds < WAIT_FOR_DISCOVERY_STOP_SEC) {
						logger.d("handleEvent waiting discovery to stop");
						return;
					}
				}

				synchronized (CONNECT_QUEUE) {
					final boolean okToConnect;
					// Only the head of the queue may proceed; any other device keeps waiting and
					// checks again on the next poll.
					final BluetoothDevice canConnectNext = CONNECT_QUEUE.getFirst();
					// An empty queue does not block the connection; it is only logged.
					if (canConnectNext == null) {
						logger.e("handleEvent POLL unexpected empty connect queue");
						okToConnect = true;
					} else if (canConnectNext.equals(mDevice)) {
						okToConnect = true;
					} else {
						okToConnect = false;
					}

					if (!okToConnect) {
						logger.w("handleEvent POLL cannot connect yet, waiting for", canConnectNext.getName(), "to connect");
						return;
					}
				}

				gotoState(new State_CONNECTING());
			}
				break;
			case DISCONNECT:
				// No GATT exists yet, so there is none to close.
				gotoState(new State_DISCONNECTED(null));
				return;
			case CONNECT:
			case SERVICES:
			case MTU_RSP:
			case READ_RSSI:
			case GATT_DISCONN:
			case GATT_CONN:
			case INTERRUPT:
				// Unexpected
				logger.e("Unexpected event", event, "in", this);
				return;
			default:
				Logger.assert_(event);
				return;
			}
		}

		@Override
		public SensorConnectionState getSensorConnectionState() {
			return SensorConnectionState.CONNECTING;
		}

		@Override
		public String toString() {
			return "WAIT_CONNECT";
		}

		@Override
		public boolean hasWakeLock() {
			return true;
		}

	}

	/**
	 * State_CONNECTING GATT connect issued. Waiting for connection result.
	 */
	public class State_CONNECTING extends State {
		/**
		 * Holds the GATT returned by connectGatt. It is null before entry and when connectGatt
		 * failed.
		 */
		final AtomicReference<BluetoothGatt> gattRef = new AtomicReference<>();

		@Override
		public void handleEvent(final Event event, final Object... objs) {
			switch (event) {
			case DISCOVERY_RESULT:
				break;

			case STATE_ENTRY: {
				final BluetoothGatt gatt;
				synchronized (gattRef) {
					gatt = connectGatt(mParent.getContext(), mDevice, mBTLEGattCallback);
					gattRef.set(gatt);
				}

				if (gatt == null) {
					// With no GATT there is nothing to disconnect, so recovery starts with null.
					gotoState(new State_RECOVERING(null, BTLE_CONNECT_GATT_FAILURE));
				}
			}
				break;

			case POLL: {
				// Bluetooth turning off during a connection reports BTLE_DISABLED and starts
				// recovery.
				if (!BTLEChecker.isEnabled()) {
					// One or more of them have turned Bluetooth Off
					logger.e("Bluetooth is off");
					gotoState(new State_RECOVERING(null, BTLE_DISABLED));
					return;
				}

				final long pollTime = iterateStateTime();

				// On the tenth poll the device leaves CONNECT_QUEUE, so another device may start
				// connecting while this one is still waiting.
				if (pollTime == WAIT_FOR_DISCOVERY_STOP_SEC) {
					// Release the connect lock
					synchronized (CONNECT_QUEUE) {
						logger.w("Releasing connect lock");
						CONNECT_QUEUE.removeAll(mDevice);
					}
				} else if (pollTime >= CONNECTING_TIMEOUT_SEC) {
					logger.e(this, "TIMEOUT");
					final BluetoothGatt gatt = gattRef.get();
					gotoState(new State_RECOVERING(gatt, BTLE_CONNECT_GATT_TIMEOUT));
					return;
				} else if (pollTime % 5 == 0) {
					logger.d("Still connecting...");
				}
			}
				break;
			case CONNECT:
			case SERVICES:
			case MTU_RSP:
			case READ_RSSI:
				// Unexpected
				logger.e("Unexpected event", event, "in", this);
				return;
			// Losing the link before it connects counts as a connect failure.
			case GATT_DISCONN: {
				final BluetoothGatt gatt;
				synchronized (gattRef) {
					gatt = gattRef.get();
				}
				gotoState(new State_RECOVERING(gatt, BTLE_CONNECT_GATT_FAILURE));
				return;
			}
			case GATT_CONN: {
				final BluetoothGatt gatt;
				synchronized (gattRef) {
					gatt = gattRef.get();
				}

				if (gatt == null) {
					logger.e("handleEvent", event, "unexpected gatt null");
					gotoState(new State_RECOVERING(null, BTLE_DISCOVER_SERVICES_FAILURE));
					return;
				}

				// A pending large MTU request is made before service discovery.
				final boolean requestMtu = mRequestMtu.get();
				if (requestMtu) {
					logger.i("handleEvent", event, "requesting mtu");
					gotoState(new State_REQUEST_MTU(gatt));
				} else {
					gotoState(new State_DISCOVERING_SERVICES(gatt));
				}
			}
				return;
			case DISCONNECT:
				// May be null when connectGatt failed; State_DISCONNECTING then skips the
				// disconnect.
				final BluetoothGatt gatt1 = gattRef.get();
				gotoState(new State_DISCONNECTING(gatt1));
				return;
			case INTERRUPT:
				final BluetoothGatt gatt2 = gattRef.get();
				gotoState(new State_RECOVERING(gatt2, BTLE_INTERUPTED));
				break;
			default:
				Logger.assert_(event);
				return;
			}
		}

		@Override
		public SensorConnectionState getSensorConnectionState() {
			return SensorConnectionState.CONNECTING;
		}

		@Override
		public String toString() {
			return "CONNECTING";
		}

		@Override
		public boolean hasWakeLock() {
			return true;
		}
	}

	/**
	 * State_REQUEST_MTU GATT has connected. Waiting for MTU.
	 */
	public class State_REQUEST_MTU extends State {

		final BluetoothGatt gatt;

		public State_REQUEST_MTU(BluetoothGatt gatt) {
			this.gatt = gatt;
		}

		@Override
		public void handleEvent(final Event event, final Object... objs) {
			switch (event) {
			case DISCOVERY_RESULT:
				break;

			case STATE_ENTRY: {
				// The answer comes back as MTU_RSP through onMaxPacketSizeChanged.
				final int mtu = 512;
				final boolean ok = gatt.requestMtu(mtu);
				if (ok) {
					logger.i(">> GATT requestMtu(" + mtu + ") OK");
				} else {
					logger.e(">> GATT requestMtu(" + mtu + ") FAIL");
					// A request that cannot be sent skips straight to service discovery.
					gotoState(new State_DISCOVERING_SERVICES(gatt));
				}
			}
				break;
			case POLL: {
				final long pollTime = iterateStateTime();

				// After 30 polls without an answer, discovery goes ahead at the current MTU.
				if (pollTime >= 30) {
					logger.e(this, "TIMEOUT");
					gotoState(new State_DISCOVERING_SERVICES(gatt)); // Continue anyway
					return;
				} else if (pollTime % 5 == 0) {
					logger.d("Still requesting mtu...");
				}
			}
				break;

			case MTU_RSP:
				// The response's status is not checked; any answer moves on to discovery.
				gotoState(new State_DISCOVERING_SERVICES(gatt));
				return;

			case GATT_DISCONN:
				gotoState(new State_RECOVERING(gatt, BTLE_CONNECTION_LOST));
				return;
			case DISCONNECT:
				gotoState(new State_DISCONNECTING(gatt));
				return;
			case INTERRUPT:
				gotoState(new State_RECOVERING(gatt, BTLE_INTERUPTED));
				return;
			case CONNECT:
			case GATT_CONN:
			case SERVICES:
			case READ_RSSI:
				// Unexpected
				logger.e("Unexpected event", event, "in", this);
				return;
			default:
				Logger.assert_(event);
				return;
			}
		}

		@Override
		public SensorConnectionState getSensorConnectionState() {
			return SensorConnectionState.CONNECTING;
		}

		@Override
		public String toString() {
			return "REQUEST_MTU";
		}

		@Override
		public boolean hasWakeLock() {
			return true;
		}

	}

	/**
	 * State_DISCOVERING GATT connection complete. Waiting for service discovery.
	 */
	public class State_DISCOVERING_SERVICES extends State {
		final BluetoothGatt gatt;
		/**
		 * Other threads read it through copyChars, getChar and getConnectedGatt, so every access
		 * locks the map itself.
		 */
		final Map<Type, BTLECharacteristic> chars = new EnumMap<>(Type.class);

		public State_DISCOVERING_SERVICES(BluetoothGatt gatt) {
			this.gatt = gatt;
		}

		@Override
		public void handleEvent(final Event event, final Object... objs) {
			switch (event) {
			case DISCOVERY_RESULT:
				break;

			case STATE_ENTRY: {
				// Tries the services the GATT already knows first. A non-empty result skips
				// discoverServices and moves straight to State_CONNECTED.
				synchronized (chars) {
					populateChars(gatt, chars, logger);
				}

				if (chars.size() > 0) {
					logger.d(">> Parent onCharacteristicsDiscovered (pre discovery characteristics found)");
					final EnumSet<Type> charEnumSet = EnumSet.copyOf(chars.keySet());
					mParent.onCharacteristicsDiscovered(charEnumSet);
					gotoState(new State_CONNECTED(gatt, chars));
				} else if (gatt.discoverServices()) {
					logger.i(">> GATT discoverServices() OK");
				} else {
					logger.e(">> GATT discoverServices() FAIL");
					gotoState(new State_RECOVERING(gatt, BTLE_DISCOVER_SERVICES_FAILURE));
				}
			}
				break;
			case POLL: {
				final long pollTime = iterateStateTime();

				if (pollTime >= DISCOVERY_TIMEOUT_SEC) {
					logger.e(this, "TIMEOUT");
					gotoState(new State_RECOVERING(gatt, BTLE_DISCOVER_SERVICES_TIMEOUT));
					return;
				} else if (pollTime % 5 == 0) {
					logger.d("Still discovering...");
				}
			}
				break;
			case SERVICES:
				// The Boolean that onServDiscovered passes as the first argument.
				final boolean ok = (Boolean) objs[0];
				if (ok) {
					synchronized (chars) {
						populateChars(gatt, chars, logger);
					}

					if (chars.size() > 0) {
						final EnumSet<Type> charEnumSet = EnumSet.copyOf(chars.keySet());
						logger.d(">> Parent onCharacteristicsDiscovered");
						mParent.onCharacteristicsDiscovered(charEnumSet);
					}
					// State_CONNECTED is entered even with an empty map; in that case the Parent
					// is not sent onCharacteristicsDiscovered.
					gotoState(new State_CONNECTED(gatt, chars));
				} else {
					gotoState(new State_RECOVERING(gatt, BTLE_DISCOVER_SERVICES_FAILURE));
				}

				return;
			case GATT_DISCONN:
				gotoState(new State_RECOVERING(gatt, BTLE_CONNECTION_LOST));
				return;
			case DISCONNECT:
				gotoState(new State_DISCONNECTING(gatt));
				return;
			case INTERRUPT:
				gotoState(new State_RECOVERING(gatt, BTLE_INTERUPTED));
				return;
			case CONNECT:
			case GATT_CONN:
			case MTU_RSP:
			case READ_RSSI:
				// Unexpected
				logger.e("Unexpected event", event, "in", this);
				return;
			default:
				Logger.assert_(event);
				return;
			}
		}

		@Override
		public SensorConnectionState getSensorConnectionState() {
			return SensorConnectionState.CONNECTING;
		}

		@Override
		public Map<Type, BTLECharacteristic> copyChars() {
			synchronized (chars) {
				if (chars.isEmpty()) {
					return new EnumMap<>(BTLECharacteristic.Type.class);
				} else {
					return new EnumMap<>(chars);
				}
			}
		}

		@Override
		public BTLECharacteristic getChar(Type charType) {
			synchronized (chars) {
				return chars.get(charType);
			}
		}

		@Override
		public String toString() {
			return "DISCOVERING";
		}

		@Override
		public boolean hasWakeLock() {
			return true;
		}

		@Override
		public BluetoothGatt getConnectedGatt() {
			synchronized (chars) {
				// Returns null until characteristics are known, so the queue methods refuse
				// commands during discovery.
				return chars.isEmpty() ? null : gatt;
			}
		}

	}

	/**
	 * State_CONNECTED GATT connected and characteristics discovered.
	 */
	public class State_CONNECTED extends State {
		final BluetoothGatt gatt;
		final Map<Type, BTLECharacteristic> chars;

		public State_CONNECTED(BluetoothGatt gatt, Map<Type, BTLECharacteristic> chars) {
			this.gatt = gatt;
			// A read-only view of the map passed in, which is the map filled during discovery.
			this.chars = Collections.unmodifiableMap(chars);
		}

		@Override
		public void handleEvent(final Event event, final Object... objs) {
			switch (event) {
			case DISCOVERY_RESULT:
				break;

			case STATE_ENTRY: {
				synchronized (CONNECT_QUEUE) {
					CONNECT_QUEUE.removeAll(mDevice);
				}

				if (mCfg.isBtlePreDiscoveryRequired()) {
					logger.i("handleEvent STATE_ENTRY stopDiscovery");
					postStopDiscovery(); // call stopDiscovery on main thread
				}
			}
				break;
			case POLL:
				final long pollTime = iterateStateTime();
				// The Parent receives the number of polls since this state was entered.
				mParent.onConnectedPoll(pollTime);
				// A separate counter that logs once every 60 polls.
				if (++pollCount % 60 == 0)
					logger.d("handleEvent connected for", pollCount, "sec");
				break;

			case READ_RSSI: {
				// The "RSSI" tag matches the one onRssiRead uses. The command keeps this state's
				// GATT rather than looking it up again when sent.
				BTLECmdQueue.addP1(new Cmd(mDevice, "RSSI", null, null, 20000, 1) {

					@Override
					public CmdSendResult sendReq() {
						final boolean ok = gatt.readRemoteRssi();
						logger.ve(ok, ">> GATT readRemoteRssi", ToString.ok(ok));
						return ok ? CmdSendResult.SENT_OK : CmdSendResult.SEND_FAIL;
					}

					@Override
					public void onCmdFail() {
						logger.e("<< GATT readRemoteRssi FAILED");
					}

					@Override
					public void onCmdRspOk(Object obj) {
						// The boxed value that onRssiRead passes to the queue.
						final Integer rssi = (Integer) obj;
						logger.v("<< GATT readRemoteRssi OK", rssi);
						mParent.onReadRemoteRssi(rssi);
					}
				});

			}
				break;

			case GATT_DISCONN:
				gotoState(new State_RECOVERING(gatt, BTLE_CONNECTION_LOST));
				return;
			case DISCONNECT:
				gotoState(new State_DISCONNECTING(gatt));
				return;
			case INTERRUPT:
				gotoState(new State_RECOVERING(gatt, BTLE_INTERUPTED));
				return;
			case CONNECT:
			case GATT_CONN:
			case SERVICES:
			case MTU_RSP:
				// Unexpected
				logger.e("Unexpected event", event, "in", this);
				return;
			default:
				Logger.assert_(event);
				return;
			}
		}

		@Override
		public SensorConnectionState getSensorConnectionState() {
			return SensorConnectionState.CONNECTED;
		}

		@Override
		public Map<Type, BTLECharacteristic> copyChars() {
			if (chars.isEmpty()) {
				return new EnumMap<>(BTLECharacteristic.Type.class);
			} else {
				return new EnumMap<>(chars);
			}
		}

		@Override
		public BTLECharacteristic getChar(Type charType) {
			return chars.get(charType);
		}

		@Override
		public String toString() {
			return "CONNECTED";
		}

		long pollCount = 0;

		@Override
		public boolean hasWakeLock() {
			return true;
		}

		@Override
		public BluetoothGatt getConnectedGatt() {
			return gatt;
		}

	}

	/**
	 * State_DISCONNECTING GATT disconnect issued. Waiting for connection result.
	 */
	public class State_DISCONNECTING extends State {
		final BluetoothGatt gatt;

		public State_DISCONNECTING(BluetoothGatt gatt) {
			this.gatt = gatt;
		}

		@Override
		public void handleEvent(final Event event, final Object... objs) {
			switch (event) {
			case DISCOVERY_RESULT:
				break;

			case STATE_ENTRY: {
				// The device leaves CONNECT_QUEUE here too, so another device waiting to connect
				// is not held up.
				synchronized (CONNECT_QUEUE) {
					CONNECT_QUEUE.removeAll(mDevice);
				}

				if (gatt != null) {
					// gattDisconnect also consumes the char-change flag, which can refresh the
					// GATT cache or toggle Bluetooth.
					gattDisconnect(gatt);
				}

				if (mCfg.isBtlePreDiscoveryRequired()) {
					logger.i("handleEvent STATE_ENTRY stopDiscovery");
					postStopDiscovery(); // call stopDiscovery on main thread
				}

			}
				break;
			case POLL: {
				final long pollTime = iterateStateTime();
				// After 10 polls without GATT_DISCONN, State_DISCONNECTED is entered anyway, still
				// receiving the GATT so that it is closed.
				if (pollTime >= DISCONNECTING_TIMEOUT_SEC) {
					logger.e(this, "TIMEOUT");
					gotoState(new State_DISCONNECTED(gatt));
					return;
				} else if (pollTime % 5 == 0) {
					logger.d("Still disconnecting...");
				}
			}
				break;
			case GATT_DISCONN:
				gotoState(new State_DISCONNECTED(gatt));
				return;

			case CONNECT:
			case GATT_CONN:
			case SERVICES:
			case MTU_RSP:
			case INTERRUPT:
			case READ_RSSI:
				// Unexpected
				logger.e("Unexpected event", event, "in", this);
				return;
			case DISCONNECT:
				// A repeated disconnect request while already disconnecting has no effect.
				return; // Ignore
			default:
				Logger.assert_(event);
				return;
			}
		}

		@Override
		public SensorConnectionState getSensorConnectionState() {
			return SensorConnectionState.DISCONNECTING;
		}

		@Override
		public String toString() {
			return "DISCONNECTING";
		}

		@Override
		public boolean hasWakeLock() {
			return false;
		}

	}

	/**
	 * State_RECOVERING Recovering from a disconnection.
	 */
	public class State_RECOVERING extends State {
		final BluetoothGatt deadGatt;
		final int recoveryTimeSec;

		public State_RECOVERING(BluetoothGatt deadGatt, SensorConnectionError connectionError) {
			this.deadGatt = deadGatt;

			// Takes the wait that interrupt may have set and restores the default, so later
			// recoveries wait the full time.
			synchronized (mustLock) {
				recoveryTimeSec = mustLock.recoveryTimeSec;
				mustLock.recoveryTimeSec = RECOVERY_TIMEOUT_SEC;
			}

			// The error is reported from the constructor, before the transition; in the shown
			// flows this comes before any onDeviceConnectionStateChanged for the same event.
			mParent.onDeviceError(connectionError);
		}

		@Override
		public void handleEvent(final Event event, final Object... objs) {
			switch (event) {
			case DISCOVERY_RESULT:
				break;

			case STATE_ENTRY:
				synchronized (CONNECT_QUEUE) {
					CONNECT_QUEUE.removeAll(mDevice);
				}

				if (deadGatt != null) {
					// The old GATT is disconnected first, which also applies the refresh and
					// toggle rules, and then closed.
					gattDisconnect(deadGatt);
					gattClose(deadGatt);
				}

				if (mCfg.isBtlePreDiscoveryRequired()) {
					logger.i("handleEvent STATE_ENTRY stopDiscovery");
					postStopDiscovery(); // call stopDiscovery on main thread
				}

				break;
			case POLL: {
				final long pollTime = iterateStateTime();
				// With the default, State_WAIT_CONNECT follows on the sixth poll; after an
				// interrupt, on the second. The device therefore retries by itself until asked to
				// disconnect.
				if (pollTime >= recoveryTimeSec) {
					logger.i("RECOVERY COMPLETE");
					gotoState(new State_WAIT_CONNECT());
					return;
				}
			}
				break;

			// A late link loss or a repeated interrupt during recovery is ignored.
			case GATT_DISCONN:
			case INTERRUPT:
				break;
			case DISCONNECT:
				// Any old GATT was already closed on entry, so none is passed on.
				gotoState(new State_DISCONNECTED(null));
				return;

			case CONNECT:
			case GATT_CONN:
			case SERVICES:
			case MTU_RSP:
			case READ_RSSI:
				// Unexpected
				logger.e("Unexpected event", event, "in", this);
				return;
			default:
				Logger.assert_(event);
				return;
			}
		}

		@Override
		public SensorConnectionState getSensorConnectionState() {
			return SensorConnectionState.CONNECTING;
		}

		@Override
		public String toString() {
			return "RECOVERING";
		}

		@Override
		public boolean hasWakeLock() {
			return true;
		}

	}

	/**
	 * Turns platform GATT callbacks into events for the state machine or into responses for
	 * BTLECmdQueue.
	 */
	private final BTLEGattCallback mBTLEGattCallback = new BTLEGattCallback() {

		@Override
		public int getBtleConnectionEventDelayMs() {
			return mCfg.getBtleConnectionEventDelayMs();
		}

		@Override
		public void onConnectionStateChanged(int gattStatus, int newState) {
			// The status is only logged; the event depends on newState alone, and other states
			// raise nothing.
			final boolean gattStatusOk = gattStatus == BluetoothGatt.GATT_SUCCESS;
			logger.ie(gattStatusOk, "<< GATT onConnectionStateChanged", BTLEStrings.gattStatus(gattStatus),
					BTLEStrings.gattConnectionState(newState));

			if (newState == BluetoothGatt.STATE_CONNECTED) {
				handleEvent(Event.GATT_CONN);
			} else if (newState == BluetoothGatt.STATE_DISCONNECTED) {
				handleEvent(Event.GATT_DISCONN);
			}

			// Possible newState of BluetoothProfile::STATE_CONNECTED=2 or BluetoothProfile::STATE_DISCONNECTED=0
		}

		@Override
		public void onServDiscovered(int gattStatus) {
			final boolean gattStatusOk = gattStatus == BluetoothGatt.GATT_SUCCESS;
			logger.de(gattStatusOk, "<< GATT onServDiscovered", BTLEStrings.gattStatus(gattStatus));
			// The success flag becomes the first event argument, read by
			// State_DISCOVERING_SERVICES.
			handleEvent(Event.SERVICES, gattStatusOk);
		}

		@Override
		public void onCharChanged(UUID charUuid, byte[] data) {
			// Notifications are mapped to a type from the UUID; an unknown UUID is logged and
			// dropped.
			final Type charType = Type.fromUuid(charUuid);
			if (charType == null) {
				logger.e("onCharChanged unrecognized characteristic", charUuid);
			} else {
				mParent.onCharacteristicChanged(charType, data);
			}
		}

		@Override
		public void onCharWrite(UUID charUuid, int gattStatus) {
			final boolean gattStatusOk = gattStatus == BluetoothGatt.GATT_SUCCESS;
			final String tag = createWriteId(charUuid);
			// A successful or failed status completes the queued write command with the matching
			// tag.
			BTLECmdQueue.onCmdRsp(mDevice, tag, gattStatusOk);
		}

		@Override
		public void onCharRead(UUID charUuid, int gattStatus, byte[] data) {
			final boolean gattStatusOk = gattStatus == BluetoothGatt.GATT_SUCCESS;
			final String tag = createReadId(charUuid);
			BTLECmdQueue.onCmdRsp(mDevice, tag, gattStatusOk, data);
		}

		@Override
		public void onDescripWrite(UUID charUuid, UUID descriptorUuid, int gattStatus) {
			final boolean gattStatusOk = gattStatus == BluetoothGatt.GATT_SUCCESS;
			final String tag = createWriteId(charUuid, descriptorUuid);
			BTLECmdQueue.onCmdRsp(mDevice, tag, gattStatusOk);
		}

		@Override
		public void onRssiRead(int rssi, int gattStatus) {
			final boolean gattStatusOk = gattStatus == BluetoothGatt.GATT_SUCCESS;
			BTLECmdQueue.onCmdRsp(mDevice, "RSSI", gattStatusOk, rssi);
		}

		@Override
		public void onMaxPacketSizeChanged(int mtu, int gattStatus) {
			final boolean gattStatusOk = gattStatus == BluetoothGatt.GATT_SUCCESS;
			logger.ie(gattStatusOk, "<< GATT onMaxPacketSizeChanged", BTLEStrings.gattStatus(gattStatus), mtu);
			// MTU_RSP is raised whatever the status; the MTU value is only logged here.
			handleEvent(Event.MTU_RSP);
		}

	};

	/**
	 * Raises DISCOVERY_RESULT when this device is seen or its signal strength changes, so that
	 * State_WAIT_CONNECT can stop waiting for pre-discovery.
	 */
	private final DiscoveryListener mDiscoveryListener = new DiscoveryListener() {

		@Override
		public void onDeviceDiscovered(ConnectionParams connectionParams) {
			handleDiscoveryResult(connectionParams);
		}

		// A lost device has no effect on the state machine.
		@Override
		public void onDiscoveredDeviceLost(ConnectionParams connectionParams) {
		}

		@Override
		public void onDiscoveredDeviceRssiChanged(ConnectionParams connectionParams, int rssi) {
			handleDiscoveryResult(connectionParams);
		}

		private void handleDiscoveryResult(ConnectionParams connectionParams) {
			// Results for other kinds of connection are ignored.
			if (!(connectionParams instanceof BTLEConnectionParams))
				return;

			final String address = ((BTLEConnectionParams) connectionParams).getBluetoothDevice().getAddress();
			// Matching is by address. The first match also stops discovery, since the device has
			// been found.
			if (address != null && address.equals(mDevice.getAddress())) {
				postStopDiscovery(); // call stopDiscovery on main thread
				handleEvent(Event.DISCOVERY_RESULT);
			}
		}

		@Override
		public String toString() {
			return "DiscoveryListener [" + logger.getTag() + "]";
		}

	};

	/**
	 * Raises POLL on the main thread, with the 1000 setting that the per-second limits above
	 * assume.
	 */
	private final RunPoller mPoller = RunPoller.main(1000, "BTLEGattSM-poll", new Runnable() {
		@Override
		public void run() {
			handleEvent(Event.POLL);
			// After each poll the poller stops itself if the state turned out to be disconnected.
			synchronized (mustLock) {
				if (mustLock.state.isDisconnected()) {
					logger.e("run unexpected poll");
					mPoller.stop();
				}
			}
		}
	});

	/**
	 * The serial number names the logger, the wake lock and the toggler. The state starts as
	 * State_NULL, and nothing runs until connect is called.
	 */
	public BTLEGattSM(Parent parent, BTLEGattCfg cfg, BluetoothDevice device, String serialNumber) {
		this.mDevice = device;
		this.mParent = parent;
		this.mCfg = cfg;

		this.mWakeLock = new PowerPartialWakeLock(serialNumber);
		this.logger = new Logger("BTLEGattSM-" + serialNumber);
		this.mBtleToggler = new BTLEToggler(parent.getContext(), 2000, serialNumber);

		logger.i("alloc-construct");
	}
}
