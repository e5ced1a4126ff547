package com.ralrevio.connector.capabilities;

import com.ralrevio.common.datatypes.Speed;
import com.ralrevio.common.datatypes.TimePeriod;

/**
 * Advanced spindown, which spins down with the brake off and then on,
 * and calculates a brake factor from the results.
 */
public interface SpinDownAdvanced {

	/////////////////////////
	// SpinDown enums
	
    public enum ErrorCode {

        /**
         * The KICKR is not providing data
         */
        KICKR_NOT_PROVIDING_DATA,
        
        /**
         * The spindown was aborted
         */
        ABORTED,
    	
        /**
         * The bike was speeding up while spindown was in progress
         */
        CONTINUED_SPEEDUP_DURING_SPINDOWN,
        
		/**
		 * Codes are grouped by suffix: the request could not be sent, no response arrived in time,
		 * or the response reported failure. READ_BRAKE_MODEL_STRENGTH has no timeout code.
		 */
		START_WARMUP_REQUEST_FAILED,
		START_BRAKE_OFF_REQUEST_FAILED,
		START_BRAKE_ON_REQUEST_FAILED,
		SET_BRAKE_STRENGTH_REQUEST_FAILED,
		READ_BRAKE_MODEL_STRENGTH_REQUEST_FAILED,
		
		START_WARMUP_RSP_TIMEOUT,
		START_BRAKE_OFF_RSP_TIMEOUT,
		START_BRAKE_ON_RSP_TIMEOUT,
		SET_BRAKE_STRENGTH_RSP_TIMEOUT,
		
		START_WARMUP_RSP_FAILED,
		START_BRAKE_OFF_RSP_FAILED,
		START_BRAKE_ON_RSP_FAILED,
		SET_BRAKE_STRENGTH_RSP_FAILED,
		READ_BRAKE_MODEL_STRENGTH_RSP_FAILED,
		
		/**
		 * Spin-up and spindown time limits, kept separate for the brake-off and brake-on phases.
		 */
		BRAKE_OFF_SPINUP_TIMEOUT,
		BRAKE_ON_SPINUP_TIMEOUT,
		BRAKE_OFF_SPINDOWN_TIMEOUT,
		BRAKE_ON_SPINDOWN_TIMEOUT,
        /**
         * The lone semicolon closes the constant list, so the trailing comma after the last
         * constant stays legal.
         */
        ;
    }
    
    /**
     * Reported separately for the brake-off and brake-on runs. It has the same shape as
     * SpinDown.SpinDownResult but is a distinct type, so the two cannot be used interchangeably.
     */
    public interface SpinDownResult {

        /**
         * @return the offset
         */
        public int getResultOffset();

        /**
         * Time span of spindown to zero speed.
         * 
         * @return result time in seconds
         */
        public float getResultTime();

        /**
         * Returns the temperature Celsius of the flywheels at the time 
         * of the spindown
         * 
         * @return temperature in celsius
         */
        public float getResultTemp();
        
        /**
         * The firmware version installed on the device
         * 
         * @return the firmware version String i.e. "1.0.1" or "1.1.1" 
         */
        public String getFirmwareVersion();  
        
        /**
         * The serial number of the device taking data
         * 
         * @return the serial number String.
         */
        public String getSerialNumber();
    }

    /**
     * Phases are declared in run order: warm-up, then brake-off spin-up and spindown, then
     * brake-on spin-up and spindown, then finalizing. The brake-on phases apply only when
     * startSpindown was called with true.
     */
    public enum State {
    	/**
    	 * No spindown is in progress
    	 */
    	READY,
        /**
         * Warm-up lasts WARM_UP_DURATION by default; getWarmupTimeRemaining reports how much of it
         * is left.
         */
        WARMING_UP,
    	/**
    	 * Wait till we reach {@link SpinDownAdvanced#SPINUP_TARGET_SPEED}
    	 */
    	BRAKE_OFF_SPINUP,
        /**
         * The brake-off result is reported through onBrakeOffSpindownComplete when this phase
         * finishes.
         */
        BRAKE_OFF_SPINDOWN,
        BRAKE_ON_SPINUP,
        /**
         * The brake-on result is reported through onBrakeOnSpindownComplete when this phase
         * finishes.
         */
        BRAKE_ON_SPINDOWN,
        FINALIZING
    }
    
    /**
     * onBrakeOnSpindownComplete only has something to report when a brake-on run was requested. A
     * brake factor needs both a brake-off and a brake-on result.
     */
    public interface Listener {
    	
        /**
         * Fired when the spindown process enters one of the phases
         * defined in {@link State}
         * @param state the new state
         */
        public void onSpinDownStateChanged(State state);
        
        /**
         * Fired when the brake off spindown completes
         * @param result the brake off result
         */
        public void onBrakeOffSpindownComplete(SpinDownResult result);
        
        /**
         * Fired when the brake on spindown completes
         * @param result the brake on result
         */
        public void onBrakeOnSpindownComplete(SpinDownResult result);

        /**
         * Fired when a spindown fails
         */
        public void onSpindownFailed(ErrorCode code);
        
        /**
		 * Fired with the brake factor calculated from the brake off and brake on spindowns.
        */
        public void onBrakeFactorCalculated(double brakeOffset);
    }
    
    /**
     * The default constant warm up duration for bike to warm up before spindown
     */
    public static final TimePeriod WARM_UP_DURATION = TimePeriod.fromSeconds(180.0);
    
    /**
     * The default speed to make the bike speed up to before finally performing the brake off spin down.
     */
    public static final Speed SPINUP_TARGET_SPEED = Speed.fromKph(36.0);

    
    
    
    /**
     * Start a spindown sequence; the boolean tells whether a brake on
     * spindown should be done right after the brake off spindown,
     * thereby doing two spindowns in a row
     */
    boolean startSpindown(boolean shouldDoBrakeOnSpindown);
    
    /**
     * Abort a spindown process that is in progress, calling this method will abort the called spindown mode
     * 
     * @return true if this cancels the process
     */
    boolean abortSpindown();
    
    /**
     * Reset the brake resistance level back to its default
     */
    boolean resetBreakStrengthToDefault();
    
    /**
     * Return the current state of the spindown process
     */
    State getSpindownState();
    
    /**
     * Returns the {@link SpinDownResult} for the last Brake On completed spindown operation
     * 
     * @return {@link SpinDownResult} or null if a brake on spindown has not yet been performed
     */
    SpinDownResult getLastBrakeOnSpinDownResult();
	
    /**
     * Returns the {@link SpinDownResult} for the last Brake Off completed spindown operation.
     * 
     * @return {@link SpinDownResult} or null if a brake off spindown has not yet been performed
     */
    SpinDownResult getLastBrakeOffSpinDownResult();
    
    /**
     * Returns the brake factor found from the last completed brake off and on spindown.
     */
    double getLastBrakeFactor();

    
    /**
     * Returns true if a spindown operation is in progress
     */
    boolean isSpindownInProgress();
    
    /**
     * Returns the current speed of the bike
     */
    Speed getCurrentBikeSpeed();

    /**
     * Returns the remaining warm up time
     */
    TimePeriod getWarmupTimeRemaining();

    /**
     * Add a {@link Listener} for spindown events
     * @param listener the listener to add
     */
    void addListener(Listener listener);

    /**
     * Remove a {@link Listener} for spindown events
     * @param listener the listener to remove
     */
    void removeListener(Listener listener);

}
