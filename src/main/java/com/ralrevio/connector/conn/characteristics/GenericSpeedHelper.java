/*
 * Builds GenericSpeed readings (speed, accumulated distance and accumulated time) from two
 * sources, FEC general data packets and fitness-equipment measurement packets, and delivers each
 * reading to listeners. Both processing paths update the same MustLock state while holding its
 * monitor, store the reading, register the GenericSpeed capability and notify listeners after
 * leaving the lock. Both paths read and overwrite lastDistanceM, so they share one distance
 * baseline. The FEC path takes its period from a CodedTimeAccumulator, while the measurement path
 * uses accumTimeMs.
 */
package com.ralrevio.connector.conn.characteristics;

import com.ralrevio.common.datatypes.Distance;
import com.ralrevio.common.datatypes.Speed;
import com.ralrevio.common.datatypes.TimeInstant;
import com.ralrevio.common.datatypes.TimePeriod;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.GenericSpeed;
import com.ralrevio.connector.capabilities.fitequip.FEMeasurement;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.fec.FECGeneralDataPacket;
import com.ralrevio.connector.packets.gymconn.GCMeasurementPacket;
import com.ralrevio.connector.util.CodedTimeAccumulator;

import java.util.concurrent.CopyOnWriteArraySet;

/** Helper class for GenericSpeed. */
public class GenericSpeedHelper extends CharacteristicHelper implements GenericSpeed {
    
    private static final Logger logger = new Logger("GenericSpeedHelper");
    
    private final CopyOnWriteArraySet<Listener> mListeners = new CopyOnWriteArraySet<Listener>(); // Thread safe
    
	/**
	 * Shared state for both packet paths and getSpeedData; it is only touched while synchronized
	 * on this instance.
	 */
	public static class MustLock {

		Data data;
		
		/**
		 * A value of -1 means there is no baseline yet, so the first packet of either kind adds no
		 * distance.
		 */
		double lastDistanceM = -1;
		
		double accumDistM = 0;
		
		long lastElapsedMs = -1;
		
		long accumTimeMs = 0;
		
		/**
		 * Created lazily on the first FEC packet; the measurement path never touches it.
		 */
		CodedTimeAccumulator codedTimeAccumulator; 
		
	}
	private final MustLock mustLock = new MustLock();
	
	public GenericSpeedHelper(Observer observer) {
		super(observer);
	}
	
    private void notifySpeedData(final Data data) {
    	logger.v("notifySpeedData", data);
		for (Listener listener : mListeners) {
			listener.onSpeedData(data);
		}
    }
    
    //=========================================================================================
    // FECGeneralDataPacket
    //=========================================================================================
    
	private void processFECGeneralDataPacket(FECGeneralDataPacket packet) {
		
		final long timeMs = packet.getTimeMs();
		final int distanceM = packet.getDistanceM();
		Double speedMps = packet.getSpeedMps();
		
		final Data newData;
		
    	synchronized (mustLock) {
    		
    		// Created once and then reused, so the accumulated device time carries across packets.
    		if (mustLock.codedTimeAccumulator == null) {
    			// Speed packet always has 1/4 second timebase
        		mustLock.codedTimeAccumulator = new CodedTimeAccumulator(64000, 4, "GenericSpeedHelper");
    		}
    		
    		// Pairs the device's quarter-second elapsed-time field with the packet's receive time.
    		// The accumulated and delta device times are read only after this call.
    		mustLock.codedTimeAccumulator.add(packet.getElapsedTime1_4Sec(), timeMs);
    		final long accumDeviceTimeMs = mustLock.codedTimeAccumulator.getAccumDeviceTimeMs();
    		
			double deltaDistM = 0;
			
			final double lastDistanceM = mustLock.lastDistanceM;
			// On the first packet deltaDistM stays 0, and only the baseline is recorded.
			if (lastDistanceM >= 0) {
				deltaDistM = distanceM - lastDistanceM;
				// The distance field wraps at 256 m: with a last value of 250 and a new value of
				// 4, the delta is -246, plus 256 gives 10 m. A result still negative after adding
				// 256 is logged and counted as zero.
				if (deltaDistM < 0) {
					deltaDistM += 256;
					if (deltaDistM < 0) {
						// Something is broke and devoid of entertainment value
						logger.e("processFECGeneralDataPacket expected deltaDistM after rollover", deltaDistM);
						deltaDistM = 0;
					}
				}
				mustLock.accumDistM += deltaDistM;
			}
			// The baseline is updated on every packet, including the first.
			mustLock.lastDistanceM = distanceM;

			// When the packet carries no speed, it is derived from distance over device time. For
			// example, 10 m over 2500 ms gives 10 * 1000 / 2500 = 4 m/s. Speed is 0 when no device
			// time has passed, which avoids dividing by zero.
			if (speedMps == null) {
				final long deltaDeviceTimeMs = mustLock.codedTimeAccumulator.getDeltaDeviceTimeMs();
				speedMps = (deltaDeviceTimeMs > 0) ? (deltaDistM * 1000) / deltaDeviceTimeMs : 0;
			}
			
			Speed speed = Speed.fromMps(speedMps);
			Distance distance = Distance.fromM(mustLock.accumDistM);
			// The period here is the accumulated device time, not accumTimeMs.
			TimePeriod period = TimePeriod.fromMs(accumDeviceTimeMs);
			
			newData = new SpeedCapabilityData(timeMs, speed, distance, period);
			mustLock.data = newData;
		}
		
		registerCapability(Capability.CapabilityType.GenericSpeed);
		
		// Listeners are called after the lock is released, on the calling thread.
		notifySpeedData(newData);	
	}
	
