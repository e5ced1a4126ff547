// Stand-in for com.dsi.ant.plugins.antplus.pccbase.MultiDeviceSearch of the ANT+ plugin library,
// which is not on Maven Central: a search for ANT+ sensors of several types run by the ANT+ plugin
// service. That service can't be had here (see AntPluginPcc), so a search stops as the library
// stops it when the service is missing: onSearchStopped(DEPENDENCY_NOT_INSTALLED), on the main
// thread, without finding a device.
package com.dsi.ant.plugins.antplus.pccbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dsi.ant.plugins.antplus.pcc.defines.DeviceType;
import com.dsi.ant.plugins.antplus.pcc.defines.RequestAccessResult;

import java.util.EnumSet;

public class MultiDeviceSearch {

    public enum RssiSupport {
        UNAVAILABLE,
        UNKNOWN_OLDSERVICE,
        AVAILABLE,
    }

    /** A sensor the search found. */
    public static class MultiDeviceSearchResult {
        public final int resultID;
        private final int antDeviceNumber;
        private final DeviceType antDeviceType;

        public MultiDeviceSearchResult(int resultID, int antDeviceNumber, DeviceType antDeviceType) {
            this.resultID = resultID;
            this.antDeviceNumber = antDeviceNumber;
            this.antDeviceType = antDeviceType;
        }

        public int getAntDeviceNumber() {
            return antDeviceNumber;
        }

        public DeviceType getAntDeviceType() {
            return antDeviceType;
        }
    }

    public interface SearchCallbacks {
        void onSearchStarted(RssiSupport supportsRssi);

        void onDeviceFound(MultiDeviceSearchResult deviceFound);

        void onSearchStopped(RequestAccessResult reason);
    }

    public interface RssiCallback {
        void onRssiUpdate(int resultId, int rssi);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private volatile boolean mClosed;

    public MultiDeviceSearch(Context context, EnumSet<DeviceType> deviceTypes, final SearchCallbacks searchCallbacks,
            RssiCallback rssiCallback) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!mClosed) {
                    mClosed = true;
                    searchCallbacks.onSearchStopped(RequestAccessResult.DEPENDENCY_NOT_INSTALLED);
                }
            }
        });
    }

    public void close() {
        mClosed = true;
    }
}
