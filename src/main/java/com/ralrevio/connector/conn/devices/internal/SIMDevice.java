/*
 * Simulates a sensor without hardware. For each product type it registers the matching
 * characteristic helpers and feeds them packets built from time-based value generators, instead of
 * listening for characteristic notifications. The constructor marks the device connected and
 * starts a 100 ms main-thread poller. init() posts CONNECTING and registers the battery helper
 * plus one type-specific helper. On each poll the poller compares mConnected with its own state to
 * start or stop itself, then sends battery and most type packets once a second, while revolution
 * packets are tried on every poll.
 */
package com.ralrevio.connector.conn.devices.internal;

import android.content.Context;
import android.util.Pair;

import com.ralrevio.common.datatypes.TimeInstant;
import com.ralrevio.common.datatypes.TimePeriod;
import com.ralrevio.common.log.Logger;
import com.ralrevio.common.test.valuegenerators.IValueGenerator;
import com.ralrevio.common.test.valuegenerators.LinearValueGenerator;
import com.ralrevio.common.test.valuegenerators.RateAccumGenerator;
import com.ralrevio.common.test.valuegenerators.SineWaveGenerator;
import com.ralrevio.common.threading.Handler;
import com.ralrevio.common.threading.RunPoller;
import com.ralrevio.connector.HardwareConnectorEnums;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.GearSelection;
import com.ralrevio.connector.conn.characteristics.Batt_Helper;
import com.ralrevio.connector.conn.characteristics.CPMM_Helper;
import com.ralrevio.connector.conn.characteristics.CSCM_Helper;
import com.ralrevio.connector.conn.characteristics.CharacteristicHelper;
import com.ralrevio.connector.conn.characteristics.DWE_Helper;
import com.ralrevio.connector.conn.characteristics.GearSelectionHelper;
import com.ralrevio.connector.conn.characteristics.HRM_Helper;
import com.ralrevio.connector.conn.characteristics.RSCM_Helper;
import com.ralrevio.connector.conn.connections.params.ConnectionParams;
import com.ralrevio.connector.conn.connections.params.ProductType;
import com.ralrevio.connector.conn.devices.BaseDevice;
import com.ralrevio.connector.packets.batt.BatteryLevelPacket;
import com.ralrevio.connector.packets.batt.BatteryPercentPacket;
import com.ralrevio.connector.packets.cpm_csc.cpmm.CPMM_Packet;
import com.ralrevio.connector.packets.cpm_csc.cscm.CSCM_Packet;
import com.ralrevio.connector.packets.dwe.DWE_Packet;
import com.ralrevio.connector.packets.hrm.HRM_Packet;
import com.ralrevio.connector.packets.rscm.RSCM_Packet;
import com.ralrevio.connector.packets.shifting.GearSelectionPacket;

/**
 * SIMDevice creates its Helpers and generates values rather than listening to their characteristics
 * notifications.
 */
public class SIMDevice extends BaseDevice {

    private final Logger logger;
    private final Handler mHandler = Handler.main("SIMDevice");

    /**
     * Generators are sampled with the milliseconds elapsed since construction. The first two
     * arguments are the lower and upper value bounds and the third is the period in ms, as
     * RevsGenerator1024 passes them.
     */
    private final IValueGenerator mGeneratorHeartrateBpm = new SineWaveGenerator(100d, 200d, 60000);
    private final IValueGenerator mGeneratorPowerWatts = new SineWaveGenerator(100d, 230d, 60000);
    private final IValueGenerator mGeneratorPercent = new SineWaveGenerator(0d, 100d, 300000);

    private final IValueGenerator mGeneratorPressureNpM2 = new SineWaveGenerator(
            101025d,
            101625d,
            30000);

    private final IValueGenerator mGeneratorRunCadSpm = new SineWaveGenerator(40d, 100d, 120000);
    private final IValueGenerator mGeneratorStrideMeters = new SineWaveGenerator(0, 2.3, 60000);

    private final IValueGenerator mGeneratorTempDegC = new SineWaveGenerator(20d, 35d, 600000);

