/*
 * Turns crank and wheel revolution packets into cadence or wheel-speed samples with running
 * totals, and passes them to listeners. processPacket sends each packet, under the single MustLock
 * instance, to one or both RevsProcessor subclasses. Each processor keeps wrapping counters for
 * revolutions and device event time, derives rpm from their masked deltas, drops spikes and
 * reports stalls as auto-zero samples. The processors build new data objects, register a
 * capability on the first positive speed, and notify listeners on the caller's thread while the
 * lock is still held. The getters read the same state under that lock.
 */
package com.ralrevio.connector.conn.characteristics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrevio.common.datatypes.AngularSpeed;
import com.ralrevio.common.datatypes.TimePeriod;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.CrankRevs;
import com.ralrevio.connector.capabilities.WheelRevs;
import com.ralrevio.connector.conn.connections.params.ProductType;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.cpm_csc.CrankRevsPacket;
import com.ralrevio.connector.packets.cpm_csc.WheelRevsPacket;
import com.ralrevio.connector.util.CodedTimeAccumulator;
import com.ralrevio.connector.util.CodedValueAccumulator;

import java.util.concurrent.CopyOnWriteArraySet;


public abstract class CrankWheelRevsHelper extends CharacteristicHelper implements CrankRevs, WheelRevs {

    private static final double MAX_CRANK_RPM = 255.0;
    private static final double MAX_WHEEL_RPM = 3000.0;

    private static final Logger L = new Logger("CrankWheelRevsHelper");

    /**
     * Copy-on-write sets let listeners be added or removed while a notification loop iterates over
     * a snapshot, and adding the same listener twice keeps a single entry.
     */
    private final CopyOnWriteArraySet<CrankRevs.Listener> crankRevsListeners = new CopyOnWriteArraySet<>();

    private final CopyOnWriteArraySet<WheelRevs.Listener> wheelRevsListeners = new CopyOnWriteArraySet<>();

    /**
     * Serves as the lock and holds both processors; every read or write of processor state here
     * goes through synchronized (ML).
     */
    private final MustLock ML = new MustLock();

    public CrankWheelRevsHelper(@NonNull CharacteristicHelper.Observer observer) {
        super(observer);
    }

    @Override
    public void addListener(@NonNull CrankRevs.Listener listener) {
        this.crankRevsListeners.add(listener);
    }


    @Override
    public void clearListeners() {
        this.crankRevsListeners.clear();
        this.wheelRevsListeners.clear();
    }

    /**
     * Device-time milliseconds accumulated by the crank processor, or 0 before the first crank
     * packet.
     */
    public long getAccumCrankRevsPeriodMs() {
        synchronized (ML) {
            return ML.crankRevsProcessor.getAccumCrankRevsPeriodMs();
        }
    }

    /**
     * Works like the crank variant but reads the wheel accumulator directly, and returns 0 until a
     * first wheel packet has created it.
     */
    public long getAccumWheelRevsPeriodMs() {
        synchronized (ML) {
            CodedTimeAccumulator deviceTimeAccumulator = ML.wheelRevsProcessor.deviceTimeAccumulator;
            return deviceTimeAccumulator == null ? 0 : deviceTimeAccumulator.getAccumDeviceTimeMs();
        }
    }

    @Nullable
    @Override
    public CrankRevs.Data getCrankRevsData() {
        synchronized (ML) {
            return ML.crankRevsProcessor.data;
        }
    }

    @Nullable
    @Override
    public WheelRevs.Data getWheelRevsData() {
        synchronized (ML) {
            return ML.wheelRevsProcessor.data;
        }
    }

    /**
     * Becomes true once a first crank packet carrying crank revs has created the accumulator, and
     * nothing here sets it back to null.
     */
    public boolean hasCrankRevs() {
        synchronized (ML) {
            return ML.crankRevsProcessor.revsAccumulator != null;
        }
    }

    public boolean hasWheelRevs() {
        synchronized (ML) {
            return ML.wheelRevsProcessor.revsAccumulator != null;
        }
    }

