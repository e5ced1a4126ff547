/*
 * Simulates a running footpod by building one running speed and cadence packet on each slow poll
 * from up-time. Cadence and stride length come from separate sine generators. Speed and the
 * running stride count both come from one rate-accumulating generator, which has to be advanced
 * before it is read. Ticks before init() creates the helper are logged and skipped.
 */
package com.ralrevio.connector.conn.devices.sim;

import android.content.Context;

import com.ralrevio.common.log.Log;
import com.ralrevio.common.test.valuegenerators.IValueGenerator;
import com.ralrevio.common.test.valuegenerators.RateAccumGenerator;
import com.ralrevio.common.test.valuegenerators.SineWaveGenerator;
import com.ralrevio.connector.HardwareConnectorTypes;
import com.ralrevio.connector.conn.characteristics.RSCM_Helper;
import com.ralrevio.connector.conn.connections.params.ConnectionParams;
import com.ralrevio.connector.conn.connections.params.ProductType;
import com.ralrevio.connector.conn.connections.params.SIMConnectionParams;
import com.ralrevio.connector.conn.devices.BaseDevice;
import com.ralrevio.connector.packets.rscm.RSCM_Packet;

public class SIMDeviceFoot extends SIMDevice {
	
	public static final String TAG = "SIMDeviceFoot";

	public final IValueGenerator mGeneratorRunCadSpm;

	/**
	 * Kept as the concrete type because its running rate and event total are read after each
	 * advance.
	 */
	public final RateAccumGenerator mGeneratorRunSpeedMps;

	public final IValueGenerator mGeneratorStrideMeters;


	public RSCM_Helper mHelperRscm;

	public SIMDeviceFoot(Context context, ConnectionParams connectionParams, BaseDevice.Observer observer) {
		super(context, connectionParams, observer);
		
		mGeneratorRunCadSpm = new SineWaveGenerator(40.0, 100.0, 120000.0);
		mGeneratorRunSpeedMps = new RateAccumGenerator(new SineWaveGenerator(0.0, 12.5, 60000.0));
		// Stride length is generated on its own, not derived from speed or cadence.
		mGeneratorStrideMeters = new SineWaveGenerator(0.0, 2.3, 60000.0);

		mHelperRscm = null;
	}

	@Override
	public void onPollSlow(long nowMs, long upTimeMs, long pollCountMs) {
		// Receives absolute up-time, which simHelperRscm names elapsedTimeMs.
		simHelperRscm(upTimeMs);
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
		
		mHelperRscm = new RSCM_Helper(mHelperObserver);
		registerHelper(mHelperRscm);
	}

	// ============================================================================================
	// Data Dispatch Methods
	// ============================================================================================

	/**
	 * Send simulated {@link RSCM_Packet} data.
	 */
	private void simHelperRscm(long elapsedTimeMs) {
		if (mHelperRscm == null) {
			Log.e(TAG, "simHelperRscm no helper");
			return;
		}

		int runCadSpm = (int) mGeneratorRunCadSpm.get(elapsedTimeMs);
		// Must come before the two reads below, which return the state left by this call.
		mGeneratorRunSpeedMps.next(elapsedTimeMs);
		float runSpeedMps = (float) mGeneratorRunSpeedMps.getRateEps();
		// The accumulated event total is truncated to a whole stride count.
		int runStrides = (int) mGeneratorRunSpeedMps.getTotalEvents();
		float strideMeters = (float) mGeneratorStrideMeters.get(elapsedTimeMs);
		RSCM_Packet rscm = new RSCM_Packet(runCadSpm, runStrides, runSpeedMps, strideMeters, true);
		Log.v(TAG, "SIMULATING", rscm);
		mHelperRscm.processPacket(rscm);
	}

	@Override
	public String TAG() {
		return TAG;
	}

	/**
	 * Ready-made parameters whose product type sends the factory to this class.
	 */
	public static final ConnectionParams CP = new SIMConnectionParams(HardwareConnectorTypes.SensorType.FOOTPOD,
			ProductType.GENERIC_FOOTPOD, "FOOTPOD-1");
}
