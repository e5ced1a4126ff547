/*
 * Runs manual zero calibration and crank length reads and writes against an injected ANT+ bike
 * power PCC. It sends them one at a time through a CmdQueue that exists only between
 * onDeviceConnected and disconnect. Each command's sendReq starts a PCC request, and the receivers
 * route the PCC replies to whatever command the queue currently holds. Get and zero commands
 * report to the queue with onCmdRsp only after both the request-finished status and the data
 * callback arrive, while the set command reports on the status alone. The queue's
 * onCmdRspOk/onCmdFail then post listener callbacks to mCallbackHandler. All mutable device state
 * sits in ML and is read and written only while synchronized on it.
 */
package com.ralrevio.connector.conn.characteristics;

import com.dsi.ant.plugins.antplus.pcc.AntPlusBikePowerPcc;
import com.dsi.ant.plugins.antplus.pcc.defines.EventFlag;
import com.dsi.ant.plugins.antplus.pcc.defines.RequestStatus;
import com.dsi.ant.plugins.antplus.pccbase.AntPlusCommonPcc;
import com.ralrevio.common.datatypes.Distance;
import com.ralrevio.common.datatypes.TimePeriod;
import com.ralrevio.common.log.Logger;
import com.ralrevio.common.log.ToString;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.CrankLength;
import com.ralrevio.connector.capabilities.ManualZeroCalibration;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.cpm_csc.ManualZeroCalibrationResultPacket;
import com.ralrevio.connector.util.CmdQueue;

import java.math.BigDecimal;
import java.util.EnumSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Helper class to perform manual zero calibration and set/get crank length using the ANT+ bike power PCC.
 */
public class CPMCPA_Helper2 extends CharacteristicHelper implements ManualZeroCalibration, CrankLength {

    /**
     * Log tag includes the serial number so output from several connected power meters can be told
     * apart.
     */
    public final Logger L;

    /**
     * One static identity token passed both when each Cmd is built and on every onCmdRsp call, so
     * a reply is attributed to the same client that queued the command.
     */
    public static final Object CLIENT_ID = new Object();

    /**
     * Per-command timeout handed to every Cmd constructor below; a command whose replies do not
     * arrive in time ends through the queue rather than through checkComplete.
     */
    public static final int TIMEOUT_MS = 10000;

    /**
     * Passed with CLIENT_ID to the Cmd constructor and again to onCmdRsp, so a reply names the
     * kind of command it answers.
     */
    public enum CmdType {
        GET_CRANK,
        SET_CRANK,
        MAN_ZERO
    }

    /**
     * The serial number is used only for the log tag; the observer goes to the base helper.
     */
    public CPMCPA_Helper2(int serialNumber, Observer mObserver) {
        super(mObserver);
        L = new Logger("CPMCPA_Helper2:" + serialNumber);
    }

    /**
     * Objects in this class may only be accessed when holding this lock
     */
    public final MustLock ML = new MustLock();

    /**
     * Holder for all state shared between API callers, PCC callback threads and queued commands;
     * the private constructor means only the outer class can create the one instance in ML.
     */
    public static class MustLock {
        /**
         * Stays null until setAntPlusBikePowerPcc is called; every sendReq fails with
         * SEND_FAIL_DONE while it is null.
         */
        public AntPlusBikePowerPcc pcc = null;
        /**
         * Tri-state: null until the first crank parameters message, then set from its crank length
         * status; sendSetCrankLength treats null the same as false.
         */
        public Boolean isSetCrankLengthSupported = null;
        /**
         * One-shot flag so that only the first support confirmation can schedule a crank length
         * read.
         */
        public boolean crankLengthConfirmationRcvd = false;
        /**
         * Non-null only from onDeviceConnected until stopQueue; every send method returns false
         * while it is null.
         */
        public CmdQueue queue;
        /**
         * Last successful zero offset; a failed calibration leaves the previous value in place.
         */
        public ManualZeroCalibrationResult manualZeroCalibrationResult;
        /**
         * Written by crank parameter messages and by a successful set; null until one of those
         * happens.
         */
        public Distance crankLength;

        private MustLock() {
        }
    }