    /**
     * Calls each listener on the calling thread. When reached from processPacket the ML lock is
     * still held, so a listener that blocks also holds up packet processing and the getters.
     */
    public void notifyCrankRevsData(@NonNull CrankRevs.Data data) {
        L.v("notifyCrankRevsData", data);
        for (CrankRevs.Listener listener : crankRevsListeners) {
            listener.onCrankRevsData(data);
        }
    }

    public void notifyWheelRevsData(@NonNull WheelRevs.Data data) {
        L.v("notifyWheelRevsData", data);
        for (WheelRevs.Listener listener : wheelRevsListeners) {
            listener.onWheelRevsData(data);
        }
    }

    @Override
    public void onDeviceConnected() {
        L.i("onDeviceConnected");
        super.onDeviceConnected();
    }

    @Override
    public void onDeviceNotConnected() {
        L.i("onDeviceNotConnected");
        super.onDeviceNotConnected();
    }

    @Override
    public void processPacket(@NonNull Packet packet) {
        // Receive time of the packet, used for auto-zero timing and sample timestamps; the
        // device's own tick counter drives the rpm.
        final long time = packet.getTimeMs();

        // A packet may carry both crank and wheel revs
        synchronized (ML) {
            if (packet instanceof CrankRevsPacket) {
                CrankRevsPacket crankRevsPacket = (CrankRevsPacket) packet;
                // A packet of this type without crank revs is skipped, so it neither seeds the
                // accumulators nor counts toward auto-zero.
                if (crankRevsPacket.hasCrankRevs()) {
                    ML.crankRevsProcessor.add(time, crankRevsPacket);
                }
            }
            if (packet instanceof WheelRevsPacket) {
                WheelRevsPacket wheelRevsPacket = (WheelRevsPacket) packet;
                if (wheelRevsPacket.hasWheelRevs()) {
                    ML.wheelRevsProcessor.add(wheelRevsPacket, time);
                }
            }
        }
    }

    @Override
    public void removeListener(@NonNull CrankRevs.Listener listener) {
        this.crankRevsListeners.remove(listener);
    }

    @Override
    public void setCrankRevsAutoZeroTime(@NonNull TimePeriod autoZeroPeriod) {
        L.i("setCrankRevsAutoZeroTime", autoZeroPeriod);
        synchronized (ML) {
            ML.crankRevsProcessor.autoZeroPeriod = autoZeroPeriod;
        }
    }

    @Override
    public void setWheelRevsAutoZeroTime(@NonNull TimePeriod autoZeroPeriod) {
        L.i("setWheelRevsAutoZeroTime", autoZeroPeriod);
        synchronized (ML) {
            ML.wheelRevsProcessor.autoZeroPeriod = autoZeroPeriod;
        }
    }

    @Override
    public void addListener(@NonNull WheelRevs.Listener listener) {
        this.wheelRevsListeners.add(listener);
    }

    @Override
    public void removeListener(@NonNull WheelRevs.Listener listener) {
        this.wheelRevsListeners.remove(listener);
    }

    /**
     * Called from RevsProcessor.add while ML is held, after the auto-zero sample has already gone
     * to listeners.
     */
    public abstract void onAutoZeroDetected();

    /**
     * Holds one processor per sensor type; the processors are inner classes, so they can reach the
     * helper's notify and capability methods.
     */
    public class MustLock {
        final CrankRevsProcessor crankRevsProcessor = new CrankRevsProcessor();
        final WheelRevsProcessor wheelRevsProcessor = new WheelRevsProcessor();
    }

    /**
     * Processes both rotational sensor types in the same way.
     */
    public abstract class RevsProcessor {

        final Logger L;

        final double cfgMaxRpm;

        /**
         * Minimum receive-time gap before a packet with unchanged device ticks is reported as
         * auto-zero; the outer setters can replace it.
         */
        TimePeriod autoZeroPeriod;

        /**
         * Both accumulators stay null until the first packet; add treats either one being null as
         * a first packet and recreates both.
         */
        CodedValueAccumulator revsAccumulator;

        CodedTimeAccumulator deviceTimeAccumulator;

        public RevsProcessor(@NonNull TimePeriod autoZeroPeriod, double maxRpm, @NonNull String tag) {
            this.autoZeroPeriod = autoZeroPeriod;
            this.cfgMaxRpm = maxRpm;
            this.L = new Logger("CrankWheelRevsHelper-" + tag);
        }

