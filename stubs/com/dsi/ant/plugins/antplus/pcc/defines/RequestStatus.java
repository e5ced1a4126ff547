// Stand-in for com.dsi.ant.plugins.antplus.pcc.defines.RequestStatus of the ANT+ plugin library,
// which is not on Maven Central: how a request sent to a sensor through the plugin ended.
package com.dsi.ant.plugins.antplus.pcc.defines;

public enum RequestStatus {
    SUCCESS,
    FAIL_OTHER,
    FAIL_DEVICE_COMMUNICATION_FAILURE,
    FAIL_DEVICE_TRANSMISSION_LOST,
    FAIL_ALREADY_BUSY_EXTERNAL,
    FAIL_PLUGINS_SERVICE_VERSION,
    FAIL_NOT_SUPPORTED,
    UNRECOGNIZED,
}
