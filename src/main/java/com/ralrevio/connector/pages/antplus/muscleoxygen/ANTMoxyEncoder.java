package com.ralrevio.connector.pages.antplus.muscleoxygen;

import com.ralrevio.common.datatypes.TimeInstant;

import java.util.TimeZone;

/**
 * Builds the ANT+ muscle oxygen pages the display sends to the sensor.
 */
public class ANTMoxyEncoder {

    /** ANT+ time is counted in seconds from 1989-12-31 00:00 UTC. */
    private static final long ANT_EPOCH_UNIX_SECONDS = 631065600L;

    /**
     * Commands page (16): command id, a reserved 0xFF byte, the local time offset in 15 minute
     * steps (signed), then the current UTC time in seconds since the ANT epoch, little endian.
     */
    public static byte[] encodeCommandReq(ANTMoxyCommandId commandId, TimeInstant timeInstant) {
        final long ms = timeInstant.asMs();
        final long antSeconds = ms / 1000 - ANT_EPOCH_UNIX_SECONDS;
        final int offsetQuarterHours = TimeZone.getDefault().getOffset(ms) / (15 * 60 * 1000);

        final byte[] data = new byte[8];
        data[0] = (byte) ANTMoxyPageType.COMMANDS.getPageNumber();
        data[1] = (byte) commandId.getCode();
        data[2] = (byte) 0xFF;
        data[3] = (byte) offsetQuarterHours;
        for (int i = 0; i < 4; i++) {
            data[4 + i] = (byte) (antSeconds >>> (8 * i));
        }
        return data;
    }
}
