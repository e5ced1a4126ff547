/*
 * Runs a firmware upgrade for one Bluetooth LE device as a state machine kept under one lock.
 * Public callbacks become Event values passed to handleEvent: upgrade, cancel, connection changes,
 * received packets, download callbacks and poller ticks. handleEvent hands each event to the
 * current State while holding mLock. A full run goes from READY through an optional DOWNLOADING, a
 * GoToDfuMode reply wait, RESTARTING and WAIT_DFU_CHARS, then a chain of command waits (start,
 * init, image, validate) with FLASHING in between, and through RECOVERING back to READY. States
 * build their successors and install them with setState, queueing device commands just before or
 * in the successor's constructor. One StateData carries the downloader, the parsed image and the
 * DFU-miss count through an attempt, and MustLock holds the current state, the last outcome and
 * the DFU-characteristics flag that the reader methods share.
 */
package com.ralrevio.connector.conn.characteristics;

import android.content.Context;

import com.ralrevio.common.io.FileHelper;
import com.ralrevio.common.log.Logger;
import com.ralrevio.common.threading.RunPoller;
import com.ralrevio.common.util.Convert;
import com.ralrevio.connector.capabilities.FirmwareUpgrade.FirmwareUpgradeResult;
import com.ralrevio.connector.conn.devices.btle.BTLECharacteristic;
import com.ralrevio.connector.conn.devices.btle.BTLEQueueResult;
import com.ralrevio.connector.firmware.FirmwareVersion;
import com.ralrevio.connector.firmware.FirmwareVersion.FirmwareFileType;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.dfu.response.DFUCPR_InitDfuParamsPacket;
import com.ralrevio.connector.packets.dfu.response.DFUCPR_Packet;
import com.ralrevio.connector.packets.dfu.response.DFUCPR_RecieveFirmwareImagePacket;
import com.ralrevio.connector.packets.dfu.response.DFUCPR_ReportReceivedSizePacket;
import com.ralrevio.connector.packets.dfu.response.DFUCPR_StartDfuPacket;
import com.ralrevio.connector.packets.dfu.response.DFUCPR_ValidateFirmwarePacket;
import com.ralrevio.connector.packets.firmware.response.FCPR_GoToDfuModePacket;
import com.ralrevio.connector.util.log.GoogleAnalytics;
import com.ralrevio.connector.util.net.AsyncDownload;
import com.ralrevio.connector.util.net.AsyncFileDownload;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.ErrorReporter;
import unnamed.EnumChecks;

/**
 * Firmware Control Point Characteristic for Gen3.
 */
public class FCP_HelperGen3 extends FCP_Helper {

    private static final Logger LOG = new Logger("FCP_HelperGen3");

    /**
     * Inputs of the state machine; every state's handleEvent names all ten constants, and anything
     * else reaches EnumChecks.unexpectedConstant.
     */
    public enum Event {
        // events
        user_upgrade,
        user_cancel,
        device_connected,
        device_disconnected,
        dfu_characteristics_received,
        command_response_received,
        download_progress,
        download_complete,
        download_failed,
        timer_tick
    }

    /**
     * Detailed end reasons for one attempt, each mapped to a coarser FirmwareUpgradeResult; for
     * example all six CMD_*_TIMEOUT values become DEVICE_TIMEOUT, and both DOWNLOAD_START_FAILED
     * and DOWNLOAD_CONNECTION_ERR become DOWNLOAD_CONNECTION_ERROR, while READY sends the detailed
     * name() to analytics.
     */
    public enum Result {
        SUCCESS(FirmwareUpgradeResult.SUCCESS),
        DOWNLOAD_START_FAILED(FirmwareUpgradeResult.DOWNLOAD_CONNECTION_ERROR),
        DOWNLOAD_CONNECTION_ERR(FirmwareUpgradeResult.DOWNLOAD_CONNECTION_ERROR),
        DOWNLOAD_SERVER_ERR(FirmwareUpgradeResult.DOWNLOAD_SERVER_ERROR),
        FW_FILE_ERROR(FirmwareUpgradeResult.FIRMWARE_PARSE_ERROR),
        CMD_GOTODFU_FAILED(FirmwareUpgradeResult.DEVICE_ERROR),
        CMD_GOTODFU_TIMEOUT(FirmwareUpgradeResult.DEVICE_TIMEOUT),
        CMD_STARTDFU_TIMEOUT(FirmwareUpgradeResult.DEVICE_TIMEOUT),
        CMD_INITDFU_TIMEOUT(FirmwareUpgradeResult.DEVICE_TIMEOUT),
        CMD_REPORTSIZE_TIMEOUT(FirmwareUpgradeResult.DEVICE_TIMEOUT),
        CMD_RECFWIMG_TIMEOUT(FirmwareUpgradeResult.DEVICE_TIMEOUT),
        CMD_RECFWIMG_FAILED(FirmwareUpgradeResult.DEVICE_ERROR),
        CMD_STARTDFU_FAILED_FLASH(FirmwareUpgradeResult.DEVICE_ERROR),
        CMD_RECFWIMG_FAILED_FLASH(FirmwareUpgradeResult.DEVICE_ERROR),
        CMD_INITDFU_FAILED(FirmwareUpgradeResult.DEVICE_ERROR),
        CMD_STARTDFU_FAILED(FirmwareUpgradeResult.DEVICE_ERROR),
        CMD_VALIDATE_TIMEOUT(FirmwareUpgradeResult.DEVICE_TIMEOUT),
        CMD_VALIDATE_FAILED(FirmwareUpgradeResult.DEVICE_ERROR),
        CMD_VALIDATE_CRC_FAILED(FirmwareUpgradeResult.DEVICE_ERROR),
        CANCEL_DOWNLOADING(FirmwareUpgradeResult.USER_CANCELLED),
        CANCEL_WAITING_DFU(FirmwareUpgradeResult.USER_CANCELLED),
        CANCEL_WAITING_RSP(FirmwareUpgradeResult.USER_CANCELLED),
        CANCEL_RESTARTING(FirmwareUpgradeResult.USER_CANCELLED),
        CANCEL_FLASHING(FirmwareUpgradeResult.USER_CANCELLED),
        DFU_MODE_FAILED(FirmwareUpgradeResult.DEVICE_NO_DFU_MODE),
        DFU_MODE_TIMEOUT(FirmwareUpgradeResult.DEVICE_NO_DFU_MODE),
        DISCON_DOWNLOADING(FirmwareUpgradeResult.DEVICE_CONNECTION_ERROR),
        DISCON_WAITING_RSP(FirmwareUpgradeResult.DEVICE_CONNECTION_ERROR),
        DISCON_FLASHING(FirmwareUpgradeResult.DEVICE_CONNECTION_ERROR);

        private final FirmwareUpgradeResult firmwareUpgradeResult;

        private Result(FirmwareUpgradeResult firmwareUpgradeResult) {
            this.firmwareUpgradeResult = firmwareUpgradeResult;
        }

        public FirmwareUpgradeResult asFirmwareUpgradeResult() {
            return firmwareUpgradeResult;
        }

