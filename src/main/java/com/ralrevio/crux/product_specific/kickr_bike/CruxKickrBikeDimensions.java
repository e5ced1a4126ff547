/*
 * Wraps a native dimensions object as typed getters and setters over one generic value channel.
 * The constructor hands the given pointer to create_cpp_obj and keeps the returned handle in
 * mCppObj. Every accessor forwards that handle plus a value-type code to get_value or set_value,
 * which carry all values as double. Getters narrow the double to float, or to int for the frame,
 * and setters widen their argument back to double. getCObj exposes the underlying object so other
 * wrappers can pass it to native calls.
 */
package com.ralrevio.crux.product_specific.kickr_bike;

import androidx.annotation.IntDef;

import com.ralrevio.crux.CruxObject;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CruxKickrBikeDimensions extends CruxObject implements Serializable {

    public static final String TAG = "CruxKickrBikeDimensions";

    private native long   create_cpp_obj(long ptr);
    private native void   destroy_cpp_obj(long ptr);
    private native long   get_c_obj(long ptr);
    private native double get_value(long ptr, @CruxKickrBikeDimensionsValueType.CruxKickrBikeDimensionsValueTypeEnum int vt);
    private native void   set_value(long ptr, @CruxKickrBikeDimensionsValueType.CruxKickrBikeDimensionsValueTypeEnum int vt, double value);

    /**
     * Codes 0 to 7 select which field get_value and set_value address. They are passed through
     * unchanged, so the native side alone decides what each code means.
     */
    public static class CruxKickrBikeDimensionsValueType {

        @SuppressWarnings("WeakerAccess")
        public final static int FRAME                   = 0;
        public final static int SEAT_POST_MM            = 1;
        @SuppressWarnings("WeakerAccess")
        public final static int SETBACK_MM              = 2;
        public final static int REACH_MM                = 3;
        public final static int STACK_MM1               = 4;
        public final static int CRANK_LENGTH_MM         = 5;
        public final static int TOP_TUBE_OFFSET_DEG     = 6;
        public final static int TOP_TUBE_OFFSET_DELTA_DEG = 7;

        @IntDef({
                FRAME,
                SEAT_POST_MM,
                SETBACK_MM,
                REACH_MM,
                STACK_MM1,
                CRANK_LENGTH_MM,
                TOP_TUBE_OFFSET_DEG,
                TOP_TUBE_OFFSET_DELTA_DEG })
        @Retention(RetentionPolicy.SOURCE)
        public @interface CruxKickrBikeDimensionsValueTypeEnum {}
    }

    @Override
    public String TAG() {
        return TAG;
    }

    @SuppressWarnings("WeakerAccess")
    public CruxKickrBikeDimensions(long ptr) {
        initCppObj(create_cpp_obj(ptr));
    }

    private double getValue(@CruxKickrBikeDimensionsValueType.CruxKickrBikeDimensionsValueTypeEnum int vt) {
        return get_value(mCppObj, vt);
    }

    private void setValue(@CruxKickrBikeDimensionsValueType.CruxKickrBikeDimensionsValueTypeEnum int vt, double value) {
        set_value(mCppObj, vt, value);
    }

    /**
     * Returns the native object behind this wrapper. CruxKickrBikeProfileCfg.commit passes this
     * value to native code, or passes 0 there when no dimensions wrapper has been created.
     */
    public long getCObj() {
        return get_c_obj(mCppObj);
    }

    public float getCrankLengthMm() {
        return (float) getValue(CruxKickrBikeDimensionsValueType.CRANK_LENGTH_MM);
    }

    public int getFrame() {
        // The cast truncates toward zero, so a stored 3.9 reads back as 3 and -2.7 as -2.
        return (int) getValue(CruxKickrBikeDimensionsValueType.FRAME);
    }

    public float getReachMm() {
        return (float) getValue(CruxKickrBikeDimensionsValueType.REACH_MM);
    }

    public float getSeatPostMm() {
        return (float) getValue(CruxKickrBikeDimensionsValueType.SEAT_POST_MM);
    }

    public float getSetbackMm() {
        return (float) getValue(CruxKickrBikeDimensionsValueType.SETBACK_MM);
    }

    public float getStackMm() {
        return (float) getValue(CruxKickrBikeDimensionsValueType.STACK_MM1);
    }

    public float getTopTubeOffsetDeg() {
        return (float) getValue(CruxKickrBikeDimensionsValueType.TOP_TUBE_OFFSET_DEG);
    }

    public float getTopTubeOffsetDeltaDeg() {
        return (float) getValue(CruxKickrBikeDimensionsValueType.TOP_TUBE_OFFSET_DELTA_DEG);
    }

    @Override
    public void onDestroyCppObj(long ptr) {
        destroy_cpp_obj(mCppObj);
    }

    /**
     * The float widens exactly to double, so the value sent to native code is the one passed in,
     * with no rounding on the Java side.
     */
    public void setCrankLengthMm(float crankLengthMm) {
        setValue(CruxKickrBikeDimensionsValueType.CRANK_LENGTH_MM, crankLengthMm);
    }

    public void setFrame(int frame) {
        setValue(CruxKickrBikeDimensionsValueType.FRAME, frame);
    }

    public void setReachMm(float reachInMm) {
        setValue(CruxKickrBikeDimensionsValueType.REACH_MM, reachInMm);
    }

    public void setSeatPostMm(float seatPostMm) {
        setValue(CruxKickrBikeDimensionsValueType.SEAT_POST_MM, seatPostMm);
    }

    public void setSetbackMm(float setbackMm) {
        setValue(CruxKickrBikeDimensionsValueType.SETBACK_MM, setbackMm);
    }

    public void setStackMm(float stackInMm) {
        setValue(CruxKickrBikeDimensionsValueType.STACK_MM1, stackInMm);
    }

    public void setTopTubeOffsetDeg(float topTubeOffsetDeg) {
        setValue(CruxKickrBikeDimensionsValueType.TOP_TUBE_OFFSET_DEG, topTubeOffsetDeg);
    }

    public void setTopTubeOffsetDeltaDeg(float topTubeOffsetDeltaDeg) {
        setValue(CruxKickrBikeDimensionsValueType.TOP_TUBE_OFFSET_DELTA_DEG, topTubeOffsetDeltaDeg);
    }
}
