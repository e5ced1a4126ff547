/*
 * Turns packets from a running motion sensor into per-interval run metrics and, when a speed
 * source is set, a smoothness score. MAM packets with running info are repacked as TXMAC packets,
 * so both packet types are handled by process_TXMAC_Packet. That method subtracts each packet's
 * wrapping counters from those of the previous packet, which is kept in the MustLock state. The
 * first packet only seeds the device-time accumulator; each later packet builds a RunMotionData,
 * posts it to listeners and then tries smoothness. All derived state sits in the MustLock object
 * and is touched only under synchronized(lock).
 */
package com.ralrevio.connector.conn.characteristics;

import android.content.Context;

import com.ralrevio.common.datatypes.Distance;
import com.ralrevio.common.datatypes.Rate;
import com.ralrevio.common.datatypes.TimeInstant;
import com.ralrevio.common.datatypes.TimePeriod;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.GpsConnector;
import com.ralrevio.connector.capabilities.ActivityType;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.CapabilityData;
import com.ralrevio.connector.capabilities.RunMotion;
import com.ralrevio.connector.capabilities.RunSmoothness;
import com.ralrevio.connector.capabilities.SpeedProvider;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.mam.MAM_Packet;
import com.ralrevio.connector.packets.mam.MAM_RunningInfo;
import com.ralrevio.connector.packets.txmac.TXMAC_Packet;
import com.ralrevio.connector.util.WFTimestamp3;

import java.util.concurrent.CopyOnWriteArraySet;


public class MAM_Helper extends CharacteristicHelper implements RunMotion, RunSmoothness {

    /**
     * Holds the metrics for one interval between two consecutive packets; all fields are final and
     * set only by the constructor.
     */
    public static class RunMotionData extends CapabilityData implements RunMotion.Data {

        private final Distance mAvgVerticalOscillation;

        private final TimeInstant mMotionDeviceTime;

        /**
         * Total motion events since the last reset, not the count for this interval.
         */
        private final long mMotionCount;

        private final TimePeriod mAvgGroundContactTime;

        /**
         * Per-axis accumulated squared jerk change divided by the interval's motion events, or -1
         * when the interval had no motion events.
         */
        private final double mMotionPowerX;

        private final double mMotionPowerY;

        private final double mMotionPowerZ;

        private final Rate mStepRate;

        public RunMotionData(long timestamp, TimeInstant motionDeviceTime, long motionCount, Rate stepRate,
                             double motionPowerX, double motionPowerY, double motionPowerZ,
                             TimePeriod avgGroundContactTime, Distance avgVerticalOscillation) {
            super(timestamp);
            mMotionDeviceTime = motionDeviceTime;
            mMotionCount = motionCount;
            mStepRate = stepRate;
            mMotionPowerX = motionPowerX;
            mMotionPowerY = motionPowerY;
            mMotionPowerZ = motionPowerZ;
            mAvgGroundContactTime = avgGroundContactTime;
            mAvgVerticalOscillation = avgVerticalOscillation;
        }

        @Override
        public TimePeriod getAvgGroundContactTime() {
            return mAvgGroundContactTime;
        }

        @Override
        public Distance getAvgVerticalOscillation() {
            return mAvgVerticalOscillation;
        }

        @Override
        public long getMotionCount() {
            return mMotionCount;
        }

        @Override
        public TimeInstant getMotionDeviceTime() {
            return mMotionDeviceTime;
        }

        @Override
        public double getMotionPowerX() {
            return mMotionPowerX;
        }

        @Override
        public double getMotionPowerY() {
            return mMotionPowerY;
        }

        @Override
        public double getMotionPowerZ() {
            return mMotionPowerZ;
        }

        @Override
        public Rate getStepRate() {
            return mStepRate;
        }

        @Override
        public String toString() {
            return "RunMotionData [gct=" + mAvgGroundContactTime + " vertOcs="
                    + mAvgVerticalOscillation + " devTime=" + mMotionDeviceTime + " motionCount="
                    + mMotionCount + " x=" + mMotionPowerX + " y=" + mMotionPowerY + " z="
                    + mMotionPowerZ + " stepRate=" + mStepRate + "]";
        }
    }

    /**
     * Pairs a smoothness score and its color with the RunMotion.Data it was computed from;
     * process_smoothness stamps it with that motion data's timestamp.
     */
    public static class RunSmoothnessData extends CapabilityData implements RunSmoothness.Data {

        private final int color;

        private final double smoothness;

        private final RunMotion.Data runMotionData;

