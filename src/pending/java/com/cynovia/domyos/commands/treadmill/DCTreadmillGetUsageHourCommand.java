/*
 * Parses a treadmill usage-hour reply into two big-endian 16-bit values read from data[2..3] and
 * data[4..5].
 */
package com.cynovia.domyos.commands.treadmill;

import com.cynovia.domyos.commands.DCGetUsageHourCommand;

import java.nio.ByteBuffer;
import java.util.HashMap;

import unnamed.MapPutHelper;

public class DCTreadmillGetUsageHourCommand extends DCGetUsageHourCommand {
    @Override
    public HashMap<String, Object> processResponse(byte[] data) {
        // Because the window skips two leading bytes and the last one, data needs at least 7
        // bytes; bytes 0 and 100 give 100.
        ByteBuffer responseBuffer = ByteBuffer.wrap(data, 2, data.length - 3);
        int consoleUsageHour = (responseBuffer.get() & 0xff) * 256 + (responseBuffer.get() & 0xff);
        int mcbUsageHour = (responseBuffer.get() & 0xff) * 256 + (responseBuffer.get() & 0xff);
        HashMap<String, Object> deviceData = new HashMap<>();
        MapPutHelper.putPair(consoleUsageHour, deviceData, "consoleUsageHour", mcbUsageHour, "mcbUsageHour");
        return deviceData;
    }
}
