// Stand-in for com.dsi.ant.plugins.antplus.pccbase.AntPlusCommonPcc of the ANT+ plugin library,
// which is not on Maven Central: a pcc for profiles that send the ANT+ common data pages. It keeps
// the receivers it is given; the events come from the subclass that decodes the pages.
package com.dsi.ant.plugins.antplus.pccbase;

import com.dsi.ant.plugins.antplus.pcc.defines.BatteryStatus;
import com.dsi.ant.plugins.antplus.pcc.defines.EventFlag;
import com.dsi.ant.plugins.antplus.pcc.defines.RequestStatus;

import java.math.BigDecimal;
import java.util.EnumSet;

/**
 * The protected receiver fields are only written here, each by its subscribe method, which
 * replaces any receiver set before; nothing in this class reads them. AntPlusFitnessEquipmentPcc
 * extends this class with an empty handlePluginEvent, so none of these receivers is called there,
 * while the library delivers common-page events to them. subscribeRssiEvent returns true whatever
 * receiver it is given.
 */
public abstract class AntPlusCommonPcc extends AntPluginPcc {

    /** The ANT+ common data pages, by page number. */
    public enum CommonDataPage {
        REQUEST_DATA_PAGE(70),
        COMMAND_STATUS(71),
        MANUFACTURER_IDENTIFICATION(80),
        PRODUCT_INFORMATION(81),
        BATTERY_STATUS(82),
        TIME_AND_DATE(83),
        UNRECOGNIZED(-1);

        private final int intValue;

        CommonDataPage(int intValue) {
            this.intValue = intValue;
        }

        public int getIntValue() {
            return intValue;
        }

        public static CommonDataPage getValueFromInt(int intValue) {
            for (CommonDataPage page : values()) {
                if (page.intValue == intValue) return page;
            }
            return UNRECOGNIZED;
        }
    }

    public interface IRssiReceiver {
        void onRssiData(long estTimestamp, EnumSet<EventFlag> eventFlags, int rssi);
    }

    public interface IBatteryStatusReceiver {
        void onNewBatteryStatus(long estTimestamp, EnumSet<EventFlag> eventFlags, long cumulativeOperatingTime,
                BigDecimal batteryVoltage, BatteryStatus batteryStatus, int cumulativeOperatingTimeResolution,
                int numberOfBatteries, int batteryIdentifier);
    }

    public interface IManufacturerIdentificationReceiver {
        void onNewManufacturerIdentification(long estTimestamp, EnumSet<EventFlag> eventFlags, int hardwareRevision,
                int manufacturerID, int modelNumber);
    }

    public interface IProductInformationReceiver {
        void onNewProductInformation(long estTimestamp, EnumSet<EventFlag> eventFlags, int mainSoftwareRevision,
                int supplementalSoftwareRevision, long serialNumber);
    }

    public interface IManufacturerSpecificDataReceiver {
        void onNewManufacturerSpecificData(long estTimestamp, EnumSet<EventFlag> eventFlags, byte[] data);
    }

    public interface IRequestFinishedReceiver {
        void onNewRequestFinished(RequestStatus requestStatus);
    }

    protected IRssiReceiver mRssiReceiver;
    protected IBatteryStatusReceiver mBatteryStatusReceiver;
    protected IManufacturerIdentificationReceiver mManufacturerIdentificationReceiver;
    protected IProductInformationReceiver mProductInformationReceiver;
    protected IManufacturerSpecificDataReceiver mManufacturerSpecificDataReceiver;

    public boolean subscribeRssiEvent(IRssiReceiver receiver) {
        mRssiReceiver = receiver;
        return true;
    }

    public void subscribeBatteryStatusEvent(IBatteryStatusReceiver receiver) {
        mBatteryStatusReceiver = receiver;
    }

    public void subscribeManufacturerIdentificationEvent(IManufacturerIdentificationReceiver receiver) {
        mManufacturerIdentificationReceiver = receiver;
    }

    public void subscribeProductInformationEvent(IProductInformationReceiver receiver) {
        mProductInformationReceiver = receiver;
    }

    public void subscribeManufacturerSpecificDataEvent(IManufacturerSpecificDataReceiver receiver) {
        mManufacturerSpecificDataReceiver = receiver;
    }
}
