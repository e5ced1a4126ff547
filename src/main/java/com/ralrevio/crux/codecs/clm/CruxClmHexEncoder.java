/*
 * Loads the CruxAndroid native library once when the class is first used, then passes each byte
 * array and its length to native encode_line.
 */
package com.ralrevio.crux.codecs.clm;

public class CruxClmHexEncoder {

    static {
        System.loadLibrary("CruxAndroid");
    }

    public static String encodeLine(byte[] data) {
        // The length is taken from the array itself, so a null array throws NullPointerException
        // before any native call.
        return encode_line(data, data.length);
    }

    public static native String encode_line(byte[] data, int size);
}
