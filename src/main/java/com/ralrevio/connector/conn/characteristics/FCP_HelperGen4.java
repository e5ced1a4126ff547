/*
 * Drives a firmware upgrade of a Bluetooth LE device through a lock-guarded state machine. Every
 * input becomes an Event passed to handleEvent, which forwards it to the current State under
 * mLock: user upgrade or cancel, connection changes, download callbacks, device replies and poller
 * ticks. Each State reacts by queuing control-point or packet writes and replacing itself through
 * setState. The normal path runs READY, optionally DOWNLOADING, a go-to-DFU exchange, RESTARTING
 * and WAIT_DFU_CHARS, then the start-DFU and init-params exchanges, FLASHING in 20-byte chunks,
 * the receive-image and validate exchanges, and RECOVERING back to READY. In DFU recovery mode the
 * go-to-DFU, restart and wait steps are skipped, and start-DFU is sent as soon as the firmware
 * bytes are available. StateData carries the download, the image and the miss counter through one
 * attempt, while MustLock holds the current state, the last result and the DFU-characteristics
 * flag.
 */
package com.ralrevio.connector.conn.characteristics;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrevio.common.io.FileHelper;
import com.ralrevio.common.log.Logger;
import com.ralrevio.common.threading.RunPoller;
import com.ralrevio.common.util.Convert;
import com.ralrevio.connector.capabilities.BatteryPercent;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.FirmwareUpgrade.FirmwareUpgradeResult;
import com.ralrevio.connector.conn.connections.params.ProductType;
import com.ralrevio.connector.conn.devices.btle.BTLECharacteristic;
import com.ralrevio.connector.conn.devices.btle.BTLEQueueResult;
import com.ralrevio.connector.firmware.FirmwareVersion;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.dfu4.DFU4CP_Packet;
import com.ralrevio.connector.packets.dfu4.response.DFU4CPR_InitDfuParamsPacket;
import com.ralrevio.connector.packets.dfu4.response.DFU4CPR_Packet;
import com.ralrevio.connector.packets.dfu4.response.DFU4CPR_RecieveFirmwareImagePacket;
import com.ralrevio.connector.packets.dfu4.response.DFU4CPR_ReportReceivedSizePacket;
import com.ralrevio.connector.packets.dfu4.response.DFU4CPR_StartDfuPacket;
import com.ralrevio.connector.packets.dfu4.response.DFU4CPR_ValidateFirmwarePacket;
import com.ralrevio.connector.packets.firmware.response.FCPR_GoToDfuModePacket;
import com.ralrevio.connector.util.log.GoogleAnalytics;
import com.ralrevio.connector.util.net.AsyncDownload;
import com.ralrevio.connector.util.net.AsyncFileDownload;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.StringConcat;
import unnamed.EnumChecks;
import unnamed.ErrorReporter;

/**
 * State machine that attempts to update the firmware on gen 4 hardware.
 */
public class FCP_HelperGen4 extends FCP_Helper {

    /**
     * Shared by every instance; each State constructor sets its prefix to the state's name, so log
     * lines show which state produced them.
     */
    @NonNull
    private static final Logger LOG = new Logger("FCP_HelperGen4");

    /**
     * True if the helper works with a device in DFU recovery mode.
     */
    private final boolean mIsDfuRecoveryMode;

    /**
     * Used to locate the download file, to create the downloader and for analytics reporting when
     * an attempt ends.
     */
    @NonNull
    private final Context mContext;

    /**
     * Tick period for every state except FLASHING; each State constructor puts the poller back to
     * this value, so the second-based timeouts below count ticks at this rate.
     */
    private static final int NORMAL_POLL_PERIOD_MS = 1000;

    /**
     * Tick period while FLASHING. Each tick sends at most one 20-byte chunk, so this caps the
     * write rate at about 125 chunks, or 2500 bytes, per second when nothing stays queued.
     */
    private static final int FLASH_POLL_PERIOD_MS = 8;

    /**
     * Monitor for all state-machine access. handleEvent, the getters and setState synchronize on
     * it. Java monitors are re-entrant, so state constructors and setState can take it again while
     * handleEvent already holds it.
     */
    @NonNull
    private final MustLock mLock;

    /**
     * Created through RunPoller.main; each run turns into a timer_tick passed to handleEvent, so
     * ticks take the same lock as every other event.
     */
    @NonNull
    private final RunPoller mPoller = RunPoller.main(NORMAL_POLL_PERIOD_MS, "FCP_HelperGen4", new Runnable() {
        @Override
        public void run() {
            handleEvent(Event.timer_tick);
        }
    });

    /**
     * Number of seconds to wait for a response from the device for a command packet.
     */
    private static final long WAIT_COMMAND_RSP_TIMEOUT_SEC = 30;

    /**
     * Number of seconds to wait for the device to go into DFU mode.
     */
    private static final long WAIT_DFU_CHAR_TIMEOUT_SEC = 60;

    /**
     * Maximum bytes sent in one write to the DFU packet characteristic.
     */
    private static final int DFU_MAX_PACKET_SIZE = 20;

    /**
     * The maximum number of times we attempt to reinitiate firmware upgrade when the device is not
     * in the correct mode.
     */
    private static final int MAX_DFU_MISSES = 5;

    /**
     * Sequential number for writes to the dfu packet char.
     */
    @NonNull
    private final AtomicInteger mSequence = new AtomicInteger(0);

    /**
     * Control point for the DFU commands below. It is also the base-class characteristic in
     * recovery mode, as chosen in the constructor.
     */
    @NonNull
    private static final BTLECharacteristic.Type DFU_CONTROL_POINT = BTLECharacteristic.Type.WAHOO_DFU_CONTROL_POINT;

    /**
     * Packet characteristic that carries the image-size record, the init-params block and the
     * firmware chunks.
     */
    @NonNull
    private static final BTLECharacteristic.Type DFU_PACKET = BTLECharacteristic.Type.WAHOO_DFU_PACKET;

    /**
     * Static accessors take the helper explicitly; the inner state classes call them with
     * FCP_HelperGen4.this.
     */
    @NonNull
    public static Context getContext(@NonNull FCP_HelperGen4 helper) {
        return helper.mContext;
    }

    @NonNull
    public static Logger getLogger() {
        return LOG;
    }

    @NonNull
    public static MustLock getMustLock(@NonNull FCP_HelperGen4 helper) {
        return helper.mLock;
    }

    /**
     * @return true if the helper works with a device in DFU recovery mode.
     */
    public static boolean isDfuRecoveryMode(@NonNull FCP_HelperGen4 helper) {
        return helper.mIsDfuRecoveryMode;
    }

    @NonNull
    public static RunPoller getPoller(@NonNull FCP_HelperGen4 helper) {
        return helper.mPoller;
    }

    /**
     * The args passed with handleEvent depend on the event. user_upgrade carries a
     * FirmwareVersion, download_progress an Integer percent, download_complete a File,
     * download_failed a Result and command_response_received the Packet; the others carry nothing.
     */
    public enum Event {
        command_response_received,
        device_connected, device_disconnected,
        download_complete, download_failed, download_progress,
        dfu_characteristics_received,
        timer_tick,
        user_cancel, user_upgrade,
    }

    /**
     * Helper class to hold the data we need <i>while</i> an upgrade is in progress.
     */
    public static class StateData {
        /**
         * Counts reconnects in WAIT_DFU_CHARS without DFU characteristics. It is compared with
         * MAX_DFU_MISSES and reported to analytics when the attempt ends in READY.
         */
        int dfuMisses = 0;

        /**
         * Asynchronous download.
         */
        @Nullable
        AsyncFileDownload downloader;

        /**
         * The flash helper has the firmware bytes.
         */
        @Nullable
        FlashHelper flashHelper;
    }

    /**
     * Store the bits of {@link FCP_HelperGen4} that need synchronized access.
     */
    public class MustLock {
        /**
         * Current state; starts as the initial READY and is replaced only through setState.
         */
        @NonNull
        State state;

        /**
         * Result of last firmware upgrade.
         */
        @Nullable
        FirmwareUpgradeResult lastResult;

        /**
         * Set to true when the DFU characteristics are received.
         */
        boolean dfuCharsRcvd = false;

        /**
         * Uses the initial READY constructor, which records no result and sends no notification,
         * so a new helper starts idle with lastResult null.
         */
        private MustLock() {
            state = new State1_READY(new StateData());
        }
    }