    private final static int FRONT_GEAR_COUNT = 2;
    private final static int REAR_GEAR_COUNT = 10;
    /**
     * The upper bounds sit 0.01 below the gear counts, so the (int) truncation in
     * simHelperGearSelection gives indexes from 0 to count − 1 while the value stays within
     * bounds. For example, rear gives 0..9 and front gives 0..1.
     */
    private final IValueGenerator mGeneratorRearGear = new SineWaveGenerator(0, REAR_GEAR_COUNT - .01, 30000);
    private final IValueGenerator mGeneratorFrontGear = new SineWaveGenerator(0, FRONT_GEAR_COUNT - .01, 20000);

    /**
     * Read once a second by simHelperSensorBattery and truncated to a whole number before it goes
     * into a battery packet.
     */
    private final IValueGenerator mGeneratorBatteryPercent = new LinearValueGenerator(0, 100, 60000, 2);

    /**
     * Produces revolution events as CSCM_Packet takes them: a running revolution count paired with
     * the event time in 1/1024 s ticks. Each call emits at most one event, so a call that arrives
     * more than one revolution period late leaves the schedule behind rather than catching up.
     */
    public static class RevsGenerator1024 {
        final IValueGenerator generatorRpm;

        /**
         * Counts the revolutions emitted so far; it is reported before being incremented.
         */
        long accumRevs = 0;
        /**
         * -1 marks a schedule that the first call has not yet seeded.
         */
        long nextRevTimeMs = -1;
        /**
         * Kept unrounded so that per-revolution fractions of a tick add up without drift; it is
         * rounded only when reported.
         */
        double time1024 = 0;

        /**
         * Holds the result of the latest next() call, including null when no event was due.
         */
        Pair<Long, Long> lastResult;

        public RevsGenerator1024(double minRpm, double maxRpm, double period) {
            this.generatorRpm = new SineWaveGenerator(minRpm, maxRpm, period);
        }

        public Pair<Long, Long> next(long timeMs) {
            // The first call seeds the schedule at the caller's time, so it always emits (0, 0).
            if (nextRevTimeMs == -1) {
                nextRevTimeMs = timeMs;
            }

            Pair<Long, Long> result = null;

            // Until the scheduled time is reached, the result stays null, which callers treat as
            // no change.
            if (timeMs >= nextRevTimeMs) {
                double rpm = generatorRpm.get(timeMs);
                // Worked example: at 60 rpm a revolution lasts 60 / 60 = 1 s = 1000 ms, so the
                // next event is due 1000 ms later and time1024 grows by 1024. At 50 rpm it is 1.2
                // s, 1200 ms and 1228.8 ticks.
                double revPeriod = 1 / rpm * 60.0;
                double revPeriodMs = revPeriod * 1000;
                // The pair reports the count and time before this revolution is added. At a steady
                // 60 rpm the first event is (0, 0) and the second is (1, 1024).
                result = new Pair<>(accumRevs, Math.round(time1024));
                accumRevs++;
                nextRevTimeMs += revPeriodMs;
                time1024 += (1024 * revPeriodMs) / 1000;
            }

            lastResult = result;

            return result;
        }
    }

    /**
     * Crank and wheel sources for simHelperCscm. At 300 rpm a wheel revolution takes 200 ms, so
     * with 100 ms polls a wheel event comes about every second poll, while the crank fires only
     * every 1 to 1.5 s.
     */
    private final RevsGenerator1024 mGeneratorBlueScCrankRevs = new RevsGenerator1024(40, 60, 20000);
    private final RevsGenerator1024 mGeneratorBlueScWheelRevs = new RevsGenerator1024(240, 360, 50000);

    /**
     * A separate crank source for the crank-only product, so its timing does not depend on the
     * crank used by simHelperCscm.
     */
    private final RevsGenerator1024 mGeneratorRpmCrankRevs = new RevsGenerator1024(60, 70, 10000);


    /**
     * simHelperRscm reads its rate as the running speed and its accumulated total as the stride
     * count.
     */
    private final RateAccumGenerator mGeneratorRunSpeedMps = new RateAccumGenerator(new SineWaveGenerator(0d, 12.5, 60000));

    /**
     * Uptime at construction. Elapsed time from here drives every sampled generator value.
     */
    private final long mConnectionTimeMs = TimePeriod.upTimeMs();
    /**
     * The requested state: set in the constructor and cleared by disconnect(). The poller acts on
     * it by comparing it with its own polling state.
     */
    private boolean mConnected;

