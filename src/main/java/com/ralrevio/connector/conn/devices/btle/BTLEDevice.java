/*
 * Wraps one Bluetooth LE peripheral as a BaseDevice. A BTLEGattSM owned by this object does the
 * GATT work, and the anonymous Parent handed to it brings connection state, errors, characteristic
 * values and discovery results back into the device. On discovery, the Parent queues notification
 * and indication setup, reads and an RSSI read. It then disables every helper except Conn_Helper
 * and enables or creates the helpers that match the discovered characteristic set. Incoming
 * characteristic bytes become Packets that go to processPacket, while the shared
 * CharacteristicHelperObserver lets helpers query the device and forward firmware and capability
 * events. init starts the connection, and exclusive mode, kept in a small lock object, lets one
 * client at a time narrow notifications to chosen characteristic types.
 */
package com.ralrevio.connector.conn.devices.btle;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.ralrevio.common.log.Logger;
import com.ralrevio.common.threading.Handler;
import com.ralrevio.connector.HardwareConnectorCfg;
import com.ralrevio.connector.HardwareConnectorEnums.SensorConnectionError;
import com.ralrevio.connector.HardwareConnectorEnums.SensorConnectionState;
import com.ralrevio.connector.HardwareConnectorTypes;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.Capability.CapabilityType;
import com.ralrevio.connector.conn.characteristics.ActivityControl_Helper;
import com.ralrevio.connector.conn.characteristics.ActivityDownload_Helper;
import com.ralrevio.connector.conn.characteristics.BaromHelper;
import com.ralrevio.connector.conn.characteristics.Batt_Helper;
import com.ralrevio.connector.conn.characteristics.CPMCPS_Helper;
import com.ralrevio.connector.conn.characteristics.CPMCPW_Helper;
import com.ralrevio.connector.conn.characteristics.CPMM_Helper;
import com.ralrevio.connector.conn.characteristics.CSCM_Helper;
import com.ralrevio.connector.conn.characteristics.CalibrationStatusHelper;
import com.ralrevio.connector.conn.characteristics.CharacteristicHelper;
import com.ralrevio.connector.conn.characteristics.Conn_Helper;
import com.ralrevio.connector.conn.characteristics.DT_Helper;
import com.ralrevio.connector.conn.characteristics.DWE_Helper;
import com.ralrevio.connector.conn.characteristics.DeviceInfo_Helper;
import com.ralrevio.connector.conn.characteristics.FCP_HelperManager;
import com.ralrevio.connector.conn.characteristics.FD_Helper;
import com.ralrevio.connector.conn.characteristics.GenericCadenceHelper;
import com.ralrevio.connector.conn.characteristics.GenericGradeHelper;
import com.ralrevio.connector.conn.characteristics.GenericPowerHelper;
import com.ralrevio.connector.conn.characteristics.GenericSpeedHelper;
import com.ralrevio.connector.conn.characteristics.HRM_Helper;
import com.ralrevio.connector.conn.characteristics.Headwind_Helper;
import com.ralrevio.connector.conn.characteristics.KickrAdvanced_Helper;
import com.ralrevio.connector.conn.characteristics.KickrCfgHelper;
import com.ralrevio.connector.conn.characteristics.KickrSerialCheckHelper;
import com.ralrevio.connector.conn.characteristics.MAM_Helper;
import com.ralrevio.connector.conn.characteristics.RFLKT_Helper;
import com.ralrevio.connector.conn.characteristics.RSCM_Helper;
import com.ralrevio.connector.conn.characteristics.RunCalib_Helper;
import com.ralrevio.connector.conn.characteristics.SpinDownAdvancedHelper;
import com.ralrevio.connector.conn.characteristics.TempHelper;
import com.ralrevio.connector.conn.characteristics.WCCP_Helper;
import com.ralrevio.connector.conn.characteristics.XMotion_Helper;
import com.ralrevio.connector.conn.characteristics.bolt.BCfgHelper;
import com.ralrevio.connector.conn.characteristics.bolt.BFileHelper;
import com.ralrevio.connector.conn.characteristics.bolt.BFitHelper;
import com.ralrevio.connector.conn.characteristics.bolt.BNotifHelper;
import com.ralrevio.connector.conn.characteristics.bolt.BSensorHelper;
import com.ralrevio.connector.conn.characteristics.bolt.BShareHelper;
import com.ralrevio.connector.conn.characteristics.bolt.BWifiHelper;
import com.ralrevio.connector.conn.characteristics.bolt.BWorkoutHelper;
import com.ralrevio.connector.conn.characteristics.fitequip.FEControlHelper;
import com.ralrevio.connector.conn.characteristics.fitequip.FEMeasurementHelper;
import com.ralrevio.connector.conn.characteristics.fitequip.FEProgramNameHelper;
import com.ralrevio.connector.conn.characteristics.fitequip.FESensorInputHelper;
import com.ralrevio.connector.conn.characteristics.fitequip.FEStateHelper;
import com.ralrevio.connector.conn.characteristics.fitequip.FEStateNameHelper;
import com.ralrevio.connector.conn.characteristics.fitequip.FETypeHelper;
import com.ralrevio.connector.conn.characteristics.fitequip.FEUserDataControlPointHelper;
import com.ralrevio.connector.conn.connections.params.BTLEConnectionParams;
import com.ralrevio.connector.conn.connections.params.ProductType;
import com.ralrevio.connector.conn.devices.BaseDevice;
import com.ralrevio.connector.conn.devices.btle.BTLECharacteristic.Type;
import com.ralrevio.connector.firmware.FirmwareChecker2;
import com.ralrevio.connector.listeners.discovery.DiscoveryListener;
import com.ralrevio.connector.listeners.discovery.DiscoveryResult;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.util.log.GoogleAnalytics;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;


public final class BTLEDevice extends BaseDevice {

    /**
     * One instance of this class, mCharacteristicHelperObserver, is passed to every helper this
     * device creates. Each query (connection state, packet size, product type, capability) is
     * answered by the enclosing BTLEDevice. The two event callbacks are forwarded to the
     * BaseDevice observer with this device as the source.
     */
    public class CharacteristicHelperObserver implements CharacteristicHelper.Observer, FCP_HelperManager.Observer, Conn_Helper.Observer {

