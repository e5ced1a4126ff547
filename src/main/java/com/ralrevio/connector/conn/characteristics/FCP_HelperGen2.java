/*
 * Runs a firmware upgrade over a Bluetooth LE firmware control point as a state machine whose
 * states are inner classes of one helper. Every input becomes an Event passed to handleEvent,
 * which holds mustLock and forwards it to the current state. Inputs include user calls, download
 * callbacks, device connection changes, response packets from processPacket, confirmation
 * callbacks and periodic poller ticks. A run goes from READY to DOWNLOADING when the firmware file
 * is not on disk yet. Products whose type reports isRflkt then go straight to INITIALIZING_FLASH
 * and FLASHING, while others pass through RESTARTING, and sometimes RECONFIRMING_CONNECTION,
 * first. Shared data sits in one MustLock object, and after the constructor every return to READY
 * goes through gotoReadyState, which clears it.
 */
package com.ralrevio.connector.conn.characteristics;

import android.content.Context;

import com.ralrevio.common.log.Logger;
import com.ralrevio.common.threading.Poller;
import com.ralrevio.common.threading.RunPoller;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.ConfirmConnection;
import com.ralrevio.connector.capabilities.FirmwareUpgrade.FirmwareUpgradeResult;
import com.ralrevio.connector.conn.devices.btle.BTLECharacteristic;
import com.ralrevio.connector.conn.devices.btle.BTLEToggler;
import com.ralrevio.connector.firmware.FirmwareLocation;
import com.ralrevio.connector.firmware.FirmwareVersion;
import com.ralrevio.connector.firmware.WBFirmware;
import com.ralrevio.connector.firmware.WBFirmwarePackage;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.device.FirmwareRevisionPacket;
import com.ralrevio.connector.packets.firmware.response.FCPR_EndTransferPacket;
import com.ralrevio.connector.packets.firmware.response.FCPR_InitDataTansferPacket;
import com.ralrevio.connector.packets.firmware.response.FCPR_ReadDeviceInfoPacket;
import com.ralrevio.connector.util.log.GoogleAnalytics;
import com.ralrevio.connector.util.net.AsyncDownload;
import com.ralrevio.connector.util.net.AsyncFileDownload;

import java.io.File;
import java.nio.ByteBuffer;

import unnamed.Diagnostics;
import unnamed.EnumChecks;

/**
 * Serves the firmware control point of one device; exclusive access to that characteristic is
 * claimed on user_upgrade and given back by gotoReadyState.
 */
public class FCP_HelperGen2 extends FCP_Helper {

    private final Logger logger = new Logger("FCP_HelperGen2");
    
    /**
     * setState sends entry to each new state and the poller sends timer_tick; every other constant
     * mirrors an external callback or user call. Handlers expect args[0] to be a FirmwareVersion
     * for user_upgrade, an Integer percentage for download_progress, a FirmwareUpgradeResult for
     * download_failed, a File for download_complete and the response packet for the three
     * *_req_rsp events.
     */
    public enum Event {
        confirmation_accepted,
        confirmation_failed,
        data_packet_req_rsp,
        device_connected,
        device_disconnected,
        download_complete,
        download_failed,
        download_progress,
        end_transfer_req_rsp,
        init_transfer_req_rsp,
        timer_tick,
        user_cancel,
        user_upgrade,
        entry,
    }
    
    /**
     * A new state object is built on every transition, so per-state fields such as progressPercent
     * start at zero each time. handleEvent always runs with mustLock held, and its return value
     * goes back to whoever called the helper's handleEvent.
     */
    public abstract class State {

        @Override
        public abstract String toString();

        /**
         * Every state but READY answers user_upgrade with UPGRADE_ALREADY_IN_PROGRESS; most other
         * events return null.
         */
        public abstract FirmwareUpgradeResult handleEvent(Event event, Object... args);

        /**
         * A return of -1 means there is no value to show, as READY reports for both getters and
         * DOWNLOADING for flashing.
         */
        public abstract int getFirmwareDownloadProgress();

        public abstract int getFirmwareFlashProgress();
        
        /**
         * Only READY overrides this to false; setState uses the answer to decide whether the
         * poller runs or stops.
         */
        public boolean isFirmwareUpgradeInProgress() {
            return true;
        }
    }
    
    // *********************************************************************************************
    //
    // State
    //
    // *********************************************************************************************
    
    public class MustLock {
        /**
         * Starts as READY, so the constructor's own setState(new State_READY()) finds the same
         * class, keeps this object and leaves the poller untouched.
         */
        State state = new State_READY();
        /**
         * Parsed image for the running attempt; prepareRestart fills it only while it is null and
         * gotoReadyState clears it, so at most one image is held at a time.
         */
        WBFirmware firmware;
        /**
         * Counts failed init-transfer responses; gotoReadyState resets it to zero for the next
         * attempt.
         */
        int initTransferReqAttempts;
        /**
         * Download in flight; startDownload stores it only while null, download_complete clears
         * it, and gotoReadyState clears and cancels it.
         */
        AsyncFileDownload firmwareDownload;
        /**
         * Seeded by the constructor and replaced by processPacket; getCurrentFirmwareLocation
         * reads the running firmware location from it.
         */
        FirmwareRevisionPacket firmwareRevisionPacket;
        /**
         * Seeded by the constructor and replaced by processPacket; sendInitTransferRequest encodes
         * it into every init request.
         */
        FCPR_ReadDeviceInfoPacket readDeviceInfoPacket;
        /**
         * Result of the last finished attempt, read by getLastFirmwareResult; upgradeFirmware sets
         * it to null while an attempt is under way.
         */
        FirmwareUpgradeResult lastResult;
        /**
         * ConfirmConnection this helper listens to from RESTARTING until the attempt ends;
         * gotoReadyState detaches the listener and clears it.
         */
        ConfirmConnection confirmConnection;
    }

    /**
     * Guards every MustLock field. handleEvent keeps this monitor for the whole state handler, so
     * synchronized blocks inside handlers and the helpers they call re-enter the same lock instead
     * of waiting. Events from the poller, downloads, packets and confirmation callbacks are
     * therefore handled one at a time.
     */
    private final MustLock mustLock = new MustLock();
    
