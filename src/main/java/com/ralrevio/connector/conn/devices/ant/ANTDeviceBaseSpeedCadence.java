/*
 * Connects an ANT+ bike speed sensor, cadence sensor or combined speed-and-cadence sensor through
 * the ANT+ plugin library, and turns their raw readings into CSCM_Packet objects for
 * processPacket. requestAccess opens the speed plugin, the cadence plugin or both, depending on
 * the two flags set at construction. For a combined sensor the cadence request is deferred: the
 * device number is parked in mustLock, and the speed access callback then issues the cadence
 * request, so the two requests run one after the other. The data receivers scale the plugin's
 * decimal speed and cadence by 1024 into integers.
 */
package com.ralrevio.connector.conn.devices.ant;

import android.content.Context;

import com.dsi.ant.plugins.antplus.pcc.AntPlusBikeCadencePcc;
import com.dsi.ant.plugins.antplus.pcc.AntPlusBikeCadencePcc.IRawCadenceDataReceiver;
import com.dsi.ant.plugins.antplus.pcc.AntPlusBikeSpeedDistancePcc;
import com.dsi.ant.plugins.antplus.pcc.AntPlusBikeSpeedDistancePcc.IRawSpeedAndDistanceDataReceiver;
import com.dsi.ant.plugins.antplus.pcc.defines.DeviceState;
import com.dsi.ant.plugins.antplus.pcc.defines.EventFlag;
import com.dsi.ant.plugins.antplus.pcc.defines.RequestAccessResult;
import com.dsi.ant.plugins.antplus.pccbase.AntPluginPcc.IDeviceStateChangeReceiver;
import com.dsi.ant.plugins.antplus.pccbase.AntPluginPcc.IPluginAccessResultReceiver;
import com.ralrevio.common.datatypes.TimeInstant;
import com.ralrevio.connector.conn.characteristics.CSCM_Helper;
import com.ralrevio.connector.conn.connections.params.ANTSensorConnectionParams;
import com.ralrevio.connector.conn.devices.BaseDevice;
import com.ralrevio.connector.packets.cpm_csc.cscm.CSCM_Packet;

import java.math.BigDecimal;
import java.util.EnumSet;

public abstract class ANTDeviceBaseSpeedCadence extends ANTDevice {

    /**
     * Receiver for the cadence half of a combined sensor, so device state changes reach
     * mDeviceStateChangeReceiver from the speed half only.
     */
    private static final IDeviceStateChangeReceiver DEVICE_STATE_CHANGE_RCVER_STUB = new IDeviceStateChangeReceiver() {

        @Override
        public void onDeviceStateChange(DeviceState newDeviceState) {
            // Do nothing
        }

    };

    /**
     * Serves as the monitor shared by requestAccess and the speed access callback, and holds the
     * device number whose cadence request is still owed; the field is read and written only inside
     * synchronized (mustLock).
     */
    public class MustLock {
        int pendingAccessDeviceNumber = PENDING_ACCESS_DEVICE_NUMBER_NONE;

        private MustLock() {
        }
    }

    final private MustLock mustLock = new MustLock();

    /**
     * Sentinel meaning that no cadence request is waiting.
     */
    private static final int PENDING_ACCESS_DEVICE_NUMBER_NONE = -1;

    private final boolean mHasSpeed;
    private final boolean mHasCadence;

    public ANTDeviceBaseSpeedCadence(Context context, ANTSensorConnectionParams params, BaseDevice.Observer observer, boolean hasSpeed,
                                     boolean hasCadence) {
        super(context, params, observer);

        mHasSpeed = hasSpeed;
        mHasCadence = hasCadence;
    }

    @Override
    public void init() {
        super.init();

        registerHelper(new CSCM_Helper(getHelperObserver()));
    }

    @Override
    public void requestAccess(Context context) {
        // True only for a combined sensor; it goes to the speed plugin as its combined-sensor flag
        // and selects the deferred cadence path.
        final boolean lock = mHasSpeed && mHasCadence;

        final int deviceNumber = getDeviceNumber();

        synchronized (mustLock) {
            // Clears any number left by an earlier call, so a later call that lacks both flags
            // cannot trigger a stale cadence request.
            mustLock.pendingAccessDeviceNumber = PENDING_ACCESS_DEVICE_NUMBER_NONE;

            if (mHasSpeed) {
                L().i(">> PCC requestAccess AntPlusBikeSpeedDistancePcc");
                AntPlusBikeSpeedDistancePcc.requestAccess(context, deviceNumber, 0, lock, mSpeedPluginAccessResultReceiver,
                        mDeviceStateChangeReceiver);
            }

            // The pending number is stored while mustLock is still held, so a speed result
            // delivered on another thread blocks on the lock until this store is done and cannot
            // miss the owed cadence request.
            if (lock) {
                // Cadence access is requested once the speed access result arrives
                mustLock.pendingAccessDeviceNumber = deviceNumber;

            } else if (mHasCadence) {
                L().i(">> PCC requestAccess AntPlusBikeCadencePcc");
                AntPlusBikeCadencePcc.requestAccess(context, deviceNumber, 0, false, mCadencePluginAccessResultReceiver,
                        mDeviceStateChangeReceiver);
            }
        }
    }

