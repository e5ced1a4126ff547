/*
 * Turns a custom Shimano ANT profile into battery packets, gear packets and button events for this
 * device. The shim decodes data pages and hands them to the inner parent object, which dispatches
 * on page type: battery/speeds pages produce a BatteryPercentPacket and a GearSelectionPacket,
 * bike status pages store the maximum front and rear gear counts, and switch status pages become
 * button events through the button helper. The stored gear counts start at -1 and change only when
 * a bike status page marks them VALID, so gear packets built before that carry -1 as the maximum.
 * requestAccess starts the shim and then posts a SUCCESS access result on the device thread.
 */
package com.ralrevio.connector.conn.devices.ant;

import android.content.Context;
import android.os.Handler;

import com.dsi.ant.plugins.antplus.pcc.defines.DeviceState;
import com.dsi.ant.plugins.antplus.pcc.defines.RequestAccessResult;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.ButtonInput;
import com.ralrevio.connector.capabilities.GearSelection;
import com.ralrevio.connector.conn.characteristics.ButtonInputHelper;
import com.ralrevio.connector.conn.characteristics.CharacteristicHelper;
import com.ralrevio.connector.conn.characteristics.GearSelectionHelper;
import com.ralrevio.connector.conn.connections.params.ANTSensorConnectionParams;
import com.ralrevio.connector.conn.devices.BaseDevice;
import com.ralrevio.connector.conn.profiles.ANTCustomPccShim;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.batt.BatteryPercentPacket;
import com.ralrevio.connector.packets.shifting.GearSelectionPacket;
import com.ralrevio.connector.pages.shimano.ANTDataPageShim;
import com.ralrevio.connector.pages.shimano.ANTDataPageShimBattSpeeds;
import com.ralrevio.connector.pages.shimano.ANTDataPageShimBikeStatus;
import com.ralrevio.connector.pages.shimano.ANTDataPageShimSwitchStatus;
import com.ralrevio.connector.pages.shimano.ShiftingFeatureStatus;
import com.ralrevio.connector.pages.shimano.ShimanoRemoteSwitch;

import java.util.EnumMap;
import java.util.Map;

public class ANTDeviceShimanoDi2 extends ANTDeviceCustom {

	/**
	 * Callback object given to the shim: context and thread lookups go to the enclosing device,
	 * and each decoded page is routed to the handler for its type; it also keeps, per remote
	 * switch, the last sequence number seen.
	 */
	private class MyParent implements ANTCustomPccShim.Parent {

		// Map of last received SwitchCommand SequenceNumber
		private final Map<ShimanoRemoteSwitch, Integer> sequences = new EnumMap<ShimanoRemoteSwitch, Integer>(ShimanoRemoteSwitch.class);

		@Override
		public Context getContext() {
			return ANTDeviceShimanoDi2.this.getContext();
		}

		@Override
		public Handler getThread() {
			return ANTDeviceShimanoDi2.this.getThread();
		}

		/**
		 * Raw packets are ignored here; all data from the shim arrives through onANTDataPageShim.
		 */
		@Override
		public void onPacket(Packet packet) {
			// Not used
		}

		@Override
		public void onANTDataPageShim(ANTDataPageShim abstractANTDataPageShim) {
			// Each cast relies on the page type matching its subclass; pages of any other type are
			// dropped without logging.
			switch (abstractANTDataPageShim.getANTDataPageShimType()) {
			case BATTERY_LEVEL_AND_NUMBER_OF_SPEEDS:
				onANTDataPageShimBattSpeeds((ANTDataPageShimBattSpeeds) abstractANTDataPageShim);
				break;
			case BIKE_STATUS:
				onANTDataPageShimBikeStatus((ANTDataPageShimBikeStatus) abstractANTDataPageShim);
				break;
			case SWITCH_STATUS:
				onANTDataPageShimSwitchStatus((ANTDataPageShimSwitchStatus) abstractANTDataPageShim);
				break;
			default:
				break;
			}
		}

		private void onANTDataPageShimBattSpeeds(ANTDataPageShimBattSpeeds page) {
			mLogger.v("onANTDataPageShimBattSpeeds", page);

			int batteryLevelPercent = page.getBatteryLevelPercent();

			// A battery value outside 0..100 is only logged and not forwarded, while the gear
			// handling below still runs for the same page.
			if ((batteryLevelPercent < 0) || (batteryLevelPercent > 100))
				mLogger.w("onANTDataPageShimBattSpeeds invalid batteryLevelPercent", batteryLevelPercent);
			else {
				BatteryPercentPacket batteryPacket = new BatteryPercentPacket(batteryLevelPercent);
				processPacket(batteryPacket);
			}

			// Either side is null when its gear index is negative; one packet is sent if at least
			// one side exists, with the missing side passed as null.
			GearSelection.GearStatus gearStatusFront = createGearStatus(page, GearSelection.GearType.FRONT);
			GearSelection.GearStatus gearStatusRear = createGearStatus(page, GearSelection.GearType.REAR);

			if ((gearStatusFront != null) || (gearStatusRear != null)) {
				GearSelectionPacket gearSelectionPacket = new GearSelectionPacket(gearStatusFront, gearStatusRear);
				processPacket(gearSelectionPacket);
			} else {
				mLogger.w("onANTDataPageShimBattSpeeds no front nor rear GearStatus");
			}
		}

