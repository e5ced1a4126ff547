/*
 * Turns ANT+ bike power sensor events for one device into the connector's own packets.
 * requestAccess asks the plugin for the sensor. When the access result arrives, its receiver hands
 * the plugin handle to the CPM control helper and subscribes each data receiver. The receivers
 * store their latest values in mustLockState while holding that object's monitor, and reportPower
 * copies a snapshot into a CPMM_Packet and passes it to processPacket. A report is triggered by
 * calculated power, by pedal power balance when no calculated power exists, and by crank coasting;
 * CTF and calculated torque go through a torque accumulator whose callback writes back into the
 * shared state.
 */
package com.ralrevio.connector.conn.devices.ant;

import android.content.Context;

import com.dsi.ant.plugins.antplus.pcc.AntPlusBikePowerPcc;
import com.dsi.ant.plugins.antplus.pcc.AntPlusBikePowerPcc.DataSource;
import com.dsi.ant.plugins.antplus.pcc.AntPlusBikePowerPcc.ICalculatedPowerReceiver;
import com.dsi.ant.plugins.antplus.pcc.AntPlusBikePowerPcc.ICalculatedTorqueReceiver;
import com.dsi.ant.plugins.antplus.pcc.AntPlusBikePowerPcc.IInstantaneousCadenceReceiver;
import com.dsi.ant.plugins.antplus.pcc.AntPlusBikePowerPcc.IPedalPowerBalanceReceiver;
import com.dsi.ant.plugins.antplus.pcc.AntPlusBikePowerPcc.IPedalSmoothnessReceiver;
import com.dsi.ant.plugins.antplus.pcc.AntPlusBikePowerPcc.IRawCrankTorqueDataReceiver;
import com.dsi.ant.plugins.antplus.pcc.AntPlusBikePowerPcc.IRawCtfDataReceiver;
import com.dsi.ant.plugins.antplus.pcc.AntPlusBikePowerPcc.IRawPowerOnlyDataReceiver;
import com.dsi.ant.plugins.antplus.pcc.AntPlusBikePowerPcc.IRawWheelTorqueDataReceiver;
import com.dsi.ant.plugins.antplus.pcc.AntPlusBikePowerPcc.ITorqueEffectivenessReceiver;
import com.dsi.ant.plugins.antplus.pcc.defines.DeviceState;
import com.dsi.ant.plugins.antplus.pcc.defines.EventFlag;
import com.dsi.ant.plugins.antplus.pcc.defines.RequestAccessResult;
import com.dsi.ant.plugins.antplus.pccbase.AntPluginPcc;
import com.dsi.ant.plugins.antplus.pccbase.AntPlusCommonPcc.IManufacturerSpecificDataReceiver;
import com.ralrevio.common.datatypes.TimeInstant;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.BikeTorque;
import com.ralrevio.connector.conn.characteristics.CPMCPA_Helper2;
import com.ralrevio.connector.conn.characteristics.CPMM_Helper;
import com.ralrevio.connector.conn.characteristics.CharacteristicHelper;
import com.ralrevio.connector.conn.characteristics.CrankSpeedHelper;
import com.ralrevio.connector.conn.connections.params.ANTSensorConnectionParams;
import com.ralrevio.connector.conn.devices.BaseDevice;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.cpm_csc.CpmCtfCalibrationRequiredPacket;
import com.ralrevio.connector.packets.cpm_csc.CrankSpeedPacket;
import com.ralrevio.connector.packets.cpm_csc.cpmm.CPMM_Packet;
import com.ralrevio.connector.packets.general.ANTManufacturerIdentificationPacket;

import java.math.BigDecimal;
import java.util.EnumSet;


public class ANTDevicePower extends ANTDevice {
    /**
     * A single shared instance, sent by both the calculated power and calculated torque receivers
     * whenever the plugin reports the data source that needs calibration.
     */
    public static final CpmCtfCalibrationRequiredPacket CPM_CTF_CALIBRATION_REQUIRED_PACKET = new CpmCtfCalibrationRequiredPacket();

    /**
     * Per-device logger whose tag carries the ANT device number, so log lines from several power
     * meters can be told apart.
     */
    private final Logger logger;

    public ANTDevicePower(Context context, ANTSensorConnectionParams sensorParams, BaseDevice.Observer parentObserver) {
        super(context, sensorParams, parentObserver);

        // The device number is read once and used for both the logger tag and the control helper,
        // so both refer to the same sensor.
        final int antDeviceNumber = sensorParams.getDeviceNumber();

        logger = new Logger("ANTDevicePower:" + antDeviceNumber);
        // The control helper is built here rather than in init. Both processPacket and the
        // access-result receiver use this same instance, so it must exist before any packet or
        // plugin result can arrive.
        mCpmControlHelper = new CPMCPA_Helper2(antDeviceNumber, getHelperObserver());
    }

    @Override
    public Logger L() {
        // Returns the device-tagged logger instead of a shared one, so base-class logging is also
        // tagged with this sensor's number.
        return logger;
    }

    @Override
    public void init() {
        // The base initialisation runs first; the three helpers are registered on top of whatever
        // it sets up.
        super.init();

        // This observer is fetched once here, but the crank speed helper below fetches its own
        // through a second call to getHelperObserver.
        final CharacteristicHelper.Observer helperObserver = getHelperObserver();

        registerHelper(new CPMM_Helper(helperObserver));
        registerHelper(new CrankSpeedHelper(getHelperObserver()));
        // Registers the same helper object created in the constructor, so crank-length
        // confirmation and the plugin handle reach the registered instance.
        registerHelper(mCpmControlHelper);
    }