    /**
     * Upgrade results, each converted to a {@link FirmwareUpgradeResult}.
     */
    public enum Result {
        /**
         * Several causes share one public result; for example, all five CANCEL_ values become
         * USER_CANCELLED. The finer enum name is what READY reports to analytics.
         */
        CANCEL_DOWNLOADING(FirmwareUpgradeResult.USER_CANCELLED),
        CANCEL_FLASHING(FirmwareUpgradeResult.USER_CANCELLED),
        CANCEL_RESTARTING(FirmwareUpgradeResult.USER_CANCELLED),
        CANCEL_WAITING_DFU(FirmwareUpgradeResult.USER_CANCELLED),
        CANCEL_WAITING_RSP(FirmwareUpgradeResult.USER_CANCELLED),
        CMD_GOTODFU_FAILED(FirmwareUpgradeResult.DEVICE_ERROR),
        CMD_GOTODFU_TIMEOUT(FirmwareUpgradeResult.DEVICE_TIMEOUT),
        CMD_INITDFU_FAILED(FirmwareUpgradeResult.DEVICE_ERROR),
        CMD_INITDFU_TIMEOUT(FirmwareUpgradeResult.DEVICE_TIMEOUT),
        CMD_RECFWIMG_FAILED(FirmwareUpgradeResult.DEVICE_ERROR),
        CMD_RECFWIMG_FAILED_FLASH(FirmwareUpgradeResult.DEVICE_ERROR),
        CMD_RECFWIMG_TIMEOUT(FirmwareUpgradeResult.DEVICE_TIMEOUT),
        CMD_REPORTSIZE_TIMEOUT(FirmwareUpgradeResult.DEVICE_TIMEOUT),
        CMD_STARTDFU_FAILED(FirmwareUpgradeResult.DEVICE_ERROR),
        CMD_STARTDFU_FAILED_FLASH(FirmwareUpgradeResult.DEVICE_ERROR),
        CMD_STARTDFU_TIMEOUT(FirmwareUpgradeResult.DEVICE_TIMEOUT),
        CMD_VALIDATE_CRC_FAILED(FirmwareUpgradeResult.DEVICE_ERROR),
        CMD_VALIDATE_FAILED(FirmwareUpgradeResult.DEVICE_ERROR),
        CMD_VALIDATE_TIMEOUT(FirmwareUpgradeResult.DEVICE_TIMEOUT),
        DFU_MODE_FAILED(FirmwareUpgradeResult.DEVICE_NO_DFU_MODE),
        DFU_MODE_TIMEOUT(FirmwareUpgradeResult.DEVICE_NO_DFU_MODE),
        DISCON_DOWNLOADING(FirmwareUpgradeResult.DEVICE_CONNECTION_ERROR),
        DISCON_FLASHING(FirmwareUpgradeResult.DEVICE_CONNECTION_ERROR),
        DISCON_WAITING_RSP(FirmwareUpgradeResult.DEVICE_CONNECTION_ERROR),
        DOWNLOAD_CONNECTION_ERR(FirmwareUpgradeResult.DOWNLOAD_CONNECTION_ERROR),
        DOWNLOAD_SERVER_ERR(FirmwareUpgradeResult.DOWNLOAD_SERVER_ERROR),
        DOWNLOAD_START_FAILED(FirmwareUpgradeResult.DOWNLOAD_CONNECTION_ERROR),
        FW_FILE_ERROR(FirmwareUpgradeResult.FIRMWARE_PARSE_ERROR),
        SUCCESS(FirmwareUpgradeResult.SUCCESS),
        INSUFFICIENT_BATTERY(FirmwareUpgradeResult.INSUFFICIENT_BATTERY);

        @NonNull
        private final FirmwareUpgradeResult firmwareUpgradeResult;

        Result(@NonNull FirmwareUpgradeResult firmwareUpgradeResult) {
            this.firmwareUpgradeResult = firmwareUpgradeResult;
        }

        @NonNull
        public FirmwareUpgradeResult asFirmwareUpgradeResult() {
            return firmwareUpgradeResult;
        }

        /**
         * Only SUCCESS counts. READY uses this to choose between a final 100% flash notification
         * and a failure notification.
         */
        public boolean success() {
            return this == SUCCESS;
        }
    }

    public FCP_HelperGen4(@NonNull Context context, boolean isDfuRecoveryMode, @NonNull FCP_Helper.Observer fcpObserver) {
        // A recovery-mode helper talks to a device already exposing DFU, so the base class gets
        // the DFU control point; otherwise it gets the firmware control point.
        super(fcpObserver, isDfuRecoveryMode ? DFU_CONTROL_POINT : BTLECharacteristic.Type.FIRMWARE_CONTROL_POINT);

        mContext = context;
        mIsDfuRecoveryMode = isDfuRecoveryMode;
        // Assigned last, because its initial READY state uses the logger and poller. These already
        // exist, since field initializers run before the constructor body.
        mLock = new MustLock();
    }

    @Nullable
    public FirmwareUpgradeResult handleEvent(@NonNull Event event, @Nullable Object... args) {
        // Ticks arrive every second, or every 8 ms while flashing, so they are kept out of the
        // verbose log.
        if (event != Event.timer_tick) {
            getLogger().v("handleEvent", event);
        }

        // The whole state handler runs under the lock, including any new state's constructor and
        // its writes. Events from the poller, the download observer and packet processing are
        // therefore handled one at a time.
        synchronized (mLock) {
            return mLock.state.handleEvent(event, args);
        }
    }

    //
    //  FCP_Helper
    //

    @Override
    public void cancelFirmwareUpgrade() {
        getLogger().i("cancelFirmwareUpgrade");
        // Each state decides what cancel means. READY ignores it, DOWNLOADING and RESTARTING go
        // straight to READY, and the later states go through RECOVERING first; RECOVERING itself
        // ignores it.
        handleEvent(Event.user_cancel);
    }

