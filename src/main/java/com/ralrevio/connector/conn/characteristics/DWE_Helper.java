/*
 * Turns incoming DWE packets into temperature and pressure readings, and derives elevation from
 * pressure against a reference standard pressure kept in shared preferences. processPacket stores
 * the latest environment and elevation snapshots under one lock, posts them to the registered
 * listeners through the callback handler, and registers the matching capabilities.
 * calibrateElevation takes the latest pressure and a known elevation, then computes and persists a
 * new reference that every later packet uses for its elevation.
 */
package com.ralrevio.connector.conn.characteristics;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralrevio.common.datatypes.Distance;
import com.ralrevio.common.datatypes.ElevationHelper;
import com.ralrevio.common.datatypes.Pressure;
import com.ralrevio.common.datatypes.Temperature;
import com.ralrevio.common.log.Logger;
import com.ralrevio.common.threading.Handler;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.CapabilityData;
import com.ralrevio.connector.capabilities.Elevation;
import com.ralrevio.connector.capabilities.Environment;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.dwe.DWE_Packet;

import java.util.concurrent.CopyOnWriteArraySet;
import unnamed.ErrorReporter;


public class DWE_Helper extends CharacteristicHelper implements Environment, Elevation {

	@Override
	public void addListener(Environment.Listener listener) {
		mEnvListeners.add(listener);
	}

	private static final Logger log = new Logger("DWE_Helper");

	/**
	 * Guarded by this object's monitor. envData and elevData are the latest snapshots.
	 * savedStandardPressure caches the preference value and stays null until it is first read or
	 * calibrated.
	 */
	private static class MustLock {
		Environment.Data envData;
		Elevation.Data elevData;
		Pressure savedStandardPressure;
	}

	/**
	 * Immutable snapshot built from one packet. Temperature or pressure is null when the packet
	 * carried no value for it.
	 */
	public static class EnvironmentData extends CapabilityData implements Environment.Data {

		private final Temperature temperature;

		private final Pressure pressure;

		public EnvironmentData(long timeMs, Temperature temperature, Pressure pressure) {
			super(timeMs);
			this.temperature = temperature;
			this.pressure = pressure;
		}

		@Override
		public Pressure getPressure() {
			return pressure;
		}

		@Override
		public Temperature getTemperature() {
			return temperature;
		}

		@Override
		public String toString() {
			return "EnvironmentData [tempe=" + temperature + " pressure=" + pressure + " " + getTimeMs() + "]";
		}
	}

	/**
	 * Immutable elevation snapshot. It shares its timestamp with the EnvironmentData built from
	 * the same packet.
	 */
	public static class ElevationData extends CapabilityData implements Elevation.Data {

		private final Distance elevation;

		public ElevationData(long timeMs, Distance elevation) {
			super(timeMs);
			this.elevation = elevation;
		}

		@Override
		public Distance getElevation() {
			return elevation;
		}

		@Override
		public String toString() {
			return "ElevationData [" + elevation + " " + getTimeMs() + "]";
		}
	}

	private final CopyOnWriteArraySet<Elevation.Listener> mElevListeners = new CopyOnWriteArraySet<Elevation.Listener>();

	private final CopyOnWriteArraySet<Environment.Listener> mEnvListeners = new CopyOnWriteArraySet<Environment.Listener>();

	private final MustLock lock = new MustLock();

	protected final Handler mCallbackHandler = Handler.main("DWE_Helper");

	/**
	 * The preference file name is fixed at "DWE_Helper", so every instance in the app shares one
	 * stored standard pressure and therefore one calibration.
	 */
	private final SharedPreferences mPrefs;

	public DWE_Helper(Context context, CharacteristicHelper.Observer observer) {
		super(observer);
		mPrefs = context.getSharedPreferences("DWE_Helper", Context.MODE_PRIVATE);
	}

	/**
	 * Loads lazily. The first call reads "standardPressure" as a string in N/m², falling back to
	 * the default standard pressure formatted the same way. Later calls return the cached value,
	 * which calibrateElevation replaces.
	 */
	private Pressure getSavedStandardPressure() {
		synchronized (lock) {
			if (lock.savedStandardPressure == null) {
				String s = Double.toString(ElevationHelper.DEFAULT_STD_PRESSURE.asNewtonPerMeterSquared());
				String val = mPrefs.getString("standardPressure", s);
				double std = Double.parseDouble(val);
				lock.savedStandardPressure = Pressure.fromNewtonPerMeterSquared(std);
			}
			return lock.savedStandardPressure;
		}
	}

