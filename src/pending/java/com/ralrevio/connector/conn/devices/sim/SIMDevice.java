/*
 * Base for simulated sensor devices that produce generated readings on a timer instead of talking
 * to hardware. A poller started at the end of the constructor calls the subclass fast hook on each
 * tick. When the poll count is a multiple of 1000, it first calls the slow hook and sends a
 * battery reading based on time since construction. init() registers the battery helper and moves
 * the state to connected, and disconnect() stops the poller and moves it back to disconnected.
 * Each state change is posted through the handler, and helpers reach the device through one shared
 * observer that forwards to it.
 */
package com.ralrevio.connector.conn.devices.sim;

import android.content.Context;

import com.ralrevio.common.datatypes.TimeInstant;
import com.ralrevio.common.datatypes.TimePeriod;
import com.ralrevio.common.log.Log;
import com.ralrevio.common.test.valuegenerators.IValueGenerator;
import com.ralrevio.common.test.valuegenerators.LinearValueGenerator;
import com.ralrevio.common.threading.Handler;
import com.ralrevio.common.threading.RunPoller;
import com.ralrevio.connector.HardwareConnectorEnums.SensorConnectionState;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.Capability.CapabilityType;
import com.ralrevio.connector.conn.characteristics.ANTHelper;
import com.ralrevio.connector.conn.characteristics.Batt_Helper;
import com.ralrevio.connector.conn.connections.params.ConnectionParams;
import com.ralrevio.connector.conn.connections.params.ProductType;
import com.ralrevio.connector.conn.devices.BaseDevice;
import com.ralrevio.connector.packets.batt.BatteryLevelPacket;
import com.ralrevio.connector.packets.batt.BatteryPercentPacket;

/**
 * A base class for simulation devices.
 * 
 */
public abstract class SIMDevice extends BaseDevice {

	public final static String TAG = "SIMDevice";

	/**
	 * One instance is shared by the battery helper and by every helper a subclass registers, so
	 * all of them see the same device.
	 */
	public final MyHelperObserver mHelperObserver = new MyHelperObserver();

	public class MyHelperObserver implements ANTHelper.Observer {

		@Override
		public Capability getCurrentCapability(CapabilityType capabilityType) {
			return SIMDevice.this.getCurrentCapability(capabilityType);
		}

		@Override
		public ProductType getProductType() {
			return SIMDevice.this.getProductType();
		}

		@Override
		public boolean isConnected() {
			return SIMDevice.this.isConnected();
		}

		@Override
		public void onNewCapabilityDetected(CapabilityType capabilityType) {
			// Passes this outer device, not the observer, so the device observer can tell which
			// device found the capability.
			getObserver().onNewCapabilityDetected(SIMDevice.this, capabilityType);
		}

		@Override
		public boolean sendAcknowledgedData(Object dataObj, byte[] bytes) {
			return SIMDevice.this.sendAcknowledgedData(dataObj, bytes);
		}

		@Override
		public int getAntDeviceNumber() {
			// Simulated devices have no ANT channel, so every helper asking for a device number
			// gets 0.
			return 0;
		}

	}

	public final Handler mHandler = Handler.main(TAG);

	/**
	 * Written only by setSensorConnectionState; it changes at once, while the observer hears about
	 * it later through the handler.
	 */
	public SensorConnectionState mState = SensorConnectionState.DISCONNECTED;

	public final IValueGenerator mGeneratorBatteryPercent;

	/**
	 * Up-time at construction, the base for the elapsed time fed to the battery generator.
	 */
	public final long mConnectionTimeMs;

	public final Batt_Helper mHelperBattery;

	public final RunPoller mDataPoller = RunPoller.main(100, "SIMDevice.Data", new Runnable() {
		@Override
		public void run() {
			long nowMs = TimeInstant.nowMs();
			long upTimeMs = TimePeriod.upTimeMs();
			long pollCountMs = mDataPoller.getPollCountMs();
			long elapsedTimeMs = TimePeriod.upTimeElapsedMs(mConnectionTimeMs);

			// Only ticks whose poll count is a multiple of 1000 (0, 1000, 2000, ...) take the slow
			// path, and on those ticks it runs before the fast hook.
			if (pollCountMs % 1000 == 0) {
				onPollSlow(nowMs, upTimeMs, pollCountMs);
				// The battery simulation uses time since construction, while the subclass hooks
				// receive absolute up-time.
				simHelperSensorBattery(elapsedTimeMs);
			}

			onPollFast(nowMs, upTimeMs, pollCountMs);
		}
	});

