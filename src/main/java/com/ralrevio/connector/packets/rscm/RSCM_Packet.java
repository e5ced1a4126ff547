/*
 * Carries one running speed and cadence sample, with a has-flag for each value telling whether it
 * was set. A packet is filled in one of three ways: decoded from a byte record, built from
 * nullable values where null means absent, or created empty with a time and filled through chained
 * setters. Every getter and setter is synchronized on the instance, so they all share one lock.
 */
package com.ralrevio.connector.packets.rscm;

import com.ralrevio.common.codecs.Decode;
import com.ralrevio.connector.packets.Packet;

public class RSCM_Packet extends Packet {

    /**
     * The largest value a 32-bit unsigned field holds, 4294967295, which is also the mask the
     * distance and step setters apply.
     */
    public static final long ROLLOVER_TOTAL_DISTANCE = 0xFFFFFFFFL;

    public static final long ROLLOVER_ACCUMULATED_STEPS = 0xFFFFFFFFL;

    private boolean hasCadence = false;

    private boolean hasTotalDistance = false;

    private boolean hasAccumulatedSteps = false;

    private boolean hasSpeed = false;

    private boolean hasStrideLength = false;

    private boolean hasIsRunning = false;

    private int cadenceRpm;

    /**
     * Distance in tenths of a metre, kept to 32 bits; the metres constructor multiplies by 10, so
     * 12 m is stored as 120.
     */
    private long totalDistance_1_10m;

    private double speedMps;

    private double strideLengthMeters;

    private boolean isRunning;

    private long accumulatedSteps;

    /**
     * Starts with every has-flag false; each setter stores its value, sets its flag and returns
     * this, so calls can be chained.
     */
    public RSCM_Packet(long timeMillis) {
        super(Packet.Type.RSCM_Packet, timeMillis);
    }

    /**
     * The record is a flags byte, two speed bytes and a cadence byte, then two stride bytes if
     * flag bit 0 is set and four distance bytes if bit 1 is set. The array must be at least as
     * long as the flags require, or indexing throws ArrayIndexOutOfBoundsException. Accumulated
     * steps are not in the record and stay unset.
     */
    public RSCM_Packet(byte[] bytes) {
        super(Packet.Type.RSCM_Packet);

        int flags = Decode.uint8(bytes[0]);

        hasStrideLength = (flags & 0x01) > 0;
        hasTotalDistance = (flags & 0x02) > 0;
        // Bit 2 holds the running state itself, not a presence bit, so running status is always
        // present after decoding.
        isRunning = (flags & 0x04) > 0;
        hasIsRunning = true;

        // Speed arrives in 1/256 m/s units: a raw value of 768 gives 3.0 m/s.
        speedMps = Decode.uint16(bytes[1], bytes[2]) / 256.0;
        hasSpeed = true;

        cadenceRpm = Decode.uint8(bytes[3]);
        hasCadence = true;

        // offset tracks the next unread byte, so distance starts at byte 4 without a stride field
        // and at byte 6 with one.
        int offset = 4;
        if (hasStrideLength) {
            // Stride arrives in hundredths of a metre: raw 150 gives 1.5 m.
            strideLengthMeters = Decode.uint16(bytes[offset], bytes[offset + 1]) / 100.0;
            offset += 2;
        }
        if (hasTotalDistance) {
            totalDistance_1_10m = Decode.uint32(bytes[offset], bytes[offset + 1],
                    bytes[offset + 2], bytes[offset + 3]);
        }
    }

    public synchronized long getAccumulatedSteps() {
        return accumulatedSteps;
    }

    public synchronized int getInstantaneousCadenceRpm() {
        return cadenceRpm;
    }

    public synchronized double getInstantaneousStrideLengthMeters() {
        return strideLengthMeters;
    }

    public synchronized double getSpeedMps() {
        return speedMps;
    }

    public synchronized long getTotalDistance_1_10m() {
        return totalDistance_1_10m;
    }