    @Override
    public void processPacket(Packet packet) {
        // The base class handles the packet first. This includes the CPMM packets that reportPower
        // feeds back through here; those match no case below and need nothing further.
        super.processPacket(packet);

        switch (packet.getType()) {
            case ANTManufacturerIdentificationPacket:
                ANTManufacturerIdentificationPacket aMIPacket = (ANTManufacturerIdentificationPacket) packet;

                // Only a manufacturer identification packet can enable crank-length support. The
                // helper is told once the manufacturer and model pair is recognised, and nothing
                // happens for any other pair.
                if (isSupportsCrankLength(aMIPacket.getAntPlusManufacturer(), aMIPacket.getModelNumber())) {
                    mCpmControlHelper.onCrankLengthSupportConfirmed();
                }
                break;
        }
    }

    /**
     * Returns true only for the exact manufacturer and model-code pairs listed. Any other model
     * code from a listed manufacturer, and any manufacturer that is not listed, gives false.
     */
    private static boolean isSupportsCrankLength(ANTPlusManufacturer antPlusManufacturer, int modelCode) {
        switch (antPlusManufacturer) {
            case GARMIN:
                if (modelCode == 0x871)
                    return true;
                return false;

            case FAVERO_ELECTRONICS:
                if (modelCode == 0x00c)
                    return true;
                return false;

            // This manufacturer has two accepted model codes, so it is checked twice before
            // falling through to false.
            case SARIS:
                if (modelCode == 0x120)
                    return true;
                if (modelCode == 0x121)
                    return true;
                return false;

            default:
                return false;
        }
    }

    // PACKET REPORTING /////////////////////////////////////////////////////////////

    @SuppressWarnings({"ConstantConditions", "ResultOfMethodCallIgnored"})
    public void reportPower() {
        // Builds one CPMM packet from the current shared state. Optional metrics are added only
        // when the values they need are present; missing ones are left out instead of being sent
        // as defaults.
        logger.v("reportPower");

        // Holding the monitor keeps the packet consistent, so no receiver can change some fields
        // halfway through the build. Receivers that call this while already holding the lock can
        // do so because Java monitors are reentrant.
        synchronized (mustLockState) {
            // Calculated power wins over power-only watts once any calculated value has been
            // stored. Nothing in this class resets powerCalcWatts to -1, so the choice does not
            // switch back.
            final boolean hasCalc = mustLockState.hasPowerFromCalc();
            final CPMM_Packet cpmmPacket = new CPMM_Packet()
                    .setPower(hasCalc ? mustLockState.powerCalcWatts : mustLockState.powerOnlyWatts);

            // PEDAL POWER BALANCE ///////////////////////////////////////////////////////////

            if (mustLockState.pedalPowerBalancePercent != null) {
                // The balance percent is sent together with the flag that says which side it
                // belongs to. The flag is reset to false whenever the percent is cleared.
                cpmmPacket.setPedalPowerBalance(mustLockState.pedalPowerBalanceKnownLeft, mustLockState.pedalPowerBalancePercent);
            }

            // PEDAL SMOOTHNESS //////////////////////////////////////////////////////////////

            if (mustLockState.pedalSmoothCombinedPercent != null) {
                // A combined smoothness value takes precedence. Separate left and right values are
                // used only when no combined value is stored and both sides are known.
                cpmmPacket.setPedalSmoothnessCombined(mustLockState.pedalSmoothCombinedPercent);

            } else if (mustLockState.pedalSmoothRightPercent != null && mustLockState.pedalSmoothLeftPercent != null) {
                cpmmPacket.setPedalSmoothnessLeftRight(mustLockState.pedalSmoothLeftPercent, mustLockState.pedalSmoothRightPercent);
            }

            // TORQUE EFFECTIVENESS //////////////////////////////////////////////////////////

            if (mustLockState.torqueEffectLeftPercent != null && mustLockState.torqueEffectRightPercent != null) {
                // Torque effectiveness is sent only as a pair; if either side is null the metric
                // is left out completely.
                cpmmPacket.setTorqueEffectiveness(mustLockState.torqueEffectLeftPercent, mustLockState.torqueEffectRightPercent);
            }

            // ACCUM TORQUE

            if (mustLockState.accumTorque_1_32Nm != null && mustLockState.torqueSource != null) {
                // The accumulated torque is in 1/32 Nm units and has already been wrapped to 16
                // bits by whichever receiver or accumulator stored it.
                cpmmPacket.setAccumTorque(mustLockState.accumTorque_1_32Nm, mustLockState.torqueSource);
            }

            // WHEEL

            if (mustLockState.wheelRevs != null && mustLockState.wheelTicks_1_2048Sec != null) {
                // Wheel revolutions and their 1/2048-second tick total are sent only together,
                // because one without the other carries no timing.
                cpmmPacket.setWheelRevs(mustLockState.wheelRevs, mustLockState.wheelTicks_1_2048Sec, 32000, 2048);
            }

            // CRANK

            if (mustLockState.crankRevs != null && mustLockState.crankRevsTicks_1_1024Sec != null) {
                // Crank revolutions and their 1/1024-second tick total are sent only together, for
                // the same reason as the wheel values.
                cpmmPacket.setCrankRevs(mustLockState.crankRevs, mustLockState.crankRevsTicks_1_1024Sec, 64000, 1024);
            }

            ////////////////////////////////////////////////////////////////////////////////////////////

            processPacket(cpmmPacket);
        }
    }

    // CALLBACKS ////////////////////////////////////////////////////////////////////////

    @Override
    public void requestAccess(Context context) {
        // Access is requested by device number. The plugin replies through
        // mPluginAccessResultReceiver, which does all the subscribing; state changes go to
        // mDeviceStateChangeReceiver, which is not declared in this class.
        logger.d(">> PCC requestAccess AntPlusBikePowerPcc");

        AntPlusBikePowerPcc.requestAccess(context, getDeviceNumber(), 0, mPluginAccessResultReceiver, mDeviceStateChangeReceiver);
    }

