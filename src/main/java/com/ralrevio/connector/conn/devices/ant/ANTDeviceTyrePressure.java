/*
 * Connects a custom tyre pressure ANT profile to this device. The profile object decodes the data
 * and hands finished packets to the parent object, which passes them directly to processPacket;
 * init registers a TyrePressureHelper to receive them. requestAccess starts the profile and then
 * posts a SUCCESS access result, with the profile's current state, on the device thread.
 */
package com.ralrevio.connector.conn.devices.ant;

import android.content.Context;
import android.os.Handler;

import com.dsi.ant.plugins.antplus.pcc.defines.DeviceState;
import com.dsi.ant.plugins.antplus.pcc.defines.RequestAccessResult;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.conn.characteristics.CharacteristicHelper;
import com.ralrevio.connector.conn.characteristics.TyrePressureHelper;
import com.ralrevio.connector.conn.connections.params.ANTSensorConnectionParams;
import com.ralrevio.connector.conn.devices.BaseDevice;
import com.ralrevio.connector.conn.profiles.ANTCustomPcc;
import com.ralrevio.connector.conn.profiles.ANTCustomPccTyrePressure;
import com.ralrevio.connector.packets.Packet;

public class ANTDeviceTyrePressure extends ANTDeviceCustom {

	/**
	 * Static, so every instance shares one logger whose tag carries no device number.
	 */
	private final static Logger logger = new Logger("ANTDeviceTyrePressure");

	/**
	 * Callback object given to the profile: it supplies this device's context and thread and
	 * forwards each decoded packet unchanged.
	 */
	private final ANTCustomPcc.Parent mANTCustomPccFEParent = new ANTCustomPcc.Parent() {
		@Override
		public Context getContext() {
			return ANTDeviceTyrePressure.this.getContext();
		}

		@Override
		public final Handler getThread() {
			return ANTDeviceTyrePressure.this.getThread();
		}

		@Override
		public final void onPacket(Packet packet) {
			processPacket(packet);
		}
	};

	private final ANTCustomPccTyrePressure mANTCustomPccTyrePressure;

	public ANTDeviceTyrePressure(android.content.Context context, ANTSensorConnectionParams connParams, BaseDevice.Observer observer) {
		super(context, connParams, observer);

		// The profile gets the parent callbacks and the base class state-change receiver when the
		// device is constructed.
		mANTCustomPccTyrePressure = new ANTCustomPccTyrePressure(mANTCustomPccFEParent, connParams, mDeviceStateChangeReceiver);
	}

	@Override
	public Logger L() {
		return logger;
	}

	@Override
	public void init() {
		super.init();

		CharacteristicHelper.Observer csobserver = getHelperObserver();

		TyrePressureHelper tyrePressureHelper = new TyrePressureHelper(csobserver);
		registerHelper(tyrePressureHelper);
	}

	@Override
	public void requestAccess(android.content.Context context) {
		// No access result callback is used, so success is reported unconditionally once the
		// profile is started.
		mANTCustomPccTyrePressure.requestAccess();

		logger.i(">> Thread onRequestAccessResult in requestAccess");
		// Runs later on the device thread and reads the profile's state at that time.
		mThread.post(new Runnable() {
			@Override
			public void run() {
				logger.i("<< Thread onRequestAccessResult in requestAccess");
				DeviceState deviceState = mANTCustomPccTyrePressure.getCurrentDeviceState();
				onRequestAccessResult(mANTCustomPccTyrePressure, RequestAccessResult.SUCCESS, deviceState);
			}
		});
	}

	@Override
	public String toString() {
		// Unlike the other devices, the text includes no device number.
		return "ANTDeviceTyrePressure []";
	}

}