        public RunSmoothnessData(long timestamp, double smoothness, int color,
                                 RunMotion.Data runMotionData) {
            super(timestamp);
            this.smoothness = smoothness;
            this.color = color;
            this.runMotionData = runMotionData;
        }

        @Override
        public int getColor() {
            return color;
        }

        @Override
        public RunMotion.Data getRunMotionData() {
            return runMotionData;
        }

        @Override
        public double getSmoothness() {
            return smoothness;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("RunSmoothnessData [smoothness=").append(smoothness)
                    .append(", color=");
            return builder.append(color).append("]").toString();
        }
    }

    private final static Logger logger = new Logger("MAM_Helper");

    /**
     * process_smoothness skips the calculation when the motion data and the speed sample are more
     * than this many milliseconds apart.
     */
    private static final long MAX_TIMEDELTA_MS = 10000;    // max 10s delta between run motion data and speed data

    /**
     * Masking the int difference gives the forward distance on a counter that rolled over; for
     * example, later 5 and earlier 65530 give (5 - 65530) & 0xFFFF = 11.
     */
    private static int UINT16_WRAPPED_SUBTRACT(int later, int earlier) {
        return (later - earlier) & 0xFFFF;
    }

    /**
     * Used for the 24-bit jerk accumulators; later 2 and earlier 0xFFFFFE give 4.
     */
    private static int UINT24_WRAPPED_SUBTRACT(int later, int earlier) {
        return (later - earlier) & 0xFFFFFF;
    }

    /**
     * Used for the 8-bit motion count; later 3 and earlier 250 give (3 - 250) & 0xFF = 9.
     */
    private static int UINT8_WRAPPED_SUBTRACT(int later, int earlier) {
        return (later - earlier) & 0xFF;
    }

    private final Context mContext;

    /**
     * Single monitor guarding every MustLock field, including the speed provider fields read by
     * process_smoothness.
     */
    private final MustLock lock = new MustLock();

    /**
     * Copy-on-write sets let posted callbacks iterate while listeners are added or removed; adding
     * the same listener twice keeps one entry.
     */
    private final CopyOnWriteArraySet<RunMotion.Listener> mRunMotionListeners = new CopyOnWriteArraySet<RunMotion.Listener>();

    private final CopyOnWriteArraySet<RunSmoothness.Listener> mRunSmoothnessListeners = new CopyOnWriteArraySet<RunSmoothness.Listener>();

    public MAM_Helper(Context context, Observer observer) {
        super(observer);
        mContext = context;
    }

    @Override
    public void addListener(RunMotion.Listener listener) {
        mRunMotionListeners.add(listener);
    }

    @Override
    public void addListener(RunSmoothness.Listener listener) {
        mRunSmoothnessListeners.add(listener);
    }

    @Override
    public void clearListeners() {
        // A caller-supplied speed provider stays set here, because releaseSpeedProvider only
        // clears an internal one.
        mRunMotionListeners.clear();
        mRunSmoothnessListeners.clear();
        releaseSpeedProvider();
    }

    @Override
    public void disableSmoothness() {
        logger.i("disableSmoothness");
        // Stops an internal GpsConnector first; the block below then also drops a caller-supplied
        // provider.
        releaseSpeedProvider();

        synchronized (lock) {
            lock.speedProvider = null;
            lock.speedProviderInternal = false;
        }
    }

    @Override
    public void enableSmoothness(SpeedProvider speedProvider) {
        logger.i("enableSmoothness", (speedProvider != null) ? "custom" : "internal");

        synchronized (lock) {
            // Releasing before replacing stops a previously started internal GpsConnector instead
            // of leaving it running with no reference.
            releaseSpeedProvider();

            // A null argument selects the internal GPS speed source, started with the stored
            // context.
            if (speedProvider == null) {
                GpsConnector gpsConnector = new GpsConnector();
                gpsConnector.start(mContext);
                lock.speedProvider = gpsConnector;
                lock.speedProviderInternal = true;
            } else {
                lock.speedProvider = speedProvider;
                lock.speedProviderInternal = false;
            }
        }
    }

    @Override
    public RunMotion.Data getRunMotionData() {
        synchronized (lock) {
            return lock.runMotionData;
        }
    }

    @Override
    public RunSmoothness.Data getRunSmoothnessData() {
        synchronized (lock) {
            return lock.runSmoothnessData;
        }
    }

    /**
     * True as soon as any provider is set, even before it has produced speed data.
     */
    @Override
    public boolean isSmoothnessEnables() {
        synchronized (lock) {
            return lock.speedProvider != null;
        }
    }

