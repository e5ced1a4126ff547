/*
 * Process-wide wrapper around the ANT+ plugin MultiDeviceSearch, shared by several listeners.
 * get() returns the lazily created singleton. start adds a listener and opens a search if none is
 * running; stop removes one and closes the search when the last listener leaves. Each plugin
 * result is converted, stored under its result ID and announced to every listener with rssi 0, and
 * later RSSI updates for that ID are forwarded to all listeners. The search handle and result map
 * live in MustLock and are touched only while holding lock.
 */
package com.ralrevio.connector.conn.stacks.ant;

import android.content.Context;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dsi.ant.plugins.antplus.pccbase.MultiDeviceSearch;
import com.dsi.ant.plugins.antplus.pcc.defines.DeviceType;
import com.dsi.ant.plugins.antplus.pcc.defines.RequestAccessResult;
import com.dsi.ant.plugins.antplus.pccbase.MultiDeviceSearch.MultiDeviceSearchResult;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.conn.connections.params.ANTSensorType;

import java.util.EnumSet;
import java.util.concurrent.CopyOnWriteArraySet;

public class ANTMultiDeviceSearch {

    /**
     * Immutable pairing of a sensor type and a device number, built from a plugin result.
     */
    public static class ANTMultiDeviceSearchResult {
        @NonNull
        public final ANTSensorType antSensorType;

        // TODO rename to deviceNumber
        public final int antDeviceNumber;

        public ANTMultiDeviceSearchResult(@NonNull ANTSensorType antSensorType, int antDeviceNumber) {
            this.antSensorType = antSensorType;
            this.antDeviceNumber = antDeviceNumber;
        }

        /**
         * Returns null when the plugin gives no device type or the type has no ANTSensorType
         * mapping. The search callback drops such results, so their IDs never enter the map.
         */
        @Nullable
        public static ANTMultiDeviceSearchResult create(@NonNull MultiDeviceSearchResult result) {
            DeviceType antDeviceType = result.getAntDeviceType();
            if (antDeviceType == null) return null;

            ANTSensorType antSensorType = ANTSensorType.fromAntPlusDeviceType(antDeviceType);
            if (antSensorType == null) return null;

            int antDeviceNumber = result.getAntDeviceNumber();
            return new ANTMultiDeviceSearchResult(antSensorType, antDeviceNumber);
        }

        @Override
        public String toString() {
            return "ANTMultiDeviceSearchResult [antSensorType=" + antSensorType + " antDeviceNumber="
                    + antDeviceNumber + "]";
        }
    }

    public interface Listener {
        public void onDeviceFound(@NonNull ANTMultiDeviceSearchResult result, int rssi);
    }

    //====================================================================================================

    public static final EnumSet<DeviceType> DEVICE_TYPES = EnumSet.of(
            DeviceType.BIKE_CADENCE,
            DeviceType.BIKE_POWER,
            DeviceType.BIKE_SPD,
            DeviceType.BIKE_SPDCAD,
            DeviceType.HEARTRATE,
            DeviceType.STRIDE_SDM);

    //====================================================================================================

    public static class MustLock {
        /**
         * Null whenever no search is running. start creates it, and both stop and onSearchStopped
         * close it and set it back to null.
         */
        MultiDeviceSearch multiDeviceSearch;
        /**
         * Keyed by the plugin's result ID so that RSSI updates, which carry only the ID, can be
         * resolved. It is cleared whenever the search is closed, so IDs from an old search are
         * never resolved.
         */
        final SparseArray<ANTMultiDeviceSearchResult> multiDeviceSearchResults = new SparseArray<>();
    }

    @NonNull
    private static final Logger logger = new Logger("ANTMultiDeviceSearch");

    @Nullable
    private static ANTMultiDeviceSearch sInstance;

    /**
     * Adding the same listener twice keeps one entry, so a single stop removes it. Iteration runs
     * over a snapshot.
     */
    @NonNull
    private final CopyOnWriteArraySet<Listener> mListeners = new CopyOnWriteArraySet<Listener>();