    private final RunPoller mDataPoller = RunPoller.main(100, "SIMDevice.Data", new Runnable() {

        @Override
        public void run() {
            // This poll count, not the clock, is also passed as the time for the revolution
            // generators.
            final long pollCountMs = mDataPoller.getPollCountMs();
            // True when the count is a whole multiple of 1000 (0, 1000, 2000, ...). It gates the
            // once-a-second packets.
            final boolean pollPeriod1s = pollCountMs % 1000 == 0;
            final long upTimeElapsedMs = TimePeriod.upTimeElapsedMs(mConnectionTimeMs);

            // Connected but not polling: restart the poller and post CONNECTED, sending no data on
            // this pass.
            if (mConnected && !mDataPoller.isPolling()) {
                mDataPoller.start();
                notifyDeviceConnected();
                return;
            }

            // disconnect() cleared mConnected. Stopping the poller makes getConnectionState()
            // report DISCONNECTED, and the matching notice is then posted.
            if (!mConnected && mDataPoller.isPolling()) {
                mDataPoller.stop();
                notifyDeviceDisconnected();
                return;
            }

            // Wall-clock time stamps the packets, while the elapsed uptime chooses the generated
            // values.
            final long now = TimeInstant.nowMs();

            final ProductType productType = getConnectionParams().getProductType();

            // Every product type gets a battery packet each second. The battery helper is created
            // in the constructor, so it needs no null check.
            if (pollPeriod1s) {
                simHelperSensorBattery(upTimeElapsedMs);
            }

            switch (productType) {
            case GENERIC_HEARTRATE:
                if (pollPeriod1s) {
                    simHelperHrm(now, upTimeElapsedMs);
                }
                break;
            case GENERIC_FOOTPOD:
                if (pollPeriod1s) {
                    simHelperRscm(upTimeElapsedMs);
                }
                break;
            case GENERIC_GEAR_SELECTION:
            case SHIMANO_DI2:
                if (pollPeriod1s) {
                    simHelperGearSelection(upTimeElapsedMs);
                }
                break;
            case GENERIC_BIKE_POWER:
                if (pollPeriod1s) {
                    simHelperCpmm(now, upTimeElapsedMs);
                }
                // Only a bike-power device whose name contains "PWR-SPD-CAD" gets a CSCM helper in
                // init(). It is fed on every poll, not once a second.
                if (mHelperCscm != null) {
                    simHelperCscm(pollCountMs, now);
                }
                break;
            case WAHOO_RFLKT_PLUS:
                if (pollPeriod1s) {
                    simHelperDwe(now, upTimeElapsedMs);
                }
                break;
            // Crank and wheel revolutions are tried on every poll, and a packet is sent only when
            // at least one is due.
            case WAHOO_BLUESC:
                simHelperCscm(pollCountMs, now);
                break;
            case WAHOO_RPM:
                simHelperCscm_CrankOnly(pollCountMs, now);
                break;
            // init() registers a CSCM helper for this type, but the poller generates no packets
            // for it.
            case WAHOO_RPM_SPEED:
                break;
            // The types handled here match those in init(). Any other type throws in both places.
            default:
                throw new AssertionError(productType + " not simulated yet");
            }
        }
    });

    /**
     * Gives the helpers this device's view: capability, product type and connection queries go to
     * the device, and newly detected capabilities go to the device observer with this device as
     * the source.
     */
    private final CharacteristicHelper.Observer mCharacteristicHelperObserver = new CharacteristicHelper.Observer() {

        @Override
        public Capability getCurrentCapability(Capability.CapabilityType capabilityType) {
            return SIMDevice.this.getCurrentCapability(capabilityType);
        }

        @Override
        public ProductType getProductType() {
            return SIMDevice.this.getProductType();
        }

        @Override
        public boolean isConnected() {
            return SIMDevice.this.isConnected();
        }

        @Override
        public void onNewCapabilityDetected(Capability.CapabilityType type) {
            SIMDevice.this.getObserver().onNewCapabilityDetected(SIMDevice.this, type);
        }
    };

