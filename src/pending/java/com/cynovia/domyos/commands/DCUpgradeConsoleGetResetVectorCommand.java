/*
 * Sends a fixed five-byte request and accepts a reply of at least 17 bytes whose bytes 2 to 6
 * repeat that payload. Unlike the get-ID command, it declares an expected length of 0 and tests
 * the length itself in both matching methods. A final match also needs verifyConsoleUpdateCommand
 * to pass and the data returned by getConsoleUpdateCommandData to be exactly 13 bytes long. That
 * data is checked but not parsed into a result.
 */
package com.cynovia.domyos.commands;

import com.cynovia.domyos.DCCommand;
import com.cynovia.domyos.DCError;

import java.nio.ByteBuffer;
import java.util.HashMap;

/**
 * Requests the console reset vector in upgrade mode.
 *
 */
public class DCUpgradeConsoleGetResetVectorCommand extends DCCommand
{

    //--------------------------------------------------------------------------------------------//
    // Command Configuration
    //--------------------------------------------------------------------------------------------//

    @Override
    public float getRetryTimeout()
    {
        // Uses a timeout of 5, longer than the get-ID command's 3, with the same three attempts.
        return 5f;
    }

    @Override
    public int getRetryCount()
    {
        return 3;
    }

    @Override
    public int getCompatibilityModes()
    {
        return 1;
    }

    //--------------------------------------------------------------------------------------------//
    // Request
    //--------------------------------------------------------------------------------------------//

    @Override
    public byte[] getRequestData()
    {
        // This differs from the get-ID payload only in the second byte (2 instead of 1) and the
        // last byte (0 instead of 0xFF).
        ByteBuffer data = ByteBuffer.allocate(5);
        data.put((byte) 0x01);
        data.put((byte) 0x02);
        data.put((byte) 0x00);
        data.put((byte) 0x00);
        data.put((byte) 0x00);
        return generateConsoleUpdateCommand(data.array());
    }

    //--------------------------------------------------------------------------------------------//
    // Response
    //--------------------------------------------------------------------------------------------//

    @Override
    public byte getExpectedResponseFirstValue()
    {
        return 85;
    }

    @Override
    public int getExpectedResponseLength()
    {
        // Returns zero here because the length rule is enforced in the matching methods, which
        // require at least 17 bytes.
        return 0;
    }

    @Override
    public boolean isExpectedBeginResponse(byte[] responseData)
    {
        // The length test comes first, so indexes 2 to 6 are never read from a reply shorter than
        // 17 bytes.
        return responseData.length >= 17 &&
                responseData[2] == 1 &&
                responseData[3] == 2 &&
                responseData[4] == 0 &&
                responseData[5] == 0 &&
                responseData[6] == 0;
    }

    @Override
    public boolean isExpectedResponse(byte[] responseData)
    {
        // getConsoleUpdateCommandData is called only after the frame verifies, and its result must
        // be exactly 13 bytes long.
        return responseData.length >= 17 &&
                responseData[2] == 1 &&
                responseData[3] == 2 &&
                responseData[4] == 0 &&
                responseData[5] == 0 &&
                responseData[6] == 0 &&
                verifyConsoleUpdateCommand(responseData) &&
                getConsoleUpdateCommandData(responseData).length == 13;
    }

    /**
     * Returns null; the 13 data bytes checked in isExpectedResponse are not extracted into a map.
     */
    @Override
    public HashMap<String, Object> processResponse(byte[] responseData)
    {
        // Nothing to do.
        return null;
    }

    //--------------------------------------------------------------------------------------------//
    // Errors
    //--------------------------------------------------------------------------------------------//

    @Override
    public DCError getParameterError()
    {
        // Nothing to do.
        return null;
    }

}
