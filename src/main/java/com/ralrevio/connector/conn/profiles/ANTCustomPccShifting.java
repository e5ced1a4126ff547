/*
 * Decodes each device-specific page from a channel set up by ANTChannelCfg.createShifting through
 * ANTPlusShiftingDataPageFactory and passes the result to the parent's onANTDataPageShifting,
 * logging and dropping pages the factory cannot build.
 */
package com.ralrevio.connector.conn.profiles;

import android.content.Context;

import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.conn.connections.params.ANTSensorConnectionParams;
import com.ralrevio.connector.conn.stacks.ant.ANTChannelCfg;
import com.ralrevio.connector.pages.antplus.shifting.ANTDataPageShifting;
import com.ralrevio.connector.pages.antplus.shifting.ANTPlusShiftingDataPageFactory;

public class ANTCustomPccShifting extends ANTCustomPcc {

    private static final Logger logger = new Logger("ANTCustomPccShifting");

    public interface Parent extends ANTCustomPcc.Parent {

        void onANTDataPageShifting(ANTDataPageShifting p);
    }

    /**
     * The cast holds because the constructor accepts only this Parent subtype.
     */
    @Override
    public ANTCustomPccShifting.Parent getParent() {
        return (Parent) super.getParent();
    }

    public ANTCustomPccShifting(Context context, ANTSensorConnectionParams antSensorConnectionParams, IDeviceStateChangeReceiver deviceStateChangeReceiver, Parent parent) {
        super(parent, antSensorConnectionParams, deviceStateChangeReceiver, ANTChannelCfg.createShifting(antSensorConnectionParams));
    }

    @Override
    public Logger L() {
        return logger;
    }

    @Override
    public String getPluginPrintableName() {
        return "ANT+ Shifting";
    }

    @Override
    public void onANTDataPageDeviceTypeSpecific(byte[] data) {

        ANTDataPageShifting p = ANTPlusShiftingDataPageFactory.create(data);
        // A null result means the factory built no page from these bytes, so nothing reaches the
        // parent.
        if (p == null) {
            logger.e("onANTDataPageDeviceTypeSpecific create FAILED");
            return;
        }
        getParent().onANTDataPageShifting(p);

    }

}
