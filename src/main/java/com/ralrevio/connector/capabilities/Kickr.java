package com.ralrevio.connector.capabilities;

import android.util.SparseArray;
import unnamed.ErrorReporter;


/**
 * Unlike most capabilities here, this interface does not extend Capability.
 */
public interface Kickr {
	
	/**
	 * Integer.MIN_VALUE used as the marker for an integer value that is not known.
	 */
	public static final int KICKR_UNKNOWN_INT         = Integer.MIN_VALUE;

	/**
	 * Trainer modes with their wire codes 0 to 5; NONE takes code 0.
	 */
	public enum BikeTrainerMode {
		NONE(0x0),
		STANDARD(0x1),
		ERG(0x2),
		SIM(0x3),
		RESISTANCE(0x4),
		FTP(0x5);
		
		public static final BikeTrainerMode[] VALUES = values();
		
		/**
		 * Declared before the static block so the map exists when the block fills it.
		 */
		private static SparseArray<BikeTrainerMode> CODE_LOOKUP = new SparseArray<BikeTrainerMode>(); 
		
		static {
			for (BikeTrainerMode t : VALUES) {
				// A duplicate code reports a failure and stops filling. The clashing constant and
				// all later ones would then go unmapped.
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
		public static BikeTrainerMode fromCode(int code) {
			// Returns null for any code outside 0 to 5.
			return CODE_LOOKUP.get(code);
		}
		
		private final int code;
		
		private BikeTrainerMode(int code) {
			this.code = code;
		}
		
		/**
		 * @return the integer code that corresponds to the enum value.
		 */
		public int getCode() {
			return code;
		}
		
		/**
		 * @return true if ERG, false otherwise
		 */
		public boolean isErg() {
			return this == ERG;
		}

		public boolean isRes() {
			return this == RESISTANCE;
		}

		public boolean isStd() {
			return this == STANDARD;
		}
	}
	
	/**
	 * One callback per request; success tells whether the trainer accepted it.
	 */
	public interface Listener {
		
		public void onSetSimModeGradeResponse(boolean success);
		
		public void onSetSimModeRollingResistanceResponse(boolean success);
		
		public void onSetSimModeWindResistanceResponse(boolean success);
		
		public void onSetSimModeWindSpeedResponse(boolean success);
		
		public void onSetWheelCircumferenceResponse(boolean success);
		
		/**
		 * The mode is given with the success flag for both get and set responses.
		 */
		public void onGetBikeTrainerModeResponse(boolean success, BikeTrainerMode mode);
		
		public void onSetBikeTrainerModeResponse(boolean success, BikeTrainerMode mode);
		
	}
	
	public void addListener(Listener listener);

	public void removeListener(Listener listener);
	
	/**
	 * Sets the kickr into Standard Mode and changes the level.
	 */
	public boolean sendSetStandardMode(int level);
	
	public int getStandardModeLevel();
	
	/**
	 * Sets the kickr into ERG Mode and changes the power to maintain.
	 */
	public boolean sendSetErgMode(int power);
	
	public int getErgModePower();
	
	/**
	 * Sets the kickr into resistance mode
	 */
	public boolean sendSetResistanceMode(float resistance);
	
	public float getResistanceModeResistance();
	
	/**
	 * Sets the kickr into Sim Mode.
	 */
	public boolean sendSetSimMode(float grade, float rollingResistanceCoefficient, float windResistanceCoefficient);
	
	public float getSimModeGrade();
	
	public float getSimModeRollingResistanceCoefficient();
	
	public float getSimModeWindResistanceCoefficient();
	
	public float getSimModeWeight();
	
	public float getSimModeWindSpeed();
	
	public float getWheelCircumference();
	
	public boolean sendSetSimModeWeight(float weight);
	
	public boolean sendSetSimModeWindSpeed(float speed);
	
	public boolean sendSetSimModeGrade(float grade);
	
	public boolean sendSetSimModeRollingResistance(float crr);
	
	public boolean sendSetSimModeWindResistance(float cwa);
	
	public boolean sendSetWheelCircumference(float meters);
	
	public boolean sendGetBikeTrainerMode();
	
	/**
	 * @return BikeTrainerMode enum constant for the current setting.
	 */
	public BikeTrainerMode getBikeTrainerMode();
	
}