    // *********************************************************************************************
    //
    // STATE READY
    //
    // *********************************************************************************************
    
    public class State_READY extends State {
        
        @Override
        public String toString() {
            return "READY";
        }

        @Override
        public FirmwareUpgradeResult handleEvent(Event event, Object... args) {
            switch (event) {
            case entry:
                // enter READY state
                return null;
            case user_upgrade:

                // Exclusive mode is claimed before anything else; if it cannot be had, BUSY
                // returns with no state or field changed, so gotoReadyState has nothing to undo.
                if (!requestExclusiveMode(false)) {
                    return FirmwareUpgradeResult.BUSY;
                }
                
                // upgradeFirmware passes its FirmwareVersion argument here as args[0].
                FirmwareVersion firmwareToUse = (FirmwareVersion) args[0];
                
                // The same local path serves as the cache test and as the download target, so a
                // file fetched in an earlier run is found here next time.
                File filename = firmwareToUse.getDownloadFile(mContext, FirmwareVersion.FirmwareFileType.WFFIRMWARE);

                // A file already on disk skips DOWNLOADING: download progress is reported complete
                // at once, and then the same steps as download_complete follow.
                if (filename.isFile()) {
                    // Use the local firmware
                    FirmwareUpgradeResult prepareFirmwareResult = prepareRestart(filename);
                    if (prepareFirmwareResult.success()) {
                        notifyFirmwareDownloadProgressChanged(100, true);
                        FCP_HelperGen2 helper = FCP_HelperGen2.this;
                        // Products whose type reports isRflkt start the transfer now; other
                        // products go to RESTARTING and send the init request only after a
                        // device_connected event.
                        if (helper.getObserver().getProductType().isRflkt()) {
                            helper.sendInitTransferRequest();
                            helper.setState(new State_INITIALIZING_FLASH());
                        } else {
                            helper.postInterupt("FCP_HelperGen2 DOWNLOAD NOT NEEDED");
                            helper.notifyFirmwareFlashProgressChanged(0, false);
                            helper.setState(new State_RESTARTING());
                        }
                    } else {
                        logger.e("prepareRestart FAILED", prepareFirmwareResult);
                        // gotoReadyState records the failure and releases the exclusive mode
                        // claimed above.
                        gotoReadyState(prepareFirmwareResult);
                    }
                    return prepareFirmwareResult;
                } else {
                    String downloadUrl = firmwareToUse.getDownloadUrl(FirmwareVersion.FirmwareFileType.WFFIRMWARE);
                    // startDownload only starts the transfer; its observer later raises
                    // download_progress, download_complete or download_failed on this helper.
                    FirmwareUpgradeResult downloadFirmwareResult = startDownload(downloadUrl, filename);
                    if (downloadFirmwareResult.success()) {
                        setState(new State_DOWNLOADING());
                    } else {                            
                        logger.e("startDownload FAILED", downloadFirmwareResult);
                        gotoReadyState(downloadFirmwareResult);
                    }
                    return downloadFirmwareResult;
                }
            // These events need no work while idle, so they are logged at debug level; the next
            // group should only arrive during an attempt and is logged as an error.
            case user_cancel:
            case confirmation_accepted:
            case device_connected:
            case device_disconnected:
                logger.d("Ignoring event", event, "in state", this);
                return null;
            case timer_tick:
            case download_progress:
            case download_failed:
            case download_complete:
            case init_transfer_req_rsp:
            case data_packet_req_rsp:
            case end_transfer_req_rsp:
            case confirmation_failed:
                logger.e("Unexpected event", event, "in state", this);
                return null;
            }
            
            // Every Event constant has a case in this switch, so this line runs only for a
            // constant that has none; the same holds for the matching lines in the other states.
            EnumChecks.unexpectedConstant(event, "Unexpected enum constant ");
            return null;
        }

        @Override
        public int getFirmwareDownloadProgress() {
            // -1 from both progress getters tells callers that no upgrade is running.
            return -1;
        }

        @Override
        public int getFirmwareFlashProgress() {
            return -1;
        }

        @Override
        public boolean isFirmwareUpgradeInProgress() {
            return false;
        }
    }
    
    // *********************************************************************************************
    //
    // STATE DOWNLOADING
    //
    // *********************************************************************************************

    public class State_DOWNLOADING extends State {
        
        /**
         * Last percentage passed on to listeners; each new DOWNLOADING object starts it at zero.
         */
        private int progressPercent = 0;
        
        @Override
        public int getFirmwareDownloadProgress() {
            return progressPercent;
        }

        @Override
        public int getFirmwareFlashProgress() {
            return -1;
        }

        @Override
        public String toString() {
            return "DOWNLOAD";
        }
        