    @Override
    public int getFirmwareDownloadProgess() {
        // READY answers -1 for both progress getters; states past the download report 100 for
        // download.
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
    public @Nullable
    FirmwareUpgradeResult getLastFirmwareResult() {
        synchronized (mLock) {
            return mLock.lastResult;
        }
    }

    @Override
    public boolean isFirmwareUpgradeInProgress() {
        synchronized (mLock) {
            return mLock.state.isFirmwareUpgradeInProgress();
        }
    }

    @Override
    public void onDeviceConnected() {
        handleEvent(Event.device_connected);
    }

    @Override
    public void onDeviceNotConnected() {
        getLogger().i("onDeviceNotConnected");
        handleEvent(Event.device_disconnected);
    }

    @Override
    public void processPacket(@NonNull Packet packet) {
        // Only the six DFU reply types reach the state machine, each with the packet as its
        // argument; every other packet is dropped here.
        switch (packet.getType()) {
            case DFU4CPR_StartDfuPacket:
            case DFU4CPR_RecieveFirmwareImagePacket:
            case FCPR_GoToDfuModePacket:
            case DFU4CPR_InitDfuParamsPacket:
            case DFU4CPR_ValidateFirmwarePacket:
            case DFU4CPR_ReportReceivedSizePacket:
                getLogger().i("processPacket", packet);
                handleEvent(Event.command_response_received, packet);
            default:
                break;
        }
    }

    @Override
    public void clearListeners() {
        // NA
    }

    @Override
    public FirmwareUpgradeResult upgradeFirmware(@NonNull FirmwareVersion firmwareVersion) {
        getLogger().i("upgradeFirmware", firmwareVersion);

        // READY returns a non-null result on every user_upgrade branch, and every other state
        // returns UPGRADE_ALREADY_IN_PROGRESS, so the result can be dereferenced below.
        FirmwareUpgradeResult firmwareUpgradeResult = handleEvent(Event.user_upgrade, firmwareVersion);
        synchronized (mLock) {
            // An accepted start leaves the machine in DOWNLOADING or WAIT_COMMAND_RSP, so the
            // previous result is cleared. A refusal is stored here after READY stored its own
            // mapping, so the returned value wins; a bad cached file leaves FILE_ERROR, not the
            // FIRMWARE_PARSE_ERROR of Result.FW_FILE_ERROR.
            if (firmwareUpgradeResult.success()) {
                if (mLock.state.isFirmwareUpgradeInProgress()) {
                    mLock.lastResult = null;
                }
            } else {
                mLock.lastResult = firmwareUpgradeResult;
            }
        }
        return firmwareUpgradeResult;
    }

    /**
     * @return true if the device has sufficient battery to perform a firmware upgrade.
     */
    @SuppressWarnings("SwitchStatementWithTooFewBranches")
    public boolean isSufficientBattery(@NonNull ProductType productType) {
        // Only the TICKR FIT has a battery floor of 20%; every other product passes without
        // reading the battery.
        switch (productType) {
            case WAHOO_TICKR_FIT:
                return isBatteryPercentAbove(20);
            default:
                return true;
        }
    }

    /**
     * @param minBatteryPercent minimum battery percentage required for a firmware upgrade.
     * @return true if the battery percentage is at or above the specified threshold
     */
    private boolean isBatteryPercentAbove(int minBatteryPercent) {
        // Reads the observer's latest BatteryPercent capability. With no capability or no data yet
        // the answer is false, so a device that has not reported its battery is refused.
        BatteryPercent capability = (BatteryPercent) getFcpObserver()
                .getCurrentCapability(Capability.CapabilityType.BatteryPercent);

        if (capability == null) {
            getLogger().v("isBatteryPercentAbove no cap");
            return false;
        } else {
            BatteryPercent.Data batteryPercent = capability.getBatteryPercentData();
            if (batteryPercent == null) {
                getLogger().v("isBatteryPercentAbove no data");
                return false;
            } else {
                int actualBatteryPercent = batteryPercent.getBatteryPercent();
                getLogger().v(StringConcat.withInt(actualBatteryPercent, "isBatteryPercentAbove actual="),
                        StringConcat.withInt(minBatteryPercent, "required="));
                // The test is inclusive: with minBatteryPercent 20, a reading of 20 passes and 19
                // fails.
                return actualBatteryPercent >= minBatteryPercent;
            }
        }
    }

    /**
     * Reads the firmware data from the supplied file.
     *
     * @return {@link FlashHelper} that contains the firmware data or null if an error occurred.
     */
    @Nullable
    public static FlashHelper readFirmwareData(@NonNull File file) {
        LOG.i("readFirmwareData", file);

        // The file is the image followed by a 2-byte CRC. For example, a 1026-byte file gives 1024
        // data bytes, and its last two bytes become crc, which later ends the init-params block.
        byte[] allBytes = FileHelper.readBytes(file);

        // A failed read, or a file of two bytes or fewer, leaves no image bytes. It returns null,
        // and both callers then end in READY with FW_FILE_ERROR.
        if (allBytes == null || allBytes.length <= 2) {
            LOG.e("readFirmwareData file read failed or file empty");
            return null;
        } else {
            byte[] crc = new byte[]{allBytes[allBytes.length - 2], allBytes[allBytes.length - 1]};

            LOG.i("readFirmwareData CRC", Convert.bytesToHexString(crc));

            byte[] data = Arrays.copyOfRange(allBytes, 0, allBytes.length - 2);

            return new FlashHelper(data, crc);
        }
    }

    //
    //  FCP_HelperGen4 Interface
    //

    public void setDfuCharacteristicsRcvd() {
        // Only WAIT_DFU_CHARS records this, and READY in recovery mode ignores it. The other
        // states log it as unexpected, and DOWNLOADING, RECOVERING and non-recovery READY also
        // send exit-DFU.
        getLogger().i("setDfuCharacteristicsRcvd");
        handleEvent(Event.dfu_characteristics_received);
    }

    //
    //  State Machine
    //

    public abstract class State {
        /**
         * Carried from state to state during one attempt; only READY with a result starts over
         * with a fresh StateData.
         */
        final StateData stateData;

        public State(@NonNull StateData stateData, @NonNull String fsmName) {
            getLogger().i("goto", fsmName);
            getLogger().setPrefix(fsmName);

            this.stateData = stateData;

            // Start polling
            mPoller.restart();
            mPoller.setPollTimeMs(NORMAL_POLL_PERIOD_MS);
        }

        @Nullable
        public abstract FirmwareUpgradeResult handleEvent(@NonNull Event event, @Nullable Object[] args);

        public abstract int getFirmwareDownloadProgress();

        public abstract int getFirmwareFlashProgress();

        /**
         * Only READY overrides this to false.
         */
        public boolean isFirmwareUpgradeInProgress() {
            return true;
        }
    }

    public class State1_READY extends State {

        public State1_READY(@NonNull Result result, @NonNull StateData stateData) {
            // This state keeps a fresh StateData, so the next attempt starts with zero misses and
            // no downloader or image. The stateData argument belongs to the finished attempt and
            // is read below for cleanup and analytics.
            super(new StateData(), "READY");

            getLogger().ie(result.success(), "goto READY", result);

            synchronized (mLock) {
                // Recorded here as well as in upgradeFirmware, so outcomes reached later through
                // events, such as timeouts or disconnects, are visible to getLastFirmwareResult.
                mLock.lastResult = result.asFirmwareUpgradeResult();

                if (!isDfuRecoveryMode(FCP_HelperGen4.this)) {
                    // If this was NOT a DFU recovery then we no longer have DFU chars
                    mLock.dfuCharsRcvd = false;
                }
            }

            final AsyncFileDownload asyncFileDownload = stateData.downloader;
            // Cancels a download still running. Its observer raises no event for CANCELLED, so no
            // download_failed arrives afterwards.
            if (asyncFileDownload != null) {
                asyncFileDownload.cancel();
            }

            final String resultName = result.name();
            final int dfuMisses = stateData.dfuMisses;

            getLogger().i("goto READY dfuMisses=", dfuMisses);

            // Reports the fine Result name, for example CMD_VALIDATE_CRC_FAILED rather than
            // DEVICE_ERROR, along with the miss count of the finished attempt.
            GoogleAnalytics.firmwareUpgradeResultDfu(getContext(FCP_HelperGen4.this),
                    getObserver().getProductType(), resultName, dfuMisses, 0);

            // Stops the poller that super just restarted, so READY gets no ticks; a timer_tick
            // here is logged as unexpected.
            getPoller(FCP_HelperGen4.this).stop();

            // Success ends with a final 100% flash notification; any other result goes to
            // observers as its mapped FirmwareUpgradeResult.
            if (result.success()) {
                notifyFirmwareFlashProgressChanged(100, true);
            } else {
                notifyFirmwareUpgradeFailed(result.asFirmwareUpgradeResult());
            }
        }

        /**
         * Constructor used for the initial state.
         */
        public State1_READY(@NonNull StateData stateData) {
            // Used only for the initial state: no lastResult, analytics or notification, and the
            // poller is stopped again after super restarted it.
            super(stateData, "READY");
            getPoller(FCP_HelperGen4.this).stop();
        }

        @Nullable
        @Override
        public FirmwareUpgradeResult handleEvent(@NonNull Event event, @Nullable Object[] args) {

            switch (event) {
                case user_upgrade:
                    ProductType productType = getFcpObserver().getProductType();
                    // Checked before any download, so a low battery refuses the attempt at once.
                    // Going through READY with a result also records, reports and notifies the
                    // refusal.
                    if (!isSufficientBattery(productType)) {
                        getLogger().w("upgradeFirmware insufficient battery", productType);
                        setState(new State1_READY(Result.INSUFFICIENT_BATTERY, stateData));
                        return FirmwareUpgradeResult.INSUFFICIENT_BATTERY;
                    } else {
                        assert args != null;
                        FirmwareVersion firmwareVersion = (FirmwareVersion) args[0];
                        // This is the BIN file location for this version; a file already present
                        // there is flashed without downloading again.
                        File downloadFile = firmwareVersion.getDownloadFile(getContext(FCP_HelperGen4.this), FirmwareVersion.FirmwareFileType.BIN);
                        if (downloadFile.isFile()) {
                            // Data already downloaded
                            FlashHelper flashHelper = readFirmwareData(downloadFile);
                            if (flashHelper == null) {
                                getLogger().e("failed to read bytes from", downloadFile);
                                setState(new State1_READY(Result.FW_FILE_ERROR, stateData));
                                return FirmwareUpgradeResult.FILE_ERROR;
                            } else {
                                stateData.flashHelper = flashHelper;
                                notifyFirmwareDownloadProgressChanged(100, true);
                                notifyFirmwareFlashProgressChanged(0, false);

                                // Recovery mode starts the DFU exchange at once: start-DFU on the
                                // control point, then the size record with only the image length,
                                // then a wait for the start-DFU reply. Otherwise the device is
                                // first asked to enter DFU mode.
                                if (isDfuRecoveryMode(FCP_HelperGen4.this)) {
                                    // Send recovery writes
                                    long sizeOfBinaryFile;
                                    synchronized (mLock) {
                                        sizeOfBinaryFile = stateData.flashHelper.data.length;
                                    }
                                    sendStartDFU();
                                    sendImageSize(sizeOfBinaryFile, 0, 0);
                                    setState(new State7_WAIT_COMMAND_RSP(Packet.Type.DFU4CPR_StartDfuPacket, stateData));
                                } else {
                                    // If we got sufficient battery then send initial request and start waiting
                                    sendGoToDfuModeRequest();
                                    setState(new State7_WAIT_COMMAND_RSP(Packet.Type.FCPR_GoToDfuModePacket, stateData));
                                }
                                return FirmwareUpgradeResult.SUCCESS;
                            }
                        } else {
                            // Data not downloaded yet - start download
                            String fileUrl = firmwareVersion.getDownloadUrl(FirmwareVersion.FirmwareFileType.BIN);
                            // A download that begins moves to DOWNLOADING and returns SUCCESS. One
                            // that fails to begin ends in READY and returns DOWNLOAD_START_FAILED,
                            // mapped to DOWNLOAD_CONNECTION_ERROR.
                            Result downloadResult = startDownload(fileUrl, downloadFile, stateData);
                            if (downloadResult.success()) {
                                setState(new State2_DOWNLOADING(stateData));
                            } else {
                                getLogger().e("startDownload FAILED", downloadResult);
                                setState(new State1_READY(downloadResult, stateData));
                            }
                            return downloadResult.asFirmwareUpgradeResult();
                        }
                    }
                case user_cancel:
                    ignore(event);
                    return null;
                case device_connected:
                    ignore(event);
                    return null;
                case device_disconnected:
                    ignore(event);
                    return null;
                // These come only from an active download, a running poller or a pending command,
                // none of which READY has, so they are logged as errors.
                case download_progress:
                case download_complete:
                case download_failed:
                case timer_tick:
                case command_response_received:
                    error(event);
                    return null;
                case dfu_characteristics_received:
                    // In recovery mode the helper already expects DFU characteristics and sends
                    // nothing. Otherwise a device showing them while idle is told to exit DFU.
                    if (isDfuRecoveryMode(FCP_HelperGen4.this)) {
                        getLogger().v("handleEvent", event, "recovery mode, ignore");
                    } else {
                        error(event);
                        sendExitDfu();
                    }
                    return null;
            }
            // Reached only if Event gains a constant that this switch does not handle; the same
            // guard ends every state's handler.
            EnumChecks.unexpectedConstant(event, "Unexpected enum constant ");
            return null;
        }

        @Override
        public int getFirmwareDownloadProgress() {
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

    public class State2_DOWNLOADING extends State {

        /**
         * % downloaded so far - only used to prevent excessive notifications.
         */
        private int progressPercent = 0;

        /**
         * Entered once the download has begun; the image is read when download_complete arrives.
         */
        public State2_DOWNLOADING(@NonNull StateData stateData) {
            super(stateData, "DOWNLOADING");
        }

        @Nullable
        @Override
        public FirmwareUpgradeResult handleEvent(@NonNull Event event, @Nullable Object[] args) {

            switch (event) {
                case user_upgrade:
                    return FirmwareUpgradeResult.UPGRADE_ALREADY_IN_PROGRESS;
                case user_cancel:
                    setState(new State1_READY(Result.CANCEL_DOWNLOADING, stateData));
                    return null;
                case device_connected:
                    error(event);
                    return null;
                case device_disconnected:
                    setState(new State1_READY(Result.DISCON_DOWNLOADING, stateData));
                    return null;
                case download_progress: {
                    assert args != null;
                    Integer progressPercent = (Integer) args[0];
                    // The Integer is unboxed for the comparison, so repeated percentages are
                    // skipped; callbacks at 10, 10 and 11 notify twice.
                    if (progressPercent != this.progressPercent) {
                        this.progressPercent = progressPercent;
                        notifyFirmwareDownloadProgressChanged(progressPercent, false);
                    }
                    return null;
                }
                case download_complete: {
                    assert args != null;
                    File downloadFile = (File) args[0];
                    FlashHelper flashHelper = readFirmwareData(downloadFile);
                    if (flashHelper == null) {
                        getLogger().e("failed to read bytes from", downloadFile);
                        setState(new State1_READY(Result.FW_FILE_ERROR, stateData));
                        return null;
                    }
                    // Save the FlashHelper from the data read from the firmware
                    stateData.downloader = null;
                    stateData.flashHelper = flashHelper;
                    notifyFirmwareDownloadProgressChanged(100, true);
                    notifyFirmwareFlashProgressChanged(0, false);

                    // Same start as READY with an already downloaded file, chosen by the same
                    // recovery-mode test.
                    if (isDfuRecoveryMode(FCP_HelperGen4.this)) {
                        // Send recovery writes
                        long sizeOfBinaryFile;
                        synchronized (mLock) {
                            sizeOfBinaryFile = stateData.flashHelper.data.length;
                        }
                        sendStartDFU();
                        sendImageSize(sizeOfBinaryFile, 0, 0);
                        setState(new State7_WAIT_COMMAND_RSP(Packet.Type.DFU4CPR_StartDfuPacket, stateData));
                    } else {
                        // If we got sufficient battery then send initial request and start waiting
                        sendGoToDfuModeRequest();
                        setState(new State7_WAIT_COMMAND_RSP(Packet.Type.FCPR_GoToDfuModePacket, stateData));
                    }
                    return null;
                }
                case download_failed: {
                    assert args != null;
                    // The observer has already chosen the Result, DOWNLOAD_CONNECTION_ERR or
                    // DOWNLOAD_SERVER_ERR, and READY records and reports it.
                    Result errResult = (Result) args[0];
                    setState(new State1_READY(errResult, stateData));
                    return null;
                }
                case timer_tick:
                    // Logs every fifth second while the download runs; this state itself sets no
                    // time limit.
                    if (getPoller(FCP_HelperGen4.this).getPollCountSec() % 5 == 0) {
                        getLogger().i("Still DOWNLOADING...");
                    }
                    return null;
                case command_response_received:
                    error(event);
                    return null;
                case dfu_characteristics_received:
                    error(event);
                    // DFU characteristics appearing during a download are unrelated to this
                    // attempt, so the device is told to exit DFU.
                    sendExitDfu();
                    return null;
            }
            EnumChecks.unexpectedConstant(event, "Unexpected enum constant ");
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

        public State3_RESTARTING(@NonNull StateData stateData) {
            // Entered after the device accepts go-to-DFU. It warns the BLE layer that
            // characteristics are about to change, requests a reboot, then waits for the link to
            // drop.
            super(stateData, "RESTARTING");

            getLogger().i("State3_RESTARTING setCharChangeImminent");
            getObserver().getBtleDevice().setCharChangeImminent("FWU STARTING");

            getLogger().i("State3_RESTARTING sendRebootRequest");
            sendRebootRequest();
        }

        @Nullable
        @Override
        public FirmwareUpgradeResult handleEvent(@NonNull Event event, @Nullable Object[] args) {

            switch (event) {
                case user_upgrade:
                    return FirmwareUpgradeResult.UPGRADE_ALREADY_IN_PROGRESS;
                case user_cancel: {
                    // Cancel requests another reboot and ends at READY without waiting for the
                    // device to come back.
                    sendRebootRequest();
                    setState(new State1_READY(Result.CANCEL_RESTARTING, stateData));
                    return null;
                }
                case device_disconnected: {
                    // The disconnect shows the device is restarting; WAIT_DFU_CHARS then waits for
                    // it to reconnect.
                    setState(new State4_WAIT_DFU_CHARS(stateData));
                    return null;
                }
                case timer_tick: {
                    long pollCountSec = getPoller(FCP_HelperGen4.this).getPollCountSec();
                    // Checks are for exact seconds. At 20 the BLE link is interrupted to force a
                    // disconnect, and at WAIT_DFU_CHAR_TIMEOUT_SEC (60) the attempt goes to
                    // RECOVERING with DFU_MODE_FAILED. Both are multiples of 5, so the routine log
                    // is skipped on those seconds.
                    if (pollCountSec == WAIT_DFU_CHAR_TIMEOUT_SEC) {
                        getLogger().e("TIMEOUT, recovering");
                        setState(new State6_RECOVERING(Result.DFU_MODE_FAILED, stateData));
                    } else if (pollCountSec == 20) {
                        getLogger().e("TIMEOUT waiting for disconnect, interrupt", pollCountSec);
                        getObserver().getBtleDevice().interrupt("FWU RESTART TIMEOUT");
                    } else if (pollCountSec % 5 == 0) {
                        getLogger().v("still waiting for disconnect");
                    }
                    return null;
                }
                case download_progress:
                case download_complete:
                case download_failed:
                case dfu_characteristics_received:
                case command_response_received:
                    error(event);
                    return null;
                case device_connected:
                    ignore(event);
                    return null;
            }
            EnumChecks.unexpectedConstant(event, "Unexpected enum constant ");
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

        public State4_WAIT_DFU_CHARS(@NonNull StateData stateData) {
            super(stateData, "WAIT_DFU_CHARS");
            // Reached only after a go-to-DFU reply, which is never requested in recovery mode.
            if (isDfuRecoveryMode(FCP_HelperGen4.this)) {
                Logger.assert_("Unexpected wait wahoo char state");
            }
        }

        @Nullable
        @Override
        public FirmwareUpgradeResult handleEvent(@NonNull Event event, @Nullable Object[] args) {

            switch (event) {
                case user_upgrade:
                    return FirmwareUpgradeResult.UPGRADE_ALREADY_IN_PROGRESS;
                case user_cancel: {
                    setState(new State6_RECOVERING(Result.CANCEL_WAITING_DFU, stateData));
                    return null;
                }
                // Disconnects are expected while the device restarts, so they are not treated as
                // failures here.
                case device_disconnected:
                    ignore(event);
                    return null;
                case timer_tick: {
                    long pollCountSec = getPoller(FCP_HelperGen4.this).getPollCountSec();
                    // Logs every fifth second and gives up at 60 seconds with DFU_MODE_TIMEOUT.
                    // The >= test still times out if the exact second is not seen.
                    if (pollCountSec % 5 == 0) {
                        getLogger().i("Still waiting...");
                    }
                    if (pollCountSec >= WAIT_DFU_CHAR_TIMEOUT_SEC) {
                        getLogger().e("TIMEOUT");
                        setState(new State6_RECOVERING(Result.DFU_MODE_TIMEOUT, stateData));
                    }
                    return null;
                }
                case download_progress:
                case download_complete:
                case download_failed:
                case command_response_received:
                    error(event);
                    return null;
                case device_connected:
                    boolean dfuCharsRcvd;
                    long dataSize;
                    // Both values are read under the lock. flashHelper is already set here,
                    // because go-to-DFU is sent only after the image has been read.
                    synchronized (mLock) {
                        dfuCharsRcvd = mLock.dfuCharsRcvd;
                        dataSize = stateData.flashHelper.data.length;
                    }
                    getLogger().ie(dfuCharsRcvd, "dfuCharsDelivered", dfuCharsRcvd);

                    // With DFU characteristics seen, the exchange starts as in recovery mode.
                    // Without them, the device came back in normal mode and counts as a miss.
                    if (dfuCharsRcvd) {
                        sendStartDFU();
                        sendImageSize(dataSize, 0, 0);
                        setState(new State7_WAIT_COMMAND_RSP(Packet.Type.DFU4CPR_StartDfuPacket, stateData));
                    } else {
                        stateData.dfuMisses++;
                        // Allows up to MAX_DFU_MISSES retries: misses 1 to 5 resend go-to-DFU and
                        // wait for its reply again. The sixth miss ends in READY with
                        // DFU_MODE_FAILED, without any reboot or exit command.
                        if (stateData.dfuMisses <= MAX_DFU_MISSES) {
                            getLogger().e("not in DFU mode, restart procedure", stateData.dfuMisses);
                            sendGoToDfuModeRequest();
                            setState(new State7_WAIT_COMMAND_RSP(Packet.Type.FCPR_GoToDfuModePacket, stateData));
                        } else {
                            getLogger().e("not in DFU mode, max retries reached", stateData.dfuMisses);
                            setState(new State1_READY(Result.DFU_MODE_FAILED, stateData));
                        }
                    }
                    return null;
                case dfu_characteristics_received: {
                    // The characteristics can be reported before the connection event, so the flag
                    // is stored and the start waits for device_connected.
                    synchronized (mLock) {
                        mLock.dfuCharsRcvd = true;
                    }
                    getLogger().i("handleEvent", event, "wait for device_connected");
                }
                return null;
            }
            EnumChecks.unexpectedConstant(event, "Unexpected enum constant ");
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
         * Percent flashed so far - only used to prevent excessive notifications.
         */
        private int progressPercent;

        /**
         * Entered after init params are accepted and the receive-image command has been queued;
         * one chunk may be sent on each fast tick.
         */
        public State5_FLASHING(@NonNull StateData stateData) {
            super(stateData, "FLASHING");

            getLogger().i("setPollTimeMs", FLASH_POLL_PERIOD_MS);
            // Set after super so it overrides the normal period applied there.
            getPoller(FCP_HelperGen4.this).setPollTimeMs(FLASH_POLL_PERIOD_MS);
        }

        @Nullable
        @Override
        public FirmwareUpgradeResult handleEvent(@NonNull Event event, @Nullable Object[] args) {

            switch (event) {
                case user_upgrade:
                    return FirmwareUpgradeResult.UPGRADE_ALREADY_IN_PROGRESS;
                case user_cancel:
                    setState(new State6_RECOVERING(Result.CANCEL_FLASHING, stateData));
                    return null;
                case download_progress:
                case download_complete:
                case download_failed:
                    error(event);
                    return null;
                case device_disconnected:
                    setState(new State6_RECOVERING(Result.DISCON_FLASHING, stateData));
                    return null;
                case timer_tick: {
                    FlashHelper flashHelper = stateData.flashHelper;
                    if (flashHelper == null) {
                        getLogger().e("handleEvent", event, "no flashHelper");
                        return null;
                    }
                    // Sends only once the previous chunk has left the BLE queue, so at most one
                    // data packet waits at a time; ticks with a queued chunk do nothing.
                    if (getObserver().getBtleDevice().isPacketTypeQueued(Packet.Type.DFU_DataPacket)) {
                        getLogger().v("handleEvent wait for DFU_DataPacket send");
                        return null;
                    }
                    if (flashHelper.bytesRemaining > 0) {
                        // Each chunk is at most 20 bytes, starting at bytesSent. For example, a
                        // 45-byte image goes out as 20, 20 and 5 bytes on three sending ticks,
                        // with progress 44, 88 and 100.
                        int packetLen = Math.min(DFU_MAX_PACKET_SIZE, flashHelper.bytesRemaining);
                        byte[] packet = Arrays.copyOfRange(flashHelper.data, flashHelper.bytesSent, flashHelper.bytesSent + packetLen);
                        flashHelper.bytesSent += packetLen;
                        flashHelper.bytesRemaining -= packetLen;
                        sendDfuDataPacket(packet);
                        // This is int arithmetic: bytesSent * 100 stays in range while bytesSent
                        // is at most 21,474,836.
                        int newProgressPercent = flashHelper.bytesSent * 100 / flashHelper.data.length;
                        if (newProgressPercent != progressPercent) {
                            progressPercent = newProgressPercent;
                            notifyFirmwareFlashProgressChanged(progressPercent, false);
                        }
                    }
                    // Checked in the same tick as the last chunk, so the wait for the
                    // receive-image reply starts right after the final write is queued.
                    if (flashHelper.bytesRemaining == 0) {
                        setState(new State7_WAIT_COMMAND_RSP(Packet.Type.DFU4CPR_RecieveFirmwareImagePacket, stateData));
                    }
                    return null;
                }
                // During flashing, a failed receive-image or start-DFU reply aborts into
                // RECOVERING with the _FLASH result. A successful one is only logged as
                // unexpected, and flashing continues.
                case command_response_received: {
                    Packet packet = (Packet) args[0];
                    Packet.Type type = packet.getType();
                    switch (type) {
                        case DFU4CPR_RecieveFirmwareImagePacket:
                            DFU4CPR_RecieveFirmwareImagePacket receiveFirmwarePacket = (DFU4CPR_RecieveFirmwareImagePacket) packet;
                            if (receiveFirmwarePacket.successfull()) {
                                error(packet);
                            } else {
                                getLogger().e("recieveFirmwareImage failed");
                                setState(new State6_RECOVERING(Result.CMD_RECFWIMG_FAILED_FLASH, stateData));
                            }
                            return null;
                        case DFU4CPR_StartDfuPacket:
                            DFU4CPR_StartDfuPacket startDfuPacket = (DFU4CPR_StartDfuPacket) packet;
                            if (startDfuPacket.successfull()) {
                                error(packet);
                            } else {
                                getLogger().e("startDfuPacket failed");
                                setState(new State6_RECOVERING(Result.CMD_STARTDFU_FAILED_FLASH, stateData));
                            }
                            return null;
                        default:
                            error(packet);
                            return null;
                    }
                }

                case dfu_characteristics_received:
                    error(event);
                    return null;
                case device_connected:
                    error(event);
                    return null;
            }
            EnumChecks.unexpectedConstant(event, "Unexpected enum constant ");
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
        @NonNull
        final Result upgradeResult;

        /**
         * Constructor used for completed, failed or cancelled upgrades.
         */
        public State6_RECOVERING(@NonNull Result upgradeResult, @NonNull StateData stateData) {
            // Entered for every outcome once DFU was requested, including success. It tells the
            // device how to leave DFU, then waits for the link to change before reporting through
            // READY.
            super(stateData, "RECOVERING-" + upgradeResult);

            this.upgradeResult = upgradeResult;

            getLogger().i("State6_RECOVERING setCharChangeImminent");
            getObserver().getBtleDevice().setCharChangeImminent("FWU COMPLETE");

            // Success sends activate-and-reset. A failure sends exit-DFU when DFU characteristics
            // were seen; otherwise it sends a reboot request, since the device was never seen in
            // DFU.
            if (upgradeResult.success()) {
                // Firmware upgrade was complete
                getLogger().i("State6_RECOVERING", upgradeResult, "sendActivateAndReset");
                sendActivateAndReset();
            } else {
                boolean dfuCharsRcvd;
                synchronized (mLock) {
                    dfuCharsRcvd = mLock.dfuCharsRcvd;
                }

                if (dfuCharsRcvd) {
                    getLogger().w("State6_RECOVERING", upgradeResult, "DFU chars rcvd, sendExitDfu");
                    sendExitDfu();
                } else {
                    getLogger().w("State6_RECOVERING", upgradeResult, "no DFU chars, sendRebootRequest");
                    sendRebootRequest();
                }
            }
        }

        @Nullable
        @Override
        public FirmwareUpgradeResult handleEvent(@NonNull Event event, @Nullable Object[] args) {
            switch (event) {
                case user_upgrade:
                    return FirmwareUpgradeResult.UPGRADE_ALREADY_IN_PROGRESS;
                case user_cancel:
                    // The device is already being told to leave DFU, so there is nothing left to
                    // cancel.
                    ignore(event);
                    return null;
                case download_progress:
                case download_complete:
                case download_failed:
                case command_response_received:
                    error(event);
                    return null;
                case device_connected:
                    // Either connection change ends the wait and reports the stored result through
                    // READY.
                    setState(new State1_READY(upgradeResult, stateData));
                    return null;
                case dfu_characteristics_received:
                    error(event);
                    sendExitDfu();
                    return null;
                case device_disconnected: {
                    setState(new State1_READY(upgradeResult, stateData));
                    return null;
                }

                case timer_tick: {
                    long pollCountSec = getPoller(FCP_HelperGen4.this).getPollCountSec();
                    // Same exact-second schedule as RESTARTING: interrupt at 20 and give up at 60.
                    // Giving up here still reports the stored result rather than a timeout result.
                    if (pollCountSec == 60) {
                        getLogger().e("TIMEOUT, recovering");
                        setState(new State1_READY(upgradeResult, stateData));
                    } else if (pollCountSec == 20) {
                        getLogger().e("TIMEOUT waiting for disconnect, interrupt", pollCountSec);
                        getObserver().getBtleDevice().interrupt("FWU RECOVERY TIMEOUT");
                    } else if (pollCountSec % 5 == 0) {
                        getLogger().v("still waiting for disconnect");
                    }
                    return null;
                }
            }
            EnumChecks.unexpectedConstant(event, "Unexpected enum constant ");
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

        final Packet.Type expectedCommandResponse;

        /**
         * Waits for one command reply, named by expectedCommandResponse, which also selects the
         * timeout result and the next step. DFU4CPR_InitDfuParamsPacketWait serves as a marker for
         * a pause between the init block and the end-init command.
         */
        public State7_WAIT_COMMAND_RSP(@NonNull Packet.Type expectedCommandResponse, @NonNull StateData stateData) {
            super(stateData, "WAIT_COMMAND_RSP-" + expectedCommandResponse);

            this.expectedCommandResponse = expectedCommandResponse;
        }

        @Nullable
        @Override
        public FirmwareUpgradeResult handleEvent(@NonNull Event event, @Nullable Object[] args) {
            switch (event) {
                case user_upgrade:
                    return FirmwareUpgradeResult.UPGRADE_ALREADY_IN_PROGRESS;
                case user_cancel:
                    switch (expectedCommandResponse) {
                        case FCPR_GoToDfuModePacket:
                        case DFU4CPR_StartDfuPacket:
                        case DFU4CPR_InitDfuParamsPacket:
                        case DFU4CPR_ReportReceivedSizePacket:
                        case DFU4CPR_RecieveFirmwareImagePacket:
                        case DFU4CPR_ValidateFirmwarePacket:
                        case DFU4CPR_InitDfuParamsPacketWait:
                            // Cancel during any exchange goes through RECOVERING, so the device is
                            // reset or taken out of DFU first.
                            setState(new State6_RECOVERING(Result.CANCEL_WAITING_RSP, stateData));
                            return null;
                        default:
                            ErrorReporter.fail("Unexpected command response");
                            return null;
                    }
                case device_disconnected:
                    switch (expectedCommandResponse) {
                        case FCPR_GoToDfuModePacket:
                        case DFU4CPR_StartDfuPacket:
                        case DFU4CPR_InitDfuParamsPacket:
                        case DFU4CPR_ReportReceivedSizePacket:
                        case DFU4CPR_RecieveFirmwareImagePacket:
                        case DFU4CPR_ValidateFirmwarePacket:
                        case DFU4CPR_InitDfuParamsPacketWait:
                            // With the link gone no recovery command can reach the device, so the
                            // attempt ends at READY.
                            setState(new State1_READY(Result.DISCON_WAITING_RSP, stateData));
                            return null;
                        default:
                            ErrorReporter.fail("Unexpected command response");
                            return null;
                    }
                case timer_tick: {
                    long pollCountSec = getPoller(FCP_HelperGen4.this).getPollCountSec();

                    // In the pause marker state, the end-init command is sent on a tick whose
                    // second count is even, and the reply to it is then awaited.
                    if (expectedCommandResponse == Packet.Type.DFU4CPR_InitDfuParamsPacketWait) {
                        getLogger().i("Waiting in intermediate state");
                        if (pollCountSec % 2 == 0) {
                            getLogger().i("Transitioned from intermediate state");
                            sendEndInitDfuParams();
                            setState(new State7_WAIT_COMMAND_RSP(Packet.Type.DFU4CPR_InitDfuParamsPacket, stateData));
                        }
                    }

                    if (pollCountSec % 5 == 0) {
                        getLogger().i("Still WAIT_COMMAND_RSP", expectedCommandResponse, "...");
                        // Every fifth second a pending receive-image request is sent again; it is
                        // the only command this state repeats.
                        if (expectedCommandResponse == Packet.Type.DFU4CPR_RecieveFirmwareImagePacket) {
                            // Just send the command again !!!
                            sendReceiveFirmwareImage();
                        }
                    }
                    // Times out after 30 seconds; each expected reply maps to its own _TIMEOUT
                    // result and goes through RECOVERING.
                    if (pollCountSec < WAIT_COMMAND_RSP_TIMEOUT_SEC) {
                        return null; // Keep waiting
                    } else {
                        getLogger().e("TIMEOUT");
                        switch (expectedCommandResponse) {
                            case FCPR_GoToDfuModePacket:
                                // In recovery mode go-to-DFU is never sent, so a wait for its
                                // reply there only triggers an assertion.
                                if (!isDfuRecoveryMode(FCP_HelperGen4.this)) {
                                    setState(new State6_RECOVERING(Result.CMD_GOTODFU_TIMEOUT, stateData));
                                } else {
                                    Logger.assert_("FCPR not valid in single bank");
                                }
                                return null;
                            case DFU4CPR_StartDfuPacket:
                                setState(new State6_RECOVERING(Result.CMD_STARTDFU_TIMEOUT, stateData));
                                return null;
                            case DFU4CPR_InitDfuParamsPacket:
                                setState(new State6_RECOVERING(Result.CMD_INITDFU_TIMEOUT, stateData));
                                return null;
                            case DFU4CPR_ReportReceivedSizePacket:
                                setState(new State6_RECOVERING(Result.CMD_REPORTSIZE_TIMEOUT, stateData));
                                return null;
                            case DFU4CPR_RecieveFirmwareImagePacket:
                                setState(new State6_RECOVERING(Result.CMD_RECFWIMG_TIMEOUT, stateData));
                                return null;
                            case DFU4CPR_ValidateFirmwarePacket:
                                setState(new State6_RECOVERING(Result.CMD_VALIDATE_TIMEOUT, stateData));
                                return null;
                            default:
                                ErrorReporter.fail("Unexpected command response");
                                return null;
                        }
                    }
                }
                case download_progress:
                case download_complete:
                case download_failed:
                    error(event);
                    return null;
                case device_connected:
                    error(event);
                    return null;
                case dfu_characteristics_received:
                    error(event);
                    return null;
                case command_response_received:
                    Packet packet = (Packet) args[0];
                    // A reply of another type is logged and ignored; the wait and its timeout
                    // continue.
                    if (!packet.isType(expectedCommandResponse)) {
                        error(packet);
                        return null;
                    } else {
                        switch (expectedCommandResponse) {
                            case FCPR_GoToDfuModePacket:
                                FCPR_GoToDfuModePacket goToDfuModePacket = (FCPR_GoToDfuModePacket) args[0];
                                if (goToDfuModePacket.successfull()) {
                                    // If the device accepts, RESTARTING requests the reboot. If it
                                    // refuses, the attempt ends at READY without sending any
                                    // recovery command.
                                    setState(new State3_RESTARTING(stateData));
                                } else {
                                    setState(new State1_READY(Result.CMD_GOTODFU_FAILED, stateData));
                                }
                                return null;
                            case DFU4CPR_StartDfuPacket:
                                DFU4CPR_StartDfuPacket startDfuPacket = (DFU4CPR_StartDfuPacket) args[0];
                                if (startDfuPacket.successfull()) {
                                    // After an accepted start-DFU, the start-init command goes on
                                    // the control point and the init block on the packet
                                    // characteristic, then the machine pauses in the marker state
                                    // before the end-init command.
                                    sendStartInitDfuParams();

                                    ByteArrayOutputStream baos = new ByteArrayOutputStream();

                                    // The init block is written in this order: two 0xFF bytes,
                                    // version, applicationSize, deviceType, deviceRev, then the
                                    // 2-byte crc from the firmware file, 14 bytes in all.
                                    byte[] version = new byte[]{(byte) 0xFF, (byte) 0xFF};
                                    byte[] applicationSize = new byte[]{(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF};
                                    byte[] deviceType = new byte[]{(byte) 0x01, (byte) 0x00};
                                    byte[] deviceRev = new byte[]{(byte) 0xFE, (byte) 0xFF};
                                    byte[] crc = stateData.flashHelper.crc;

                                    // OutputStream declares write(byte[]) as throwing IOException,
                                    // hence the try blocks; ByteArrayOutputStream only writes to
                                    // memory.
                                    try {
                                        baos.write(new byte[]{(byte) 0xFF, (byte) 0xFF});
                                    } catch (IOException e) {
                                    }
                                    try {
                                        baos.write(version);
                                    } catch (IOException e) {
                                    }
                                    try {
                                        baos.write(applicationSize);
                                    } catch (IOException e) {
                                    }
                                    try {
                                        baos.write(deviceType);
                                    } catch (IOException e) {
                                    }
                                    try {
                                        baos.write(deviceRev);
                                    } catch (IOException e) {
                                    }
                                    try {
                                        baos.write(crc);
                                    } catch (IOException e) {
                                    }

                                    byte[] initParams = baos.toByteArray();

                                    // The 14-byte block fits within one 20-byte write and takes
                                    // the next sequence number, as firmware chunks do.
                                    sendDfuDataPacket(initParams);
                                    setState(new State7_WAIT_COMMAND_RSP(Packet.Type.DFU4CPR_InitDfuParamsPacketWait, stateData));
                                } else {
                                    getLogger().e("startDfuPacket failed");
                                    setState(new State6_RECOVERING(Result.CMD_STARTDFU_FAILED, stateData));
                                }
                                return null;
                            case DFU4CPR_InitDfuParamsPacket:
                                DFU4CPR_InitDfuParamsPacket initDfuParamsPacket = (DFU4CPR_InitDfuParamsPacket) packet;
                                // After accepted init params, the receive-image command is queued
                                // before FLASHING sends the first chunk.
                                if (initDfuParamsPacket.successfull()) {
                                    sendReceiveFirmwareImage();
                                    setState(new State5_FLASHING(stateData));
                                } else {
                                    getLogger().e("initDfuParamsPacket failed");
                                    setState(new State6_RECOVERING(Result.CMD_INITDFU_FAILED, stateData));
                                }
                                return null;
                            case DFU4CPR_ReportReceivedSizePacket:
                                DFU4CPR_ReportReceivedSizePacket reportReceivedSizePacket = (DFU4CPR_ReportReceivedSizePacket) packet;
                                // A size-report reply is only logged; the wait continues until its
                                // timeout.
                                getLogger().e("Unexpected", reportReceivedSizePacket);
                                return null;
                            case DFU4CPR_ValidateFirmwarePacket:
                                DFU4CPR_ValidateFirmwarePacket validateFirmwarePacket = (DFU4CPR_ValidateFirmwarePacket) packet;
                                // Validation success goes to RECOVERING with SUCCESS, which sends
                                // activate-and-reset. A CRC failure code is reported separately
                                // from other validation failures.
                                if (validateFirmwarePacket.successfull()) {
                                    setState(new State6_RECOVERING(Result.SUCCESS, stateData));
                                    return null;
                                } else {
                                    LOG.e(validateFirmwarePacket);
                                    DFU4CPR_Packet.DFU4CPR_RspCode rspCode = validateFirmwarePacket.getRspCode();
                                    if (rspCode == DFU4CPR_Packet.DFU4CPR_RspCode.CRC_ERROR) {
                                        setState(new State6_RECOVERING(Result.CMD_VALIDATE_CRC_FAILED, stateData));
                                    } else {
                                        setState(new State6_RECOVERING(Result.CMD_VALIDATE_FAILED, stateData));
                                    }
                                    return null;
                                }
                            case DFU4CPR_RecieveFirmwareImagePacket:
                                DFU4CPR_RecieveFirmwareImagePacket receiveFirmwarePacket = (DFU4CPR_RecieveFirmwareImagePacket) packet;
                                // This reply follows the last chunk; success sends validate and
                                // waits for its reply, and failure aborts into RECOVERING.
                                if (receiveFirmwarePacket.successfull()) {
                                    getLogger().i("receiveFirmwarePacket OK");
                                    sendValidateFirmware();
                                    setState(new State7_WAIT_COMMAND_RSP(Packet.Type.DFU4CPR_ValidateFirmwarePacket, stateData));
                                } else {
                                    getLogger().e("receiveFirmwarePacket failed");
                                    setState(new State6_RECOVERING(Result.CMD_RECFWIMG_FAILED, stateData));
                                }
                                return null;
                            default:
                                ErrorReporter.fail("Unexpected command response");
                                return null;
                        }
                    }
            }
            EnumChecks.unexpectedConstant(event, "Unexpected enum constant ");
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

    /**
     * Helper class that holds the firmware bytes.
     */
    public static class FlashHelper {
        /**
         * Image bytes without the trailing 2-byte CRC; their length is also the size sent in the
         * size record.
         */
        byte[] data;

        byte[] crc;
        /**
         * bytesSent plus bytesRemaining always equals data.length: they start at 0 and
         * data.length, and FLASHING moves the same chunk length between them.
         */
        int bytesRemaining;
        int bytesSent = 0;

        public FlashHelper(byte[] data, byte[] crc) {
            this.data = data;
            this.bytesRemaining = data.length;
            this.crc = crc;
        }
    }

    /**
     * Logs an event or packet the current state does not expect, at error level; the state stays
     * unchanged.
     */
    public void error(@NonNull Event event) {
        getLogger().e("Unexpected event", event);
    }

    public void error(@NonNull Packet packet) {
        getLogger().e("Unexpected packet", packet);
    }

    /**
     * Logs, at debug level, an event the current state deliberately takes no action on.
     */
    public void ignore(@NonNull Event event) {
        getLogger().d("Ignoring event", event);
    }

    /**
     * Returns the {@link FCP_Helper.Observer} that was supplied in the constructor.
     */
    @NonNull
    public Observer getFcpObserver() {
        return getObserver();
    }

    //
    //  Firmware Helpers
    //

    /**
     * Sets the state to the supplied new state.
     *
     * @param newState state to set.
     */
    public void setState(@NonNull State newState) {
        // Replaces the state only. The new state's constructor, including its writes and poller
        // reset, has already run before this is called.
        synchronized (mLock) {
            mLock.state = newState;
        }
    }

    /**
     * @param url          URL to download.
     * @param downloadFile file to download contents to.
     * @param stateData    holds the state
     * @return Result of the download request
     */
    @NonNull
    public Result startDownload(@NonNull String url, @NonNull File downloadFile, @NonNull StateData stateData) {
        getLogger().i("startDownload", url, downloadFile);

        AsyncFileDownload.Observer observer = new AsyncFileDownload.Observer() {

            @Override
            public void onDownloadComplete(@NonNull AsyncFileDownload asyncFileDownload, @NonNull File file) {
                getLogger().i("onDownloadComplete", file);
                // Callbacks reach the machine through handleEvent, so they take the same lock as
                // other events; states that do not expect them log them.
                handleEvent(Event.download_complete, file);
            }

            @Override
            public void onDownloadFailed(@NonNull AsyncFileDownload asyncFileDownload,
                                         @NonNull AsyncDownload.AsyncDownloadError err) {
                getLogger().i("onDownloadFailed", err);
                // A connection error or timeout is a connection error, a server error a server
                // error; a cancelled download raises no event.
                switch (err) {
                    case CONNECTION_ERROR:
                    case CONNECTION_TIMEOUT:
                        handleEvent(Event.download_failed, Result.DOWNLOAD_CONNECTION_ERR);
                        return;
                    case SERVER_ERROR:
                        handleEvent(Event.download_failed, Result.DOWNLOAD_SERVER_ERR);
                        return;
                    case CANCELLED:
                        return;
                    default:
                        EnumChecks.unexpectedConstant(err, "Unexpected enum constant ");
                }
            }

            @Override
            public void onDownloadProgressChanged(@NonNull AsyncFileDownload asyncFileDownload, int progressPercent) {
                getLogger().i("onDownloadProgressChanged", progressPercent);
                handleEvent(Event.download_progress, progressPercent);
            }
        };

        final AsyncFileDownload asyncFileDownload = new AsyncFileDownload(url, downloadFile, mContext, observer);

        // Stored only when no downloader is held yet; a fresh StateData from READY starts with
        // none, so READY can cancel it later.
        if (stateData.downloader == null) {
            stateData.downloader = asyncFileDownload;
        }

        // begin() reports only whether the request started; the outcome arrives later through the
        // observer.
        if (!asyncFileDownload.begin().success()) {
            getLogger().e("startDownload the request to start download FAILED");
            return Result.DOWNLOAD_START_FAILED;
        } else {
            return Result.SUCCESS;
        }
    }

    //
    //  Send commands
    //

    public boolean sendGoToDfuModeRequest() {
        getLogger().i("sendGoToDfuModeRequest");
        // One-byte command sent through the overload without a characteristic type, unlike the DFU
        // commands below, which name DFU_CONTROL_POINT.
        return executeWriteCommand(
                (byte) 0x80,
                Packet.Type.FCP_GoToDfuModePacket).success();
    }

    public boolean sendEndInitDfuParams() {
        getLogger().i("sendEndInitDfuParams");
        // Second half of the init-params exchange; in the shown call, the argument 1 here versus 0
        // in sendStartInitDfuParams is the only difference between the two requests.
        byte[] data = DFU4CPR_InitDfuParamsPacket.encodeRequest((byte) 1);
        BTLEQueueResult queueResult = executeWriteCommand(DFU_CONTROL_POINT,
                data,
                Packet.Type.DFU4CPR_InitDfuParamsPacket);
        boolean success = queueResult.success();
        getLogger().ve(success, "sendEndInitDfuParams", queueResult);
        return success;
    }

    public boolean sendActivateAndReset() {
        getLogger().i("sendActivateAndReset");
        BTLEQueueResult queueResult = executeWriteCommand(DFU_CONTROL_POINT,
                DFU4CP_Packet.DFU4CP_OpCode.ACTIVATE_AND_RESET.getCode(),
                Packet.Type.DFU4CP_ActivateAndResetPacket);
        boolean success = queueResult.success();
        getLogger().ve(success, "sendActivateAndReset", queueResult);
        return success;
    }

    public boolean sendExitDfu() {
        getLogger().i("sendExitDfu");
        // Sent on failures after DFU characteristics were seen, and whenever DFU characteristics
        // appear while no upgrade expects them.
        BTLEQueueResult queueResult = executeWriteCommand(DFU_CONTROL_POINT,
                DFU4CP_Packet.DFU4CP_OpCode.RESET_SYSTEM.getCode(),
                Packet.Type.DFU4CP_ExitDfuPacket);
        boolean success = queueResult.success();
        getLogger().ve(success, "sendExitDfu", queueResult);
        return success;
    }

    public boolean sendRebootRequest() {
        getLogger().i("sendRebootRequest");
        // Starts RESTARTING, is repeated on cancel there, and is used in RECOVERING when DFU
        // characteristics were never seen.
        BTLEQueueResult queueResult = executeWriteCommand((byte) 0x08, Packet.Type.FCP_RebootPacket);
        boolean success = queueResult.success();
        getLogger().ve(success, "sendRebootRequest", queueResult);
        return success;
    }

    public boolean sendReceiveFirmwareImage() {
        getLogger().i("sendReceiveFirmwareImage");

        // Queued when init params are accepted and again every 5 seconds while its reply is
        // awaited.
        byte data = DFU4CPR_RecieveFirmwareImagePacket.encodeRequest();
        BTLEQueueResult queueResult = executeWriteCommand(DFU_CONTROL_POINT,
                data,
                Packet.Type.DFU4CPR_RecieveFirmwareImagePacket);
        boolean success = queueResult.success();
        getLogger().ve(success, "sendReceiveFirmwareImage", queueResult);
        return success;
    }

    private boolean sendReportReceivedSize() {
        getLogger().i("sendReportReceivedSize");

        byte data = DFU4CPR_ReportReceivedSizePacket.encodeRequest();
        BTLEQueueResult queueResult = executeWriteCommand(DFU_CONTROL_POINT,
                data,
                Packet.Type.DFU4CPR_ReportReceivedSizePacket);
        boolean success = queueResult.success();
        getLogger().ve(success, "sendReportReceivedSize", queueResult);
        return success;
    }

    public boolean sendStartDFU() {
        getLogger().i("sendStartDFU");

        // Opens the exchange in both recovery mode and after WAIT_DFU_CHARS, and is always
        // followed at once by the size record.
        byte[] data = DFU4CPR_StartDfuPacket.encodeRequest(DFU4CP_Packet.DFU4CP_ReqCode.REQ_OP_CODE_APP);
        BTLEQueueResult queueResult = executeWriteCommand(DFU_CONTROL_POINT,
                data,
                Packet.Type.DFU4CPR_StartDfuPacket);
        boolean success = queueResult.success();
        getLogger().ve(success, "sendStartDFU", queueResult);
        return success;
    }

    public boolean sendStartInitDfuParams() {
        getLogger().i("sendStartInitDfuParams");
        byte[] data = DFU4CPR_InitDfuParamsPacket.encodeRequest((byte) 0);
        BTLEQueueResult queueResult = executeWriteCommand(DFU_CONTROL_POINT,
                data,
                Packet.Type.DFU4CPR_InitDfuParamsPacket);
        boolean success = queueResult.success();
        getLogger().ve(success, "sendStartInitDfuParams", queueResult);
        return success;
    }

    public boolean sendValidateFirmware() {
        getLogger().i("sendValidateFirmware");

        byte data = DFU4CPR_ValidateFirmwarePacket.encodeRequest();
        BTLEQueueResult queueResult = executeWriteCommand(DFU_CONTROL_POINT,
                data,
                Packet.Type.DFU4CPR_ValidateFirmwarePacket);
        boolean success = queueResult.success();
        getLogger().ve(success, "sendValidateFirmware", queueResult);
        return success;
    }

    public boolean sendImageSize(long binFwSize, long reportSize, long crcBytesPadded) {
        // For example, binFwSize 50000 (0x0000C350) with both other values 0 gives eight zero
        // bytes followed by 0x50, 0xC3, 0x00, 0x00. Only the low 32 bits of each long are sent.
        getLogger().i("sendImageSize", binFwSize);
        // Three little-endian 32-bit values: reportSize, crcBytesPadded, binFwSize
        byte[] data = {(byte) reportSize, (byte) (reportSize >> 8), (byte) (reportSize >> 16), (byte) (reportSize >> 24),
                (byte) crcBytesPadded, (byte) (crcBytesPadded >> 8), (byte) (crcBytesPadded >> 16), (byte) (crcBytesPadded >> 24),
                (byte) binFwSize, (byte) (binFwSize >> 8), (byte) (binFwSize >> 16), (byte) (binFwSize >> 24)};
        return executeWriteCommand(DFU_PACKET, data, Packet.Type.DFU_SizePacket).success();
    }

    public boolean sendDfuDataPacket(@NonNull byte[] data) {
        // Each chunk and the init block get the next value of mSequence, starting at 1; this class
        // never resets it between upgrades.
        BTLEQueueResult btleQueueResult = executeWriteCommand(DFU_PACKET, data, Packet.Type.DFU_DataPacket, mSequence.incrementAndGet());
        boolean success = btleQueueResult.success();
        LOG.ve(success, "sendDfuDataPacket", btleQueueResult);
        return success;
    }

}