        /**
         * Only SUCCESS counts; every other constant, cancels included, takes READY's failure
         * notification path.
         */
        public boolean success() {
            return this == SUCCESS;
        }
    }

    /**
     * Per-attempt data handed by reference from each state to its successor; State1_READY(Result,
     * ...) gives the next READY a new instance, so dfuMisses, flashHelper and downloader start
     * empty for the next attempt.
     */
    public static class StateData { // Shared state data

        /**
         * Raised in WAIT_DFU_CHARS each time the device reconnects without DFU characteristics;
         * once it passes MAX_DFU_MISSES the attempt ends, and its final value goes to analytics.
         */
        int dfuMisses = 0; // count of times we weren't in DFU mode when expecting to be.

        /**
         * Set by startDownload only when empty, cleared once the download completes, and cancelled
         * by the READY constructor if still set when the attempt ends.
         */
        AsyncFileDownload downloader;

        /**
         * Parsed image and send cursor; set before the GoToDfuMode request, then read for the
         * image size, the CRC and the chunked sends.
         */
        FlashHelper flashHelper;

    }

    /**
     * Every read and write of these fields synchronizes on this object itself, so it is both the
     * monitor and the holder of the shared state.
     */
    public class MustLock {

        /**
         * Current state; replaced only through setState.
         */
        State state;

        /**
         * Outcome of the last finished attempt; null before any attempt, since the initial READY
         * records nothing, and null again while an accepted attempt runs.
         */
        FirmwareUpgradeResult lastResult;

        /**
         * Set only in WAIT_DFU_CHARS, cleared when an attempt ends in READY, and read by
         * RECOVERING to choose between an exit-DFU command and a reboot request.
         */
        boolean dfuCharsRcvd = false;

        public MustLock() {
            this.state = new State1_READY(new StateData());
        }
    }

    /**
     * Base of all seven states; each handles every Event itself and returns a
     * FirmwareUpgradeResult only for user_upgrade, null for every other event.
     */
    public abstract class State {

        final StateData stateData;

        /**
         * Runs on every transition before setState installs the new state: it tags later log lines
         * with the state name, restarts the poller so each state's second-based timeouts count
         * from entry, and resets the tick period, which FLASHING then overrides.
         */
        public State(StateData stateData, String name) {
            LOG.i("goto", name);
            LOG.setPrefix(name);
            this.stateData = stateData;
            mPoller.restart();
            mPoller.setPollTimeMs(NORMAL_POLL_PERIOD_MS);
        }

        /**
         * Every state but READY counts as an upgrade in progress.
         */
        public boolean isFirmwareUpgradeInProgress() {
            return true;
        }

        /**
         * Called only from the outer handleEvent with mLock held, so any setState and successor
         * constructor inside finish before another event is seen; data is the payload, empty for
         * events sent without one.
         */
        public abstract FirmwareUpgradeResult handleEvent(Event event, Object[] data);

        public abstract int getFirmwareDownloadProgress();

        public abstract int getFirmwareFlashProgress();
    }

    public class State1_READY extends State {

        /**
         * Used for the initial state only: no result is recorded or reported, and the poller just
         * restarted by the base constructor is stopped again so no ticks arrive while idle.
         */
        public State1_READY(StateData stateData) {
            super(stateData, "READY");
            mPoller.stop();
        }

        /**
         * Ends an attempt. The new READY gets a fresh StateData, and the passed one is used only
         * to cancel a leftover download and to report dfuMisses. lastResult takes the mapped
         * result and the DFU flag is cleared, then listeners hear either 100% flash progress or
         * the failure.
         */
        public State1_READY(Result result, StateData stateData) { // init or after UPGRADE_COMPLETE/FAILED

            super(new StateData(), "READY");

            LOG.ie(result.success(), "goto READY", result);

            synchronized (mLock) {
                mLock.lastResult = result.asFirmwareUpgradeResult();
                mLock.dfuCharsRcvd = false;
            }

            // If the user cancelled the download clean up downloader
            if (stateData.downloader != null) {
                // Runs for any ending with a download still attached, not only cancels; for
                // example DOWNLOAD_START_FAILED also gets here, and the download listener raises
                // no event for the resulting CANCELLED.
                stateData.downloader.cancel();
            }

            String outcome = result.name();
            LOG.i("goto READY dfuMisses=", stateData.dfuMisses);
            // Analytics get the detailed Result name and the ending attempt's miss count before
            // that StateData is dropped.
            GoogleAnalytics.firmwareUpgradeResultDfu(mContext, getObserver().getProductType(), outcome, stateData.dfuMisses, 0);

            // Ticks stop before listeners are notified, so nothing can time out while idle.
            mPoller.stop();
            if (result.success()) {
                notifyFirmwareFlashProgressChanged(100, true);
            } else {
                notifyFirmwareUpgradeFailed(result.asFirmwareUpgradeResult());
            }
        }

        @Override
        public FirmwareUpgradeResult handleEvent(Event event, Object[] data) {
            // Only user_upgrade does work here; DFU characteristics appearing while idle get an
            // exit-DFU command, and other events are only logged.
            switch (event) {
                case user_upgrade:
                    return handle_user_upgrade_ready(data);
                case user_cancel:
                    ignore(event);
                    break;
                case device_disconnected:
                    ignore(event);
                    break;
                case timer_tick:
                case command_response_received:
                case download_failed:
                case download_complete:
                case download_progress:
                    error(event);
                    break;
                case dfu_characteristics_received:
                    error(event);
                    sendExitDfu();
                    break;
                case device_connected:
                    ignore(event);
                    break;
                default:
                    EnumChecks.unexpectedConstant(event, "Unexpected enum constant ");
            }
            return null;
        }

        @Override
        public int getFirmwareFlashProgress() {
            return -1;
        }

        @Override
        public int getFirmwareDownloadProgress() {
            return -1;
        }

        @Override
        public boolean isFirmwareUpgradeInProgress() {
            return false;
        }

        /**
         * data[0] must be the FirmwareVersion given to upgradeFirmware. If a local BIN file exists
         * it is parsed and flashed at once, skipping DOWNLOADING; otherwise the download starts
         * and the mapped result of starting it is returned.
         */
        private FirmwareUpgradeResult handle_user_upgrade_ready(Object[] data) {
            FirmwareVersion firmwareVersion = (FirmwareVersion) data[0];
            File downloadFile = firmwareVersion.getDownloadFile(mContext, FirmwareFileType.BIN);
            if (downloadFile.isFile()) {
                // If we already have the received update file we go and flash it
                FlashHelper flashHelper = readFirmwareData(downloadFile);
                if (flashHelper == null) {
                    LOG.e("failed to read bytes from", downloadFile);
                    // The caller gets FILE_ERROR here, while READY records FW_FILE_ERROR's mapped
                    // value, FIRMWARE_PARSE_ERROR.
                    setState(new State1_READY(Result.FW_FILE_ERROR, stateData));
                    return FirmwareUpgradeResult.FILE_ERROR;
                } else {
                    stateData.flashHelper = flashHelper;
                    notifyFirmwareDownloadProgressChanged(100, true);
                    notifyFirmwareFlashProgressChanged(0, false);

                    // The request is queued before the waiting state is installed; a reply on
                    // another thread blocks on mLock until setState is done, so the new state is
                    // the one that sees it.
                    sendGoToDfuModeRequest();
                    setState(new State7_WAIT_COMMAND_RSP(Packet.Type.FCPR_GoToDfuModePacket, stateData));
                    return FirmwareUpgradeResult.SUCCESS;
                }
            } else {
                String fromUrl = firmwareVersion.getDownloadUrl(FirmwareFileType.BIN);
                // startDownload also records the downloader in stateData, so the READY built on a
                // failed start cancels it.
                Result result = startDownload(fromUrl, downloadFile, stateData);
                if (result.success()) {
                    setState(new State2_DOWNLOADING(stateData));
                } else {
                    LOG.e("startDownload FAILED", result);
                    setState(new State1_READY(result, stateData));
                }
                return result.asFirmwareUpgradeResult();
            }
        }
    }

