package com.cynovia.domyos;

import java.util.Arrays;
import java.util.HashMap;

/**
 * One request to a Domyos console and the reply it waits for. The reply may arrive in several
 * notifications: setResponse gathers the parts until getExpectedResponseLength bytes are there,
 * then checks and decodes them and runs the completion blocks.
 */
public abstract class DCCommand {
    public boolean responseComplete;
    public boolean mFinish;
    public DCCommandCompletionBlock completionBlock;
    public DCCommandCompletionBlockWithInfo completionBlockWithInfo;
    public DCCommandCompletionBlockWithError completionBlockWithError;
    private byte[] mResponse;

    public abstract int getCompatibilityModes();

    public abstract DCError getParameterError();

    public abstract byte[] getRequestData();

    public abstract int getExpectedResponseLength();

    public abstract byte getExpectedResponseFirstValue();

    public abstract boolean isExpectedBeginResponse(byte[] data);

    public abstract boolean isExpectedResponse(byte[] data);

    public abstract HashMap<String, Object> processResponse(byte[] data);

    /**
     * How many times the request is sent again after a timeout.
     */
    public int getRetryCount() {
        return 2;
    }

    /**
     * Seconds to wait for the reply before sending again.
     */
    public float getRetryTimeout() {
        return 1.0f;
    }

    /**
     * The low byte of the sum of all bytes.
     */
    public byte generateChecksum(byte[] data) {
        int sum = 0;
        for (byte b : data) {
            sum += b & 0xFF;
        }
        return (byte) sum;
    }

    public byte[] getResponse() {
        return mResponse;
    }

    /**
     * Adds one part of the reply. A 0 expected length takes the first part as the whole reply.
     */
    public void setResponse(byte[] data) {
        if (data == null || responseComplete) {
            return;
        }
        byte[] all = mResponse == null ? data.clone() : concat(mResponse, data);
        int expectedLength = getExpectedResponseLength();
        if (expectedLength > 0 && all.length < expectedLength) {
            mResponse = all;
            return;
        }
        mResponse = expectedLength > 0 ? Arrays.copyOf(all, expectedLength) : all;
        responseComplete = true;
        if (isExpectedResponse(mResponse)) {
            runCompletionBlockWithInfo(processResponse(mResponse));
        } else {
            runCompletionBlockWithError(new DCError(103, "Unexpected response"));
        }
    }

    /**
     * True while part of the reply has arrived and the rest is awaited.
     */
    public boolean waitToComplete() {
        return mResponse != null && !responseComplete;
    }

    public void runCompletionBlockWithInfo(HashMap<String, Object> info) {
        mFinish = true;
        if (completionBlockWithInfo != null) {
            completionBlockWithInfo.completed(this, info);
        }
        if (completionBlock != null) {
            completionBlock.completed(this);
        }
    }

    public void runCompletionBlockWithError(DCError error) {
        mFinish = true;
        if (completionBlockWithError != null) {
            completionBlockWithError.completed(this, error);
        }
    }

    private static byte[] concat(byte[] first, byte[] second) {
        byte[] result = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }
}