		private void onANTDataPageShimBikeStatus(ANTDataPageShimBikeStatus page) {
			mLogger.v("onANTDataPageShimBikeStatus", page);

			ShiftingFeatureStatus maxFrontSpeeds = page.getFrontShiftingStatus();
			ShiftingFeatureStatus maxRearSpeeds = page.getRearShiftingStatus();

			// Only a VALID status overwrites a stored count; any other status keeps the previous
			// value, which is -1 until a valid page arrives.
			if ((maxFrontSpeeds == ShiftingFeatureStatus.VALID))
				numberOfGearsFront = page.getMaxFrontSpeeds();
			if ((maxRearSpeeds == ShiftingFeatureStatus.VALID))
				numberOfGearsRear = page.getMaxRearSpeeds();
		}

		private void onANTDataPageShimSwitchStatus(ANTDataPageShimSwitchStatus page) {
			mLogger.v("onANTDataPageShimSwitchStatus", page);

			// Every switch is checked on each page, so one page can raise several button events.
			for (ShimanoRemoteSwitch remoteSwitch : ShimanoRemoteSwitch.VALUES) {
				ANTDataPageShimSwitchStatus.SwitchStatus switchStatus = page.getSwitchStatus(remoteSwitch);

				int sequenceNumber = switchStatus.getSequenceNumber();

				// put returns the previous number and stores the new one before any filtering, so
				// a dropped or ignored command still records its sequence number.
				Integer lastSequenceNumber = sequences.put(remoteSwitch, sequenceNumber);

				ANTDataPageShimSwitchStatus.SwitchCommand command = switchStatus.getCommand();

				// The first report ever seen for a switch is skipped when it is a release, since
				// no matching press was seen.
				if ((lastSequenceNumber == null) && (command == ANTDataPageShimSwitchStatus.SwitchCommand.RELEASE))
					continue; // Drop the only release event

				// Commands that map to no button action are skipped.
				ButtonInput.ButtonAction action = command.asButtonInputAction();

				if (action == null) {
					continue;
				}

				boolean process = false;

				// Repeated pages carry the same sequence number, so only a change counts as a new
				// event: seq 5 press on first sight is processed, seq 5 again is skipped, and seq
				// 6 is processed.
				if (lastSequenceNumber == null)
					process = true; // We never received this command before
				else if (sequenceNumber != lastSequenceNumber.intValue())
					process = true; // This command differs from the last received

				if (process) {
					ButtonInput.ButtonPosition position = remoteSwitch.asButtonInputPosition();

					ANTDeviceShimanoDi2.this.mButtonInputHelper.processButtonEvent(position, action);
				}
			}
		};

	}

	/**
	 * Passed to the shim in the constructor so decoded pages reach MyParent.
	 */
	private final ANTCustomPccShim.Parent mANTCustomPccShimanoDi2Parent = new MyParent();

	private final ANTCustomPccShim mANTCustomPccShim;

	private final Logger mLogger;

	private final ButtonInputHelper mButtonInputHelper;

	private final GearSelectionHelper mGearSelectionHelper;

	/**
	 * -1 means no valid count yet; set only from bike status pages and read by getNumberOfGears.
	 */
	private int numberOfGearsFront = -1;
	private int numberOfGearsRear = -1;

	public ANTDeviceShimanoDi2(android.content.Context context, ANTSensorConnectionParams connParams, BaseDevice.Observer observer) {
		super(context, connParams, observer);

		mLogger = new Logger("ANTDeviceShimanoDi2:" + connParams.getDeviceNumber());

		final CharacteristicHelper.Observer csobserver = getHelperObserver();
		mButtonInputHelper = new ButtonInputHelper(csobserver);
		mGearSelectionHelper = new GearSelectionHelper(csobserver);

		// Created last, after the logger and helpers it depends on through the parent callbacks.
		mANTCustomPccShim = new ANTCustomPccShim(context, connParams, mDeviceStateChangeReceiver, mANTCustomPccShimanoDi2Parent);
	}

	@Override
	public Logger L() {
		return mLogger;
	}

	/**
	 * Returns null when the page gives a negative gear index; otherwise combines that index with
	 * the stored count, which may still be -1.
	 */
	public GearSelection.GearStatus createGearStatus(ANTDataPageShimBattSpeeds page, GearSelection.GearType type) {
		int currentGear = page.getGearIndex(type);
		if (currentGear < 0) {
			mLogger.w("createGearStatus invalid current gear");
			return null;
		}

		int maxGears = getNumberOfGears(type);

		return new GearSelection.GearStatus(type, currentGear, maxGears);
	}

	private int getNumberOfGears(GearSelection.GearType type) {
		switch (type) {
		case FRONT:
			return numberOfGearsFront;
		case REAR:
			return numberOfGearsRear;
		default:
			// Reached only for a gear type other than FRONT or REAR; it asserts and reports -1.
			Logger.assert_(type.name());
			return -1;
		}
	}

	@Override
	public void init() {
		super.init();

		registerHelper(mButtonInputHelper);
		// Only the button helper registers capabilities here; the gear helper is just registered.
		mButtonInputHelper.registerCapabilities();

		registerHelper(mGearSelectionHelper);
	}

	@Override
	public void requestAccess(android.content.Context context) {
		mLogger.i("requestAccess");

		// The shim exposes no access result callback here, so success is reported unconditionally
		// after starting it.
		mANTCustomPccShim.requestAccess();

		mLogger.i(">> Thread onRequestAccessResult in requestAccess");
		// The result is delivered later on the device thread, and the device state is read at that
		// moment rather than now.
		mThread.post(new Runnable() {
			@Override
			public void run() {
				mLogger.i("<< Thread onRequestAccessResult in requestAccess");
				DeviceState deviceState = mANTCustomPccShim.getCurrentDeviceState();
				onRequestAccessResult(mANTCustomPccShim, RequestAccessResult.SUCCESS, deviceState);
			}
		});
	}

	@Override
	public String toString() {
		return "ANTDeviceShimanoDi2 [" + getDeviceNumber() + "]";
	}

}