    public class State2_DOWNLOADING extends State {

        /**
         * Last percent sent to listeners, used to drop repeated values and returned as download
         * progress.
         */
        private int progressPercent = 0;

        public State2_DOWNLOADING(StateData stateData) {
            super(stateData, "DOWNLOADING");
        }

        @Override
        public FirmwareUpgradeResult handleEvent(Event event, Object[] data) {
            switch (event) {
                case user_upgrade:
                    return FirmwareUpgradeResult.UPGRADE_ALREADY_IN_PROGRESS;
                case user_cancel:
                    // The READY constructor cancels the download; the CANCELLED callback that may
                    // follow raises no event.
                    setState(new State1_READY(Result.CANCEL_DOWNLOADING, stateData));
                    break;
                case device_disconnected:
                    setState(new State1_READY(Result.DISCON_DOWNLOADING, stateData));
                    break;
                case timer_tick:
                    // Downloading has no timeout; ticks only log on every fifth second.
                    if ((mPoller.getPollCountSec() % 5) == 0) {
                        LOG.i("Still DOWNLOADING...");
                    }
                    break;
                case command_response_received:
                    error(event);
                    break;
                case dfu_characteristics_received:
                    error(event);
                    sendExitDfu();
                    break;
                case device_connected:
                    error(event);
                    break;
                case download_progress: {
                    // data[0] is the percent boxed by onDownloadProgressChanged; equal values are
                    // not reported again.
                    Integer percent = (Integer) data[0];
                    if (percent != progressPercent) {
                        progressPercent = percent;
                        notifyFirmwareDownloadProgressChanged(progressPercent, false);
                    }
                    break;
                }
                case download_complete: {
                    // data[0] is the File passed by onDownloadComplete.
                    File file = (File) data[0];
                    FlashHelper flashHelper = readFirmwareData(file);
                    if (flashHelper == null) {
                        LOG.e("failed to read bytes from", file);
                        setState(new State1_READY(Result.FW_FILE_ERROR, stateData));
                    } else {
                        // Cleared so the READY that later ends this attempt does not cancel a
                        // finished download.
                        stateData.downloader = null;
                        stateData.flashHelper = flashHelper;
                        notifyFirmwareDownloadProgressChanged(100, true);
                        notifyFirmwareFlashProgressChanged(0, false);

                        sendGoToDfuModeRequest();
                        setState(new State7_WAIT_COMMAND_RSP(Packet.Type.FCPR_GoToDfuModePacket, stateData));
                    }
                    break;
                }
                case download_failed: {
                    // data[0] is the Result picked by onDownloadFailed: DOWNLOAD_CONNECTION_ERR or
                    // DOWNLOAD_SERVER_ERR.
                    Result result = (Result) data[0];
                    setState(new State1_READY(result, stateData));
                    break;
                }
                default:
                    EnumChecks.unexpectedConstant(event, "Unexpected enum constant ");
            }
            return null;
        }

        @Override
        public int getFirmwareDownloadProgress() {
            return progressPercent;
        }

        @Override
        public int getFirmwareFlashProgress() {
            return -1;
        }
    }

    public class State3_RESTARTING extends State {

        /**
         * Entered once the device accepts GoToDfuMode: the BLE device is warned that a
         * characteristic change is coming, the reboot request is sent, and the state then waits
         * for the disconnect.
         */
        public State3_RESTARTING(StateData stateData) {
            super(stateData, "RESTARTING");
            LOG.i("State3_RESTARTING setCharChangeImminent");
            getObserver().getBtleDevice().setCharChangeImminent("FWU STARTING");
            LOG.i("State3_RESTARTING sendRebootRequest");
            sendRebootRequest();
        }

        @Override
        public FirmwareUpgradeResult handleEvent(Event event, Object[] data) {
            switch (event) {
                case user_upgrade:
                    return FirmwareUpgradeResult.UPGRADE_ALREADY_IN_PROGRESS;
                case user_cancel:
                    // Cancel repeats the reboot request and ends the attempt at once with
                    // CANCEL_RESTARTING, without waiting for the device.
                    sendRebootRequest();
                    setState(new State1_READY(Result.CANCEL_RESTARTING, stateData));
                    break;
                case device_disconnected:
                    setState(new State4_WAIT_DFU_CHARS(stateData));
                    break;
                case device_connected:
                    ignore(event);
                    break;
                case timer_tick: {
                    // At the 1000 ms period, second 20 interrupts the BLE device and second 60
                    // (WAIT_DFU_CHAR_TIMEOUT_SEC) starts recovery with DFU_MODE_FAILED; both
                    // checks use ==, so each acts on a single tick.
                    long pollCount = mPoller.getPollCountSec();
                    if (pollCount == WAIT_DFU_CHAR_TIMEOUT_SEC) {
                        LOG.e("TIMEOUT, recovering");
                        setState(new State6_RECOVERING(Result.DFU_MODE_FAILED, stateData));
                    } else if (pollCount == 20) {
                        LOG.e("TIMEOUT waiting for disconnect, interrupt", pollCount);
                        getObserver().getBtleDevice().interrupt("FWU RESTART TIMEOUT");
                    } else {
                        if ((pollCount % 5) == 0) {
                            LOG.v("still waiting for disconnect");
                        }
                    }
                    break;
                }
                case command_response_received:
                case dfu_characteristics_received:
                    error(event);
                    break;
                case download_progress:
                case download_complete:
                case download_failed:
                    error(event);
                    break;
                default:
                    EnumChecks.unexpectedConstant(event, "Unexpected enum constant ");
            }
            return null;
        }

        @Override
        public int getFirmwareDownloadProgress() {
            return 100;
        }

        @Override
        public int getFirmwareFlashProgress() {
            return 0;
        }
    }

    public class State4_WAIT_DFU_CHARS extends State {

        public State4_WAIT_DFU_CHARS(StateData stateData) {
            super(stateData, "WAIT_DFU_CHARS");
        }

        /**
         * Reads the flag under mLock; the event path already holds it, and Java monitors are
         * reentrant.
         */
        boolean dfuCharsDelivered() {
            synchronized (mLock) {
                return mLock.dfuCharsRcvd;
            }
        }

