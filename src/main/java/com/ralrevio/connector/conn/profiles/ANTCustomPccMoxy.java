/*
 * Accepts at most one device-specific page every two seconds, decodes it into an ANTDataPageMoxy
 * and hands it to the narrower Parent interface. The channel is configured by
 * ANTChannelCfg.createMoxy, and all other behaviour comes from ANTCustomPcc.
 */
package com.ralrevio.connector.conn.profiles;

import com.ralrevio.common.datatypes.TimePeriod;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.conn.connections.params.ANTSensorConnectionParams;
import com.ralrevio.connector.conn.stacks.ant.ANTChannelCfg;
import com.ralrevio.connector.pages.antplus.muscleoxygen.ANTDataPageMoxy;

public class ANTCustomPccMoxy extends ANTCustomPcc {

    private static final Logger logger = new Logger("ANTCustomPccMoxy");

    /**
     * This lock is separate from the base class's private one and guards only the throttle
     * timestamp.
     */
    private final MustLock mustLock = new MustLock();

    public interface Parent extends ANTCustomPcc.Parent {

        void onANTDataPageMoxy(ANTDataPageMoxy antDataPageMoxy);
    }

    private static class MustLock {
        /**
         * Uptime in ms of the last accepted page; 0 means none yet, so the first page always
         * passes.
         */
        long lastMoxyMeasurement = 0;
    }

    /**
     * The cast holds because the constructor accepts only this Parent subtype.
     */
    @Override
    public Parent getParent() {
        return (Parent) super.getParent();
    }

    public ANTCustomPccMoxy(ANTSensorConnectionParams antSensorConnectionParams, IDeviceStateChangeReceiver deviceStateChangeReceiver, Parent parent) {
        super(parent, antSensorConnectionParams, deviceStateChangeReceiver, ANTChannelCfg.createMoxy(antSensorConnectionParams));
    }

    @Override
    public Logger L() {
        return logger;
    }

    @Override
    public String getPluginPrintableName() {
        return "ANT+ Muscle Oxygen";
    }

    @Override
    public void onANTDataPageDeviceTypeSpecific(byte[] data) {

        // Only handle one measurement every 2 seconds
        synchronized (mustLock) {
            // Example: after a page is accepted at uptime 10000 ms, one at 11500 (elapsed 1500) is
            // dropped and one at 12100 (elapsed 2100) is accepted.
            if ((mustLock.lastMoxyMeasurement != 0) && (TimePeriod.upTimeElapsedMs(mustLock.lastMoxyMeasurement) <= 2000) ) {
                return;
            }
            // The timestamp is set before decoding, so a page that fails to decode still starts a
            // new two-second window.
            mustLock.lastMoxyMeasurement = TimePeriod.upTimeMs();

            ANTDataPageMoxy p = ANTDataPageMoxy.create(data);
            if (p == null) {
                logger.e("onANTDataPageDeviceTypeSpecific create FAILED");
                return;
            }
            // The parent is called while this lock is held, so further pages wait until it
            // returns.
            getParent().onANTDataPageMoxy(p);
        }

    }

}
