/*
 * Turns fitness-equipment measurement packets that carry power, energy and elapsed workout time
 * into GenericPower readings, each with running totals of work and time, and pushes every reading
 * to registered listeners. processPacket sends measurement packets to processGCMeasurementPacket.
 * That method updates the totals in MustLock while holding its monitor, stores the new reading,
 * registers the GenericPower capability and then notifies listeners after leaving the lock.
 * getPowerData returns the latest stored reading, or null before the first complete packet.
 */
package com.ralrevio.connector.conn.characteristics;

import com.ralrevio.common.datatypes.Energy;
import com.ralrevio.common.datatypes.Power;
import com.ralrevio.common.datatypes.TimePeriod;
import com.ralrevio.common.datatypes.Work;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.CapabilityData;
import com.ralrevio.connector.capabilities.GenericPower;
import com.ralrevio.connector.capabilities.fitequip.FEMeasurement;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.gymconn.GCMeasurementPacket;

import java.util.concurrent.CopyOnWriteArraySet;

/** Helper class for GenericPower. */
public class GenericPowerHelper extends CharacteristicHelper implements GenericPower {

	/**
	 * Snapshot of one reading: the instantaneous power, plus the work and time accumulated from
	 * every complete packet so far.
	 */
	public static class GenericPowerData extends CapabilityData implements GenericPower.Data {

		final double powerWatts;
		
		/**
		 * Sum of positive energy deltas between packets, not the device's raw energy counter.
		 */
		final double workJoules;

		final long periodMs;
		
		public GenericPowerData(long timeMs, double powerWatts, double workJoules, long periodMs) {
			super(timeMs);
			
			this.powerWatts = powerWatts;
			
			this.workJoules = workJoules;
			
			this.periodMs = periodMs;
		}

		@Override
		public Work getAccumulatedWork() {
			return Work.fromJoules(workJoules);
		}

		@Override
		public double getAccumulatedWorkJoules() {
			return workJoules;
		}

		@Override
		public TimePeriod getAccumulationPeriod() {
			return TimePeriod.fromMs(periodMs);
		}

		@Override
		public long getAccumulationPeriodMs() {
			return periodMs;
		}

		@Override
		public Power getPower() {
			return Power.fromWatts(powerWatts);
		}

		@Override
		public double getPowerWatts() {
			return powerWatts;
		}

		@Override
		public String toString() {
			StringBuilder sb = new StringBuilder(); 
			sb.append("PowerGenericData [");
			sb.append(getTimeMs());
			sb.append(" ").append(powerWatts).append("W ");
			sb.append(workJoules).append("J ");
			sb.append(periodMs).append(']');
			return sb.toString();
		}
	}
	
    private static final Logger logger = new Logger("GenericPowerHelper");
    
    /**
     * Copy-on-write, so notifyPowerData iterates a snapshot and listeners can be added or removed
     * while a loop runs.
     */
    private final CopyOnWriteArraySet<Listener> mListeners = new CopyOnWriteArraySet<Listener>(); // Thread safe
    
	/**
	 * State shared by packet processing and getPowerData; every read and write happens while
	 * synchronized on this instance.
	 */
	public static class MustLock {

		GenericPower.Data data;
		
		/**
		 * A value of -1 means there is no previous sample yet, so the first packet only sets the
		 * baseline and adds nothing.
		 */
		double lastWorkJoules = -1;
		
		double accumWorkJoules = 0;
		
		long lastTimeMs = -1;
		
		long accumTimeMs = 0;
		
	}
	private final MustLock mustLock = new MustLock();
	
	public GenericPowerHelper(Observer observer) {
		super(observer);
	}
	
    /**
     * Listeners run synchronously on the thread that delivered the packet.
     */
    private void notifyPowerData(final Data data) {
    	logger.v("notifyPowerData", data);
		for (Listener listener : mListeners) {
			listener.onPowerData(data);
		}
    }
    
    //=========================================================================================
    // GCMeasurementPacket
    //=========================================================================================
    
	private void processGCMeasurementPacket(GCMeasurementPacket packet) {
		
		final Power power = (Power) packet.getValue(FEMeasurement.FEMeasurementDataType.POWER);
		final Energy energy = (Energy) packet.getValue(FEMeasurement.FEMeasurementDataType.ENERGY);
		final TimePeriod elapsedTime = (TimePeriod) packet.getValue(FEMeasurement.FEMeasurementDataType.ELAPSED_WORKOUT_TIME);
		
		// A packet missing any of the three values is dropped whole, leaving totals and baselines
		// unchanged.
		if ((power == null) || (energy == null) || (elapsedTime == null)) {
			logger.e("processGCMeasurementPacket insufficient data", power, energy, elapsedTime);
			return;
		}
		
		final GenericPower.Data newData;
		
		synchronized (mustLock) {
			final double workJoules = energy.asJoules();
			{
				final double lastWorkJoules = mustLock.lastWorkJoules;
				// Only non-decreasing readings add to the total. A drop from 5000 J to 200 J adds
				// nothing but makes 200 J the baseline, so a next reading of 260 J adds 60 J.
				if ((lastWorkJoules >= 0) && (workJoules >= lastWorkJoules)) {
					mustLock.accumWorkJoules += (workJoules - lastWorkJoules);
				}
				mustLock.lastWorkJoules = workJoules;
			}
			
			final long timeMs = elapsedTime.asMs();
			{
				final long lastTimeMs = mustLock.lastTimeMs;
				// Same rebasing rule as for work: a smaller elapsed time adds nothing and becomes
				// the new baseline.
				if ((lastTimeMs >= 0) && (timeMs >= lastTimeMs)) {
					mustLock.accumTimeMs += (timeMs - lastTimeMs);
				}
				mustLock.lastTimeMs = timeMs;
			}
			
			// The reading is stamped with the packet time, not the elapsed workout time.
			newData = new GenericPowerData(packet.getTimeMs(), power.asWatts(), mustLock.accumWorkJoules, mustLock.accumTimeMs);
			mustLock.data = newData;
		}
		
		registerCapability(Capability.CapabilityType.GenericPower);
		
		// Called after the lock is released, so listener code never runs while holding mustLock.
		notifyPowerData(newData);	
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
        // Other packet types are ignored and leave the state untouched.
        default:
            break;
        }
    }
    
	//=========================================================================================
    // GenericPower Interface
    //=========================================================================================
	
	@Override
	public void addListener(Listener listener) {
		mListeners.add(listener);
	}

	@Override
	public void clearListeners() {
		mListeners.clear();
	}

    @Override
    public Data getPowerData() {
        synchronized (mustLock) {
            return mustLock.data;
        }
    }

	@Override
	public void removeListener(Listener listener) {
		mListeners.remove(listener);
	}

    
}