        @Override
        public FirmwareUpgradeResult handleEvent(Event event, Object... args) {
            switch (event) {
            case entry:
                // enter DOWNLOADING state
                return null;
            case user_upgrade:
                // A second upgrade request is refused without touching the running attempt.
                return FirmwareUpgradeResult.UPGRADE_ALREADY_IN_PROGRESS;
            case user_cancel:
                AsyncFileDownload asyncFileDownload;
                synchronized (mustLock) {
                    // The stored download is read under the lock and cancelled; its CANCELLED
                    // callback raises no event, so USER_CANCELLED is the result recorded.
                    asyncFileDownload = mustLock.firmwareDownload;
                }
                asyncFileDownload.cancel();
                FirmwareUpgradeResult result = FirmwareUpgradeResult.USER_CANCELLED;
                notifyFirmwareUpgradeFailed(result);
                gotoReadyState(result);
                return result;
            case timer_tick:
                // setState restarts the poller on entry to this state; the modulo logs whenever
                // getPollCountSec is a multiple of 5, e.g. at 0, 5 and 10.
                Poller poller = mPoller;
                long pollCountSec = poller.getPollCountSec();
                if (pollCountSec % 5 == 0) {
                    logger.i("Still DOWNLOADING...");
                }
                return null;
            case download_progress:
                int newProgress = (Integer) args[0];
                // Listeners hear only changes: reports of 40, 40 and 41 give two notifications.
                if (newProgress != progressPercent) {
                    progressPercent = newProgress;
                    notifyFirmwareDownloadProgressChanged(newProgress, false);
                }
                return null;
            case download_failed:
                // startDownload's observer has already mapped the download error to this
                // FirmwareUpgradeResult.
                FirmwareUpgradeResult downloadFailedResult = (FirmwareUpgradeResult) args[0];
                notifyFirmwareUpgradeFailed(downloadFailedResult);
                gotoReadyState(downloadFailedResult);
                return null;
            case download_complete:
                File filename = (File) args[0];
                
                synchronized (mustLock) {
                    // The finished download is dropped first, so gotoReadyState on a later failure
                    // finds nothing to cancel.
                    mustLock.firmwareDownload = null;
                }
               
                // From here the steps match READY's local-file branch, except that a prepare
                // failure also notifies listeners of the failure.
                FirmwareUpgradeResult prepareFirmwareResult = prepareRestart(filename);
                
                if (prepareFirmwareResult.success()) {
                    progressPercent = 100;
                    notifyFirmwareDownloadProgressChanged(100, true);
                    if (getObserver().getProductType().isRflkt()) {
                        sendInitTransferRequest();
                        FCP_HelperGen2.this.setState(new State_INITIALIZING_FLASH());
                    } else {
                        postInterupt("FCP_HelperGen2 DOWNLOAD COMPLETE");
                        notifyFirmwareFlashProgressChanged(0, false);
                        FCP_HelperGen2.this.setState(new State_RESTARTING());
                    }
                } else {
                    logger.e("prepareRestart FAILED", prepareFirmwareResult);
                    notifyFirmwareUpgradeFailed(prepareFirmwareResult);
                    gotoReadyState(prepareFirmwareResult);
                }
                return null;
            case device_disconnected:
                // Losing the device here fails the attempt; prepareRestart would refuse anyway,
                // since it checks isConnected when the file arrives.
                FirmwareUpgradeResult disconnectedResult = FirmwareUpgradeResult.DEVICE_CONNECTION_ERROR;
                notifyFirmwareUpgradeFailed(disconnectedResult);
                gotoReadyState(disconnectedResult);
                return null;
            case device_connected:
                logger.d("Ignoring event", event, "in state", this);
                return null;
            case init_transfer_req_rsp:
            case data_packet_req_rsp:
            case end_transfer_req_rsp:
            case confirmation_accepted:
            case confirmation_failed:
                logger.e("Unexpected event", event, "in state", this);
                return null;
            }
            
            EnumChecks.unexpectedConstant(event, "Unexpected enum constant ");
            return null;
        }

    }

    // *********************************************************************************************
    //
    // STATE RECONFIRMING CONNECTION
    //
    // *********************************************************************************************

    public class State_RECONFIRMING_CONNECTION extends State {
        
        /**
         * The download is done and flashing has not begun in this state, so it reports a fixed 100
         * and 0.
         */
        @Override
        public int getFirmwareDownloadProgress() {
            return 100;
        }

        @Override
        public int getFirmwareFlashProgress() {
            return 0;
        }
        
        @Override
        public String toString() {
            return "CONF_CONN";
        }
        
        @Override
        public FirmwareUpgradeResult handleEvent(Event event, Object... args) {
            switch (event) {
            case entry:
                // enter state
                return null;
            case user_upgrade:
                return FirmwareUpgradeResult.UPGRADE_ALREADY_IN_PROGRESS;
            case user_cancel:
                // A reboot request goes to the device before the attempt fails, as in
                // INITIALIZING_FLASH and FLASHING.
                sendRebootRequest();
                FirmwareUpgradeResult result = FirmwareUpgradeResult.USER_CANCELLED;
                notifyFirmwareUpgradeFailed(result);
                gotoReadyState(result);
                // Unlike DOWNLOADING, cancel here returns null; cancelFirmwareUpgrade ignores the
                // value in either case.
                return null;
            case timer_tick:
                Poller poller = mPoller;
                long pollCountSec = poller.getPollCountSec();
                if (pollCountSec % 5 == 0) {
                    logger.i("Still RECONFIRMING_CONNECTION...");
                }
                return null;
            case confirmation_accepted:
                // RESTARTING released exclusive mode before asking for reconfirmation, so it is
                // claimed again here. A failed claim is reported as an assertion, but the transfer
                // still starts.
                requestExclusiveMode(true);
                sendInitTransferRequest();
                FCP_HelperGen2.this.setState(new State_INITIALIZING_FLASH());
                return null;
            case device_disconnected:
            // A rejected or failed confirmation counts as a connection error, the same as a
            // dropped link.
            case confirmation_failed:
                FirmwareUpgradeResult disconnectedResult = FirmwareUpgradeResult.DEVICE_CONNECTION_ERROR;
                notifyFirmwareUpgradeFailed(disconnectedResult);
                gotoReadyState(disconnectedResult);
                return null;
            case download_progress:
            case download_complete:
            case download_failed:
            case device_connected:
            case init_transfer_req_rsp:
            case data_packet_req_rsp:
            case end_transfer_req_rsp:
                logger.e("Unexpected event", event, "in state", this);
                return null;
            }
            
            EnumChecks.unexpectedConstant(event, "Unexpected enum constant ");
            return null;
        }

    }

    // *********************************************************************************************
    //
    // STATE INITIALIZING FLASH
    //
    // *********************************************************************************************

    public class State_INITIALIZING_FLASH extends State {

        @Override
        public int getFirmwareDownloadProgress() {
            return 100;
        }

        @Override
        public int getFirmwareFlashProgress() {
            return 0;
        }
        
        @Override
        public String toString() {
            return "INIT_FLASH";
        }
        
