/*
 * Feeds fake GPS fixes into the platform location service under a test provider whose name the
 * caller passes to start. start registers the provider, a receiver for MOCK_LOCATION broadcasts
 * and a one-second repeating task on mHandler. Each tick moves the position east along a fixed
 * latitude at roughly APPROX_SPEED while climbing, descending or staying level, and a broadcast
 * can push any fix. Both paths end in pushLocation, which needs mContext and so only works between
 * start and stop.
 */
package com.ralrevio.common.test;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;

import com.ralrevio.common.datatypes.Angle;
import com.ralrevio.common.datatypes.Distance;
import com.ralrevio.common.datatypes.Speed;
import com.ralrevio.common.datatypes.TimePeriod;
import com.ralrevio.common.log.Logger;

import java.lang.reflect.Method;

/**
 * Utility for debugging GPS stuff in the emulator.
 */
public class MockLocationProvider
{
	private static final Logger	LOG	= new Logger("MockLocationProvider");
	
	private static final String MOCK_LOCATION = "MOCK_LOCATION";
	private static final double LAT0 = -27.47468;
	private static final double LON0 = 153.030163;
	
	protected static final Speed APPROX_SPEED = Speed.fromKilometersPerHour(10);
	
	protected static final TimePeriod POLL = TimePeriod.fromMilliseconds(1000);
	
	private Context mContext; // != null implies started
	
	private String providerName;
	
	boolean elevationUp = false;
	
	/**
	 * Running altitude built up from each tick's grade; start does not reset it, so it carries
	 * over from one start/stop cycle to the next.
	 */
	double elevationMeters = 0;

	private final Handler mHandler = new Handler();
	
	/**
	 * Set together in start; after that, lastTimeMs and lastLocation move forward at the end of
	 * every tick, so each tick measures speed over its own interval only.
	 */
	long startTimeMs;
	long lastTimeMs;
	Location lastLocation = null;
	private final Runnable runnable = new Runnable() {
		
		long pollCount = 0;
		
		@Override public void run()
		{
			long timeMs = System.currentTimeMillis();
			// Seconds since start, so longitude grows with wall time rather than tick count; e.g.
			// at 10 km/h (2.78 m/s) the offset after 3.5 s is 2.78 × 8.98e-06 × 3.5 ≈ 8.7e-05
			// degrees.
			double delta = (timeMs - startTimeMs) / 1000.0;

			double lon = LON0 + deltaLonDegPerSec(APPROX_SPEED) * delta;
			
			Location newLocation = MockLocationProvider.newLocation(LAT0, lon);
			// Measured from the previous tick's position, so the speed below reflects the real
			// step over the real interval rather than APPROX_SPEED directly.
			Distance newDistance = Distance.fromMeters(Math.abs(newLocation.distanceTo(lastLocation)));

			long timeMs2 = System.currentTimeMillis();
			Speed newSpeed = Speed.fromDistance(newDistance, TimePeriod.fromMilliseconds(timeMs2 - lastTimeMs));			
			
			// Grade cycles every 180 ticks: 0–59 climb at 5°, 60–119 descend at 5°, 120–179 stay
			// level; e.g. tick 200 gives segment 20, climbing.
			long segment = pollCount % 180;
			
			Angle grade;
			
			if (segment < 60)
			{
				grade = Angle.fromDegrees(5);
			}
			else if (segment < 120)
			{
				grade = Angle.fromDegrees(-5);
			}
			else
			{
				grade = Angle.fromDegrees(0);
			}

			// Rise over the step is tan(grade) times horizontal distance; at 5° over 2.78 m that
			// is about 0.24 m.
			double elevationDelta = Math.tan(grade.asRadians()) * newDistance.asMeters();
			elevationMeters += elevationDelta;
			
			pushLocation(LAT0, lon, elevationMeters, newSpeed.asMps());
			
			// Reposts itself for the next tick; only stop's removeCallbacks ends the cycle.
			mHandler.postDelayed(runnable, POLL.asMilliseconds());	
			
			pollCount++;
			
			lastLocation = newLocation;
			lastTimeMs = timeMs2;
		}
	};
	private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
		
