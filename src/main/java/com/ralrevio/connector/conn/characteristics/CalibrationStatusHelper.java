/*
 * Caches the most recent successful trainer calibration-capabilities response and answers
 * required/supported queries from it. When the device connects, the class registers its capability
 * and sends a read request; `processPacket` receives the reply, stores it on success and passes it
 * to listeners (null on failure). Query methods return null until a success has been stored, and
 * the two-argument versions substitute the caller's default. The cached packet is read and written
 * only while holding `lock`.
 */
package com.ralrevio.connector.conn.characteristics;

import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.CalibrationStatus;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.conn.devices.btle.BTLECharacteristic;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.cpm_csc.cpmcpw.CPMCPWR_ReadTrainerCalibrationCapabilitiesPacket;

import java.util.concurrent.CopyOnWriteArraySet;

public class CalibrationStatusHelper extends ControlPointHelper implements CalibrationStatus {

	private static final Logger logger = new Logger("CalibrationStatusHelper");

	/**
	 * Serves as both the monitor and the holder of the cached data, so every access to
	 * `calibrationStatusData` sits inside `synchronized (lock)`.
	 */
	private final MustLock lock = new MustLock();

	/**
	 * Duplicate listeners are ignored, and notification iterates over a snapshot, so listeners can
	 * be added or removed during a callback.
	 */
	CopyOnWriteArraySet<Listener> mListeners = new CopyOnWriteArraySet<Listener>();

	public CalibrationStatusHelper(ControlPointHelper.Observer observer, BTLECharacteristic.Type type) {
		super(observer, type);
	}

	@Override
	public void addListener(Listener listener) {
		logger.i("addListener");
		mListeners.add(listener);
	}

	@Override
	public void clearListeners() {
		logger.i("clearListeners");
		mListeners.clear();
	}

	@Override
	public void onDeviceConnected() {
		super.onDeviceConnected();
		registerCapability(Capability.CapabilityType.CalibrationStatus);
		// The request is sent only after the capability is registered; its reply arrives later
		// through `processPacket`.
		sendGetCalibrationStatus();
	}

	@Override
	public void processPacket(Packet packet) {

		switch (packet.getType()) {
		case CPMCPWR_ReadTrainerCalibrationCapabilitiesPacket:
			CPMCPWR_ReadTrainerCalibrationCapabilitiesPacket calibrationData = (CPMCPWR_ReadTrainerCalibrationCapabilitiesPacket) packet;
			if (calibrationData.success()) {
				synchronized (lock) {
					lock.calibrationStatusData = calibrationData;
					// Listeners are called while the lock is held, so a callback that blocks also
					// holds up queries from other threads.
					notifyReadCalibrationStatus(lock.calibrationStatusData);
				}
			} else {
				// A failed response notifies null but does not clear the cache, so the query
				// methods keep answering from the last successful response.
				notifyReadCalibrationStatus(null);
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void removeListener(Listener listener) {
		logger.i("removeListener");
		mListeners.remove(listener);
	}

	@Override
	public boolean sendGetCalibrationStatus() {
		logger.i("sendGetCalibrationStatus");
		// The returned flag reflects only the write command's result; the calibration data itself
		// arrives later in `processPacket`.
		return executeWriteCommand(CPMCPWR_ReadTrainerCalibrationCapabilitiesPacket.encodeRequest(),
				Packet.Type.CPMCPWR_ReadTrainerCalibrationCapabilitiesPacket).success();
	}

	@Override
	public Boolean isRequired(CalibrationType calibrationType) {
		synchronized (lock) {
			Data calibrationStatusData = lock.calibrationStatusData;
			if (calibrationStatusData != null) {
				return calibrationStatusData.isRequired(calibrationType);
			}
		}

		return null;
	}

	@Override
	public Boolean isSupported(CalibrationType calibrationType) {
		synchronized (lock) {
			Data calibrationStatusData = lock.calibrationStatusData;
			if (calibrationStatusData != null) {
				return calibrationStatusData.isSupported(calibrationType);
			}
		}

		return null;
	}

	@Override
	public boolean isRequired(CalibrationType calibrationType, boolean defaultVal) {
		// For example, before any successful response, `isRequired(type, true)` returns true.
		Boolean required = isRequired(calibrationType);
		if (required != null) {
			return required;
		}
		return defaultVal;
	}

	@Override
	public boolean isSupported(CalibrationType calibrationType, boolean defaultVal) {
		Boolean supported = isSupported(calibrationType);
		if (supported != null) {
			return supported;
		}
		return defaultVal;
	}

	private void notifyReadCalibrationStatus(Data calibrationStatusData) {
		logger.i("notifyReadCalibrationStatus", calibrationStatusData);
		for (Listener listener : mListeners) {
			listener.onCalibrationStatus(calibrationStatusData);
		}
	}

	public class MustLock {
		Data calibrationStatusData;

		private MustLock() {}
	}
}