    /**
     * Called once crank length support has been confirmed. Requests the crank length
     * (delayed) if it is not yet known.
     */
    public void onCrankLengthSupportConfirmed() {
        // The flag is set before the crank length check, so a later confirmation never triggers a
        // read even if the length was unknown the first time.
        synchronized (ML) {
            if (ML.crankLengthConfirmationRcvd) {
                // already handled
                return;
            }

            ML.crankLengthConfirmationRcvd = true;
            if (ML.crankLength != null) {
                L.v("onCrankLengthSupportConfirmed crankLength already known");
                return;
            }

            // delay 2000ms
            L.v(">> HANDLER sendGetCrankLength in onCrankLengthSupportConfirmed");
            // The read runs 2000 ms later on the callback handler; if the device disconnected
            // meanwhile, sendGetCrankLength finds no queue and just logs.
            mCallbackHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //getting crank length
                    L.v("<< HANDLER sendGetCrankLength in onCrankLengthSupportConfirmed");
                    sendGetCrankLength();
                }
            }, 2000);


        }

    }

    @Override
    public void onDeviceConnecting() {
        super.onDeviceConnecting();
    }

    @Override
    public void onDeviceConnected() {
        super.onDeviceConnected();

        // A second connect keeps the existing queue instead of replacing it, but the capability is
        // still registered again.
        synchronized (ML) {
            if (ML.queue != null) {
                L.e("onDeviceConnected queue already exists");
            } else {
                L.i("onDeviceConnected creating queue");
                ML.queue = new CmdQueue("CPMCPA_Helper2");
                ML.queue.start();
            }

            // Only manual zero calibration is advertised here; CrankLength is registered later,
            // once crank parameters arrive.
            registerCapability(Capability.CapabilityType.ManualZeroCalibration);
        }

    }

    @Override
    public void onDeviceDisconnecting() {

        super.onDeviceDisconnecting();

        // Stops the queue as soon as disconnect begins; the later call from onDeviceDisconnected
        // finds the queue null and does nothing.
        stopQueue("onDeviceDisconnecting");
    }


    @Override
    public void onDeviceDisconnected() {
        super.onDeviceDisconnected();

        stopQueue("onDeviceDisconnected");
    }

    @Override
    public void processPacket(Packet packet) {
        final int type = packet.getPacketType();

        switch (type) {
            // Packet type 233 starts a calibration; every other packet type falls through the
            // switch and is ignored.
            case 233:
                // start a manual zero calibration
                L.w("processPacket", type);
                // Here true only means the command was queued; the calibration result arrives
                // later through the listeners.
                boolean success = sendStartManualZeroCalibration();
                L.ve(success, "processPacket sendStartManualZeroCalibration", ToString.obj(success));
                break;
        }
    }

    // --------------------------------------------------------------------------------------------
    // ManualZeroCalibration
    // --------------------------------------------------------------------------------------------

    @Override
    public void addListener(com.ralrevio.connector.capabilities.ManualZeroCalibration.Listener listener) {
        mManualZeroCalibrationListeners.add(listener);
    }

    @Override
    public void removeListener(com.ralrevio.connector.capabilities.ManualZeroCalibration.Listener listener) {
        mManualZeroCalibrationListeners.remove(listener);
    }

    @Override
    public void clearListeners() {
        // Clears both listener sets, although only the zero calibration listeners are added
        // through this section's addListener.
        mCrankLengthListeners.clear();

        mManualZeroCalibrationListeners.clear();
    }

    @Override
    public boolean sendStartManualZeroCalibration() {
        synchronized (ML) {
            if (ML.queue != null) {
                L.i(">> QUEUE sendStartManualZeroCalibration");
                ML.queue.add(true, new ManualZeroCmd());
                return true;
            } else {
                L.e("sendStartManualZeroCalibration no queue");
                return false;
            }
        }
    }

    /**
     * Storage for last received manual zero calibration result.
     *
     * @return ManualZeroCalibrationResult
     */
    @Override
    public ManualZeroCalibrationResult getManualZeroCalibrationResult() {
        // May return a result from an earlier calibration; it is only replaced when a new
        // calibration succeeds.
        synchronized (ML) {
            return ML.manualZeroCalibrationResult;
        }
    }

    /**
     * Copy-on-write set so the posted notification loop can iterate while other threads add or
     * remove listeners; adding the same listener twice has no effect.
     */
    public final Set<ManualZeroCalibration.Listener> mManualZeroCalibrationListeners = new CopyOnWriteArraySet<>();

    /**
     * Shared by all three command types; the PCC calls it with the final status of each request.
     */
    public final AntPlusCommonPcc.IRequestFinishedReceiver mRequestFinishedReceiver = new RequestFinishedReceiver();

    private class RequestFinishedReceiver implements AntPlusCommonPcc.IRequestFinishedReceiver {
        @Override
        public void onNewRequestFinished(RequestStatus requestStatus) {
            synchronized (ML) {
                // A status arriving after stopQueue, or with no command outstanding, is dropped,
                // so a late reply cannot complete a newer command.
                if (ML.queue == null) {
                    L.e("<< PCC onNewRequestFinished no queue", requestStatus);
                    return;
                }
                final CmdQueue.Cmd cmd = ML.queue.getCmd();
                if (cmd == null) {
                    L.e("<< PCC onNewRequestFinished no outstanding cmd", requestStatus);
                    return;
                }
                // Every status other than SUCCESS, including timeouts or busy results from the
                // PCC, counts as a failure for the current command.
                final boolean success = requestStatus == RequestStatus.SUCCESS;
                L.ie(success, "<< PCC onNewRequestFinished" , cmd,requestStatus);

                // Routes the status by the command's runtime type; each type decides whether the
                // status alone completes it.
                if (cmd instanceof GetCrankLengthCmd) {
                    ((GetCrankLengthCmd) cmd).onRequestFinished(success);
                } else if (cmd instanceof ManualZeroCmd) {
                    ((ManualZeroCmd) cmd).onRequestFinished(success);
                } else if (cmd instanceof SetCrankLengthCmd) {
                    ((SetCrankLengthCmd) cmd).onRequestFinished(success);
                } else {
                    L.e("onNewRequestFinished unexpected cmd", cmd);
                }
            }
        }

    }

    /**
     * Completes only when both halves are known: the request-finished status and the crank
     * parameters message, which may arrive in either order.
     */
    public class GetCrankLengthCmd extends CmdQueue.Cmd {

        /**
         * Tri-state status flags: null means not yet received; crankLength holds whether the
         * length arrived, not the length itself.
         */
        public Boolean response = null;
        public Boolean crankLength = null;

        public GetCrankLengthCmd() {
            super(CLIENT_ID, CmdType.GET_CRANK, null, null, TIMEOUT_MS, 1);
        }

        /**
         * Callbacks run on mCallbackHandler, not the calling thread; when no listener is
         * registered, nothing is posted.
         */
        public void notifyGetCrankLengthResponse(final boolean success, final Distance crankLength) {
            L.ie(success, "notifyGetCrankLengthResponse", ToString.ok(success), crankLength);

            if (mCrankLengthListeners.isEmpty())
                return;

            mCallbackHandler.post(new Runnable() {
                public void run() {
                    for (CrankLength.Listener listener : mCrankLengthListeners) {
                        listener.onGetCrankLengthResponse(success, crankLength);
                    }
                }
            });
        }


        @Override
        public void onCmdRspOk(Object rspData) {
            L.i("<< QUEUE GetCrankLengthCmd onCmdRspOk");
            synchronized (ML) {
                // Reports the length stored by the crank parameters receiver, read under the lock.
                notifyGetCrankLengthResponse(true, ML.crankLength);
            }
        }

        @Override
        public void onCmdFail() {
            L.e("<< QUEUE GetCrankLengthCmd onCmdFail");
            // A failure reports a null length even if an earlier read stored one.
            notifyGetCrankLengthResponse(false, null);
        }

        /**
         * Runs after each half arrives; only the second arrival calls onCmdRsp. For example,
         * status SUCCESS then a length message gives response=true and crankLength=true, so
         * onCmdRsp gets true; a failed status gives false even with the length stored.
         */
        public synchronized void checkComplete() {
            synchronized (ML) {

                CmdQueue queue = ML.queue;
                if (queue == null) {
                    L.e("GetCrankLengthCmd checkComplete queue null");
                    return;
                }

                if (response != null && crankLength != null) {
                    L.i("GetCrankLengthCmd checkComplete both response and crank length received");
                    // Also requires a stored length, so success is never reported with nothing to
                    // hand to listeners.
                    boolean success = response && crankLength && ML.crankLength != null;
                    ML.queue.onCmdRsp(CLIENT_ID, CmdType.GET_CRANK, success);
                } else if (crankLength == null) {
                    L.i("GetCrankLengthCmd checkComplete waiting on crank length");
                } else {
                    L.i("GetCrankLengthCmd checkComplete waiting on response");
                }
            }
        }

        /**
         * Called from the crank parameters receiver while it holds ML.
         */
        public synchronized void onCrankLengthRcvd(boolean success) {
            crankLength = success;
            checkComplete();
        }

        public synchronized void onRequestFinished(boolean success) {
            response = success;
            checkComplete();
        }

        @Override
        public CmdQueue.CmdSendResult sendReq() {

            // Start time taken before the lock, so the logged duration includes any wait for ML.
            final long timeMs = TimePeriod.upTimeMs();
            synchronized (ML) {

                if (ML.pcc == null) {
                    L.e("GetCrankLengthCmd sendReq no pcc");
                    return CmdQueue.CmdSendResult.SEND_FAIL_DONE;
                }

                L.i(">> PCC requestCrankParameters in GetCrankLengthCmd sendReq");
                // Registers the shared status receiver and the crank parameters receiver; both
                // answers come back asynchronously and meet in checkComplete.
                final boolean success = ML.pcc.requestCrankParameters(mRequestFinishedReceiver, mCrankParametersReceiver);

                final String ok = ToString.ok(success);
                final long tookMS = TimePeriod.upTimeElapsedMs(timeMs);
                L.ie(success, "GetCrankLengthCmd sendReq requestCrankParameters", ok, "took", tookMS, "ms");

                // A refused request ends the command at once with SEND_FAIL_DONE instead of
                // waiting for the timeout.
                return success ? CmdQueue.CmdSendResult.SENT_OK : CmdQueue.CmdSendResult.SEND_FAIL_DONE;

            }

        }

    }

    /**
     * Storage for last received crank length.
     *
     * @return Distance crank length - null if not yet known.
     */
    @Override
    public Distance getCrankLength() {
        synchronized (ML) {
            return ML.crankLength;
        }
    }

    /**
     * Value indicating whether or not the connected device supports setting the crank length.
     *
     * @return null if unsure, false or true if sure.
     */
    @Override
    public Boolean isSetCrankLengthSupported() {
        synchronized (ML) {
            // Null until crank parameters have been received once in this helper's lifetime.
            return ML.isSetCrankLengthSupported;
        }
    }

    /**
     * Shared by the get, set and support notifications; copy-on-write for the same reason as the
     * zero calibration set.
     */
    public final Set<CrankLength.Listener> mCrankLengthListeners = new CopyOnWriteArraySet<>();

    /**
     * Posts onSetCrankLengthSupported to every crank length listener on the callback handler.
     */
    private void notifySetCrankLengthSupport(final boolean supported) {
        L.v("notifySetCrankLengthSupport", supported);

        if (mCrankLengthListeners.isEmpty())
            return;

        mCallbackHandler.post(new Runnable() {
            public void run() {
                for (CrankLength.Listener listener : mCrankLengthListeners) {
                    listener.onSetCrankLengthSupported(supported);
                }
            }
        });
    }

    /**
     * Turns PCC calibration messages into a zero offset result and the manualZero half of the
     * current ManualZeroCmd.
     */
    public final AntPlusBikePowerPcc.ICalibrationMessageReceiver mCalibrationMessageReceiver = new AntPlusBikePowerPcc.ICalibrationMessageReceiver() {
        @Override
        public void onNewCalibrationMessage(long estTimestamp,
                                            EnumSet<EventFlag> eventFlags,
                                            AntPlusBikePowerPcc.CalibrationMessage calibrationMessage) {
            // Starts at 0 so a success or CTF message without data still yields a result of 0;
            // only a general failure sets it to null, which marks the calibration failed.
            Integer zeroOffset = 0;

            if (calibrationMessage == null || calibrationMessage.calibrationId == null) {
                L.e("<< PCC onNewCalibrationMessage calibrationMessage null");
                return;
            }

            switch (calibrationMessage.calibrationId) {
                // A CTF zero offset message counts as a completed calibration, just like the
                // general success message.
                case CTF_ZERO_OFFSET:
                    Integer ctfOffset = calibrationMessage.ctfOffset;

                    if (ctfOffset == null) {
                        L.w("<< PCC onNewCalibrationMessage CTF_ZERO_OFFSET no ctfOffset, using 0");
                        break;
                    }

                    L.i("<< PCC onNewCalibrationMessage CTF_ZERO_OFFSET data=" + ctfOffset);
                    zeroOffset = ctfOffset;
                    break;

                case GENERAL_CALIBRATION_FAIL:
                    L.e("<< PCC onNewCalibrationMessage FAILED", calibrationMessage.calibrationId);

                    zeroOffset = null;
                    break;

                case GENERAL_CALIBRATION_SUCCESS:
                    Integer calibrationData = calibrationMessage.calibrationData;

                    if (calibrationData == null) {
                        L.w("<< PCC onNewCalibrationMessage GENERAL_CALIBRATION_SUCCESS no calibrationData, using 0");
                        break;
                    }

                    L.i("<< PCC onNewCalibrationMessage GENERAL_CALIBRATION_SUCCESS data=" + calibrationData);
                    zeroOffset = calibrationData;
                    break;

                // Unknown calibration ids return here, so they neither change the stored result
                // nor complete the command.
                default:
                    L.i("<< PCC onNewCalibrationMessage not supported ignoring", calibrationMessage.calibrationId);
                    return;

            }

            synchronized (ML) {
                boolean success = zeroOffset != null;

                // On failure the previous result is kept, which is why a failed command can still
                // hand an older result to listeners.
                if (success) {
                    ML.manualZeroCalibrationResult = new ManualZeroCalibrationResultPacket(zeroOffset);
                }

                if (ML.queue != null) {
                    CmdQueue.Cmd cmd = ML.queue.getCmd();
                    // The message is ignored unless a ManualZeroCmd is outstanding, so a message
                    // with no request behind it cannot complete another command.
                    if (cmd instanceof ManualZeroCmd) {
                        ((ManualZeroCmd) cmd).onManualZeroRcvd(success);
                    } else {
                        L.e("onNewCalibrationMessage unexpected cmd", cmd);
                    }
                } else {
                    L.e("onNewCalibrationMessage queue null");
                }
            }

        }


    };

    /**
     * Empty receiver, passed only because requestManualCalibration takes a measurement output
     * receiver.
     */
    public final AntPlusBikePowerPcc.IMeasurementOutputDataReceiver mMeasurementOutputDataReceiver = new AntPlusBikePowerPcc.IMeasurementOutputDataReceiver() {
        @Override
        public void onNewMeasurementOutputData(long estTimestamp,
                                               EnumSet<EventFlag> eventFlags,
                                               int eventCount,
                                               int pedalPower,
                                               BigDecimal calculatedCrankCadence,
                                               BigDecimal calculatedPower) {
        }
    };

    //
    // CrankLength interface
    //

    @Override
    public void addListener(CrankLength.Listener listener) {
        mCrankLengthListeners.add(listener);
    }

    @Override
    public void removeListener(CrankLength.Listener listener) {
        mCrankLengthListeners.remove(listener);
    }

    /**
     * Bounds in half millimetres: 220 is 110.0 mm and 473 is 236.5 mm.
     */
    public static final int CRANK_LENGTH_MIN_HALF_MM = 220;
    public static final int CRANK_LENGTH_MAX_HALF_MM = 473;

    @Override
    public boolean sendSetCrankLength(Distance newCrankLength) {
        synchronized (ML) {
            // Setting is refused until a crank parameters message has shown support, so a get must
            // succeed first.
            if (ML.isSetCrankLengthSupported == null || !ML.isSetCrankLengthSupported) {
                L.w("sendSetCrankLength not allowed");
                return false;
            }
            double crankLengthMm = newCrankLength.asMm();

            // must be between 110mm and 236.5mm
            // and aligned to multiple of 0.5.

            long halfMms = Math.round(crankLengthMm * 2);
            // Rounds to the nearest 0.5 mm before the range check. For example, 172.3 mm gives
            // 344.6, rounded to 345, aligned to 172.5 mm; 236.7 gives 473 and is accepted as
            // 236.5; 236.8 gives 474 and is rejected.
            if (halfMms < CRANK_LENGTH_MIN_HALF_MM || halfMms > CRANK_LENGTH_MAX_HALF_MM) {
                L.e("sendSetCrankLength too big or too small", crankLengthMm);
                return false;
            }

            if (ML.queue == null) {
                L.e("sendSetCrankLength no queue");
                return false;
            }

            // Half of an integer is exactly representable as a double, so the BigDecimal built
            // from it carries no binary rounding noise, such as 172.5 exactly.
            double alignedCrankLengthMm = halfMms / 2.0;

            L.i("sendSetCrankLength", crankLengthMm, "fixed to", alignedCrankLengthMm);

            BigDecimal crankLengthBigDec = new BigDecimal(alignedCrankLengthMm);

            L.i(">> QUEUE sendSetCrankLength");
            // Returns true once queued; ML.crankLength changes only when the queue later calls
            // onCmdRspOk.
            ML.queue.add(true, new SetCrankLengthCmd(crankLengthBigDec));

            return true;

        }
    }

    @Override
    public boolean sendGetCrankLength() {
        // Returns true once the command is queued; the length and its success reach listeners
        // through onGetCrankLengthResponse.
        synchronized (ML) {
            if (ML.queue != null) {
                L.i(">> QUEUE sendGetCrankLength");
                ML.queue.add(true, new GetCrankLengthCmd());
                return true;
            } else {
                L.e("sendGetCrankLength no queue");
                return false;
            }
        }
    }

    /**
     * Stores the reported crank length and set support, registers the capability and completes the
     * crank length half of the current GetCrankLengthCmd.
     */
    public final AntPlusBikePowerPcc.ICrankParametersReceiver mCrankParametersReceiver = new AntPlusBikePowerPcc.ICrankParametersReceiver() {
        @Override
        public void onNewCrankParameters(long estTimestamp,
                                         EnumSet<EventFlag> eventFlags,
                                         AntPlusBikePowerPcc.CrankParameters crankParameters) {
            if (crankParameters == null) {
                L.e("<< PCC onNewCrankParameters crankParameters null");
                return;
            }

            AntPlusBikePowerPcc.CrankLengthStatus crankLengthStatus = crankParameters.getCrankLengthStatus();
            if (crankLengthStatus == null) {
                L.e("<< PCC onNewCrankParameters crankLengthStatus null");
                return;
            }

            BigDecimal crankLengthBigDec = crankParameters.getFullCrankLength();
            if (crankLengthBigDec == null) {
                L.e("<< PCC onNewCrankParameters crankLengthBigDec null");
                return;
            }

            synchronized (ML) {
                // Negative lengths are clamped to 0, so the stored Distance is never negative.
                double crankLengthMm = Math.max(0, crankLengthBigDec.doubleValue());

                // Stored for every status, including INVALID_CRANK_LENGTH, so the value kept may
                // be one the device itself marks invalid.
                ML.crankLength = Distance.fromMm(crankLengthMm);

                // Setting counts as supported for invalid, default and manual statuses; for
                // SET_AUTOMATICALLY it follows isAutoCrankLengthSupported; any other status leaves
                // the flag as it was.
                switch (crankLengthStatus) {
                    case INVALID_CRANK_LENGTH:
                        ML.isSetCrankLengthSupported = true;
                        break;
                    case DEFAULT_USED:
                        ML.isSetCrankLengthSupported = true;
                        break;

                    case SET_MANUALLY:
                        ML.isSetCrankLengthSupported = true;
                        break;

                    case SET_AUTOMATICALLY:
                        if (crankParameters.isAutoCrankLengthSupported()) {
                            ML.isSetCrankLengthSupported = true;
                        } else {
                            ML.isSetCrankLengthSupported = false;
                        }
                        break;
                }


                L.i("<< PCC onNewCrankParameters", crankLengthStatus, "crankLength=" + ML.crankLength, "setAllowed=" + ML.isSetCrankLengthSupported);


                // Registered on every crank parameters message, not just the first.
                registerCapability(Capability.CapabilityType.CrankLength);


                if (ML.queue != null) {
                    CmdQueue.Cmd cmd = ML.queue.getCmd();
                    // ML.crankLength was just assigned, so the command is told the length arrived
                    // whenever it gets this far.
                    if (cmd instanceof GetCrankLengthCmd) {
                        ((GetCrankLengthCmd) cmd).onCrankLengthRcvd(ML.crankLength != null);
                    } else {
                        L.e("onNewCrankParameters unexpected cmd", cmd);
                    }
                } else {
                    L.e("onNewCrankParameters no queue");
                }

                // DO THIS LAST
                notifySetCrankLengthSupport(ML.isSetCrankLengthSupported);

            }
        }
    };

    // --------------------------------------------------------------------------------------------
    // PCC
    // --------------------------------------------------------------------------------------------

    /**
     * Inject the antplus BikePower pcc.
     *
     * @param pcc antplus BikePower pcc
     */
    public void setAntPlusBikePowerPcc(final AntPlusBikePowerPcc pcc) {
        // Passing null removes the PCC; commands sent afterwards fail with SEND_FAIL_DONE.
        L.i("setAntPlusBikePowerPcc", pcc);
        synchronized (ML) {
            ML.pcc = pcc;
        }
    }

    // --------------------------------------------------------------------------------------------
    // Queue Management
    // --------------------------------------------------------------------------------------------

    private void stopQueue(String reason) {
        // Stops and drops the queue under the lock; a repeated call finds null and does nothing,
        // and later PCC callbacks then hit their queue-null checks.
        synchronized (ML) {
            if (ML.queue != null) {
                L.i("stopQueue cleaning up queue", reason);
                ML.queue.stop();
                ML.queue = null;
            }
        }
    }

    // --------------------------------------------------------------------------------------------
    // Commands
    // --------------------------------------------------------------------------------------------

    public class ManualZeroCmd extends CmdQueue.Cmd {
        /**
         * Tri-state halves: response is the request-finished status, manualZero whether a
         * calibration message produced a result; null means not yet received.
         */
        public Boolean response = null;
        public Boolean manualZero = null;

        public ManualZeroCmd() {
            super(CLIENT_ID, CmdType.MAN_ZERO, CmdType.MAN_ZERO, null, TIMEOUT_MS, 1);
        }

        /**
         * Posts the result to the zero calibration listeners on the callback handler; nothing is
         * posted when there are none.
         */
        public void notifyManualZeroCalibrationResult(final boolean success, final ManualZeroCalibrationResult result) {
            L.ie(success, "notifyManualZeroCalibrationResult", result);

            if (mManualZeroCalibrationListeners.isEmpty())
                return;

            mCallbackHandler.post(new Runnable() {
                public void run() {
                    for (ManualZeroCalibration.Listener listener : mManualZeroCalibrationListeners) {
                        listener.onManualZeroCalibrationResult(success, result);
                    }
                }
            });
        }

        @Override
        public void onCmdRspOk(Object rspData) {
            L.i("<< QUEUE ManualZeroCmd onCmdRspOk");
            synchronized (ML) {
                notifyManualZeroCalibrationResult(true, ML.manualZeroCalibrationResult);
            }
        }

        @Override
        public void onCmdFail() {
            L.e("<< QUEUE ManualZeroCmd onCmdFail");
            synchronized (ML) {
                // On failure listeners still get the last stored result, which may come from an
                // earlier calibration.
                notifyManualZeroCalibrationResult(false, ML.manualZeroCalibrationResult);
            }
        }

        /**
         * Completes only after both halves arrive. For example, status SUCCESS and a CTF offset
         * message give true; status SUCCESS with a general failure message gives false.
         */
        public synchronized void checkComplete() {
            synchronized (ML) {

                CmdQueue queue = ML.queue;
                if (queue == null) {
                    L.e("ManualZeroCmd checkComplete queue null");
                    return;
                }

                if (response != null && manualZero != null) {
                    L.i("ManualZeroCmd checkComplete both response and manual zero result received");
                    boolean success = response && manualZero && ML.manualZeroCalibrationResult != null;
                    ML.queue.onCmdRsp(CLIENT_ID, CmdType.MAN_ZERO, success);
                } else if (manualZero == null) {
                    L.i("ManualZeroCmd checkComplete waiting on manual zero result");
                } else {
                    L.i("ManualZeroCmd checkComplete waiting on response");
                }
            }
        }

        /**
         * Called from the calibration receiver while it holds ML.
         */
        public synchronized void onManualZeroRcvd(boolean success) {
            manualZero = success;
            checkComplete();
        }

        public synchronized void onRequestFinished(boolean success) {
            response = success;
            checkComplete();
        }

        @Override
        public CmdQueue.CmdSendResult sendReq() {
            // Start time taken before the lock, so the logged duration includes any wait for ML.
            final long timeMs = TimePeriod.upTimeMs();

            synchronized (ML) {
                if (ML.pcc != null) {
                    L.i(">> PCC requestManualCalibration in ManualZeroCmd sendReq");
                    // One call registers the shared status receiver, the calibration receiver that
                    // supplies the result and the empty measurement receiver.
                    boolean success = ML.pcc.requestManualCalibration(
                            mRequestFinishedReceiver,
                            mCalibrationMessageReceiver,
                            mMeasurementOutputDataReceiver
                    );

                    final String ok = ToString.ok(success);
                    final long tookMS = TimePeriod.upTimeElapsedMs(timeMs);
                    L.ie(success, "ManualZeroCmd sendReq requestManualCalibration", ok, "took", tookMS, "ms");
                    return success ? CmdQueue.CmdSendResult.SENT_OK : CmdQueue.CmdSendResult.SEND_FAIL_DONE;
                } else {
                    L.e("ManualZeroCmd sendReq no pcc");
                    return CmdQueue.CmdSendResult.SEND_FAIL_DONE;
                }
            }
        }
    }

    /**
     * Unlike the get and zero commands, this completes on the request-finished status alone; no
     * crank parameters message is awaited.
     */
    public class SetCrankLengthCmd extends CmdQueue.Cmd {

        /**
         * Already aligned to 0.5 mm and range-checked by sendSetCrankLength.
         */
        public final BigDecimal crankLengthBigDec;

        public SetCrankLengthCmd(BigDecimal crankLengthBigDec) {
            super(CLIENT_ID, CmdType.SET_CRANK, null, null, TIMEOUT_MS, 3);

            this.crankLengthBigDec = crankLengthBigDec;
        }


        /**
         * Posts the set outcome and the then-stored length to crank length listeners on the
         * callback handler.
         */
        public void notifySetCrankLengthResponse(final boolean success, final Distance crankLength) {
            L.ie(success, "notifySetCrankLengthResponse", crankLength);

            if (mCrankLengthListeners.isEmpty())
                return;

            mCallbackHandler.post(new Runnable() {
                public void run() {
                    for (CrankLength.Listener listener : mCrankLengthListeners) {
                        listener.onSetCrankLengthResponse(success, crankLength);
                    }
                }
            });
        }


        @Override
        public void onCmdRspOk(Object rspData) {
            L.i("<< QUEUE sendSetCrankLength onCmdRspOk");

            synchronized (ML) {
                // The stored length becomes the value that was sent, not one read back from the
                // device.
                ML.crankLength = Distance.fromMm(crankLengthBigDec.doubleValue());
                notifySetCrankLengthResponse(true, ML.crankLength);
            }
        }

        @Override
        public void onCmdFail() {
            L.e("<< QUEUE sendSetCrankLength onCmdFail");

            synchronized (ML) {
                // On failure listeners get the length stored before the attempt, which may be
                // null.
                notifySetCrankLengthResponse(false, ML.crankLength);
            }
        }


        public synchronized void onRequestFinished(boolean success) {
            synchronized (ML) {
                if (ML.queue == null) {
                    L.e("SetCrankLengthCmd onRequestFinished queue null");
                    return;
                }

                L.i("SetCrankLengthCmd onRequestFinished");
                // The PCC status directly decides the command's outcome.
                ML.queue.onCmdRsp(CLIENT_ID, CmdType.SET_CRANK, success);
            }
        }

        @Override
        public CmdQueue.CmdSendResult sendReq() {

            synchronized (ML) {

                if (ML.pcc == null) {
                    L.e("SetCrankLengthCmd sendReq pcc null");
                    return CmdQueue.CmdSendResult.SEND_FAIL_DONE;
                }

                // Unlike the other commands, timing starts after the lock is taken and the PCC
                // check passes.
                long timeMs = TimePeriod.upTimeMs();

                L.i(">> PCC requestSetCrankParameters in SetCrankLengthCmd sendReq");
                // Asks for a manual crank length setting with the aligned value, registering only
                // the status receiver.
                boolean success = ML.pcc.requestSetCrankParameters(
                        AntPlusBikePowerPcc.CrankLengthSetting.MANUAL_CRANK_LENGTH,
                        crankLengthBigDec,
                        mRequestFinishedReceiver
                );

                String ok = ToString.ok(success);
                long tookMS = TimePeriod.upTimeElapsedMs(timeMs);
                L.ie(success, "SetCrankLengthCmd sendReq requestSetCrankParameters", ok, "took", tookMS, "ms");
                return success ? CmdQueue.CmdSendResult.SENT_OK : CmdQueue.CmdSendResult.SEND_FAIL_DONE;
            }
        }
    }

}
