/*
 * Forwards received signal strength readings from an ANT+ plugin connection to a subclass's
 * onRssi, thinning them out with a RateReducer built with 5000L. One receiver instance serves both
 * the common and the legacy connection classes. registerForRssiUpdates subscribes it according to
 * the connection's runtime class.
 */
package com.ralrevio.connector.conn.devices.ant;

import com.dsi.ant.plugins.antplus.pcc.defines.EventFlag;
import com.dsi.ant.plugins.antplus.pccbase.AntPluginPcc;
import com.dsi.ant.plugins.antplus.pccbase.AntPlusCommonPcc;
import com.dsi.ant.plugins.antplus.pccbase.AntPlusLegacyCommonPcc;
import com.ralrevio.common.log.Logger;
import com.ralrevio.common.util.RateReducer;

import java.util.EnumSet;

public abstract class ANTReceiverRssi {

    /**
     * @return the current logger (for logging)
     */
    public abstract Logger L();

    /**
     * Called with each rate-limited RSSI reading.
     *
     * @param rssi the received signal strength
     */
    public abstract void onRssi(int rssi);

    // REGISTRATION ////////////////////////////////////////////////////////////////////////////

    /**
     * Receiver for rssi updates.
     */
    private final AntPlusCommonPcc.IRssiReceiver mRssiReceiver = new AntPlusCommonPcc.IRssiReceiver() {

        // The reducer lives inside the single receiver, so throttling is shared across every
        // connection registered on this object, not applied per connection.
        final RateReducer mRateReducerRssi = new RateReducer(5000L);

        @Override
        public void onRssiData(long estTimestamp, final EnumSet<EventFlag> eventFlags,
                               final int rssi) {
            // Readings that come too soon are dropped without logging or forwarding.
            if (mRateReducerRssi.tooSoon()) return;
            L().v("<< PCC onRssiData", rssi);
            // The qualified this reaches the outer abstract method from inside the anonymous
            // receiver.
            ANTReceiverRssi.this.onRssi(rssi);

        }
    };


    /**
     * Registers for Rssi updates
     *
     * @param antPluginPcc antPluginPcc
     */
    public void registerForRssiUpdates(AntPluginPcc antPluginPcc) {
        // Both connection classes get the same receiver. Other classes are only logged, and a null
        // argument throws at getClass() in the else branch.
        if (antPluginPcc instanceof AntPlusCommonPcc) {
            AntPlusCommonPcc genericCommonPcc = (AntPlusCommonPcc) antPluginPcc;
            L().d(">> PCC AntPlusCommonPcc subscribeRssiEvent ");
            genericCommonPcc.subscribeRssiEvent(mRssiReceiver);
        } else if (antPluginPcc instanceof AntPlusLegacyCommonPcc) {
            AntPlusLegacyCommonPcc legacyPcc = (AntPlusLegacyCommonPcc) antPluginPcc;
            L().d(">> PCC AntPlusLegacyCommonPcc subscribeRssiEvent");
            legacyPcc.subscribeRssiEvent(mRssiReceiver);
        } else {
            L().e("registerForRssiUpdates unexpected class", antPluginPcc.getClass().getSimpleName());
        }
    }

}