        /**
         * The constructor is private, so only the enclosing device can build the observer handed
         * to helpers.
         */
        private CharacteristicHelperObserver() {
        }

        @Override
        public boolean sendGetRssi() {
            // This only queues an RSSI read on the state machine. The value arrives later through
            // Parent.onReadRemoteRssi, which stores it in the connection params and hands it to
            // Conn_Helper.
            return BTLEDevice.this.sendGetRssi();
        }

        @Override
        public boolean isConnected() {
            return BTLEDevice.this.isConnected();
        }

        @Override
        public int getMaxPacketSize() {
            // The size comes from the state machine, so it follows whatever MTU it settled on,
            // including a large MTU requested in the constructor.
            return BTLEDevice.this.getMaxPacketSize();
        }

        @Override
        public ProductType getProductType() {
            return BTLEDevice.this.getProductType();
        }

        @Override
        public Capability getCurrentCapability(CapabilityType type) {
            return BTLEDevice.this.getCurrentCapability(type);
        }

        @Override
        public BTLEDevice getBtleDevice() {
            // Unlike the other methods, this gives helpers the device object itself, so they can
            // call its queueRead, queueWrite and exclusive-mode methods directly.
            return BTLEDevice.this;
        }

        @Override
        public void onFirmwareUpgradeRequired(String currHwFirmware, String requiredFirmware) {
            // The observer receives this device plus both firmware strings unchanged, so it can
            // tell which connected device needs the upgrade.
            getObserver().onFirmwareUpdateRequired(BTLEDevice.this, currHwFirmware, requiredFirmware);
        }

        @Override
        public void onNewCapabilityDetected(CapabilityType type) {
            getObserver().onNewCapabilityDetected(BTLEDevice.this, type);
        }
    }

    /**
     * The tag is built in the constructor from the connection-params name, so log lines from
     * several connected devices can be told apart.
     */
    private final Logger logger;

    private final BTLEConnectionParams mBTLEConnectionParams;

    /**
     * Holds the GATT connection and its command queue. All reads, writes, notification changes,
     * RSSI reads and disconnects issued by this class go through it.
     */
    private final BTLEGattSM mBTLEGattSM;

    private final CharacteristicHelperObserver mCharacteristicHelperObserver = new CharacteristicHelperObserver();

    /**
     * Holds the id of the client that owns exclusive mode, with null meaning no owner. The
     * instance is also the monitor that requestExclusiveMode and releaseExclusiveMode synchronize
     * on.
     */
    public class MustLock {
        String exclusiveModeClientId = null;

        private MustLock() {
        }
    }

    /**
     * This is the only MustLock, because the constructor is private. Both exclusive-mode methods
     * therefore serialize their check and update of the owner id on this object.
     */
    private final MustLock mustLock = new MustLock();