	private void notifyElevationData(final Elevation.Data data) {
		log.v("notifyElevationData", data);
		// The empty check happens at post time, so a listener added after this returns misses this
		// reading. The loop in run() sees the listeners present when the runnable executes.
		if (mElevListeners.isEmpty()) {
			return;
		}

		mCallbackHandler.post(new Runnable() {
			@Override
			public void run() {
				for (Elevation.Listener listener : mElevListeners) {
					listener.onElevationData(data);
				}
			}
		});
	}

	private void notifyEnvironmentData(final Environment.Data data) {
		log.v("notifyEnvironmentData", data);
		if (mEnvListeners.isEmpty()) {
			return;
		}

		mCallbackHandler.post(new Runnable() {
			@Override
			public void run() {
				for (Environment.Listener listener : mEnvListeners) {
					listener.onEnvironmentData(data);
				}
			}
		});
	}

	/////////////////////////////////////////////////////////////////////////////////////////
	// START - Method override
	//

	@Override
	public void addListener(Elevation.Listener listener) {
		mElevListeners.add(listener);
	}

	@Override
	public boolean calibrateElevation(Distance currentElevation) {
		// Calibration needs a non-null elevation and a latest environment reading that has a
		// pressure. When any of these is missing it returns false and leaves the reference
		// unchanged. A null elevation is also sent to the error reporter.
		if (currentElevation != null) {
			log.i("calibrateElevation currentElevation=", currentElevation);
			Environment.Data envData = getEnvironmentData();
			if (envData != null) {
				Pressure pressure = envData.getPressure();
				if (pressure != null) {
					synchronized (lock) {
						// The cache and the preference change together under the lock, so the next
						// packet immediately uses the new reference. apply() writes to disk
						// asynchronously.
						lock.savedStandardPressure = ElevationHelper.calcStandardPressure(pressure, currentElevation);
						mPrefs.edit().putString("standardPressure", Double.toString(lock.savedStandardPressure.asNewtonPerMeterSquared())).apply();
						log.i("calibrateElevation new standardPressure=", lock.savedStandardPressure);
						return true;
					}
				} else {
					log.w("calibrateElevation cannot calibrate at this time (no pressure)");
					return false;
				}
			} else {
				log.w("calibrateElevation cannot calibrate at this time (no env data)");
				return false;
			}
		} else {
			ErrorReporter.report("currentElevation cannot be null");
			return false;
		}
	}

	@Override
	public void clearListeners() {
		mEnvListeners.clear();
		mElevListeners.clear();
	}

	@Override
	public Elevation.Data getElevationData() {
		synchronized (lock) {
			return lock.elevData;
		}
	}

	@Override
	public Environment.Data getEnvironmentData() {
		synchronized (lock) {
			return lock.envData;
		}
	}

	@Override
	public void processPacket(Packet packet) {

		switch (packet.getType()) {

		case DWE_Packet:
			// The whole update runs under the lock so readers see envData and elevData from the
			// same packet. getSavedStandardPressure enters the same monitor again, which is
			// allowed because Java monitors are reentrant.
			synchronized (lock) {
				DWE_Packet dwePacket = (DWE_Packet) packet;
				Double t = dwePacket.getTemperature();
				// Missing values stay null instead of being defaulted. For example, a packet with
				// no temperature and pressure 101325 yields EnvironmentData with a null
				// temperature and a pressure of 101325 N/m².
				Temperature temperature = (t != null) ? Temperature.fromDegreesCelcius(t) : null;
				Double p = dwePacket.getPressure();
				Pressure pressure = (p != null) ? Pressure.fromNewtonPerMeterSquared(p) : null;
				long timestamp = packet.getTimeMs();
				lock.envData = new EnvironmentData(timestamp, temperature, pressure);
				notifyEnvironmentData(lock.envData);
				registerCapability(Capability.CapabilityType.Environment);

				// Without a pressure, elevData keeps its previous value and this packet does not
				// register the Elevation capability.
				if (pressure != null) {
					Distance elevation = ElevationHelper.calcElevationFromPressure(pressure, getSavedStandardPressure());
					lock.elevData = new ElevationData(timestamp, elevation);
					notifyElevationData(lock.elevData);
					registerCapability(Capability.CapabilityType.Elevation);
				}
			}
			break; // end of DWE_Packet

		default:
			break;

		}
	}

	@Override
	public void removeListener(Elevation.Listener listener) {
		mElevListeners.remove(listener);
	}

	@Override
	public void removeListener(Environment.Listener listener) {
		mEnvListeners.remove(listener);
	}

	//
	// END - Method override
	///////////////////////////////////////////////////////////////////////////////////////

}
