/*
 * Turns ANT+ plugin device-information callbacks into the program's device packets and hands each
 * one to processPacket, which a subclass supplies along with the logger.
 * registerForDeviceInfoUpdates first checks that the sensor type allows the DeviceInfo capability,
 * then chooses receivers by the runtime class of the plugin connection. AntPlusCommonPcc
 * connections get the manufacturer-identification and product-information receivers.
 * AntPlusLegacyCommonPcc connections get the manufacturer-and-serial and version-and-model
 * receivers. Each callback logs its raw values and then emits one to three packets in a fixed
 * order, ignoring the timestamp and event flags.
 */
package com.ralrevio.connector.conn.devices.ant;

import com.dsi.ant.plugins.antplus.pcc.defines.EventFlag;
import com.dsi.ant.plugins.antplus.pccbase.AntPluginPcc;
import com.dsi.ant.plugins.antplus.pccbase.AntPlusCommonPcc;
import com.dsi.ant.plugins.antplus.pccbase.AntPlusLegacyCommonPcc;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.conn.connections.params.ANTSensorType;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.device.FirmwareRevisionPacket;
import com.ralrevio.connector.packets.device.HardwareRevisionPacket;
import com.ralrevio.connector.packets.device.ManufacturerNamePacket;
import com.ralrevio.connector.packets.device.ModelNumberPacket;
import com.ralrevio.connector.packets.device.SerialNumberPacket;
import com.ralrevio.connector.packets.general.ANTManufacturerIdentificationPacket;

import java.util.EnumSet;

/**
 * ANTReceiverDeviceInfo is responsible for creating manufacturer, model and serial packets.
 */
public abstract class ANTReceiverDeviceInfo {

    /**
     * Read only by registerForDeviceInfoUpdates, where it decides whether any subscription is made
     * at all.
     */
    private final ANTSensorType antSensorType;

    /**
     * Constructor.
     *
     * @param antSensorType ANT+ sensor type
     */
    public ANTReceiverDeviceInfo(ANTSensorType antSensorType) {
        this.antSensorType = antSensorType;
    }

    /**
     * @return the current logger (for logging)
     */
    public abstract Logger L();

    /**
     * Called when the subscription yields a device info packets.
     *
     * @param deviceInfoPacket deviceInfoPacket
     */
    public abstract void processPacket(Packet deviceInfoPacket);

    // REGISTRATION ////////////////////////////////////////////////////////////////////////////

    /**
     * Receiver for device info updates.
     */
    private final AntPlusCommonPcc.IManufacturerIdentificationReceiver mManufacturerIdentificationReceiver =
            new AntPlusCommonPcc.IManufacturerIdentificationReceiver() {

                // Emits a single packet holding hardware revision, manufacturer and model
                // together, unlike the legacy receivers, which split these values across separate
                // packets.
                @Override
                public void onNewManufacturerIdentification(long estTimestamp,
                                                            EnumSet<EventFlag> eventFlags,
                                                            int hardwareRevision, int manufacturerID, int modelNumber) {
                    // The raw numeric ID is mapped through ANTPlusManufacturer.fromCode before
                    // logging, so both the log line and the packet carry the mapped value rather
                    // than the integer.
                    ANTPlusManufacturer manufacturer = ANTPlusManufacturer.fromCode(manufacturerID);
                    L().v("<< PCC onNewManufacturerIdentification hw=" + hardwareRevision,
                            "man=" + manufacturer, "model=" + modelNumber);
                    processPacket(new ANTManufacturerIdentificationPacket(hardwareRevision, manufacturer, modelNumber));
                }

            };

    /**
     * Receiver for device info updates.
     */
    private final AntPlusCommonPcc.IProductInformationReceiver mProductInformationReceiver =
            new AntPlusCommonPcc.IProductInformationReceiver() {

                @Override
                public void onNewProductInformation(long estTimestamp,
                                                    EnumSet<EventFlag> eventFlags, int mainSwVer, int supSwVer, long serialNumber) {
                    // Builds the firmware string from the main version and appends the
                    // supplemental version after a dot only when it lies in 0..254. For example,
                    // main 3 with supplemental 12 gives "3.12", while main 3 with supplemental 255
                    // or -1 gives just "3".
                    StringBuilder sb = new StringBuilder(Integer.toString(mainSwVer));
                    if (supSwVer >= 0 && supSwVer < 255) {
                        sb.append('.');
                        sb.append(Integer.toString(supSwVer));
                    }

                    L().v("<< PCC onNewProductInformation sw=" + sb,
                            "serial=" + serialNumber);
                    // The firmware packet is always emitted before the serial packet for the same
                    // callback.
                    processPacket(new FirmwareRevisionPacket(sb.toString()));
                    processPacket(new SerialNumberPacket(serialNumber));
                }

            };