        @Override
        public FirmwareUpgradeResult handleEvent(Event event, Object... args) {
            switch (event) {
            case entry:
                // enter state
                return null;
            case user_upgrade:
                return FirmwareUpgradeResult.UPGRADE_ALREADY_IN_PROGRESS;
            case user_cancel:
                sendRebootRequest();
                FirmwareUpgradeResult result = FirmwareUpgradeResult.USER_CANCELLED;
                notifyFirmwareUpgradeFailed(result);
                gotoReadyState(result);
                return null;
            case timer_tick:
                Poller poller = mPoller;
                long pollCountSec = poller.getPollCountSec();
                if (pollCountSec % 5 == 0) {
                    logger.i("Still INITIALIZING FLASH...");
                }
                return null;
            case init_transfer_req_rsp:

                // processPacket passes the decoded init-transfer response as args[0].
                FCPR_InitDataTansferPacket initTransferRequestResponsePacket = (FCPR_InitDataTansferPacket) args[0];
                
                WBFirmware firmware;
                synchronized (mustLock) {
                    // prepareRestart stored the firmware before this state was entered, and it
                    // stays set until gotoReadyState.
                    firmware = mustLock.firmware;
                }
                
                if (initTransferRequestResponsePacket.successfull()) {
                    logger.i("handleEvent_INITIALIZING_FLASH FCPR_InitDataTansferPacket OK");
                    
                    // When the device reports its bootloader command version, it is set on the
                    // firmware before the first data packet is encoded.
                    if (initTransferRequestResponsePacket.isBootloaderCommandVersionKnown()) {
                        logger.i("setBootloadCommandVersion", initTransferRequestResponsePacket.getBootloaderCommandVersion());
                        firmware.setBootloadCommandVersion(initTransferRequestResponsePacket.getBootloaderCommandVersion());
                    }
                    
                    // Only a definite lack of encryption support stops the upgrade; an unknown
                    // answer goes ahead. The check does not look at whether prepareRestart picked
                    // the encrypted or the plain image.
                    if (initTransferRequestResponsePacket.isSupportsEncryptionKnown() && 
                            !initTransferRequestResponsePacket.isSupportsEncryption()) {
                        logger.e("device does not support encrypted firmware");
                        postInterupt("FCP_HelperGen2 ENCRYPTED_NOT_SUPPORTED");
                        FirmwareUpgradeResult er = FirmwareUpgradeResult.ENCRYPTED_NOT_SUPPORTED;
                        notifyFirmwareUpgradeFailed(er);
                        gotoReadyState(er);
                        return null;
                    }

                    // The first data packet goes out here; each data_packet_req_rsp in FLASHING
                    // then sends the next one.
                    sendDataPacket(firmware);
                    setState(new State_FLASHING());
                } else {
                    int attempts;
                    synchronized (mustLock) {
                        // attempts counts failures, so the first and second failures retry and the
                        // third, with attempts at 3, fails. That makes the first request plus two
                        // retries, three requests in all.
                        attempts = ++mustLock.initTransferReqAttempts;
                    }
                    
                    if (attempts > 2) {
                        logger.e("handleEvent_INITIALIZING_FLASH FCPR_InitDataTansferPacket FAILED - done");
                        FirmwareUpgradeResult er = FirmwareUpgradeResult.DEVICE_ERROR;
                        notifyFirmwareUpgradeFailed(er);
                        gotoReadyState(er);
                        return null;
                    } else {
                        logger.w("handleEvent_INITIALIZING_FLASH FCPR_InitDataTansferPacket FAILED - retry");
                        sendInitTransferRequest();
                        // The state object stays the same on a retry, so the poller is restarted
                        // by hand, as setState would do on a change of state.
                        mPoller.restart();
                    }
                }

                return null;
            case device_disconnected:
                FirmwareUpgradeResult disconnectedResult = FirmwareUpgradeResult.DEVICE_CONNECTION_ERROR;
                notifyFirmwareUpgradeFailed(disconnectedResult);
                gotoReadyState(disconnectedResult);
                return null;
            case confirmation_accepted:
            case confirmation_failed:
            case download_progress:
            case download_complete:
            case download_failed:
            case device_connected:
            case data_packet_req_rsp:
            case end_transfer_req_rsp:
                logger.e("Unexpected event", event, "in state", this);
                return null;
            }
            
            EnumChecks.unexpectedConstant(event, "Unexpected enum constant ");
            return null;
        }

    }

    // *********************************************************************************************
    //
    // STATE FLASHING
    //
    // *********************************************************************************************

    public class State_FLASHING extends State {

        /**
         * Flash percentage from the last packet that carried one; listeners are told only when it
         * changes.
         */
        private int progressPercent = 0;
        
        @Override
        public int getFirmwareDownloadProgress() {
            return 100;
        }

        @Override
        public int getFirmwareFlashProgress() {
            return progressPercent;
        }

        @Override
        public String toString() {
            return "FLASH";
        }
        
        @Override
        public FirmwareUpgradeResult handleEvent(Event event, Object... args) {
            switch (event) {
            case entry:
                // enter state
                return null;
            case user_upgrade:
                return FirmwareUpgradeResult.UPGRADE_ALREADY_IN_PROGRESS;
            case user_cancel:
                sendRebootRequest();
                FirmwareUpgradeResult result = FirmwareUpgradeResult.USER_CANCELLED;
                notifyFirmwareUpgradeFailed(result);
                gotoReadyState(result);
                return null;
            case timer_tick:
                Poller poller = mPoller;
                long pollCountSec = poller.getPollCountSec();
                if (pollCountSec % 5 == 0) {
                    logger.i("Still FLASHING...");
                }
                return null;
            case data_packet_req_rsp:
                WBFirmware firmware;
                synchronized (mustLock) {
                    firmware = mustLock.firmware;
                }
                
                // Each device response to a data packet triggers the next packet, so packets go
                // out one at a time in step with the device. Once hasDataToSend is false, nothing
                // more is sent and the state waits for end_transfer_req_rsp.
                if (firmware.hasDataToSend()) {
                    Integer progress = sendDataPacket(firmware);
                    // null means the packet carried no block percentage, or its opcode was
                    // rejected, so the shown progress stays as it was.
                    if (progress != null) {
                        if (progress != progressPercent) {
                            progressPercent = progress;
                            notifyFirmwareFlashProgressChanged(progress, false);
                        }
                    }
                } else {
                    logger.i("firmware has no more data");
                }
                return null;
            case end_transfer_req_rsp:
                FCPR_EndTransferPacket fcpEndTransferRsp = (FCPR_EndTransferPacket) args[0];
                
                // The reboot request is sent whether or not the end of transfer succeeded.
                sendRebootRequest();
                
                if (fcpEndTransferRsp.successfull()) {
                    // The poller's millisecond count is recorded as the upgrade time for this
                    // product type.
                    GoogleAnalytics.firmwareUpgradeTime(mContext, getObserver().getProductType(), mPoller.getPollCountMs());
                    notifyFirmwareFlashProgressChanged(100, true);
                    // After success, the Bluetooth toggler is cycled off and on with an argument
                    // of 1000 before READY is entered.
                    mBtleToggler.toggleOffOn(1000);
                    gotoReadyState(FirmwareUpgradeResult.SUCCESS);
                } else {
                    logger.e("FCPR_EndTransferPacket failed");
                    FirmwareUpgradeResult er = FirmwareUpgradeResult.DEVICE_ERROR;
                    notifyFirmwareUpgradeFailed(er);
                    gotoReadyState(er);
                }
                return null;
            case device_disconnected:
                FirmwareUpgradeResult disconnectedResult = FirmwareUpgradeResult.DEVICE_CONNECTION_ERROR;
                notifyFirmwareUpgradeFailed(disconnectedResult);
                gotoReadyState(disconnectedResult);
                return null;
            case download_progress:
            case download_complete:
            case download_failed:
            case device_connected:
            case init_transfer_req_rsp:
            case confirmation_accepted:
            case confirmation_failed:
                logger.e("Unexpected event", event, "in state", this);
                return null;
            }
            
            EnumChecks.unexpectedConstant(event, "Unexpected enum constant ");
            return null;
        }

    }