        @Override
        public FirmwareUpgradeResult handleEvent(Event event, Object[] data) {
            switch (event) {
                case user_upgrade:
                    return FirmwareUpgradeResult.UPGRADE_ALREADY_IN_PROGRESS;
                case user_cancel:
                    setState(new State6_RECOVERING(Result.CANCEL_WAITING_DFU, stateData));
                    break;
                case download_progress:
                case download_complete:
                case download_failed:
                    error(event);
                    break;
                case device_disconnected:
                    ignore(event);
                    break;
                case command_response_received:
                    error(event);
                    break;
                case device_connected: {
                    boolean dfuCharsDelivered = dfuCharsDelivered();
                    // The image length excludes the two CRC bytes that readFirmwareData split off.
                    long imageSize = stateData.flashHelper.data.length;

                    LOG.ie(dfuCharsDelivered, "dfuCharsDelivered", dfuCharsDelivered);

                    // The characteristics must have arrived before this reconnect; StartDFU and
                    // then the 4-byte size are queued back to back, and the StartDfu reply is
                    // awaited.
                    if (dfuCharsDelivered) {
                        sendStartDFU();
                        sendImageSize(imageSize);
                        setState(new State7_WAIT_COMMAND_RSP(Packet.Type.DFUCPR_StartDfuPacket, stateData));
                    } else {
                        // Pre-increment with MAX_DFU_MISSES 5: misses one to five rerun the
                        // GoToDfuMode round, and the sixth ends the attempt with DFU_MODE_FAILED.
                        if (++stateData.dfuMisses <= MAX_DFU_MISSES) {
                            LOG.e("not in DFU mode, restart procedure", stateData.dfuMisses);
                            sendGoToDfuModeRequest();
                            setState(new State7_WAIT_COMMAND_RSP(Packet.Type.FCPR_GoToDfuModePacket, stateData));
                        } else {
                            LOG.e("not in DFU mode, max retries reached", stateData.dfuMisses);
                            setState(new State1_READY(Result.DFU_MODE_FAILED, stateData));
                        }
                    }
                    break;
                }
                case dfu_characteristics_received: {
                    synchronized (mLock) {
                        // Only recorded here; the command sequence starts on device_connected,
                        // which reads this flag.
                        mLock.dfuCharsRcvd = true;
                    }
                    LOG.i("handleEvent", event, "wait for device_connected");
                    break;
                }
                case timer_tick: {
                    long pollCount = mPoller.getPollCountSec();
                    if ((pollCount % 5) == 0) {
                        LOG.i("Still waiting...");
                    }
                    // Unlike RESTARTING this uses >=, so any tick at or past 60 s triggers
                    // recovery with DFU_MODE_TIMEOUT.
                    if (pollCount >= WAIT_DFU_CHAR_TIMEOUT_SEC) {
                        LOG.e("TIMEOUT");
                        setState(new State6_RECOVERING(Result.DFU_MODE_TIMEOUT, stateData));
                    }
                    break;
                }
                default:
                    EnumChecks.unexpectedConstant(event, "Unexpected enum constant ");
            }
            return null;
        }

        @Override
        public int getFirmwareDownloadProgress() {
            return 100;
        }

        @Override
        public int getFirmwareFlashProgress() {
            return 0;
        }
    }

    public class State5_FLASHING extends State {

        /**
         * Flash percent last sent to listeners and returned as flash progress.
         */
        private int progressPercent;

        public State5_FLASHING(StateData stateData) {
            super(stateData, "FLASHING");
            LOG.i("setPollTimeMs", FLASH_POLL_PERIOD_MS);
            // 8 ms ticks drive the chunk sends; with at most one 20-byte chunk per tick the rate
            // is capped at 125 × 20 = 2500 bytes per second.
            mPoller.setPollTimeMs(FLASH_POLL_PERIOD_MS);
        }

        @Override
        public FirmwareUpgradeResult handleEvent(Event event, Object[] data) {
            switch (event) {
                case user_upgrade:
                    return FirmwareUpgradeResult.UPGRADE_ALREADY_IN_PROGRESS;
                case user_cancel:
                    setState(new State6_RECOVERING(Result.CANCEL_FLASHING, stateData));
                    break;
                case device_disconnected:
                    setState(new State6_RECOVERING(Result.DISCON_FLASHING, stateData));
                    break;
                case device_connected:
                    error(event);
                    break;
                case timer_tick: {
                    FlashHelper fh = stateData.flashHelper;
                    if (fh == null) {
                        LOG.e("handleEvent", event, "no flashHelper");
                    } else {
                        // Skips the tick while the previous chunk is still queued, so this state
                        // keeps at most one data packet in the queue.
                        if (getObserver().getBtleDevice().isPacketTypeQueued(Packet.Type.DFU_DataPacket)) {
                            LOG.v("handleEvent wait for DFU_DataPacket send");
                        } else {
                            if (fh.bytesRemaining > 0) {
                                // Example: a 50-byte image goes out as 20, 20 and 10 bytes on
                                // three ticks, reporting 40, 80 and 100 percent.
                                int bytesToSend = Math.min(fh.bytesRemaining, DFU_MAX_PACKET_SIZE);
                                byte[] bytesToSend2 = Arrays.copyOfRange(fh.data, fh.bytesSent, fh.bytesSent + bytesToSend);
                                fh.bytesSent += bytesToSend;
                                fh.bytesRemaining -= bytesToSend;
                                sendDfuDataPacket(bytesToSend2);
                                // data.length is at least 1, since readFirmwareData needs more
                                // than two file bytes, so this never divides by zero; the int
                                // product stays in range for images under about 21 million bytes.
                                int percentSentNow = (fh.bytesSent * 100) / fh.data.length;
                                if (percentSentNow != progressPercent) {
                                    progressPercent = percentSentNow;
                                    notifyFirmwareFlashProgressChanged(progressPercent, false);
                                }
                            }
                            // Checked in the same tick as the final send, so the state moves
                            // straight to waiting for the image-received reply, whose constructor
                            // restores the 1000 ms period.
                            if (fh.bytesRemaining == 0) {
                                setState(new State7_WAIT_COMMAND_RSP(Packet.Type.DFUCPR_RecieveFirmwareImagePacket, stateData));
                            }
                        }
                    }
                    break;
                }
                case command_response_received: {
                    Packet packet = (Packet) data[0];
                    Packet.Type type = packet.getType();
                    // A successful StartDfu or image reply is unexpected here and only logged; a
                    // failure of either aborts into recovery.
                    switch (type) {
                        case DFUCPR_StartDfuPacket: {
                            final DFUCPR_StartDfuPacket startDfuPacket = (DFUCPR_StartDfuPacket) packet;
                            if (startDfuPacket.successfull()) {
                                error(packet);
                            } else {
                                LOG.e("startDfuPacket failed");
                                setState(new State6_RECOVERING(Result.CMD_STARTDFU_FAILED_FLASH, stateData));
                            }
                            break;
                        }
                        case DFUCPR_RecieveFirmwareImagePacket: {
                            final DFUCPR_RecieveFirmwareImagePacket recieveFwImgPacket = (DFUCPR_RecieveFirmwareImagePacket) packet;
                            if (recieveFwImgPacket.successfull()) {
                                error(packet);
                            } else {
                                LOG.e("recieveFirmwareImage failed");
                                setState(new State6_RECOVERING(Result.CMD_RECFWIMG_FAILED_FLASH, stateData));
                            }
                            break;
                        }
                        default:
                            error(packet);
                            break;
                    }
                    break;
                }
                case download_progress:
                case download_complete:
                case download_failed:
                    error(event);
                    break;
                case dfu_characteristics_received:
                    error(event);
                    break;
                default:
                    EnumChecks.unexpectedConstant(event, "Unexpected enum constant ");
            }
            return null;
        }

