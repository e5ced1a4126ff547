package com.ralrevio.connector.conn.characteristics;

import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.conn.devices.btle.BTLECharacteristic;
import com.ralrevio.connector.conn.devices.btle.BTLEDevice;
import com.ralrevio.connector.conn.devices.btle.BTLEQueueResult;
import com.ralrevio.connector.packets.Packet;

/**
 * Base class that sends reads, writes and notification changes through the observer's BTLEDevice.
 * Some write overloads target the characteristic type given at construction.
 */
public abstract class ControlPointHelper extends CharacteristicHelper {

	private static final Logger L = new Logger("ControlPointHelper");

	public interface Observer extends CharacteristicHelper.Observer {

		/**
		 * @return the max packet size which can be attempted to be queued
		 */
		public int getMaxPacketSize();

		/**
		 * @return the BTLEDevice through which commands are queued
		 */
		public BTLEDevice getBtleDevice();

	}

	private final BTLECharacteristic.Type mDefaultCharType;

	public ControlPointHelper(Observer observer, BTLECharacteristic.Type defaultCharType) {
		super(observer);
		mDefaultCharType = defaultCharType;
	}

	// Public API
	// ============================================================================================

	public Observer getCpObserver() {
		// The constructor only accepts a ControlPointHelper.Observer, so this cast holds.
		return (Observer) getObserver();
	}

	/**
	 * Unlike the read and write methods, this and queueSetNotif reach the device without checking
	 * isEnabled.
	 */
	public boolean isPacketTypeQueued(Packet.Type packetType) {
		return getCpObserver().getBtleDevice().isPacketTypeQueued(packetType);
	}

	public BTLEQueueResult queueSetNotif(BTLECharacteristic.Type charType, boolean notifEnabled) {
		return getCpObserver().getBtleDevice().queueSetNotif(charType, notifEnabled);
	}

	/**
	 * Queue a read request
	 * 
	 * @param charType
	 *            - the Characteristic to be read
	 * @return the result of queueing, QUEUE_DISABLED if the helper is disabled
	 */
	public BTLEQueueResult executeReadCommand(BTLECharacteristic.Type charType) {
		// The enabled check comes before any device access, so a disabled helper queues nothing
		// and reports QUEUE_DISABLED.
		if (!isEnabled()) {
			L.i("executeReadCommand cannot send, helper is disabled");
			return BTLEQueueResult.QUEUE_DISABLED;
		}
		return getCpObserver().getBtleDevice().queueRead(charType);
	}

	/**
	 * Queue a write request
	 * 
	 * @param charType
	 *            - the Characteristic to be written
	 * @param packetData
	 *            - the data to be written
	 * @param retryCount
	 *            - the number of retries to write the characteristic
	 * @return the result of queueing
	 */
	public BTLEQueueResult executeWriteCommand(BTLECharacteristic.Type charType, byte packetData,
			Packet.Type packetType, int retryCount) {
		// A single byte becomes a one-element array. This sends it through the array overload, so
		// the enabled check lives in one place.
		byte[] data = new byte[] { packetData };
		return executeWriteCommand(charType, data, packetType, retryCount);
	}

	/**
	 * Queue a write request
	 * 
	 * @param charType
	 *            - the Characteristic to be written
	 * @param packetData
	 *            - the data to be written
	 * @param retryCount
	 *            - the number of retries to write the characteristic
	 * @return the result of queueing, QUEUE_DISABLED if the helper is disabled
	 */
	public BTLEQueueResult executeWriteCommand(BTLECharacteristic.Type charType, byte[] packetData,
			Packet.Type packetType, int retryCount) {
		// Every write overload ends up here, so this is the only enabled check for writes.
		if (isEnabled()) {
			return getCpObserver().getBtleDevice().queueWrite(charType, packetData, packetType, retryCount);
		} else {
			L.i("executeWriteCommand cannot send, helper is disabled");
			return BTLEQueueResult.QUEUE_DISABLED;
		}
	}

	/**
	 * Queue a write request with no retries
	 * 
	 * @param charType
	 *            - the Characteristic to be written
	 * @param packetData
	 *            - the data to be written
	 * @return the result of queueing
	 */
	public BTLEQueueResult executeWriteCommand(BTLECharacteristic.Type charType, byte[] packetData,
			Packet.Type packetType) {
		// A retryCount of 0 means the write is attempted once with no retries.
		return executeWriteCommand(charType, packetData, packetType, 0);
	}