    /**
     * Shared measurement state, written by the plugin receivers and read by reportPower. Every
     * access in this class synchronizes on the instance, and null or -1 marks a value that has not
     * arrived yet.
     */
    public class MustLock {
        /**
         * Starts at -1 so the first power-only event is never mistaken for a duplicate. The pedal
         * power balance receiver also uses this value to decide when to apply a new balance
         * reading.
         */
        long powerOnlyEventCount = -1;
        int powerOnlyWatts = -1;
        /**
         * Stays -1 until a valid calculated power arrives; hasPowerFromCalc relies on this
         * sentinel.
         */
        int powerCalcWatts = -1;

        boolean pedalPowerBalanceKnownLeft;
        Float pedalPowerBalancePercent;

        Float pedalSmoothCombinedPercent;
        Float pedalSmoothRightPercent;
        Float pedalSmoothLeftPercent;

        Float torqueEffectRightPercent;
        Float torqueEffectLeftPercent;

        Integer crankRevs;
        Double crankPeriodSec;
        /**
         * A running total of crank time in 1/1024-second ticks. The crank torque receiver adds to
         * it, CTF overwrites it, and coasting pushes it forward.
         */
        Integer crankRevsTicks_1_1024Sec;

        Long wheelRevs;
        Double wheelPeriodSec;
        /**
         * A running total of wheel time in 1/2048-second ticks, kept up to date by the wheel
         * torque receiver.
         */
        Integer wheelTicks_1_2048Sec;

        /**
         * Accumulated torque in 1/32 Nm, masked to 16 bits by every writer in this class.
         */
        Integer accumTorque_1_32Nm;
        /**
         * Starts as UNKNOWN instead of null, so reportPower's torque check in practice depends on
         * whether the accumulated value is present.
         */
        BikeTorque.TorqueSource torqueSource = BikeTorque.TorqueSource.UNKNOWN;

        /**
         * The plugin timestamp of the last crank update. The coasting logic measures elapsed time
         * from this value.
         */
        long crankTimeMs = 0L;

        public boolean hasPowerFromCalc() {
            return powerCalcWatts != -1;
        }
    }

    /**
     * The single lock and state object shared by every receiver, the accumulator callback, and
     * reportPower.
     */
    private final MustLock mustLockState = new MustLock();

    // ///////////////////////////////////////////////////////////////////////////////////////////
    // com.dsi.ant.plugins.antplus.pcc.AntPlusBikePowerPcc.IRawCrankTorqueDataReceiver
    // ///////////////////////////////////////////////////////////////////////////////////////////

    private final IRawCrankTorqueDataReceiver mRawCrankTorqueDataReceiver = new IRawCrankTorqueDataReceiver() {
        // Detects repeated crank events. Because it starts at -1, the first real event always
        // counts as new.
        private long lastEventCount = -1;

        @Override
        public void onNewRawCrankTorqueData(long estTimestamp, EnumSet<EventFlag> eventFlags, long eventCount, long crankCount, BigDecimal crankPeriodSecBig, BigDecimal accumCrankTorqueNmBig) {
            if (logger.isv())
                logger.v("<< PCC onNewRawCrankTorqueData", estTimestamp, eventFlags, eventCount, crankCount, crankPeriodSecBig, accumCrankTorqueNmBig);

            // The packet is marked as received before validation, so even rejected data counts as
            // activity from the sensor.
            onPacketReceived();

            if (accumCrankTorqueNmBig == null) {
                logger.e("onNewRawCrankTorqueData no accumCrankTorqueNmBig");
                return;
            }
            if (crankPeriodSecBig == null) {
                logger.e("onNewRawCrankTorqueData no crankPeriodSecBig");
                return;
            }

            // BigDecimal values are turned into doubles only after the null checks, so a missing
            // field ends the call without changing any state.
            final double accumCrankTorqueNm = accumCrankTorqueNmBig.doubleValue();
            final double crankPeriodSec = crankPeriodSecBig.doubleValue();

            synchronized (mustLockState) {
                // A repeated event count means no new crank revolution. The state is changed only
                // to simulate time passing while the rider coasts.
                if (eventCount == lastEventCount) {
                    final double elapsedMs = estTimestamp - mustLockState.crankTimeMs;
                    final double elapsedSec = elapsedMs / 1000.0;

                    // Coasting is assumed only when calculated power is exactly 0 and at least one
                    // second has passed. For example, 1500 ms elapsed adds (int)(1024 * 1.5) =
                    // 1536 ticks, and the timestamp is then reset so the same time is not counted
                    // twice.
                    if ((mustLockState.powerCalcWatts == 0) && (elapsedSec >= 1)) {
                        logger.v("onNewRawCrankTorqueData coasting, increment the crankRevTicks");

                        mustLockState.crankRevsTicks_1_1024Sec += (int) (1024 * elapsedSec);
                        mustLockState.crankTimeMs = estTimestamp;

                        reportPower();
                    }
                    // Repeated events always stop here, whether or not a coasting report was sent.
                    return;
                }

                // On the first event lastEventCount is -1, so this delta is too large by one. It
                // is used only when earlier crank values exist, which is never true on the first
                // event.
                final long deltaCrankRevs = eventCount - lastEventCount;

                lastEventCount = eventCount;
                mustLockState.crankTimeMs = estTimestamp;
                // The torque is scaled to 1/32 Nm and wrapped to 16 bits. For example, 2050.5 Nm
                // gives 65616, which masks to 80.
                mustLockState.accumTorque_1_32Nm = ((int) (32 * accumCrankTorqueNm)) & 0xffff;
                mustLockState.torqueSource = BikeTorque.TorqueSource.CRANK;

                // Once earlier crank values exist, the tick total grows by the change in the
                // cumulative crank period rather than being replaced.
                if (mustLockState.crankRevs != null && mustLockState.crankPeriodSec != null) {
                    final long crankCountDelta = crankCount - mustLockState.crankRevs;
                    final double crankPeriodSecDelta = crankPeriodSec - mustLockState.crankPeriodSec;
                    final double consistentCrankPeriodSecDelta;

                    // When the crank count moved as far as the event count did, the full period
                    // change is used. Otherwise it is scaled per event: event delta 2, crank delta
                    // 1 and period change 1.0 s give 0.5 s, which adds 512 ticks.
                    if (crankCountDelta == deltaCrankRevs) {
                        consistentCrankPeriodSecDelta = crankPeriodSecDelta;
                    } else {
                        consistentCrankPeriodSecDelta = (crankPeriodSecDelta / deltaCrankRevs) * crankCountDelta;
                    }

                    mustLockState.crankRevs = (int) crankCount;
                    mustLockState.crankRevsTicks_1_1024Sec += (int) (1024 * consistentCrankPeriodSecDelta);
                    mustLockState.crankPeriodSec = crankPeriodSec;

                    logger.v("onNewRawCrankTorqueData", crankPeriodSecBig, mustLockState.crankRevsTicks_1_1024Sec, crankPeriodSecDelta, consistentCrankPeriodSecDelta);

                } else {
                    // On the first sample, the baseline ticks are taken straight from the
                    // cumulative period. For example, 3.0 s gives 3072 ticks.
                    mustLockState.crankRevs = (int) crankCount;
                    mustLockState.crankRevsTicks_1_1024Sec = (int) (1024 * crankPeriodSec);
                    mustLockState.crankPeriodSec = crankPeriodSec;
                }
            }
        }
    };

