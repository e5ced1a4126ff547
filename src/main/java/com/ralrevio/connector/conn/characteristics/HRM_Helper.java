/*
 * Tracks heart rate from heart-rate packets and from heart-rate values carried in
 * fitness-equipment measurement packets, keeping the current rate, average rate, accumulated beats
 * and accumulation period. processPacket wraps measurement values in HRM_Packet objects, so both
 * sources take the same path through process_HRM_Packet. That method feeds an Integrator while
 * holding the MustLock monitor, stores a new HeartrateData and hands it to listeners. Listener
 * callbacks are posted to mCallbackHandler rather than run on the packet thread.
 */
package com.ralrevio.connector.conn.characteristics;

import com.ralrevio.common.datatypes.Rate;
import com.ralrevio.common.datatypes.TimePeriod;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.CapabilityData;
import com.ralrevio.connector.capabilities.Heartrate;
import com.ralrevio.connector.capabilities.fitequip.FEMeasurement;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.gymconn.GCMeasurementPacket;
import com.ralrevio.connector.packets.hrm.HRM_Packet;

import java.util.concurrent.CopyOnWriteArraySet;

/** Helper class for Heartrate. */
public class HRM_Helper extends CharacteristicHelper implements Heartrate {
    
    private static final Logger logger = new Logger("HRM_Helper");

    private final CopyOnWriteArraySet<Listener> mListeners = new CopyOnWriteArraySet<Listener>(); // Thread safe
    
	/**
	 * Guarded by its own monitor. heartrateBpm stays null until the first valid sample arrives.
	 */
	public static class MustLock {
		Integrator heartrateBpm;
		Data data;
	}
	private final MustLock mustLock = new MustLock();
	
	public HRM_Helper(Observer observer) {
		super(observer);
	}
	
    private void notifyHeartrateData(final Data data) {
    	logger.v("notifyHeartrateData", data);
		// Nothing is posted when there are no listeners. The set is iterated when the runnable
		// runs, not when it is posted.
		if (mListeners.isEmpty()) return;
		mCallbackHandler.post(new Runnable() {
			@Override
			public void run() {
				for (Listener listener : mListeners) {
					listener.onHeartrateData(data);
				}
			}
		});
    }
    
    //=========================================================================================
    // HRM_Packet
    //=========================================================================================
    
	private void process_HRM_Packet(HRM_Packet packet) {

		synchronized (mustLock) {

			final int heartrate = packet.getHeartrate();
			// Accepts only 1 to 229 bpm. A value of 0, a negative value, or 230 and above is
			// logged and dropped without touching the state.
			if ((heartrate <= 0) || (heartrate >= 230)) {
				logger.d("process_HRM_Packet ignoring heartrate", heartrate);
				return;
			}
			
			final long timestampMs = packet.getTimeMs();

			// The first valid sample creates the integrator, seeded with this rate and time, and
			// registers the capability. Since heartrateBpm is never set back to null, registration
			// happens once.
			if (mustLock.heartrateBpm == null) {
				mustLock.heartrateBpm = new Integrator(Integrator.RateType.PER_MINUTE, heartrate, timestampMs);
				registerCapability(Capability.CapabilityType.Heartrate);
			} else {
				mustLock.heartrateBpm.registerRate(heartrate, timestampMs);
			}
			
			// All four values are read after this sample has been given to the integrator.
			final Rate hr = Rate.fromEventsPerMinute(mustLock.heartrateBpm.getLastRate());
			final Rate avgHR = Rate.fromEventsPerMinute(mustLock.heartrateBpm.getAvgRate());
			final double accumBeats = mustLock.heartrateBpm.getAccumulatedEvents();
			final TimePeriod accumPeriod = TimePeriod.fromMilliseconds(mustLock.heartrateBpm.getAccumulationTimeMs());
			
			mustLock.data = new HeartrateData(timestampMs, hr, avgHR, accumBeats, accumPeriod);
			// Runs inside the lock, but it only posts a runnable, so listener code runs later on
			// the handler.
			notifyHeartrateData(mustLock.data);	
		}
	}