    // *********************************************************************************************
    //
    // STATE RESTARTING
    //
    // *********************************************************************************************

    public class State_RESTARTING extends State {

        @Override
        public int getFirmwareDownloadProgress() {
            return 100;
        }

        @Override
        public int getFirmwareFlashProgress() {
            return 0;
        }

        @Override
        public String toString() {
            return "RESTART";
        }
        
        /**
         * Once the poll count reaches this many seconds without the device coming back, the
         * attempt fails with DEVICE_CONNECTION_ERROR.
         */
        private static final long RESTARTING_TIMEOUT_SEC = 30;

        @Override
        public FirmwareUpgradeResult handleEvent(Event event, Object... args) {
            switch (event) {
            case entry:
                // enter RESTARTING
                return null;
            case user_upgrade:
                return FirmwareUpgradeResult.UPGRADE_ALREADY_IN_PROGRESS;
            case user_cancel:
                // No reboot request is sent here, unlike in the states reached once the transfer
                // has been set up.
                FirmwareUpgradeResult result = FirmwareUpgradeResult.USER_CANCELLED;
                notifyFirmwareUpgradeFailed(result);
                gotoReadyState(result);
                return null;
            case timer_tick:
                Poller poller = mPoller;
                long pollCountSec = poller.getPollCountSec();
                
                if (pollCountSec % 5 == 0) {
                    logger.i("Still RESTARTING...");
                }
                
                // Example: counts 0 to 29 keep waiting, and once getPollCountSec reaches 30 the
                // attempt fails.
                if (pollCountSec >= RESTARTING_TIMEOUT_SEC) {
                    logger.e("TIMEOUT");
                    FirmwareUpgradeResult er = FirmwareUpgradeResult.DEVICE_CONNECTION_ERROR;
                    notifyFirmwareUpgradeFailed(er);
                    gotoReadyState(er);
                }
                return null;
            case device_connected:
                // A device that offers a ConfirmConnection capability is reconfirmed before
                // flashing; without one, the init request goes out at once.
                ConfirmConnection confirmConnection = (ConfirmConnection) getObserver().getCurrentCapability(Capability.CapabilityType.ConfirmConnection);
                
                if (confirmConnection != null) {
                    // Exclusive mode is dropped while confirmation runs and claimed again on
                    // confirmation_accepted; the assertion flags the case where it was not held.
                    releaseExclusiveMode(true);
                    synchronized (mustLock) {
                        // A listener left on an earlier ConfirmConnection is removed, so the
                        // helper stays registered on one object only.
                        if (mustLock.confirmConnection != null) {
                            mustLock.confirmConnection.removeListener(mConfirmConnectionListener);
                        }
                        mustLock.confirmConnection = confirmConnection;
                    }
                    // The listener is added before requestReconfirmation, so no state change
                    // raised by that call is missed.
                    confirmConnection.addListener(mConfirmConnectionListener);
                    confirmConnection.requestReconfirmation();
                    setState(new State_RECONFIRMING_CONNECTION());
                } else {
                    sendInitTransferRequest();
                    setState(new State_INITIALIZING_FLASH());
                }
                return null;
            case device_disconnected:
                // A dropped link does not fail this state; without a device_connected, only cancel
                // or the timeout ends it.
                logger.d("Ignoring event", event, "in state", this);
                return null;
            case download_progress:
            case download_complete:
            case download_failed:
            case init_transfer_req_rsp:
            case data_packet_req_rsp:
            case end_transfer_req_rsp:
            case confirmation_accepted:
            case confirmation_failed:
                logger.e("Unexpected event", event, "in state", this);
                return null;
            }
            
            EnumChecks.unexpectedConstant(event, "Unexpected enum constant ");
            return null;
        }

    }

    // *********************************************************************************************
    //
    // ClassVars
    //
    // *********************************************************************************************
    
    public final static int WF_WFCP_MAX_PACKET_SIZE = 20;

    /**
     * Names this helper as the owner of exclusive mode, and is also given to the poller and the
     * BTLE toggler.
     */
    private static final String EXCLUSIVE_MODE_ID = "FCP_HelperGen2";

    private final Context mContext;
    
    private final RunPoller mPoller;
    
    private final BTLEToggler mBtleToggler;

    /**
     * infoPacket and revisionPacket seed the cache that processPacket later refreshes, so either
     * may be replaced before an upgrade starts.
     */
    public FCP_HelperGen2(Context context, FCP_Helper.Observer observer, FCPR_ReadDeviceInfoPacket infoPacket, FirmwareRevisionPacket revisionPacket) {
        super(observer, BTLECharacteristic.Type.FIRMWARE_CONTROL_POINT);
        mContext = context;
        // Each tick only raises timer_tick. setState restarts the poller on entry to any
        // in-progress state and stops it on entry to READY.
        mPoller = RunPoller.main(1000, EXCLUSIVE_MODE_ID, new Runnable() {
            @Override
            public void run() {
                handleEvent(Event.timer_tick);
            }
        });
        mBtleToggler = new BTLEToggler(context, 1000, EXCLUSIVE_MODE_ID);
        mustLock.readDeviceInfoPacket = infoPacket;
        mustLock.firmwareRevisionPacket = revisionPacket;
        setState(new State_READY());
    }
    
