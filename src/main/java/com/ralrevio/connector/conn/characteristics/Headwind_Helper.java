/*
 * Keeps a locked cache of a Headwind fan's speed, mode and six-value configuration, and reports
 * every change to registered listeners. Command methods encode a request and hand it to
 * executeWriteCommand along with the expected response type. The device's replies and unsolicited
 * events come back through processPacket, which updates the cache under mustLock and notifies
 * listeners with a state code. On connect the configuration is requested straight away, because
 * sendSetConfiguration refuses to send until that cache is filled.
 */
package com.ralrevio.connector.conn.characteristics;

import com.ralrevio.common.log.Log;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.Headwind;
import com.ralrevio.connector.conn.devices.btle.BTLECharacteristic;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.hcp.HCPE_FanSpeedPacket;
import com.ralrevio.connector.packets.hcp.HCPE_ModePacket;
import com.ralrevio.connector.packets.hcp.HCPR_GetConfigPacket;
import com.ralrevio.connector.packets.hcp.HCPR_GetFanSpeedPacket;
import com.ralrevio.connector.packets.hcp.HCPR_GetModePacket;
import com.ralrevio.connector.packets.hcp.HCPR_ResetConfigPacket;
import com.ralrevio.connector.packets.hcp.HCPR_SetConfigPacket;
import com.ralrevio.connector.packets.hcp.HCPR_SetFanSpeedPacket;
import com.ralrevio.connector.packets.hcp.HCPR_SetModePacket;

import java.util.concurrent.CopyOnWriteArraySet;

public class Headwind_Helper extends ControlPointHelper implements Headwind {

	private static final String TAG = "Headwind_Helper";

	public Headwind_Helper(Observer observer) {
		// Binds this helper to the Headwind control point characteristic, so the packets it
		// receives are the ones switched on in processPacket.
		super(observer, BTLECharacteristic.Type.WAHOO_HEADWIND_CONTROL_POINT);
	}

	// /////////////////////////////////////////////////////////////////////////////////////
	// Listener
	// /////////////////////////////////////////////////////////////////////////////////////

	private final CopyOnWriteArraySet<Headwind.Listener> mListeners = new CopyOnWriteArraySet<Headwind.Listener>();

	@Override
	public void addListener(Headwind.Listener listener) {
		// The set ignores a listener that is already registered. Copy-on-write iteration lets the
		// notify loops run while listeners are added or removed on other threads.
		mListeners.add(listener);
	}

	@Override
	public void removeListener(Headwind.Listener listener) {
		mListeners.remove(listener);
	}

	@Override
	public void clearListeners() {
		mListeners.clear();
	}

	// /////////////////////////////////////////////////////////////////////////////////////
	// CHECKERS
	// /////////////////////////////////////////////////////////////////////////////////////

	@Override
	public Double getFanSpeedPercent() {
		// Each getter returns the cached value under the lock. The value is null until a
		// successful response or event has arrived, and for the configuration fields also after a
		// successful reset.
		synchronized (mustLock) {
			return mustLock.fanSpeedPercent;
		}
	}

	@Override
	public Integer getMode() {
		synchronized (mustLock) {
			return mustLock.mode;
		}
	}

	@Override
	public Integer getHrCeiling1() {
		synchronized (mustLock) {
			return mustLock.hrCeiling1;
		}
	}

	@Override
	public Integer getHrCeiling2() {
		synchronized (mustLock) {
			return mustLock.hrCeiling2;
		}
	}

	@Override
	public Integer getHrCeiling3() {
		synchronized (mustLock) {
			return mustLock.hrCeiling3;
		}
	}

	@Override
	public Integer getHrCeiling4() {
		synchronized (mustLock) {
			return mustLock.hrCeiling4;
		}
	}

	@Override
	public Integer getFanSpeedMin() {
		synchronized (mustLock) {
			return mustLock.fanSpeedMin;
		}
	}

	@Override
	public Integer getFanSpeedMax() {
		synchronized (mustLock) {
			return mustLock.fanSpeedMax;
		}
	}

	// /////////////////////////////////////////////////////////////////////////////////////
	// NOTIFIERS
	// /////////////////////////////////////////////////////////////////////////////////////