        @Override
        public int getFirmwareDownloadProgress() {
            return 100;
        }

        @Override
        public int getFirmwareFlashProgress() {
            return progressPercent;
        }
    }

    public class State6_RECOVERING extends State {

        /**
         * Outcome passed on to READY whichever way recovery ends.
         */
        final Result upgradeResult;

        /**
         * After the BLE device is warned of a characteristic change, success sends
         * activate-and-reset. A failure sends exit-DFU if DFU characteristics were seen in this
         * attempt, otherwise a reboot request.
         */
        public State6_RECOVERING(Result upgradeResult, StateData stateData) {
            super(stateData, "RECOVERING-" + upgradeResult);
            this.upgradeResult = upgradeResult;
            LOG.i("State6_RECOVERING setCharChangeImminent");
            getObserver().getBtleDevice().setCharChangeImminent("FWU COMPLETE");
            if (upgradeResult.success()) {
                LOG.i("State6_RECOVERING", upgradeResult, "sendActivateAndReset");
                sendActivateAndReset();
            } else {
                boolean dfuCharsRcvd;
                synchronized (mLock) {
                    dfuCharsRcvd = mLock.dfuCharsRcvd;
                }
                if (dfuCharsRcvd) {
                    LOG.w("State6_RECOVERING", upgradeResult, "DFU chars rcvd, sendExitDfu");
                    sendExitDfu();
                } else {
                    LOG.w("State6_RECOVERING", upgradeResult, "no DFU chars, sendRebootRequest");
                    sendRebootRequest();
                }
            }
        }

        @Override
        public FirmwareUpgradeResult handleEvent(Event event, Object[] data) {
            switch (event) {
                case user_upgrade:
                    return FirmwareUpgradeResult.UPGRADE_ALREADY_IN_PROGRESS;
                case user_cancel:
                    ignore(event);
                    break;
                case timer_tick:
                    long pollCount = mPoller.getPollCountSec();
                    // Same 20 s interrupt and 60 s give-up as RESTARTING; giving up still reports
                    // the stored upgradeResult, so a SUCCESS stays a success.
                    if (pollCount == WAIT_DFU_CHAR_TIMEOUT_SEC) {
                        LOG.e("TIMEOUT, recovering");
                        setState(new State1_READY(upgradeResult, stateData));
                    } else if (pollCount == 20) {
                        LOG.e("TIMEOUT waiting for disconnect, interrupt", pollCount);
                        getObserver().getBtleDevice().interrupt("FWU RECOVERY TIMEOUT");
                    } else if ((pollCount % 5) == 0) {
                        LOG.v("still waiting for disconnect");
                    }
                    break;
                case download_progress:
                case download_complete:
                case download_failed:
                    error(event);
                    break;
                case device_disconnected:
                    // Either connection change is taken as the device having reset, and the
                    // attempt ends with upgradeResult.
                    setState(new State1_READY(upgradeResult, stateData));
                    break;
                case device_connected:
                    setState(new State1_READY(upgradeResult, stateData));
                    break;
                case command_response_received:
                    error(event);
                    break;
                case dfu_characteristics_received:
                    error(event);
                    sendExitDfu();
                    break;
                default:
                    EnumChecks.unexpectedConstant(event, "Unexpected enum constant ");
            }
            return null;
        }

        @Override
        public int getFirmwareDownloadProgress() {
            return 100;
        }

        @Override
        public int getFirmwareFlashProgress() {
            return 100;
        }
    }

    public class State7_WAIT_COMMAND_RSP extends State {

        /**
         * Type of the one reply that moves this state forward; any other response type is logged
         * and left alone.
         */
        final Packet.Type expectedCommandResponse;

        public State7_WAIT_COMMAND_RSP(Packet.Type expectedCommandResponse, StateData stateData) {
            super(stateData, "WAIT_COMMAND_RSP-" + expectedCommandResponse);
            this.expectedCommandResponse = expectedCommandResponse;
        }