    // ///////////////////////////////////////////////////////////////////////////////////////////
    // com.dsi.ant.plugins.antplus.pcc.AntPlusBikePowerPcc.IRawWheelTorqueDataReceiver
    // ///////////////////////////////////////////////////////////////////////////////////////////

    private final IRawWheelTorqueDataReceiver mRawWheelTorqueDataReceiver = new IRawWheelTorqueDataReceiver() {

        // Same repeat detection as the crank receiver, but kept separately, so wheel and crank
        // event counters never affect each other.
        private long lastEventCount = -1;

        @Override
        public void onNewRawWheelTorqueData(long estTimestamp, EnumSet<EventFlag> eventFlags, long eventCount, long wheelCount, BigDecimal wheelPeriodSecBig, BigDecimal accumWheelTorqueNmBig) {
            if (logger.isv())
                logger.v("<< PCC onNewRawWheelTorqueData", estTimestamp, eventFlags, eventCount, wheelCount, wheelPeriodSecBig, accumWheelTorqueNmBig);

            onPacketReceived();

            if (accumWheelTorqueNmBig == null) {
                logger.e("onNewRawWheelTorqueData no accumWheelTorqueNmBig");
                return;
            }
            if (wheelPeriodSecBig == null) {
                logger.e("onNewRawWheelTorqueData no wheelPeriodSecBig");
                return;
            }

            final double accumWheelTorqueNm = accumWheelTorqueNmBig.doubleValue();
            final double wheelPeriodSec = wheelPeriodSecBig.doubleValue();

            synchronized (mustLockState) {
                // Unlike the crank receiver, a repeated wheel event is simply dropped, with no
                // coasting adjustment and no report.
                if (eventCount == lastEventCount) {
                    logger.v("onNewRawWheelTorqueData ignore", eventCount);
                    return;
                }

                // As with the crank path, the -1 starting value affects this delta only on the
                // first event, and the first event takes the baseline branch.
                final long deltaWheelRevs = eventCount - lastEventCount;

                lastEventCount = eventCount;
                // The wheel torque overwrites any crank-sourced accumulated torque, and the source
                // changes to WHEEL. Whichever receiver wrote last decides what reportPower sends.
                mustLockState.accumTorque_1_32Nm = ((int) (32 * accumWheelTorqueNm)) & 0xffff;
                mustLockState.torqueSource = BikeTorque.TorqueSource.WHEEL;

                if (mustLockState.wheelRevs != null && mustLockState.wheelPeriodSec != null) {
                    final double wheelPeriodSecDelta = wheelPeriodSec - mustLockState.wheelPeriodSec;
                    final long wheelCountDelta = wheelCount - mustLockState.wheelRevs;
                    final double consistentWheelPeriodSecDelta;

                    // If wheel count and event count moved by the same amount, the period change
                    // is used as it is. Otherwise it is scaled by wheelCountDelta / deltaWheelRevs
                    // before being converted to 1/2048-second ticks.
                    if (wheelCountDelta == deltaWheelRevs) {
                        consistentWheelPeriodSecDelta = wheelPeriodSecDelta;
                    } else {
                        consistentWheelPeriodSecDelta = (wheelPeriodSecDelta / deltaWheelRevs) * wheelCountDelta;
                    }

                    mustLockState.wheelRevs = wheelCount;
                    mustLockState.wheelTicks_1_2048Sec += (int) (2048 * consistentWheelPeriodSecDelta);
                    mustLockState.wheelPeriodSec = wheelPeriodSec;

                } else {
                    mustLockState.wheelRevs = wheelCount;
                    // The first wheel sample sets the tick baseline straight from the cumulative
                    // period. For example, 0.5 s gives 1024 ticks.
                    mustLockState.wheelTicks_1_2048Sec = (int) (2048 * wheelPeriodSec);
                    mustLockState.wheelPeriodSec = wheelPeriodSec;
                }
            }
        }
    };

    // ///////////////////////////////////////////////////////////////////////////////////////////
    // com.dsi.ant.plugins.antplus.pcc.AntPlusBikePowerPcc.IRawCtfDataReceiver
    // ///////////////////////////////////////////////////////////////////////////////////////////

