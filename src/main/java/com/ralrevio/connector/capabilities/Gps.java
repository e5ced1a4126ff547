package com.ralrevio.connector.capabilities;

import com.ralrevio.common.datatypes.Angle;
import com.ralrevio.common.datatypes.Distance;
import com.ralrevio.common.datatypes.Speed;
import com.ralrevio.common.datatypes.TimeInstant;
import com.ralrevio.common.datatypes.TimePeriod;

/**
 * Extension of Capability interface that reports GPS data.
 */
public interface Gps extends Capability {
	
	/**
	 * Gets new fixes, plus a separate call when accuracy is lost.
	 */
	public interface Listener {
		/**
		 * Callback for when gps data is available.
		 * @param gpsData gps data
		 */
		public void onGpsData(Gps.Data gpsData);
		
		/**
		 * Callback for when gps accuracy is lost
		 */
		public void onGpsAccuracyLost();
	}
	
	/**
	 * Latitude and longitude are plain doubles; the other readings use the common unit types.
	 */
	public interface Data extends Capability.Data {
		public double getLatitude();
		
		public double getLongitude();
		
		public Speed getSpeed();
		
		public Angle getBearing();
		
		public Distance getAltitude();
		
		public int getNumSats();
		
		public Distance getAccuracy();
		
		public TimeInstant getFixTime();
		
		public Distance getAccumulatedDistance();
		
		/**
		 * @return TimePeriod
		 */
		public TimePeriod getAccumulationPeriod();
		
	}

	/**
	 * Add a listener
	 */
	public void addListener(Gps.Listener listener);

	/**
	 * Remove a listener
	 */
	public void removeListener(Gps.Listener listener);
	
	/**
	 * Reflects the same state whose loss triggers onGpsAccuracyLost.
	 */
	public boolean isGpsAccurate();
	
	public Gps.Data getGpsData();
	
}