    final IPluginAccessResultReceiver<AntPlusBikeSpeedDistancePcc> mSpeedPluginAccessResultReceiver = new IPluginAccessResultReceiver<AntPlusBikeSpeedDistancePcc>() {

        @Override
        public void onResultReceived(AntPlusBikeSpeedDistancePcc antPlusBikeSpeedPcc, RequestAccessResult requestAccessResult,
                                     DeviceState newDeviceState) {
            L().i("<< PCC onResultReceived", requestAccessResult, newDeviceState);

            if (requestAccessResult == null) {
                ANTDeviceBaseSpeedCadence.this.L().e("onResultReceived requestAccessResult null");
                return;
            }

            // Reports the result to the base handling before subscribing, whether the request
            // succeeded or not.
            onRequestAccessResult(antPlusBikeSpeedPcc, requestAccessResult, newDeviceState);

            synchronized (mustLock) {
                if (antPlusBikeSpeedPcc != null) {
                    ANTDeviceBaseSpeedCadence.this.L().d(">> PCC subscribeRawSpeedAndDistanceDataEvent");
                    antPlusBikeSpeedPcc.subscribeRawSpeedAndDistanceDataEvent(mRawSpeedAndDistanceDataReceiver);

                    // For a combined sensor, cadence access is requested only after speed access
                    // has produced a pcc, with true as the combined flag and the stub state
                    // receiver; if the speed pcc is null, no cadence request is made.
                    if (mustLock.pendingAccessDeviceNumber != PENDING_ACCESS_DEVICE_NUMBER_NONE) {
                        L().i("onResultReceived pendingAccessDeviceNumber found", mustLock.pendingAccessDeviceNumber);

                        final Context context = getContext();

                        L().i(">> PCC requestAccess AntPlusBikeCadencePcc");
                        AntPlusBikeCadencePcc.requestAccess(context, mustLock.pendingAccessDeviceNumber, 0, true,
                                mCadencePluginAccessResultReceiver, DEVICE_STATE_CHANGE_RCVER_STUB);
                    }

                } else {
                    L().e("onResultReceived antPlusBikeSpeedPcc null");
                }

                // Reset unconditionally, so each deferred cadence request is issued at most once
                // per requestAccess.
                mustLock.pendingAccessDeviceNumber = PENDING_ACCESS_DEVICE_NUMBER_NONE;
            }
        }
    };

    private final IRawSpeedAndDistanceDataReceiver mRawSpeedAndDistanceDataReceiver = new IRawSpeedAndDistanceDataReceiver() {

        @Override
        public void onNewRawSpeedAndDistanceData(long estTimestamp, EnumSet<EventFlag> eventFlags, BigDecimal newCalculatedSpeedMpS,
                                                 long newAccumulatedDistanceCms) {

            if (newCalculatedSpeedMpS == null)
                return;

            // Converts metres per second to an integer with 1/1024 resolution, truncating toward
            // zero: 5.5 m/s gives 5632.
            int speed = (int) (newCalculatedSpeedMpS.doubleValue() * 1024);

            // Speed packets fill only the distance (centimetres) and speed slots and leave the two
            // cadence slots null; the packet time comes from the local clock, not from
            // estTimestamp.
            final CSCM_Packet pkt = new CSCM_Packet(TimeInstant.nowMs(), null, null, newAccumulatedDistanceCms, speed);
            processPacket(pkt);
        }
    };

    private final IPluginAccessResultReceiver<AntPlusBikeCadencePcc> mCadencePluginAccessResultReceiver = new IPluginAccessResultReceiver<AntPlusBikeCadencePcc>() {

        @Override
        public void onResultReceived(AntPlusBikeCadencePcc antPlusBikeCadencePcc, RequestAccessResult requestAccessResult, DeviceState newDeviceState) {
            L().i("<< PCC onResultReceived", requestAccessResult, newDeviceState);

            if (requestAccessResult == null) {
                ANTDeviceBaseSpeedCadence.this.L().e("onResultReceived requestAccessResult null");
                return;
            }

            onRequestAccessResult(antPlusBikeCadencePcc, requestAccessResult, newDeviceState);

            // Unlike the speed callback, no lock is taken here, because a cadence result never
            // starts a further request.
            if (antPlusBikeCadencePcc != null) {
                ANTDeviceBaseSpeedCadence.this.L().d(">> PCC subscribeRawCadenceDataEvent");
                antPlusBikeCadencePcc.subscribeRawCadenceDataEvent(mRawCadenceDataReceiver);

            } else {
                ANTDeviceBaseSpeedCadence.this.L().e("onResultReceived antPlusBikeCadencePcc null");
            }
        }
    };

    private final IRawCadenceDataReceiver mRawCadenceDataReceiver = new IRawCadenceDataReceiver() {

        @Override
        public void onNewRawCadenceData(long estTimestamp, EnumSet<EventFlag> eventFlags, BigDecimal newCalculatedCadenceRpm,
                                        long accumulatedCadenceRevolutionCount) {

            if (newCalculatedCadenceRpm == null)
                return;

            // Same 1/1024 scaling as speed: 90 rpm becomes 92160.
            final int rawCadence = (int) (newCalculatedCadenceRpm.doubleValue() * 1024);

            // Cadence packets fill the revolution count and cadence slots and leave distance and
            // speed null; the int cast keeps only the low 32 bits of the count.
            final CSCM_Packet pkt = new CSCM_Packet(TimeInstant.nowMs(), (int) accumulatedCadenceRevolutionCount, rawCadence, null, null);
            processPacket(pkt);
        }
    };

}