    private final IRawCtfDataReceiver mRawCtfDataReceiver = new IRawCtfDataReceiver() {
        // Repeat detection for CTF events, kept separately from the crank and wheel receivers.
        private long lastEventCount = -1;

        @Override
        public void onNewRawCtfData(long estTimestamp, EnumSet<EventFlag> eventFlags, long eventCount, BigDecimal accumCrankTorqueNmBig, BigDecimal crankPeriodSecBig, long instantaneousCadenceRpm) {
            if (logger.isv())
                logger.v("<< PCC onNewRawCtfData", estTimestamp, eventFlags, eventCount, accumCrankTorqueNmBig, crankPeriodSecBig, instantaneousCadenceRpm);

            onPacketReceived();

            // Only the crank period is required here. The accumulated torque argument is never
            // read, because torque reaches the state through the accumulator instead.
            if (crankPeriodSecBig == null) {
                logger.e("onNewRawCtfData no crankPeriodSecBig");
                return;
            }

            final double crankPeriodSec = crankPeriodSecBig.doubleValue();

            synchronized (mustLockState) {
                // A repeated CTF event uses the same coasting rule as the crank torque receiver:
                // zero calculated power and at least one second elapsed move the crank ticks
                // forward and send a report.
                if (eventCount == lastEventCount) {
                    final double elapsedMs = estTimestamp - mustLockState.crankTimeMs;
                    final double elapsedSec = elapsedMs / 1000.0;

                    if ((mustLockState.powerCalcWatts == 0) && (elapsedSec >= 1)) {
                        logger.v("onNewRawCtfData coasting, increment the crankRevTicks");

                        mustLockState.crankRevsTicks_1_1024Sec += (int) (1024 * elapsedSec);
                        mustLockState.crankTimeMs = estTimestamp;

                        reportPower();
                    }

                } else {
                    lastEventCount = eventCount;
                    mustLockState.crankTimeMs = estTimestamp;
                    // In CTF mode the event count itself becomes the crank revolution count, and
                    // the ticks are replaced rather than accumulated.
                    mustLockState.crankRevs = (int) eventCount;
                    mustLockState.crankRevsTicks_1_1024Sec = (int) (1024 * crankPeriodSec);
                }

                // The accumulator is given every CTF event, repeated ones included, and the call
                // is made while the shared lock is held.
                mCtfTorqueAccumulator.addRawCtfData(estTimestamp, eventCount);
            }
        }
    };

    /**
     * Receives accumulated torque computed from CTF and calculated-torque input. It stores the
     * torque in the shared state in the same wrapped 1/32 Nm form that the raw receivers use.
     */
    private final ANTDevicePowerTorqueAccumulator mCtfTorqueAccumulator = new ANTDevicePowerTorqueAccumulator() {
        @Override
        public void onAccumTorqueNm(double accumTorqueNm, BikeTorque.TorqueSource torqueSource) {

            synchronized (mustLockState) {
                // The monitor is reentrant, so this callback can run even when it is reached from
                // inside the CTF receiver's synchronized block.
                mustLockState.accumTorque_1_32Nm = ((int) (32 * accumTorqueNm)) & 0xffff;
                mustLockState.torqueSource = torqueSource;
            }
        }
    };

    // ///////////////////////////////////////////////////////////////////////////////////////////
    // com.dsi.ant.plugins.antplus.pcc.AntPlusBikePowerPcc.ICalculatedTorqueReceiver
    // ///////////////////////////////////////////////////////////////////////////////////////////

    private final ICalculatedTorqueReceiver mCalculatedTorqueReceiver = new ICalculatedTorqueReceiver() {
        // Calculated torque is not written to the state directly. Usable samples go to the
        // accumulator, which later reports an accumulated total through onAccumTorqueNm.
        @Override
        public void onNewCalculatedTorque(long estTimestamp, EnumSet<EventFlag> eventFlags, DataSource dataSource, BigDecimal calculatedTorqueNmBig) {
            if (logger.isv())
                logger.v("<< PCC onNewCalculatedTorque", estTimestamp, eventFlags, dataSource, calculatedTorqueNmBig);

            onPacketReceived();

            if (dataSource == null) {
                logger.e("onNewCalculatedTorque dataSource null");
                return;
            }

            if (calculatedTorqueNmBig == null) {
                logger.e("onNewCalculatedTorque torqueNm null");
                return;
            }

            final double calculatedTorqueNm = calculatedTorqueNmBig.doubleValue();

            // The data source is matched by its ordinal position. Ordinals 1 and 2 feed the
            // accumulator, ordinal 3 sends the calibration-required packet, and any other ordinal
            // is ignored.
            switch (dataSource.ordinal()) {
                case 1:
                case 2:
                    // Unlike the raw receivers, this call does not hold the shared lock.
                    mCtfTorqueAccumulator.addTorqueNm(estTimestamp, calculatedTorqueNm);
                    break;

                case 3: {
                    logger.d("onNewCalculatedTorque calibration required before torque can be calculated");
                    processPacket(CPM_CTF_CALIBRATION_REQUIRED_PACKET);
                    return;
                }

                default:
                    break;
            }
        }
    };

    // ///////////////////////////////////////////////////////////////////////////////////////////
    // com.dsi.ant.plugins.antplus.pcc.AntPlusBikePowerPcc.IRawPowerOnlyDataReceiver
    // ///////////////////////////////////////////////////////////////////////////////////////////

    private final IRawPowerOnlyDataReceiver mRawPowerOnlyDataReceiver = new IRawPowerOnlyDataReceiver() {
        // Stores the newest power-only reading. This receiver never sends a report itself; the
        // value appears in the next report only if no calculated power exists.
        @Override
        public void onNewRawPowerOnlyData(long estTimestamp, EnumSet<EventFlag> eventFlags, long eventCount, int accumulatedPowerWatts, long instantaneousPowerWatts) {
            if (logger.isv())
                logger.v("<< PCC onNewRawPowerOnlyData", estTimestamp, eventFlags, eventCount, accumulatedPowerWatts, instantaneousPowerWatts);

            onPacketReceived();

            synchronized (mustLockState) {
                // A repeated event count is dropped, so powerOnlyEventCount changes only when a
                // new power-only event arrives.
                if (eventCount == mustLockState.powerOnlyEventCount) {
                    logger.v("onNewRawPowerOnlyData ignore", eventCount);
                    return;
                }

                mustLockState.powerOnlyEventCount = eventCount;
                // The instantaneous value is stored here, not accumulatedPowerWatts, and
                // reportPower falls back on it.
                mustLockState.powerOnlyWatts = (int) instantaneousPowerWatts;
            }
        }
    };

