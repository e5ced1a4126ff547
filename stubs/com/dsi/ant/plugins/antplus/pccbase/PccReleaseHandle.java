// Stand-in for com.dsi.ant.plugins.antplus.pccbase.PccReleaseHandle of the ANT+ plugin library, which
// is not on Maven Central: the handle an access request returns. Closing it gives up the request:
// a result not yet delivered is dropped, and a pcc that reads over the radio gives up its channel.
package com.dsi.ant.plugins.antplus.pccbase;

public class PccReleaseHandle<T extends AntPluginPcc> {

    volatile boolean closed;
    AntPluginPcc pcc;

    PccReleaseHandle() {
    }

    public void close() {
        closed = true;
        if (pcc != null) {
            pcc.releaseAccess();
        }
    }
}
