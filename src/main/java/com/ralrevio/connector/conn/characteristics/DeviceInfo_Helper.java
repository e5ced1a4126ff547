/*
 * Collects device information strings from incoming packets and stores each one in preferences
 * named after the serial number given to the constructor, notifying listeners as it goes. On
 * connection it registers the DeviceInfo capability and asks the device for its hardware revision
 * over BTLE, because serial-number correction for product types 1 and 16 needs that revision
 * first. sendReadDeviceInfo queues reads only when a BTLEDevice was supplied. getDeviceInfo
 * answers from the stored preferences, so values saved during earlier connections stay available.
 */
package com.ralrevio.connector.conn.characteristics;

import android.content.Context;

import com.ralrevio.common.android.Prefs;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.DeviceInfo;
import com.ralrevio.connector.conn.devices.btle.BTLECharacteristic;
import com.ralrevio.connector.conn.devices.btle.BTLEDevice;
import com.ralrevio.connector.firmware.WahooProductType;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.device.FirmwareRevisionPacket;
import com.ralrevio.connector.packets.device.HardwareRevisionPacket;
import com.ralrevio.connector.packets.device.ManufacturerNamePacket;
import com.ralrevio.connector.packets.device.ModelNumberPacket;
import com.ralrevio.connector.packets.device.SerialNumberPacket;
import com.ralrevio.connector.packets.device.SoftwareRevisionPacket;
import com.ralrevio.connector.packets.device.SystemIdPacket;
import com.ralrevio.connector.packets.general.ANTManufacturerIdentificationPacket;
import com.ralrevio.connector.packets.general.DeviceNamePacket;

import java.util.concurrent.CopyOnWriteArraySet;


public class DeviceInfo_Helper extends CharacteristicHelper implements DeviceInfo {

	private static final Logger log = new Logger("DeviceInfo_Helper");

	/**
	 * Holds the last HardwareRevisionPacket for serial-number correction, guarded by this object's
	 * monitor.
	 */
	private static class MustLock {
		HardwareRevisionPacket hardwareRevisionPacket;
	}

	private final CopyOnWriteArraySet<DeviceInfo.Listener> mDeviceInfoListeners;

	private final MustLock lock;

	private final Prefs mPrefs;

	private final BTLEDevice mBTLEDevice;

	public DeviceInfo_Helper(Context context, String serialNumber, CharacteristicHelper.Observer observer) {
		this(context, serialNumber, observer, null);
	}

	/**
	 * mBTLEDevice may be null, as the three-argument constructor passes. In that case
	 * sendReadDeviceInfo always returns false.
	 */
	public DeviceInfo_Helper(Context context, String serialNumber, CharacteristicHelper.Observer observer, BTLEDevice mBTLEDevice) {
		super(observer);

		mDeviceInfoListeners = new CopyOnWriteArraySet<DeviceInfo.Listener>();

		lock = new MustLock();

		mPrefs = new Prefs(context, "DeviceInfo_Helper-" + serialNumber);

		this.mBTLEDevice = mBTLEDevice;
	}

	/**
	 * Maps an info type to the BTLE characteristic to read. SYSTEM_ID has no characteristic and
	 * returns null. Any unhandled type triggers an assertion with the type name and returns null.
	 */
	private static BTLECharacteristic.Type getCharType(Type type) {
		switch (type) {
		case SYSTEM_ID:
			return null;
		case DEVICE_NAME:
			return BTLECharacteristic.Type.GENERAL_DEVICE_NAME;
		case FIRMWARE_REVISION:
			return BTLECharacteristic.Type.DEVICE_FIRMWARE_REV;
		case HARDWARE_REVISION:
			return BTLECharacteristic.Type.DEVICE_HARDWARE_REV;
		case MANUFACTURER_NAME:
			return BTLECharacteristic.Type.DEVICE_MANUFACTURER_NAME;
		case MODEL_NUMBER:
			return BTLECharacteristic.Type.DEVICE_MODEL_NUMBER;
		case SOFTWARE_REVISION:
			return BTLECharacteristic.Type.DEVICE_SOFTWARE_REV;
		case SERIAL_NUMBER:
			return BTLECharacteristic.Type.DEVICE_SERIAL_NUMBER;
		default:
			Logger.assert_(type.name());
			return null;
		}
	}

	/**
	 * Returns null while the serial cannot be formed yet: the product type is unknown, or it is 1
	 * or 16 and no hardware revision has arrived. Examples with serial "123": type 1 and revision
	 * "5" gives "01123"; type 16 and revision "3" gives "123"; type 7 gives "123"; type 40 gives
	 * "40123".
	 */
	private String getCorrectedSerialNumber(SerialNumberPacket packet) {
		Integer anType = WahooProductType.fromProductType(getObserver().getProductType());
		if (anType == null) {
			// Product type not known yet
			return null;
		}

		if (anType == 1 || anType == 16) {
			HardwareRevisionPacket hardwarePacket = null;
			// Only the reference is copied under the lock. The revision string is read after the
			// lock is released.
			synchronized (lock) {
				hardwarePacket = lock.hardwareRevisionPacket;
				if (hardwarePacket == null) {
					// Needs the hardware revision first
					return null;
				}
			}
			String hardwareRevString = hardwarePacket.getHardwareRevision();
			if (hardwareRevString.equals("DX")||hardwareRevString.equals("1")||hardwareRevString.equals("2")||hardwareRevString.equals("3")||hardwareRevString.equals("4")) {
				// Older hardware revisions keep the serial number as reported
				return packet.getSerialNumber();
			} else {
				// Newer hardware revisions get a product type prefix
				String prefix;
				if (anType == 1){
					prefix="01";
				} else {
					prefix="16";
				}
				return prefix+ packet.getSerialNumber();
			}
		} else if (anType < 32) {
			// Standard serial number packet
			return packet.getSerialNumber();
		} else {
			return Integer.toString(anType) + packet.getSerialNumber();
		}
	}

