package com.ralrevio.connector.capabilities;

import android.util.SparseArray;
import unnamed.ErrorReporter;


public interface KickrCfg {
	
	/**
	 * Codes start at 1, so code 0 has no constant.
	 */
	public enum KickrFeature {
		CONSUME_ANT_CADENCE(0x1),
		REGULATE_POWER_FROM_ANT(0x2),
		ERG_MODE_SPEED_SIMULATION(0x3),
		SIMULATE_SPEED_FROM_DOWNHILL(0x4),
		POWER_FROM_STRAIN_GAUGE(0x5),
		ERG_MODE_POWER_SMOOTHING(0x6);
		
		public static final KickrFeature[] VALUES = values();
		
		/**
		 * Must stay declared before the static block, or its initialiser would replace the filled
		 * map with an empty one.
		 */
		private static SparseArray<KickrFeature> CODE_LOOKUP = new SparseArray<KickrFeature>(); 
		
		static {
			for (KickrFeature t : VALUES) {
				// A duplicate code reports a failure and stops filling, leaving the clashing
				// constant and later ones unmapped.
				if (CODE_LOOKUP.indexOfKey(t.code) >= 0) {
					ErrorReporter.fail("Non unique code " + t.code);
					break;
				}
				CODE_LOOKUP.put(t.code, t);
			}
		}
		
		/**
		 * Given an integer code value, deserialize it into the corresponding enum value.
		 * @param code
		 * @return enum value that corresponds to the given code value, null if none are defined.
		 */
		public static KickrFeature fromCode(int code) {
			// Returns null for 0 or any code above 6.
			return CODE_LOOKUP.get(code);
		}
		
		private final int code;
		
		private KickrFeature(int code) {
			this.code = code;
		}
		
		/**
		 * @return the integer code that corresponds to the enum value.
		 */
		public int getCode() {
			return code;
		}
	}
	
	public interface Listener {
		
		public void onGetDeviceInfoResponse(boolean success, BikeTrainer.DeviceInfo deviceInfo);
		
		public void onAssignDeviceInfoResponse(boolean success);
		
		/**
		 * Each response names the feature and its enabled state along with the success flag.
		 */
		public void onGetKickrFeatureRsp(boolean success, KickrFeature feature, boolean enabled);
		
		public void onSetKickrFeatureRsp(boolean success, KickrFeature feature, boolean enabled);
		
	}
	
	public void addListener(Listener listener);
	
	public void removeListener(Listener listener);
	
	/**
	 * Returns void, unlike the other send methods; the outcome comes only through
	 * onGetDeviceInfoResponse.
	 */
	public void sendGetDeviceInfo();
	
	public boolean sendAssignDeviceInfo(long systemSerialNumber, long systemProductCode);
	
	/**
	 * Sends a reboot request.
	 */
	public boolean sendRebootRequest();
	
	/**
	 * @return Brake Strength Factor
	 */
	public double getBrakeStrengthFactor();
	
	/**
	 * The parameter name says percent; the getter's unit is not stated.
	 */
	public boolean sendSetBrakeStrengthFactor(double brakeStrengthFactorPercent);
	
	public boolean sendGetBrakeStrengthFactor();
	
	/**
	 * Boxed Boolean; check for null before unboxing.
	 */
	public Boolean isKickrFeatureEnabled(KickrFeature feature);
	
	public boolean sendSetKickrFeatureEnabled(KickrFeature feature, boolean enable);
	
	public boolean sendGetKickrFeatureEnabled(KickrFeature feature);
	
	public BikeTrainer.DeviceInfo getDeviceInfo();
	
}
