/*
 * Parses a treadmill cumulative distance reply into a 16-bit console value from data[2..3] and a
 * 24-bit value from data[4..6].
 */
package com.cynovia.domyos.commands.treadmill;

import com.cynovia.domyos.commands.DCGetCumulativeKMCommand;

import java.nio.ByteBuffer;
import java.util.HashMap;

import unnamed.MapPutHelper;

public class DCTreadmillGetCumulativeKMCommand extends DCGetCumulativeKMCommand {
    @Override
    public HashMap<String, Object> processResponse(byte[] data) {
        // The window skips two leading bytes and drops the last one, so data needs at least 8
        // bytes or get throws BufferUnderflowException.
        ByteBuffer responseBuffer = ByteBuffer.wrap(data, 2, data.length - 3);
        int consoleCumulativeKM = (responseBuffer.get() & 0xff) * 256 + (responseBuffer.get() & 0xff);
        // 24-bit big-endian value
        int mcbHighBytes = (responseBuffer.get() & 0xff) << 16 | (responseBuffer.get() & 0xff) << 8;
        // Bytes 1, 2, 3 give 65536 + 512 + 3 = 66051.
        int mcbCumulativeKM = responseBuffer.get() & 0xff | mcbHighBytes;
        HashMap<String, Object> deviceData = new HashMap<>();
        MapPutHelper.putPair(consoleCumulativeKM, deviceData, "consoleCumulativeKM", mcbCumulativeKM, "mcbCumulativeKM");
        return deviceData;
    }
}