	private void notifyDeviceInfoData(final Type type, final String value) {
		log.v("notifyDeviceInfoData", type, value);
		
		if (mDeviceInfoListeners.isEmpty()) {
			return;
		}

		mCallbackHandler.post(new Runnable() {
			@Override
			public void run() {
				for (DeviceInfo.Listener listener : mDeviceInfoListeners) {
					listener.onDeviceInfo(type, value);
				}
			}
		});
	}
	
	/**
	 * A null type or value is ignored, so nothing is stored or notified. Otherwise the value is
	 * persisted under the enum name before listeners are told.
	 */
	private void save(Type type, String string) {
		if ((type == null) || (string == null)) {
			return;
		}
		String key = type.name();
		mPrefs.putString(key, string);
		
		notifyDeviceInfoData(type, string);
	}

	/////////////////////////////////////////////////////////////////////////////////////////
	// START - Method override
	//

	@Override
	public void addListener(Listener listener) {
		mDeviceInfoListeners.add(listener);
	}

	@Override
	public void clearListeners() {
		mDeviceInfoListeners.clear();
	}

	@Override
	public String getDeviceInfo(Type type) {
		// Reads only from the stored preferences and never queries the device. Call
		// sendReadDeviceInfo to refresh a value.
		String key = type.name();
		return mPrefs.getString(key);
	}

	@Override
	public void onDeviceConnected() {
		super.onDeviceConnected();

		registerCapability(Capability.CapabilityType.DeviceInfo);
		
		// The hardware revision is requested first because getCorrectedSerialNumber waits for it
		// on product types 1 and 16.
		sendReadDeviceInfo(Type.HARDWARE_REVISION);
	}

	@Override
	public void processPacket(Packet packet) {

		switch (packet.getType()) {

		case DeviceNamePacket: {
			DeviceNamePacket dnPacket = (DeviceNamePacket) packet;
			save(Type.DEVICE_NAME, dnPacket.getDeviceName());
			break;
		}

		case FirmwareRevisionPacket: {
			FirmwareRevisionPacket frPacket = (FirmwareRevisionPacket) packet;
			save(Type.FIRMWARE_REVISION, frPacket.getFirmwareRevisionName());
			break;
		}

		case HardwareRevisionPacket: {
			HardwareRevisionPacket hrPacket = (HardwareRevisionPacket) packet;
			save(Type.HARDWARE_REVISION, hrPacket.getHardwareRevision());
			// Stored after save, so a serial-number packet handled afterwards can be corrected.
			synchronized (lock) {
				lock.hardwareRevisionPacket = hrPacket;
			}
			break;
		}

		case ManufacturerNamePacket: {
			ManufacturerNamePacket mnPacket = (ManufacturerNamePacket) packet;
			save(Type.MANUFACTURER_NAME, mnPacket.getManufacturerName());
			break;
		}

		case ModelNumberPacket: {
			ModelNumberPacket mnPacket = (ModelNumberPacket) packet;
			save(Type.MODEL_NUMBER, mnPacket.getModelNumber());
			break;
		}

		case SerialNumberPacket: {
			SerialNumberPacket snPacket = (SerialNumberPacket) packet;
			String correctedSerialNumber = getCorrectedSerialNumber(snPacket);
			// A serial-number packet that arrives before correction is possible is dropped. It is
			// neither stored nor kept for later.
			if (correctedSerialNumber != null) {
				save(Type.SERIAL_NUMBER, correctedSerialNumber);
			}
			break;
		}

		case SoftwareRevisionPacket: {
			SoftwareRevisionPacket srPacket = (SoftwareRevisionPacket) packet;
			save(Type.SOFTWARE_REVISION, srPacket.getSoftwareRevision());
			break;
		}

		case SystemIdPacket: {
			SystemIdPacket siPacket = (SystemIdPacket) packet;
			// new String(byte[]) decodes the system id bytes with the platform default charset.
			save(Type.SYSTEM_ID, new String(siPacket.getSystemId()));
			break;
		}

		case ANTManufacturerIdentificationPacket:
			ANTManufacturerIdentificationPacket ami = (ANTManufacturerIdentificationPacket) packet;

			// The three values are saved one at a time, and each notifies listeners separately.
			// This path does not set lock.hardwareRevisionPacket, so serial correction still waits
			// for a HardwareRevisionPacket.
			save(Type.MODEL_NUMBER, "" + ami.getModelNumber());
			save(Type.HARDWARE_REVISION, "" + ami.getHardwareRevision());
			save(Type.MANUFACTURER_NAME, ami.getAntPlusManufacturer().getKey());

			break;

		default:
			break;

		}
	}

	@Override
	public void removeListener(Listener listener) {
		mDeviceInfoListeners.remove(listener);
	}

	@Override
	public boolean sendReadDeviceInfo(Type type) {
		if (mBTLEDevice != null) {
			BTLECharacteristic.Type charType = getCharType(type);
			if (charType != null) {
				// Returns whether the read was queued on the device, not whether a value has
				// arrived.
				return mBTLEDevice.queueRead(charType).success();
			}
		}
		return false;
	}

	//
	// END - Method override
	///////////////////////////////////////////////////////////////////////////////////////

}
