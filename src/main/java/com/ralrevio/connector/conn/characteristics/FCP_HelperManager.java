/*
 * Manages the firmware control point of a connected BLE device. After connection a poller requests
 * device info (or DFU info and product info in recovery mode) until the replies are stored.
 * processPacket stores each reply in the shared MustLock object and, once enough replies exist,
 * creates one generation-specific FCP_Helper worker, forwards every packet to it and then runs a
 * firmware check. Upgrade, progress and cancel calls go to that worker, returning fallback values
 * while it is still null. All results reach observers and listeners through mCallbackHandler,
 * never from inside the lock.
 */
package com.ralrevio.connector.conn.characteristics;

import android.content.Context;

import com.ralrevio.common.log.Logger;
import com.ralrevio.common.threading.RunPoller;
import com.ralrevio.common.util.Convert;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.FirmwareUpgrade;
import com.ralrevio.connector.capabilities.FirmwareVersion;
import com.ralrevio.connector.capabilities.SensorComponent;
import com.ralrevio.connector.conn.connections.params.ProductType;
import com.ralrevio.connector.conn.devices.btle.BTLECharacteristic;
import com.ralrevio.connector.conn.devices.btle.BTLEDevice;
import com.ralrevio.connector.firmware.FirmwareChecker2;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.device.FirmwareRevisionPacket;
import com.ralrevio.connector.packets.dfu4.DFU4CP_RequestDfuInfoPacket;
import com.ralrevio.connector.packets.dfu4.DFU4CP_RequestProductInfoPacket;
import com.ralrevio.connector.packets.firmware.response.FCPR_BootloadVersionPacket;
import com.ralrevio.connector.packets.firmware.response.FCPR_ReadDeviceInfoPacket;
import com.ralrevio.connector.util.Features;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Implements both capability interfaces, so one object answers version queries and drives
 * upgrades, keeping two separate listener sets.
 */
public class FCP_HelperManager extends ControlPointHelper implements FirmwareUpgrade, FirmwareVersion {

    private static final Logger LOG = new Logger("FCP_HelperManager");

    /**
     * Extends the control point observer with a callback for when the firmware checker decides an
     * upgrade is needed.
     */
    public interface Observer extends ControlPointHelper.Observer {

        void onFirmwareUpgradeRequired(String currentVerName, String recommendedVerName);

    }

    /**
     * CopyOnWriteArraySet lets the callback handler iterate listeners while other threads add or
     * remove them; adding the same listener twice keeps one entry.
     */
    private final CopyOnWriteArraySet<FirmwareUpgrade.Listener> mFirmwareUpgradeListeners = new CopyOnWriteArraySet<FirmwareUpgrade.Listener>();

    private final CopyOnWriteArraySet<com.ralrevio.connector.capabilities.FirmwareVersion.Listener> mFirmwareVersionListeners = new CopyOnWriteArraySet<com.ralrevio.connector.capabilities.FirmwareVersion.Listener>();

    private final Context mContext;

    /**
     * Adapter handed to each worker. Most calls pass through to mFcpObserver, but the upgrade
     * listener set is returned directly, so workers notify the same listeners registered through
     * addListener here.
     */
    private final FCP_Helper.Observer mFcpHelperObserver = new FCP_Helper.Observer() {

        @Override
        public BTLEDevice getBtleDevice() {
            return mFcpObserver.getBtleDevice();
        }

        @Override
        public void interrupt(String reason) {
            // Goes through getBtleDevice, so the interrupt reaches whatever device mFcpObserver
            // reports at call time.
            getBtleDevice().interrupt(reason);
        }

        @Override
        public Capability getCurrentCapability(Capability.CapabilityType capabilityType) {
            return mFcpObserver.getCurrentCapability(capabilityType);
        }

        @Override
        public void onNewCapabilityDetected(Capability.CapabilityType capabilityType) {
            mFcpObserver.onNewCapabilityDetected(capabilityType);
        }

        @Override
        public ProductType getProductType() {
            return mFcpObserver.getProductType();
        }

        @Override
        public Collection<FirmwareUpgrade.Listener> getFirmwareUpgradeListeners() {
            return mFirmwareUpgradeListeners;
        }

        @Override
        public boolean isConnected() {
            return mFcpObserver.isConnected();
        }

        @Override
        public int getMaxPacketSize() {
            return mFcpObserver.getMaxPacketSize();
        }
    };