	public void notifyFanSpeedPercent(int sensorState, Double fanSpeedPercent) {
		// Listeners are called on the caller's thread. Every call from processPacket holds
		// mustLock, so listener code runs while the lock is held.
		Log.v(TAG, "notifyFanSpeedPercent", sensorState, fanSpeedPercent);
		for (Headwind.Listener listener : mListeners) {
			listener.onFanSpeedPercent(sensorState, fanSpeedPercent);
		}
	}

	public void notifyMode(int sensorState, Integer mode) {
		Log.v(TAG, "notifyMode", sensorState, mode);
		for (Headwind.Listener listener : mListeners) {
			listener.onMode(sensorState, mode);
		}
	}

	public void notifyConfiguration(int sensorState, Integer hrCeiling1, Integer hrCeiling2, Integer hrCeiling3, Integer hrCeiling4,
			Integer fanSpeedMin, Integer fanSpeedMax) {
		Log.v(TAG, "notifyConfiguration", sensorState, "[" + hrCeiling1 + ", " + hrCeiling2 + ", " + hrCeiling3 + ", " + hrCeiling4 + ", " + fanSpeedMin + ", " + fanSpeedMax + "]");
		for (Headwind.Listener listener : mListeners) {
			listener.onConfiguration(sensorState, hrCeiling1, hrCeiling2, hrCeiling3, hrCeiling4, fanSpeedMin, fanSpeedMax);
		}
	}

	public void notifyResetConfiguration(boolean success) {
		Log.v(TAG, "notifyResetConfiguration");
		for (Headwind.Listener listener : mListeners) {
			listener.onConfigurationReset(success);
		}
	}

	// /////////////////////////////////////////////////////////////////////////////////////
	// OVERRIDES
	// /////////////////////////////////////////////////////////////////////////////////////

