package com.ralrevio.connector.packets.bolt.blob;

import java.util.Arrays;

/**
 * Result of handling a blob, encoded into the std blob response.
 */
public class StdBlobResult {

    /**
     * Shared constants, each carrying an empty customBytes array.
     */
    public static final StdBlobResult SUCCESS = new StdBlobResult(StdBlobResultCode.SUCCESS);

    public static final StdBlobResult DECODING_ERROR = new StdBlobResult(StdBlobResultCode.DECODING_ERROR);

    public static final StdBlobResult OUT_OF_SEQUENCE = new StdBlobResult(StdBlobResultCode.OUT_OF_SEQUENCE);

    public static final StdBlobResult PACKET_RCVD = new StdBlobResult(StdBlobResultCode.PACKET_RCVD);

    private final StdBlobResultCode stdBlobResultCode;

    private final byte[] customBytes;

    /**
     * @param stdBlobResultCode
     * @param customBytes arbitrary bytes for the custom bytes of the encoded packet
     */
    public StdBlobResult(StdBlobResultCode stdBlobResultCode, byte[] customBytes) {
        this.stdBlobResultCode = stdBlobResultCode;
        // The array is stored as given and is later appended after the result code in the encoded
        // response.
        this.customBytes = customBytes;
    }

    /**
     * StdBlobResult with customBytes = 0 bytes.
     * 
     * @param stdBlobResultCode
     */
    public StdBlobResult(StdBlobResultCode stdBlobResultCode) {
        this.stdBlobResultCode = stdBlobResultCode;
        // An empty array, so the encoded response ends right after the result code.
        this.customBytes = new byte[0];
    }

    /**
     * @return true if stdBlobResultCode is a failure code
     */
    public boolean failed() {
        // Delegates to the result code; success() below does the same.
        return stdBlobResultCode.failed();
    }

    /**
     * @return arbitrary bytes for the custom bytes of the encoded packet
     */
    public byte[] getCustomBytes() {
        return customBytes;
    }

    public StdBlobResultCode getStdBlobResultCode() {
        return stdBlobResultCode;
    }

    /**
     * @return true if stdBlobResultCode is a success code
     */
    public boolean success() {
        return stdBlobResultCode.success();
    }

    @Override
    public String toString() {
        return "StdBlobResult [stdBlobResultCode=" + stdBlobResultCode + ", customBytes=" + Arrays.toString(customBytes) + "]";
    }

}
