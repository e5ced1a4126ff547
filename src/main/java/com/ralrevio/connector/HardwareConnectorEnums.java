package com.ralrevio.connector;

import android.util.SparseArray;
import unnamed.ErrorReporter;


public class HardwareConnectorEnums {

	/**
	 * Enumeration type representing the current connection state of a sensor.
	 */
	public static enum SensorConnectionState {
		/**
		 * Codes run from 0 to 3 in declaration order.
		 */
		DISCONNECTED(0),
		CONNECTING(1),
		CONNECTED(2),
		DISCONNECTING(3);
		
		//************************************************************************
		// Public
		//************************************************************************
		
		public static final SensorConnectionState[] VALUES = values();
		
		/**
		 * Returns null for a code that no constant uses.
		 */
		public static SensorConnectionState fromCode(int code) {
			return CODE_LOOKUP.get(code);
		}
		
		public int getCode() {
			return code;
		}
		
		public boolean isConnected() {
			return this == CONNECTED;
		}
		
		public boolean isConnecting() {
			return this == CONNECTING;
		}
		
		public boolean isDisconnected() {
			return this == DISCONNECTED;
		}
		
		public boolean isDisconnecting() {
			return this == DISCONNECTING;
		}
		
		
		private final int code;
		private SensorConnectionState(int code) {
			this.code = code;
		}

		//************************************************************************
		// Private
		//************************************************************************

		private static SparseArray<SensorConnectionState> CODE_LOOKUP = new SparseArray<SensorConnectionState>();
		static {
			// Static initialisers run in source order, so VALUES and CODE_LOOKUP must stay
			// declared above this block. If two constants share a code, the loop stops at the
			// second one, which stays unmapped along with every constant after it.
			for (SensorConnectionState state : VALUES) {
				if (CODE_LOOKUP.indexOfKey(state.getCode()) >= 0) {
					ErrorReporter.fail("Non unique code");
					break;
				}
				CODE_LOOKUP.put(state.getCode(), state);
			}
		}
	}
	
	/**
	 * Immutable enumeration type representing a reason for a particular sensor connection error.
	 */
	public static enum SensorConnectionError {
		
		/**
		 * BTLE error while trying to configure characteristics
		 */
		BTLE_CONFIGURE_CHARACTERISTICS_ERROR, 
		
		/**
		 * BTLE error while trying to read characteristics
		 */
		BTLE_READ_CHARACTERISTICS_ERROR, 
		
		/**
		 * BTLE error while writing descriptors
		 */
		BTLE_WRITE_DESCRIPTOR_ERROR,
		
		/**
		 * BTLE service discovery surfaced a high-level BTLE error
		 */
		BTLE_DISCOVER_SERVICES_FAILURE,
		
		/**
		 * Timeout while connecting to the GATT server
		 */
		BTLE_CONNECT_GATT_TIMEOUT,
		
		/**
		 * Service discovery timeout
		 */
		BTLE_DISCOVER_SERVICES_TIMEOUT,
		
		/**
		 * The connection was lost.
		 */
		BTLE_CONNECTION_LOST,
		
		/**
		 * BTLE Connection Failure
		 */
		BTLE_CONNECT_GATT_FAILURE,
		
		/**
		 * Exception while trying to connect to the device.
		 */
		BTLE_CONNECT_GATT_EXCEPTION,
		
		/**
		 * The device unexpectedly disconnected
		 */
		BTLE_UNEXPECTED_DISCONNECT,
		
		/**
		 * The GATT connection failed because the sensor requested encryption that requires MITM ID, and there is none
		 */
		BTLE_CONNECT_GATT_ENCRYPTED_NO_MITM,

		/**
		 * The GATT connection failed due to an unknown error
		 */
		BTLE_CONNECT_GATT_UNKNOWN_ERROR,
		
		/**
		 * The GATT connection failed because bluetooth is not on or available
		 */
		BTLE_DISABLED,
		
		/**
		 * BTLE error while writing set value of descriptors
		 */
		BTLE_DESCRIPTOR_SET_VALUE_ERROR,
		
		/**
		 * BLTE error while enabling notification of characteristic change
		 */
		BTLE_SET_CHARACTERISTIC_NOTIFICATION_ERROR,
		
		/**
		 * BTLE error while writing the set value of characteristics
		 */
		BTLE_CHARACTERISTIC_SET_VALUE_ERROR,
		
		/**
		 * BTLE operation interrupted
		 */
		BTLE_INTERUPTED, 
		
		/**
		 * BTLE Condition where the device we're connected to is not at all the same as the device we were trying to connect.
		 */
		BTLE_UNEXPECTED_DFU_DEVICE,

		/**
		 * BTLE error while writing characteristics
		 */
		BTLE_WRITE_CHARACTERISTICS_ERROR,

		/**
		 * Timeout while requesting the MTU
		 */
		BTLE_REQUEST_MTU_TIMEOUT;
	}
	
	/**
	 * Enumeration value that encapsulates the different state of the hardware connector.
	 */
	public static enum HardwareConnectorState {
		
		/**
		 * The hardware device is ready for access.
		 */
		HARDWARE_READY(0),
		
		/**
		 * The Hardware device's capabilities are not present on this device. (No BTLE capability or ANT Radio present)
		 */
		HARDWARE_NOT_SUPPORTED(1),
		
		/**
		 * The hardware device is present, but the necessary capabilities are not enabled at the moment, in the Android Settings, for example.
		 */
		HARDWARE_NOT_ENABLED(2);
		
		public static final HardwareConnectorState[] VALUES = values();
		
		/**
		 * Linear scan over three constants. Returns null for an unknown code.
		 */
		public static HardwareConnectorState fromCode(int code) {
			for (HardwareConnectorState state : VALUES) {
				if (state.code == code)
					return state;
			}
			return null;
		}
		
		/**
		 * The constructor narrows codes to a byte, so only values from -128 to 127 keep their
		 * value.
		 */
		public byte getCode() {
			return code;
		}
		
		/**
		 * True for both HARDWARE_READY and HARDWARE_NOT_ENABLED. Only ready() excludes the
		 * not-enabled case.
		 */
		public boolean isSupported() {
			return this != HARDWARE_NOT_SUPPORTED;
		}
		
		public boolean ready() {
			return this == HARDWARE_READY;
		}
		
		private final byte code;
		private HardwareConnectorState(int code) {
			this.code = (byte) code;
		}
	}
	
}
