/*
 * Responds to network-type changes by updating a NetworkStateTracker under its lock. It stores the
 * new type and fills in a country code once. It then resets the bitrate estimate for that type and
 * reports the sample collected so far, before clearing all sampling counters and the sample window
 * for a fresh period.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

public final class NetworkCountryResolver implements ConnectivityWatcher2.Callback {
    public final NetworkStateTracker owner;

    public NetworkCountryResolver(NetworkStateTracker networkStateTracker) {
        this.owner = networkStateTracker;
    }

    @Override
    public final void onChange(int networkType) {
        NetworkStateTracker tracker = this.owner;
        // All reads and writes of the tracker's fields happen while holding its monitor.
        synchronized (tracker) {
            int currentType = tracker.networkType;
            // Only react when no type is known yet or resets on network changes are enabled
            if (currentType == 0 || tracker.resetOnNetworkChange) {
                // The same type reported again with a country already known changes nothing.
                if (currentType == networkType && tracker.countryCode != null) {
                    return;
                }
                tracker.networkType = networkType;
                // Types 0, 1 and 8 only update the stored type; no country lookup, estimate or
                // reset follows.
                if (networkType != 1 && networkType != 0 && networkType != 8) {
                    // The country code is resolved once and then kept for later changes.
                    if (tracker.countryCode == null) {
                        Context context = tracker.context;
                        int sdkInt = PlatformInfo.sdkInt;
                        String country;
                        TelephonyManager telephonyManager;
                        String networkCountryIso;
                        // Prefers the telephony network country ISO and falls back to the default
                        // locale's country when no context, no telephony service or an empty ISO
                        // code is found; both are upper-cased.
                        if (context != null && (telephonyManager = (TelephonyManager) context.getSystemService("phone")) != null
                                && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
                            country = AsciiCase.toUpperCase(networkCountryIso);
                        } else {
                            country = AsciiCase.toUpperCase(Locale.getDefault().getCountry());
                        }
                        tracker.countryCode = country;
                    }
                    // The estimate is replaced before reporting, so the sample below goes out with
                    // the new type's initial estimate.
                    tracker.bitrateEstimate = tracker.initialEstimateFor(networkType);
                    tracker.clock.getClass();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // Elapsed time is counted only while transfers are active, otherwise 0 is
                    // reported with the bytes collected so far.
                    tracker.reportSample(tracker.activeTransfers > 0 ? (int) (elapsedRealtime - tracker.sampleStartTime) : 0, tracker.sampleBytes, tracker.bitrateEstimate);
                    // Start a fresh sampling period for the new network
                    tracker.sampleStartTime = elapsedRealtime;
                    tracker.sampleBytes = 0L;
                    tracker.totalBytes = 0L;
                    tracker.totalElapsed = 0L;
                    SampleWindow window = tracker.sampleWindow;
                    window.samples.clear();
                    window.sortOrder = -1;
                    window.nextSampleIndex = 0;
                    window.totalWeight = 0;
                }
            }
        }
    }
}
