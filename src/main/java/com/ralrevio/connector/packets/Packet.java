/*
 * Defines the common base for decoded characteristic packets and the factory that turns raw bytes
 * from a Bluetooth LE characteristic into them. Callers pass a characteristic type and its bytes
 * to create. It loads the bytes into a per-thread Decoder and dispatches on the type, either to a
 * concrete packet constructor or to a family factory such as DCP_Packet.create. Cycling power
 * measurement bytes go through create_CPMM_Packet instead, which chooses between two formats and
 * uses its own decoder. Every packet carries a Type constant, a numeric type and a millisecond
 * timestamp set at construction. Exceptions raised while decoding are logged and turned into a
 * null result rather than passed to the caller.
 */
package com.ralrevio.connector.packets;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.datatypes.TimeInstant;
import com.ralrevio.common.log.Log;
import com.ralrevio.common.log.Logger;
import com.ralrevio.common.util.Convert;
import com.ralrevio.connector.conn.devices.btle.BTLECharacteristic;
import com.ralrevio.connector.packets.atcp.ATCP_Packet;
import com.ralrevio.connector.packets.batt.BatteryLevelPacket;
import com.ralrevio.connector.packets.batt.LevelStatePacket;
import com.ralrevio.connector.packets.batt.PowerStatePacket;
import com.ralrevio.connector.packets.bolt.cfg.BCfgPacket;
import com.ralrevio.connector.packets.bolt.file.BFilePacket;
import com.ralrevio.connector.packets.bolt.fit.BFitPacket;
import com.ralrevio.connector.packets.bolt.notif.BNotifPacket;
import com.ralrevio.connector.packets.bolt.sensors.BSensorPacket;
import com.ralrevio.connector.packets.bolt.share.BSharePacket;
import com.ralrevio.connector.packets.bolt.wifi.BWifiPacket;
import com.ralrevio.connector.packets.bolt.workout.BWorkoutPacket;
import com.ralrevio.connector.packets.cpm_csc.cpmcpw.CPMCPW_Packet;
import com.ralrevio.connector.packets.cpm_csc.cpmf.CPMCPF_Packet;
import com.ralrevio.connector.packets.cpm_csc.cpmm.CPMMS_Packet;
import com.ralrevio.connector.packets.cpm_csc.cpmm.CPMMW_Packet;
import com.ralrevio.connector.packets.cpm_csc.cpmm.CPMM_Packet;
import com.ralrevio.connector.packets.cpm_csc.cpmsps.CPMCPS_Packet;
import com.ralrevio.connector.packets.cpm_csc.cscm.CSCM_Packet;
import com.ralrevio.connector.packets.dcp.DCP_Packet;
import com.ralrevio.connector.packets.device.FirmwareRevisionPacket;
import com.ralrevio.connector.packets.device.HardwareRevisionPacket;
import com.ralrevio.connector.packets.device.ManufacturerNamePacket;
import com.ralrevio.connector.packets.device.ModelNumberPacket;
import com.ralrevio.connector.packets.device.SerialNumberPacket;
import com.ralrevio.connector.packets.device.SoftwareRevisionPacket;
import com.ralrevio.connector.packets.device.SystemIdPacket;
import com.ralrevio.connector.packets.dfu.DFUCP_Packet;
import com.ralrevio.connector.packets.dfu4.DFU4CP_Packet;
import com.ralrevio.connector.packets.dtcp.DTCP_Packet;
import com.ralrevio.connector.packets.dwe.DWE_Packet;
import com.ralrevio.connector.packets.fd.FD_Packet;
import com.ralrevio.connector.packets.firmware.FCP_Packet;
import com.ralrevio.connector.packets.general.AppearancePacket;
import com.ralrevio.connector.packets.general.DeviceNamePacket;
import com.ralrevio.connector.packets.general.PeriphPrefConnParamPacket;
import com.ralrevio.connector.packets.general.SensorLocationPacket;
import com.ralrevio.connector.packets.gymconn.GCMeasurementPacket;
import com.ralrevio.connector.packets.gymconn.GCProgramNamePacket;
import com.ralrevio.connector.packets.gymconn.GCStateNamePacket;
import com.ralrevio.connector.packets.gymconn.GCStatePacket;
import com.ralrevio.connector.packets.gymconn.GCTypePacket;
import com.ralrevio.connector.packets.gymconn.udcp.GCUDCP_Packet;
import com.ralrevio.connector.packets.hcp.HCP_Packet;
import com.ralrevio.connector.packets.hrm.HRM_Packet;
import com.ralrevio.connector.packets.mam.MAM_Packet;
import com.ralrevio.connector.packets.rscm.RSCM_Packet;
import com.ralrevio.connector.packets.txcp.TXCP_Packet;
import com.ralrevio.connector.packets.txmac.TXMAC_Packet;
import com.ralrevio.connector.packets.wccp.WCCP_Packet;
import com.ralrevio.connector.packets.weight.WeightScaleControlPointPacket;

