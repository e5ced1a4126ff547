/*
 * Simulates a heart-rate monitor by sending one heart-rate packet on each slow poll. The value
 * comes from a sine generator driven by up-time. It is also the class the factory falls back to
 * for product types it does not list. The helper is created in init(), and earlier ticks are
 * logged and skipped.
 */
package com.ralrevio.connector.conn.devices.sim;

import android.content.Context;

import com.ralrevio.common.log.Log;
import com.ralrevio.common.test.valuegenerators.IValueGenerator;
import com.ralrevio.common.test.valuegenerators.SineWaveGenerator;
import com.ralrevio.connector.HardwareConnectorTypes;
import com.ralrevio.connector.conn.characteristics.HRM_Helper;
import com.ralrevio.connector.conn.connections.params.ConnectionParams;
import com.ralrevio.connector.conn.connections.params.ProductType;
import com.ralrevio.connector.conn.connections.params.SIMConnectionParams;
import com.ralrevio.connector.conn.devices.BaseDevice;
import com.ralrevio.connector.packets.hrm.HRM_Packet;

public class SIMDeviceHrm extends SIMDevice {
	
	public static final String TAG = "SIMDeviceHrm";

	public final IValueGenerator mGeneratorHeartrateBpm;


	/**
	 * Null until init(); simHelperHrm checks for this.
	 */
	public HRM_Helper mHelperHrm;

	public SIMDeviceHrm(Context context, ConnectionParams connectionParams, BaseDevice.Observer observer) {
		super(context, connectionParams, observer);
		
		mGeneratorHeartrateBpm = new SineWaveGenerator(100.0, 200.0, 60000.0);

		mHelperHrm = null;
	}
	
	@Override
	public void onPollSlow(long nowMs, long upTimeMs, long pollCountMs) {
		// Both the wall-clock time and up-time go into the packet.
		simHelperHrm(nowMs, upTimeMs);
	}

	@Override
	public void onPollFast(long nowMs, long upTimeMs, long pollCountMs) {
	}

	// ============================================================================================
	// State-Changed Methods
	// ============================================================================================

	@Override
	public void init() {
		super.init();

		mHelperHrm = new HRM_Helper(mHelperObserver);
		registerHelper(mHelperHrm);
	}

	// ============================================================================================
	// Data Dispatch Methods
	// ============================================================================================

	/**
	 * Send simulated {@link HRM_Packet} data.
	 */
	private void simHelperHrm(long nowMs, long elapsedTimeMs) {
		if (mHelperHrm == null) {
			Log.e(TAG, "simHelperHrm no helper");
			return;
		}

		// Truncated to an int for the packet, so for example 152.8 becomes 152 bpm.
		double heartRateBpm = mGeneratorHeartrateBpm.get(elapsedTimeMs);
		HRM_Packet hrm = new HRM_Packet(nowMs, elapsedTimeMs, (int) heartRateBpm);
		Log.v(TAG, "SIMULATING", hrm);
		mHelperHrm.processPacket(hrm);
	}

	@Override
	public String TAG() {
		return TAG;
	}

	/**
	 * Ready-made parameters whose product type sends the factory to this class.
	 */
	public static final ConnectionParams CP = new SIMConnectionParams(HardwareConnectorTypes.SensorType.HEARTRATE,
			ProductType.GENERIC_HEARTRATE, "HRM-1");
}
