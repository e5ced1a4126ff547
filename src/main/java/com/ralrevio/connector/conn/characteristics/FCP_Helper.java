/*
 * Base class for firmware control-point helpers. Subclasses implement the upgrade itself, while
 * this class checks the characteristic type and relays progress, failure and interrupt events.
 * Each notify method fetches the firmware upgrade listeners from the observer and posts the
 * callback to a handler. Listeners therefore run later on that handler, not on the caller's
 * thread.
 */
package com.ralrevio.connector.conn.characteristics;

import com.ralrevio.common.log.Logger;
import com.ralrevio.common.threading.Handler;
import com.ralrevio.connector.capabilities.FirmwareUpgrade;
import com.ralrevio.connector.conn.devices.btle.BTLECharacteristic;
import com.ralrevio.connector.firmware.FirmwareVersion;
import com.ralrevio.connector.packets.Packet;

import java.util.Collection;
import unnamed.ErrorReporter;


public abstract class FCP_Helper extends ControlPointHelper {

	/**
	 * Supplies the listeners that the notify methods call, and the interrupt hook that
	 * postInterupt runs.
	 */
	public static interface Observer extends ControlPointHelper.Observer {

		Collection<FirmwareUpgrade.Listener> getFirmwareUpgradeListeners();

		void interrupt(String why);
	}

	private static final Logger log = new Logger("FCP_Helper");

	private final Handler mCallbackHandler;

	private final Observer mFcpObserver;

	@Override
	public abstract void onDeviceNotConnected();

	public FCP_Helper(Observer observer, BTLECharacteristic.Type type) {
		super(observer, type);
		mCallbackHandler = Handler.main("FCP_Helper");
		mFcpObserver = observer;
		// Only the two control-point types are accepted. Any other type is reported, and `throw
		// null` raises a NullPointerException so construction fails.
		if (!type.equals(BTLECharacteristic.Type.FIRMWARE_CONTROL_POINT) && !type.equals(BTLECharacteristic.Type.WAHOO_DFU_CONTROL_POINT)) {
			ErrorReporter.report("BTLECharacteristic.Type.FIRMWARE_CONTROL_POINT expected");
			throw null;
		}
	}

	public void notifyFirmwareDownloadProgressChanged(final int progr, final boolean done) {
		// Only progress values that are multiples of 5 are logged: 35 is logged, 37 is not.
		// Listeners still receive every value.
		if (progr % 5 == 0) {
			log.v("notifyFirmwareDownloadProgressChanged", progr, done);
		}
		final Collection<FirmwareUpgrade.Listener> listeners = mFcpObserver.getFirmwareUpgradeListeners();
		// When there are no listeners at call time, nothing is posted.
		if (listeners.isEmpty()) {
			return;
		}
		mCallbackHandler.post(new Runnable() {
			@Override
			public void run() {
				for (FirmwareUpgrade.Listener listener : listeners) {
					listener.onFirmwareDownloadProgressChanged(progr, done);
				}
			}
		});
	}

	public void notifyFirmwareFlashProgressChanged(final int progr, final boolean done) {
		if (progr % 5 == 0) {
			log.v("notifyFirmwareFlashProgressChanged", progr, done);
		}
		final Collection<FirmwareUpgrade.Listener> listeners = mFcpObserver.getFirmwareUpgradeListeners();
		if (listeners.isEmpty()) {
			return;
		}
		mCallbackHandler.post(new Runnable() {
			@Override
			public void run() {
				for (FirmwareUpgrade.Listener listener : listeners) {
					listener.onFirmwareFlashProgressChanged(progr, done);
				}
			}
		});
	}

	public void notifyFirmwareUpgradeFailed(final FirmwareUpgrade.FirmwareUpgradeResult err) {
		log.v("notifyFirmwareUpgradeFailed", err);
		final Collection<FirmwareUpgrade.Listener> listeners = mFcpObserver.getFirmwareUpgradeListeners();
		if (listeners.isEmpty()) {
			return;
		}
		mCallbackHandler.post(new Runnable() {
			@Override
			public void run() {
				for (FirmwareUpgrade.Listener listener : listeners) {
					listener.onFirmwareUpgradeFailed(err);
				}
			}
		});
	}

	/**
	 * Unlike the notify methods, this always posts, even with no listeners. The observer's
	 * interrupt runs on the handler after this method returns.
	 */
	public void postInterupt(final String reason) {
		log.i("postInterupt queuing", reason);
		mCallbackHandler.post(new Runnable() {
			@Override
			public void run() {
				log.i("postInterupt actioning", reason);
				mFcpObserver.interrupt(reason);
			}
		});
	}

	/**
	 * Returns the same observer passed to the parent constructor, typed as this class's Observer.
	 */
	@Override
	public Observer getObserver() {
		return mFcpObserver;
	}

	public abstract FirmwareUpgrade.FirmwareUpgradeResult getLastFirmwareResult();

	public abstract boolean isFirmwareUpgradeInProgress();

	public abstract int getFirmwareDownloadProgess();

	public abstract int getFirmwareFlashProgress();

	// Abstract
	public abstract FirmwareUpgrade.FirmwareUpgradeResult upgradeFirmware(
			FirmwareVersion expectedFirmware);

	public abstract void cancelFirmwareUpgrade();

	@Override
	public abstract void onDeviceConnected();

	@Override
	public abstract void processPacket(Packet packet);

}
