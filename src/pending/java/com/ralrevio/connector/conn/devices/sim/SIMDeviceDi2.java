/*
 * Simulates a gear-shifting sensor by sending front and rear gear positions on every slow poll.
 * Each position comes from its own sine-wave generator driven by up-time and is truncated to a
 * whole gear index. The gear helper is created in init(), and this device's product type makes the
 * base battery simulation send percent packets rather than level packets.
 */
package com.ralrevio.connector.conn.devices.sim;

import android.content.Context;

import com.ralrevio.common.test.valuegenerators.IValueGenerator;
import com.ralrevio.common.test.valuegenerators.SineWaveGenerator;
import com.ralrevio.connector.HardwareConnectorTypes;
import com.ralrevio.connector.capabilities.GearSelection;
import com.ralrevio.connector.conn.characteristics.GearSelectionHelper;
import com.ralrevio.connector.conn.connections.params.ConnectionParams;
import com.ralrevio.connector.conn.connections.params.ProductType;
import com.ralrevio.connector.conn.connections.params.SIMConnectionParams;
import com.ralrevio.connector.conn.devices.BaseDevice;
import com.ralrevio.connector.packets.shifting.GearSelectionPacket;

/**
 * Sim implementation of a Shimano Di2 sensor device.
 * 
 */
public class SIMDeviceDi2 extends SIMDevice {

	/**
	 * Gear counts sent with each status; the generator upper bounds (1.99 and 9.99) truncate to 1
	 * and 9, one below these counts.
	 */
	public static final int FRONT_GEAR_COUNT = 2;
	public static final int REAR_GEAR_COUNT = 10;

	public static final String TAG = "SIMDeviceDi2";

	public final IValueGenerator mGeneratorRearGear;

	public final IValueGenerator mGeneratorFrontGear;

	/**
	 * Holds the gear selection helper, not a battery helper; it is null until init().
	 */
	public GearSelectionHelper mGearSelectionBattery;

	public SIMDeviceDi2(Context context, ConnectionParams connectionParams, BaseDevice.Observer observer) {
		super(context, connectionParams, observer);
		
		mGeneratorRearGear = new SineWaveGenerator(0.0, 9.99, 30000.0);
		mGeneratorFrontGear = new SineWaveGenerator(0.0, 1.99, 20000.0);

		mGearSelectionBattery = null;
	}

	@Override
	public void onPollSlow(long nowMs, long upTimeMs, long pollCountMs) {
		// Receives absolute up-time, which simHelperGearSelection names elapsedTimeMs.
		simHelperGearSelection(upTimeMs);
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
		
		mGearSelectionBattery = new GearSelectionHelper(mHelperObserver);
		registerHelper(mGearSelectionBattery);
	}

	// ============================================================================================
	// Data Dispatch Methods
	// ============================================================================================

	/**
	 * Send simulated {@link GearSelection} data.
	 */
	private void simHelperGearSelection(long elapsedTimeMs) {
		// The FRONT-typed status uses the front generator and FRONT_GEAR_COUNT, and the REAR-typed
		// status uses the rear generator and REAR_GEAR_COUNT. For example, a generator value of
		// 7.6 becomes gear 7.
		int rearGear = (int) mGeneratorFrontGear.get(elapsedTimeMs);
		GearSelection.GearStatus rearGearStatus = new GearSelection.GearStatus(GearSelection.GearType.FRONT, rearGear, FRONT_GEAR_COUNT);
		int frontGear = (int) mGeneratorRearGear.get(elapsedTimeMs);
		GearSelection.GearStatus frontGearStatus = new GearSelection.GearStatus(GearSelection.GearType.REAR, frontGear, REAR_GEAR_COUNT);
		// The packet takes the FRONT-typed status first and the REAR-typed status second.
		mGearSelectionBattery.processPacket(new GearSelectionPacket(rearGearStatus, frontGearStatus));
	}

	@Override
	public String TAG() {
		return TAG;
	}

	/**
	 * Ready-made parameters whose product type sends the factory to this class.
	 */
	public static final ConnectionParams CP = new SIMConnectionParams(HardwareConnectorTypes.SensorType.GEAR_SELECTION,
			ProductType.SHIMANO_DI2, "DI2-1");
}
