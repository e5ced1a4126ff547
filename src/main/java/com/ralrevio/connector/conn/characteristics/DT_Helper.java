/*
 * Counts the taps a sensor reports by feeding counters from two packet types into one wrapping
 * accumulator per tap type. processPacket pulls out the counter, and processPacketData updates the
 * per-type state under the MustLock instance. Each accepted change is stored as the latest data
 * and posted to listeners through mCallbackHandler. resetDeviceTapData clears one type's total and
 * posts a reset event.
 */
package com.ralrevio.connector.conn.characteristics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.CapabilityData;
import com.ralrevio.connector.capabilities.DeviceTap;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.mam.MAM_Packet;
import com.ralrevio.connector.packets.txmac.TXMAC_Packet;
import com.ralrevio.connector.util.CodedValueAccumulator;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Helper component to process the {@link com.ralrevio.connector.capabilities.Capability.CapabilityType#DeviceTap Device Tap Packets}.
 */
public class DT_Helper extends CharacteristicHelper implements DeviceTap {

    private static final String TAG = "DT_Helper";
    private static final Logger L = new Logger(TAG);

    /**
     * Copy-on-write, so the posted runnables can iterate while listeners are added or removed.
     */
    private final CopyOnWriteArraySet<DeviceTap.Listener> mListeners = new CopyOnWriteArraySet<>();
    private final MustLock ML = new MustLock();

    public DT_Helper(@NonNull CharacteristicHelper.Observer observer) {
        super(observer);
    }

    @Override
    public void addListener(@NonNull DeviceTap.Listener listener) {
        mListeners.add(listener);
    }

    @Override
    public void clearListeners() {
        mListeners.clear();
    }

    @Nullable
    @Override
    public Data getDeviceTapData(@NonNull TapType key) {
        synchronized (ML) {
            return ML.datas.get(key);
        }
    }

    @Override
    public void processPacket(@NonNull Packet packet) {
        // The counters from both packet types are recorded under the DOUBLE tap type; other packet
        // types are ignored.
        switch (packet.getType()) {
            case TXMAC_Packet:
                TXMAC_Packet txmacPacket = (TXMAC_Packet) packet;
                if (txmacPacket.hasTapCount()) {
                    processPacketData(DeviceTap.TapType.DOUBLE, txmacPacket.getTapCount(), txmacPacket.getTimeMs());
                }
                break;
            case MAM_Packet:
                MAM_Packet mamPacket = (MAM_Packet) packet;
                if (mamPacket.hasTapDetectEventCounter()) {
                    processPacketData(DeviceTap.TapType.DOUBLE, mamPacket.getTapDetectEventCounter(), mamPacket.getTimeMs());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void removeListener(@NonNull DeviceTap.Listener listener) {
        mListeners.remove(listener);
    }

    @Override
    public void resetDeviceTapData(@NonNull TapType tapType) {
        L.i("resetDeviceTapData", tapType);

        // The accumulator is reset but kept in the map, so later packets go through registerValue
        // rather than the first-packet branch.
        synchronized (ML) {
            CodedValueAccumulator accumulator = ML.tapCounters.get(tapType);
            if (accumulator != null) {
                accumulator.reset();
                ML.datas.remove(tapType);
            } else {
                L.w("resetDeviceTapData", tapType, "accumulator not found");
            }
        }

        // The reset event is posted even when no accumulator existed for the type.
        if (mListeners.isEmpty()) return;

        final TapType finalTapType = tapType;
        mCallbackHandler.post(new Runnable() {
            @Override
            public void run() {
                for (DeviceTap.Listener listener : mListeners) {
                    listener.onDeviceTapDataReset(finalTapType);
                }
            }
        });


    }

    private void notifyDeviceTapData(@NonNull final Data data) {
        L.v("notifyDeviceTapData", data);

        // Emptiness is checked at post time, but the set is read again when the runnable runs, so
        // listeners added in between are notified too.
        if (mListeners.isEmpty()) return;

        mCallbackHandler.post(new Runnable() {
            @Override
            public void run() {
                for (DeviceTap.Listener listener : mListeners) {
                    listener.onDeviceTapData(data);
                }
            }
        });

    }

    /**
     * Runs on the packet thread; listeners are notified later from the posted runnable, not while
     * ML is held.
     */
    private void processPacketData(@NonNull TapType tapType, long tapCount, long timestampMs) {
        synchronized (ML) {
            CodedValueAccumulator accumulator = ML.tapCounters.get(tapType);
            if (accumulator == null) {
                // Process first packet
                ML.tapCounters.put(tapType, new CodedValueAccumulator(tapCount, timestampMs, 0xFFL));
                registerCapability(Capability.CapabilityType.DeviceTap);
            } else if (accumulator.registerValue(tapCount, timestampMs)) {
                // Process good packet
                Data data = new DeviceTapData(timestampMs, tapType, accumulator.getAccumulatedValue());
                ML.datas.put(tapType, data);
                notifyDeviceTapData(data);
            }
        }
    }

    /**
     * Both maps are plain HashMaps and are accessed only inside synchronized (ML).
     */
    public static class MustLock {
        final Map<TapType, Data> datas = new HashMap<>();
        final Map<TapType, CodedValueAccumulator> tapCounters = new HashMap<>();
    }

    /**
     * Sent to listeners and returned by getDeviceTapData; its fields are final and set once in the
     * constructor.
     */
    public static class DeviceTapData extends CapabilityData implements Data {

        private final TapType tapType;
        private final long accumulatedTaps;

        public DeviceTapData(long timestampMs, @NonNull TapType tapType, long accumulatedTaps) {
            super(timestampMs);
            this.tapType = tapType;
            this.accumulatedTaps = accumulatedTaps;
        }

        @Override
        public long getAccumulatedTaps() {
            return accumulatedTaps;
        }

        @NonNull
        @Override
        public TapType getTapType() {
            return tapType;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("DeviceTapData [tapType=").append(tapType).append(", accumulatedTaps=").append(accumulatedTaps).append("]");
            return sb.toString();
        }

    }

}