	// Reported states: 0 = device event, 1/2 = set succeeded/failed, 3/4 = get succeeded/failed
	@Override
	public void processPacket(Packet packet) {
		// Packet types not listed here fall to the default and are ignored, leaving the cache
		// untouched.
		switch (packet.getType()) {
		case HCPR_SetFanSpeedPacket: {
			synchronized (mustLock) {
				final HCPR_SetFanSpeedPacket pkt = (HCPR_SetFanSpeedPacket) packet;
				final boolean success = pkt.success();
				if (success) {
					mustLock.fanSpeedPercent = pkt.getFanSpeedPercent();
				}
				// On failure the previous cached value is reported with state 2, which is null if
				// nothing has been cached yet.
				notifyFanSpeedPercent(success ? 1 : 2, mustLock.fanSpeedPercent);
			}
			break;
		}

		case HCPR_GetFanSpeedPacket: {
			synchronized (mustLock) {
				final HCPR_GetFanSpeedPacket pkt = (HCPR_GetFanSpeedPacket) packet;
				final boolean success = pkt.success();
				if (success) {
					mustLock.fanSpeedPercent = pkt.getFanSpeedPercent();
				}
				notifyFanSpeedPercent(success ? 3 : 4, mustLock.fanSpeedPercent);
			}
			break;
		}

		case HCPE_FanSpeedPacket: {
			synchronized (mustLock) {
				final HCPE_FanSpeedPacket pkt = (HCPE_FanSpeedPacket) packet;
				// Device events carry no success flag, so the reported speed always overwrites the
				// cache.
				mustLock.fanSpeedPercent = pkt.getFanSpeedPercent();
				notifyFanSpeedPercent(0, mustLock.fanSpeedPercent);
			}
			break;
		}

		case HCPR_SetModePacket: {
			synchronized (mustLock) {
				final HCPR_SetModePacket pkt = (HCPR_SetModePacket) packet;
				final boolean success = pkt.success();
				if (success) {
					mustLock.mode = pkt.getMode();
				}
				// As with fan speed, a failed set keeps the old mode and reports it with state 2.
				notifyMode(success ? 1 : 2, mustLock.mode);
			}
			break;
		}

		case HCPR_GetModePacket: {
			synchronized (mustLock) {
				final HCPR_GetModePacket pkt = (HCPR_GetModePacket) packet;
				final boolean success = pkt.success();
				if (success) {
					mustLock.mode = pkt.getMode();
				}
				notifyMode(success ? 3 : 4, mustLock.mode);
			}
			break;
		}

		case HCPE_ModePacket: {
			synchronized (mustLock) {
				final HCPE_ModePacket pkt = (HCPE_ModePacket) packet;
				mustLock.mode = pkt.getMode();
				notifyMode(0, mustLock.mode);
			}
			break;
		}

		case HCPR_GetConfigPacket: {
			synchronized (mustLock) {
				final HCPR_GetConfigPacket pkt = (HCPR_GetConfigPacket) packet;
				final boolean success = pkt.success();
				// All six configuration fields are written together. A null hrCeiling1 therefore
				// means no get or set has succeeded since the last reset, and sendSetConfiguration
				// relies on that.
				if (success) {
					mustLock.hrCeiling1 = pkt.getHrCeiling1();
					mustLock.hrCeiling2 = pkt.getHrCeiling2();
					mustLock.hrCeiling3 = pkt.getHrCeiling3();
					mustLock.hrCeiling4 = pkt.getHrCeiling4();
					mustLock.fanSpeedMin = pkt.getFanSpeedMin();
					mustLock.fanSpeedMax = pkt.getFanSpeedMax();
				}
				notifyConfiguration(success ? 3 : 4, mustLock.hrCeiling1, mustLock.hrCeiling2, mustLock.hrCeiling3, mustLock.hrCeiling4, mustLock.fanSpeedMin,
						mustLock.fanSpeedMax);
			}
			break;
		}

		case HCPR_SetConfigPacket: {
			synchronized (mustLock) {
				final HCPR_SetConfigPacket pkt = (HCPR_SetConfigPacket) packet;
				final boolean success = pkt.success();
				if (success) {
					mustLock.hrCeiling1 = pkt.getHrCeiling1();
					mustLock.hrCeiling2 = pkt.getHrCeiling2();
					mustLock.hrCeiling3 = pkt.getHrCeiling3();
					mustLock.hrCeiling4 = pkt.getHrCeiling4();
					mustLock.fanSpeedMin = pkt.getFanSpeedMin();
					mustLock.fanSpeedMax = pkt.getFanSpeedMax();
				}
				// A set response reports state 1 or 2, while a get response reports 3 or 4.
				notifyConfiguration(success ? 1 : 2, mustLock.hrCeiling1, mustLock.hrCeiling2, mustLock.hrCeiling3, mustLock.hrCeiling4, mustLock.fanSpeedMin,
						mustLock.fanSpeedMax);
			}
			break;
		}

		case HCPR_ResetConfigPacket: {
			// A successful reset clears the cached configuration, so it is read again before the
			// next set. Listeners learn only whether the reset succeeded.
			synchronized (mustLock) {
				final HCPR_ResetConfigPacket pkt = (HCPR_ResetConfigPacket) packet;
				final boolean success = pkt.success();
				if (success) {
					mustLock.hrCeiling1 = null;
					mustLock.hrCeiling2 = null;
					mustLock.hrCeiling3 = null;
					mustLock.hrCeiling4 = null;
					mustLock.fanSpeedMin = null;
					mustLock.fanSpeedMax = null;
				}
				// The cleared values are not passed on, so a listener that needs the configuration
				// must request it again.
				notifyResetConfiguration(success);
			}
			break;
		}

		default:
			break;
		}
	}

	@Override
	public void onDeviceConnected() {
		super.onDeviceConnected();
		// The base connect handling runs first, then the capability is registered, then the
		// configuration is read so the cache is filled before any partial set.
		registerCapability(Capability.CapabilityType.Headwind);
		sendGetConfiguration();
	}

	// /////////////////////////////////////////////////////////////////////////////////////
	// COMMANDS
	// /////////////////////////////////////////////////////////////////////////////////////

	@Override
	public boolean sendGetFanSpeedPercent() {
		Log.d(TAG, "sendGetFanSpeedPercent");
		final byte[] cmd = new byte[] { HCPR_GetFanSpeedPacket.encode() };
		// The result is the success of executeWriteCommand. The cached fan speed changes only when
		// the matching response packet reaches processPacket.
		return executeWriteCommand(cmd, Packet.Type.HCPR_GetFanSpeedPacket).success();
	}