        @Override
        public FirmwareUpgradeResult handleEvent(Event event, Object[] data) {
            switch (event) {
                case user_upgrade:
                    return FirmwareUpgradeResult.UPGRADE_ALREADY_IN_PROGRESS;
                case user_cancel:
                    // All six awaited types handle cancel alike; any other type would reach
                    // ErrorReporter.fail.
                    switch (expectedCommandResponse) {
                        case DFUCPR_ReportReceivedSizePacket:
                        case DFUCPR_RecieveFirmwareImagePacket:
                        case DFUCPR_StartDfuPacket:
                        case DFUCPR_InitDfuParamsPacket:
                        case FCPR_GoToDfuModePacket:
                        case DFUCPR_ValidateFirmwarePacket:
                            setState(new State6_RECOVERING(Result.CANCEL_WAITING_RSP, stateData));
                            break;
                        default:
                            ErrorReporter.fail("Unexpected command response");
                            break;
                    }
                    break;
                case device_disconnected:
                    switch (expectedCommandResponse) {
                        case DFUCPR_ReportReceivedSizePacket:
                        case DFUCPR_RecieveFirmwareImagePacket:
                        case DFUCPR_StartDfuPacket:
                        case DFUCPR_InitDfuParamsPacket:
                        case FCPR_GoToDfuModePacket:
                        case DFUCPR_ValidateFirmwarePacket:
                            // A disconnect while waiting sends no recovery command and ends the
                            // attempt directly with DISCON_WAITING_RSP.
                            setState(new State1_READY(Result.DISCON_WAITING_RSP, stateData));
                            break;
                        default:
                            ErrorReporter.fail("Unexpected command response");
                            break;
                    }
                    break;
                case device_connected:
                    error(event);
                    break;
                case timer_tick:
                    long pollCount = mPoller.getPollCountSec();
                    if ((pollCount % 5) == 0) {
                        LOG.i("Still WAIT_COMMAND_RSP", expectedCommandResponse, "...");
                        // While the image-received reply is awaited, the request is sent again on
                        // every fifth second.
                        if (expectedCommandResponse == Packet.Type.DFUCPR_RecieveFirmwareImagePacket) {
                            sendReceiveFirmwareImage();
                        }
                    }
                    // With WAIT_COMMAND_RSP_TIMEOUT_SEC 30, a missing reply leads to recovery with
                    // the Result for the awaited type; for example, no StartDfu reply after 30 s
                    // gives CMD_STARTDFU_TIMEOUT.
                    if (pollCount >= WAIT_COMMAND_RSP_TIMEOUT_SEC) {
                        LOG.e("TIMEOUT");
                        switch (expectedCommandResponse) {
                            case DFUCPR_ReportReceivedSizePacket:
                                setState(new State6_RECOVERING(Result.CMD_REPORTSIZE_TIMEOUT, stateData));
                                break;
                            case DFUCPR_RecieveFirmwareImagePacket:
                                setState(new State6_RECOVERING(Result.CMD_RECFWIMG_TIMEOUT, stateData));
                                break;
                            case DFUCPR_StartDfuPacket:
                                setState(new State6_RECOVERING(Result.CMD_STARTDFU_TIMEOUT, stateData));
                                break;
                            case DFUCPR_InitDfuParamsPacket:
                                setState(new State6_RECOVERING(Result.CMD_INITDFU_TIMEOUT, stateData));
                                break;
                            case FCPR_GoToDfuModePacket:
                                setState(new State6_RECOVERING(Result.CMD_GOTODFU_TIMEOUT, stateData));
                                break;
                            case DFUCPR_ValidateFirmwarePacket:
                                setState(new State6_RECOVERING(Result.CMD_VALIDATE_TIMEOUT, stateData));
                                break;
                            default:
                                ErrorReporter.fail("Unexpected command response");
                                break;
                        }
                    }
                    break;
                case command_response_received: {
                    Packet packet = (Packet) data[0];
                    if (packet.isType(expectedCommandResponse)) {
                        switch (expectedCommandResponse) {
                            case DFUCPR_ReportReceivedSizePacket: {
                                DFUCPR_ReportReceivedSizePacket reportReceviedSizePacket = (DFUCPR_ReportReceivedSizePacket) packet;
                                // A size report is only logged; the state keeps waiting, so the 30
                                // s timeout still applies.
                                LOG.i(reportReceviedSizePacket);
                                break;
                            }
                            case DFUCPR_RecieveFirmwareImagePacket: {
                                DFUCPR_RecieveFirmwareImagePacket dfucpr_recieveFwImgPacket = (DFUCPR_RecieveFirmwareImagePacket) packet;
                                if (dfucpr_recieveFwImgPacket.successfull()) {
                                    LOG.i("receiveFirmwarePacket OK");
                                    // The validate request is queued before its waiting state is
                                    // installed, as with every command here.
                                    sendValidateFirmware();
                                    setState(new State7_WAIT_COMMAND_RSP(Packet.Type.DFUCPR_ValidateFirmwarePacket, stateData));
                                } else {
                                    LOG.e("receiveFirmwarePacket failed");
                                    setState(new State6_RECOVERING(Result.CMD_RECFWIMG_FAILED, stateData));
                                }
                                break;
                            }
                            case DFUCPR_StartDfuPacket: {
                                final DFUCPR_StartDfuPacket startDfuPacket = (DFUCPR_StartDfuPacket) data[0];
                                if (startDfuPacket.successfull()) {
                                    // The init command is queued first, then the two CRC bytes go
                                    // on the data characteristic, using up one mSequence number.
                                    sendInitDfuParams();
                                    byte[] firmwareCRCByte = stateData.flashHelper.crc;
                                    sendDfuDataPacket(firmwareCRCByte);
                                    setState(new State7_WAIT_COMMAND_RSP(Packet.Type.DFUCPR_InitDfuParamsPacket, stateData));
                                } else {
                                    LOG.e("startDfuPacket failed");
                                    setState(new State6_RECOVERING(Result.CMD_STARTDFU_FAILED, stateData));
                                }
                                break;
                            }
                            case DFUCPR_InitDfuParamsPacket: {
                                final DFUCPR_InitDfuParamsPacket startDfuPacket = (DFUCPR_InitDfuParamsPacket) packet;
                                if (startDfuPacket.successfull()) {
                                    // FLASHING is entered only after the image request is queued;
                                    // its first tick sends the first chunk.
                                    sendReceiveFirmwareImage();
                                    setState(new State5_FLASHING(stateData));
                                } else {
                                    LOG.e("initDfuParamsPacket failed");
                                    setState(new State6_RECOVERING(Result.CMD_INITDFU_FAILED, stateData));
                                }
                                break;
                            }
                            case DFUCPR_ValidateFirmwarePacket: {
                                final DFUCPR_ValidateFirmwarePacket packet1 = (DFUCPR_ValidateFirmwarePacket) packet;
                                if (packet1.successfull()) {
                                    setState(new State6_RECOVERING(Result.SUCCESS, stateData));
                                } else {
                                    LOG.e(packet1);
                                    DFUCPR_Packet.DFUCPR_RspCode errorCode = packet1.getRspCode();
                                    // A CRC error is told apart from other validation failures so
                                    // the Result can name it; both still recover as failures.
                                    if (errorCode == DFUCPR_Packet.DFUCPR_RspCode.CRC_ERROR) {
                                        setState(new State6_RECOVERING(Result.CMD_VALIDATE_CRC_FAILED, stateData));
                                    } else {
                                        setState(new State6_RECOVERING(Result.CMD_VALIDATE_FAILED, stateData));
                                    }
                                }
                                break;
                            }
                            case FCPR_GoToDfuModePacket: {
                                final FCPR_GoToDfuModePacket gotodfuPacket = (FCPR_GoToDfuModePacket) data[0];
                                // Success moves to RESTARTING, whose constructor sends the reboot;
                                // a refusal ends the attempt at once, with no recovery command.
                                if (gotodfuPacket.successfull()) {
                                    setState(new State3_RESTARTING(stateData));
                                } else {
                                    setState(new State1_READY(Result.CMD_GOTODFU_FAILED, stateData));
                                }
                                break;
                            }
                            default:
                                ErrorReporter.fail("Unexpected command response");
                                break;
                        }
                    } else {
                        error(packet);
                    }
                    break;
                }
                case download_progress:
                case download_complete:
                case download_failed:
                    error(event);
                    break;
                case dfu_characteristics_received:
                    error(event);
                    break;
                default:
                    EnumChecks.unexpectedConstant(event, "Unexpected enum constant ");
            }
            return null;
        }

        @Override
        public int getFirmwareDownloadProgress() {
            return 100;
        }

        @Override
        public int getFirmwareFlashProgress() {
            return 0;
        }
    }

    // Created before the lock so the initial READY state can use the poller
    private final RunPoller mPoller = RunPoller.main(NORMAL_POLL_PERIOD_MS, "FCP_HelperGen4", new Runnable() {
        @Override
        public void run() {
            // Ticks pass through the same locked handleEvent as device and download events, so
            // states handle them one at a time.
            handleEvent(Event.timer_tick);
        }
    });

    private final MustLock mLock = new MustLock();

    private final Context mContext;

    /**
     * Source of data-packet sequence numbers; incrementAndGet yields 1, 2, 3 and so on, and this
     * class never resets it, so numbering carries across attempts.
     */
    private final AtomicInteger mSequence = new AtomicInteger(0);

    private static final long WAIT_COMMAND_RSP_TIMEOUT_SEC = 30;

    /**
     * In poll seconds; used for the RESTARTING and RECOVERING give-up tick and for the
     * WAIT_DFU_CHARS timeout.
     */
    private static final long WAIT_DFU_CHAR_TIMEOUT_SEC = 60;

    private static final int FLASH_POLL_PERIOD_MS = 8;

