/*
 * Decodes four 16-bit fields of preferred connection parameters into an immutable packet. decode
 * converts the two interval fields to milliseconds and hands all four fields to the public
 * constructor, which callers may also use directly with values already in those units.
 */
package com.ralrevio.connector.packets.general;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.packets.Packet;

public class PeriphPrefConnParamPacket extends Packet {

    private static final Logger L = new Logger("PeriphPrefConnParamPacket");

    /**
     * Returns null instead of throwing when any read fails, after logging through L and printing
     * the stack trace, so callers have to check for null.
     */
    public static PeriphPrefConnParamPacket decode(Decoder d) {
        try {
            // Each raw unit counts 1.25 ms, so a raw 24 becomes 30.0 ms and a raw 6 becomes 7.5
            // ms; the float keeps the quarter-millisecond fractions.
            float minConnIntervalMs = d.uint16() * 1.25f;
            float maxConnIntervalMs = d.uint16() * 1.25f;
            // The last two fields are kept raw, with no unit conversion.
            int slaveLat = d.uint16();
            int timeoutMutliplier = d.uint16();

            return new PeriphPrefConnParamPacket(minConnIntervalMs, maxConnIntervalMs, slaveLat, timeoutMutliplier);
        } catch (Exception e) {
            L.e("decode Exception", e);
            e.printStackTrace();
            return null;
        }
    }

    private final float minConnIntervalMs;
    private final float maxConnIntervalMs;
    private final int slaveLat;
    private final int timeoutMutliplier;

    public PeriphPrefConnParamPacket(float minConnIntervalMs, float maxConnIntervalMs, int slaveLat, int timeoutMutliplier) {
        super(Type.PeriphPrefConnParamPacket);
        this.minConnIntervalMs = minConnIntervalMs;
        this.maxConnIntervalMs = maxConnIntervalMs;
        this.slaveLat = slaveLat;
        this.timeoutMutliplier = timeoutMutliplier;
    }

    public float getMaxConnIntervalMs() {
        return maxConnIntervalMs;
    }

    public float getMinConnIntervalMs() {
        return minConnIntervalMs;
    }

    public int getSlaveLat() {
        return slaveLat;
    }

    public int getTimeoutMutliplier() {
        return timeoutMutliplier;
    }

    @Override
    public String toString() {
        return new StringBuilder("PeriphPrefConnParamPacket [")
                .append("minConnIntervalMs=").append(minConnIntervalMs)
                .append(", maxConnIntervalMs=").append(maxConnIntervalMs)
                .append(", slaveLat=").append(slaveLat)
                .append(", timeoutMutliplier=").append(timeoutMutliplier)
                .append("]").toString();
    }
}