		@Override public void onReceive(Context context, Intent intent)
		{
			// Extras missing from the broadcast default to 0, and the values go to pushLocation
			// unchanged.
			if (intent.getAction().equals(MOCK_LOCATION))
			{
				float longitude = intent.getFloatExtra("lon", 0.0f);
				float latitude = intent.getFloatExtra("lat", 0.0f);
				float speed = intent.getFloatExtra("speed", 0.0f);
				float elevation = intent.getFloatExtra("elevation", 0.0f);
				LOG.i("onReceive", MOCK_LOCATION, latitude, longitude, elevation, speed);
				
				pushLocation(latitude, longitude, elevation, speed);
			}
		}
	};
	
	public static Location newLocation(double latitude, double longitude)
	{
		Location mockLocation = new Location("-27.47468153.030163");
		mockLocation.setLatitude(latitude);
		mockLocation.setLongitude(longitude);
		return mockLocation;
	}
	
	/**
	 * Removes the provider and unregisters the receiver, ignoring IllegalArgumentException from
	 * each so it also works when nothing is registered.
	 */
	private void release()
	{
		try
		{
			LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
			locationManager.removeTestProvider(providerName);
		}
		catch (IllegalArgumentException e)
		{
		}
		
		try
		{
			mContext.unregisterReceiver(mBroadcastReceiver);
		}
		catch (IllegalArgumentException e)
		{
		}
	}
	
	public double deltaLonDegPerSec(Speed speed)
	{
		// Scales speed in m/s by a fixed factor; the runnable multiplies the result by elapsed
		// seconds to get the longitude offset.
		return speed.asMetersPerSecond() * 8.98e-06;
	}
	
	public void pushLocation(double latitude, double longitude, double elevationMeters, double speedMps)
	{
		if (mContext != null)
		{
			LOG.i("pushLocation", latitude, longitude, elevationMeters, speedMps);
			
			LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);

			Location location = new Location(providerName);
			location.setLatitude(latitude);
			location.setLongitude(longitude);
			location.setAltitude(elevationMeters);
			// Each fix is stamped with the current time and a fixed 30 m accuracy.
			location.setTime(System.currentTimeMillis());
			location.setAccuracy(30);
			location.setSpeed((float) speedMps);

			try
			{
				// makeComplete is found through reflection so the code runs whether or not the
				// platform has it; any failure is printed and the fix is still pushed.
				Method locationJellyBeanFixMethod = Location.class.getMethod("makeComplete");
				if (locationJellyBeanFixMethod != null)
				{
					locationJellyBeanFixMethod.invoke(location);
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

			locationManager.setTestProviderLocation(providerName, location);	
		}
		else
		{
			LOG.e("pushLocation not started", latitude, longitude);
		}
	}
	
	public void start(Context context, String srcTag)
	{
		if (mContext == null)
		{
			providerName = srcTag;
			LOG.i("start");
			
			mContext = context;
			
			// Clears a provider of the same name left from an earlier run before adding it again.
			release();
						
			LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
	
			locationManager.addTestProvider(providerName, false, false, false, false, false, true, true, 0, 5);
			locationManager.setTestProviderEnabled(providerName, true);
			
			mContext.registerReceiver(mBroadcastReceiver, new IntentFilter(MOCK_LOCATION), Context.RECEIVER_EXPORTED);
						
			// Seeds the baseline for the first tick, which runs one POLL after start.
			lastTimeMs = startTimeMs = System.currentTimeMillis();
			lastLocation = newLocation(LAT0, LON0);
			mHandler.postDelayed(runnable, POLL.asMilliseconds());
		}
		else
		{
			LOG.e("start already started");
		}
	}
	
	public void stop()
	{
		if (mContext != null)
		{
			LOG.i("stop");
			
			release();
			
			mContext = null;
			// Cancels the pending tick; since the runnable reposts itself, it would keep running
			// after stop without this.
			mHandler.removeCallbacks(runnable);
		}
		else
		{
			LOG.i("stop already stopped");
		}
	}
}