    private final MustLock lock = new MustLock();

    /**
     * Static synchronized on the class, so concurrent first calls create only one instance.
     */
    @NonNull
    public synchronized static ANTMultiDeviceSearch get() {
        if (sInstance == null) {
            sInstance = new ANTMultiDeviceSearch();
        }
        return sInstance;
    }

    public void start(@NonNull Context context, @NonNull Listener listener) {
        synchronized (lock) {
            // A listener joining a running search hears only devices found after this point;
            // earlier results are not replayed to it.
            mListeners.add(listener);

            logger.i("start", mListeners.size(), "listeners");

            if (lock.multiDeviceSearch == null) {
                // The search keeps the context of whichever start call created it; contexts passed
                // to later calls are ignored while it runs.
                lock.multiDeviceSearch = new MultiDeviceSearch(context, DEVICE_TYPES, mSearchCallbacks, mRssiCallback);
            }
        }
    }

    public void stop(@NonNull Listener listener) {
        synchronized (lock) {
            mListeners.remove(listener);

            logger.i("stop", mListeners.size(), "listeners remaining");

            // Only the departure of the last listener closes the search; earlier stops just
            // unregister.
            if (mListeners.isEmpty()) {
                logger.i("stop no more listeners, stopping");
                if (lock.multiDeviceSearch == null) {
                    // Reached when stop finds no listeners and no search, for example after a
                    // repeated stop or after the plugin stopped the search.
                    Logger.assert_("stop search should have been running");
                } else {
                    // Closing, nulling and clearing together let the next start build a fresh
                    // search with an empty ID map.
                    lock.multiDeviceSearch.close();
                    lock.multiDeviceSearch = null;
                    lock.multiDeviceSearchResults.clear();
                }
            }
        }
    }

    private final MultiDeviceSearch.RssiCallback mRssiCallback = new MultiDeviceSearch.RssiCallback() {
        @Override
        public void onRssiUpdate(int resultId, int rssi) {
            synchronized (lock) {
                ANTMultiDeviceSearchResult result = lock.multiDeviceSearchResults.get(resultId);
                if (result != null) {
                    logger.i("<< MULTI onRssiUpdate", result, rssi);
                    for (Listener listener : mListeners) {
                        listener.onDeviceFound(result, rssi);
                    }
                }
            }
        }
    };

    private final MultiDeviceSearch.SearchCallbacks mSearchCallbacks = new MultiDeviceSearch.SearchCallbacks() {
        @Override
        public void onDeviceFound(MultiDeviceSearchResult multiDeviceSearchResult) {
            // Null and unmappable results are discarded before the lock is taken.
            if (multiDeviceSearchResult == null) {
                return;
            }

            ANTMultiDeviceSearchResult result = ANTMultiDeviceSearchResult.create(multiDeviceSearchResult);
            if (result == null) {
                return;
            }

            logger.i("<< MULTI onDeviceFound", result);

            synchronized (lock) {
                // put replaces any earlier entry for the same ID. Listeners hear about the device
                // immediately, with 0 passed as the rssi; real values arrive later through
                // mRssiCallback.
                lock.multiDeviceSearchResults.put(multiDeviceSearchResult.resultID, result);
                for (Listener listener : mListeners) {
                    listener.onDeviceFound(result, 0);
                }
            }
        }

        @Override
        public void onSearchStarted(MultiDeviceSearch.RssiSupport supportLevel) {
            logger.i("<< MULTI onSearchStarted");
        }

        @Override
        public void onSearchStopped(RequestAccessResult reason) {
            logger.i("<< MULTI onSearchStopped");
            synchronized (lock) {
                if (lock.multiDeviceSearch != null) {
                    lock.multiDeviceSearch.close();
                    lock.multiDeviceSearch = null;
                    lock.multiDeviceSearchResults.clear();
                }
            }
        }
    };
}