    @Override
    public void processPacket(Packet packet) {
        // Packet types other than these two are ignored.
        switch (packet.getType()) {
            case TXMAC_Packet:
                process_TXMAC_Packet((TXMAC_Packet) packet);
                break;
            case MAM_Packet:
                process_MAM_Packet((MAM_Packet) packet);
                break;
        }
    }

    @Override
    public void removeListener(RunMotion.Listener listener) {
        mRunMotionListeners.remove(listener);
    }

    @Override
    public void resetRunMotionData() {
        // Clearing lastPacket makes the next packet a new baseline, so no RunMotionData is
        // produced until the second packet after a reset. runSmoothnessData is left as it was.
        synchronized (lock) {
            lock.accumMotionCount = 0;
            lock.deviceTimeAccumulator = null;
            lock.lastPacket = null;
            lock.runMotionData = null;
        }

        if (mRunMotionListeners.isEmpty()) {
            return;
        }

        mCallbackHandler.post(new Runnable() {
            public void run() {
                for (RunMotion.Listener listener : mRunMotionListeners) {
                    listener.onRunMotionDataReset();
                }
            }
        });
    }

    @Override
    public void removeListener(RunSmoothness.Listener listener) {
        mRunSmoothnessListeners.remove(listener);
    }

    /**
     * Keeps an already running internal provider. A caller-supplied provider is replaced by the
     * internal GPS one. The nested call takes the same monitor again, which Java's reentrant
     * locking allows.
     */
    @Override
    public void enableSmoothness() {
        synchronized (lock) {
            if ((lock.speedProvider != null) && lock.speedProviderInternal) {
                logger.i("enableSmoothness internal gpsSpeedProvider already setup");
                return;
            }

            enableSmoothness(null);
        }
    }

    private void notifyRunMotionData(final RunMotion.Data data) {
        // Skips posting when nobody listens; data is captured as a final snapshot, so later
        // packets do not change what these listeners receive.
        if (mRunMotionListeners.isEmpty()) {
            return;
        }

        mCallbackHandler.post(new Runnable() {
            public void run() {
                for (RunMotion.Listener listener : mRunMotionListeners) {
                    listener.onRunMotionData(data);
                }
            }
        });
    }

    private void notifyRunSmoothnessData(final RunSmoothness.Data data) {
        if (mRunSmoothnessListeners.isEmpty()) {
            return;
        }

        mCallbackHandler.post(new Runnable() {
            public void run() {
                for (RunSmoothness.Listener listener : mRunSmoothnessListeners) {
                    listener.onRunSmoothnessData(data);
                }
            }
        });
    }

    private void process_MAM_Packet(MAM_Packet packet) {
        final ActivityType activityType = packet.getActivityType();
        // Only RUNNING activity is handled; MAM packets of other activity types are dropped.
        switch (activityType) {
            case RUNNING:
                process_MAM_Packet_Running(packet);
                break;
        }
    }

    private void process_MAM_Packet_Running(MAM_Packet packet) {
        // A dropped packet leaves lastPacket unchanged, so the next valid packet is compared with
        // the older baseline.
        if (!packet.hasMotionCountInfo()) {
            logger.e("process_MAM_Packet_Running no motion count info");
            return;
        }

        MAM_RunningInfo activityInfo = (MAM_RunningInfo) packet.getActivityInfo();

        if (!activityInfo.hasAccumJerk()) {
            logger.e("process_MAM_Packet_Running no jerk info");
            return;
        }

        final long timestamp = packet.getTimeMs();
        final int ma_x = activityInfo.getAccumSquaredJerkX();
        final int ma_y = activityInfo.getAccumSquaredJerkY();
        final int ma_z = activityInfo.getAccumSquaredJerkZ();
        final int motionCount = packet.getMotionCount();
        final int motionCountTime1024 = packet.getLastMotionEventTime_1024s();
        // Ground contact time and vertical oscillation are optional and are passed as null when
        // the packet lacks them.
        final Integer gctMs = activityInfo.hasAccumGroundContactTimeMs() ? activityInfo
                .getAccumGroundContactTimeMs() : null;
        final Integer verticalOsc = activityInfo.hasAccumVerticalOscillation() ? activityInfo
                .getAccumVerticalOscillationMm() : null;

        TXMAC_Packet txmacPacket = new TXMAC_Packet(timestamp, ma_x, ma_y, ma_z, motionCount,
                motionCountTime1024, gctMs, null, verticalOsc);

        // Repacking lets MAM and TXMAC input share one differencing path and one lastPacket
        // baseline.
        process_TXMAC_Packet(txmacPacket);
    }

