/*
 * Turns rider or bike measurements into a native fit calculation and returns the calculator that
 * holds the results. Each static entry point first converts its own inputs into millimetre
 * coordinates or body inputs. Those inputs are photo pixel points, a fit system's reach and seat
 * values, a top-tube length and angle, or height and inseam. Each then sets the inputs by code
 * through setInputValue, runs calculate, and reads the result code through getOutputValue. A code
 * other than SUCCESS is logged but does not throw. Callers get the calculator back in every case
 * and must check the result code themselves before reading outputs or getDimensions.
 */
package com.ralrevio.crux.product_specific.kickr_bike;

import android.graphics.PointF;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.ralrevio.common.log.Log;
import com.ralrevio.crux.CruxObject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CruxKickrBikeDimensionsCalculator extends CruxObject {

    public static final String TAG = "CruxKickrBikeDimensionsCalculator";

    private native long   create_cpp_obj();
    private native void   destroy_cpp_obj(long ptr);
    
    private native int    calculate(long ptr);
    private native long   get_dimensions(long ptr);
    private native double get_input_handlebar_x_mm(long ptr);
    private native double get_input_handlebar_y_mm(long ptr);
    private native double get_input_seat_x_mm(long ptr);
    private native double get_input_seat_y_mm(long ptr);
    private native double get_output_value(long ptr,  @CruxKickrBikeDimensionsCalculatorOutputType.CruxKickrBikeDimensionsCalculatorOutputTypeEnum int ot);
    private native int    get_result_type(long ptr);
    private native void   set_input_value(long ptr,   @CruxKickrBikeDimensionsCalculatorInputType.CruxKickrBikeDimensionsCalculatorInputTypeEnum int it, double value);

    /**
     * None of the calculator's methods take these codes; they exist for callers to label how a fit
     * was produced.
     */
    public static class CruxKickrBikeFitProfileEventType {
        public final static int FIT_FROM_BIKE_PHOTO  = 0;

        public final static int FIT_FROM_BODY        = 1;

        @SuppressWarnings("WeakerAccess")
        public final static int FIT_FROM_BIKE_GURU   = 2;

        public final static int FIT_FROM_BIKE_RETUL  = 3;

        public final static int FIT_FROM_BIKE_TREK   = 4;

        public final static int MANUAL_VALUE_CHANGE  = 5;

        @IntDef({
            FIT_FROM_BIKE_PHOTO,
            FIT_FROM_BODY,
            FIT_FROM_BIKE_GURU,
            FIT_FROM_BIKE_RETUL,
            FIT_FROM_BIKE_TREK,
            MANUAL_VALUE_CHANGE
        })
        @Retention(RetentionPolicy.SOURCE)
        public @interface CruxKickrBikeFitProfileEventTypeEnum {}
    }

    /**
     * Input codes are passed unchanged to set_input_value. The numbering skips 4 and 26, so the
     * codes cannot be treated as a dense index starting at 0.
     */
    public static class CruxKickrBikeDimensionsCalculatorInputType {
        public final static int SEAT_X_MM                   = 0;
        public final static int SEAT_Y_MM                   = 1;
        public final static int HANDLEBAR_X_MM              = 2;
        public final static int HANDLEBAR_Y_MM              = 3;
        public final static int USE_FIXED_FRAME_SETTING     = 5;
        public final static int FIXED_FRAME_SETTING         = 6;
        @SuppressWarnings("WeakerAccess")
        public final static int SEAT_RETRACTED_X_MM         = 7;
        @SuppressWarnings("WeakerAccess")
        public final static int SEAT_RETRACTED_Y_MM         = 8;
        @SuppressWarnings("WeakerAccess")
        public final static int HANDLEBAR_RETRACTED_X_MM    = 9;
        @SuppressWarnings("WeakerAccess")
        public final static int HANDLEBAR_RETRACTED_Y_MM    = 10;
        public final static int SETBACK_MIN_MM              = 11;
        public final static int SETBACK_MAX_MM              = 12;
        public final static int SEAT_POST_MIN_MM            = 13;
        public final static int SEAT_POST_MAX_MM            = 14;
        public final static int REACH_MIN_MM                = 15;
        public final static int REACH_MAX_MM                = 16;
        public final static int STACK_MIN_MM                = 17;
        public final static int STACK_MAX_MM                = 18;

        public final static int FRAME_MIN                   = 19;
        public final static int FRAME_MAX                   = 20;

        public final static int FRAME_INCREMENT_MM          = 21;

        public final static int MAST_ANGLE_DEG              = 22;
        public final static int SEAT_POST_ANGLE_DEG         = 23;
        public final static int TOP_TUBE_ANGLE_DEG          = 24;
        public final static int HEADSET_ANGLE_DEG           = 25;

        public final static int USE_FIXED_TOP_TUBE_OFFSET   = 27;
        public final static int TOP_TUBE_OFFSET_DEFAULT_DEG = 28;
        public final static int TOP_TUBE_OFFSET_MIN_DEG     = 29;
        public final static int TOP_TUBE_OFFSET_MAX_DEG     = 30;

        public final static int SLIDER_MARGIN_MM            = 31;

        public final static int USER_HEIGHT_CM              = 32;
        public final static int USER_INSEAM_LENGTH_CM       = 33;
        public final static int USER_POSITION               = 34;

        @IntDef({
            SEAT_X_MM,
            SEAT_Y_MM,
            HANDLEBAR_X_MM,
            HANDLEBAR_Y_MM,
            USE_FIXED_FRAME_SETTING,
            FIXED_FRAME_SETTING,
            SEAT_RETRACTED_X_MM,
            SEAT_RETRACTED_Y_MM,
            HANDLEBAR_RETRACTED_X_MM,
            HANDLEBAR_RETRACTED_Y_MM,
            SETBACK_MIN_MM,
            SETBACK_MAX_MM,
            SEAT_POST_MIN_MM,
            SEAT_POST_MAX_MM,
            REACH_MIN_MM,
            REACH_MAX_MM,
            STACK_MIN_MM,
            STACK_MAX_MM,
            FRAME_MIN,
            FRAME_MAX,
            FRAME_INCREMENT_MM,
            MAST_ANGLE_DEG,
            SEAT_POST_ANGLE_DEG,
            TOP_TUBE_ANGLE_DEG,
            HEADSET_ANGLE_DEG,
            USE_FIXED_TOP_TUBE_OFFSET,
            TOP_TUBE_OFFSET_DEFAULT_DEG,
            TOP_TUBE_OFFSET_MIN_DEG,
            TOP_TUBE_OFFSET_MAX_DEG,
            SLIDER_MARGIN_MM,
            USER_HEIGHT_CM,
            USER_INSEAM_LENGTH_CM,
            USER_POSITION
        })
        @Retention(RetentionPolicy.SOURCE)
        public @interface CruxKickrBikeDimensionsCalculatorInputTypeEnum {}
    }

    /**
     * Output codes for get_output_value. RESULT_CODE is 10, the literal the static helpers pass to
     * getOutputValue, and the double read there is cast to int before it is compared with the
     * result-type codes.
     */
    public static class CruxKickrBikeDimensionsCalculatorOutputType {
        public final static int SETBACK_MM                  = 0;
        public final static int SEAT_POST_MM                = 1;
        public final static int REACH_MM                    = 2;
        public final static int STACK_MM                    = 3;
        public final static int FRAME                       = 4;
        public final static int SETBACK_ERROR_MM            = 5;
        public final static int SEAT_POST_ERROR_MM          = 6;
        public final static int REACH_ERROR_MM              = 7;
        public final static int STACK_ERROR_MM              = 8;
        public final static int TOP_TUBE_OFFSET_DEG         = 11; // (degrees)
        public final static int RESULT_CODE                 = 10;
        public final static int CRANK_LENGTH_MM             = 12;
        public final static int TOP_TUBE_OFFSET_DELTA_DEG   = 13;

        @Retention(RetentionPolicy.SOURCE)
        public @interface CruxKickrBikeDimensionsCalculatorOutputTypeEnum {}
    }

    /**
     * These values are passed as USER_POSITION by convertBodyDimensions. setInputValue widens the
     * int to double, so ENDURANCE arrives as 1.0.
     */
    public static class CruxKickrBikeDimensionsCalculatorUserPosition {
        @SuppressWarnings("WeakerAccess") public static final int RACE      = 0;
        @SuppressWarnings("WeakerAccess") public static final int ENDURANCE = 1;
        @SuppressWarnings("WeakerAccess") public static final int RELAXED   = 2;

        @IntDef({RACE, ENDURANCE, RELAXED})
        @Retention(RetentionPolicy.SOURCE)
        public @interface CruxKickrBikeDimensionsCalculatorUserPositionEnum {}
    }

    /**
     * Result codes come either from the RESULT_CODE output or from getResultType. toString is
     * native, so the text for each code comes from the native library.
     */
    public static class CruxKickrBikeDimensionsCalculatorResultType {
        public static final int SUCCESS                     = 0;
        public static final int COORDINATES_NOT_REACHABLE   = 0x01;
        public static final int INVALID_INPUT               = 0x02;
        public static final int INVALID_SEAT_X              = 0x03;
        public static final int INVALID_SEAT_Y              = 0x04;
        public static final int INVALID_HANDLEBAR_X         = 0x05;
        public static final int INVALID_HANDLEBAR_Y         = 0x06;
        public static final int INVALID_STACK_HEIGHT        = 0x07;
        public static final int INVALID_FRAME_HEIGHT        = 0x08;
        public static final int INVALID_SEAT_RETRACTED_X    = 0x09;
        public static final int INVALID_SEAT_RETRACTED_Y    = 0x0A;
        public static final int INVALID_HANDLEBAR_RETRACTED_X = 0x0B;
        public static final int INVALID_HANDLEBAR_RETRACTED_Y = 0x0C;
        public static final int INVALID_MAST_ANGLE          = 0x0D;
        public static final int INVALID_SEAT_POST_ANGLE     = 0x0E;
        public static final int INVALID_TOP_TUBE_ANGLE      = 0x0F;
        public static final int INVALID_HEADSET_ANGLE       = 0x10;
        public static final int INVALID_FRAME_LIMIT         = 0x11;
        public static final int INVALID_SETBACK_LIMIT       = 0x12;
        public static final int INVALID_SEAT_POST_LIMIT     = 0x13;
        public static final int INVALID_REACH_LIMIT         = 0x14;
        public static final int INVALID_STACK_LIMIT         = 0x15;

        public final static int UNKNOWN                     = 0xFF;

        @IntDef({
                SUCCESS,
                COORDINATES_NOT_REACHABLE,
                INVALID_INPUT,
                INVALID_SEAT_X,
                INVALID_SEAT_Y,
                INVALID_HANDLEBAR_X,
                INVALID_HANDLEBAR_Y,
                INVALID_STACK_HEIGHT,
                INVALID_FRAME_HEIGHT,
                INVALID_SEAT_RETRACTED_X,
                INVALID_SEAT_RETRACTED_Y,
                INVALID_HANDLEBAR_RETRACTED_X,
                INVALID_HANDLEBAR_RETRACTED_Y,
                INVALID_MAST_ANGLE,
                INVALID_SEAT_POST_ANGLE,
                INVALID_TOP_TUBE_ANGLE,
                INVALID_HEADSET_ANGLE,
                INVALID_FRAME_LIMIT,
                INVALID_SETBACK_LIMIT,
                INVALID_SEAT_POST_LIMIT,
                INVALID_REACH_LIMIT,
                INVALID_STACK_LIMIT,
                UNKNOWN })
        @Retention(RetentionPolicy.SOURCE)
        public @interface CruxKickrBikeDimensionsCalculatorResultTypeEnum {}

        public static native String toString(@CruxKickrBikeDimensionsCalculatorResultTypeEnum int resultType);
    }

    /**
     * Converts saddle and handlebar points picked on a bike photo into millimetre coordinates
     * relative to origin, then hands them to getKickrBikeDimensions.
     */
    public static CruxKickrBikeDimensionsCalculator convertBikeDimensions(@NonNull PointF origin,
                                                                         @NonNull PointF topLeft,
                                                                         @NonNull PointF bottomRight,
                                                                         @NonNull PointF saddle,
                                                                         @NonNull PointF handlebar,
                                                                         double details) {
        // Scale comes from the straight-line pixel distance between topLeft and bottomRight. For
        // example, corners (0,0) and (300,400) give C = 500, so details = 1000 yields mmPerPx = 2.
        // If the two corners coincide, C is 0 and mmPerPx becomes infinite or NaN, and that
        // carries into every coordinate.
        double A = Math.pow(bottomRight.x - topLeft.x, 2.0);
        double B = Math.pow(bottomRight.y - topLeft.y, 2.0);
        double C = Math.sqrt(B + A);
        double mmPerPx = details / C;

        // Coordinates are made relative to origin before scaling, so origin maps to (0,0) in
        // millimetres.
        float saddleX = saddle.x - origin.x;
        float saddleY = saddle.y - origin.y;
        float handlebarX = handlebar.x - origin.x;
        float handlebarY = handlebar.y - origin.y;

        // Mirrors both X values when the handlebar lies left of the saddle, so the handlebar
        // always ends up at the larger X whichever way the bike faces. For example, handlebar -300
        // and saddle -100 become 300 and 100.
        if (handlebarX < saddleX) {
            handlebarX *= -1.0f;
            saddleX *= -1.0f;
        }

        // When the handlebar Y is negative, both Y values are negated so the handlebar Y ends
        // non-negative and the saddle keeps its position relative to it. For example, -200 and -50
        // become 200 and 50.
        if (handlebarY < 0.0f) {
            handlebarY *= -1.0f;
            saddleY *= -1.0f;
        }

        double handlebarY2 = handlebarY * mmPerPx;
        double handlebarX2 = handlebarX * mmPerPx;
        double seatY = saddleY * mmPerPx;
        double seatX = saddleX * mmPerPx;
        // After scaling, only the seat point is shifted: Y by -45 mm and X by -20 mm, the same
        // offsets convertRetul applies. The handlebar point keeps its scaled value.
        double seatY2 = seatY + -45.0d;
        double seatX2 = seatX + -20.0d;

        return getKickrBikeDimensions(handlebarX2, handlebarY2, seatX2, seatY2);
    }

    /**
     * Shared final step for the photo, GURU, Retul and Trek conversions. It sets the four
     * coordinate inputs, runs calculate and checks the result code. The calculator is returned
     * even on failure, so a failed calculation shows only through its result code and the error
     * log.
     */
    public static CruxKickrBikeDimensionsCalculator getKickrBikeDimensions(double handlebarX,
                                                                           double handlebarY,
                                                                           double seatX,
                                                                           double seatY) {
        CruxKickrBikeDimensionsCalculator cruxKickrBikeDimensionsCalculator = new CruxKickrBikeDimensionsCalculator();
        cruxKickrBikeDimensionsCalculator.setInputValue(CruxKickrBikeDimensionsCalculatorInputType.SEAT_X_MM,
                                                                seatX);
        cruxKickrBikeDimensionsCalculator.setInputValue(CruxKickrBikeDimensionsCalculatorInputType.SEAT_Y_MM,
                                                                seatY);
        cruxKickrBikeDimensionsCalculator.setInputValue(CruxKickrBikeDimensionsCalculatorInputType.HANDLEBAR_X_MM,
                                                                handlebarX);
        cruxKickrBikeDimensionsCalculator.setInputValue(CruxKickrBikeDimensionsCalculatorInputType.HANDLEBAR_Y_MM,
                                                                handlebarY);
        cruxKickrBikeDimensionsCalculator.calculate();
        // 10 is the value of CruxKickrBikeDimensionsCalculatorOutputType.RESULT_CODE; the double
        // output is truncated to an int result code.
        int resultType = (int) cruxKickrBikeDimensionsCalculator.getOutputValue(10);

        if (resultType != CruxKickrBikeDimensionsCalculatorResultType.SUCCESS) {
            Log.e(TAG, "getKickrBikeDimensions errorCodeStr=" + CruxKickrBikeDimensionsCalculatorResultType.toString(resultType)
                       + " handlebarX=" + handlebarX
                       + " handlebarY=" + handlebarY
                       + " saddleX="    + seatX
                       + " saddleY="    + seatY);
        }
        return cruxKickrBikeDimensionsCalculator;
    }

    /**
     * Sets height, inseam and riding position instead of coordinates, then follows the same
     * calculate-and-check sequence as getKickrBikeDimensions. It returns the calculator whether or
     * not the result is SUCCESS.
     */
    public static CruxKickrBikeDimensionsCalculator convertBodyDimensions(double userHeightCm,
                                                                          double userInseamCm,
                                                                          @CruxKickrBikeDimensionsCalculatorUserPosition.CruxKickrBikeDimensionsCalculatorUserPositionEnum
                                                                          int userPosition) {
        CruxKickrBikeDimensionsCalculator cruxKickrBikeDimensionsCalculator = new CruxKickrBikeDimensionsCalculator();
        cruxKickrBikeDimensionsCalculator.setInputValue(CruxKickrBikeDimensionsCalculatorInputType.USER_HEIGHT_CM,
                                                                userHeightCm);
        cruxKickrBikeDimensionsCalculator.setInputValue(CruxKickrBikeDimensionsCalculatorInputType.USER_INSEAM_LENGTH_CM,
                                                                userInseamCm);
        cruxKickrBikeDimensionsCalculator.setInputValue(CruxKickrBikeDimensionsCalculatorInputType.USER_POSITION,
                                                                userPosition);
        cruxKickrBikeDimensionsCalculator.calculate();
        int resultType = (int) cruxKickrBikeDimensionsCalculator.getOutputValue(10);

        if (resultType != CruxKickrBikeDimensionsCalculatorResultType.SUCCESS) {
            Log.e(TAG, "convertBodyDimensions errorCodeStr=" + CruxKickrBikeDimensionsCalculatorResultType.toString(resultType)
                       + " heightCm="  + userHeightCm
                       + " inseamLengthCm="  + userInseamCm
                       + " userPosition=" + userPosition);
        }
        return cruxKickrBikeDimensionsCalculator;
    }

    /**
     * Uses the negated reach as seat X and seatHeight unchanged as seat Y, with no offsets. For
     * example, reach 80 and seatHeight 700 give the seat point (-80, 700).
     */
    public static CruxKickrBikeDimensionsCalculator convertGURU(double reach,
                                                                double seatHeight,
                                                                double handlebarX,
                                                                double handlebarY) {
        return getKickrBikeDimensions(handlebarX, handlebarY, -1.0d * reach, seatHeight);
    }

    /**
     * Turns a top-tube length and angle into a seat point: X is -cos(angle)·length and Y is
     * sin(angle)·length, then the -20 and -45 mm offsets from the photo path are added. For length
     * 100 at 60 degrees, reach is -50 and stack about 86.6, giving the seat point (-70, 41.6). The
     * parameters take handlebarY before handlebarX, while getKickrBikeDimensions takes X first.
     */
    public static CruxKickrBikeDimensionsCalculator convertRetul(double topTubeLength,
                                                                 double angleDeg,
                                                                 double handlebarY,
                                                                 double handlebarX) {
        double cos = Math.cos(Math.toRadians(angleDeg));
        double sin = Math.sin(Math.toRadians(angleDeg));
        double reach = (cos * topTubeLength) * -1.0d;
        double stack = sin * topTubeLength;
        return getKickrBikeDimensions(handlebarX, handlebarY, reach + -20.0d, stack + -45.0d);
    }

    /**
     * Same mapping as convertGURU: the negated reach becomes seat X and seatHeight becomes seat Y.
     */
    public static CruxKickrBikeDimensionsCalculator convertTrek(double reach,
                                                                double seatHeight,
                                                                double handlebarX,
                                                                double handlebarY) {
        return getKickrBikeDimensions(handlebarX, handlebarY, -1.0d * reach, seatHeight);
    }

    @Override
    public @NonNull String TAG() {
        return TAG;
    }

    @SuppressWarnings("WeakerAccess")
    public CruxKickrBikeDimensionsCalculator() {
        initCppObj(create_cpp_obj());
    }
    
    /**
     * Returns the native int from calculate. The static helpers ignore this value and read the
     * RESULT_CODE output instead.
     */
    public int calculate() {
        return calculate(mCppObj);
    }

    @SuppressWarnings("unused")
    public CruxKickrBikeDimensions getDimensions() {
        long ptr = get_dimensions(mCppObj);
        return ptr > 0 ? new CruxKickrBikeDimensions(ptr) : null;
    }

    /**
     * The flag picks the axis: true reads the X input and false the Y input. getInputSeatMM
     * follows the same rule.
     */
    public double getInputHandlebarMM(boolean x) {
        return x ? get_input_handlebar_x_mm(mCppObj)
                 : get_input_handlebar_y_mm(mCppObj);
    }

    public double getInputSeatMM(boolean x) {
        return x ? get_input_seat_x_mm(mCppObj)
                 : get_input_seat_y_mm(mCppObj);
    }

    public double getOutputValue(@CruxKickrBikeDimensionsCalculatorOutputType.CruxKickrBikeDimensionsCalculatorOutputTypeEnum int ot) {
        return get_output_value(mCppObj, ot);
    }

    @CruxKickrBikeDimensionsCalculatorResultType.CruxKickrBikeDimensionsCalculatorResultTypeEnum
    public int getResultType() {
        return get_result_type(mCppObj);
    }

    @Override
    public void onDestroyCppObj(long ptr) {
        destroy_cpp_obj(ptr);
    }

    /**
     * Every input travels as double, so int settings such as USER_POSITION are widened before they
     * reach native code.
     */
    public void setInputValue(@CruxKickrBikeDimensionsCalculatorInputType.CruxKickrBikeDimensionsCalculatorInputTypeEnum int it,
                              double value) {
        set_input_value(mCppObj, it, value);
    }
}