    public synchronized boolean hasAccumulatedSteps() {
        return hasAccumulatedSteps;
    }

    public synchronized boolean hasCadence() {
        return hasCadence;
    }

    public synchronized boolean hasIsRunning() {
        return hasIsRunning;
    }

    public synchronized boolean hasSpeed() {
        return hasSpeed;
    }

    public synchronized boolean hasStrideLength() {
        return hasStrideLength;
    }

    public synchronized boolean hasTotalDistance() {
        return hasTotalDistance;
    }

    public synchronized boolean isRunning() {
        return isRunning;
    }

    public synchronized RSCM_Packet setAccumulatedSteps(long accumulatedSteps) {
        // Masking keeps only the low 32 bits, so 0x100000005L is stored as 5.
        this.accumulatedSteps = accumulatedSteps & 0xFFFFFFFFL;
        hasAccumulatedSteps = true;
        return this;
    }

    public synchronized RSCM_Packet setCadenceRpm(int cadenceRpm) {
        this.cadenceRpm = cadenceRpm;
        hasCadence = true;
        return this;
    }

    public synchronized RSCM_Packet setIsRunning(boolean isRunning) {
        this.isRunning = isRunning;
        hasIsRunning = true;
        return this;
    }

    public synchronized RSCM_Packet setSpeedMps(double speedMps) {
        this.speedMps = speedMps;
        hasSpeed = true;
        return this;
    }

    public synchronized RSCM_Packet setStrideLengthMeters(double strideLengthMeters) {
        this.strideLengthMeters = strideLengthMeters;
        hasStrideLength = true;
        return this;
    }

    public synchronized RSCM_Packet setTotalDistance_1_10m(long totalDistance_1_10m) {
        // The &= masks the parameter before it is assigned, so only the low 32 bits are kept, as
        // in setAccumulatedSteps.
        this.totalDistance_1_10m = totalDistance_1_10m &= 0xFFFFFFFFL;
        hasTotalDistance = true;
        return this;
    }

    @Override
    public String toString() {
        return "RSCM_Packet [hasStrideLength=" + hasStrideLength + ", hasTotalDistance="
                + hasTotalDistance + ", cadenceRpm=" + cadenceRpm + ", speedMps=" + speedMps
                + ", strideLengthMeters=" + strideLengthMeters + ", isRunning=" + isRunning
                + ", totalDistance_1_10m=" + totalDistance_1_10m + "]";
    }

    /**
     * Each null argument clears its has-flag and leaves the value at zero or false; a non-null one
     * sets both. Distance is given in whole metres and stored in tenths.
     */
    public RSCM_Packet(Integer cadence,
                       Integer totalDistanceMeters,
                       Float speedMetersPerSecond,
                       Float strideLengthMeters,
                       Boolean isRunning) {
        super(Packet.Type.RSCM_Packet);
        if (cadence != null) {
            this.hasCadence = true;
            this.cadenceRpm = cadence;
        } else {
            this.hasCadence = false;
        }
        if (totalDistanceMeters != null) {
            this.hasTotalDistance = true;
            this.totalDistance_1_10m = totalDistanceMeters * 10;
        } else {
            this.hasTotalDistance = false;
            this.totalDistance_1_10m = 0;
        }
        if (speedMetersPerSecond != null) {
            this.hasSpeed = true;
            this.speedMps = speedMetersPerSecond;
        } else {
            this.hasSpeed = false;
            this.speedMps = 0;
        }

        if (strideLengthMeters != null) {
            this.hasStrideLength = true;
            this.strideLengthMeters = strideLengthMeters;
        } else {
            this.hasStrideLength = false;
            this.strideLengthMeters = 0;
        }

        if (isRunning != null) {
            this.hasIsRunning= true;
            this.isRunning = isRunning;
        } else {
            this.hasIsRunning = false;
            this.isRunning = false;
        }
    }
}