    private void process_TXMAC_Packet(TXMAC_Packet lastPacket) {
        synchronized (lock) {
            final long timemMs = lastPacket.getTimeMs();

            // The first packet after construction or a reset only seeds the accumulator and is
            // stored as the baseline; no metrics come from it.
            if (lock.lastPacket == null) {
                lock.deviceTimeAccumulator = new WFTimestamp3(64000, 1024, "MAM_Helper");
                lock.deviceTimeAccumulator.updateTimestamp(lastPacket.getMotionCountTime1024(),
                        timemMs);
            } else {
                lock.deviceTimeAccumulator.updateTimestamp(lastPacket.getMotionCountTime1024(),
                        timemMs);

                // Device time is derived from the accumulator after it has taken this packet's
                // event time.
                TimeInstant motionDeviceTime = TimeInstant.fromMs(lock.deviceTimeAccumulator
                        .getCurrentDeviceTimeMs());
                int lastMotionCount = lock.lastPacket.getMotionCount();
                int motionCount = lastPacket.getMotionCount();
                // Motion count deltas wrap at 8 bits and jerk deltas at 24 bits, so an interval
                // can only cover fewer than 256 motion events.
                int motionCountDelta = UINT8_WRAPPED_SUBTRACT(motionCount, lastMotionCount);
                int mx = lastPacket.getMa_x();
                int mxLast = lock.lastPacket.getMa_x();
                int dmx = UINT24_WRAPPED_SUBTRACT(mx, mxLast);
                int my = lastPacket.getMa_y();
                int myLast = lock.lastPacket.getMa_y();
                int dmy = UINT24_WRAPPED_SUBTRACT(my, myLast);
                int mz = lastPacket.getMa_z();
                int mzLast = lock.lastPacket.getMa_z();
                int dmz = UINT24_WRAPPED_SUBTRACT(mz, mzLast);
                // Summing the wrapped deltas gives a running total that keeps growing past the
                // counter's 8-bit range.
                lock.accumMotionCount += motionCountDelta;

                double deviceTimeDeltaMs = lock.deviceTimeAccumulator.getLastDeviceTimeDeltaMs();
                final Rate stepRate;
                // Events per minute are 60000 × delta / elapsed ms; for example, 3 events over
                // 1000 ms give 180. A non-positive elapsed time yields Rate.ZERO instead of
                // dividing by zero.
                if (deviceTimeDeltaMs > 0) {
                    double stepRateDouble = (60000.0 * motionCountDelta) / deviceTimeDeltaMs;
                    stepRate = Rate.fromEventsPerMinute(stepRateDouble);
                } else {
                    stepRate = Rate.ZERO;
                }

                final double motionPowerX;
                final double motionPowerY;
                final double motionPowerZ;
                if (motionCountDelta > 0) {
                    // Integer division runs before the widening to double, so the fraction is
                    // dropped: 1000 over 3 events gives 333.0.
                    motionPowerX = (dmx / motionCountDelta);
                    motionPowerY = (dmy / motionCountDelta);
                    motionPowerZ = (dmz / motionCountDelta);
                } else {
                    motionPowerX = -1;
                    motionPowerY = -1;
                    motionPowerZ = -1;
                }
                final TimePeriod avgGroundContactTime;
                // Both packets must carry ground contact time; the cumulative difference is
                // averaged per event, so 750 ms over 3 events gives 250 ms, truncated to whole
                // milliseconds.
                if (motionCountDelta > 0 && lastPacket.hasGct() && lock.lastPacket.hasGct()) {
                    final int gct = lastPacket.getGctMs();
                    final int gctLast = lock.lastPacket.getGctMs();
                    final int dgct = UINT16_WRAPPED_SUBTRACT(gct, gctLast);
                    double dgctAverage = (double) dgct / motionCountDelta;
                    avgGroundContactTime = TimePeriod.fromMilliseconds((long) dgctAverage);
                } else {
                    avgGroundContactTime = null;
                }
                final Distance avgVerticalOscillation;
                // Same per-event averaging for vertical oscillation, in whole millimetres by
                // integer division.
                if (motionCountDelta > 0 && lastPacket.hasVerticalOsc() && lock.lastPacket.hasVerticalOsc()) {
                    final int verticalOsc = lastPacket.getVerticalOsc();
                    final int verticalOscLast = lock.lastPacket.getVerticalOsc();
                    final int dverticalOsc = UINT16_WRAPPED_SUBTRACT(verticalOsc, verticalOscLast);
                    final int dverticalOscAverage = dverticalOsc / motionCountDelta;
                    avgVerticalOscillation = Distance.fromMillimeters(dverticalOscAverage);
                } else {
                    avgVerticalOscillation = null;
                }

                lock.runMotionData = new RunMotionData(timemMs, motionDeviceTime,
                        lock.accumMotionCount, stepRate, motionPowerX, motionPowerY, motionPowerZ,
                        avgGroundContactTime, avgVerticalOscillation);

                // Both capabilities are registered on every computed interval, whether or not
                // smoothness can be calculated.
                registerCapability(Capability.CapabilityType.RunMotion);
                registerCapability(Capability.CapabilityType.RunSmoothness);

                // Listeners are reached through mCallbackHandler.post rather than called directly
                // while the lock is held; smoothness uses the runMotionData just stored.
                notifyRunMotionData(lock.runMotionData);
                process_smoothness();
            }

            // Stored for every packet, including the first one, so each packet becomes the
            // baseline for the next.
            lock.lastPacket = lastPacket;
        }
    }

