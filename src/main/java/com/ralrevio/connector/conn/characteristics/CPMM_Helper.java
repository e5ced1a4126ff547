/*
 * Turns each cycling power measurement packet into typed data snapshots for torque, power, pedal
 * balance and contribution, pedal smoothness, torque effectiveness, dead spot angles, energy and
 * extreme magnitudes. processPacket first lets the crank/wheel revolution superclass handle the
 * packet. Then, holding one lock object, it runs the inner processors in a fixed order: time
 * first, then torque, whose result can fill in a missing power value, then power, whose
 * accumulated figure feeds the pedal processor, then the rest. Each processor keeps its latest
 * snapshot and a listener set, posts notifications through the inherited callback handler and
 * registers its capability. Getters and listener changes take the same lock.
 */
package com.ralrevio.connector.conn.characteristics;

import com.ralrevio.common.datatypes.Angle;
import com.ralrevio.common.datatypes.AngularSpeed;
import com.ralrevio.common.datatypes.Energy;
import com.ralrevio.common.datatypes.Force;
import com.ralrevio.common.datatypes.Power;
import com.ralrevio.common.datatypes.TimePeriod;
import com.ralrevio.common.datatypes.Torque;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.BikeDeadSpotAngles;
import com.ralrevio.connector.capabilities.BikeEnergy;
import com.ralrevio.connector.capabilities.BikeExtremeMagnitudes;
import com.ralrevio.connector.capabilities.BikePedalPowerBalance;
import com.ralrevio.connector.capabilities.BikePedalPowerContribution;
import com.ralrevio.connector.capabilities.BikePedalSmoothness;
import com.ralrevio.connector.capabilities.BikePower;
import com.ralrevio.connector.capabilities.BikeTorque;
import com.ralrevio.connector.capabilities.BikeTorqueEffectiveness;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.CapabilityData;
import com.ralrevio.connector.capabilities.CrankRevs;
import com.ralrevio.connector.capabilities.WheelRevs;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.cpm_csc.cpmm.CPMM_Packet;
import com.ralrevio.connector.util.CodedTimeAccumulator;
import com.ralrevio.connector.util.CodedValueAccumulator;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class CPMM_Helper extends CrankWheelRevsHelper implements BikeTorque, BikePower, BikePedalPowerContribution, BikePedalPowerBalance, BikeDeadSpotAngles, BikeEnergy,
        BikeExtremeMagnitudes, BikePedalSmoothness, BikeTorqueEffectiveness {

    /**
     * Shared by the outer class and by processors without their own logger; TimeProcessor and
     * TorqueProcessor declare a field with the same name that shadows it inside them.
     */
    private static final Logger logger = new Logger("CPMM_Helper");

    public static Logger getLogger() {
        return logger;
    }

    /**
     * Records which clock base TimeProcessor used for a packet: the wheel revolution tick time,
     * the crank revolution tick time, or the packet's receive time.
     */
    public enum TimeSource {
        WHEEL, CRANK, SYSTEM
    }

    /**
     * Converts each packet into a device time in milliseconds, chosen per packet in priority
     * order: wheel revolution ticks if present, else crank revolution ticks, else receive time
     * relative to the first such packet. A packet with both wheel and crank revolutions therefore
     * always uses the wheel clock. The returned time is what the torque, power, pedal and energy
     * processors use for their accumulators and integrator.
     */
    @SuppressWarnings("FieldCanBeLocal")
    public class TimeProcessor {

        final Logger logger = new Logger("CPMM_Helper.TimeProcessor");

        /**
         * Source chosen for the previous packet; null until the first call. It only decides which
         * log line process writes and never changes the returned time.
         */
        TimeSource timeSrc = null; // Which time source in being used

        /**
         * -1 means unset. The first packet without wheel or crank revolutions stores its receive
         * time here, so that packet maps to device time 0.
         */
        long sysTime0 = -1; // ms.

        /**
         * Created lazily from the first packet carrying wheel revolutions, using that packet's
         * rollover period and tick rate. Later packets reuse it, so those two parameters stay as
         * the first packet gave them.
         */
        CodedTimeAccumulator wheelRevsTime = null;

        /**
         * Same lazy creation as the wheel accumulator, but fed only by packets that carry crank
         * revolutions and no wheel revolutions.
         */
        CodedTimeAccumulator crankRevsTime = null;

        private TimeProcessor() {}

        /**
         * Feeds the raw tick count and receive time to the chosen accumulator and returns its
         * accumulated device time. In the system-time case, receive times 10000 then 10250 give 0
         * then 250. When the source changes between packets, the value is not rebased onto the new
         * clock; the change is only logged.
         */
        public synchronized long process(CPMM_Packet packet) {
            long rxTimeMs = packet.getTimeMs(); // Epoch.

            long deviceTimeMs;
            TimeSource timeSrc;

            if (packet.hasWheelRevs()) {
                if (wheelRevsTime == null) {
                    wheelRevsTime = new CodedTimeAccumulator(packet.getWheelRevsTickRolloverMs(), packet.getWheelRevsTicksPerSecond(), "CPM-wheelRevs-pwr");
                }
                wheelRevsTime.add(packet.getWheelRevsTicks(), rxTimeMs);
                deviceTimeMs = wheelRevsTime.getAccumDeviceTimeMs();
                timeSrc = TimeSource.WHEEL;
            } else if (packet.hasCrankRevs()) {
                if (crankRevsTime == null) {
                    crankRevsTime = new CodedTimeAccumulator(packet.getCrankRevsTickRolloverMs(), packet.getCrankRevsTicksPerSecond(), "CPM-crankRevs-pwr");
                }
                crankRevsTime.add(packet.getCrankRevsTicks(), rxTimeMs);
                deviceTimeMs = crankRevsTime.getAccumDeviceTimeMs();
                timeSrc = TimeSource.CRANK;
            } else {
                // 0 time-base
                if (sysTime0 == -1) {
                    sysTime0 = rxTimeMs;
                }
                deviceTimeMs = rxTimeMs - sysTime0;
                timeSrc = TimeSource.SYSTEM;
            }

            // Logs when this packet's source differs from the previous one, and logs the chosen
            // source once on the first packet.
            if (this.timeSrc != null && this.timeSrc != timeSrc) {
                logger.e("process time source changed from", this.timeSrc, "to", timeSrc);
            } else if (this.timeSrc == null) {
                logger.v("process using time source", timeSrc);
            }

            this.timeSrc = timeSrc;

            return deviceTimeMs;
        }
    }

    /**
     * Immutable torque snapshot built by TorqueProcessor. Each getter pair exposes a stored
     * primitive both as it is and wrapped in a unit type, and the wrapped object is made fresh on
     * every call.
     */
    public static class BikeTorqueData extends CapabilityData implements BikeTorque.Data {

        private final double powerWatts;
        private final double torqueNm;
        private final double angularSpeedRadPerSec;
        private final double accumTorqueNm;
        private final long accumPeriodMs;
        private final BikeTorque.TorqueSource torqueSource;

        public BikeTorqueData(
                long timestampMs,
                double powerWatts,
                double torqueNm,
                double angularSpeedRadPerSec,
                double accumTorqueNm,
                long accumPeriodMs,
                BikeTorque.TorqueSource torqueSource) {
            super(timestampMs);
            this.powerWatts = powerWatts;
            this.torqueNm = torqueNm;
            this.angularSpeedRadPerSec = angularSpeedRadPerSec;
            this.accumTorqueNm = accumTorqueNm;
            this.accumPeriodMs = accumPeriodMs;
            this.torqueSource = torqueSource;
        }

        @Override
        public Torque getAccumulatedTorque() {
            return Torque.fromNewtonMeters(accumTorqueNm);
        }

        @Override
        public double getAccumulatedTorqueNm() {
            return accumTorqueNm;
        }

        @Override
        public TimePeriod getAccumulatedTorquePeriod() {
            return TimePeriod.fromMs(accumPeriodMs);
        }

        @Override
        public long getAccumulatedTorquePeriodMs() {
            return accumPeriodMs;
        }

        @Override
        public AngularSpeed getAngularSpeed() {
            return AngularSpeed.fromRadPerSec(angularSpeedRadPerSec);
        }

        @Override
        public double getAngularSpeedRadPerSec() {
            return angularSpeedRadPerSec;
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
        public Torque getTorque() {
            return Torque.fromNewtonMeters(torqueNm);
        }

        @Override
        public double getTorqueNm() {
            return torqueNm;
        }

        @Override
        public BikeTorque.TorqueSource getTorqueSource() {
            return torqueSource;
        }

        @Override
        public String toString() {
            return new StringBuilder("BikeTorqueData [")
                    .append(powerWatts).append("W ")
                    .append(torqueNm).append("Nm ")
                    .append(angularSpeedRadPerSec).append("rad/sec ")
                    .append(accumTorqueNm).append("Nm (accum) ")
                    .append(accumPeriodMs).append("ms (accum) ")
                    .append(torqueSource)
                    .append("]").toString();
        }
    }

    /**
     * Derives torque per revolution from the packet's accumulated torque counter, which is in 1/32
     * Nm units, and from the revolution counts the superclass keeps. It then computes power from
     * that torque and the matching angular speed. processPacket uses the returned power when the
     * packet carries no power of its own.
     */
    public class TorqueProcessor {

        final Logger logger = new Logger("CPMM_Helper.TorqueProcessor");

        final Set<BikeTorque.Listener> listeners = new CopyOnWriteArraySet<>();

        /**
         * Revolution count at the previous successful call; -1 until the first, which forces
         * deltaRevs to 0 and so gives torque 0 on that first packet.
         */
        long lastRevs = -1;

        /**
         * Latest snapshot, replaced on each successful process call and returned by
         * getBikeTorqueData under mustLock.
         */
        BikeTorque.Data data;

        /**
         * Built from the first packet's raw counter value and device time with 65535L as the third
         * argument, then fed each later raw value. getLastDelta and getAccumulatedValue come from
         * it in 1/32 Nm units.
         */
        CodedValueAccumulator torqueAccumulator_1_32Nm = null;

        private TorqueProcessor() {}

        /**
         * @return Dithered Power
         */
        public synchronized double process(CPMM_Packet packet, long deviceTimeMs) {
            if (!packet.hasAccumTorque()) return 0;

            BikeTorque.TorqueSource torqueSource = packet.getAccumTorqueSource();

            long timestampMs = packet.getTimeMs(); // Epoch

            int accumulatedTorque_1_32Nm = packet.getAccumTorque_1_32Nm();

            if (torqueAccumulator_1_32Nm == null) {
                torqueAccumulator_1_32Nm = new CodedValueAccumulator(accumulatedTorque_1_32Nm, deviceTimeMs, 65535L);
            } else {
                torqueAccumulator_1_32Nm.registerValue(accumulatedTorque_1_32Nm, deviceTimeMs);
            }

            double currentTorqueNm = 0;
            double angularSpeedRadPerSec;
            long deltaRevs = 0;

            if (torqueSource.isCrank()) {
                CrankRevs.Data crankRevsData = getCrankRevsData();
                if (crankRevsData == null) {
                    logger.e("process torqueSource is crank, but no crank revs data found");
                    return 0;
                }
                // The previous count is stored before the division below, so the next packet's
                // delta is measured from this one whether or not this one produced a torque.
                long currentRevs = crankRevsData.getAccumulatedCrankRevs();
                if (lastRevs >= 0) deltaRevs = currentRevs - lastRevs;
                lastRevs = currentRevs;

                // Angular speed comes from the superclass's crank data rather than the packet, so
                // it reflects whatever revolution data the superclass holds at this moment.
                angularSpeedRadPerSec = crankRevsData.getCrankSpeed().asRadPerSec();
            } else if (torqueSource.isWheel()) {
                WheelRevs.Data wheelRevsData = getWheelRevsData();
                if (wheelRevsData == null) {
                    logger.e("process torqueSource is wheel, but no wheel revs data found");
                    return 0;
                }
                // Same delta and speed logic as the crank branch, but from wheel revolution data.
                // lastRevs is one field shared by both branches.
                long currentRevs = wheelRevsData.getAccumulatedWheelRevs();
                if (lastRevs >= 0) deltaRevs = currentRevs - lastRevs;
                lastRevs = currentRevs;

                angularSpeedRadPerSec = wheelRevsData.getWheelSpeed().asRadPerSec();
            } else {
                logger.e("process unexpected torqueSource", torqueSource);
                return 0;
            }

            // Guarding on a positive delta avoids dividing by zero when no new revolution arrived,
            // and leaves torque at 0 then. Example: a counter delta of 640 over 2 revolutions
            // gives 640 / 32 = 20 Nm, divided by 2 = 10 Nm.
            if (deltaRevs > 0) {
                currentTorqueNm = (torqueAccumulator_1_32Nm.getLastDelta() / 32.0) / deltaRevs;
            }

            // With torque 0 from the guard above, this yields the power Power.fromTorque gives for
            // zero torque, and that value is what processPacket may write into the packet.
            double powerWatts = Power.fromTorque(currentTorqueNm, angularSpeedRadPerSec);

            // Converts the running total from 1/32 Nm units to Nm; the period is whatever span the
            // accumulator reports.
            double accumulatedTorqueNm = torqueAccumulator_1_32Nm.getAccumulatedValue() / 32.0;
            long accumulatedTorquePeriodMs = torqueAccumulator_1_32Nm.getAccumulationPeriodMs();

            data = new BikeTorqueData(
                    timestampMs,
                    powerWatts,
                    currentTorqueNm,
                    angularSpeedRadPerSec,
                    accumulatedTorqueNm,
                    accumulatedTorquePeriodMs,
                    torqueSource);

            // Listeners are notified before the capability is registered, using the snapshot just
            // stored.
            notifyBikeTorqueData(data);

            registerCapability(Capability.CapabilityType.BikeTorque);

            // Dither
            return powerWatts;
        }

        /**
         * Skips posting when nobody listens. Otherwise it posts one Runnable that walks the
         * copy-on-write set when it runs, so it reaches the listeners present at run time, not at
         * post time. Every listener receives the same immutable snapshot.
         */
        public void notifyBikeTorqueData(final BikeTorque.Data data) {
            logger.v("notifyBikeTorqueData", data);

            if (listeners.isEmpty()) return;

            mCallbackHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (BikeTorque.Listener listener : listeners) {
                        listener.onBikeTorqueData(data);
                    }
                }
            });
        }
    }

    /**
     * Immutable energy snapshot. toString shows only the energy, not its period.
     */
    public static class BikeEnergyData extends CapabilityData implements BikeEnergy.Data {

        private final Energy accumulatedEnergy;
        private final TimePeriod accumulatedEnergyPeriod;

        public BikeEnergyData(long timestampMs, Energy accumulatedEnergy,
                TimePeriod accumulatedEnergyPeriod) {
            super(timestampMs);
            this.accumulatedEnergy = accumulatedEnergy;
            this.accumulatedEnergyPeriod = accumulatedEnergyPeriod;
        }

        @Override
        public Energy getAccumulatedEnergy() {
            return accumulatedEnergy;
        }

        @Override
        public TimePeriod getAccumulatedEnergyPeriod() {
            return accumulatedEnergyPeriod;
        }

        @Override
        public String toString() {
            return new StringBuilder("BikeEnergy.Data [")
                    .append("accumulatedEnergy=").append(accumulatedEnergy)
                    .append("]").toString();
        }
    }

    /**
     * Integrates the packet's instantaneous power over device time and publishes current and
     * accumulated values. The packet's power may already have been set from torque by
     * processPacket.
     */
    public class PowerProcessor {

        final Set<BikePower.Listener> listeners = new CopyOnWriteArraySet<>();

        BikePower.Data data;

        /**
         * Created on the first packet with that packet's power as the starting rate and its device
         * time as the start; later packets only register a new rate.
         */
        Integrator integratorWatts = null;

        private PowerProcessor() {}

        /**
         * @return Accumulated power
         */
        public synchronized double process(CPMM_Packet packet, long deviceTimeMs) {
            long timestampMs = packet.getTimeMs(); // Epoch

            double powerWatts = packet.getPowerWatts();

            if (integratorWatts == null) {
                integratorWatts = new Integrator(Integrator.RateType.PER_SECOND, powerWatts, deviceTimeMs);
            } else {
                integratorWatts.registerRate(powerWatts, deviceTimeMs);
            }

            double accumulatedPowerWatts = integratorWatts.getAccumulatedEvents();

            data = new BikePowerData(
                    timestampMs,
                    powerWatts,
                    accumulatedPowerWatts,
                    deviceTimeMs);

            notifyBikePowerData(data);

            registerCapability(Capability.CapabilityType.BikePower);

            return accumulatedPowerWatts;
        }

        public void notifyBikePowerData(final BikePower.Data data) {
            logger.v("notifyBikePowerData", data);

            if (listeners.isEmpty()) return;

            mCallbackHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (BikePower.Listener listener : listeners) {
                        listener.onBikePowerData(data);
                    }
                }
            });
        }
    }

    /**
     * Power snapshot extended with the packet's balance percent. toString prints the percent, the
     * power and the superclass's time value.
     */
    public static class BikePedalPowerBalanceData extends BikePowerData implements
            BikePedalPowerBalance.Data {

        private final float pedalPowerBalancePercent;

        public BikePedalPowerBalanceData(
                long timestampMs,
                double powerWatts,
                double accumWatts, long accumulatedTime,
                float pedalPowerBalancePercent) {
            super(timestampMs, powerWatts, accumWatts, accumulatedTime);
            this.pedalPowerBalancePercent = pedalPowerBalancePercent;
        }

        @Override
        public float getPedalPowerBalancePercent() {
            return pedalPowerBalancePercent;
        }

        @Override
        public String toString() {
            return new StringBuilder("BikePedalPowerBalanceData [")
                    .append(pedalPowerBalancePercent).append("% ")
                    .append(super.getPowerWatts()).append("W ")
                    .append(super.getTimeMs())
                    .append("]").toString();
        }
    }

    /**
     * Publishes pedal power balance whenever a packet carries it, and also publishes a left/right
     * contribution split when the packet says the balance refers to the left pedal. The two kinds
     * keep separate listener sets and snapshots.
     */
    public class PedalProcessor {

        final Set<BikePedalPowerBalance.Listener> listenersBalance = new CopyOnWriteArraySet<>();

        final Set<BikePedalPowerContribution.Listener> listenersContribution = new CopyOnWriteArraySet<>();

        BikePedalPowerBalance.Data dataBalance;

        BikePedalPowerContribution.Data dataContribution;

        private PedalProcessor() {}

        /**
         * accumulatedPowerWatts is PowerProcessor's result for this same packet, so it must run
         * after PowerProcessor.
         */
        public synchronized void process(CPMM_Packet packet,
                double accumulatedPowerWatts, long deviceTimeMs) {
            if (!packet.hasPedalPowerBalance()) return;

            double powerWatts = packet.getPowerWatts();
            long timestampMs = packet.getTimeMs();
            float balancePercentLeft = packet.getPedalPowerBalancePercent();

            dataBalance = new BikePedalPowerBalanceData(
                    timestampMs,
                    powerWatts,
                    accumulatedPowerWatts, deviceTimeMs,
                    balancePercentLeft);
            notifyBikePedalPowerBalanceData(dataBalance);
            registerCapability(Capability.CapabilityType.BikePedalPowerBalance);

            // Balance has already been published at this point; without a known left reference
            // only the contribution step is skipped, and the previous contribution snapshot stays
            // unchanged.
            if (!packet.isPowerBalanceKnownLeft()) return;

            dataContribution = new BikePedalPowerContributionData(
                    timestampMs,
                    powerWatts,
                    accumulatedPowerWatts, deviceTimeMs,
                    balancePercentLeft);
            notifyBikePedalPowerContributionData(dataContribution);
            registerCapability(Capability.CapabilityType.BikePedalPowerContribution);
        }

        /**
         * Posts to balance listeners only, read from their own set when the Runnable runs.
         */
        public void notifyBikePedalPowerBalanceData(final BikePedalPowerBalance.Data data) {
            logger.v("notifyBikePedalPowerBalanceData", data);

            if (listenersBalance.isEmpty()) return;

            mCallbackHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (BikePedalPowerBalance.Listener listener : listenersBalance) {
                        listener.onBikePedalPowerBalanceData(data);
                    }
                }
            });
        }

        /**
         * Same posting pattern as the balance notifier, but over the contribution listener set.
         */
        public void notifyBikePedalPowerContributionData(
                final BikePedalPowerContribution.Data data) {
            logger.v("notifyBikePedalPowerContributionData", data);

            if (listenersContribution.isEmpty()) return;

            mCallbackHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (BikePedalPowerContribution.Listener listener : listenersContribution) {
                        listener.onBikePedalPowerContributionData(data);
                    }
                }
            });
        }
    }

    /**
     * Reads the stored balance percent as the left pedal's share and derives both sides. With 200
     * W and 52%, left is 200 × 52 / 100 = 104 W, right is (100 − 52) × 200 / 100 = 96 W, and the
     * right percent is 48.
     */
    public static class BikePedalPowerContributionData extends BikePedalPowerBalanceData implements
            BikePedalPowerContribution.Data {

        public BikePedalPowerContributionData(
                long timestampMs,
                double powerWatts,
                double accumWatts, long accumulatedTime,
                float pedalPowerBalancePercent) {
            super(timestampMs, powerWatts, accumWatts, accumulatedTime, pedalPowerBalancePercent);
        }

        @Override
        public Power getLeftPedalPowerContribution() {
            double watts = super.getPowerWatts() * super.getPedalPowerBalancePercent() / 100.0;
            return Power.fromWatts(watts);
        }

        @Override
        public float getLeftPedalPowerContributionPercent() {
            return super.getPedalPowerBalancePercent();
        }

        @Override
        public Power getRightPedalPowerContribution() {
            double watts = (100.0 - super.getPedalPowerBalancePercent()) * super.getPowerWatts() / 100.0;
            return Power.fromWatts(watts);
        }

        @Override
        public float getRightPedalPowerContributionPercent() {
            return (100 - super.getPedalPowerBalancePercent());
        }

        @Override
        public String toString() {
            return new StringBuilder("BikePedalPowerContributionData [")
                    .append("left=").append(getLeftPedalPowerContribution())
                    .append(" ").append(getLeftPedalPowerContributionPercent()).append("% ")
                    .append("right=").append(getRightPedalPowerContribution())
                    .append(" ").append(getRightPedalPowerContributionPercent()).append("% ")
                    .append(super.getPowerWatts()).append("W ")
                    .append(super.getTimeMs())
                    .append("]").toString();
        }
    }

    /**
     * Single monitor guarding all processors. processPacket, clearListeners, every addListener and
     * removeListener, and every getter synchronize on it, so a getter never sees a packet half
     * processed. The process methods are also synchronized on their own processor inside this
     * lock.
     */
    private final MustLock mustLock = new MustLock();

    /**
     * Groups one instance of each processor. They are inner classes needing this helper, so they
     * are created by these field initializers when the helper is constructed, and each exists once
     * per helper.
     */
    public class MustLock {

        final TorqueProcessor torqueProcessor = new TorqueProcessor();

        final PedalProcessor pedalProcessor = new PedalProcessor();

        final TimeProcessor timeProcessor = new TimeProcessor();

        final PowerProcessor powerProcessor = new PowerProcessor();

        final EnergyProcessor energyProcessor = new EnergyProcessor();

        final DeadSpotProcessor deadSpotProcessor = new DeadSpotProcessor();

        final MagnitudeProcessor magnitudeProcessor = new MagnitudeProcessor();

        final PedalSmoothnessProcessor pedalSmoothnessProcessor = new PedalSmoothnessProcessor();

        final TorqueEffectivenessProcessor torqueEffectivenessProcessor = new TorqueEffectivenessProcessor();

        private MustLock() {}
    }

    /**
     * Passes the observer to the superclass; the processors are created by field initialization
     * during this constructor.
     */
    public CPMM_Helper(CharacteristicHelper.Observer observer) {
        super(observer);
    }

    /**
     * Only logs; no processor state is reset here.
     */
    @Override
    public void onAutoZeroDetected() {
        logger.i("onAutoZeroDetected");
    }

    /**
     * Calls the superclass first, so any revolution data it records from this packet is available
     * to TorqueProcessor below. Packets of other types stop after the superclass handling.
     */
    @Override
    public void processPacket(Packet packet) {
        super.processPacket(packet);

        if (packet instanceof CPMM_Packet) {
            CPMM_Packet cpmPacket = (CPMM_Packet) packet;

            // The order matters: device time feeds every accumulator, torque power may fill in the
            // packet's power before PowerProcessor reads it, and PedalProcessor needs
            // PowerProcessor's accumulated value. The remaining processors read only the packet.
            synchronized (mustLock) {
                // Handle time first.

                long deviceTimeMs = mustLock.timeProcessor.process(cpmPacket);

                double torquePower = mustLock.torqueProcessor.process(cpmPacket, deviceTimeMs);

                // Dither the value if no other way to derive it.
                if (!cpmPacket.hasPower()) {
                    cpmPacket.setPower(torquePower);
                }

                double accumulatedPower = mustLock.powerProcessor
                        .process(cpmPacket, deviceTimeMs);

                mustLock.pedalProcessor.process(cpmPacket, accumulatedPower, deviceTimeMs);

                mustLock.pedalSmoothnessProcessor.process(cpmPacket);

                mustLock.torqueEffectivenessProcessor.process(cpmPacket);

                mustLock.deadSpotProcessor.process(cpmPacket);

                mustLock.energyProcessor.process(cpmPacket, deviceTimeMs);

                mustLock.magnitudeProcessor.process(cpmPacket);
            }
        }
    }

    /**
     * Clears the superclass's listeners, then every listener set of every processor, including
     * both pedal sets.
     */
    @Override
    public void clearListeners() {
        super.clearListeners();

        synchronized (mustLock) {
            mustLock.magnitudeProcessor.listeners.clear();
            mustLock.energyProcessor.listeners.clear();
            mustLock.deadSpotProcessor.listeners.clear();
            mustLock.powerProcessor.listeners.clear();
            mustLock.torqueProcessor.listeners.clear();
            mustLock.pedalProcessor.listenersBalance.clear();
            mustLock.pedalProcessor.listenersContribution.clear();
            mustLock.pedalSmoothnessProcessor.listeners.clear();
            mustLock.torqueEffectivenessProcessor.listeners.clear();
        }
    }

    /**
     * Each add or remove takes mustLock; the copy-on-write sets ignore a listener that is already
     * present and removal of one that is absent.
     */
    @Override
    public void addListener(BikeTorque.Listener listener) {
        synchronized (mustLock) {
            mustLock.torqueProcessor.listeners.add(listener);
        }
    }

    @Override
    public void removeListener(BikeTorque.Listener listener) {
        synchronized (mustLock) {
            mustLock.torqueProcessor.listeners.remove(listener);
        }
    }

    /**
     * Returns the last snapshot built, or null before any packet has produced torque data.
     */
    @Override
    public BikeTorque.Data getBikeTorqueData() {
        synchronized (mustLock) {
            return mustLock.torqueProcessor.data;
        }
    }

    @Override
    public void addListener(BikePower.Listener listener) {
        synchronized (mustLock) {
            mustLock.powerProcessor.listeners.add(listener);
        }
    }

    @Override
    public void removeListener(BikePower.Listener listener) {
        synchronized (mustLock) {
            mustLock.powerProcessor.listeners.remove(listener);
        }
    }

    /**
     * Null until PowerProcessor has run once; it runs for every power packet, with power possibly
     * filled from torque.
     */
    @Override
    public BikePower.Data getBikePowerData() {
        synchronized (mustLock) {
            return mustLock.powerProcessor.data;
        }
    }

    @Override
    public void addListener(BikePedalPowerBalance.Listener listener) {
        synchronized (mustLock) {
            mustLock.pedalProcessor.listenersBalance.add(listener);
        }
    }

    @Override
    public void removeListener(BikePedalPowerBalance.Listener listener) {
        synchronized (mustLock) {
            mustLock.pedalProcessor.listenersBalance.remove(listener);
        }
    }

    /**
     * Balance snapshot, or null until a packet with pedal power balance arrives.
     */
    @Override
    public BikePedalPowerBalance.Data getBikePedalPowerBalanceData() {
        synchronized (mustLock) {
            return mustLock.pedalProcessor.dataBalance;
        }
    }

    @Override
    public void addListener(BikePedalPowerContribution.Listener listener) {
        synchronized (mustLock) {
            mustLock.pedalProcessor.listenersContribution.add(listener);
        }
    }

    @Override
    public void removeListener(BikePedalPowerContribution.Listener listener) {
        synchronized (mustLock) {
            mustLock.pedalProcessor.listenersContribution.remove(listener);
        }
    }

    /**
     * Stays null until a balance packet also marks its balance as left-referenced.
     */
    @Override
    public BikePedalPowerContribution.Data getBikePedalPowerContributionData() {
        synchronized (mustLock) {
            return mustLock.pedalProcessor.dataContribution;
        }
    }

    // //////////////////
    //
    // BikeDeadSpotAngles
    //
    // //////////////////

    public static class BikeDeadSpotAnglesData extends CapabilityData implements BikeDeadSpotAngles.Data {

        /**
         * Either angle may be null when the packet lacked it; at least one of the two is non-null.
         */
        private final Angle topDeadSpotAngle;
        private final Angle bottomDeadSpotAngle;

        public BikeDeadSpotAnglesData(long timestampMs, Angle topDeadSpotAngle, Angle bottomDeadSpotAngle) {
            super(timestampMs);
            this.topDeadSpotAngle = topDeadSpotAngle;
            this.bottomDeadSpotAngle = bottomDeadSpotAngle;
        }

        @Override
        public Angle getBottomDeadSpotAngle() {
            return bottomDeadSpotAngle;
        }

        @Override
        public Angle getTopDeadSpotAngle() {
            return topDeadSpotAngle;
        }

        @Override
        public String toString() {
            return "BikeDeadSpotAnglesData [topDeadSpotAngle=" + topDeadSpotAngle + ", bottomDeadSpotAngle=" + bottomDeadSpotAngle + "]";
        }

    }

    /**
     * Publishes top and bottom dead spot angles whenever a packet carries at least one of them.
     */
    @SuppressWarnings("FieldCanBeLocal")
    public class DeadSpotProcessor {

        final Set<BikeDeadSpotAngles.Listener> listeners = new CopyOnWriteArraySet<>();

        BikeDeadSpotAngles.Data data;

        private DeadSpotProcessor() {}

        public void notifyBikeDeadSpotAnglesData(final BikeDeadSpotAngles.Data data) {
            logger.v("notifyBikeDeadSpotAnglesData", data);
            if (listeners.isEmpty()) return;

            mCallbackHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (BikeDeadSpotAngles.Listener listener : listeners) {
                        listener.onBikeDeadSpotAnglesData(data);
                    }
                }
            });
        }

        /**
         * Reads both raw degree fields even when only one is flagged present, but wraps only the
         * present ones; the absent one becomes null in the snapshot.
         */
        public synchronized void process(CPMM_Packet packet) {
            boolean hasTopDeadSpotAngle = packet.hasDeadSpotAngleTop();
            boolean hasBottomDeadSpotAngle = packet.hasDeadSpotAngleBottom();

            if (!hasTopDeadSpotAngle && !hasBottomDeadSpotAngle) return;

            int topDeadSpotAngleDegrees = packet.getDeadSpotAngleTopDegrees();
            int bottomDeadSpotAngleDegrees = packet.getDeadSpotAngleBottomDegrees();

            Angle topDeadSpotAngle = hasTopDeadSpotAngle ? Angle.fromDegrees(topDeadSpotAngleDegrees) : null;
            Angle bottomDeadSpotAngle = hasBottomDeadSpotAngle ? Angle.fromDegrees(bottomDeadSpotAngleDegrees) : null;

            data = new BikeDeadSpotAnglesData(packet.getTimeMs(), topDeadSpotAngle, bottomDeadSpotAngle);

            notifyBikeDeadSpotAnglesData(data);
            registerCapability(Capability.CapabilityType.BikeDeadSpotAngles);
        }
    }

    @Override
    public void addListener(BikeDeadSpotAngles.Listener listener) {
        synchronized (mustLock) {
            mustLock.deadSpotProcessor.listeners.add(listener);
        }
    }

    @Override
    public void removeListener(BikeDeadSpotAngles.Listener listener) {
        synchronized (mustLock) {
            mustLock.deadSpotProcessor.listeners.remove(listener);
        }
    }

    @Override
    public BikeDeadSpotAngles.Data getBikeDeadSpotAnglesData() {
        // Null until a packet carrying at least one dead spot angle arrives.
        synchronized (mustLock) {
            return mustLock.deadSpotProcessor.data;
        }
    }

    // /////////////////
    //
    // BikeEnergy
    //
    // /////////////////

    @SuppressWarnings("FieldCanBeLocal")
    public class EnergyProcessor {

        final Set<BikeEnergy.Listener> listeners = new CopyOnWriteArraySet<>();

        BikeEnergy.Data data;

        /**
         * Built from the first raw energy value and its device time with 65535L as the third
         * argument, like the torque accumulator, then updated with every later energy packet.
         */
        CodedValueAccumulator energyAccumulator = null;

        private EnergyProcessor() {}

        public void notifyBikeEnergyData(final BikeEnergy.Data data) {
            logger.v("notifyBikeEnergyData", data);
            if (listeners.isEmpty()) return;

            mCallbackHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (BikeEnergy.Listener listener : listeners) {
                        listener.onBikeEnergyData(data);
                    }
                }
            });
        }

        /**
         * Packets without accumulated energy leave the snapshot and accumulator unchanged. The
         * accumulator's total is wrapped as kilojoules and its period as milliseconds.
         */
        public synchronized void process(CPMM_Packet packet, long deviceTimeMs) {
            if (!packet.hasAccumEnergy()) return;

            int accumulatedEnergyKj = packet.getAccumEnergyKj();

            if (energyAccumulator == null) {
                energyAccumulator = new CodedValueAccumulator(accumulatedEnergyKj, deviceTimeMs, 65535L);
            } else {
                energyAccumulator.registerValue(accumulatedEnergyKj, deviceTimeMs);
            }

            final Energy accumulatedEnergy = Energy.fromKilojoules(energyAccumulator.getAccumulatedValue());
            final TimePeriod accumulatedEnergyPeriod = TimePeriod
                    .fromMs(energyAccumulator.getAccumulationPeriodMs());

            data = new BikeEnergyData(packet.getTimeMs(), accumulatedEnergy,
                    accumulatedEnergyPeriod);

            notifyBikeEnergyData(data);
            registerCapability(Capability.CapabilityType.BikeEnergy);
        }
    }

    @Override
    public void addListener(BikeEnergy.Listener listener) {
        synchronized (mustLock) {
            mustLock.energyProcessor.listeners.add(listener);
        }
    }

    @Override
    public void removeListener(BikeEnergy.Listener listener) {
        synchronized (mustLock) {
            mustLock.energyProcessor.listeners.remove(listener);
        }
    }

    @Override
    public BikeEnergy.Data getBikeEnergyData() {
        // Null until the first packet carrying accumulated energy.
        synchronized (mustLock) {
            return mustLock.energyProcessor.data;
        }
    }

    // /////////////////////
    //
    // BikeExtremeMagnitudes
    //
    // /////////////////////

    public static class BikeExtremeMagnitudesData extends CapabilityData implements BikeExtremeMagnitudes.Data {

        /**
         * Stored in pairs: both angle values, both force values or both torque values are null
         * when the packet lacked that group.
         */
        private final Angle extremeAngleMagnitudeMax;
        private final Angle extremeAngleMagnitudeMin;
        private final Force extremeForceMagnitudeMax;
        private final Force extremeForceMagnitudeMin;
        private final Torque extremeTorqueMagnitudeMax;
        private final Torque extremeTorqueMagnitudeMin;

        public BikeExtremeMagnitudesData(long timestampMs,
                Angle extremeAngleMagnitudeMax, Angle extremeAngleMagnitudeMin,
                Force extremeForceMagnitudeMax, Force extremeForceMagnitudeMin,
                Torque extremeTorqueMagnitudeMax, Torque extremeTorqueMagnitudeMin) {
            super(timestampMs);
            this.extremeAngleMagnitudeMax = extremeAngleMagnitudeMax;
            this.extremeAngleMagnitudeMin = extremeAngleMagnitudeMin;
            this.extremeForceMagnitudeMax = extremeForceMagnitudeMax;
            this.extremeForceMagnitudeMin = extremeForceMagnitudeMin;
            this.extremeTorqueMagnitudeMax = extremeTorqueMagnitudeMax;
            this.extremeTorqueMagnitudeMin = extremeTorqueMagnitudeMin;
        }

        @Override
        public Angle getExtremeAngleMagnitudeMax() {
            return extremeAngleMagnitudeMax;
        }

        @Override
        public Angle getExtremeAngleMagnitudeMin() {
            return extremeAngleMagnitudeMin;
        }

        @Override
        public Force getExtremeForceMagnitudeMax() {
            return extremeForceMagnitudeMax;
        }

        @Override
        public Force getExtremeForceMagnitudeMin() {
            return extremeForceMagnitudeMin;
        }

        @Override
        public Torque getExtremeTorqueMagnitudeMax() {
            return extremeTorqueMagnitudeMax;
        }

        @Override
        public Torque getExtremeTorqueMagnitudeMin() {
            return extremeTorqueMagnitudeMin;
        }

        @Override
        public String toString() {
            return "Data [extremeAngleMagnitudeMax=" + extremeAngleMagnitudeMax
                    + ", extremeAngleMagnitudeMin=" + extremeAngleMagnitudeMin
                    + ", extremeForceMagnitudeMax=" + extremeForceMagnitudeMax
                    + ", extremeForceMagnitudeMin=" + extremeForceMagnitudeMin
                    + ", extremeTorqueMagnitudeMax=" + extremeTorqueMagnitudeMax
                    + ", extremeTorqueMagnitudeMin=" + extremeTorqueMagnitudeMin + "]";
        }
    }

    @SuppressWarnings("FieldCanBeLocal")
    public class MagnitudeProcessor {

        final Set<BikeExtremeMagnitudes.Listener> listeners = new CopyOnWriteArraySet<>();

        BikeExtremeMagnitudes.Data data;

        private MagnitudeProcessor() {}

        public void notifyBikeExtremeMagnitudesData(final BikeExtremeMagnitudes.Data data) {
            logger.v("notifyBikeExtremeMagnitudesData", data);

            if (listeners.isEmpty()) return;

            mCallbackHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (BikeExtremeMagnitudes.Listener listener : listeners) {
                        listener.onBikeExtremeMagnitudesData(data);
                    }
                }
            });
        }

        /**
         * All six raw values are read up front, but each max/min pair is wrapped only when its own
         * flag is set; the others stay null.
         */
        public synchronized void process(CPMM_Packet packet) {
            boolean hasExtremeAngles = packet.hasExtremeAngles();
            boolean hasExtremeForceMagnitudes = packet.hasExtremeForceMagnitudes();
            boolean hasExtremeTorqueMagnitudes = packet.hasExtremeTorqueMagnitudes();

            if (!hasExtremeAngles && !hasExtremeForceMagnitudes && !hasExtremeTorqueMagnitudes) return;

            int extremeAngleMaxDegrees = packet.getExtremeAngleMaxDeg();
            int extremeAngleMinDegrees = packet.getExtremeAngleMinDeg();

            int extremeForceMagnitudeMaxNewtons = packet.getExtremeForceMagnitudeMaxNewtons();
            int extremeForceMagnitudeMinNewtons = packet.getExtremeForceMagnitudeMinNewtons();

            double extremeTorqueMagnitudeMaxNm = packet.getExtremeTorqueMagnitudeMaxNm();
            double extremeTorqueMagnitudeMinNm = packet.getExtremeTorqueMagnitudeMinNm();

            final Angle extremeAngleMax = hasExtremeAngles ? Angle.fromDegrees(extremeAngleMaxDegrees) : null;
            final Angle extremeAngleMin = hasExtremeAngles ? Angle.fromDegrees(extremeAngleMinDegrees) : null;

            final Force extremeForceMax = hasExtremeForceMagnitudes ? Force.fromNewtons(extremeForceMagnitudeMaxNewtons) : null;
            final Force extremeForceMin = hasExtremeForceMagnitudes ? Force.fromNewtons(extremeForceMagnitudeMinNewtons) : null;

            final Torque extremeTorqueMax = hasExtremeTorqueMagnitudes ? Torque.fromNewtonMeters(extremeTorqueMagnitudeMaxNm) : null;
            final Torque extremeTorqueMin = hasExtremeTorqueMagnitudes ? Torque.fromNewtonMeters(extremeTorqueMagnitudeMinNm) : null;

            data = new BikeExtremeMagnitudesData(packet.getTimeMs(),
                    extremeAngleMax, extremeAngleMin,
                    extremeForceMax, extremeForceMin,
                    extremeTorqueMax, extremeTorqueMin);

            notifyBikeExtremeMagnitudesData(data);

            registerCapability(Capability.CapabilityType.BikeExtremeMagnitudes);

        }
    }

    @Override
    public void addListener(BikeExtremeMagnitudes.Listener listener) {
        synchronized (mustLock) {
            mustLock.magnitudeProcessor.listeners.add(listener);
        }
    }

    @Override
    public void removeListener(BikeExtremeMagnitudes.Listener listener) {
        synchronized (mustLock) {
            mustLock.magnitudeProcessor.listeners.remove(listener);
        }
    }

    @Override
    public BikeExtremeMagnitudes.Data getBikeExtremeMagnitudesData() {
        synchronized (mustLock) {
            // Null until a packet with at least one extreme magnitude group arrives.
            return mustLock.magnitudeProcessor.data;
        }
    }

    // ////////////////////////
    //
    // BikePedalSmoothness
    //
    // ////////////////////////

    public static class BikePedalSmoothnessData extends CapabilityData implements BikePedalSmoothness.Data {

        /**
         * In a combined system only the combined percent holds data; otherwise only left and right
         * do. Unused fields hold -1.
         */
        private final boolean isCombinedSystem;
        private final float smoothnessCombinedPercent;
        private final float smoothnessLeftPercent;
        private final float smoothnessRightPercent;

        public BikePedalSmoothnessData(long timestampMs,
                boolean isCombinedSystem,
                float smoothnessCombinedPercent,
                float smoothnessLeftPercent,
                float smoothnessRightPercent) {
            super(timestampMs);
            this.isCombinedSystem = isCombinedSystem;
            this.smoothnessCombinedPercent = smoothnessCombinedPercent;
            this.smoothnessLeftPercent = smoothnessLeftPercent;
            this.smoothnessRightPercent = smoothnessRightPercent;
        }

        @Override
        public float getPedalSmoothnessCombinedPercent() {
            return smoothnessCombinedPercent;
        }

        @Override
        public float getPedalSmoothnessLeftPercent() {
            return smoothnessLeftPercent;
        }

        @Override
        public float getPedalSmoothnessRightPercent() {
            return smoothnessRightPercent;
        }

        @Override
        public boolean isCombinedSystem() {
            return isCombinedSystem;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("BikePedalSmoothnessData [");
            sb.append("isCombined=").append(isCombinedSystem);
            sb.append(" combined=").append(smoothnessCombinedPercent).append("%");
            sb.append(" left=").append(smoothnessLeftPercent).append("%");
            sb.append(" right=").append(smoothnessRightPercent).append("%");
            sb.append("]");
            return sb.toString();
        }
    }

    @SuppressWarnings("FieldCanBeLocal")
    public class PedalSmoothnessProcessor {

        final Set<BikePedalSmoothness.Listener> listeners = new CopyOnWriteArraySet<>();

        BikePedalSmoothness.Data data;

        private PedalSmoothnessProcessor() {}

        public void notifyBikePedalSmoothnessData(final BikePedalSmoothness.Data data) {
            logger.v("notifyBikePedalSmoothnessData", data);

            if (listeners.isEmpty()) return;

            mCallbackHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (BikePedalSmoothness.Listener listener : listeners) {
                        listener.onBikePedalSmoothnessData(data);
                    }
                }
            });
        }

        public synchronized void process(CPMM_Packet packet) {
            if (!packet.hasPedalSmoothness()) return;

            final long timestampMs = packet.getTimeMs();

            // The -1 values mark the fields the packet's system type does not provide. Unlike most
            // processors here, the capability is registered before listeners are notified.
            if (packet.isPedalSmoothnessCombinedSystem()) {
                data = new BikePedalSmoothnessData(timestampMs,
                        true, packet.getPedalSmoothnessCombined(), -1f, -1f);
            } else {
                data = new BikePedalSmoothnessData(timestampMs,
                        false, -1f, packet.getPedalSmoothnessLeft(),
                        packet.getPedalSmoothnessRight());
            }

            registerCapability(Capability.CapabilityType.BikePedalSmoothness);

            notifyBikePedalSmoothnessData(data);

        }
    }

    @Override
    public void addListener(BikePedalSmoothness.Listener listener) {
        synchronized (mustLock) {
            mustLock.pedalSmoothnessProcessor.listeners.add(listener);
        }
    }

    @Override
    public void removeListener(BikePedalSmoothness.Listener listener) {
        synchronized (mustLock) {
            mustLock.pedalSmoothnessProcessor.listeners.remove(listener);
        }
    }

    @Override
    public BikePedalSmoothness.Data getBikePedalSmoothnessData() {
        synchronized (mustLock) {
            // Null until a packet with pedal smoothness arrives.
            return mustLock.pedalSmoothnessProcessor.data;
        }
    }


    // ////////////////////////
    //
    // BikeTorqueEffectiveness
    //
    // ////////////////////////

    public static class BikeTorqueEffectivenessData extends CapabilityData implements BikeTorqueEffectiveness.Data {

        /**
         * The constructor is private, so only this helper's processor creates these snapshots.
         */
        private final float leftPercent;
        private final float rightPercent;

        private BikeTorqueEffectivenessData(long timestampMs, float leftPercent, float rightPercent) {
            super(timestampMs);
            this.leftPercent = leftPercent;
            this.rightPercent = rightPercent;

        }

        @Override
        public float getTorqueEffectivenessLeftPercent() {
            return leftPercent;
        }

        @Override
        public float getTorqueEffectivenessRightPercent() {
            return rightPercent;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("BikeTorqueEffectivenessData [");
            sb.append(" left=").append(leftPercent).append("%");
            sb.append(" right=").append(rightPercent).append("%");
            sb.append("]");
            return sb.toString();
        }
    }

    @SuppressWarnings("FieldCanBeLocal")
    public class TorqueEffectivenessProcessor {

        final Set<BikeTorqueEffectiveness.Listener> listeners = new CopyOnWriteArraySet<>();

        BikeTorqueEffectiveness.Data data;

        private TorqueEffectivenessProcessor() {}

        public void notifyBikeTorqueEffectivenessData(final BikeTorqueEffectiveness.Data data) {
            logger.v("notifyBikeTorqueEffectivenessData", data);

            if (listeners.isEmpty()) return;

            mCallbackHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (BikeTorqueEffectiveness.Listener listener : listeners) {
                        listener.onBikeTorqueEffectivenessData(data);
                    }
                }
            });
        }

        public synchronized void process(CPMM_Packet packet) {
            // Packets without torque effectiveness leave the last snapshot in place; otherwise the
            // new one replaces it.
            if (!packet.hasTorqueEffectiveness()) return;

            long timestampMs = packet.getTimeMs();
            float leftPercent = packet.getTorqueEffectivenessLeft();
            float rightPercent = packet.getTorqueEffectivenessRight();

            data = new BikeTorqueEffectivenessData(timestampMs, leftPercent, rightPercent);

            registerCapability(Capability.CapabilityType.BikeTorqueEffectiveness);

            notifyBikeTorqueEffectivenessData(data);
        }
    }

    @Override
    public void addListener(BikeTorqueEffectiveness.Listener listener) {
        synchronized (mustLock) {
            mustLock.torqueEffectivenessProcessor.listeners.add(listener);
        }
    }

    @Override
    public void removeListener(BikeTorqueEffectiveness.Listener listener) {
        synchronized (mustLock) {
            mustLock.torqueEffectivenessProcessor.listeners.remove(listener);
        }
    }

    @Override
    public BikeTorqueEffectiveness.Data getBikeTorqueEffectivenessData() {
        synchronized (mustLock) {
            // Null until the first packet carrying torque effectiveness.
            return mustLock.torqueEffectivenessProcessor.data;
        }
    }
}