    @Override
    public Heartrate.Data getHeartrateData() {
        synchronized (mustLock) {
            return mustLock.data;
        }
    }

    @Override
    public void processPacket(final Packet packet) {
        // Other packet types, and measurement packets without a heart-rate value, are ignored.
        if (packet.isType(Packet.Type.HRM_Packet)) {
            process_HRM_Packet((HRM_Packet) packet);
        } else if (packet.isType(Packet.Type.GCMeasurementPacket)) {
            final GCMeasurementPacket gcPacket = (GCMeasurementPacket) packet;
            final Integer heartrate = (Integer) gcPacket.getValue(FEMeasurement.FEMeasurementDataType.HEARTRATE_BPM);
            if (heartrate != null) {
                // Uses the measurement packet's timestamp, so range checks and integration treat
                // it like a native heart-rate packet.
                process_HRM_Packet(new HRM_Packet(heartrate, gcPacket.getTimeMs()));
            }
        }
    }

    //=========================================================================================
    // Data
    //=========================================================================================

	public static class HeartrateData extends CapabilityData implements Data {

        private final Rate heartrate;
        private final Rate avgHeartrate;
        private final double accumulatedBeats;
        private final TimePeriod accumulationPeriod;
		
		public HeartrateData(long timeMs, Rate heartrate, Rate avgHeartrate, double accumulatedBeats, TimePeriod accumulationPeriod) {
			super(timeMs);
			this.heartrate = heartrate;
			this.avgHeartrate = avgHeartrate;
			this.accumulatedBeats = accumulatedBeats;
			this.accumulationPeriod = accumulationPeriod;
		}

		//=========================================================================================
	    // Heartrate.Data Interface
	    //=========================================================================================
		
		@Override
		public float getAccumBeatCount() {
			// Narrows the stored double to float for this accessor.
			return (float) accumulatedBeats;
		}

		@Override
		public TimePeriod getAccumBeatCountPeriod() {
			return accumulationPeriod;
		}
		
		@Override
		public double getAccumulatedBeats() {
			return accumulatedBeats;
		}

		@Override
		public TimePeriod getAccumulationPeriod() {
			return accumulationPeriod;
		}
		
		@Override
		public Rate getAvgHeartrate() {
			return avgHeartrate;
		}

		@Override
		public Rate getHeartrate() {
			return heartrate;
		}

		@Override
		public int getHeartrateBpm() {
			// Rounds to the nearest whole bpm, so 72.5 becomes 73.
			return (int) Math.round(heartrate.asEventsPerMinute());
		}
		
        @Override
        public String toString() {
        	StringBuilder sb = new StringBuilder();
            sb.append("Heartrate.Data [bpm=");
            sb.append(heartrate.asEventsPerMinute());
            sb.append(" avg=");
            sb.append(avgHeartrate.asEventsPerMinute());
            
			sb.append(" accumBeats=");
			sb.append(accumulatedBeats);
			
			sb.append(" accumPeriodMs=");
			sb.append(accumulationPeriod.asMs());
			
            sb.append(" ");
            sb.append(getTimeMs());
            sb.append("]");
            return sb.toString();
        }
        
	}
	
    //=========================================================================================
    // Listener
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
	public void removeListener(Listener listener) {
		mListeners.remove(listener);
	}

	@Override
	public void resetHeartrateData() {
		synchronized (mustLock) {
			// The stored data is not cleared, so getHeartrateData keeps returning the pre-reset
			// reading until the next packet.
			if (mustLock.heartrateBpm != null) mustLock.heartrateBpm.reset();
		}
		// The reset callback goes through the same handler as data callbacks and is skipped when
		// there are no listeners.
		if (mListeners.isEmpty()) return;
		mCallbackHandler.post(new Runnable() {
			@Override
			public void run() {
				for (Listener listener : mListeners) {
					listener.onHeartrateDataReset();
				}
			}
		});
	}

    
}
