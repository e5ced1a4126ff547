/*
 * Simulates a combined speed and cadence sensor by asking two revolution generators for events on
 * every fast poll tick. Each generator may or may not yield a revolution count and time on a given
 * tick, and one packet carries whichever side has data. The packet handling helper exists only
 * after init(), so ticks that come before it are logged and skipped.
 */
package com.ralrevio.connector.conn.devices.sim;

import android.content.Context;

import com.ralrevio.common.log.Log;
import com.ralrevio.common.util.PairNonNull;
import com.ralrevio.connector.HardwareConnectorTypes;
import com.ralrevio.connector.conn.characteristics.CSCM_Helper;
import com.ralrevio.connector.conn.connections.params.ConnectionParams;
import com.ralrevio.connector.conn.connections.params.ProductType;
import com.ralrevio.connector.conn.connections.params.SIMConnectionParams;
import com.ralrevio.connector.conn.devices.BaseDevice;
import com.ralrevio.connector.packets.cpm_csc.cscm.CSCM_Packet;

/**
 * Sim implementation of a Blue SC sensor device.
 * 
 */
public class SIMDeviceBlueSc extends SIMDevice {

	public static final String TAG = "SIMDeviceBlueSc";

	/**
	 * Advanced with the poller's poll count, not with wall-clock or up-time.
	 */
	public final SIMRevsGenerator1024 mGeneratorBlueScCrankRevs;

	public final SIMRevsGenerator1024 mGeneratorBlueScWheelRevs;

	/**
	 * Null until init(); simHelperCscm checks for this.
	 */
	public CSCM_Helper mHelperCscm;

	public SIMDeviceBlueSc(Context context, ConnectionParams connectionParams,
			BaseDevice.Observer observer) {
		super(context, connectionParams, observer);
		
		mGeneratorBlueScCrankRevs = new SIMRevsGenerator1024(40.0, 60.0, 20000.0);
		// Wheel values differ from the crank values only in the numbers passed.
		mGeneratorBlueScWheelRevs = new SIMRevsGenerator1024(240.0, 360.0, 50000.0);
		
		mHelperCscm = null;
	}

	@Override
	public void onPollSlow(long nowMs, long upTimeMs, long pollCountMs) { 
		
	}

	@Override
	public void onPollFast(long nowMs, long upTimeMs, long pollCountMs) {
		// Runs on every tick, so each revolution generator is asked for an event about as often as
		// the poller fires.
		simHelperCscm(pollCountMs, nowMs, upTimeMs);
	}

	// ============================================================================================
	// State-Changed Methods
	// ============================================================================================

	@Override
	public void init() {
		super.init();
		
		mHelperCscm = new CSCM_Helper(mHelperObserver);
		registerHelper(mHelperCscm);
	}

	// ============================================================================================
	// Data Dispatch Methods
	// ============================================================================================

	private void simHelperCscm(long pollCountMs, long nowMs, long upTimeMs) {
		// The poller can fire before init() creates the helper.
		if (mHelperCscm == null) {
			Log.e(TAG, "simHelperCscm no helper");
			return;
		}

		// A null result means that generator has no new event on this tick, and the packet then
		// carries null for that side.
		PairNonNull<Long, Long> blueScCrankRevs = mGeneratorBlueScCrankRevs.next(pollCountMs);
		PairNonNull<Long, Long> blueScWheelRevs = mGeneratorBlueScWheelRevs.next(pollCountMs);

		// A packet is built only when at least one side has data; when both are null the tick
		// sends nothing.
		if ((blueScCrankRevs != null) || (blueScWheelRevs != null)) {
			Integer crankRevs = null;
			Integer crankTimeMs = null;
			Long wheelRevs = null;
			Integer wheelTimeMs = null;

			if (blueScCrankRevs != null) {
				// Crank revolutions and both times are narrowed to int, while wheel revolutions
				// stay a Long as the packet takes them.
				crankRevs = (int) (blueScCrankRevs.first.longValue());
				crankTimeMs = (int) (blueScCrankRevs.second.longValue());
			}

			if (blueScWheelRevs != null) {
				wheelRevs = blueScWheelRevs.first;
				wheelTimeMs = (int) (blueScWheelRevs.second.longValue());
			}

			CSCM_Packet cscm = new CSCM_Packet(nowMs, upTimeMs, crankRevs, crankTimeMs, wheelRevs,
					wheelTimeMs);
			Log.v(TAG, "SIMULATING", cscm);
			mHelperCscm.processPacket(cscm);
		}
	}

	@Override
	public String TAG() {
		return TAG;
	}

	/**
	 * Ready-made parameters whose product type sends the factory to this class.
	 */
	public static final ConnectionParams CP = new SIMConnectionParams(HardwareConnectorTypes.SensorType.BIKE_SPEED_CADENCE,
			ProductType.WAHOO_BLUESC, "BLUE-SC-1");
}
