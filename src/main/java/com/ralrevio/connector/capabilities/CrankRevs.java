package com.ralrevio.connector.capabilities;

import com.ralrevio.common.datatypes.AngularSpeed;
import com.ralrevio.common.datatypes.TimePeriod;

/**
 * Capability interface that reports crank revolutions.
 */
public interface CrankRevs {
	
	/**
	 * Fixed 3.0 second period named for auto-zeroing; setCrankRevsAutoZeroTime changes the time
	 * per instance.
	 */
	public final static TimePeriod AUTO_ZERO = TimePeriod.fromSeconds(3.0);

	/**
	 * Receives each new crank sample.
	 */
	public interface Listener {
		/**
		 * Callback for when crank data is available.
		 * @param cadenceData crank revolutions data
		 */
		public void onCrankRevsData(Data cadenceData);
	}
	
	public interface Data extends Capability.Data {

		/**
		 * Returns the crank cadence.
		 */
		public AngularSpeed getCrankSpeed();
		
		public long getAccumulatedCrankRevs();
		
		public long getAccumCrankRevs();
		
		/**
		 * @return TimePeriod
		 */
		public TimePeriod getAccumulationPeriod();
		
		/**
		 * @return TimePeriod
		 */
		public TimePeriod getAccumCrankRevsPeriod();
		
		public long getAccumulationPeriodMs();
		
		public long getDeviceTimeMs();
		
		/**
		 * Raw revolution count, as an int rather than the long used by the accumulated getters.
		 */
		public int getCrankRevs();
	}
	
	public void addListener(CrankRevs.Listener listener);
	
	public void removeListener(CrankRevs.Listener listener);
	
	public CrankRevs.Data getCrankRevsData();
	
	public void setCrankRevsAutoZeroTime(TimePeriod autoZeroTime);
	
}
