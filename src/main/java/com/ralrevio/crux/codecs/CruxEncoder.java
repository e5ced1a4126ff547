/*
 * Wraps a native encoder so Java code can append typed fields to a stream and collect the encoded
 * bytes. Each constructor creates the native object from a stream id, and optionally from packing,
 * packet-size and fixed-session values, then passes the handle to initCppObj. Every public method
 * passes mCppObj to the private native method of the same name. Fields go in through the typed
 * writers, and finish and reset act on the same native object. Encoded bytes are read with getData
 * or arrive through putCruxResponseBytes, which hands them to the subclass's onPacket.
 */
package com.ralrevio.crux.codecs;

import com.ralrevio.crux.CruxObject;

public abstract class CruxEncoder extends CruxObject {

    public static final String TAG = "CruxEncoder";

    private native long create_cpp_obj(int streamId);

    private native long create_cpp_obj(int streamId, int packingId, int packetSize);

    private native long create_cpp_obj(int streamId, int packingId, int packetSize, int fixedSessionId);

    private native void destroy_cpp_obj(long cppObj);

    private native boolean bool(long cppObj, boolean b);

    private native boolean uint8(long cppObj, int u8);

    private native boolean sint8(long cppObj, int s8);

    private native boolean uint16(long cppObj, int u16);

    private native boolean sint16(long cppObj, int s16);

    private native boolean uint24(long cppObj, int u24);

    private native boolean uint32(long cppObj, long u32);

    private native boolean sint32(long cppObj, long s32);

    private native boolean float4(long cppObj, float f32);

    private native boolean double8(long cppObj, double f64);

    private native boolean flags8(long cppObj, boolean b0, boolean b1, boolean b2, boolean b3, boolean b4, boolean b5, boolean b6, boolean b7);

    private native boolean bytes(long cppObj, byte[] bytes, int len);

    private native boolean bytes_with_len(long cppObj, byte[] bytes, int len);

    private native boolean string_with_len(long cppObj, String str);

    private native boolean finish(long cppObj);

    private native void reset(long cppObj);

    private native byte[] get_data(long cppObj);

    public CruxEncoder(int streamId) {
        initCppObj(create_cpp_obj(streamId));
    }

    public CruxEncoder(int streamId, int packingId, int packetSize) {
        initCppObj(create_cpp_obj(streamId, packingId, packetSize));
    }

    public CruxEncoder(int streamId, int packingId, int packetSize, int fixedSessionId) {
        initCppObj(create_cpp_obj(streamId, packingId, packetSize, fixedSessionId));
    }

    @Override
    public void onDestroyCppObj(long cppObj) {
        destroy_cpp_obj(cppObj);
    }

    @Override
    public String TAG() {
        return TAG;
    }

    public boolean bool(boolean b) {
        return bool(mCppObj, b);
    }

    public boolean uint8(int u8) {
        return uint8(mCppObj, u8);
    }

    public boolean sint8(int s8) {
        return sint8(mCppObj, s8);
    }

    public boolean uint16(int u16) {
        return uint16(mCppObj, u16);
    }

    public boolean sint16(int s16) {
        return sint16(mCppObj, s16);
    }

    public boolean uint24(int u24) {
        return uint24(mCppObj, u24);
    }

    /**
     * Takes a long because unsigned 32-bit values above 2147483647 do not fit in a Java int.
     */
    public boolean uint32(long u32) {
        return uint32(mCppObj, u32);
    }

    public boolean sint32(long s32) {
        return sint32(mCppObj, s32);
    }

    public boolean float4(float f32) {
        return float4(mCppObj, f32);
    }

    public boolean double8(double f64) {
        return double8(mCppObj, f64);
    }

    public boolean flags8(boolean b0, boolean b1, boolean b2, boolean b3, boolean b4, boolean b5, boolean b6, boolean b7) {
        return flags8(mCppObj, b0,b1,b2,b3, b4,b5,b6,b7);
    }

    /**
     * Passes the whole array length; a null array throws NullPointerException here, before native
     * code is reached.
     */
    public boolean bytes(byte[] bytes) {
        return bytes(mCppObj, bytes, bytes.length);
    }

    /**
     * Takes the same arguments as bytes; the two differ only in which native routine receives the
     * array.
     */
    public boolean bytesWithLen(byte[] bytes) {
        return bytes_with_len(mCppObj, bytes, bytes.length);
    }

    public boolean stringWithLen(String str) {
        return string_with_len(mCppObj, str);
    }

    public boolean finish() {
        return finish(mCppObj);
    }

    public void reset() {
        reset(mCppObj);
    }

    /**
     * Final, so every subclass receives these bytes only through onPacket; requestId and name are
     * ignored, and the method always returns 0.
     */
    @Override
    public final int putCruxResponseBytes(int requestId, String name, byte[] bytes) {
        onPacket(bytes);
        return 0;
    }

    /**
     * Subclass hook that receives each byte array passed to putCruxResponseBytes.
     */
    public abstract void onPacket(byte[] packet);

    public byte[] getData() {
        return get_data(mCppObj);
    }
}