        /**
         * @param revsMask 0xFFFFL or 0xFFFFFFFFL
         * @param tickMask 0xFFFF
         */
        public void add(long timeMs, long revs, long revsMask, int ticks, int tickMask, int ticksPerSecond) {
            // Handles three cases. A first packet seeds the accumulators and sends zero speed. A
            // packet whose ticks equal the last ticks has no new revolution event, so it causes a
            // time-based auto-zero or a repeat of the last sample. Any other packet yields rpm
            // from masked deltas, e.g. with both masks 0xFFFF and 1024 ticks per second, revs
            // 65535 to 1 give (1 - 65535) & 0xFFFF = 2 and ticks 1000 to 2024 give 1.0 s, so rpm =
            // 2 / 1.0 * 60 = 120.
            if ((deviceTimeAccumulator == null) || (revsAccumulator == null)) {
                // Process first packet
                revsAccumulator = new CodedValueAccumulator(revs, timeMs, revsMask);

                // The integer division happens before the multiply, so 0xFFFF ticks at 1024 ticks
                // per second gives 63, which becomes 63000 ms.
                int rolloverTimeMs = (int) ((tickMask / ticksPerSecond) * 1000d);
                deviceTimeAccumulator = new CodedTimeAccumulator(rolloverTimeMs, ticksPerSecond, L.getTag());
                deviceTimeAccumulator.add(ticks, timeMs);
                // The first sample carries zero speed and zero totals, so it never registers the
                // capability.
                onData(timeMs, revs, AngularSpeed.ZERO, 0, 0);
            } else if (deviceTimeAccumulator.getDeviceTimeTicks() == ticks) {
                // Process auto-zero
                if ((timeMs - revsAccumulator.getLastChangeTimeMs()) >= autoZeroPeriod.asMs()) {
                    L.v("add time-based auto-zero detected");
                    // This is time based auto-0 - revs have not changed
                    mockNewSample(timeMs, true/* autoZeroDetected */, true);
                    onAutoZeroDetected();
                } else {
                    // Below the period the previous sample is sent again with the new timestamp
                    // and both flags false.
                    mockNewSample(timeMs, false/* autoZeroDetected */, false);
                }
            } else {
                // Process good packet
                long deltaRevs = (revs - revsAccumulator.getLastValue()) & revsMask;
                double deltaDeviceTimeSeconds = ((ticks - deviceTimeAccumulator.getDeviceTimeTicks()) & tickMask)
                        * 1d / ticksPerSecond;
                double rpm = deltaRevs / deltaDeviceTimeSeconds * 60;

                // The time accumulator's add runs first, so device time advances even when the rpm
                // cap (255 crank, 3000 wheel) then rejects the packet.
                if (deviceTimeAccumulator.add(ticks, timeMs) && rpm < cfgMaxRpm) { // Good packet
                    revsAccumulator.registerValue(revs, timeMs);
                    onData(timeMs, revs, AngularSpeed.fromRpm(correctRevsPerMin(rpm)), revsAccumulator
                                    .getAccumulatedValue(), deviceTimeAccumulator.getDeltaDeviceTimeMs());
                } else { // Spike
                    L.w("add spike rpm=", rpm, "deltaRevs=", deltaRevs, "deltaTimeSec=", deltaDeviceTimeSeconds,
                            "resetting");
                    // A rejected packet sends nothing to listeners; the revs accumulator is given
                    // the current value through adjust so later deltas start from it.
                    revsAccumulator.adjust(revs, timeMs);
                }
            }

        }

        public long getAccumCrankRevsPeriodMs() {
            return deviceTimeAccumulator != null ? deviceTimeAccumulator.getAccumDeviceTimeMs() : 0;
        }

        /**
         * Applied to every accepted rpm before it becomes an AngularSpeed; the base version
         * returns the value unchanged.
         */
        public double correctRevsPerMin(double calculatedRevsPerMin) {
            return calculatedRevsPerMin;
        }

        /**
         * Both implementations here send the last sample again with a new timestamp, and do
         * nothing before a first sample exists.
         */
        public abstract void mockNewSample(long timestampMs, boolean autoZeroDetected, boolean shouldResetDisplay);

