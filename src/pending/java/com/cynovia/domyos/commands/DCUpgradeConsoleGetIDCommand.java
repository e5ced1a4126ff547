/*
 * Builds a fixed five-byte request and accepts a 13-byte reply whose bytes 2 to 6 repeat that
 * payload and whose bytes 7 to 10 equal fixed values. getRequestData hands the payload to the
 * inherited generateConsoleUpdateCommand, and the final match also calls the inherited
 * verifyConsoleUpdateCommand. isExpectedBeginResponse runs the same byte tests without that
 * verification, so it accepts replies that isExpectedResponse may still reject. A matched reply
 * yields no result map, and the command reports no parameter error.
 */
package com.cynovia.domyos.commands;

import com.cynovia.domyos.DCCommand;
import com.cynovia.domyos.DCError;

import java.nio.ByteBuffer;
import java.util.HashMap;

/**
 * Sends the upgrade-mode get-ID request to the console.
 *
 */
public class DCUpgradeConsoleGetIDCommand extends DCCommand
{
    
    //--------------------------------------------------------------------------------------------//
    // Command Configuration
    //--------------------------------------------------------------------------------------------//
    
    @Override
    public float getRetryTimeout()
    {
        // Timeout value for each attempt, shorter than the 5 used by the reset-vector command;
        // getRetryCount allows three attempts.
        return 3;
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
        // Fixed payload whose five bytes must come back unchanged at reply offsets 2 to 6.
        ByteBuffer data = ByteBuffer.allocate(5);
        data.put((byte) 0x01);
        data.put((byte) 0x01);
        data.put((byte) 0x00);
        data.put((byte) 0x00);
        data.put((byte) 0xFF);
        // The bytes actually sent come from the inherited helper, not from this buffer directly.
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
        // A 13-byte reply keeps every index read below, from 2 up to 10, inside the array.
        return 13;
    }
    
    @Override
    public boolean isExpectedBeginResponse(byte[] responseData)
    {
        // Offsets 0 and 1 are not tested here; 2 to 6 mirror the request payload, and 7 to 10 must
        // be 8, 16, 0 and 0.
        return 
            responseData[2] == 1 && 
            responseData[3] == 1 && 
            responseData[4] == 0 && 
            responseData[5] == 0 && 
            responseData[6] == ((byte) 0xFF) &&
            responseData[7] == 8 && 
            responseData[8] == 16 && 
            responseData[9] == 0 && 
            responseData[10] == 0;
    }
    
    @Override
    public boolean isExpectedResponse(byte[] responseData)
    {
        // These are the same tests as isExpectedBeginResponse plus frame verification; because &&
        // short-circuits, verifyConsoleUpdateCommand runs only after every byte test passes.
        return 
            responseData[2] == 1 && 
            responseData[3] == 1 && 
            responseData[4] == 0 && 
            responseData[5] == 0 && 
            responseData[6] == ((byte) 0xFF) &&
            responseData[7] == 8 && 
            responseData[8] == 16 && 
            responseData[9] == 0 && 
            responseData[10] == 0 &&
            verifyConsoleUpdateCommand(responseData);
    }
    
    /**
     * Returns null rather than an empty map, so callers receive no values from this reply.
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