    /**
     * The state machine calls back into the device through this object. It is a field initializer,
     * so it exists before the constructor body passes it to the BTLEGattSM constructor.
     */
    private final BTLEGattSM.Parent mBTLEGattSMParent = new BTLEGattSM.Parent() {

        @Override
        public Context getContext() {
            return BTLEDevice.this.getContext();
        }

        @Override
        public boolean isDiscovering() {
            // Discovery status is asked of the BaseDevice observer for the BTLE network type only.
            return getObserver().isDiscovering(HardwareConnectorTypes.NetworkType.BTLE);
        }

        @Override
        public void onDeviceConnectionStateChanged(SensorConnectionState connectionState) {
            logger.d("<< onDeviceConnectionStateChanged", connectionState);

            // Helpers are told about the new state before the outside observer is, so helper state
            // is already updated when observer code runs. mHelpers is iterated directly here, not
            // through a copy.
            for (CharacteristicHelper charHelper : mHelpers.values()) {
                charHelper.onDeviceConnectionStateChanged(connectionState);
            }

            getObserver().onDeviceConnectionStateChanged(BTLEDevice.this, connectionState);

            // Analytics records only states whose isConnected is true; disconnecting and error
            // states are not reported here.
            if (connectionState.isConnected()) {
                GoogleAnalytics.btConnected(getContext(), getProductType());
            }
        }

        @Override
        public void onDeviceError(SensorConnectionError error) {
            logger.w("<< onDeviceError", error);
            // Errors go straight to the BaseDevice observer; helpers are not told about them here.
            getObserver().onDeviceError(BTLEDevice.this, error);
        }

        public void onPacketReceived(Packet pkt) {
            // This is the single path by which a decoded packet enters BaseDevice.processPacket.
            // Both notified values and read results reach it through processCharacteristic.
            processPacket(pkt);
        }

        @Override
        public void onCharacteristicWrite(Type type, boolean success) {
            // nothing
        }

        @Override
        public void onSetNotifResult(Type type, boolean success) {
            // nothing
        }

        @Override
        public void onConnectedPoll(long connectedPollMs) {
            // nothing
        }

        // Turns raw characteristic bytes into a Packet and hands it on. A zero-length value is
        // logged and dropped. The cycling power measurement type uses its own factory, which is
        // given the legacy flag from FCP_HelperManager; every other type goes through
        // Packet.create. A null Packet is logged with the raw bytes and dropped. The array must
        // not be null, because .length is read first; onCharacteristicRead checks this before
        // calling, while onCharacteristicChanged passes its bytes straight through.
        private void processCharacteristic(Type type, byte[] characteristicBytes) {
            if (characteristicBytes.length == 0) {
                logger.w("processCharacteristic 0 length packet", type);
            } else {
                Packet packet;
                if (type == Type.CYC_POWER_METER_MEASUREMENT) {
                    // The legacy flag is evaluated on each measurement, so a firmware helper
                    // registered after discovery changes how later measurements are parsed.
                    packet = Packet.create_CPMM_Packet(characteristicBytes, isLegacyCpmmDevice());
                } else {
                    packet = Packet.create(type, characteristicBytes);
                }

                if (packet != null) {
                    logger.v("Packet.create", type, packet, Arrays.toString(characteristicBytes));
                    onPacketReceived(packet);
                } else {
                    logger.e("Packet.create FAILED", type, Arrays.toString(characteristicBytes));
                }
            }
        }

        @Override
        public void onCharacteristicChanged(Type type, byte[] characteristicBytes) {
            processCharacteristic(type, characteristicBytes);
        }

        @Override
        public void onCharacteristicRead(Type type, boolean success, byte[] characteristicBytes) {
            // A failed read is only logged at verbose level, and a successful read with null bytes
            // is logged as an error. In both cases no packet is produced.
            if (!success) {
                logger.v("onCharacteristicRead", type, "FAILED");
            } else if (characteristicBytes == null) {
                logger.e("onCharacteristicRead", type, "no data");
            } else {
                processCharacteristic(type, characteristicBytes);
            }
        }

        @Override
        public DiscoveryResult startDiscovery(DiscoveryListener discoveryListener) {
            return getObserver().startDiscovery(discoveryListener, HardwareConnectorTypes.NetworkType.BTLE);
        }

        @Override
        public void stopDiscovery(DiscoveryListener discoveryListener) {
            getObserver().stopDiscovery(discoveryListener);
        }

        @Override
        public void onReadRemoteRssi(int rssi) {
            logger.d("<< onReadRemoteRssi", rssi);
            // The RSSI is stored in the connection params even when no Conn_Helper is registered.
            // init registers that helper, so it is normally present once a connection has been
            // started.
            getConnectionParams().setRssi(rssi);
            Conn_Helper connHelper = getCharacteristicHelper(Conn_Helper.class);
            if (connHelper != null) {
                connHelper.onRssi(rssi);
            }
        }

        // Returns false when no FCP_HelperManager is registered, for example on a device that
        // exposed no firmware control point. In that case measurements are parsed in the
        // non-legacy form.
        private boolean isLegacyCpmmDevice() {
            FCP_HelperManager fcpHelperManager = getCharacteristicHelper(FCP_HelperManager.class);
            if (fcpHelperManager == null) {
                return false;
            }

            return fcpHelperManager.isLegacyCpmmDevice();
        }

        // Runs once characteristics are known. It queues notification or indication setup, reads
        // of readable characteristics and an RSSI read, in that order, on the state machine's
        // queue. It then resets the helper set: it disables all helpers but Conn_Helper and
        // enables or creates those the set calls for. Called again after a rediscovery, it
        // re-enables existing helpers instead of creating duplicates of those found in its
        // snapshot.
        @Override
        public void onCharacteristicsDiscovered(Set<Type> characteristics) {
            logger.d("<< onCharacteristicsDiscovered", characteristics.size());

            // Because of the && short circuit, remove runs only when BOLT_FILE is present. remove
            // also changes the caller's set, so BOLT_FIT is missing from every loop below,
            // including notification setup. For example, the set {BOLT_FILE, BOLT_FIT,
            // HEARTRATE_MEASUREMENT} leads to only BFileHelper and HRM_Helper.
            if (characteristics.contains(Type.BOLT_FILE) && characteristics.remove(Type.BOLT_FIT)) {
                // BOLT_FILE takes precedence over BOLT_FIT when both are present
                logger.i("onCharacteristicsDiscovered BOLT_FILE found, ignoring BOLT_FIT ");
            }

            // enable indications or notifications where the characteristic requires them
            for (Type characteristic : characteristics) {
                // Indication is checked first, so a type that requires indication gets INDIC even
                // if it would also match the notification test. The notification test depends on
                // the product type.
                if (characteristic.requiresIndicate()) {
                    mBTLEGattSM.queueSetNotif(characteristic, BTLECommandSetNotifType.INDIC);
                } else if (characteristic.requiresNotification(getProductType())) {
                    mBTLEGattSM.queueSetNotif(characteristic, BTLECommandSetNotifType.NOTIF);
                }
            }

            // always read characteristics that support read
            for (Type readableChar : mBTLEGattSM.getReadableCharTypes()) {
                // The list of readable types comes from the state machine, not from the
                // characteristics argument.
                mBTLEGattSM.queueRead(readableChar);
            }

            // always get the starting rssi
            mBTLEGattSM.queueReadRssi();

            Context context = getContext();
            // Every helper lookup below uses this snapshot, taken before anything is registered in
            // this call. The disable loop also works on it, so helpers created during this call
            // are not touched by that loop.
            Map<Class<? extends CharacteristicHelper>, CharacteristicHelper> helpers = copyHelpers();

            // After this loop only Conn_Helper stays enabled. Conn_Helper is registered by init
            // regardless of discovery. A helper whose characteristic is still present is
            // re-enabled below, and one whose characteristic vanished on rediscovery stays
            // disabled.
            for (CharacteristicHelper characteristicHelper : helpers.values()) {
                if (!(characteristicHelper instanceof Conn_Helper)) {
                    characteristicHelper.disable();
                }
            }

            // The RFLKT helper needs both control points and is given both types. If only one is
            // present, the code logs which one exists and creates no helper.
            if (characteristics.contains(Type.DISPLAY_CONTROL_POINT) && characteristics.contains(Type.DATA_TRANSFER_CONTROL_POINT)) {
                CharacteristicHelper helper = helpers.get(RFLKT_Helper.class);
                if (helper != null) {
                    logger.i("onCharacteristicsDiscovered special RFLKT helper already exists");
                    helper.enable();
                } else {
                    logger.i("onCharacteristicsDiscovered special RFLKT helper created");
                    helper = new RFLKT_Helper(mCharacteristicHelperObserver, Type.DISPLAY_CONTROL_POINT, Type.DATA_TRANSFER_CONTROL_POINT, context);
                    registerHelper(helper);
                }
            } else if (characteristics.contains(Type.DISPLAY_CONTROL_POINT) || characteristics.contains(Type.DATA_TRANSFER_CONTROL_POINT)) {
                logger.w("onCharacteristicsDiscovered insufficient characteristics for RFLKT", characteristics.contains(Type.DISPLAY_CONTROL_POINT),
                        characteristics.contains(Type.DATA_TRANSFER_CONTROL_POINT));
            }

            // Enable Battery Helper if any of the three batt chars exist
            boolean battLvl = characteristics.contains(Type.BATTERY_LEVEL);
            boolean battLvlStat = characteristics.contains(Type.BATTERY_LEVEL_STATE);
            boolean battPwrStat = characteristics.contains(Type.BATTERY_POWER_STATE);
            // The battery helper is enabled or created if any one of the three types is present.
            // Unlike most helpers, it is given the state machine directly.
            if (battLvl || battLvlStat || battPwrStat) {
                CharacteristicHelper helper = helpers.get(Batt_Helper.class);
                if (helper != null) {
                    logger.i("onCharacteristicsDiscovered special battery helper already exists");
                    helper.enable();
                } else {
                    logger.i("onCharacteristicsDiscovered special battery helper created");
                    helper = new Batt_Helper(mCharacteristicHelperObserver, mBTLEGattSM);
                    registerHelper(helper);
                }
            }

            // Enable Generic device info helper
            CharacteristicHelper helper = helpers.get(DeviceInfo_Helper.class);
            if (helper != null) {
                logger.i("onCharacteristicsDiscovered special device info helper already exists");
                helper.enable();
            } else {
                logger.i("onCharacteristicsDiscovered special device info helper created");
                String mac = getConnectionParams().getId();
                helper = new DeviceInfo_Helper(getContext(), mac, mCharacteristicHelperObserver, BTLEDevice.this);
                registerHelper(helper);
            }

            // Enable gen3 or gen4 FCP helper manager
            boolean hasNordicControl = characteristics.contains(Type.NORDIC_DFU_CONTROL_POINT);
            boolean hasNordicPacket = characteristics.contains(Type.NORDIC_DFU_PACKET);

            // This pair needs an already registered FCP_HelperManager, looked up through
            // getFirmwareControlPointHelper rather than the snapshot. Without one, the observer
            // receives BTLE_UNEXPECTED_DFU_DEVICE. If only one of the two types is present, the
            // code only logs an error.
            if (hasNordicControl && hasNordicPacket) {
                FCP_HelperManager fcp_h = getFirmwareControlPointHelper();
                if (fcp_h != null) {
                    fcp_h.setDfuCharacteristicsRcvdGen3();
                } else {
                    logger.e("onCharacteristicsDiscovered nordic dfu characteristics received, but no firmware helper found");
                    getObserver().onDeviceError(BTLEDevice.this, SensorConnectionError.BTLE_UNEXPECTED_DFU_DEVICE);
                }
            } else if (hasNordicControl || hasNordicPacket) {
                logger.e("onCharacteristicsDiscovered only one nordic dfu characteristic received", hasNordicControl, hasNordicPacket);
            }

            boolean hasWahooControl = characteristics.contains(Type.WAHOO_DFU_CONTROL_POINT);
            boolean hasWahooPacket = characteristics.contains(Type.WAHOO_DFU_PACKET);

            // With both of this pair present, an existing manager is told the gen4 characteristics
            // arrived. Otherwise a new manager is created with true as its flag, whereas the
            // firmware control point case below passes false.
            if (hasWahooControl && hasWahooPacket) {
                FCP_HelperManager fcp_h = getFirmwareControlPointHelper();
                if (fcp_h != null) {
                    fcp_h.setDfuCharacteristicsRcvdGen4();
                } else {
                    // starting up a gen4 DFU from scratch
                    fcp_h = new FCP_HelperManager(getContext(), true, mCharacteristicHelperObserver);
                    registerHelper(fcp_h);
                }
            } else if (hasWahooControl || hasWahooPacket) {
                logger.e("onCharacteristicsDiscovered only one wahoo dfu characteristic received", hasWahooControl, hasWahooPacket);
            }

            // Enable firmware debug helper
            boolean hasFcp = characteristics.contains(Type.FIRMWARE_CONTROL_POINT);
            boolean hasFd = characteristics.contains(Type.FIRMWARE_DEBUG);
            // FD_Helper is created only when the firmware control point and the debug
            // characteristic are both present, and it is given both types.
            if (hasFcp && hasFd) {
                helper = helpers.get(FD_Helper.class);
                if (helper != null) {
                    logger.i("onCharacteristicsDiscovered special FD_Helper already exists");
                    helper.enable();
                } else {
                    logger.i("onCharacteristicsDiscovered special FD_Helper created");
                    helper = new FD_Helper(mCharacteristicHelperObserver, Type.FIRMWARE_CONTROL_POINT, Type.FIRMWARE_DEBUG);
                    registerHelper(helper);
                }
            }

            // Each case maps one discovered type to one or more helper classes. Each helper is
            // re-enabled if it is in the snapshot, otherwise constructed with the shared observer
            // and registered. Types with no case fall to default and create nothing. Several cases
            // attach more than one helper to the same characteristic.
            for (Type characteristic : characteristics) {
                // enable/create any characteristic helpers as needed
                switch (characteristic) {
                    // Here the firmware helper manager is built with false as its flag, unlike the
                    // dual-characteristic DFU path above that passes true.
                    case FIRMWARE_CONTROL_POINT:
                        helper = helpers.get(FCP_HelperManager.class);
                        if (helper != null) {
                            helper.enable();
                        } else {
                            helper = new FCP_HelperManager(context, false, mCharacteristicHelperObserver);
                            registerHelper(helper);
                        }
                        break;
                    case CYC_SPEED_CADENCE_MEASUREMENT:
                        helper = helpers.get(CSCM_Helper.class);
                        if (helper != null) {
                            helper.enable();
                        } else {
                            helper = new CSCM_Helper(mCharacteristicHelperObserver);
                            registerHelper(helper);
                        }
                        break;
                    // Packets for this characteristic are built in processCharacteristic with the
                    // legacy flag taken from the firmware helper manager.
                    case CYC_POWER_METER_MEASUREMENT:
                        helper = helpers.get(CPMM_Helper.class);
                        if (helper != null) {
                            helper.enable();
                        } else {
                            helper = new CPMM_Helper(mCharacteristicHelperObserver);
                            registerHelper(helper);
                        }
                        break;
                    case CYC_POWER_METER_CONTROL_POINT:
                        helper = helpers.get(CPMCPS_Helper.class);
                        if (helper != null) {
                            helper.enable();
                        } else {
                            helper = new CPMCPS_Helper(mCharacteristicHelperObserver, Type.CYC_POWER_METER_CONTROL_POINT);
                            registerHelper(helper);
                        }
                        break;
                    // Five helpers share this one control point. Four are given the control point
                    // type, while CPMCPW_Helper is given the context instead.
                    case CYC_POWER_METER_WAHOO_CONTROL_POINT:
                        helper = helpers.get(CPMCPW_Helper.class);
                        if (helper != null) {
                            helper.enable();
                        } else {
                            helper = new CPMCPW_Helper(mCharacteristicHelperObserver, context);
                            registerHelper(helper);
                        }

                        helper = helpers.get(SpinDownAdvancedHelper.class);
                        if (helper != null) {
                            helper.enable();
                        } else {
                            helper = new SpinDownAdvancedHelper(mCharacteristicHelperObserver, Type.CYC_POWER_METER_WAHOO_CONTROL_POINT);
                            registerHelper(helper);
                        }

                        helper = helpers.get(CalibrationStatusHelper.class);
                        if (helper != null) {
                            helper.enable();
                        } else {
                            helper = new CalibrationStatusHelper(mCharacteristicHelperObserver, Type.CYC_POWER_METER_WAHOO_CONTROL_POINT);
                            registerHelper(helper);
                        }

                        helper = helpers.get(KickrCfgHelper.class);
                        if (helper != null) {
                            helper.enable();
                        } else {
                            helper = new KickrCfgHelper(mCharacteristicHelperObserver, Type.CYC_POWER_METER_WAHOO_CONTROL_POINT);
                            registerHelper(helper);
                        }

                        helper = helpers.get(KickrSerialCheckHelper.class);
                        if (helper != null) {
                            helper.enable();
                        } else {
                            helper = new KickrSerialCheckHelper(mCharacteristicHelperObserver, Type.CYC_POWER_METER_WAHOO_CONTROL_POINT);
                            registerHelper(helper);
                        }

                        break;
                    case WAHOO_CONNECTION_CONTROL_POINT:
                        helper = helpers.get(WCCP_Helper.class);
                        if (helper != null) {
                            helper.enable();
                        } else {
                            helper = new WCCP_Helper(mCharacteristicHelperObserver, Type.WAHOO_CONNECTION_CONTROL_POINT);
                            registerHelper(helper);
                        }

                        break;
                    case WAHOO_ADVANCED_TRAINER_CONTROL_POINT:
                        helper = helpers.get(KickrAdvanced_Helper.class);
                        if (helper != null) {
                            helper.enable();
                        } else {
                            helper = new KickrAdvanced_Helper(mCharacteristicHelperObserver, Type.WAHOO_ADVANCED_TRAINER_CONTROL_POINT);
                            registerHelper(helper);
                        }
                        break;
                    case HEARTRATE_MEASUREMENT:
                        helper = helpers.get(HRM_Helper.class);
                        if (helper != null) {
                            helper.enable();
                        } else {
                            helper = new HRM_Helper(mCharacteristicHelperObserver);
                            registerHelper(helper);
                        }
                        break;
                    // Besides FEMeasurementHelper, this case also brings up the heart rate, speed,
                    // power, cadence and grade helpers, so a device with only this characteristic
                    // still gets those helpers. HRM_Helper is also handled in the heart rate case.
                    case GYMCONN_FE_MEASUREMENT:
                        helper = helpers.get(FEMeasurementHelper.class);
                        if (helper != null) {
                            helper.enable();
                        } else {
                            helper = new FEMeasurementHelper(mCharacteristicHelperObserver);
                            registerHelper(helper);
                        }

                        helper = helpers.get(HRM_Helper.class);
                        if (helper != null) {
                            helper.enable();
                        } else {
                            helper = new HRM_Helper(mCharacteristicHelperObserver);
                            registerHelper(helper);
                        }

                        helper = helpers.get(GenericSpeedHelper.class);
                        if (helper != null) {
                            helper.enable();
                        } else {
                            helper = new GenericSpeedHelper(mCharacteristicHelperObserver);
                            registerHelper(helper);
                        }

                        helper = helpers.get(GenericPowerHelper.class);
                        if (helper != null) {
                            helper.enable();
                        } else {
                            helper = new GenericPowerHelper(mCharacteristicHelperObserver);
                            registerHelper(helper);
                        }

                        helper = helpers.get(GenericCadenceHelper.class);
                        if (helper != null) {
                            helper.enable();
                        } else {
                            helper = new GenericCadenceHelper(mCharacteristicHelperObserver);
                            registerHelper(helper);
                        }

                        helper = helpers.get(GenericGradeHelper.class);
                        if (helper != null) {
                            helper.enable();
                        } else {
                            helper = new GenericGradeHelper(mCharacteristicHelperObserver);
                            registerHelper(helper);
                        }
                        break;
                    case GYMCONN_FE_STATE:
                        helper = helpers.get(FEStateHelper.class);
                        if (helper != null) {
                            helper.enable();
                        } else {
                            helper = new FEStateHelper(mCharacteristicHelperObserver);
                            registerHelper(helper);
                        }
                        break;
                    case GYMCONN_FE_STATE_NAME:
                        helper = helpers.get(FEStateNameHelper.class);
                        if (helper != null) {
                            helper.enable();
                        } else {
                            helper = new FEStateNameHelper(mCharacteristicHelperObserver);
                            registerHelper(helper);
                        }
                        break;
                    case GYMCONN_FE_TYPE:
                        helper = helpers.get(FETypeHelper.class);
                        if (helper != null) {
                            helper.enable();
                        } else {
                            helper = new FETypeHelper(mCharacteristicHelperObserver);
                            registerHelper(helper);
                        }
                        break;
                    case GYMCONN_FE_PROGRAM_NAME:
                        helper = helpers.get(FEProgramNameHelper.class);
                        if (helper != null) {
                            helper.enable();
                        } else {
                            helper = new FEProgramNameHelper(mCharacteristicHelperObserver);
                            registerHelper(helper);
                        }
                        break;
                    case GYMCONN_FE_SENSOR_MEASUREMENT_INPUT:
                        helper = helpers.get(FESensorInputHelper.class);
                        if (helper != null) {
                            helper.enable();
                        } else {
                            helper = new FESensorInputHelper(mCharacteristicHelperObserver, Type.GYMCONN_FE_SENSOR_MEASUREMENT_INPUT);
                            registerHelper(helper);
                        }
                        break;
                    case GYMCONN_FE_USER_DATA_CONTROL_POINT:
                        helper = helpers.get(FEUserDataControlPointHelper.class);
                        if (helper != null) {
                            helper.enable();
                        } else {
                            helper = new FEUserDataControlPointHelper(mCharacteristicHelperObserver, Type.GYMCONN_FE_USER_DATA_CONTROL_POINT);
                            registerHelper(helper);
                        }
                        break;
                    case GYMCONN_FE_CONTROL_CONTROL_POINT:
                        helper = helpers.get(FEControlHelper.class);
                        if (helper != null) {
                            helper.enable();
                        } else {
                            helper = new FEControlHelper(mCharacteristicHelperObserver, Type.GYMCONN_FE_CONTROL_CONTROL_POINT);
                            registerHelper(helper);
                        }
                        break;
                    case WAHOO_HEADWIND_CONTROL_POINT:
                        helper = helpers.get(Headwind_Helper.class);
                        if (helper != null) {
                            helper.enable();
                        } else {
                            helper = new Headwind_Helper(mCharacteristicHelperObserver);
                            registerHelper(helper);
                        }
                        break;
                    case RUN_SPEED_CADENCE_MEASUREMENT:
                        helper = helpers.get(RSCM_Helper.class);
                        if (helper != null) {
                            helper.enable();
                        } else {
                            helper = new RSCM_Helper(mCharacteristicHelperObserver);
                            registerHelper(helper);
                        }
                        break;
                    // Both motion types fall through to the same block, which enables or creates
                    // MAM_Helper, DT_Helper and XMotion_Helper. MAM_Helper is the only one of the
                    // three that takes the context.
                    case TICKRX_MOTION_ANALYSIS_CUMULATIVE:
                    case MOTION_ANALYSIS_MEASUREMENT: {
                        helper = helpers.get(MAM_Helper.class);
                        if (helper != null) {
                            helper.enable();
                        } else {
                            helper = new MAM_Helper(context, mCharacteristicHelperObserver);
                            registerHelper(helper);
                        }
                        helper = helpers.get(DT_Helper.class);
                        if (helper != null) {
                            helper.enable();
                        } else {
                            helper = new DT_Helper(mCharacteristicHelperObserver);
                            registerHelper(helper);
                        }
                        helper = helpers.get(XMotion_Helper.class);
                        if (helper != null) {
                            helper.enable();
                        } else {
                            helper = new XMotion_Helper(mCharacteristicHelperObserver);
                            registerHelper(helper);
                        }
                    }
                    break;
                    // Three helpers share this control point. ActivityDownload_Helper and
                    // RunCalib_Helper are given the type, and ActivityControl_Helper is given only
                    // the observer.
                    case TICKRX_CONTROL_POINT:
                        helper = helpers.get(ActivityDownload_Helper.class);
                        if (helper != null) {
                            helper.enable();
                        } else {
                            helper = new ActivityDownload_Helper(mCharacteristicHelperObserver, Type.TICKRX_CONTROL_POINT);
                            registerHelper(helper);
                        }

                        helper = helpers.get(RunCalib_Helper.class);
                        if (helper != null) {
                            helper.enable();
                        } else {
                            helper = new RunCalib_Helper(context, mCharacteristicHelperObserver, Type.TICKRX_CONTROL_POINT);
                            registerHelper(helper);
                        }

                        helper = helpers.get(ActivityControl_Helper.class);
                        if (helper != null) {
                            helper.enable();
                        } else {
                            helper = new ActivityControl_Helper(mCharacteristicHelperObserver);
                            registerHelper(helper);
                        }
                        break;

                    // One environmental characteristic brings up three helpers: DWE_Helper,
                    // BaromHelper and TempHelper.
                    case DISPLAY_WAHOO_ENVIRONMENTAL:
                        helper = helpers.get(DWE_Helper.class);
                        if (helper != null) {
                            helper.enable();
                        } else {
                            helper = new DWE_Helper(context, mCharacteristicHelperObserver);
                            registerHelper(helper);
                        }

                        helper = helpers.get(BaromHelper.class);
                        if (helper != null) {
                            helper.enable();
                        } else {
                            helper = new BaromHelper(mCharacteristicHelperObserver);
                            registerHelper(helper);
                        }

                        helper = helpers.get(TempHelper.class);
                        if (helper != null) {
                            helper.enable();
                        } else {
                            helper = new TempHelper(mCharacteristicHelperObserver);
                            registerHelper(helper);
                        }

                        break;
                    case BOLT_WIFI:
                        helper = helpers.get(BWifiHelper.class);
                        if (helper != null) {
                            helper.enable();
                        } else {
                            helper = new BWifiHelper(mCharacteristicHelperObserver);
                            registerHelper(helper);
                        }
                        break;
                    case BOLT_SENSOR:
                        helper = helpers.get(BSensorHelper.class);
                        if (helper != null) {
                            helper.enable();
                        } else {
                            helper = new BSensorHelper(mCharacteristicHelperObserver);
                            registerHelper(helper);
                        }
                        break;
                    case BOLT_CFG:
                        helper = helpers.get(BCfgHelper.class);
                        if (helper != null) {
                            helper.enable();
                        } else {
                            helper = new BCfgHelper(mCharacteristicHelperObserver);
                            registerHelper(helper);
                        }
                        break;
                    case BOLT_SHARE:
                        helper = helpers.get(BShareHelper.class);
                        if (helper != null) {
                            helper.enable();
                        } else {
                            helper = new BShareHelper(mCharacteristicHelperObserver);
                            registerHelper(helper);
                        }
                        break;
                    case BOLT_WORKOUT:
                        helper = helpers.get(BWorkoutHelper.class);
                        if (helper != null) {
                            helper.enable();
                        } else {
                            helper = new BWorkoutHelper(mCharacteristicHelperObserver);
                            registerHelper(helper);
                        }
                        break;
                    // This case is reached only when BOLT_FILE was absent, since the removal above
                    // drops BOLT_FIT otherwise.
                    case BOLT_FIT:
                        helper = helpers.get(BFitHelper.class);
                        if (helper != null) {
                            helper.enable();
                        } else {
                            helper = new BFitHelper(mCharacteristicHelperObserver);
                            registerHelper(helper);
                        }
                        break;
                    case BOLT_FILE:
                        helper = helpers.get(BFileHelper.class);
                        if (helper != null) {
                            helper.enable();
                        } else {
                            helper = new BFileHelper(mCharacteristicHelperObserver);
                            registerHelper(helper);
                        }
                        break;
                    case BOLT_NOTIF:
                        helper = helpers.get(BNotifHelper.class);
                        if (helper != null) {
                            helper.enable();
                        } else {
                            helper = new BNotifHelper(mCharacteristicHelperObserver, Type.BOLT_NOTIF);
                            registerHelper(helper);
                        }
                        break;
                    // Types with no case are either handled by the dedicated blocks above, such as
                    // battery, display and DFU types, or have no helper at all.
                    default:
                        break;
                }

            }
        }
    };

