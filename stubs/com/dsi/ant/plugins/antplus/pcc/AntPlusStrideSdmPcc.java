// Stand-in for com.dsi.ant.plugins.antplus.pcc.AntPlusStrideSdmPcc of the ANT+ plugin library, which is not on
// Maven Central: the plugin connection to a stride-based speed and distance monitor. Access goes through the ANT+ plugin service, which
// can't be had here (see AntPluginPcc); the receivers subscribed are kept.
package com.dsi.ant.plugins.antplus.pcc;

import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.dsi.ant.plugins.antplus.pcc.defines.EventFlag;
import com.dsi.ant.plugins.antplus.pccbase.AntPlusLegacyCommonPcc;

import java.math.BigDecimal;
import java.util.EnumSet;

/**
 * Each call either stores one receiver, replacing any earlier one, or, in requestAccess, defers to
 * requestAccessFromPluginService with every other argument ignored. handlePluginEvent is empty, so
 * none of the stored receivers is ever called.
 */
public class AntPlusStrideSdmPcc extends AntPlusLegacyCommonPcc {

    public interface IStrideCountReceiver {
        void onNewStrideCount(long estTimestamp, EnumSet<EventFlag> eventFlags, long strideCount);
    }

    public interface IInstantaneousCadenceReceiver {
        void onNewInstantaneousCadence(long estTimestamp, EnumSet<EventFlag> eventFlags, BigDecimal instantaneousCadence);
    }

    public interface IInstantaneousSpeedReceiver {
        void onNewInstantaneousSpeed(long estTimestamp, EnumSet<EventFlag> eventFlags, BigDecimal instantaneousSpeed);
    }

    public interface IDistanceReceiver {
        void onNewDistance(long estTimestamp, EnumSet<EventFlag> eventFlags, BigDecimal distance);
    }

    private IStrideCountReceiver mStrideCountReceiver;
    private IInstantaneousCadenceReceiver mInstantaneousCadenceReceiver;
    private IInstantaneousSpeedReceiver mInstantaneousSpeedReceiver;
    private IDistanceReceiver mDistanceReceiver;

    /**
     * Returns void, so the PccReleaseHandle that the library's requestAccess returns is dropped
     * here, and the pending DEPENDENCY_NOT_INSTALLED answer cannot be cancelled.
     */
    public static void requestAccess(Context context, int antDeviceNumber, int searchProximityThreshold,
            IPluginAccessResultReceiver<AntPlusStrideSdmPcc> resultReceiver,
            IDeviceStateChangeReceiver stateReceiver) {
        requestAccessFromPluginService(resultReceiver);
    }

    public void subscribeStrideCountEvent(IStrideCountReceiver receiver) {
        mStrideCountReceiver = receiver;
    }

    public void subscribeInstantaneousCadenceEvent(IInstantaneousCadenceReceiver receiver) {
        mInstantaneousCadenceReceiver = receiver;
    }

    public void subscribeInstantaneousSpeedEvent(IInstantaneousSpeedReceiver receiver) {
        mInstantaneousSpeedReceiver = receiver;
    }

    public void subscribeDistanceEvent(IDistanceReceiver receiver) {
        mDistanceReceiver = receiver;
    }

    @Override
    public String getPluginPrintableName() {
        return "ANT+ Plugin: Stride SDM";
    }

    @Override
    protected void handlePluginEvent(Message msg) {
    }

    @Override
    protected Intent getServiceBindIntent() {
        return new Intent().setPackage(PLUGIN_SERVICE_PACKAGE);
    }

    @Override
    protected int getRequiredServiceVersionForBind() {
        return 0;
    }
}