    // ///////////////////////////////////////////////////////////////////////////////////////////
    // com.dsi.ant.plugins.antplus.pcc.AntPlusBikePowerPcc.IInstantaneousCadenceReceiver
    // ///////////////////////////////////////////////////////////////////////////////////////////

    private final IInstantaneousCadenceReceiver mInstantaneousCadenceReceiver = new IInstantaneousCadenceReceiver() {
        @Override
        public void onNewInstantaneousCadence(long estTimestamp, EnumSet<EventFlag> eventFlags, DataSource dataSource, int instantaneousCadenceRpm) {
            if (logger.isv())
                logger.v("<< PCC onNewInstantaneousCadence", estTimestamp, eventFlags, dataSource, instantaneousCadenceRpm);

            onPacketReceived();

            if (dataSource == null) {
                logger.e("onNewInstantaneousCadence no dataSource");
                return;
            }
            if (instantaneousCadenceRpm == -1) {
                logger.e("onNewInstantaneousCadence no crankSpeedRpm");
                return;
            }

            switch (dataSource.ordinal()) {
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                    // Supported data sources
                    break;

                default:
                    return;
            }

            CrankSpeedPacket packet = new CrankSpeedPacket(TimeInstant.nowMs(), instantaneousCadenceRpm);

            processPacket(packet);
        }
    };

    // ///////////////////////////////////////////////////////////////////////////////////////////
    // com.dsi.ant.plugins.antplus.pcc.AntPlusBikePowerPcc.IPedalPowerBalanceReceiver
    // ///////////////////////////////////////////////////////////////////////////////////////////

    private final IPedalPowerBalanceReceiver mPedalPowerBalanceReceiver = new IPedalPowerBalanceReceiver() {
        // Remembers the power-only event count at which balance was last applied. Both this and
        // powerOnlyEventCount start at -1, so balance is ignored until the first power-only event
        // arrives.
        private long lastEventCount = -1;

        @Override
        public void onNewPedalPowerBalance(long estTimestamp, EnumSet<EventFlag> eventFlags, boolean pedalPowerPercentIsLeft, int pedalPowerBalancePercentRight) {
            if (logger.isv())
                logger.v("<< PCC onNewPedalPowerBalance", estTimestamp, eventFlags, pedalPowerPercentIsLeft, pedalPowerBalancePercentRight);

            onPacketReceived();

            synchronized (mustLockState) {
                // At most one balance update is applied per power-only event; further balance
                // events are dropped until powerOnlyEventCount moves.
                if (lastEventCount == mustLockState.powerOnlyEventCount) {
                    logger.v("onNewPedalPowerBalance (ignore)", lastEventCount);
                    return;
                }
                lastEventCount = mustLockState.powerOnlyEventCount;
                // The stored percent is 100 minus the reported value, so 45 gives 55. A negative
                // input clears both the percent and the side flag.
                if (pedalPowerBalancePercentRight >= 0) {
                    mustLockState.pedalPowerBalanceKnownLeft = pedalPowerPercentIsLeft;
                    mustLockState.pedalPowerBalancePercent = 100f - pedalPowerBalancePercentRight;
                } else {
                    mustLockState.pedalPowerBalanceKnownLeft = false;
                    mustLockState.pedalPowerBalancePercent = null;
                }
                // A report is sent only when no calculated power exists, because otherwise the
                // calculated power receiver drives the reports.
                if (!mustLockState.hasPowerFromCalc()) {
                    reportPower();
                }
            }
        }
    };

    // ///////////////////////////////////////////////////////////////////////////////////////////
    // com.dsi.ant.plugins.antplus.pcc.AntPlusBikePowerPcc.IPedalSmoothnessReceiver
    // ///////////////////////////////////////////////////////////////////////////////////////////

    private final IPedalSmoothnessReceiver mPedalSmoothnessReceiver = new IPedalSmoothnessReceiver() {
        // Keeps either separate left and right smoothness or one combined value, never both.
        // reportPower chooses between them based on which are present.
        @Override
        public void onNewPedalSmoothness(long estTimestamp, EnumSet<EventFlag> eventFlags, long eventCount,
                                         boolean accumulatedSmoothnessIsLeft,
                                         BigDecimal leftOrNeutralAccumulatedSmoothnessPercent,
                                         BigDecimal rightAccumulatedSmoothnessPercentIfKnown) {
            if (logger.isv())
                logger.v("<< PCC onNewPedalSmoothness",
                        estTimestamp, eventFlags, eventCount,
                        accumulatedSmoothnessIsLeft,
                        leftOrNeutralAccumulatedSmoothnessPercent,
                        rightAccumulatedSmoothnessPercentIfKnown);

            onPacketReceived();

            synchronized (mustLockState) {
                // When the flag is set, the first value is the left side and the second is the
                // right side, and any old combined value is cleared. Otherwise the first value is
                // the combined figure and both sides are cleared.
                if (accumulatedSmoothnessIsLeft) {
                    mustLockState.pedalSmoothLeftPercent = leftOrNeutralAccumulatedSmoothnessPercent != null ? leftOrNeutralAccumulatedSmoothnessPercent.floatValue() : null;
                    mustLockState.pedalSmoothRightPercent = rightAccumulatedSmoothnessPercentIfKnown != null ? rightAccumulatedSmoothnessPercentIfKnown.floatValue() : null;
                    mustLockState.pedalSmoothCombinedPercent = null;
                } else {
                    mustLockState.pedalSmoothLeftPercent = null;
                    mustLockState.pedalSmoothRightPercent = null;
                    mustLockState.pedalSmoothCombinedPercent = leftOrNeutralAccumulatedSmoothnessPercent != null ? leftOrNeutralAccumulatedSmoothnessPercent.floatValue() : null;
                }
            }
        }
    };