    @Override
    public void cancelFirmwareUpgrade() {
        logger.i("cancelFirmwareUpgrade");
        // The current state decides what cancel means: READY ignores it, DOWNLOADING cancels the
        // download, and the later states fail the attempt with USER_CANCELLED.
        handleEvent(Event.user_cancel);
    }

    @Override
    public void clearListeners() {
    }

    @Override
    public int getFirmwareDownloadProgess() {
        // Read under mustLock, so the value comes from the state that is current at that moment.
        synchronized (mustLock) {
            return mustLock.state.getFirmwareDownloadProgress();
        }
    }

    @Override
    public int getFirmwareFlashProgress() {
        synchronized (mustLock) {
            return mustLock.state.getFirmwareFlashProgress();
        }
    }

    /**
     * null before any attempt has ended, and while an attempt runs after upgradeFirmware cleared
     * it.
     */
    @Override
    public FirmwareUpgradeResult getLastFirmwareResult() {
        synchronized (mustLock) {
            return mustLock.lastResult;
        }
    }

    private FCP_Helper.Observer getFcpObserver() {
        FCP_Helper.Observer observer = getObserver();
        return observer;
    }
    
    /**
     * Falls back to UNKNOWN when no revision packet is cached; prepareRestart then accepts
     * UNKNOWN.opposite() only if that is A_SIDE or B_SIDE.
     */
    private FirmwareLocation getCurrentFirmwareLocation() {
        synchronized (mustLock) {
            FirmwareRevisionPacket firmwareRevisionPacket = mustLock.firmwareRevisionPacket;
            
            if (firmwareRevisionPacket != null) {
                return firmwareRevisionPacket.getCurrentFirmwareLocation();
            } else {
                logger.e("getCurrentFirmwareLocation FirmwareRevisionPacket not found");
                return FirmwareLocation.UNKNOWN;
            }
        }
    }

    /**
     * Ends an attempt for any outcome. READY is set first, which stops the poller, and the shared
     * fields are cleared in one locked step. The download cancel, listener removal, analytics
     * report and exclusive-mode release come after that step.
     */
    public void gotoReadyState(FirmwareUpgradeResult lastResult) {
        logger.ie(lastResult.success(), "gotoReadyState", lastResult);
        setState(new State_READY());

        AsyncFileDownload firmwareDownload;
        ConfirmConnection confirmConnection;
        
        synchronized (mustLock) {
            confirmConnection = mustLock.confirmConnection;
            mustLock.confirmConnection = null;
            mustLock.firmware = null;
            firmwareDownload = mustLock.firmwareDownload;
            mustLock.firmwareDownload = null;
            mustLock.lastResult = lastResult;
            // Reset here, so the retry limit in INITIALIZING_FLASH counts from zero on the next
            // attempt.
            mustLock.initTransferReqAttempts = 0;
        }


        if (firmwareDownload != null) {
            firmwareDownload.cancel();
        }

        if (confirmConnection != null) {
            confirmConnection.removeListener(mConfirmConnectionListener);
        }
        
        GoogleAnalytics.firmwareUpgradeResultCp(mContext, getObserver().getProductType(), lastResult.name());
        
        // Called without assertion: on paths such as a failure in RECONFIRMING_CONNECTION,
        // RESTARTING has already released exclusive mode, so a failed release here is not
        // reported.
        releaseExclusiveMode(false);
    }

    /**
     * Single entry point for all events. It holds mustLock while the current state handles the
     * event, so a handler that calls setState or gotoReadyState changes the state before the lock
     * is let go.
     */
    public FirmwareUpgradeResult handleEvent(Event event, Object... args) {
        synchronized (mustLock) {
            if (event != Event.timer_tick)
                logger.v("handleEvent", event, "in", mustLock.state);

            return mustLock.state.handleEvent(event, args);
        }
    }

    @Override
    public boolean isFirmwareUpgradeInProgress() {
        synchronized (mustLock) {
            return mustLock.state.isFirmwareUpgradeInProgress();
        }
    }

    @Override
    public void onDeviceConnected() {
        logger.i("onDeviceConnected");
        handleEvent(Event.device_connected);
    }

    @Override
    public void onDeviceNotConnected() {
        logger.i("onDeviceNotConnected");
        handleEvent(Event.device_disconnected);
    }

    /**
     * Parses the firmware file for the bank opposite the one now running and stores the image as
     * mustLock.firmware. Example: an opposite of A_SIDE passes true to fromFile, B_SIDE passes
     * false, and any other location returns INVALID_TARGET_LOCATION_AB. Every failure returns its
     * own FirmwareUpgradeResult and leaves mustLock.firmware untouched.
     */
    public FirmwareUpgradeResult prepareRestart(File firmwareFile) {
        logger.i("prepareRestart", firmwareFile);
        
        if (getFcpObserver().isConnected()) {

            FirmwareLocation currentFirmwareLocation = getCurrentFirmwareLocation();
            FirmwareLocation destinationFirmwareLocation = currentFirmwareLocation.opposite();
            
            if (destinationFirmwareLocation == FirmwareLocation.A_SIDE ||
                    destinationFirmwareLocation == FirmwareLocation.B_SIDE) {
                
                WBFirmwarePackage packageV2 = WBFirmwarePackage.fromFile(firmwareFile, destinationFirmwareLocation == FirmwareLocation.A_SIDE);
                
                if (packageV2 != null) {
                    logger.i("upgradeFirmware package creation from file OK", destinationFirmwareLocation);
                    
                    WBFirmware firmware = packageV2.getFirmwareEncrypted();
                    
                    // The encrypted image is preferred; the plain one is used only when the
                    // package yields no encrypted image.
                    if (firmware == null) {
                        logger.e("prepareRestart encrypted not found, using plain");
                        firmware = packageV2.getFirmwarePlain();
                    }
                    
                    if (firmware != null) {
                        boolean ok;
                        

                        // The slot is taken only if empty, so a second prepare during a running
                        // attempt returns UPGRADE_ALREADY_IN_PROGRESS and keeps the image in use.
                        synchronized (mustLock) {
                            ok = mustLock.firmware == null;
                            if (ok) {
                                mustLock.firmware = firmware;
                            }
                        }
                        
                        if (ok) {
                            // The code pointer is reset so the transfer starts from the beginning
                            // of the image.
                            firmware.resetCodePointer();
                            return FirmwareUpgradeResult.SUCCESS;
                        } else {
                            logger.e("prepareRestart firmware procedure already in progress");
                            return FirmwareUpgradeResult.UPGRADE_ALREADY_IN_PROGRESS;
                        }
                    } else {
                        logger.e("prepareRestart neither encrypted not plain firmware found");
                        return FirmwareUpgradeResult.FIRMWARE_MISSING_ERROR;
                    }
                    
                } else {
                    logger.e("prepareRestart package creation from file FAILED", firmwareFile);
                    return FirmwareUpgradeResult.FIRMWARE_PARSE_ERROR;
                }
            } else {
                logger.e("prepareRestart invalid target firmware location", destinationFirmwareLocation);
                return FirmwareUpgradeResult.INVALID_TARGET_LOCATION_AB;
            }
                
        } else {
            logger.e("prepareRestart device is not connected");
            return FirmwareUpgradeResult.DEVICE_CONNECTION_ERROR;
        }
    }