    private static final int NORMAL_POLL_PERIOD_MS = 1000;

    /**
     * Largest chunk FLASHING sends per tick.
     */
    private static final int DFU_MAX_PACKET_SIZE = 20;

    private static final int MAX_DFU_MISSES = 5;

    private static final BTLECharacteristic.Type DFU_CONTROL_POINT = BTLECharacteristic.Type.NORDIC_DFU_CONTROL_POINT;

    private static final BTLECharacteristic.Type DFU_PACKET = BTLECharacteristic.Type.NORDIC_DFU_PACKET;


    /**
     * The base helper is bound to the firmware control point; DFU writes name DFU_CONTROL_POINT or
     * DFU_PACKET themselves.
     */
    public FCP_HelperGen3(Context context, Observer observer) {
        super(observer, BTLECharacteristic.Type.FIRMWARE_CONTROL_POINT);
        mContext = context;
    }

    @Override
    public void clearListeners() {
        // Gen 3 doesn't have any listeners to clear
    }

    @Override
    public void onDeviceConnected() {
        handleEvent(Event.device_connected);
    }

    @Override
    public void onDeviceNotConnected() {
        LOG.i("onDeviceNotConnected");
        handleEvent(Event.device_disconnected);
    }

    @Override
    public void processPacket(Packet packet) {
        Packet.Type packetType = packet.getType();
        switch (packetType) {
            case DFUCPR_InitDfuParamsPacket:
            case DFUCPR_RecieveFirmwareImagePacket:
            case DFUCPR_ReportReceivedSizePacket:
            case DFUCPR_StartDfuPacket:
            case DFUCPR_ValidateFirmwarePacket:
            case FCPR_GoToDfuModePacket:
                LOG.i("processPacket", packet);
                handleEvent(Event.command_response_received, packet);
                return;
        }
    }

    public void setDfuCharacteristicsRcvd() {
        LOG.i("setDfuCharacteristicsRcvd");
        // Only WAIT_DFU_CHARS records this event; READY, DOWNLOADING and RECOVERING answer it with
        // exit-DFU, and the rest just log it.
        handleEvent(Event.dfu_characteristics_received);
    }

    @Override
    public boolean isFirmwareUpgradeInProgress() {
        // The readers delegate to the current state under the lock, so the state cannot be swapped
        // mid-call.
        synchronized (mLock) {
            return mLock.state.isFirmwareUpgradeInProgress();
        }
    }

    @Override
    public int getFirmwareDownloadProgess() {
        synchronized (mLock) {
            return mLock.state.getFirmwareDownloadProgress();
        }
    }

    @Override
    public int getFirmwareFlashProgress() {
        synchronized (mLock) {
            return mLock.state.getFirmwareFlashProgress();
        }
    }

    @Override
    public FirmwareUpgradeResult getLastFirmwareResult() {
        synchronized (mLock) {
            return mLock.lastResult;      // Represents outcome when not currently upgrading
        }
    }

    @Override
    public FirmwareUpgradeResult upgradeFirmware(FirmwareVersion firmwareVersion) {
        LOG.i("upgradeFirmware", firmwareVersion);
        // The event and the lastResult update below take the lock separately, so other events can
        // run in between.
        FirmwareUpgradeResult result = handleEvent(Event.user_upgrade, firmwareVersion);
        synchronized (mLock) {
            // Every state returns a non-null result for user_upgrade, which this relies on.
            // Success clears lastResult while the attempt is still running, since null means no
            // outcome yet; a failure is recorded at once.
            if (result.success()) {
                // If the attempt already returned to READY before this block got the lock, the
                // outcome it recorded is kept.
                if (mLock.state.isFirmwareUpgradeInProgress()) {
                    mLock.lastResult = null;      // null represents no outcome yet
                }
            } else {
                mLock.lastResult = result;
            }
        }
        return result;
    }

    @Override
    public void cancelFirmwareUpgrade() {
        LOG.i("cancelFirmwareUpgrade");
        // Each state decides what cancel means: READY and RECOVERING ignore it, DOWNLOADING and
        // RESTARTING end at once, and the rest go through recovery.
        handleEvent(Event.user_cancel);
    }

    /**
     * May be called from different threads; the current state is only used under the lock.
     */
    public FirmwareUpgradeResult handleEvent(Event event, Object... data) {
        FirmwareUpgradeResult result;
        // Ticks are not logged because they arrive every poll period, down to 8 ms while flashing.
        if (event != Event.timer_tick)
            LOG.v("handleEvent", event);
        synchronized (mLock) {
            // The state's handler, any setState it calls and the successor's constructor all run
            // inside this lock.
            result = mLock.state.handleEvent(event, data);
        }
        return result;
    }

    /**
     * Only swaps the reference: the successor's constructor, with any commands it sends, has
     * already run, and the old state gets no exit call.
     */
    public void setState(State state) {
        synchronized (mLock) {
            mLock.state = state;
        }
    }

    /**
     * Builds the downloader, whose callbacks turn into events through the locked handleEvent on
     * whichever thread runs them, then begins it; returns SUCCESS only when begin() reports
     * success.
     */
    public Result startDownload(String fromUrl, File toFile, StateData stateData) {
        LOG.i("startDownload", fromUrl, toFile);
        AsyncFileDownload downloader = new AsyncFileDownload(fromUrl, toFile, mContext,
                new AsyncFileDownload.Observer() {
                    @Override
                    public void onDownloadComplete(AsyncFileDownload d, File file) {
                        LOG.i("onDownloadComplete", file);
                        handleEvent(Event.download_complete, file);
                    }

                    @Override
                    public void onDownloadFailed(AsyncFileDownload d, AsyncDownload.AsyncDownloadError error) {
                        LOG.i("onDownloadFailed", error);
                        switch (error) {
                            case CONNECTION_ERROR:
                            case CONNECTION_TIMEOUT:
                                handleEvent(Event.download_failed, Result.DOWNLOAD_CONNECTION_ERR);
                                break;
                            case SERVER_ERROR:
                                handleEvent(Event.download_failed, Result.DOWNLOAD_SERVER_ERR);
                                break;
                            // No event: cancel() is called only by the READY constructor, which
                            // runs after the state has already left DOWNLOADING.
                            case CANCELLED:
                                break;
                            default:
                                EnumChecks.unexpectedConstant(error, "Unexpected enum constant ");
                                break;
                        }
                    }

                    @Override
                    public void onDownloadProgressChanged(AsyncFileDownload d, int progressPercent) {
                        LOG.i("onDownloadProgressChanged", progressPercent);
                        handleEvent(Event.download_progress, progressPercent);
                    }
                });
        // A downloader already recorded is kept; otherwise this one is stored so the READY that
        // ends the attempt can cancel it.
        if (stateData.downloader == null) {
            stateData.downloader = downloader;
        }
        if (downloader.begin().success()) {
            return Result.SUCCESS;
        } else {
            LOG.e("startDownload the request to start download FAILED");
            return Result.DOWNLOAD_START_FAILED;
        }
    }

    /**
     * Image bytes plus a send cursor; bytesSent + bytesRemaining always equals data.length, since
     * FLASHING moves both by the same chunk size.
     */
    public static class FlashHelper {