    // ///////////////////////////////////////////////////////////////////////////////////////////
    // com.dsi.ant.plugins.antplus.pcc.AntPlusBikePowerPcc.ITorqueEffectivenessReceiver
    // ///////////////////////////////////////////////////////////////////////////////////////////

    private final ITorqueEffectivenessReceiver mTorqueEffectivenessReceiver = new ITorqueEffectivenessReceiver() {
        // Stores both sides every time and turns a missing side into null. No report is sent from
        // here; the values go out with the next report from another receiver.
        @Override
        public void onNewTorqueEffectiveness(long estTimestamp, EnumSet<EventFlag> eventFlags, long eventCount,
                                             BigDecimal leftTorqueEffectivenessPercent,
                                             BigDecimal rightTorqueEffectivenessPercent) {
            if (logger.isv())
                logger.v("<< PCC onNewTorqueEffectiveness",
                        estTimestamp, eventFlags, eventCount,
                        leftTorqueEffectivenessPercent,
                        rightTorqueEffectivenessPercent);

            onPacketReceived();

            synchronized (mustLockState) {
                mustLockState.torqueEffectLeftPercent = leftTorqueEffectivenessPercent != null ? leftTorqueEffectivenessPercent.floatValue() : null;
                mustLockState.torqueEffectRightPercent = rightTorqueEffectivenessPercent != null ? rightTorqueEffectivenessPercent.floatValue() : null;
            }
        }
    };

    // ///////////////////////////////////////////////////////////////////////////////////////////
    // com.dsi.ant.plugins.antplus.pcc.AntPlusBikePowerPcc.ICalculatedPowerReceiver
    // ///////////////////////////////////////////////////////////////////////////////////////////

    private final ICalculatedPowerReceiver mCalculatedPowerReceiver = new ICalculatedPowerReceiver() {
        // The only receiver that stores calculated power. Each accepted value sends a report
        // immediately.
        @Override
        public void onNewCalculatedPower(long estTimestamp, EnumSet<EventFlag> eventFlags, DataSource dataSource, BigDecimal calculatedPowerWattsBig) {
            if (logger.isv())
                logger.v("<< PCC onNewCalculatedPower", estTimestamp, eventFlags, dataSource, calculatedPowerWattsBig);

            onPacketReceived();

            if (dataSource == null) {
                logger.e("onNewCalculatedPower no dataSource");
                return;
            }

            if (calculatedPowerWattsBig == null) {
                logger.e("onNewCalculatedPower no powerWattsBig");
                return;
            }

            // intValue drops the fraction, so 250.7 W becomes 250 before the range checks.
            final int calculatedPowerWatts = calculatedPowerWattsBig.intValue();

            // Values above 2000 W are rejected before the data source is checked, so an oversized
            // value never sends a calibration-required packet.
            if (calculatedPowerWatts > 2000) {
                logger.e("onNewCalculatedPower invalid calculatedPowerWatts", calculatedPowerWatts);
                return;
            }

            // Ordinals 1, 2, 6, 8, 9 and 10 are accepted. Ordinal 3 sends the calibration-required
            // packet and stops; every other ordinal is ignored.
            switch (dataSource.ordinal()) {
                case 1:
                case 2:
                case 6:
                case 8:
                case 9:
                case 10:
                    // Supported data sources
                    break;

                case 3: {
                    logger.d("onNewCalculatedPower calibration required before power can be calculated");
                    processPacket(CPM_CTF_CALIBRATION_REQUIRED_PACKET);
                    return;
                }

                default:
                    // Ignore unsupported data sources
                    return;
            }

            // Negative power is checked only after the source check, so a negative value from
            // ordinal 3 still sends the calibration-required packet.
            if (calculatedPowerWatts < 0) {
                logger.d("onNewCalculatedPower invalid calculatedPower", calculatedPowerWattsBig);
                return;
            }

            synchronized (mustLockState) {
                mustLockState.powerCalcWatts = calculatedPowerWatts;
            }
            // reportPower is called after the lock is released, and it takes the lock again
            // itself.
            reportPower();
        }
    };