	/**
	 * Queue a write request with no retries
	 * 
	 * @param charType
	 *            - the Characteristic to be written
	 * @param packetData
	 *            - the data to be written
	 * @return the result of queueing
	 */
	public BTLEQueueResult executeWriteCommand(BTLECharacteristic.Type charType, byte packetData,
			Packet.Type packetType) {
		return executeWriteCommand(charType, packetData, packetType, 0);
	}

	/**
	 * Writes here do not check packetData length against this value.
	 */
	public int getMaxPacketSize() {
		return getCpObserver().getMaxPacketSize();
	}

	// Internal Stuff
	// --------------------------------------------------------------------------------------------

	public BTLECharacteristic.Type getDefaultCharType() {
		return mDefaultCharType;
	}

	/**
	 * Queue a write request on the default characteristic
	 * 
	 * @param packetData
	 *            the data to be written
	 * @param packetType
	 *            the type of packet
	 * @param retryCount
	 *            the number of retries to write the characteristic
	 * @return the result of queueing
	 */
	public BTLEQueueResult executeWriteCommand(byte[] packetData, Packet.Type packetType, int retryCount) {
		// Overloads without a charType use mDefaultCharType and then follow the same path as the
		// explicit ones.
		return executeWriteCommand(mDefaultCharType, packetData, packetType, retryCount);
	}

	/**
	 * Queue a write request on the default characteristic
	 * 
	 * @param packetData
	 *            the data to be written
	 * @param packetType
	 *            the type of packet
	 * @return the result of queueing
	 */
	public BTLEQueueResult executeWriteCommand(byte[] packetData, Packet.Type packetType) {
		return executeWriteCommand(mDefaultCharType, packetData, packetType);
	}

	/**
	 * Queue a write request on the default characteristic
	 * 
	 * @param packetData
	 *            the data to be written
	 * @param packetType
	 *            the type of packet
	 * @param retryCount
	 *            the number of retries to write the characteristic
	 * @return the result of queueing
	 */
	public BTLEQueueResult executeWriteCommand(byte packetData, Packet.Type packetType, int retryCount) {
		return executeWriteCommand(mDefaultCharType, packetData, packetType, retryCount);
	}

	/**
	 * Queue a write request on the default characteristic
	 * 
	 * @param packetData
	 *            the data to be written
	 * @param packetType
	 *            the type of packet
	 * @return the result of queueing
	 */
	public BTLEQueueResult executeWriteCommand(byte packetData, Packet.Type packetType) {
		return executeWriteCommand(mDefaultCharType, packetData, packetType, 0);
	}

	/**
	 * Queue a write request on the default characteristic for a packet type known by number (see
	 * Packet(int)); sfid tells apart writes of the same packet type.
	 *
	 * @return the result of queueing, QUEUE_DISABLED if the helper is disabled
	 */
	public BTLEQueueResult executeWriteCommand(byte[] packetData, int packetTypeCode, int sfid) {
		if (isEnabled()) {
			return getCpObserver().getBtleDevice().queueWrite(mDefaultCharType, packetData, packetTypeCode, sfid);
		} else {
			L.i("executeWriteCommand cannot send, helper is disabled");
			return BTLEQueueResult.QUEUE_DISABLED;
		}
	}

	public BTLEQueueResult executeWriteCommand(byte[] packetData, int packetTypeCode) {
		return executeWriteCommand(packetData, packetTypeCode, 0);
	}

	public BTLEQueueResult executeWriteCommand(byte packetData, int packetTypeCode) {
		return executeWriteCommand(new byte[] { packetData }, packetTypeCode, 0);
	}

	/**
	 * Try to obtain exclusive mode
	 * 
	 * @return true if exclusive mode is obtained
	 * @see #releaseExclusiveMode(String)
	 */
	public boolean requestExclusiveMode(String caller, BTLECharacteristic.Type... mandatoryCharTypes) {
		// Request and release both identify the holder by the caller string.
		return getCpObserver().getBtleDevice().requestExclusiveMode(caller, mandatoryCharTypes);
	}

	/**
	 * Release exclusive mode
	 * 
	 * @see #requestExclusiveMode(String, BTLECharacteristic.Type...)
	 */
	public boolean releaseExclusiveMode(String caller) {
		return getCpObserver().getBtleDevice().releaseExclusiveMode(caller);
	}

}