    //=========================================================================================
    // GCMeasurementPacket
    //=========================================================================================
    
	private void processGCMeasurementPacket(GCMeasurementPacket packet) {
		
		final Speed speed = (Speed) packet.getValue(FEMeasurement.FEMeasurementDataType.SPEED);
		final Distance distance = (Distance) packet.getValue(FEMeasurement.FEMeasurementDataType.HORIZONTAL_DISTANCE);
		final TimePeriod elapsedTime = (TimePeriod) packet.getValue(FEMeasurement.FEMeasurementDataType.ELAPSED_WORKOUT_TIME);
		
		// A packet missing any of the three values is dropped without touching the baselines.
		if ((speed == null) || (distance == null) || (elapsedTime == null)) {
			logger.e("processGCMeasurementPacket insufficient data", speed, distance, elapsedTime);
			return;
		}
		
		final long timeMs = packet.getTimeMs();
		final double distM = distance.asM();
		final long timePeriodMs = elapsedTime.asMs();
		
		final Data newData;
		
		synchronized (mustLock) {
			{
				final double lastDistanceM = mustLock.lastDistanceM;
				// A decreasing distance rebases instead of subtracting. For example, going from
				// 500 m to 20 m adds nothing, and a next value of 35 m adds 15 m.
				if ((lastDistanceM >= 0) && (distM >= lastDistanceM)) {
					mustLock.accumDistM += (distM - lastDistanceM);
				}
				mustLock.lastDistanceM = distM;
			}
			
			{
				final long lastElapsedMs = mustLock.lastElapsedMs;
				if ((lastElapsedMs >= 0) && (timePeriodMs >= lastElapsedMs)) {
					mustLock.accumTimeMs += (timePeriodMs - lastElapsedMs);
				}
				mustLock.lastElapsedMs = timePeriodMs;
			}
			
			final Distance accumDistance = Distance.fromM(mustLock.accumDistM);
			final TimePeriod accumPeriod = TimePeriod.fromMs(mustLock.accumTimeMs);
			
			// Speed is passed through as the packet reports it; only distance and period are
			// accumulated.
			newData = new SpeedCapabilityData(timeMs, speed, accumDistance, accumPeriod);
			mustLock.data = newData;
		}
		
		registerCapability(Capability.CapabilityType.GenericSpeed);
		
		notifySpeedData(newData);	
	}

	
	//=========================================================================================
	// Data
	//=========================================================================================
	
	public static class SpeedCapabilityData implements Data {
		
		final long timeMs;
		
		TimeInstant time;

		final Speed speed;

		final Distance distance;

		final TimePeriod period;

		private SpeedCapabilityData(long timeMs, Speed speed, Distance distance, TimePeriod period) {
			this.timeMs = timeMs;
			this.speed = speed;
			this.distance = distance;
			this.period = period;
		}

		@Override
		public Distance getAccumulatedDistance() {
			return distance;
		}

		@Override
		public TimePeriod getAccumulationPeriod() {
			return period;
		}

		@Override
		public Speed getSpeed() {
			return speed;
		}

		/**
		 * The TimeInstant is built on first call and reused afterwards.
		 */
		@Override @Deprecated
		public TimeInstant getTime() {
			if (time == null) {
				time = TimeInstant.fromMs(timeMs);
			}
			return time;
		}
		
		@Override
		public long getTimeMs() {
			return timeMs;
		}

		@Override
		public String toString() {
			StringBuilder sb = new StringBuilder();
			sb.append("SpeedCapabilityData [");
			sb.append(timeMs).append(" ");
			sb.append(speed).append(" ");
			sb.append(distance).append(" ");
			// Speed and distance print through their own toString, and the period prints as
			// milliseconds.
			sb.append(period.asMs()).append("]");
			return sb.toString();
		}
	}

    //=========================================================================================
    // Packet processing
    //=========================================================================================

    @Override
    public void processPacket(Packet packet) {
        switch (packet.getType()) {
        case GCMeasurementPacket:
            processGCMeasurementPacket((GCMeasurementPacket) packet);
            break;
        case FECGeneralDataPacket:
            processFECGeneralDataPacket((FECGeneralDataPacket) packet);
            break;
        // Any other packet type leaves the speed state unchanged.
        default:
            break;
        }
    }
    
	//=========================================================================================
    // GenericSpeed Interface
    //=========================================================================================
	
	@Override
	public void addListener(Listener listener) {
		mListeners.add(listener);
	}

	@Override
	public void clearListeners() {
		mListeners.clear();
	}

    /**
     * Returns null until either packet path has produced a reading.
     */
    @Override
    public Data getSpeedData() {
        synchronized (mustLock) {
            return mustLock.data;
        }
    }

	@Override
	public void removeListener(Listener listener) {
		mListeners.remove(listener);
	}

    
}
