// Stand-in for com.dsi.ant.plugins.antplus.pcc.defines.EventFlag of the ANT+ plugin library, which
// is not on Maven Central: flags the plugin sets on an event it reports.
package com.dsi.ant.plugins.antplus.pcc.defines;

public enum EventFlag {
    UNRECOGNIZED_FLAG_PRESENT,
}