        public abstract void onData(long timestampMs, long revs, @NonNull AngularSpeed angularSpeed,
                                    long accumulatedRevs, long accumulationPeriodMs);

    }

    public class CrankRevsProcessor extends RevsProcessor {

        private CrankRevsData data;

        public CrankRevsProcessor() {
            // Uses the crank auto-zero default and a 255 rpm cap; add below passes a 16-bit revs
            // mask.
            super(CrankRevs.AUTO_ZERO, 255, "Crank");
        }

        public void add(long timeMs, @NonNull CrankRevsPacket crankRevsPacket) {
            add(timeMs, crankRevsPacket.getCrankRevs(), 0xFFFFL, crankRevsPacket.getCrankRevsTicks(), 0xFFFF,
                    crankRevsPacket.getCrankRevsTicksPerSecond());
        }

        @Override
        public double correctRevsPerMin(double calculatedRevsPerMin) {
            // For the one product type checked here the rpm is mapped linearly, e.g. a computed
            // 100 rpm becomes 0.8652 * 100 + 5.2617 = 91.78 rpm; all other products keep the
            // computed value.
            if (getObserver().getProductType().equals(ProductType.KINETIC_IN_RIDE)) {
                // Linear correction for Kinetic inRide
                return 0.8652 * calculatedRevsPerMin + 5.2617;
            } else {
                return calculatedRevsPerMin;
            }
        }

        @Override
        public void mockNewSample(long timestampMs, boolean autoZeroDetected, boolean shouldResetDisplay) {
            if (data == null) return;
            data = data.copy(timestampMs, autoZeroDetected, shouldResetDisplay);
            notifyCrankRevsData(data);
        }

        @Override
        public void onData(long timestampMs, long revs, @NonNull AngularSpeed angularSpeed, long accumulatedRevs,
                           long accumulationPeriodMs) {
            // The accumulation period is a running sum of device-time deltas across samples, and
            // the first sample forces it to 0 whatever value was passed.
            if (data != null) {
                accumulationPeriodMs += data.getAccumulationPeriodMs();
            } else {
                accumulationPeriodMs = 0;
            }

            data = new CrankRevsData(timestampMs, (int) revs, angularSpeed, accumulatedRevs, accumulationPeriodMs);
            // The capability is registered only for a sample with positive speed, so a crank that
            // has not turned since connection does not announce it.
            if (angularSpeed.isPositive()) {
                registerCapability(Capability.CapabilityType.CrankRevs);
            }
            notifyCrankRevsData(data);
        }
    }

    public class WheelRevsProcessor extends RevsProcessor {

        private WheelRevsData data;

        public WheelRevsProcessor() {
            // Wheel revs use a 32-bit mask and a 3000 rpm cap, while wheel ticks still wrap at 16
            // bits.
            super(WheelRevs.AUTO_ZERO, 3000, "Wheel");
        }

        public void add(WheelRevsPacket wheelRevsPacket, long time) {
            add(time, wheelRevsPacket.getWheelRevs(), 0xFFFFFFFFL, wheelRevsPacket.getWheelRevsTicks(), 0xFFFF,
                    wheelRevsPacket.getWheelRevsTicksPerSecond());
        }

        @Override
        public void mockNewSample(long timestampMs, boolean autoZeroDetected, boolean shouldResetDisplay) {
            if (data == null) return;
            data = data.copy(timestampMs, autoZeroDetected, shouldResetDisplay);
            notifyWheelRevsData(data);
        }

        @Override
        public void onData(long timestampMs, long revs, @NonNull AngularSpeed angularSpeed, long accumulatedRevs,
                           long accumulationPeriodMs) {
            if (data != null) {
                accumulationPeriodMs += data.getAccumulationPeriodMs();
            } else {
                accumulationPeriodMs = 0;
            }

            data = new WheelRevsData(timestampMs, revs, angularSpeed, accumulatedRevs, accumulationPeriodMs);
            // As with the crank, registration waits for the first positive speed.
            if (angularSpeed.isPositive()) {
                registerCapability(Capability.CapabilityType.WheelRevs);
            }
            notifyWheelRevsData(data);
        }

    }

}