/**
 * Base class for all packets types (bytes from a characteristic).
 */
public abstract class Packet {

    /**
     * Tag passed as the first argument to every Log.e call in this class.
     */
    private static final String TAG = "Packet";

    /**
     * One Decoder per thread, reused by every create call on that thread so no decoder is
     * allocated per packet. create resets it to the new bytes first, so a packet that held on to
     * it after construction would see its contents replaced by the next call on the same thread.
     */
    private static final ThreadLocal<Decoder> sDecoderRef = new ThreadLocal<Decoder>() {
        @Override
        public Decoder initialValue() {
            // The empty array is only a starting buffer; create always calls reset with real data
            // before the decoder is handed to any packet.
            return new Decoder(new byte[]{});
        }
    };

    /**
     * The ordinal of each constant is the numeric type returned by getPacketType and the index
     * that Packet(int) looks up. Inserting, removing or reordering constants therefore changes the
     * number of every constant after that point, while adding new ones at the end keeps existing
     * numbers stable.
     */
    public enum Type {

        /**
         * Counting from zero, AppearencePacket is 0 and DeviceNamePacket is 5, so Packet(5) is
         * given the type DeviceNamePacket.
         */
        AppearencePacket, BatteryLevelPacket, CPMM_Packet, CSCM_Packet, DataTransferControlPointPacket, DeviceNamePacket,
        DFUCP_ReceiptNotificationPacket, DFUCP_RequestProductIdPacket, DFUCPR_InitDfuParamsPacket, DFUCPR_RecieveFirmwareImagePacket,
        DFUCPR_ReportReceivedSizePacket, DFUCPR_StartDfuPacket, DFUCPR_ValidateFirmwarePacket,
        DFU4CP_ReceiptNotificationPacket, DFU4CP_RequestDfuInfoPacket, DFU4CP_RequestProductInfoPacket,
        DFU4CPR_InitDfuParamsPacket, DFU4CPR_InitDfuParamsPacketWait, DFU4CPR_RecieveFirmwareImagePacket,
        DFU4CPR_ReportReceivedSizePacket, DFU4CPR_StartDfuPacket, DFU4CPR_ValidateFirmwarePacket,
        DisplayControlPointPacket,
        FCP_PacketResponsePacket, FCP_ReadDeviceInfoPacket, FCP_SelfTestInfoPacket, FCPR_BootloadVersionPacket, FCPR_DisableDebugPacket,
        FCPR_DisableJTAGPacket, FCPR_EnableDebugPacket, FCPR_EnableJTAGPacket, FCPR_EndTransferPacket, FCPR_GoToDfuModePacket,
        FCPR_InitDataTansferPacket, FCPR_ReadDeviceInfoPacket, FCPR_SelfTestCommandPacket,
        FirmwareControlPointPacket, FirmwareRevisionPacket, HardwareRevisionPacket, HRM_Packet, CrankSpeedPacket, LevelStatePacket,
        ManufacturerNamePacket, ModelNumberPacket, PowerStatePacket, SerialNumberPacket, SoftwareRevisionPacket, SystemIdPacket, FD_Packet,
        CPMCPW_SpindownResultPacket, CPMCPWR_AssignDeviceInfoPacket, CPMCPWR_FactoryCalibratePacket, CPMCPWR_InitSpindownPacket,
        CPMCPWR_SetBrakeStrengthFactorPacket, CPMCPWR_ReadAccelerometerPacket, CPMCPWR_ReadModePacket, CPMCPWR_ReadTemperaturePacket,
        CPMCPWR_ReadTrainerCalibrationCapabilitiesPacket, CPMCPWR_SetModeErgPacket, CPMCPWR_SetGradePacket, CPMCPWR_SetModeResPacket,
        CPMCPWR_SetRollingResistancePacket, CPMCPWR_SetModeSimPacket, CPMCPWR_SetSlopePacket, CPMCPWR_SetModeStdPacket,
        CPMCPWR_SetTempSlopePacket, CPMCPWR_SetWheelCircumferencePacket, CPMCPWR_SetWindResistancePacket, CPMCPWR_SetWindSpeedPacket,
        CPMCPWR_TestOpPacket, CPMCPWR_ReadBrakeStrengthFactorPacket,
        WeightScaleControlPointPacket,
        CPMCPW_SetGradePacket, CPMCPW_SetRollingResistancePacket,
        DCP_DisplayStatePacket, DCPR_BacklightPacket, DCPR_DateDisplayOptionsPacket, DCPR_DatePacket, DCPR_PageIndexPacket,
        DCPR_ColorInvertedPacket, DCPR_ConfigVersionsPacket, DCPR_AutoPageScrollPacket, DCPR_SleepOnDisconnectPacket, DCPR_PlaySoundPacket,
        DTCPR_ConfigHashPacket, DTCPR_InitDataTransferPacket, DTCPR_EndTransferPacket, DTCP_PacketResponsePacket,
        CPMCPWR_EnableAntRadioPacket, CPMCPWR_ReadCalibrationPacket, CPMCPWR_ReadDeviceInfoPacket,
        CPMCPSR_StartSensorOffsetPacket, CPMCPSR_SetCrankLengthPacket, CPMCPSR_GetCrankLengthPacket,
        CPMCPWR_ReadDeviceCapabilitiesPacket,
        RSCM_Packet,
        WCCPR_ConnectionInitPacket, WCCPR_ConnectionAppNamePacket, WCCPR_ConnectionAppUuidPacket, WCCPR_ConnectionConfirmPacket,
        WCCPR_ConnectionDeviceNamePacket, WCCP_ConnectionConfirmPacket,
        TXMAC_Packet, MAM_Packet,
        CPMCPWR_ReadAcceleromoterPacket,
        FCP_RebootPacket, FCP_DataPacket,
        DFUCP_ExitDfuPacket, DFUCP_ActivateAndResetPacket, DFU_DataPacket,
        DFU4CP_ExitDfuPacket, DFU4CP_ActivateAndResetPacket, WF_DFU_DataPacket,
        FCP_GoToDfuModePacket,
        DTCP_DeleteConfigPacket, DTCP_ElementUpdatePacket, DTCPR_DataPacket,
        TXCPR_AbortOperationPacket, TXCPR_GetDumpPacket, TXCPR_EraseActivitiesPacket, TXCPR_GetActivityPacket, TXCPR_GetSummariesPacket,
        TXCPR_StopActivityPacket, TXCPR_GetActivityCalibrationPacket, TXCPR_GetActivityTypePacket, TXCPR_GetAppConfigPacket,
        TXCPR_GetCurrentSummaryPacket, TXCPR_GetDeviceTimePacket, TXCPR_VibratePacket, TXCPR_ResetActivityCalibrationPacket,
        TXCPR_ResetAppConfigPacket, TXCPR_SetActivityCalibrationPacket, TXCPR_SetActivityTypePacket, TXCPR_SetAppConfigPacket,
        TXCPR_SetDeviceTimePacket,
        TXCPE_ActivityPartPacket, TXCPE_SummariesPartPacket, TXCPE_DumpPartPacket, TXCPE_ActivityStartedPacket, TXCPE_ActivityEndedPacket,
        DFU_SizePacket, WF_DFU_SizePacket,
        WCCP_PingPacket, WCCP_ShutdownPacket,
        DWE_Packet,
        BStartWifiScanPacket, BStopWifiScanPacket, BWifiNetworkDataPacket, BWifiStatusPacket, BConnectWifiPacket, BForgetWifiPacket,
        BWifiNetworkNamePacket, BCompCfgPacketV1, BShareAuthDataPacket, BDeleteShareSitePacket, BAllowWifiPacket,
        BGetShareSiteAuthStatusPacket, BGetWorkoutStatusPacket, BSetWorkoutStatusPacket, BWorkoutDataPacket,
        BWorkoutStartTransferPacket, BWorkoutStopTransferPacket, BWorkoutSamplePacket, BNotifEventPacket, BBoltCfgPacketV1,
        BSensorCfgPacket, BDisplayCfgPacket, CruxBoltPrefsPacket, BStartDiscoveryPacket, BStopDiscoveryPacket, BSensorStatusPacket,
        BPairSensorPacket, BSensorManagerStatusPacket,
        GCMeasurementPacket, GCTypePacket, GCStatePacket, GCStateNamePacket, GCProgramNamePacket, GCSensorMeasurementInputPacket,
        SensorLocationPacket, PeriphPrefConnParamPacket,
        GCSendHeartratePacket, GCSendCadencePacket, GCSendHeartrateCadencePacket,
        CPMCPW_SetStdModePacket, CPMCPWR_SetModeFtpPacket,
        BNotifConnectAncs, BNotifAncsConnectResult, BDisplayCfgResetPacket, BSetRiderLocationPacket, BSetRiderNamePacket,
        BUnknownOpCodePacket,
        DCPR_NotificationDisplayPacket,
        AncsCommand,
        CPMCPWR_InitSpindownBrakeOnPacket, CPMCPWR_ReadModelBrakeStrengthPacket, CPMCPWR_SetTrainerFeatureEnabledPacket,
        CPMCPWR_ReadTrainerFeatureEnabledPacket,
        BUpgradeActionPacket,
        GCUDCPR_ItemUploadPacket, GCUDCPR_UploadIssuesPacket, GCUDCPR_UserDataInputPacket, GCUDCPR_RequestSupportedWorkoutPacket,
        GCUDCPE_UserInfoInEffectPacket, GCUDCPE_ItemUploadPacket, GCUDCPE_UploadIssuesPacket,
        BatteryStatePacket, BatteryPercentPacket, GearSelectionPacket, MuscleOxygenPacket,
        BFitDataPacket, BPartitionInfoCfgPacket, BMapActionCfgPacket, BMapStatusCfgPacket, BFitStartTransferPacket, BFitStopTransferPacket,
        BWorkoutDeletionsReqPart, BWorkoutDeletionsRsp, BConnectHiddenWifiReqPart, BConnectHiddenWifiRsp,
        CPMCPF_Packet,
        BFileGetInfosReqPart, BFileGetInfosRsp, BFileInfosPart, BFileStartTransferReqPart, BFileStartTransferRsp, BFileStopTransfer,
        BFileDataPacket, BSendRouteInfoReqPart, BSendRouteInfoRsp, BGetRouteInfoReq, BWorkoutDisplayValuesPacket, BWorkoutEventPacket,
        CpmCtfCalibrationRequiredPacket,
        ANTManufacturerIdentificationPacket,
        FECGeneralDataPacket, FECCalibrationRequestResponsePacket, FECCalibrationInProgressPacket, FECSpecificTrainerDataPacket,
        FECCapabilitiesPacket, FECUserConfigurationPacket, FECTrainerTorqueDataPacket2,
        BSendPlanIdReqPart, BSendPlanIdRsp, BGetPlanIdReq,
        GCCCPR_GetControlFeaturesPacket, GCCCPR_ResetPacket, GCCCPR_SetValuePacket, GCCCPR_WorkoutControlPacket,
        GCCCPR_GetSpeedSettingsPacket, GCCCPR_GetInclineSettingsPacket, GCCCPR_GetResistanceSettingsPacket,
        GCCCPR_GetTargetPowerSettingsPacket, GCCCPR_GetTargetHeartRateSettingsPacket, GCCCPR_GetIndoorBikeValueSettingsPacket,
        ATCPR_GetHubHeightPacket, ATCPR_SetHubHeightPacket, ATCPR_GetWheelBasePacket, ATCPR_SetWheelBasePacket,
        ATCPR_GetTargetTiltPacket, ATCPR_SetTargetTiltPacket, ATCPR_GetTiltPacket, ATCPR_GetTiltLimitsPacket,
        ATCPR_GetTiltModePacket, ATCPE_HubHeightChangedPacket, ATCPE_WheelBaseChangedPacket, ATCPE_TargetTiltChangedPacket,
        ATCPE_TiltChangedPacket, ATCPE_TiltLimitsChangedPacket, ATCPE_TiltLimitsAvailablePacket, ATCPE_TiltModeChangedPacket,
        BGetAllBoltOwnedCfgPacketV2, BGetSensorCfgPacketV2,
        ANTTyrePressureMainPacket, ANTTyrePressureAlertPacket, ANTTyrePressureTempPacket,
        HCPR_GetFanSpeedPacket,
        HCPR_SetFanSpeedPacket,
        HCPR_GetConfigPacket,
        HCPR_SetConfigPacket,
        HCPR_ResetConfigPacket,
        HCPR_GetModePacket,
        HCPR_SetModePacket,
        HCPE_FanSpeedPacket,
        /**
         * HCPE_ModePacket is the last constant, so Type.values().length is its ordinal plus one,
         * and any number from that value up has no matching type in Packet(int).
         */
        HCPE_ModePacket
    }