    /**
     * Only the battery helper exists from construction. The others stay null until init() creates
     * the one for the product type, which is why each sim method checks its helper and logs when
     * it is missing.
     */
    private final Batt_Helper mHelperBattery;
    private CPMM_Helper mHelperCpmm = null;
    private CSCM_Helper mHelperCscm = null;
    private DWE_Helper mHelperDwe = null;
    private HRM_Helper mHelperHrm = null;
    private RSCM_Helper mHelperRscm = null;
    private GearSelectionHelper mGearSelectionBattery = null;

    /**
     * Polling starts here, before init(), so battery packets can flow before the type helpers
     * exist.
     */
    public SIMDevice(Context context, ConnectionParams connectionParams, BaseDevice.Observer observer) {
        super(context, connectionParams, observer);

        logger = new Logger("SIMDevice-" + connectionParams.getId());
        mHelperBattery = new Batt_Helper(mCharacteristicHelperObserver);

        mConnected = true;
        mDataPoller.start();
    }

    /**
     * Like the other connection notices, this is posted to the main handler rather than delivered
     * on the calling thread.
     */
    private void notifyDeviceConnecting() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                getObserver().onDeviceConnectionStateChanged(SIMDevice.this,
                        HardwareConnectorEnums.SensorConnectionState.CONNECTING);
            }
        });
    }

    private void notifyDeviceDisconnecting() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                getObserver().onDeviceConnectionStateChanged(SIMDevice.this,
                        HardwareConnectorEnums.SensorConnectionState.DISCONNECTING);
            }
        });
    }

    @Override
    public Logger L() {
        return logger;
    }

    @Override
    public void disconnect() {
        // Only the request is recorded here. The next poll stops the poller and posts DISCONNECTED
        // after this DISCONNECTING.
        mConnected = false;
        notifyDeviceDisconnecting();
    }

    @Override
    public HardwareConnectorEnums.SensorConnectionState getConnectionState() {
        // The state follows the poller, not mConnected. It therefore stays CONNECTED from
        // disconnect() until the next poll stops polling.
        if (mDataPoller.isPolling()) {
            return HardwareConnectorEnums.SensorConnectionState.CONNECTED;
        } else {
            return HardwareConnectorEnums.SensorConnectionState.DISCONNECTED;
        }
    }

    @Override
    public int getRssi() {
        // A fixed simulated signal strength.
        return -55;
    }

    @Override
    public String getName() {
        return getConnectionParams().getName();
    }

    @Override
    public void init() {
        // CONNECTING is posted and the battery helper is registered for every product type, before
        // the type-specific helper.
        notifyDeviceConnecting();
        registerHelper(mHelperBattery);

        final ConnectionParams connectionParams = getConnectionParams();
        switch (connectionParams.getProductType()) {
        case GENERIC_HEARTRATE:
            registerHelper(mHelperHrm = new HRM_Helper(mCharacteristicHelperObserver));
            break;
        case GENERIC_FOOTPOD:
            registerHelper(mHelperRscm = new RSCM_Helper(mCharacteristicHelperObserver));
            break;
        case WAHOO_RPM:
            registerHelper(mHelperCscm = new CSCM_Helper(mCharacteristicHelperObserver));
            break;
        case WAHOO_RPM_SPEED:
            registerHelper(mHelperCscm = new CSCM_Helper(mCharacteristicHelperObserver));
            break;
        case WAHOO_BLUESC:
            registerHelper(mHelperCscm = new CSCM_Helper(mCharacteristicHelperObserver));
            break;
        case GENERIC_BIKE_POWER:
            registerHelper(mHelperCpmm = new CPMM_Helper(mCharacteristicHelperObserver));
            // The name decides whether a power meter also simulates speed and cadence through a
            // CSCM helper.
            if (connectionParams.getName().contains("PWR-SPD-CAD")) {
                registerHelper(mHelperCscm = new CSCM_Helper(mCharacteristicHelperObserver));
            }
            break;
        case GENERIC_GEAR_SELECTION:
        case SHIMANO_DI2:
            registerHelper(mGearSelectionBattery = new GearSelectionHelper(mCharacteristicHelperObserver));
            break;
        case WAHOO_RFLKT_PLUS:
            registerHelper(mHelperDwe = new DWE_Helper(getContext(), mCharacteristicHelperObserver));
            break;
        default:
            throw new AssertionError(connectionParams.getProductType() + " not simulated yet");
        }
    }

    /**
     * Reports the requested state, which helpers read through mCharacteristicHelperObserver.
     */
    public boolean isConnected() {
        return mConnected;
    }

    public void notifyDeviceConnected() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                getObserver().onDeviceConnectionStateChanged(SIMDevice.this,
                        HardwareConnectorEnums.SensorConnectionState.CONNECTED);
            }
        });
    }

    public void notifyDeviceDisconnected() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                getObserver().onDeviceConnectionStateChanged(SIMDevice.this,
                        HardwareConnectorEnums.SensorConnectionState.DISCONNECTED);
            }
        });
    }

    public void simHelperCpmm(long timeMs, long upTimeElapsedMs) {
        if (mHelperCpmm == null) {
            logger.e("simHelperCpmm no helper");
            return;
        }

        // Power is truncated to whole watts. Pedal balance takes its percentage from the 0–100
        // generator.
        int powerWatts = (int) mGeneratorPowerWatts.get(upTimeElapsedMs);
        CPMM_Packet cpmmPacket = new CPMM_Packet(timeMs).setPower(powerWatts);
        cpmmPacket.setPedalPowerBalance(true, (float) mGeneratorPercent.get(upTimeElapsedMs));

        logger.v("SIMULATING", cpmmPacket);
        mHelperCpmm.processPacket(cpmmPacket);
    }

    public void simHelperCscm(long timeMs, long timeInstantMs) {
        if (mHelperCscm == null) {
            logger.e("simHelperCscm no helper");
            return;
        }

        // Here timeMs is the poll count, so both generators advance in poll time. Each returns
        // null when no revolution is due.
        final Pair<Long, Long> crank = mGeneratorBlueScCrankRevs.next(timeMs);
        final Pair<Long, Long> wheel = mGeneratorBlueScWheelRevs.next(timeMs);

        // No change
        if ((crank == null) && (wheel == null)) {
            return;
        }

        final CSCM_Packet cscmPacket;

        // When both are due the packet is full. When only one is due, the other side's count and
        // time are passed as null.
        if ((crank != null) && (wheel != null)) {

            int crankEventTime1024 = crank.second.intValue();
            int crankRevolutionCount = crank.first.intValue();
            long wheelRevolutionCount = wheel.first;
            int wheelEventTime1024 = wheel.second.intValue();

            cscmPacket = new CSCM_Packet(timeInstantMs, crankRevolutionCount, crankEventTime1024, wheelRevolutionCount, wheelEventTime1024);
        } else if (crank != null) {

            int crankEventTime1024 = crank.second.intValue();
            int crankRevolutionCount = crank.first.intValue();

            Long wheelRevolutionCount = null;
            Integer wheelEventTime1024 = null;

            cscmPacket = new CSCM_Packet(timeInstantMs, crankRevolutionCount, crankEventTime1024, wheelRevolutionCount, wheelEventTime1024);
        } else {

            long wheelRevolutionCount = wheel.first;
            int wheelEventTime1024 = wheel.second.intValue();

            Integer crankEventTime1024 = null;
            Integer crankRevolutionCount = null;

            cscmPacket = new CSCM_Packet(timeInstantMs, crankRevolutionCount, crankEventTime1024, wheelRevolutionCount, wheelEventTime1024);
        }

        logger.v("SIMULATING", cscmPacket);
        mHelperCscm.processPacket(cscmPacket);
    }

    public void simHelperCscm_CrankOnly(long timeMs, long timeInstantMs) {
        if (mHelperCscm == null) {
            logger.e("simHelperCscm_CrankOnly no helper");
            return;
        }

        // Same pattern as simHelperCscm, but it uses the dedicated crank source only.
        final Pair<Long, Long> crank = mGeneratorRpmCrankRevs.next(timeMs);

        // No change
        if (crank == null) {
            return;
        }

        Integer crankEventTime1024 = crank.second.intValue();
        Integer crankRevolutionCount = crank.first.intValue();

        // The wheel count and time are always null for the crank-only product.
        final CSCM_Packet cscmPacket =
                new CSCM_Packet(timeInstantMs, crankRevolutionCount, crankEventTime1024, null, null);

        logger.v("SIMULATING", cscmPacket);
        mHelperCscm.processPacket(cscmPacket);
    }


    public void simHelperDwe(long timeInstantMs, long upTimeElapsedMs) {
        if (mHelperDwe == null) {
            logger.e("simHelperDwe no helper");
            return;
        }
        // Pressure varies between 101025 and 101625 N/m² over 30 s, and temperature between 20 and
        // 35 °C over 10 minutes.
        final double pressureNpM2 = mGeneratorPressureNpM2.get(upTimeElapsedMs);
        final double temperatureC = mGeneratorTempDegC.get(upTimeElapsedMs);

        DWE_Packet dwePacket = new DWE_Packet(timeInstantMs, pressureNpM2, temperatureC);

        logger.v("SIMULATING", dwePacket);
        mHelperDwe.processPacket(dwePacket);
    }


    /**
     * Only the gear-selection types reach this method. It logs and returns while init() has not yet
     * registered the gear helper.
     */
    public void simHelperGearSelection(long upTimeElapsedMs) {
        if (mGearSelectionBattery == null) {
            logger.e("simHelperGearSelection no helper");
            return;
        }
        final int frontIndx = (int) mGeneratorFrontGear.get(upTimeElapsedMs);
        final GearSelection.GearStatus front = new GearSelection.GearStatus(GearSelection.GearType.FRONT, frontIndx, FRONT_GEAR_COUNT);

        final int rearIndx = (int) mGeneratorRearGear.get(upTimeElapsedMs);
        final GearSelection.GearStatus rear = new GearSelection.GearStatus(GearSelection.GearType.REAR, rearIndx, REAR_GEAR_COUNT);

        final GearSelectionPacket packet = new GearSelectionPacket(front, rear);

        mGearSelectionBattery.processPacket(packet);
    }

    public void simHelperHrm(long timeInstantMs, long upTimeElapsedMs) {
        if (mHelperHrm == null) {
            logger.e("simHelperHrm no helper");
            return;
        }
        final double beatsPerMinute = mGeneratorHeartrateBpm.get(upTimeElapsedMs);

        // Heart rate is truncated to whole beats per minute.
        HRM_Packet hrmPacket = new HRM_Packet((int) beatsPerMinute, timeInstantMs);

        logger.v("SIMULATING", hrmPacket);
        mHelperHrm.processPacket(hrmPacket);
    }

    public void simHelperRscm(long upTimeElapsedMs) {
        if (mHelperRscm == null) {
            logger.e("simHelperRscm no helper");
            return;
        }
        final int strideInstantaneousCad = (int) mGeneratorRunCadSpm.get(upTimeElapsedMs);
        // next() runs before the rate and total are read, so both reflect this elapsed time.
        mGeneratorRunSpeedMps.next(upTimeElapsedMs);

        final float speedMps = (float) mGeneratorRunSpeedMps.getRateEps();
        // The accumulated total is truncated to a whole stride count.
        final int strideTotal = (int) mGeneratorRunSpeedMps.getTotalEvents();

        final float strideLengthMeters = (float) mGeneratorStrideMeters.get(upTimeElapsedMs);

        final RSCM_Packet rscPacket = new RSCM_Packet(
                strideInstantaneousCad,
                strideTotal,
                speedMps,
                strideLengthMeters,
                true);

        logger.v("SIMULATING", rscPacket);
        mHelperRscm.processPacket(rscPacket);
    }


    public void simHelperSensorBattery(long upTimeElapsedMs) {
        double batteryPercent_d = mGeneratorBatteryPercent.get(upTimeElapsedMs);
        final ProductType productType = getProductType();
        // Gear-selection types receive a percent packet, and every other type a level packet. Both
        // carry the truncated generator value.
        if ((productType == ProductType.GENERIC_GEAR_SELECTION) || (productType == ProductType.SHIMANO_DI2)) {
            final BatteryPercentPacket packet = new BatteryPercentPacket((int) batteryPercent_d);
            logger.v("SIMULATING", packet);
            mHelperBattery.processPacket(packet);
        } else {
            final BatteryLevelPacket packet = new BatteryLevelPacket((int) batteryPercent_d);
            logger.v("SIMULATING", packet);
            mHelperBattery.processPacket(packet);
        }
    }
}
