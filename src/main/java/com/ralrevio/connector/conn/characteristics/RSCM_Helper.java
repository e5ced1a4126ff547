/*
 * Turns RSCM packets into five running measurements: step rate, speed, stride length, total
 * distance and step count, and serves them to listeners and to callers of the getters.
 * processPacket hands RSCM packets to process_RSCM_Packet. That method builds an accumulator for a
 * measurement the first time the measurement appears, registers the matching capability, stores a
 * new immutable data snapshot in mustLock and posts it to that measurement's listeners. The reset
 * methods clear an accumulator under the same lock and then post a reset callback. The getters
 * return the latest stored snapshot.
 */
package com.ralrevio.connector.conn.characteristics;

import com.ralrevio.common.datatypes.Distance;
import com.ralrevio.common.datatypes.Rate;
import com.ralrevio.common.datatypes.Speed;
import com.ralrevio.common.datatypes.TimePeriod;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.CapabilityData;
import com.ralrevio.connector.capabilities.RunDistance;
import com.ralrevio.connector.capabilities.RunSpeed;
import com.ralrevio.connector.capabilities.RunStepRate;
import com.ralrevio.connector.capabilities.RunSteps;
import com.ralrevio.connector.capabilities.RunStride;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.rscm.RSCM_Packet;
import com.ralrevio.connector.util.CodedValueAccumulator;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * "Answers" RSCM characteristic.
 */