    private void process_smoothness() {
        synchronized (lock) {
            // Runs only when motion data exists and a speed provider is set; otherwise nothing is
            // produced and the previous smoothness data remains.
            if (lock.runMotionData == null) {
                logger.w("process_smoothness cannot calculate smoothness, no runMotionData");
                return;
            }

            SpeedProvider sp = lock.speedProvider;
            if (sp == null) {
                return;
            }

            // Takes the provider's latest speed sample at this moment; the sample is matched to
            // the motion data only by the time check below.
            SpeedProvider.Data speedData = sp.getSpeedData();

            if (speedData == null) {
                logger.w("process_smoothness cannot calculate smoothness, no speedData");
                return;
            }

            long runDataTimestamp = lock.runMotionData.getTimeMs();
            long speedDataTimestamp = speedData.getTimeMs();
            TimePeriod runDataSpeedDataDelta = TimePeriod.betweenMilliseconds(runDataTimestamp,
                    speedDataTimestamp);

            // For example, motion data at 20000 ms and a speed sample at 5000 ms are 15000 ms
            // apart, which exceeds 10000, so no score is made.
            if (runDataSpeedDataDelta.asMilliseconds() > MAX_TIMEDELTA_MS) {
                logger.w(
                        "process_smoothness cannot calculate smoothness, runMotionData & speedData are too far apart. run=",
                        runDataTimestamp, "speedData=", speedDataTimestamp, "delta=",
                        runDataSpeedDataDelta);
                return;
            }

            double x = lock.runMotionData.getMotionPowerX();
            double y = lock.runMotionData.getMotionPowerY();
            double z = lock.runMotionData.getMotionPowerZ();
            double speed = speedData.getSpeed().asMetersPerSecond();
            double smoothness = RunSmoothnessCalculator.calculateSmoothness(x, y, z, speed);

            // Scores of zero or below are neither stored nor sent, so getRunSmoothnessData keeps
            // returning the last positive result.
            if (smoothness > 0) {
                final int color = RunSmoothnessCalculator.colorForSmoothness(smoothness);
                lock.runSmoothnessData = new RunSmoothnessData(runDataTimestamp, smoothness, color,
                        lock.runMotionData);
                notifyRunSmoothnessData(lock.runSmoothnessData);
            }
        }
    }

    private void releaseSpeedProvider() {
        synchronized (lock) {
            SpeedProvider sp = lock.speedProvider;
            // The cast holds because speedProviderInternal is set to true only when
            // enableSmoothness stored a GpsConnector it created. Caller-supplied providers are
            // never stopped here.
            if (sp != null && lock.speedProviderInternal) {
                ((GpsConnector) sp).stop();
                lock.speedProvider = null;
                lock.speedProviderInternal = false;
            }
        }
    }

    /**
     * Holder for the mutable state; its constructor is private, so the lock field is the only
     * instance.
     */
    public final class MustLock {

        /**
         * Reset to 0 by resetRunMotionData and increased by each interval's wrapped motion count
         * delta.
         */
        int accumMotionCount;

        WFTimestamp3 deviceTimeAccumulator;

        /**
         * Previous accepted packet; null means the next packet starts a new baseline.
         */
        TXMAC_Packet lastPacket;

        RunMotion.Data runMotionData;

        RunSmoothness.Data runSmoothnessData;

        SpeedProvider speedProvider;

        /**
         * True only while speedProvider is the GpsConnector started in enableSmoothness, which
         * makes releaseSpeedProvider stop it.
         */
        boolean speedProviderInternal;

        private MustLock() {
        }
    }
}
