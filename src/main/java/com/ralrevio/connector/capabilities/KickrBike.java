package com.ralrevio.connector.capabilities;

import com.ralrevio.crux.data_types.CruxBikeGearCfg;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;


/**
 * Send methods issue requests to the bike. Results come back through Listener callbacks and the
 * accessors.
 */
public interface KickrBike {
	
	/**
	 * EVENT accompanies unsolicited health data events. The other codes report the outcome of a
	 * GET or SET request.
	 */
	public static class KickrBikeEventType {
		public static final int EVENT       = 0x00;	// Base KICKR Bike Control Point response type, not used for response messages.
		public static final int SET_SUCCESS = 0x01;	// The SET command was accepted and completed successfully.
		public static final int SET_FAILED  = 0x02;	// The SET command failed.
		public static final int GET_SUCCESS = 0x03;	// The GET command was accepted and completed successfully.
		public static final int GET_FAILED  = 0x04;	// The GET command failed.
		
		/**
		 * Source retention means the annotation exists only for compile-time checks of these int
		 * constants and costs nothing at runtime.
		 */
		@Retention(RetentionPolicy.SOURCE)
		public @interface KickrBikeEventTypeEnum { }
		
		public static String toString(@KickrBikeEventTypeEnum int eventType) {
			switch (eventType) {
			case EVENT: 		return "EVENT";
			case SET_SUCCESS: 	return "SET_SUCCESS";
			case SET_FAILED: 	return "SET_FAILED";
			case GET_SUCCESS: 	return "GET_SUCCESS";
			case GET_FAILED: 	return "GET_FAILED";
			// An unlisted code still produces a readable string with an UNKNOWN_ prefix, so new
			// codes can be logged.
			default:            return "UNKNOWN_" + eventType;
			}
		}
	};
	
	public interface HealthData {
		/**
		 * @param shifterIndex a value of 0 for the rear shifter and a value of 1 for the front shifter
		 * @return Value of the shifter variant.
		 */
		public int getShifterVariant(int shifterIndex);
	}
	
	/**
	 * The empty bodies let a subclass override only the callbacks it needs.
	 */
	public abstract class Listener {
		public void onGetHealthData(@KickrBikeEventType.KickrBikeEventTypeEnum int eventType, HealthData healthData) { }

		/**
		 * Values come straight from the response packet: 0xff or null mark fields the response did
		 * not carry. The accessors keep the earlier cached value instead.
		 */
		public void onBikeConfigResponse(@KickrBikeEventType.KickrBikeEventTypeEnum int eventType, 
				int brakeLocation, int shiftingCfgType, CruxBikeGearCfg gearCfgFront, CruxBikeGearCfg gearCfgRear) { }
	}

    //----------------------------------------------------------------------------------------------------------
    // Read Methods
    //----------------------------------------------------------------------------------------------------------

	/**
	 * Requests the health data
	 */
    public void sendGetHealthData();

	/**
	 * Requests the front gear configuration
	 */
    public void sendGetGearCfgFront();

	/**
	 * Requests the rear gear configuration
	 */
    public void sendGetGearCfgRear();

	/**
	 * Requests the current brake location
	 */
    public void sendGetBrakeLocation();

	/**
	 * Requests the current shifting type
	 */
    public void sendGetShiftingCfgType();

    //----------------------------------------------------------------------------------------------------------
    // Write Methods
    //----------------------------------------------------------------------------------------------------------

	/**
	 * Allows you to configure the brake response location.
	 * 
	 * @param brakeLocationType	the new brake location
	 */
	public void sendSetBrakeLocation(int brakeLocationType);

	/**
	 * Allows you to configure the shifting type to be one of the variants
	 * 
	 * @param shiftingCfgType the new shifting type
	 */
	public void sendSetShiftingCfgType(int shiftingCfgType, int detent_shift_scale);
	
	/**
	 * Allows you to configure the front chainrings of the bike 
	 * 
	 * @param gearData the new front gear data 
	 */
	public void sendSetGearCfgFront(CruxBikeGearCfg gearData, int profileIdx);
	
	/**
	 * Allows you to configure the rear cassette gears
	 * 
	 * @param gearData the new rear gear data 
	 */
	public void sendSetGearCfgRear(CruxBikeGearCfg gearData, int profileIdx);
	
	/**
	 * Updates the data supplied by the configuration file.
	 * 
	 * @param gearData the new front and rear gear data 
	 * 
	 * @param profileIdx A value between 0 and 11, indicating the profile to set.
	 * 					 The bike supports up to 12 different profiles.
	 * 
	 * @param numGradeSteps A value between 1 and 0x4000, indicating the number of different
	 * 						torque curves to use for braking.
	 * 					 Typical values would 0x400 or 0x100 (1024 or 256 different slopes).
	 */
	public void sendSetFrontProfileData(CruxBikeGearCfg gearData, int profileIdx, int numGradeSteps);

    //----------------------------------------------------------------------------------------------------------
    // Accessors
    //----------------------------------------------------------------------------------------------------------
	
    /**
     * @return A enumeration value indicating where the brake is initialized
     */
    public abstract int getBrakeLocation();
    
    /**
     * @return A value indicating the mode of shifting to use
     */
    public abstract int getShiftingCfgType();
    
    /**
     * @return The front gear configuration 
     */
    public abstract CruxBikeGearCfg getGearCfgFront();

    /**
     * @return The rear gear configuration 
     */
    public abstract CruxBikeGearCfg getGearCfgRear();
    
    /**
     * @return The HealthData 
     */
    public abstract KickrBike.HealthData getHealthData();
    
    //----------------------------------------------------------------------------------------------------------
    // Listeners
    //----------------------------------------------------------------------------------------------------------

    public void addListener(KickrBike.Listener listener);

    public void removeListener(KickrBike.Listener listener);
    
}