    @Override
    public void processPacket(Packet packet) {
        // The three firmware control responses become events for the current state; device info
        // and firmware revision packets only refresh the cache, and any other type is dropped.
        switch (packet.getType()) {
        case FCPR_InitDataTansferPacket:
            logger.v("processPacket", packet);
            handleEvent(Event.init_transfer_req_rsp, packet);
            break;
        case FCP_PacketResponsePacket:
            logger.v("processPacket", packet);
            handleEvent(Event.data_packet_req_rsp, packet);
            break;
        case FCPR_EndTransferPacket:
            logger.v("processPacket", packet);
            handleEvent(Event.end_transfer_req_rsp, packet);
            break;
        case FCPR_ReadDeviceInfoPacket:
            synchronized (mustLock) {
                FCPR_ReadDeviceInfoPacket fcpReadDeviceInfoPacket = (FCPR_ReadDeviceInfoPacket) packet;
                mustLock.readDeviceInfoPacket = fcpReadDeviceInfoPacket;
            }
            break;
        case FirmwareRevisionPacket:
            synchronized (mustLock) {
                FirmwareRevisionPacket firmwareRevisionPacket = (FirmwareRevisionPacket) packet;
                mustLock.firmwareRevisionPacket = firmwareRevisionPacket;
            }
            break;
        default:
            break;
        }
    }

    /**
     * Wraps the base release by owner id; with assertion set, a failed release is also reported to
     * Diagnostics. Either way the value returned is what the base call returned.
     */
    public boolean releaseExclusiveMode(boolean assertion) {
        boolean released = releaseExclusiveMode(EXCLUSIVE_MODE_ID);
        logger.ie(released, "releaseExclusiveMode assert=", assertion, "ok=", released);
        if (assertion && !released) {
            Diagnostics.reportAssertion();
            return false;
        } else {
            return released;
        }
    }

    public boolean requestExclusiveMode(boolean assertion) {
        boolean ok;
        
        // Products whose type reports isRflkt also lock the display control point until
        // gotoReadyState releases exclusive mode.
        if (getFcpObserver().getProductType().isRflkt()) {
            ok = requestExclusiveMode(EXCLUSIVE_MODE_ID, BTLECharacteristic.Type.FIRMWARE_CONTROL_POINT, BTLECharacteristic.Type.DISPLAY_CONTROL_POINT);
        } else {
            ok = requestExclusiveMode(EXCLUSIVE_MODE_ID, BTLECharacteristic.Type.FIRMWARE_CONTROL_POINT);
        }
        
        logger.ie(ok, "requestExclusiveMode assert=", assertion, "ok=", ok);
        if (assertion && !ok) {
            Diagnostics.reportAssertion();
            return false;
        } else {
            return ok;
        }
    }

    /**
     * Send the next firmware data packet to the device.
     * @return the percentage complete of the <em>block</em> when the encoded opcode is 5,
     * otherwise null.
     */
    public Integer sendDataPacket(WBFirmware firmware) {
        Integer progress = null;

        // encodeDataPacket writes at most this buffer's 20 bytes and returns the opcode it used.
        ByteBuffer dst = ByteBuffer.allocate(WF_WFCP_MAX_PACKET_SIZE);
        byte opc = firmware.encodeDataPacket(dst);
        
        // Opcodes 4 to 7 are sent; 5 also yields the block percentage, and the fall-through lets
        // all four reach the shared send code.
        switch (opc) {
        case 5:
            progress = firmware.blockPercent();
            // fall through...
        case 4:
            // fall through...
        case 6:
            // fall through...
        case 7:
            break;
        default:
            logger.e("sendDataPacket unexpected opcode", (int) opc, opc);
            // Any other opcode returns null without writing anything.
            return null;
        }
        
        // Only the bytes written are sent: if the encoder wrote 12 bytes, position is 12 and data
        // holds bytes 0 to 11.
        int len = dst.position();
        byte[] data = new byte[len];
        
        dst.position(0);

        for (int i = 0; i < len; i++) {
            data[i] = dst.get();
        }

        executeWriteCommand(data, Packet.Type.FCP_DataPacket);
        
        return progress;
    }

    /**
     * prepareRestart must have stored mustLock.firmware first; the cached device-info packet is
     * read in the same locked step.
     */
    public void sendInitTransferRequest() {
        logger.i("sendInitTransferRequest");
        FCPR_ReadDeviceInfoPacket fcpReadDeviceInfoPacket;
        WBFirmware firmware;
        
        synchronized (mustLock) {
            fcpReadDeviceInfoPacket = mustLock.readDeviceInfoPacket;
            firmware = mustLock.firmware;
        }
        
        byte[] encodeRequest = FCPR_InitDataTansferPacket.encodeRequest(firmware.ulBaseAddress(),
                                                                        firmware.getEncryptedByte(),
                                                                        fcpReadDeviceInfoPacket);

        executeWriteCommand(encodeRequest, Packet.Type.FCPR_InitDataTansferPacket);
    }