    /**
     * Same object passed to super, kept with its concrete type so onFirmwareUpgradeRequired can be
     * called.
     */
    private final Observer mFcpObserver;

    private final FirmwareChecker2 mFirmwareChecker;

    /**
     * Fixed at construction; chooses the control point characteristic, which requests the poller
     * sends, how firmware is checked and which worker is built.
     */
    private final boolean mIsDfuRecoveryMode;

    /**
     * Lock and holder of all packet-derived state; every read or write of its fields here happens
     * inside synchronized (mustLock).
     */
    private final MustLock mustLock = new MustLock();

    public FCP_HelperManager(Context context, boolean isDfuRecoveryMode, Observer observer) {
        // Recovery mode talks to the DFU control point instead of the firmware control point;
        // sendDeviceInfoRequest writes to whichever was picked here.
        super(observer, isDfuRecoveryMode ?
                BTLECharacteristic.Type.WAHOO_DFU_CONTROL_POINT :
                BTLECharacteristic.Type.FIRMWARE_CONTROL_POINT);
        mContext = context;
        mFcpObserver = observer;

        mIsDfuRecoveryMode = isDfuRecoveryMode;

        // The product type is read once here, so the checker keeps the value the observer reported
        // at construction.
        mFirmwareChecker = new FirmwareChecker2(context, observer.getProductType()) {

            @Override
            public void onFirmwareUpdateRequired(final String currentVerName, final String recommendedVerName) {
                // The observer callback is posted to the handler rather than run on the checker's
                // calling thread.
                FCP_HelperManager.this.mCallbackHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mFcpObserver.onFirmwareUpgradeRequired(currentVerName, recommendedVerName);
                    }
                });
                // This reaches FirmwareVersion listeners, not FirmwareUpgrade listeners.
                FCP_HelperManager.this.notifyFirmwareUpgradeRequired(currentVerName, recommendedVerName);
            }
        };
    }

    ///////////////////////////////////////////////////////////////////////////
    //                  Device Info polling
    ///////////////////////////////////////////////////////////////////////////

    private final RunPoller mDeviceInfoRequestPoller = RunPoller.main(5000, "FCP_HelperManager.DeviceInfo", new Runnable() {
        @Override
        public void run() {
            // Which replies are missing is read under the lock, and the writes below happen after
            // it is released.
            boolean needDFUInfo = false;
            boolean needProductInfo = false;
            boolean needDeviceInfo = false;
            synchronized (mustLock) {
                if (mustLock.lastReadDFUInfoPacket == null) {
                    needDFUInfo = true;
                }
                if (mustLock.lastReadProductInfoPacket == null) {
                    needProductInfo = true;
                }
                if (mustLock.lastReadDeviceInfoPacket == null) {
                    needDeviceInfo = true;
                }
            }
            boolean isConnected = getObserver().isConnected();

            // Recovery mode keeps polling while either DFU or product info is missing, even when
            // disconnected, and stops only once both are stored. Otherwise the poller stops on the
            // first tick where device info is present or the device is not connected; for example,
            // a tick while disconnected stops it and the next onDeviceConnected starts it again.
            if (mIsDfuRecoveryMode) {
                if (needDFUInfo && isConnected) {
                    sendDFUInfoRequest();
                }
                if (needProductInfo && isConnected) {
                    sendProductInfoRequest();
                }
                if (!needDFUInfo && !needProductInfo) {
                    mDeviceInfoRequestPoller.stop();
                }
            } else {
                if (needDeviceInfo && isConnected) {
                    sendDeviceInfoRequest();
                } else {
                    mDeviceInfoRequestPoller.stop();
                }
            }
        }
    });

    /**
     * Runs after each stored device info, revision or product info packet, and returns quietly
     * until the needed packets exist; the checker's own callbacks carry the result.
     */
    private void checkFirmware() {
        ProductType productType = getObserver().getProductType();

        if (!Features.isFirmwareCheckEnabled(productType)) {
            LOG.v("checkFirmware check not enabled", productType);
            return;
        }

        // Asks the worker; with no worker yet this is false, so the check goes on.
        if (isFirmwareUpgradeInProgress()) {
            LOG.w("checkFirmware firmware in progress, cannot check");
            return;
        }

        FirmwareRevisionPacket firmwareRevisionPacket = null;
        FCPR_ReadDeviceInfoPacket deviceInfoPacket = null;
        DFU4CP_RequestProductInfoPacket productInfoPacket = null;

        // The three packets are read together under the lock so the check works from one
        // consistent snapshot.
        synchronized (mustLock) {
            firmwareRevisionPacket = mustLock.lastFirmwareRevisionPacket;
            deviceInfoPacket = mustLock.lastReadDeviceInfoPacket;
            productInfoPacket = mustLock.lastReadProductInfoPacket;
        }

        if (mIsDfuRecoveryMode) {
            if (productInfoPacket != null) {
                LOG.i("checkFirmware dfu recovery mode - packets received - using device info");
                // In recovery mode no revision packet is needed; the product info alone drives a
                // forced check.
                mFirmwareChecker.forceCheckFirmwareUsingDeviceInfo(productInfoPacket);
            } else {
                LOG.i("checkFirmware still waiting ProductInfoPacket");
            }
        } else {
            // Check the firmware
            if (firmwareRevisionPacket == null || deviceInfoPacket == null) {
                LOG.i("checkFirmware still waiting firmwareRevisionPacket",
                        (firmwareRevisionPacket == null) ? "wait" : "rcvd",
                        "deviceInfoPacket",
                        (deviceInfoPacket == null) ? "wait" : "rcvd");
            } else {
                String firmwareRevisionName = firmwareRevisionPacket.getFirmwareRevisionName();

                // A successful device info reply allows the device-info-based check; a failed one
                // falls back to checking by product type with only the revision name.
                if (deviceInfoPacket.successfull()) {
                    LOG.i("checkFirmware required packets received - using device info");
                    mFirmwareChecker.checkFirmwareUsingDeviceInfo(deviceInfoPacket, firmwareRevisionName);
                } else {
                    LOG.i("checkFirmware required packets received - using device name");
                    mFirmwareChecker.checkFirmwareUsingProductType(firmwareRevisionName);
                }
            }
        }
    }

    /**
     * Only the revision packet is cleared. Device info, DFU packets, isLegacyCpmmDevice and the
     * firmwareVersions map keep their values, so getFirmwareVersion() returns null ("0.0.0" in
     * recovery) while getFirmwareVersion(sc) still returns the old name until a new revision
     * packet arrives.
     */
    private void forgetFirmwareVersion() {
        synchronized (mustLock) {
            mustLock.lastFirmwareRevisionPacket = null;
        }
    }

    /**
     * Null until processPacket has chosen a worker; once set it is never replaced or cleared here.
     */
    private FCP_Helper getWorker() {
        synchronized (mustLock) {
            return mustLock.worker;
        }
    }

    /**
     * Compares the integer that Convert.versionStrToInt makes from the revision name against a
     * per-product threshold. For WAHOO_KICKR a value of 1003025 counts as legacy and 1003026 does
     * not. A name that cannot be converted logs an error and gives false; KINETIC_IN_RIDE is
     * always legacy.
     */
    private static boolean isCpmmLegacyDevice(ProductType productType, String firmwareRevName) {
        switch (productType) {
            case WAHOO_KICKR:
                Integer kickrRev = Convert.versionStrToInt(firmwareRevName);
                if (kickrRev != null) {
                    return kickrRev < 1003026;
                } else {
                    LOG.e("isCpmmLegacyDevice failed to determine CPMM legacy for", productType, "from", firmwareRevName);
                    return false;
                }
            case STAGES_POWER:
                Integer stagesRev = Convert.versionStrToInt(firmwareRevName);
                if (stagesRev != null) {
                    return stagesRev < 2000022;
                } else {
                    LOG.e("isCpmmLegacyDevice failed to determine CPMM legacy for", productType, "from", firmwareRevName);
                    return false;
                }
            case KINETIC_IN_RIDE:
                return true;
        }
        // Every other product type counts as not legacy.
        return false;
    }

    /**
     * Called from processPacket while mustLock is held, so listeners run later on the callback
     * handler, not under the lock. Nothing is posted when no listener is registered.
     */
    private void notifyFirmwareVersion(final String firmwareVersion) {
        LOG.v("notifyFirmwareVersion", firmwareVersion);
        if (mFirmwareVersionListeners.isEmpty()) return;
        mCallbackHandler.post(new Runnable() {

            @Override
            public void run() {
                for (com.ralrevio.connector.capabilities.FirmwareVersion.Listener listener : mFirmwareVersionListeners) {
                    listener.onFirmwareVersion(firmwareVersion);
                }
            }
        });
    }

    /**
     * @return true if we are able to write to the FCP
     */
    private boolean sendGetBootloaderVersion1() {
        LOG.i("sendGetBootloaderVersion");
        // The reply comes back through processPacket as FCPR_BootloadVersionPacket, where it is
        // only logged.
        return executeWriteCommand(FCPR_BootloadVersionPacket.encodeRequest(), Packet.Type.FCPR_BootloadVersionPacket).success();
    }

    /**
     * Needs a worker, which exists only after the required packets have arrived. On success the
     * stored revision is cleared so the pre-upgrade version is no longer reported until a new
     * revision packet arrives.
     */
    private FirmwareUpgradeResult upgradeFirmware(com.ralrevio.connector.firmware.FirmwareVersion firmwareVersion) {
        LOG.i("upgradeFirmware", firmwareVersion);
        FCP_Helper worker = getWorker();
        if (worker != null) {
            FirmwareUpgradeResult result = worker.upgradeFirmware(firmwareVersion);
            if (result.success()) forgetFirmwareVersion();
            return result;
        } else {
            LOG.e("upgradeFirmware not ready. Gen2/Gen3 unknown");
            return FirmwareUpgradeResult.NOT_READY;
        }
    }

    //
    // FirmwareVersion
    //

    public FirmwareChecker2 getFirmwareChecker() {
        return mFirmwareChecker;
    }

    @Override
    public String getFirmwareVersion() {
        // The revision packet is read under the lock because processPacket and
        // forgetFirmwareVersion replace it from other threads.
        synchronized (mustLock) {
            // use firmwareRevisionPacket.firmwareRevisionName,
            FirmwareRevisionPacket firmwareRevisionPacket = mustLock.lastFirmwareRevisionPacket;
            if (firmwareRevisionPacket != null) {
                return firmwareRevisionPacket.getFirmwareRevisionName();
            } else if (mIsDfuRecoveryMode) {
                // In recovery mode with no revision packet, a fixed placeholder is returned
                // instead of null, so isFirmwareUpgradeRequired can still consult the checker.
                return "0.0.0";
            } else {
                return null;
            }
        }
    }

    @Override
    public Map<SensorComponent, String> getFirmwareVersions() {
        synchronized (mustLock) {
            // Returns a copy taken under the lock, so callers can iterate or change it without
            // touching the shared map.
            return new HashMap<SensorComponent, String>(mustLock.firmwareVersions);
        }
    }

    //
    // FirmwareUpgrade
    //

    @Override
    public boolean isFirmwareUpgradeRequired() {
        String firmwareVersion = getFirmwareVersion();
        // Without a known version this answers false; otherwise any non-null answer from the
        // checker means an upgrade is needed.
        return (firmwareVersion != null) && (mFirmwareChecker.isFirmwareUpgradeRequired(firmwareVersion) != null);
    }

    @Override
    public String getRecommendedFirmwareVersion() {
        return mFirmwareChecker.getRecommendedVersionName();
    }

    @Override
    public String getFirmwareDescription(String forFirmwareVersion) {
        // Null when the checker has no entry for the given version name.
        com.ralrevio.connector.firmware.FirmwareVersion firmwareVersion = mFirmwareChecker.getFirmwareVersion(forFirmwareVersion);
        if (firmwareVersion != null) {
            return firmwareVersion.getComment();
        } else {
            return null;
        }
    }

    @Override
    public FirmwareUpgradeResult upgradeFirmware() {
        LOG.i("upgradeFirmware recommended");
        // Upgrades to the checker's recommended version, or reports FIRMWARE_MISSING_ERROR when it
        // has none.
        com.ralrevio.connector.firmware.FirmwareVersion firmwareVersion = mFirmwareChecker.getRecommendedVersion();
        if (firmwareVersion != null) {
            return upgradeFirmware(firmwareVersion);
        } else {
            LOG.e("upgradeFirmware recommended firmware version not found");
            return FirmwareUpgradeResult.FIRMWARE_MISSING_ERROR;
        }
    }

    @Override
    public FirmwareUpgradeResult upgradeFirmware(String forFirmwareVersion) {
        LOG.i("upgradeFirmware", forFirmwareVersion);
        // The name must match a version the checker knows; otherwise nothing is sent and
        // FIRMWARE_MISSING_ERROR is returned.
        com.ralrevio.connector.firmware.FirmwareVersion firmwareVersion = mFirmwareChecker.getFirmwareVersion(forFirmwareVersion);
        if (firmwareVersion != null) {
            return upgradeFirmware(firmwareVersion);
        } else {
            LOG.e("upgradeFirmware FirmwareVersion not found", forFirmwareVersion);
            return FirmwareUpgradeResult.FIRMWARE_MISSING_ERROR;
        }
    }

    @Override
    public void cancelFirmwareUpgrade() {
        LOG.i("cancelFirmwareUpgrade");
        FCP_Helper worker = getWorker();
        // Does nothing when no worker exists yet.
        if (worker != null) worker.cancelFirmwareUpgrade();
    }

    @Override
    public int getFirmwareFlashProgess() {
        FCP_Helper worker = getWorker();
        // -1 means no worker, so no progress is known.
        if (worker != null) return worker.getFirmwareFlashProgress();
        return -1;
    }

    @Override
    public int getFirmwareDownloadProgess() {
        FCP_Helper worker = getWorker();
        if (worker != null) return worker.getFirmwareDownloadProgess();
        return -1;
    }

    @Override
    public boolean isFirmwareUpgradeInProgress() {
        FCP_Helper worker = getWorker();
        // Without a worker no upgrade can be running.
        if (worker != null) return worker.isFirmwareUpgradeInProgress();
        return false;
    }

    @Override
    public FirmwareUpgradeResult getLastFirmwareUpgradeResult() {
        FCP_Helper worker = getWorker();
        // Null when no worker exists, as well as whatever the worker returns before any upgrade.
        if (worker != null) return worker.getLastFirmwareResult();
        return null;
    }

    /**
     * False until a revision packet has been processed; forgetFirmwareVersion leaves the last
     * value in place.
     */
    public boolean isLegacyCpmmDevice() {
        synchronized (mustLock) {
            return mustLock.isLegacyCpmmDevice;
        }
    }

    /**
     * Listeners run on the callback handler after this returns; with no FirmwareVersion listener
     * nothing is posted.
     */
    public void notifyFirmwareUpgradeRequired(final String firmwareVersion, final String recommendedFirmwareVersion) {
        LOG.v("notifyFirmwareUpgradeRequired", firmwareVersion, recommendedFirmwareVersion);
        if (mFirmwareVersionListeners.isEmpty()) return;
        mCallbackHandler.post(new Runnable() {

            @Override
            public void run() {
                for (com.ralrevio.connector.capabilities.FirmwareVersion.Listener listener : mFirmwareVersionListeners) {
                    listener.onFirmwareUpgradeRequired(firmwareVersion, recommendedFirmwareVersion);
                }
            }
        });
    }

    ///////////////////////////////////////////////////////////////////////////
    //                  ControlPointHelper Implementation
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onDeviceConnected() {
        LOG.i("onDeviceConnected");
        // The superclass handles the connection first, then polling starts, an existing worker
        // hears of it and the FirmwareVersion capability is registered.
        super.onDeviceConnected();

        // Started again on every connection, because the poller stops itself once the replies are
        // stored or the device is not connected.
        mDeviceInfoRequestPoller.start();

        FCP_Helper worker = getWorker();
        if (worker != null) worker.onDeviceConnected();

        registerCapability(Capability.CapabilityType.FirmwareVersion);
    }

    @Override
    public void onDeviceNotConnected() {
        LOG.i("onDeviceNotConnected");
        // The poller is not stopped here; outside recovery mode its next tick stops it because the
        // device is not connected.
        forgetFirmwareVersion();
        FCP_Helper worker = getWorker();
        if (worker != null) worker.onDeviceNotConnected();
    }

    @Override
    public void processPacket(Packet packet) {
        Packet.Type packetType = packet.getType();

        // Set for packets that may complete the inputs for choosing a worker or for checkFirmware.
        boolean startCheck = false;

        synchronized (mustLock) {
            // The product type is read inside the lock so the legacy check and the worker choice
            // use the same value.
            ProductType productType = getObserver().getProductType();

            switch (packetType) {
                case FCPR_BootloadVersionPacket: {
                    FCPR_BootloadVersionPacket fcpPacket = (FCPR_BootloadVersionPacket) packet;
                    if (fcpPacket.successfull()) {
                        LOG.i("processPacket", fcpPacket);
                    } else {
                        LOG.e("processPacket", fcpPacket);
                    }
                    break;
                }

                case FCPR_ReadDeviceInfoPacket:
                    // Stored even when the reply reports failure; the worker choice and
                    // checkFirmware then check successfull() themselves.
                    mustLock.lastReadDeviceInfoPacket = (FCPR_ReadDeviceInfoPacket) packet;
                    startCheck = true;
                    break;

                case FirmwareRevisionPacket: {
                    mustLock.lastFirmwareRevisionPacket = (FirmwareRevisionPacket) packet;
                    String firmwareRevName = mustLock.lastFirmwareRevisionPacket.getFirmwareRevisionName();
                    // Recomputed on every revision packet, so a new revision after an upgrade can
                    // change the answer.
                    mustLock.isLegacyCpmmDevice = isCpmmLegacyDevice(productType, firmwareRevName);
                    LOG.i("processPacket", productType, firmwareRevName, "isLegacyCpmmDevice=", mustLock.isLegacyCpmmDevice);

                    // This map only ever gets the single-component key.
                    SensorComponent sc = SensorComponent.SINGLE_COMPONENT_SYSTEM;
                    mustLock.firmwareVersions.put(sc, firmwareRevName);
                    notifyFirmwareVersion(firmwareRevName);

                    startCheck = true;
                    break;

                }


                case DFU4CP_RequestDfuInfoPacket:
                    DFU4CP_RequestDfuInfoPacket dfuInfoPacket = (DFU4CP_RequestDfuInfoPacket) packet;
                    LOG.i("processPacket", dfuInfoPacket);
                    // DFU info is stored only so the poller stops asking; it does not start a
                    // check.
                    mustLock.lastReadDFUInfoPacket = dfuInfoPacket;
                    break;

                case DFU4CP_RequestProductInfoPacket:
                    DFU4CP_RequestProductInfoPacket productInfoPacket = (DFU4CP_RequestProductInfoPacket) packet;
                    LOG.i("processPacket", productInfoPacket);
                    mustLock.lastReadProductInfoPacket = productInfoPacket;
                    startCheck = true;
                    break;

            }

            // A worker is chosen once: later packets never replace it. If the inputs are not yet
            // enough, nothing is created and the next startCheck packet tries again.
            if (startCheck) {
                FCPR_ReadDeviceInfoPacket readDeviceInfoPacket = mustLock.lastReadDeviceInfoPacket;
                FirmwareRevisionPacket firmwareRevisionPacket = mustLock.lastFirmwareRevisionPacket;

                if (mustLock.worker == null) {
                    // Create the FCP_Helper

                    if (Features.isFirmwareUpgradeEnabled(productType)) {
                        if (mIsDfuRecoveryMode) {
                            // In recovery mode a Gen4 worker is built without waiting for device
                            // info.
                            FCP_HelperGen4 worker = new FCP_HelperGen4(
                                    mContext,
                                    true,
                                    mFcpHelperObserver);
                            mustLock.worker = worker;
                            registerCapability(Capability.CapabilityType.FirmwareUpgrade);

                            // Set the dfu chars as we should have received them in recovery mode
                            worker.setDfuCharacteristicsRcvd();
                        } else {
                            // Must decide between GEN2, GEN3 or GEN4 worker
                            if (readDeviceInfoPacket == null) {
                                // Need a deviceInfoPacket - must be making progress but haven't had the required packets for decision yet
                                LOG.v("processPacket no deviceInfoPacket yet");
                            } else {
                                // A successful reply decides by platform: 3 gives Gen3 and 4 gives
                                // Gen4 immediately. Any other value needs a revision packet for
                                // Gen2; if it hasn't arrived, the later revision packet re-enters
                                // here.
                                if (readDeviceInfoPacket.successfull()) {
                                    byte wahooBluePlatform = readDeviceInfoPacket.getWahooBluePlatform();
                                    if (wahooBluePlatform == 3) {
                                        // GEN3 worker
                                        LOG.i("processPacket WahooBluePlatform 3 using Gen3 worker");
                                        mustLock.worker = new FCP_HelperGen3(
                                                mContext,
                                                mFcpHelperObserver);
                                        registerCapability(Capability.CapabilityType.FirmwareUpgrade);
                                    } else if (wahooBluePlatform == 4) {
                                        // GEN4 worker
                                        LOG.i("processPacket WahooBluePlatform", (int) wahooBluePlatform, "using Gen4 worker");
                                        mustLock.worker = new FCP_HelperGen4(
                                                mContext,
                                                false,
                                                mFcpHelperObserver);
                                        registerCapability(Capability.CapabilityType.FirmwareUpgrade);
                                    } else if (firmwareRevisionPacket != null) {
                                        // GEN2 worker
                                        LOG.i("processPacket WahooBluePlatform", (int) wahooBluePlatform, "using Gen2 worker");
                                        mustLock.worker = new FCP_HelperGen2(
                                                mContext,
                                                mFcpHelperObserver,
                                                readDeviceInfoPacket,
                                                firmwareRevisionPacket);
                                        registerCapability(Capability.CapabilityType.FirmwareUpgrade);
                                    }
                                } else if (firmwareRevisionPacket != null) {
                                    LOG.i("processPacket FCPR_ReadDeviceInfoPacket failed, using Gen2 worker");
                                    mustLock.worker = new FCP_HelperGen2(
                                            mContext,
                                            mFcpHelperObserver,
                                            readDeviceInfoPacket,
                                            firmwareRevisionPacket);
                                    registerCapability(Capability.CapabilityType.FirmwareUpgrade);
                                }
                            }
                        }

                    } else {
                        LOG.i("processPacket upgrade not enabled");
                    }
                }
            }
        }

        // The worker is read after the lock is released, so the packet that just created it is
        // forwarded to it too.
        FCP_Helper worker = getWorker();
        if (worker != null) worker.processPacket(packet);

        if (startCheck) {
            // Runs after the worker has seen the packet, and outside the lock, so listener work
            // done by the checker does not hold mustLock.
            checkFirmware();
        }
    }

    //
    // Send methods
    //

    public boolean sendDeviceInfoRequest() {
        LOG.i("sendDeviceInfoRequest");
        // Writes to the control point chosen in the constructor. The result only says whether the
        // write succeeded; the reply arrives later through processPacket.
        return executeWriteCommand(FCPR_ReadDeviceInfoPacket.encodeRequest(), Packet.Type.FCPR_ReadDeviceInfoPacket).success();
    }

    public boolean sendDFUInfoRequest() {
        LOG.i("sendDFUInfoRequest");
        // Always targets the DFU control point, whatever characteristic the constructor picked.
        return executeWriteCommand(BTLECharacteristic.Type.WAHOO_DFU_CONTROL_POINT, DFU4CP_RequestDfuInfoPacket.encodeRequest(), Packet.Type.DFU4CP_RequestDfuInfoPacket).success();
    }

    public boolean sendProductInfoRequest() {
        LOG.i("sendProductInfoRequest");
        return executeWriteCommand(BTLECharacteristic.Type.WAHOO_DFU_CONTROL_POINT, DFU4CP_RequestProductInfoPacket.encodeRequest(), Packet.Type.DFU4CP_RequestProductInfoPacket).success();
    }

    //
    // Nested classes
    //

    public static class MustLock {
        /**
         * Per-component firmware names; only SINGLE_COMPONENT_SYSTEM is filled, from the latest
         * revision packet, and it is never cleared here.
         */
        final Map<SensorComponent, String> firmwareVersions = new HashMap<SensorComponent, String>();
        /**
         * Null before the first revision reply and again after forgetFirmwareVersion or a
         * successful upgrade.
         */
        FirmwareRevisionPacket lastFirmwareRevisionPacket;
        /**
         * The latest device info reply, successful or not; the poller outside recovery mode stops
         * once it is set.
         */
        FCPR_ReadDeviceInfoPacket lastReadDeviceInfoPacket;
        /**
         * Recovery-mode reply; its presence only affects polling.
         */
        DFU4CP_RequestDfuInfoPacket lastReadDFUInfoPacket;
        /**
         * Recovery-mode reply; it drives both the forced firmware check and the poller stop.
         */
        DFU4CP_RequestProductInfoPacket lastReadProductInfoPacket;
        boolean isLegacyCpmmDevice = false;
        /**
         * Chosen in processPacket and never replaced afterwards.
         */
        FCP_Helper worker;
    }

    /**
     * Only forwards to a Gen3 worker; a missing worker or a worker of another type just logs an
     * error.
     */
    public void setDfuCharacteristicsRcvdGen3() {
        FCP_Helper worker = getWorker();
        if (worker == null) {
            LOG.e("setDfuCharacteristicsRcvdGen3 no worker");
        } else if (worker instanceof FCP_HelperGen3) {
            LOG.i("setDfuCharacteristicsRcvdGen3");
            ((FCP_HelperGen3)worker).setDfuCharacteristicsRcvd();
        } else {
            LOG.e("setDfuCharacteristicsRcvdGen3 unexpected worker", worker);
        }
    }

    /**
     * Only forwards to a Gen4 worker; in recovery mode the worker already received this call when
     * it was created.
     */
    public void setDfuCharacteristicsRcvdGen4() {
        FCP_Helper worker = getWorker();
        if (worker == null) {
            LOG.e("setDfuCharacteristicsRcvdGen4 no worker");
        } else if (worker instanceof FCP_HelperGen4) {
            LOG.i("setDfuCharacteristicsRcvdGen4");
            ((FCP_HelperGen4)worker).setDfuCharacteristicsRcvd();
        } else {
            LOG.e("setDfuCharacteristicsRcvdGen4 unexpected worker", worker);
        }
    }

    //
    // FirmwareUpgrade
    //

    @Override
    public void addListener(FirmwareUpgrade.Listener listener) {
        // Workers read this same set through mFcpHelperObserver, so a listener added here gets
        // their notifications.
        mFirmwareUpgradeListeners.add(listener);
    }

    @Override
    public void removeListener(FirmwareUpgrade.Listener listener) {
        mFirmwareUpgradeListeners.remove(listener);
    }

    @Override
    public void clearListeners() {
        // Clears both the upgrade and the version listener sets, although each interface has its
        // own add and remove.
        mFirmwareUpgradeListeners.clear();
        mFirmwareVersionListeners.clear();
    }

    //
    // FirmwareVersion
    //

    @Override
    public void addListener(com.ralrevio.connector.capabilities.FirmwareVersion.Listener listener) {
        mFirmwareVersionListeners.add(listener);
    }

    @Override
    public void removeListener(com.ralrevio.connector.capabilities.FirmwareVersion.Listener listener) {
        mFirmwareVersionListeners.remove(listener);
    }

    @Override
    public String getFirmwareVersion(SensorComponent sc) {
        synchronized (mustLock) {
            // Null for any component without a recorded name.
            return mustLock.firmwareVersions.get(sc);
        }
    }
}