    /**
     * Handles the result of requesting access to the ANT Plus Bike Power plugin.
     */
    private final AntPluginPcc.IPluginAccessResultReceiver<AntPlusBikePowerPcc> mPluginAccessResultReceiver = new AntPluginPcc.IPluginAccessResultReceiver<AntPlusBikePowerPcc>() {
        @Override
        public void onResultReceived(AntPlusBikePowerPcc antPlusBikePowerPcc, RequestAccessResult requestAccessResult, DeviceState deviceState) {
            logger.i("<< PCC onResultReceived", requestAccessResult, deviceState);

            // A null result stops here, before the base handling, the helper, and any
            // subscription.
            if (requestAccessResult == null) {
                logger.e("onResultReceived requestAccessResult null");
                return;
            }

            // The base class handles the result first. The helper then gets the handle even when
            // it is null, so it always holds the most recent result.
            onRequestAccessResult(antPlusBikePowerPcc, requestAccessResult, deviceState);

            mCpmControlHelper.setAntPlusBikePowerPcc(antPlusBikePowerPcc);

            // All data receivers are subscribed only when a handle exists. Until then, no receiver
            // in this class can fire.
            if (antPlusBikePowerPcc != null) {
                logger.d(">> PCC subscribeRawCrankTorqueDataEvent");
                antPlusBikePowerPcc.subscribeRawCrankTorqueDataEvent(mRawCrankTorqueDataReceiver);

                logger.d(">> PCC subscribeRawWheelTorqueDataEvent");
                antPlusBikePowerPcc.subscribeRawWheelTorqueDataEvent(mRawWheelTorqueDataReceiver);

                logger.d(">> PCC subscribeRawCtfDataEvent");
                antPlusBikePowerPcc.subscribeRawCtfDataEvent(mRawCtfDataReceiver);

                logger.d(">> PCC subscribeRawPowerOnlyDataEvent");
                antPlusBikePowerPcc.subscribeRawPowerOnlyDataEvent(mRawPowerOnlyDataReceiver);

                logger.d(">> PCC subscribePedalPowerBalanceEvent");
                antPlusBikePowerPcc.subscribePedalPowerBalanceEvent(mPedalPowerBalanceReceiver);

                logger.d(">> PCC subscribePedalSmoothnessEvent");
                antPlusBikePowerPcc.subscribePedalSmoothnessEvent(mPedalSmoothnessReceiver);

                logger.d(">> PCC subscribeTorqueEffectivenessEvent");
                antPlusBikePowerPcc.subscribeTorqueEffectivenessEvent(mTorqueEffectivenessReceiver);

                logger.d(">> PCC subscribeCalculatedPowerEvent");
                antPlusBikePowerPcc.subscribeCalculatedPowerEvent(mCalculatedPowerReceiver);

                logger.d(">> PCC subscribeCalculatedTorqueEvent");
                antPlusBikePowerPcc.subscribeCalculatedTorqueEvent(mCalculatedTorqueReceiver);

                logger.d(">> PCC subscribeInstantaneousCadenceEvent");
                antPlusBikePowerPcc.subscribeInstantaneousCadenceEvent(mInstantaneousCadenceReceiver);

                logger.d(">> PCC subscribeManufacturerSpecificDataEvent");
                antPlusBikePowerPcc.subscribeManufacturerSpecificDataEvent(mManufacturerSpecificDataReceiver);

            } else {
                logger.e("onResultReceived antPlusBikePowerPcc null");
            }
        }
    };

    // ///////////////////////////////////////////////////////////////////////////////////////////
    // CPM CONTROL
    // ///////////////////////////////////////////////////////////////////////////////////////////

    // CPM Control HELPER
    private final CPMCPA_Helper2 mCpmControlHelper;

    /**
     * Only marks activity and logs the event; the manufacturer-specific bytes are not parsed here.
     */
    private final IManufacturerSpecificDataReceiver mManufacturerSpecificDataReceiver = new IManufacturerSpecificDataReceiver() {
        @Override
        public void onNewManufacturerSpecificData(long estTimestamp, EnumSet<EventFlag> eventFlags, byte[] data) {
            if (logger.isv())
                logger.v("<< PCC onNewManufacturerSpecificData", estTimestamp, eventFlags, data);

            onPacketReceived();
        }
    };

    /**
     * These static getters expose one device's private receivers, state, helper and logger to code
     * that holds the device. They return the same instances the plugin is subscribed to.
     */
    public static CPMCPA_Helper2 getCpmControlHelper(ANTDevicePower device) {
        return device.mCpmControlHelper;
    }

    public static ICalculatedPowerReceiver getCalculatedPowerReceiver(ANTDevicePower device) {
        return device.mCalculatedPowerReceiver;
    }

    public static ICalculatedTorqueReceiver getCalculatedTorqueReceiver(ANTDevicePower device) {
        return device.mCalculatedTorqueReceiver;
    }

    public static ANTDevicePowerTorqueAccumulator getCtfTorqueAccumulator(ANTDevicePower device) {
        return device.mCtfTorqueAccumulator;
    }

    public static IInstantaneousCadenceReceiver getInstantaneousCadenceReceiver(ANTDevicePower device) {
        return device.mInstantaneousCadenceReceiver;
    }

    public static Logger getLogger(ANTDevicePower device) {
        return device.logger;
    }

    public static IManufacturerSpecificDataReceiver getManufacturerSpecificDataReceiver(ANTDevicePower device) {
        return device.mManufacturerSpecificDataReceiver;
    }

    /**
     * The returned state object is also the lock, so callers that read or change it should
     * synchronize on it, as every receiver here does.
     */
    public static ANTDevicePower.MustLock getMustLockState(ANTDevicePower device) {
        return device.mustLockState;
    }

    public static IPedalPowerBalanceReceiver getPedalPowerBalanceReceiver(ANTDevicePower device) {
        return device.mPedalPowerBalanceReceiver;
    }

    public static IPedalSmoothnessReceiver getPedalSmoothnessReceiver(ANTDevicePower device) {
        return device.mPedalSmoothnessReceiver;
    }

    public static IRawCrankTorqueDataReceiver getRawCrankTorqueDataReceiver(ANTDevicePower device) {
        return device.mRawCrankTorqueDataReceiver;
    }

    public static IRawCtfDataReceiver getRawCtfDataReceiver(ANTDevicePower device) {
        return device.mRawCtfDataReceiver;
    }

    public static IRawPowerOnlyDataReceiver getRawPowerOnlyDataReceiver(ANTDevicePower device) {
        return device.mRawPowerOnlyDataReceiver;
    }

    public static IRawWheelTorqueDataReceiver getRawWheelTorqueDataReceiver(ANTDevicePower device) {
        return device.mRawWheelTorqueDataReceiver;
    }

    public static ITorqueEffectivenessReceiver getTorqueEffectivenessReceiver(ANTDevicePower device) {
        return device.mTorqueEffectivenessReceiver;
    }

    /**
     * Identifies the device by its ANT device number only.
     */
    @Override
    public String toString() {
        return "ANTDevicePower [" + getDeviceNumber() + "]";
    }
}