	public SIMDevice(Context context, ConnectionParams connectionParams, BaseDevice.Observer observer) {
		super(context, connectionParams, observer);

		mGeneratorBatteryPercent = new LinearValueGenerator(0.0, 100.0, 60000.0, 2.0);
		// Set before the poller starts, so the first battery sample measures elapsed time from a
		// valid base.
		mConnectionTimeMs = TimePeriod.upTimeMs();

		mHelperBattery = new Batt_Helper(mHelperObserver);
		// Starts polling before any subclass constructor body has run, so subclass helpers stay
		// null until init() and their sim methods need null checks.
		mDataPoller.start();
	}

	@Override
	public MyHelperObserver getHelperObserver() {
		return mHelperObserver;
	}

	/**
	 * Returns false for every call, so a helper that sends data through the observer is told the
	 * send did not go through.
	 */
	public boolean sendAcknowledgedData(Object dataObj, byte[] bytes) {
		return false;
	}

	@Override
	public int getRssi() {
		// A fixed signal strength, so every simulated device reports the same value.
		return -55;
	}
	
	@Override
	public SensorConnectionState getConnectionState() {
		return mState;
	}
	
	@Override
	public String getName() {
		return getConnectionParams().getName();
	}

	@Override
	public void disconnect() {
		// Stopped first so no more packets are generated while the state winds down.
		mDataPoller.stop();
		// Passing through DISCONNECTING gives observers the same two-step sequence a real device
		// would, and both notifications are posted in order.
		setSensorConnectionState(SensorConnectionState.DISCONNECTING);
		setSensorConnectionState(SensorConnectionState.DISCONNECTED);
	}

	@Override
	public void init() {
		// Registered before the state becomes CONNECTED, so the helper is in place when observers
		// learn of the connection.
		registerHelper(mHelperBattery);

		setSensorConnectionState(SensorConnectionState.CONNECTING);
		setSensorConnectionState(SensorConnectionState.CONNECTED);
	}

	public boolean isConnected() {
		return mState.isConnected();
	}

	// ============================================================================================
	// Internal methods
	// ============================================================================================

	/**
	 * A fast poll [default=100ms].
	 */
	public abstract void onPollFast(long nowMs, long upTimeMs, long pollCountMs);

	/**
	 * A slow poll [default=1000ms].
	 */
	public abstract void onPollSlow(long nowMs, long upTimeMs, long pollCountMs);

	/**
	 * Updates the connection state to newState and notifies the observer.
	 */
	private void setSensorConnectionState(final SensorConnectionState newState) {
		// Repeated states are dropped, so calling init() twice posts no duplicate notifications.
		if (newState == mState)
			return;

		mState = newState;

		// The notification is deferred to the handler, so it arrives after the caller returns and
		// in posting order.
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				onSensorConnectionStateChanged(newState);
			}
		});
	}

	/**
	 * Send what appropriate battery data it is capability of.
	 */
	private void simHelperSensorBattery(long timePeriod) {
		// The value is truncated to an int below, so for example 57.9 becomes 57 percent.
		double levelPercent = mGeneratorBatteryPercent.get(timePeriod);

		ProductType productType = getProductType();
		// Two product types get a percent packet, and all others get a level packet built from the
		// same truncated value.
		if (productType != ProductType.GENERIC_GEAR_SELECTION && productType != ProductType.SHIMANO_DI2) {
			BatteryLevelPacket blp = new BatteryLevelPacket((int) levelPercent);
			Log.v(TAG, "SIMULATING", blp);
			mHelperBattery.processPacket(blp);
		} else {
			BatteryPercentPacket bpp = new BatteryPercentPacket((int) levelPercent);
			Log.v(TAG, "SIMULATING", bpp);
			mHelperBattery.processPacket(bpp);
		}
	}

}