	@Override
	public boolean sendSetFanSpeedPercent(double fanSpeedPercent) {
		Log.d(TAG, "sendSetFanSpeedPercent", fanSpeedPercent);
		final byte[] cmd = HCPR_SetFanSpeedPacket.encode(fanSpeedPercent);
		return executeWriteCommand(cmd, Packet.Type.HCPR_SetFanSpeedPacket).success();
	}

	@Override
	public boolean sendGetMode() {
		Log.d(TAG, "sendGetMode");
		final byte[] cmd = new byte[] { HCPR_GetModePacket.encode() };
		return executeWriteCommand(cmd, Packet.Type.HCPR_GetModePacket).success();
	}

	@Override
	public boolean sendSetMode(int mode) {
		Log.d(TAG, "sendSetMode", mode);
		final byte[] cmd = HCPR_SetModePacket.encode(mode);
		return executeWriteCommand(cmd, Packet.Type.HCPR_SetModePacket).success();
	}

	@Override
	public boolean sendGetConfiguration() {
		Log.d(TAG, "sendGetConfiguration");
		final byte[] cmd = new byte[] { HCPR_GetConfigPacket.encode() };
		return executeWriteCommand(cmd, Packet.Type.HCPR_GetConfigPacket).success();
	}

	@Override
	public boolean sendSetConfiguration(Integer hrCeiling1, Integer hrCeiling2, Integer hrCeiling3, Integer hrCeiling4,
			Integer fanSpeedMin, Integer fanSpeedMax) {
		Log.d(TAG, "sendSetConfiguration", "[" + hrCeiling1 + ", " + hrCeiling2 + ", " + hrCeiling3 + ", " + hrCeiling4 + ", " + fanSpeedMin + ", " + fanSpeedMax + "]");
		synchronized (mustLock) {
			// With no cached configuration, a get is started and false is returned; the caller
			// should retry after onConfiguration reports state 3.
			if (mustLock.hrCeiling1 == null) {
				sendGetConfiguration(); // We need the existing values for any new values not specified here
				return false;
			}
			// Null arguments keep the cached value. For example, with the cache at [120, 140, 160,
			// 180, 20, 100], a call of (null, 150, null, null, null, null) sends [120, 150, 160,
			// 180, 20, 100].
			if (hrCeiling1 == null) {
				hrCeiling1 = mustLock.hrCeiling1;
			}
			if (hrCeiling2 == null) {
				hrCeiling2 = mustLock.hrCeiling2;
			}
			if (hrCeiling3 == null) {
				hrCeiling3 = mustLock.hrCeiling3;
			}
			if (hrCeiling4 == null) {
				hrCeiling4 = mustLock.hrCeiling4;
			}
			if (fanSpeedMin == null) {
				fanSpeedMin = mustLock.fanSpeedMin;
			}
			if (fanSpeedMax == null) {
				fanSpeedMax = mustLock.fanSpeedMax;
			}
			final byte[] cmd = HCPR_SetConfigPacket.encode(hrCeiling1, hrCeiling2, hrCeiling3, hrCeiling4, fanSpeedMin, fanSpeedMax);
			// The cache is not updated here; it changes only when the HCPR_SetConfigPacket
			// response arrives.
			return executeWriteCommand(cmd, Packet.Type.HCPR_SetConfigPacket).success();
		}
	}

	@Override
	public boolean sendResetConfiguration() {
		Log.d(TAG, "sendResetConfiguration");
		final byte[] cmd = new byte[] { HCPR_ResetConfigPacket.encode() };
		return executeWriteCommand(cmd, Packet.Type.HCPR_ResetConfigPacket).success();
	}

	// /////////////////////////////////////////////////////////////////////////////////////
	// CLASS - MustLock
	// /////////////////////////////////////////////////////////////////////////////////////

	public class MustLock {
		/**
		 * Fields are read and written only inside synchronized (mustLock), and the instance itself
		 * serves as the monitor.
		 */
		Double fanSpeedPercent;
		Integer mode;
		Integer hrCeiling1;
		Integer hrCeiling2;
		Integer hrCeiling3;
		Integer hrCeiling4;
		Integer fanSpeedMin;
		Integer fanSpeedMax;
	}

	private final MustLock mustLock = new MustLock();
}
