// Stand-in for com.dsi.ant.plugins.antplus.pccbase.AntPlusLegacyCommonPcc of the ANT+ plugin
// library, which is not on Maven Central: a pcc for the older profiles (heart rate, speed,
// cadence, stride) whose device information comes in legacy pages. It keeps the receivers it is
// given.
package com.dsi.ant.plugins.antplus.pccbase;

import com.dsi.ant.plugins.antplus.pcc.defines.EventFlag;

import java.util.EnumSet;

public abstract class AntPlusLegacyCommonPcc extends AntPluginPcc {

    public interface IManufacturerAndSerialReceiver {
        void onNewManufacturerAndSerial(long estTimestamp, EnumSet<EventFlag> eventFlags, int manufacturerID,
                int serialNumber);
    }

    public interface IVersionAndModelReceiver {
        void onNewVersionAndModel(long estTimestamp, EnumSet<EventFlag> eventFlags, int hardwareVersion,
                int softwareVersion, int modelNumber);
    }

    protected AntPlusCommonPcc.IRssiReceiver mRssiReceiver;
    protected IManufacturerAndSerialReceiver mManufacturerAndSerialReceiver;
    protected IVersionAndModelReceiver mVersionAndModelReceiver;

    public boolean subscribeRssiEvent(AntPlusCommonPcc.IRssiReceiver receiver) {
        mRssiReceiver = receiver;
        return true;
    }

    public void subscribeManufacturerAndSerialEvent(IManufacturerAndSerialReceiver receiver) {
        mManufacturerAndSerialReceiver = receiver;
    }

    public void subscribeVersionAndModelEvent(IVersionAndModelReceiver receiver) {
        mVersionAndModelReceiver = receiver;
    }
}
