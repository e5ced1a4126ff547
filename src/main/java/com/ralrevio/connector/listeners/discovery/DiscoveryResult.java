package com.ralrevio.connector.listeners.discovery;

import com.ralrevio.connector.HardwareConnectorTypes.NetworkType;

import java.util.HashMap;
import java.util.Map;

/**
 * Indicates the result of a start discovery request.
 */
public class DiscoveryResult {
	
	/**
	 * Indicates the result of a start discovery.
	 */
	public enum DiscoveryResultCode {
		/** Discovery succeeded. */
		SUCCESS((byte) 0),

		/** Discovery failed because a type of network is not supported on the device. */
		HARDWARE_NOT_SUPPORTED((byte) 1),

		/** Discovery is already in progress. */
		DISCOVERY_ALREADY_IN_PROGRESS((byte) 2),

		/** Discovery failed because a type of network is not enabled. */
		HARDWARE_NOT_ENABLED((byte) 3),

		/** Unhandled failure. */
		FAILED((byte) 4),

        /** Discovery failed due to insufficient permissions */
        INSUFFICIENT_PERMISSIONS((byte) 5),

        /** Discovery failed due to device Location Services being disabled */
        LOCATION_SERVICES_DISABLED((byte) 6);

        /**
         * Cached because values() builds a new array on every call, and fromCode scans it on each
         * lookup.
         */
        public static final DiscoveryResultCode[] VALUES = DiscoveryResultCode.values();
		
		private final byte code;

		private DiscoveryResultCode(int code) {
			this.code = (byte) code;
		}


		/**
		 * @param code the byte code of a DiscoveryResultCode
		 * @return the DiscoveryResultCode represented by code, or null if there is none
		 */
		public static DiscoveryResultCode fromCode(int code) {
			// Codes are 0 to 6, so any other int finds no match and returns null.
			for (DiscoveryResultCode c : DiscoveryResultCode.VALUES) {
				if (c.code == code) {
					return c;
				}
			}
			return null;
		}
		
		/**
		 * @return the byte code associated with this DiscoveryResultCode.
		 */
		public byte getCode() {
			return code;
		}

        /**
         * Both SUCCESS and DISCOVERY_ALREADY_IN_PROGRESS count as success. Every other code,
         * including FAILED, counts as failure.
         */
        public boolean success() {
            return this == SUCCESS || this == DISCOVERY_ALREADY_IN_PROGRESS;
        }

	}

	private final Map<NetworkType, DiscoveryResultCode> results = new HashMap<NetworkType, DiscoveryResultCode>();

	/**
	 * Construct a result representing the results of a discovery attempt on two network types: BTLE and ANT.
	 * @param btleCode
	 * result for BTLE
	 * @param antCode
	 * result for ANT
	 */
	public DiscoveryResult(DiscoveryResultCode btleCode, DiscoveryResultCode antCode) {
		// Both BTLE and ANT always get an entry here; a null code passed in reads back as
		// HARDWARE_NOT_SUPPORTED.
		results.put(NetworkType.BTLE, btleCode);
		results.put(NetworkType.ANT, antCode);
	}
	
	/**
	 * Construct an empty DiscoveryResult.
	 */
	public DiscoveryResult() {
	}
	
	/**
	 * Construct a DiscoveryResult from the Map results.
	 * @param results
	 * A Map of NetworkType to DiscoveryResultCode.
	 */
	public DiscoveryResult(Map<NetworkType, DiscoveryResultCode> results) {
		// Entries are copied, so later changes to the caller's map do not reach this result; a
		// null map throws NullPointerException.
		this.results.putAll(results);
	}
	
	/**
	 * @param networkType
	 * The NetworkType.
	 * @return the result for networkType.
	 */
	public DiscoveryResultCode getResult(NetworkType networkType) {
		// A network type with no entry, or one mapped to null, reads as HARDWARE_NOT_SUPPORTED, so
		// an empty result reports every network that way.
		DiscoveryResultCode code = results.get(networkType);
		if (code != null) {
			return code;
		} else {
			return DiscoveryResultCode.HARDWARE_NOT_SUPPORTED;
		}
	}
	
	@Override
	public String toString() {
		return "DiscoveryResult ["+results+"]";
	}

}