        byte[] data;

        int bytesSent = 0;

        int bytesRemaining;

        /**
         * The two bytes cut from the end of the file, sent after the InitDfuParams command.
         */
        byte[] crc;

        public FlashHelper(byte[] data, byte[] crc) {
            this.data = data;
            this.bytesRemaining = data.length;
            this.crc = crc;
        }
    }

    /**
     * The file's last two bytes are the expected CRC and the rest is the image; a 10-byte file
     * gives bytes 0 to 7 as data and bytes 8 and 9, in file order, as the CRC.
     */
    public static FlashHelper readFirmwareData(File file) {
        LOG.i("readFirmwareData", file);
        final byte[] mergedBytes = FileHelper.readBytes(file);
        // More than two bytes are needed so the image keeps at least one byte; a failed read or a
        // shorter file returns null, which callers turn into FW_FILE_ERROR.
        if (mergedBytes != null && mergedBytes.length > 2) {
            byte[] expectedDfuCRC = new byte[2];
            expectedDfuCRC[0] = mergedBytes[mergedBytes.length - 2];
            expectedDfuCRC[1] = mergedBytes[mergedBytes.length - 1];
            LOG.i("readFirmwareData CRC", Convert.bytesToHexString(expectedDfuCRC));
            byte[] firmwareBytes = Arrays.copyOfRange(mergedBytes, 0, mergedBytes.length - 2);
            return new FlashHelper(firmwareBytes, expectedDfuCRC);
        } else {
            LOG.e("readFirmwareData file read failed or file empty");
            return null;
        }
    }

    /**
     * Queues the size-report request on the DFU packet characteristic and returns whether queueing
     * succeeded.
     */
    private boolean sendReportReceivedSize() {
        LOG.i("sendReportReceivedSize");
        byte command = DFUCPR_ReportReceivedSizePacket.encodeRequest();
        BTLEQueueResult result = executeWriteCommand(DFU_PACKET, command, Packet.Type.DFUCPR_ReportReceivedSizePacket);
        boolean success = result.success();
        LOG.ve(success, "sendReportReceivedSize", result);
        return success;
    }

    /**
     * Like every send method here, this returns only whether the write was queued; the states
     * never check these results, and replies arrive later as packets.
     */
    public boolean sendActivateAndReset() {
        LOG.i("sendActivateAndReset");
        byte command = (byte) 0x05;
        BTLEQueueResult result;
        result = executeWriteCommand(DFU_CONTROL_POINT, command, Packet.Type.DFUCP_ActivateAndResetPacket);
        boolean success = result.success();
        LOG.ve(success, "sendActivateAndReset", result);
        return success;
    }

    /**
     * Image chunks and the CRC go through here, each tagged with the next mSequence number; the
     * size packet is written without one.
     */
    public boolean sendDfuDataPacket(byte[] imagePacket) {
        BTLEQueueResult result;
        result = executeWriteCommand(DFU_PACKET, imagePacket, Packet.Type.DFU_DataPacket, mSequence.incrementAndGet());
        boolean success = result.success();
        LOG.ve(success, "sendDfuDataPacket", result);
        return success;
    }

    public boolean sendExitDfu() {
        LOG.i("sendExitDfu");
        byte command = (byte) 0x31;
        BTLEQueueResult result = executeWriteCommand(DFU_CONTROL_POINT, command, Packet.Type.DFUCP_ExitDfuPacket);
        return result.success();
    }

    public boolean sendGoToDfuModeRequest() {
        LOG.i("sendGoToDfuModeRequest");
        // This and the reboot request use the overload without a characteristic type, unlike the
        // DFU commands.
        final byte operationModeCommand = (byte) -128;
        BTLEQueueResult result = executeWriteCommand(operationModeCommand, Packet.Type.FCP_GoToDfuModePacket);
        return result.success();
    }

    /**
     * Little-endian 32-bit size: 70000 (0x00011170) becomes bytes 0x70, 0x11, 0x01, 0x00, and any
     * bits above 32 are dropped.
     */
    public boolean sendImageSize(long imageSize) {
        LOG.i("sendImageSize", imageSize);
        byte[] packet = new byte[4];
        packet[0] = (byte) ((imageSize) & 0xFF);
        packet[1] = (byte) ((imageSize >> 8) & 0xFF);
        packet[2] = (byte) ((imageSize >> 16) & 0xFF);
        packet[3] = (byte) ((imageSize >> 24) & 0xFF);
        BTLEQueueResult result = executeWriteCommand(DFU_PACKET, packet, Packet.Type.DFU_SizePacket);
        return result.success();
    }

    public boolean sendInitDfuParams() {
        LOG.i("sendInitDfuParams");
        byte command = DFUCPR_InitDfuParamsPacket.encodeRequest();
        BTLEQueueResult result = executeWriteCommand(DFU_CONTROL_POINT, command, Packet.Type.DFUCPR_InitDfuParamsPacket);
        boolean success = result.success();
        LOG.ve(success, "sendEndInitDfuParams", result);
        return success;
    }

    public boolean sendRebootRequest() {
        LOG.i("sendRebootRequest");
        BTLEQueueResult result = executeWriteCommand((byte) 8, Packet.Type.FCP_RebootPacket);
        boolean success = result.success();
        LOG.ve(success, "sendRebootRequest", result);
        return success;
    }

    public boolean sendReceiveFirmwareImage() {
        LOG.i("sendReceiveFirmwareImage");
        byte command = DFUCPR_RecieveFirmwareImagePacket.encodeRequest();
        BTLEQueueResult result = executeWriteCommand(DFU_CONTROL_POINT, command, Packet.Type.DFUCPR_RecieveFirmwareImagePacket);
        boolean success = result.success();
        LOG.ve(success, "sendReceiveFirmwareImage", result);
        return success;
    }

    public boolean sendStartDFU() {
        LOG.i("sendStartDFU");
        byte updateAppCommand = DFUCPR_StartDfuPacket.encodeRequest();
        BTLEQueueResult result = executeWriteCommand(DFU_CONTROL_POINT, updateAppCommand, Packet.Type.DFUCPR_StartDfuPacket);
        boolean success = result.success();
        LOG.ve(success, "sendStartDFU", result);
        return success;
    }

    public boolean sendValidateFirmware() {
        LOG.i("sendValidateFirmware");
        byte command = DFUCPR_ValidateFirmwarePacket.encodeRequest();
        BTLEQueueResult result = executeWriteCommand(DFU_CONTROL_POINT, command, Packet.Type.DFUCPR_ValidateFirmwarePacket);
        boolean success = result.success();
        LOG.ve(success, "sendValidateFirmware", result);
        return success;
    }

    /**
     * The error and ignore helpers only log, at error and debug level; neither changes the state
     * or the value returned.
     */
    public void error(Event event) {
        LOG.e("Unexpected event", event);
    }

    public void error(Packet packet) {
        LOG.e("Unexpected packet", packet);
    }

    public void ignore(Event event) {
        LOG.d("Ignoring event", event);
    }

    private FCP_HelperGen3.Observer getFcpObserver() {
        return getObserver();
    }
}