    /**
     * The packet kind; null only when the packet was built through an int constructor with a
     * number outside the enum's ordinals.
     */
    private final Type mType;

    /**
     * The type as a number: the ordinal of mType, or for packets built with a number (types
     * without a constant in Type) that number.
     */
    private final int mPacketType;

    /**
     * Not final because the constructors taking a timestamp leave it null; getTime fills it in on
     * first call from mTimeMs.
     */
    private TimeInstant mTime;

    /**
     * Millisecond timestamp set by every constructor, either the current time or the value the
     * caller supplied.
     */
    private final long mTimeMs;

    /**
     * Stamps the packet with the current time; mTimeMs is read from the same TimeInstant, so the
     * two time fields always agree.
     */
    public Packet(Type type) {
        this.mType = type;
        this.mPacketType = type.ordinal();
        this.mTime = TimeInstant.now();
        this.mTimeMs = mTime.asMs();
    }

    /**
     * Uses a caller-supplied time, such as one recorded when the bytes arrived; mTime is left null
     * and built lazily by getTime.
     */
    public Packet(Type type, long timeMs) {
        this.mType = type;
        this.mPacketType = type.ordinal();
        this.mTimeMs = timeMs;
    }

    /**
     * For packets known by number. A number that is the ordinal of a Type constant also sets
     * that type; a larger one leaves getType() null.
     */
    public Packet(int packetType) {
        // The bounds check covers negatives and numbers past the last constant. With N constants,
        // packetType 5 maps to DeviceNamePacket, while -1 or N both give a null type but still
        // keep the number in mPacketType.
        final Type[] types = Type.values();
        this.mType = (packetType >= 0 && packetType < types.length) ? types[packetType] : null;
        this.mPacketType = packetType;
        this.mTime = TimeInstant.now();
        this.mTimeMs = mTime.asMs();
    }