public class RSCM_Helper extends CharacteristicHelper implements 
RunDistance, RunSpeed, RunStepRate, RunSteps, RunStride {
	
	private static final Logger logger = new Logger("RSCM_Helper");
	
	/**
	 * All accumulators and latest snapshots live in this one object and are read or written only
	 * inside synchronized (mustLock). Packet processing, resets and getters therefore never see a
	 * half-updated measurement.
	 */
	private final MustLock mustLock = new MustLock();
	
	/**
	 * Holds the state guarded by mustLock. Every field starts null and is filled the first time a
	 * packet carries the matching value.
	 */
	public class MustLock {
		
		/**
		 * Integrates the instantaneous cadence, in steps per minute, over packet timestamps.
		 */
		Integrator runStepRateRpm;
		Integrator runSpeedIntegrator;
		/**
		 * Counts total distance in tenths of a metre, as the packet reports it. The value is
		 * converted to metres only when a snapshot is built.
		 */
		CodedValueAccumulator runDistance_1_10m;
		CodedValueAccumulator runStepsCount;
		
		/**
		 * Latest snapshots handed to getters and listeners. Each one is replaced by a new object
		 * per packet and never changed in place.
		 */
		RunStepRate.Data runStepRateData;
		RunSpeed.Data runSpeedData;
		RunStride.Data runStrideData;
		RunDistance.Data runDistanceData;
		RunSteps.Data runStepsData;
		
		/**
		 * Private, so only the enclosing RSCM_Helper creates the single instance.
		 */
		private MustLock() {}
		
	}
	
//	=============================================================================================
	
	public RSCM_Helper(Observer observer) {
		super(observer);
	}

//	=============================================================================================
	
	private final Set<RunDistance.Listener> mRunDistanceListeners = new CopyOnWriteArraySet<RunDistance.Listener>();
	/**
	 * Each measurement has its own listener set. Because the sets are CopyOnWriteArraySet, a
	 * notify loop iterates a snapshot, so listeners can be added or removed while callbacks run.
	 * Adding the same listener twice keeps one entry.
	 */
	private final Set<RunSpeed.Listener> mRunSpeedListeners = new CopyOnWriteArraySet<RunSpeed.Listener>();
	private final Set<RunStepRate.Listener> mRunStepRateListeners = new CopyOnWriteArraySet<RunStepRate.Listener>();
	private final Set<RunSteps.Listener> mRunStepsListeners = new CopyOnWriteArraySet<RunSteps.Listener>();
	private final Set<RunStride.Listener> mRunStrideListeners = new CopyOnWriteArraySet<RunStride.Listener>();

//	=============================================================================================

	@Override
	public void addListener(RunDistance.Listener listener) {
		mRunDistanceListeners.add(listener);
	}

	/**
	 * Empties all five listener sets. Accumulators and snapshots are kept.
	 */
	@Override
	public void clearListeners() {
		mRunDistanceListeners.clear();
		mRunSpeedListeners.clear();
		mRunStepRateListeners.clear();
		mRunStepsListeners.clear();
		mRunStrideListeners.clear();
	}

	/**
	 * Returns null until the first packet that carries total distance. The other getters follow
	 * the same rule for their own measurement.
	 */
	@Override
	public RunDistance.Data getRunDistanceData() {
		synchronized (mustLock) {
			return mustLock.runDistanceData;
		}
	}
	
	@Override
	public RunSpeed.Data getRunSpeedData() {
		synchronized (mustLock) {
			return mustLock.runSpeedData;
		}
	}
	
	@Override
	public RunStepRate.Data getRunStepRateData() {
		synchronized (mustLock) {
			return mustLock.runStepRateData;
		}
	}
	
	@Override
	public RunSteps.Data getRunStepsData() {
		synchronized (mustLock) {
			return mustLock.runStepsData;
		}
	}
	
	@Override
	public RunStride.Data getRunStrideData() {
		synchronized (mustLock) {
			return mustLock.runStrideData;
		}
	}

	/**
	 * Packets of any other type are ignored.
	 */
	@Override
	public void processPacket(Packet packet) {
		if (packet.isType(Packet.Type.RSCM_Packet)) {
			process_RSCM_Packet((RSCM_Packet) packet);
		}
	}
	
	@Override
	public void removeListener(RunDistance.Listener listener) {
		mRunDistanceListeners.remove(listener);
	}

	/**
	 * Restarts the distance accumulator, if one exists, so later totals count from the next
	 * packet. The stored runDistanceData is not cleared, so the getter keeps the old value until a
	 * new packet arrives. Listeners get the reset callback even when no accumulator exists yet.
	 */
	@Override
	public void resetRunDistanceData() {
		synchronized (mustLock) {
			if (mustLock.runDistance_1_10m != null) mustLock.runDistance_1_10m.reset();
		}

		// Skips posting an empty Runnable when nobody listens.
		if (mRunDistanceListeners.isEmpty()) return;
			
		// Listeners are called from the posted Runnable, not from this method, so they run outside
		// the mustLock block above.
		mCallbackHandler.post(new Runnable() {

			@Override
			public void run() {
				for (RunDistance.Listener listener : mRunDistanceListeners) {
					listener.onRunDistanceDataReset();
				}
			}
			
		});
	}
	
	/**
	 * Same pattern as resetRunDistanceData, for the speed integrator.
	 */
	@Override
	public void resetRunSpeedData() {
		synchronized (mustLock) {
			if (mustLock.runSpeedIntegrator != null) mustLock.runSpeedIntegrator.reset();
		}
		
		if (mRunSpeedListeners.isEmpty()) return;
		
		mCallbackHandler.post(new Runnable() {

			@Override
			public void run() {
				for (RunSpeed.Listener listener : mRunSpeedListeners) {
					listener.onRunSpeedDataReset();
				}
			}
			
		});
	}
	
	/**
	 * Same pattern, for the step-rate integrator.
	 */
	@Override
	public void resetRunStepRateData() {
		synchronized (mustLock) {
			if (mustLock.runStepRateRpm != null) mustLock.runStepRateRpm.reset();
		}
		
		if (mRunStepRateListeners.isEmpty()) return;
		
		mCallbackHandler.post(new Runnable() {

			@Override
			public void run() {
				for (RunStepRate.Listener listener : mRunStepRateListeners) {
					listener.onRunStepRateDataReset();
				}
			}
			
		});
	}
	
	/**
	 * Same pattern, for the step counter. Stride has no reset because it keeps no accumulated
	 * state.
	 */
	@Override
	public void resetRunStepsData() {
		synchronized (mustLock) {
			if (mustLock.runStepsCount != null) mustLock.runStepsCount.reset();
		}
		
		if (mRunStepsListeners.isEmpty()) return;
		
		mCallbackHandler.post(new Runnable() {

			@Override
			public void run() {
				for (RunSteps.Listener listener : mRunStepsListeners) {
					listener.onRunStepsDataReset();
				}
			}
			
		});
	}

	@Override
	public void addListener(RunSpeed.Listener listener) {
		mRunSpeedListeners.add(listener);
	}

	@Override
	public void removeListener(RunSpeed.Listener listener) {
		mRunSpeedListeners.remove(listener);
	}

	@Override
	public void addListener(RunStepRate.Listener listener) {
		mRunStepRateListeners.add(listener);
	}

	@Override
	public void removeListener(RunStepRate.Listener listener) {
		mRunStepRateListeners.remove(listener);
	}

	@Override
	public void addListener(RunSteps.Listener listener) {
		mRunStepsListeners.add(listener);
	}

	@Override
	public void removeListener(RunSteps.Listener listener) {
		mRunStepsListeners.remove(listener);
	}

	@Override
	public void addListener(RunStride.Listener listener) {
		mRunStrideListeners.add(listener);
	}

	@Override
	public void removeListener(RunStride.Listener listener) {
		mRunStrideListeners.remove(listener);
	}
	
//	=============================================================================================
	
	private void notifyRunDistanceData(final RunDistance.Data data) {
		// Logs every snapshot, even when no listener is registered.
		logger.v("notifyRunDistanceData", data);
		
		if (mRunDistanceListeners.isEmpty()) return;
		
		// data is final so the Runnable delivers exactly this snapshot, even if a later packet
		// replaces the stored field before the Runnable runs.
		mCallbackHandler.post(new Runnable() {

			@Override
			public void run() {
				for (RunDistance.Listener listener : mRunDistanceListeners) {
					listener.onRunDistanceData(data);
				}
			}

		});
	}
	
	private void notifyRunSpeedData(final RunSpeed.Data data) {
		logger.v("notifyRunSpeedData", data);
		
		if (mRunSpeedListeners.isEmpty()) return;
		
		mCallbackHandler.post(new Runnable() {

			@Override
			public void run() {
				for (RunSpeed.Listener listener : mRunSpeedListeners) {
					listener.onRunSpeedData(data);
				}
			}
			
		});    
	}
	
	private void notifyRunStepRateData(final RunStepRate.Data data) {
		logger.v("notifyRunStepRateData", data);
		
		if (mRunStepRateListeners.isEmpty()) return;
		
		mCallbackHandler.post(new Runnable() {

			@Override
			public void run() {
				for (RunStepRate.Listener listener : mRunStepRateListeners) {
					listener.onRunStepRateData(data);
				}
			}
			
		});    
	}
	
	private void notifyRunStepsData(final RunSteps.Data data) {
		logger.v("notifyRunStepsData", data);
		
		if (mRunStepsListeners.isEmpty()) return;
		
		mCallbackHandler.post(new Runnable() {

			@Override
			public void run() {
				for (RunSteps.Listener listener : mRunStepsListeners) {
					listener.onRunStepsData(data);
				}
			}
			
		});    
	}
	
	private void notifyRunStrideData(final RunStride.Data data) {
		logger.v("notifyRunStrideData", data);
		
		if (mRunStrideListeners.isEmpty()) return;
		
		mCallbackHandler.post(new Runnable() {

			@Override
			public void run() {
				for (RunStride.Listener listener : mRunStrideListeners) {
					listener.onRunStrideData(data);
				}
			}
			
		});    
	}

	/**
	 * The whole packet is handled under mustLock, so a getter sees either all or none of this
	 * packet's updates. Notifications are only posted here, so listener code does not run inside
	 * the lock.
	 */
	private void process_RSCM_Packet(RSCM_Packet packet) {
		synchronized (mustLock) {

			// One timestamp is used for every measurement in the packet, so all snapshots from the
			// same packet carry the same time.
			long timeMs = packet.getTimeMs();
			
			if (packet.hasCadence()) {
				int rate = packet.getInstantaneousCadenceRpm();
				
				// The first cadence value seeds the integrator and registers the RunStepRate
				// capability exactly once. Later values are added to the existing integrator.
				if (mustLock.runStepRateRpm == null) {
					mustLock.runStepRateRpm = new Integrator(Integrator.RateType.PER_MINUTE, rate, timeMs);
					registerCapability(Capability.CapabilityType.RunStepRate);
				} else {
					mustLock.runStepRateRpm.registerRate(rate, timeMs);
				}
				
				Rate stepRate = Rate.fromEventsPerMinute(mustLock.runStepRateRpm.getLastRate());
				Rate avgStepRate = Rate.fromEventsPerMinute(mustLock.runStepRateRpm.getAvgRate());
				// A double because it comes from integrating a rate, so it can be fractional.
				// Compare RunStepsData, which counts whole steps from the packet.
				double accumulatedSteps = mustLock.runStepRateRpm.getAccumulatedEvents();
				TimePeriod accumulationPeriod = TimePeriod.fromMilliseconds(mustLock.runStepRateRpm.getAccumulationTimeMs());
				mustLock.runStepRateData = new RunStepRateData(timeMs, stepRate, avgStepRate, accumulatedSteps, accumulationPeriod);
				notifyRunStepRateData(mustLock.runStepRateData);
			}
			
			if (packet.hasSpeed()) {
				double rate = packet.getSpeedMps();

				if (mustLock.runSpeedIntegrator == null) {
					// PER_SECOND with a rate in metres per second, so the accumulated events read
					// below are metres and feed Distance.fromMeters directly.
					mustLock.runSpeedIntegrator = new Integrator(Integrator.RateType.PER_SECOND, rate, timeMs);
					registerCapability(Capability.CapabilityType.RunSpeed);
				} else {
					mustLock.runSpeedIntegrator.registerRate(rate, timeMs);
				}
				
				Speed speed = Speed.fromMetersPerSecond(mustLock.runSpeedIntegrator.getLastRate());
				Speed avgSpeed = Speed.fromMetersPerSecond(mustLock.runSpeedIntegrator.getAvgRate());
				Distance accumulatedDistance = Distance.fromMeters(mustLock.runSpeedIntegrator.getAccumulatedEvents());
				TimePeriod accumulationPeriod = TimePeriod.fromMilliseconds(mustLock.runSpeedIntegrator.getAccumulationTimeMs());
				mustLock.runSpeedData = new RunSpeedData(timeMs, speed, avgSpeed, accumulatedDistance, accumulationPeriod);
				notifyRunSpeedData(mustLock.runSpeedData);
			}
			
			// Stride length is taken straight from the packet with no accumulator. Unlike the
			// other measurements, registerCapability is called on every packet that carries a
			// stride.
			if (packet.hasStrideLength()) {
				Distance strideLength = Distance.fromMeters(packet.getInstantaneousStrideLengthMeters());
				mustLock.runStrideData = new RunStrideData(timeMs, strideLength);
				notifyRunStrideData(mustLock.runStrideData);
				registerCapability(Capability.CapabilityType.RunStride);
			}
			
			if (packet.hasTotalDistance()) {
				long value_1_10m = packet.getTotalDistance_1_10m(); 

				if (mustLock.runDistance_1_10m == null) {
					// Seeded with the first total seen, so accumulated distance is counted from
					// the first packet rather than from the sensor's own zero. 0xFFFFFFFFL is the
					// largest unsigned 32-bit value.
					mustLock.runDistance_1_10m = new CodedValueAccumulator(value_1_10m, timeMs, 0xFFFFFFFFL);
					registerCapability(Capability.CapabilityType.RunDistance);
				} else {
					mustLock.runDistance_1_10m.registerValue(value_1_10m, timeMs);
				}
				
				// The cast comes before the division so tenths are kept. For example, 12345 gives
				// 1234.5 m, whereas long division would give 1234.
				Distance distance = Distance.fromMeters((double) mustLock.runDistance_1_10m.getAccumulatedValue() / 10);
				TimePeriod accumulationPeriod = TimePeriod.fromMilliseconds(mustLock.runDistance_1_10m.getAccumulationPeriodMs());
				mustLock.runDistanceData = new RunDistanceData(timeMs, distance, accumulationPeriod);
				notifyRunDistanceData(mustLock.runDistanceData);
			}
			
			// Handled like total distance, but the count is passed through unscaled.
			if (packet.hasAccumulatedSteps()) {
				long steps = packet.getAccumulatedSteps(); 

				if (mustLock.runStepsCount == null) {
					mustLock.runStepsCount = new CodedValueAccumulator(steps, timeMs, 0xFFFFFFFFL);
					registerCapability(Capability.CapabilityType.RunSteps);
				} else {
					mustLock.runStepsCount.registerValue(steps, timeMs);
				}
				
				// Whole steps since the first packet that carried a step count, or since the last
				// resetRunStepsData.
				long accumulatedSteps = mustLock.runStepsCount.getAccumulatedValue();
				TimePeriod accumulationPeriod = TimePeriod.fromMilliseconds(mustLock.runStepsCount.getAccumulationPeriodMs());
				mustLock.runStepsData = new RunStepsData(timeMs, accumulatedSteps, accumulationPeriod);
				notifyRunStepsData(mustLock.runStepsData);
			}
		}
	}

//	=============================================================================================

	public static class RunDistanceData extends CapabilityData implements RunDistance.Data {

		/**
		 * Immutable snapshot: every field is final and set once in the constructor.
		 */
		private final Distance accumulatedDistance;
		private final TimePeriod accumulationPeriod;

		public RunDistanceData(long timeMs, Distance accumulatedDistance, TimePeriod accumulationPeriod) {
			super(timeMs);
			this.accumulatedDistance = accumulatedDistance;
			this.accumulationPeriod = accumulationPeriod;
		}

		@Override
		public Distance getAccumulatedDistance() {
			return accumulatedDistance;
		}

		@Override
		public TimePeriod getAccumulationPeriod() {
			return this.accumulationPeriod;
		}
		
		@Override
		public String toString() {
			return "RunDistanceData [" + "accumDist=" + accumulatedDistance + " accumPeriodMs=" + accumulationPeriod.asMs() + " " + this.getTimeMs() + "]";
		}	

	}

	/**
	 * Speed snapshot with the last and average rate from the speed integrator, plus the distance
	 * integrated from that speed.
	 */
	public static class RunSpeedData extends CapabilityData implements RunSpeed.Data {

		private final Speed speed;
		private final Speed avgSpeed;
		private final Distance accumulatedDistance;
		private final TimePeriod accumulationPeriod;

		public RunSpeedData(long timeMs, Speed speed, Speed avgSpeed, Distance accumulatedDistance, TimePeriod accumulationPeriod) {
			super(timeMs);
			this.speed = speed;
			this.avgSpeed = avgSpeed;
			this.accumulatedDistance = accumulatedDistance;
			this.accumulationPeriod = accumulationPeriod;
		}

		
		@Override
		public Speed getAvgSpeed() {
			return avgSpeed;
		}
		
		@Override
		public Distance getAccumulatedDistance() {
			return this.accumulatedDistance;
		}

		@Override
		public Speed getSpeed() {
			return this.speed;
		}

		@Override
		public TimePeriod getAccumulationPeriod() {
			return this.accumulationPeriod;
		}

		@Override
		public String toString() {
			return "Data [" + "speed=" + speed + " avg=" + avgSpeed + ", accumDist=" + accumulatedDistance + ", accumPeriodMs=" + accumulationPeriod.asMs() + " " + getTimeMs() + "]";
		}

	}

	/**
	 * Step-rate snapshot. stepRate and avgStepRate are steps per minute turned into Rate objects.
	 */
	public static class RunStepRateData  extends CapabilityData implements RunStepRate.Data {

		private final Rate stepRate;
		private final Rate avgStepRate;
		private final double accumulatedSteps;
		private final TimePeriod accumulationPeriod;

		public RunStepRateData(long timeMs, Rate stepRate, Rate avgStepRate, double accumulatedSteps, TimePeriod accumulationPeriod) {
			super(timeMs);
			this.stepRate = stepRate;
			this.avgStepRate = avgStepRate;
			this.accumulatedSteps = accumulatedSteps;
			this.accumulationPeriod = accumulationPeriod;
		}

		@Override
		public double getAccumulatedSteps() {
			return accumulatedSteps;
		}

		@Override
		public TimePeriod getAccumulationPeriod() {
			return accumulationPeriod;
		}

		@Override
		public Rate getAvgStepRate() {
			return avgStepRate;
		}
		
		@Override
		public Rate getStepRate() {
			return stepRate;
		}
		
		@Override
		public String toString() {
			return "RunStepRate.Data [" + "stepRate=" + stepRate + " accumSteps=" + sDecimalFormat.format(accumulatedSteps) + " accumPeriodMs=" + accumulationPeriod + " " + getTimeMs() + "]";
		}
	}
	
	/**
	 * Step-count snapshot built from the step counter that the packet reports.
	 */
	public static class RunStepsData  extends CapabilityData implements RunSteps.Data {
		
		private final long accumulatedSteps;
		private final TimePeriod accumulationPeriod;
		
		public RunStepsData(long timeMs, long accumulatedSteps, TimePeriod accumulationPeriod) {
			super(timeMs);
			this.accumulatedSteps = accumulatedSteps;
			this.accumulationPeriod = accumulationPeriod;
		}
		
		@Override
		public long getAccumulatedSteps() {
			return accumulatedSteps;
		}
		
		@Override
		public TimePeriod getAccumulationPeriod() {
			return this.accumulationPeriod;
		}
		
		@Override
		public String toString() {
			return "RunStepsData [" + "accumSteps=" + accumulatedSteps  + " accumPeriodMs=" + accumulationPeriod.asMs() + " " + getTimeMs() + "]";
		}	
		
	}
	
	/**
	 * Holds only the latest stride length. It has no accumulated values or period.
	 */
	public static class RunStrideData  extends CapabilityData implements RunStride.Data {
		
		private final Distance strideLength;

		public RunStrideData(long timeMs, Distance strideLength) {
			super(timeMs);
			this.strideLength = strideLength;
		}

		@Override
		public Distance getStrideLength() {
			return this.strideLength;
		}	
		
		@Override
		public String toString() {
			return "RunStrideData [" + strideLength + " " + getTimeMs() + "]";
		}	
			
	}
	
}