    public void sendRebootRequest() {
        logger.i("sendRebootRequest");

        // reboot opcode
        byte rebootPacketEncodeRequest = (byte) 8;

        executeWriteCommand(rebootPacketEncodeRequest, Packet.Type.FCP_RebootPacket);
    }

    /**
     * Swaps in newState only when its class differs from the current one. A request for the state
     * already current keeps the existing object, its progress fields and the poller as they are,
     * but entry is still passed to newState.
     */
    public void setState(State newState) {
        synchronized (mustLock) {
            State oldState = mustLock.state;
            if (!oldState.getClass().equals(newState.getClass())) {
                mustLock.state = newState;
                logger.i("setState", oldState, ">>", newState);
                logger.setPrefix(newState.toString());
                // Entering any in-progress state restarts the poller, which also drives
                // RESTARTING's timeout; entering READY stops it.
                if (newState.isFirmwareUpgradeInProgress())
                    mPoller.restart();
                else
                    mPoller.stop();
            }
            newState.handleEvent(Event.entry); // fires the entry event of the new state
        }
    }

    /**
     * Builds the download with an observer that turns its callbacks into events, stores it in the
     * download slot and then begins it. The callbacks reach handleEvent on whatever thread the
     * download uses for them.
     */
    public FirmwareUpgradeResult startDownload(String filePath, File downloadedFile) {
        logger.i("startDownload", filePath, downloadedFile);
        
        AsyncFileDownload fileDownload = new AsyncFileDownload(filePath, downloadedFile, mContext, 
                new AsyncFileDownload.Observer() {

            @Override
            public void onDownloadComplete(AsyncFileDownload download, File file) {
                logger.i("onDownloadComplete", file);
                // The downloaded File becomes args[0], which DOWNLOADING passes to prepareRestart.
                handleEvent(Event.download_complete, file);
            }

            @Override
            public void onDownloadFailed(AsyncFileDownload download, AsyncDownload.AsyncDownloadError asyncDownloadError) {
                logger.i("onDownloadFailed", asyncDownloadError);
                // A connection error or timeout becomes a connection error, a server error a
                // server error. A cancelled download raises no event and leaves the current state
                // unchanged.
                switch (asyncDownloadError) {
                case CONNECTION_ERROR:
                case CONNECTION_TIMEOUT:
                    handleEvent(Event.download_failed, FirmwareUpgradeResult.DOWNLOAD_CONNECTION_ERROR);
                    break;
                case SERVER_ERROR:
                    handleEvent(Event.download_failed, FirmwareUpgradeResult.DOWNLOAD_SERVER_ERROR);
                    break;
                case CANCELLED:
                    break;
                default:
                    EnumChecks.unexpectedConstant(asyncDownloadError, "Unexpected enum constant ");
                    break;
                }
            }

            @Override
            public void onDownloadProgressChanged(AsyncFileDownload download, int percentComplete) {
                logger.i("onDownloadProgressChanged", percentComplete);
                // DOWNLOADING forwards the percentage to listeners only when it differs from the
                // last one.
                handleEvent(Event.download_progress, percentComplete);
            }});
        
        boolean ok;
        
        // Only one download may be held; a call made while one is stored returns
        // UPGRADE_ALREADY_IN_PROGRESS, and the new object is never begun.
        synchronized (mustLock) {
            ok = mustLock.firmwareDownload == null;
            if (ok) mustLock.firmwareDownload = fileDownload;
        }
        
        if (ok) {
            // If begin fails, the download stays stored; the READY handler's gotoReadyState then
            // cancels and clears it.
            if (fileDownload.begin().success()) {
                return FirmwareUpgradeResult.SUCCESS;
            } else {
                logger.e("startDownload the request to start download FAILED");
                return FirmwareUpgradeResult.DOWNLOAD_SERVER_ERROR;
            }
        } else {
            logger.e("startDownload download already in progress");
            return FirmwareUpgradeResult.UPGRADE_ALREADY_IN_PROGRESS;
        }
    }

    @Override
    public FirmwareUpgradeResult upgradeFirmware(FirmwareVersion firmwareToUseThis) {

        // Every state answers user_upgrade with a non-null result, so result is never null here.
        // Success clears lastResult while the attempt is still running, while failure stores it;
        // this overwrites what gotoReadyState set with the same value.
        FirmwareUpgradeResult result = handleEvent(Event.user_upgrade, firmwareToUseThis);
        
        if (result.success()) {
            synchronized (mustLock) {
                if (mustLock.state.isFirmwareUpgradeInProgress()) {
                    mustLock.lastResult = null;
                }
            }
        } else {
            setLastResult(result);
        }
        
        return result;
    }

    private void setLastResult(FirmwareUpgradeResult result) {
        synchronized (mustLock) {
            mustLock.lastResult = result;
        }
    }
    
    
    // *********************************************************************************************
    //
    // Internals
    //
    // *********************************************************************************************

    private final ConfirmConnection.Listener mConfirmConnectionListener = new ConfirmConnection.Listener() {
        // Called by the ConfirmConnection registered in RESTARTING; handleEvent serializes these
        // calls with all other events.
        @Override
        public void onConfirmationProcedureStateChange(ConfirmConnection.State state, ConfirmConnection.Error error) {
            logger.i("onConfirmationProcedureStateChange", state, error);

            // An accepted confirmation goes on, a rejected or failed one fails; the states of a
            // procedure still running are ignored.
            switch (state) {
            case ACCEPTED:
                handleEvent(Event.confirmation_accepted);
                break;
            case REJECTED:
            case FAILED:
                handleEvent(Event.confirmation_failed);
                break;
            case READY:
            case WAITING_SETUP:
            case WAITING_USER_CONFIRMATION:
                break;
            default:
                EnumChecks.unexpectedConstant(state, "Unexpected enum constant ");
                break;
            }
        }

        // Acceptance is acted on only through the ACCEPTED state change above.
        @Override
        public void onUserAccept() {
        }
    };
}
