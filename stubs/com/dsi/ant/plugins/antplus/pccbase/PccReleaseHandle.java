// Stand-in for com.dsi.ant.plugins.antplus.pccbase.PccReleaseHandle of the ANT+ plugin library, which
// is not on Maven Central: the handle an access request returns. Closing it gives up the request:
// a result not yet delivered is dropped.
package com.dsi.ant.plugins.antplus.pccbase;

public class PccReleaseHandle<T extends AntPluginPcc> {

    volatile boolean closed;

    PccReleaseHandle() {
    }

    public void close() {
        closed = true;
    }
}