    /**
     * For packets known by number, with a caller-supplied timestamp (see Packet(Type, long)).
     */
    public Packet(int packetType, long timeMs) {
        // Same mapping as Packet(int): an out-of-range number gives a null type, and mTime stays
        // null until getTime builds it.
        final Type[] types = Type.values();
        this.mType = (packetType >= 0 && packetType < types.length) ? types[packetType] : null;
        this.mPacketType = packetType;
        this.mTimeMs = timeMs;
    }

    /**
     * Decodes bytes read or notified from a characteristic into a packet. It returns null when the
     * bytes are null or empty, when the characteristic has no decoder here, or when decoding
     * throws, so callers must handle null. CYC_POWER_METER_MEASUREMENT differs: it throws
     * AssertionError, which the catch below does not intercept because it is an Error, not an
     * Exception.
     */
    public static Packet create(BTLECharacteristic.Type type, byte[] data) {
        // Checked before touching the decoder, so a null or empty array never reaches reset.
        if (data == null || data.length == 0) {
            Log.e(TAG, "create", type, "empty data");
            return null;
        }

        // Returns this thread's decoder, creating it through initialValue on first use on that
        // thread.
        final Decoder decoder = sDecoderRef.get();

        // Must come before the switch; without it the decoder would still hold the previous call's
        // bytes.
        decoder.reset(data);

        try {
            switch (type) {

                // Device information and general access characteristics each map to a single
                // packet class built directly from the decoder.
                case DEVICE_MODEL_NUMBER:
                    return new ModelNumberPacket(decoder);

                case DEVICE_SERIAL_NUMBER:
                    return new SerialNumberPacket(decoder);

                case DEVICE_HARDWARE_REV:
                    return new HardwareRevisionPacket(decoder);

                case DEVICE_FIRMWARE_REV:
                    return new FirmwareRevisionPacket(decoder);

                case DEVICE_SOFTWARE_REV:
                    return new SoftwareRevisionPacket(decoder);

                case DEVICE_MANUFACTURER_NAME:
                    return new ManufacturerNamePacket(decoder);

                case DEVICE_SYSTEM_ID:
                    return new SystemIdPacket(decoder);

                case GENERAL_DEVICE_NAME:
                    return new DeviceNamePacket(decoder);

                case GENERAL_APPEARANCE:
                    return new AppearancePacket(decoder);

                // Some families use a static decode or create method on the packet class rather
                // than a constructor, which can pick a concrete subclass from the bytes.
                case GENERAL_PERIPHERAL_PREF_CONN_PARAMS:
                    return PeriphPrefConnParamPacket.decode(decoder);

                case BATTERY_LEVEL:
                    return new BatteryLevelPacket(decoder);

                case BATTERY_POWER_STATE:
                    return new PowerStatePacket(decoder);

                case BATTERY_LEVEL_STATE:
                    return new LevelStatePacket(decoder);

                // HRM_Packet here and RSCM_Packet below take the raw array rather than the shared
                // decoder.
                case HEARTRATE_MEASUREMENT:
                    return new HRM_Packet(data);

                case CYC_POWER_METER_MEASUREMENT:
                    // This type needs a format choice that create cannot make, so callers must use
                    // create_CPMM_Packet. Being an Error, it escapes the catch block and reaches
                    // the caller.
                    throw new AssertionError("Wrong function, use create_CPMM_Packet");

                case CYC_SPEED_CADENCE_MEASUREMENT:
                    return new CSCM_Packet(decoder);

                case CYC_POWER_METER_FEATURE:
                    return new CPMCPF_Packet(decoder);

                // Known characteristics with no packet class here are logged and answered with
                // null.
                case CYC_SPEED_CADENCE_CONTROL_POINT:
                case CYC_SPEED_CADENCE_FEATURE:
                case CYC_SPEED_CADENCE_WAHOO_CONTROL_POINT:
                case CYC_POWER_METER_MEASUREMENT_DEPRECATED:
                    Log.e(TAG, "create packet not supported", type);
                    return null;

                case SCALE_CONTROL_POINT:
                    return new WeightScaleControlPointPacket(decoder);

                case SCALE_MEASUREMENT:
                case TX_POWER_LEVEL:
                    Log.e(TAG, "create packet not supported", type);
                    return null;

                // For control points, each family factory reads the bytes to choose the specific
                // request, response or event packet.
                case DISPLAY_CONTROL_POINT:
                    return DCP_Packet.create(decoder);

                case DATA_TRANSFER_CONTROL_POINT:
                    return DTCP_Packet.create(decoder);

                case FIRMWARE_CONTROL_POINT:
                    return FCP_Packet.create(decoder);

                case FIRMWARE_DEBUG:
                    return new FD_Packet(decoder);

                case CYC_POWER_METER_CONTROL_POINT:
                    return CPMCPS_Packet.create(decoder);

                case CYC_POWER_METER_WAHOO_CONTROL_POINT:
                    return CPMCPW_Packet.decode(decoder);

                case NORDIC_DFU_CONTROL_POINT:
                    return DFUCP_Packet.create(decoder);

                case WAHOO_DFU_CONTROL_POINT:
                    return DFU4CP_Packet.create(decoder);

                case WAHOO_CONNECTION_CONTROL_POINT:
                    return WCCP_Packet.create(decoder);

                case RUN_SPEED_CADENCE_MEASUREMENT:
                    return new RSCM_Packet(data);

                case TICKRX_CONTROL_POINT:
                    return TXCP_Packet.create(decoder);

                case TICKRX_MOTION_ANALYSIS_CUMULATIVE:
                    return new TXMAC_Packet(decoder);

                case MOTION_ANALYSIS_MEASUREMENT:
                    return new MAM_Packet(decoder);

                case DISPLAY_WAHOO_ENVIRONMENTAL:
                    return new DWE_Packet(decoder);

                // Bolt characteristics, each routed to its family factory in the same way.
                case BOLT_WIFI:
                    return BWifiPacket.create(decoder);

                case BOLT_SENSOR:
                    return BSensorPacket.create(decoder);

                case BOLT_CFG:
                    return BCfgPacket.create(decoder);

                case BOLT_SHARE:
                    return BSharePacket.create(decoder);

                case BOLT_WORKOUT:
                    return BWorkoutPacket.create(decoder);

                case BOLT_FIT:
                    return BFitPacket.create(decoder);

                case BOLT_FILE:
                    return BFilePacket.create(decoder);

                case BOLT_NOTIF:
                    return BNotifPacket.create(decoder);

                case ALERT_NOTIFICATION_CONTROL_POINT:
                case NEW_ALERT:
                case RUN_SPEED_CADENCE_WAHOO_TREADMILL_CONTROL_POINT:
                case RUN_SPEED_CADENCE_FEATURE:
                case HEARTRATE_BODY_SENSOR_LOCATION:
                case DEVICE_PNP_ID:
                case SUPPORTED_NEW_ALERT_CATEGORY:
                case SUPPORTED_UNREAD_ALERT_CATEGORY:
                case GENERIC_SERVICE_CHANGED:
                case LOCAL_TIME_INFORMATION:
                case CURRENT_TIME:
                case GENERAL_RECONNECTION_ADDRESS:
                case GENERAL_PERIPHERAL_PRIVACY_FLAG:
                case BLOOD_PRESSURE_MEASUREMENT:
                case BLOOD_PRESSURE_INTERMEDIATE_CUFF_PRESSURE:
                case BLOOD_PRESSURE_FEATURE:
                case THERMOMETER_MEASUREMENT:
                case THERMOMETER_INTERMEDIATE_TEMP:
                case THERMOMETER_MEASUREMENT_INTERVAL:
                case THERMOMETER_TYPE:
                case ENVIRONMENTAL_TEMPERATURE:
                case ENVIRONMENTAL_PRESSURE:
                case TICKRX_MOTION_ANALYSIS:
                case TICKRX_CONTROL_POINT_LEGACY:
                case DEVICE_REGULATORY_CERT_DATA_LIST:
                case LINKLOSS_ALERT_LEVEL:
                case BLOOD_GLUCOSE_MEASUREMENT:
                case BLOOD_GLUCOSE_MEASUREMENT_CONTEXT:
                case BLOOD_GLUCOSE_RECORD_ACCESS_CONTROL_POINT:
                case BLOOD_GLUCOSE_FEATURE:
                case WAHOO_DFU_PACKET:
                case NORDIC_DFU_PACKET:
                case WAHOO_DFU_REVISION:
                case WAHOO_DFU_STATUS_REPORT:
                case DISPLAY_WAHOO_SERIAL_TRANSFER_CONTROL_POINT:
                    Log.e(TAG, "create packet not supported", type);
                    return null;

                // ANCS types return null without logging, unlike the unsupported cases above.
                case ANCS_CP:
                case ANCS_HEADER:
                case ANCS_DATA:
                    return null;

                case SENSOR_LOCATION:
                    return SensorLocationPacket.decode(decoder);

                case WAHOO_ADVANCED_TRAINER_CONTROL_POINT:
                    return ATCP_Packet.create(decoder);

                case WAHOO_HEADWIND_CONTROL_POINT:
                    return HCP_Packet.create(decoder);

                case GYMCONN_FE_MEASUREMENT:
                    return new GCMeasurementPacket(decoder);

                case GYMCONN_FE_TYPE:
                    return GCTypePacket.create(decoder);

                case GYMCONN_FE_STATE_NAME:
                    return new GCStateNamePacket(decoder);

                case GYMCONN_FE_STATE:
                    return new GCStatePacket(decoder);

                case GYMCONN_FE_PROGRAM_NAME:
                    return new GCProgramNamePacket(decoder);

                case GYMCONN_FE_USER_DATA_CONTROL_POINT:
                    return GCUDCP_Packet.create(decoder);

                case GYMCONN_FE_CONTROL_CONTROL_POINT:
                case GYMCONN_FE_SENSOR_MEASUREMENT_INPUT:
                    Log.e(TAG, "create packet not supported", type);
                    return null;

                // Any type not listed above reaches Logger.assert_ and then yields null.
                default:
                    Logger.assert_(type);
                    return null;
            }
        } catch (Exception e) {
            // Any Exception thrown by a packet constructor or factory, for instance on short or
            // malformed bytes, is logged with the type, the message and the data as hex, and the
            // packet is dropped as null.
            Log.e(TAG, "create", type, e.getMessage(), Convert.bytesToHexString(data));
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Creates a CPMM_Packet from cycling power measurement data, decoded in the Wahoo or the standard format.
     */
    public static CPMM_Packet create_CPMM_Packet(byte[] data, boolean mUseWahooCpm) {
        // An empty array gives null with a log entry instead of a decoding attempt.
        if (data.length == 0) {
            Log.e(TAG, "create_CPMM_Packet CYC_POWER_METER_MEASUREMENT empty data");
            return null;
        }

        // A fresh Decoder per call, so this path never disturbs the per-thread decoder used by
        // create.
        Decoder decoder = new Decoder(data);

        try {
            // true selects the Wahoo format (CPMMW_Packet) and false the standard one
            // (CPMMS_Packet); both are returned as CPMM_Packet.
            return mUseWahooCpm ? CPMMW_Packet.create(decoder) : CPMMS_Packet.create(decoder);
        } catch (Exception e) {
            // Decoding exceptions are logged with the bytes as hex and turned into null, matching
            // create.
            Log.e(TAG, "create_CPMM_Packet", e.getMessage(), Convert.bytesToHexString(data));
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds the TimeInstant lazily when a timestamp constructor left it null. It is synchronized
     * so that concurrent first calls on one packet create and publish a single instance; getTimeMs
     * gives the same moment without allocating.
     */
    @Deprecated
    public synchronized TimeInstant getTime() {
        if (mTime == null) {
            mTime = TimeInstant.fromMs(mTimeMs);
        }
        return mTime;
    }

    public long getTimeMs() {
        return mTimeMs;
    }

    /**
     * May be null for packets built from a number outside the enum's range.
     */
    public Type getType() {
        return mType;
    }

    /**
     * Equals getType().ordinal() when the type is set; otherwise it is the number passed to
     * Packet(int).
     */
    public int getPacketType() {
        return mPacketType;
    }

    /**
     * Identity comparison of enum constants. When the type is null, isType(null) is true and every
     * constant gives false.
     */
    public boolean isType(Type type) {
        return (mType == type);
    }

    /**
     * Checked exception carrying a text reason for a failed decode. If thrown while create is
     * decoding, it is an Exception, so create logs it and returns null.
     */
    public static class PacketDecodingError extends Exception {

        public PacketDecodingError(String reason) {
            super(reason);
        }
    }

}