    /**
     * Building the device does not connect; init does that. The connection-params name, held in
     * the local called mac, tags the logger and is passed to the state machine. The state machine
     * gets a fresh HardwareConnectorCfg built from the context. A larger MTU is requested for some
     * product types before any connection is made.
     */
    public BTLEDevice(Context context, BTLEConnectionParams connectionParams, BaseDevice.Observer observer) {
        super(context, connectionParams, observer);

        String mac = connectionParams.getName();
        logger = new Logger("BTLEDevice-" + mac);
        mBTLEConnectionParams = connectionParams;

        BluetoothDevice bluetoothDevice = connectionParams.getBluetoothDevice();
        HardwareConnectorCfg config = new HardwareConnectorCfg(context);
        mBTLEGattSM = new BTLEGattSM(mBTLEGattSMParent, config, bluetoothDevice, mac);

        ProductType productType = connectionParams.getProductType();
        switch (productType) {
            case WAHOO_ELEMNT:
            case WAHOO_ELEMNT_BOLT:
                // The two product types in this group always ask for a large MTU, which
                // getMaxPacketSize later reflects through the state machine.
                mBTLEGattSM.requestLargeMtu();
                break;
            case WAHOO_ELEMNT_RIVAL:
                // The large MTU is requested here unless a regular file exists at this path. Any
                // exception while checking leaves skip false, so the request still goes ahead.
                boolean skip = false;
                try {
                    File cfgFile = new File("/sdcard/cfg_rnnr_no_mtu");
                    skip = cfgFile.isFile();
                } catch (Exception e) {
                }

                if (skip) {
                    logger.v("BTLEDevice cfg_rnnr_no_mtu cfg found");
                } else {
                    mBTLEGattSM.requestLargeMtu();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public Logger L() {
        return logger;
    }

    /**
     * Returns the count reported by the state machine for queued commands of this packet type that
     * it removed.
     */
    public int clearCmdsWithPacketType(Packet.Type type) {
        logger.i("clearCmdsWithPacketType", type);
        return mBTLEGattSM.clearCmdsWithPacketType(type);
    }

    /**
     * Disconnect is delayed in two cases. One is a firmware upgrade in progress, which is
     * cancelled first. The other is the single product type checked below, when its WCCP_Helper
     * exists and has been told to shut down. The RFLKT update queue is cleared in every case.
     */
    @Override
    public void disconnect() {
        boolean merpCallAFriend = false;

        FCP_HelperManager firmwareControlPointHelper = getFirmwareControlPointHelper();
        if (firmwareControlPointHelper != null && firmwareControlPointHelper.isFirmwareUpgradeInProgress()) {
            // cancel the upgrade and delay the disconnect
            logger.w("disconnect firware upgrade in progress, cancel and delay disconnect");
            // The cancel is issued before the delayed disconnect is scheduled, so the state
            // machine stays connected for the whole delay.
            firmwareControlPointHelper.cancelFirmwareUpgrade();
            merpCallAFriend = true;
        }

        RFLKT_Helper rflktHelper = getCharacteristicHelper(RFLKT_Helper.class);
        if (rflktHelper != null) {
            rflktHelper.clearUpdateQueue();
        }

        // The shutdown path applies only to this product type and only if a WCCP_Helper was
        // registered during discovery.
        if (getProductType() == ProductType.TIMEX_M054) {
            WCCP_Helper wccpHelper = getCharacteristicHelper(WCCP_Helper.class);
            if (wccpHelper != null) {
                logger.w("disconnect device is timex, send shutdown and delay disconnect");
                wccpHelper.sendShutdown();
                merpCallAFriend = true;
            }
        }

        logger.i("disconnect delayDisconnect=", merpCallAFriend);

        if (merpCallAFriend) {
            logger.i("disconnect delaying disconnect");
            // The GATT disconnect runs on the main handler after 10000 ms (10 seconds). No
            // reference to this Runnable is kept, so a later connect cannot cancel it.
            Handler.main("BTLEDevice-delayDisconnect").postDelayed(new Runnable() {
                @Override
                public void run() {
                    logger.i("disconnect delay complete");
                    mBTLEGattSM.disconnect();
                }
            }, 10000);

        } else {
            logger.i("disconnect");
            // With no delay needed, the state machine disconnects immediately on the calling
            // thread.
            mBTLEGattSM.disconnect();
        }
    }

    public BTLEConnectionParams getBtleConnectionParams() {
        return mBTLEConnectionParams;
    }

    @Override
    public SensorConnectionState getConnectionState() {
        // Returns the same state-machine value as getSensorConnectionState.
        return mBTLEGattSM.getSensorConnectionState();
    }

    /**
     * Returns null when no firmware helper manager is registered, for example before discovery or
     * on a device without a firmware control point.
     */
    public FirmwareChecker2 getFirmwareChecker() {
        FCP_HelperManager fcpHm = getFirmwareControlPointHelper();
        if (fcpHm != null) {
            return fcpHm.getFirmwareChecker();
        }

        return null;
    }

    public FCP_HelperManager getFirmwareControlPointHelper() {
        return getCharacteristicHelper(FCP_HelperManager.class);
    }

    public int getMaxPacketSize() {
        return mBTLEGattSM.getMaxPacketSize();
    }

    public SensorConnectionState getSensorConnectionState() {
        return mBTLEGattSM.getSensorConnectionState();
    }

    /**
     * Must be called to start the connection. connect is issued first, then Conn_Helper is
     * registered and its capability announced. Conn_Helper is the one helper the discovery handler
     * leaves enabled, so it covers the device from before discovery onward.
     */
    @Override
    public void init() {
        logger.i("init");

        mBTLEGattSM.connect();

        Conn_Helper connHelper = new Conn_Helper(mCharacteristicHelperObserver);
        registerHelper(connHelper);
        // Registering the capability makes the connection capability available without waiting for
        // any characteristic discovery.
        connHelper.registerCapability();
    }

    public void interrupt(String reason) {
        logger.i("interrupt", reason);
        mBTLEGattSM.interrupt(reason);
    }

    public boolean isConnected() {
        return mBTLEGattSM.isConnected();
    }

    public boolean isPacketTypeQueued(Packet.Type type) {
        return mBTLEGattSM.isPacketTypeQueued(type);
    }

    public BTLEQueueResult queueRead(Type type) {
        return mBTLEGattSM.queueRead(type);
    }

    /**
     * true maps to NOTIF and false to DISABLE, so callers cannot request INDIC through this method
     * the way discovery does.
     */
    public BTLEQueueResult queueSetNotif(Type type, boolean on) {
        return mBTLEGattSM.queueSetNotif(type, on ? BTLECommandSetNotifType.NOTIF : BTLECommandSetNotifType.DISABLE);
    }

    public BTLEQueueResult queueWrite(Type type, byte[] bytes, Packet.Type packetType, int retries) {
        return mBTLEGattSM.queueWrite(type, bytes, packetType, retries);
    }

    /**
     * For a packet type known by number (see Packet(int)).
     */
    public BTLEQueueResult queueWrite(Type type, byte[] bytes, int packetTypeCode, int retries) {
        // Same as the overload above, but the packet type is passed as its numeric code.
        return mBTLEGattSM.queueWrite(type, bytes, packetTypeCode, retries);
    }

    /**
     * @return true if the client held exclusive mode and has released it
     */
    public boolean releaseExclusiveMode(String clientId) {
        // The lock covers only the owner check and the reset. The notification changes below are
        // queued after the lock is released. When there is no owner or another client owns the
        // mode, an analytics error is recorded, false is returned and notifications are left
        // unchanged.
        synchronized (mustLock) {

            if ((mustLock.exclusiveModeClientId == null) ||
                    !mustLock.exclusiveModeClientId.equals(clientId)) {
                GoogleAnalytics.error(getContext(), "BTLEGatt", "releaseExclusiveMode",
                        "Invalid client: existing",
                        mustLock.exclusiveModeClientId,
                        ", requesting", clientId);
                return false;
            }

            logger.i("releaseExclusiveMode", clientId);

            mustLock.exclusiveModeClientId = null;
        }

        // The restore depends on the product type, because requiresNotification takes it as input.
        // All disables are queued before any enables.
        ProductType productType = getBtleConnectionParams().getProductType();

        Set<Type> allChars = mBTLEGattSM.getAll();

        // First pass: every known characteristic that does not require notification for this
        // product type is switched off.
        for (Type type : allChars) {
            if (!type.requiresNotification(productType)) {
                boolean queuedOk = queueSetNotif(type, false).success();
                logger.ve(queuedOk, "releaseExclusiveMode queueSetNotif", type, "DISABLE", queuedOk ? "OK" : "FAILED");
            }
        }

        // Second pass: those that do require it are switched back on. For example, with types A
        // (requires notification) and B (does not), B's DISABLE is queued, then A's NOTIF. A
        // queueing failure is logged and does not change the true result.
        for (Type type : allChars) {
            if (type.requiresNotification(productType)) {
                boolean queuedOk = queueSetNotif(type, true).success();
                logger.ve(queuedOk, "releaseExclusiveMode queueSetNotif", type, "ENABLE", queuedOk ? "OK" : "FAILED");
            }
        }

        return true;
    }

    /**
     * @return true if the device has entered/already exclusive mode
     */
    public boolean requestExclusiveMode(String clientId, Type... exclusiveTypes) {
        // A repeat request from the current owner returns true without re-queueing anything, so a
        // different exclusiveTypes list is ignored. A request from another client returns false
        // while the mode is held.
        synchronized (mustLock) {
            if (mustLock.exclusiveModeClientId != null) {
                if (mustLock.exclusiveModeClientId.equals(clientId)) {
                    logger.w("requestExclusiveMode", clientId, "already exclusive");
                    return true;
                } else {
                    logger.e("requestExclusiveMode cannot enter", clientId, "busy with",
                            mustLock.exclusiveModeClientId);
                    return false;
                }
            }

            logger.i("requestExclusiveMode", clientId);

            mustLock.exclusiveModeClientId = clientId;
        }

        // Type lookups use a List view of the varargs array. An empty array turns every known
        // characteristic's notification off, and listed types that the state machine does not know
        // are skipped.
        List<Type> exclusiveTypeList = Arrays.asList(exclusiveTypes);

        Set<Type> allChars = mBTLEGattSM.getAll();

        // All non-exclusive types are switched off before any exclusive type is enabled. For
        // example, with known types {A, B, C} and exclusive {B}, DISABLE is queued for A and C,
        // then NOTIF for B.
        for (Type type : allChars) {
            if (!exclusiveTypeList.contains(type)) {
                boolean queuedOk = queueSetNotif(type, false).success();
                logger.ve(queuedOk, "requestExclusiveMode queueSetNotif", type, "DISABLE", queuedOk ? "OK" : "FAILED");
            }
        }

        for (Type type : allChars) {
            if (exclusiveTypeList.contains(type)) {
                // Failures to queue are only logged, and the method still returns true once
                // ownership has been taken.
                boolean queuedOk = queueSetNotif(type, true).success();
                logger.ve(queuedOk, "requestExclusiveMode queueSetNotif", type, "ENABLE", queuedOk ? "OK" : "FAILED");
            }
        }

        return true;
    }

    public void setCharChangeImminent(String indicatingComponent) {
        logger.i("setCharChangeImminent", indicatingComponent);
        // Only the component name is passed on; what it changes is decided inside the state
        // machine.
        mBTLEGattSM.setCharChangeImminent(indicatingComponent);
    }

    @Override
    public String toString() {
        // Prints the connection-params id as the address, which is the same value
        // DeviceInfo_Helper receives as the MAC.
        return "BTLEDevice [name=" + getName() + ", addr=" + getConnectionParams().getId() + "]";
    }

    /**
     * Reached only through CharacteristicHelperObserver.sendGetRssi. It returns whether the RSSI
     * read was queued, not the RSSI value.
     */
    private boolean sendGetRssi() {
        return mBTLEGattSM.queueReadRssi();
    }
}