    /**
     * Receiver for device info updates.
     */
    private final AntPlusLegacyCommonPcc.IManufacturerAndSerialReceiver mManufacturerAndSerialReceiver =
            new AntPlusLegacyCommonPcc.IManufacturerAndSerialReceiver() {

                @Override
                public void onNewManufacturerAndSerial(long estTimestamp,
                                                       EnumSet<EventFlag> eventFlags, int manufacturerID, int serialNumber) {
                    // Legacy connections report manufacturer and serial together. The manufacturer
                    // becomes a name packet via getKey() rather than the identification packet
                    // used on the common path.
                    ANTPlusManufacturer manufacturer = ANTPlusManufacturer.fromCode(manufacturerID);

                    L().v("<< PCC onNewManufacturerAndSerial man=" + manufacturer,
                            "serial=" + serialNumber);
                    // Both packets are emitted in this order, name first and serial second.
                    processPacket(new ManufacturerNamePacket(manufacturer.getKey()));
                    processPacket(new SerialNumberPacket(serialNumber));
                }

            };

    /**
     * Receiver for legacy version-and-model updates. The software version is stringified as is,
     * with no supplemental part, and hardware, firmware and model packets follow in that order.
     */
    private final AntPlusLegacyCommonPcc.IVersionAndModelReceiver mVersionAndModelReceiver =
            new AntPlusLegacyCommonPcc.IVersionAndModelReceiver() {
                @Override
                public void onNewVersionAndModel(long estTimestamp,
                                                 EnumSet<EventFlag> eventFlags, int hardwareVersion, int softwareVersion, int modelNumber) {
                    String swStr = Integer.toString(softwareVersion);

                    L().v("<< PCC onNewVersionAndModel hw=" + hardwareVersion,
                            "sw=" + swStr, "model=" + modelNumber);
                    processPacket(new HardwareRevisionPacket(hardwareVersion));
                    processPacket(new FirmwareRevisionPacket(swStr));
                    processPacket((new ModelNumberPacket(modelNumber)));
                }
            };

    /**
     * Registers for Device information updates.
     *
     * @param antPluginPcc antPluginPcc
     */
    public void registerForDeviceInfoUpdates(final AntPluginPcc antPluginPcc) {
        // Sensor types that cannot report DeviceInfo get no subscriptions. The method returns
        // after logging, and calling it for such a type has no effect.
        if (!antSensorType.isPossibleCapability(Capability.CapabilityType.DeviceInfo)) {
            L().d("registerForBatteryUpdates battery not supported for", antSensorType);
            return;
        }

        // AntPlusCommonPcc is tested first. Any other class only logs an error and subscribes
        // nothing, and a null argument reaches getClass() in the final branch and throws
        // NullPointerException.
        if (antPluginPcc instanceof AntPlusCommonPcc) {
            AntPlusCommonPcc genericCommonPcc = (AntPlusCommonPcc) antPluginPcc;
            L().d(">> PCC AntPlusCommonPcc subscribeManufacturerIdentificationEvent");
            // The receivers are instance fields, so registering again on another connection passes
            // the same receiver objects, and all of them report into this object's processPacket.
            genericCommonPcc.subscribeManufacturerIdentificationEvent(mManufacturerIdentificationReceiver);
            L().d(">> PCC AntPlusCommonPcc subscribeProductInformationEvent");
            genericCommonPcc.subscribeProductInformationEvent(mProductInformationReceiver);
        } else if (antPluginPcc instanceof AntPlusLegacyCommonPcc) {
            AntPlusLegacyCommonPcc legacyPcc = (AntPlusLegacyCommonPcc) antPluginPcc;
            L().d(">> PCC AntPlusLegacyCommonPcc subscribeProductInformationEvent");
            // The legacy connection subscribes manufacturer-and-serial first, then
            // version-and-model.
            legacyPcc.subscribeManufacturerAndSerialEvent(mManufacturerAndSerialReceiver);
            L().d(">> PCC AntPlusLegacyCommonPcc subscribeProductInformationEvent");
            legacyPcc.subscribeVersionAndModelEvent(mVersionAndModelReceiver);
        } else {
            L().e("registerForDeviceInfoUpdates unexpected class", antPluginPcc.getClass().getSimpleName());
        }
    }

}
