/*
 * Holds the three float coefficients a, b and c of a running calibration curve and converts them
 * between a binary record (a type code byte, then the three floats), a JSON string and
 * QuadraticCurveFitter.CurveParams. fromData reads the layout getData writes for version 0, and
 * deserialize reads the keys serialize writes. Each failure path returns null after reporting.
 * Values are kept as float, so doubles from JSON or CurveParams are narrowed when stored.
 */
package com.ralrevio.connector.conn.characteristics;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encode;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.ActivityControl;
import com.ralrevio.connector.capabilities.ActivityType;
import com.ralrevio.connector.util.QuadraticCurveFitter;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;
import unnamed.ErrorReporter;


public class CalibrationDataRun implements ActivityControl.CalibrationData {

    private static final Logger logger = new Logger("RunCalibrationData");

    /**
     * Leading byte of the binary form; fromData rejects any other code.
     */
    private static final int GROUND_CONTACT_TIME_CODE = 1;

    private final float mA;

    private final float mB;

    private final float mC;

    // -------------------------------------------------------------------------------------------

    public static CalibrationDataRun fromData(byte[] calibrationData) {
        try {
            Decoder decoder = new Decoder(calibrationData);

            final int type = decoder.uint8();

            if (type == GROUND_CONTACT_TIME_CODE) {
                final float a = decoder.float4();
                final float b = decoder.float4();
                final float c = decoder.float4();
                return new CalibrationDataRun(a, b, c);
            } else {
                logger.e("fromData unexpected type code", type, "only GROUND_CONTACT_TIME_CODE supported",
                        GROUND_CONTACT_TIME_CODE);
                return null;
            }
        } catch (Exception e) {
            logger.e("fromData", e.getMessage(), Arrays.toString(calibrationData));
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A missing or non-numeric key raises JSONException and gives null; the "class" key is not
     * checked here, since CalibrationDataFactory does that, and the values are narrowed to float
     * through fromCurveParams.
     */
    public static ActivityControl.CalibrationData deserialize(String serialized) {
        try {
            final JSONObject jsonObject = new JSONObject(serialized);
            final double a = jsonObject.getDouble("a");
            final double b = jsonObject.getDouble("b");
            final double c = jsonObject.getDouble("c");
            return CalibrationDataRun.fromCurveParams(new QuadraticCurveFitter.CurveParams(a, b, c, 0));
        } catch (JSONException e) {
            logger.e("fromJson JSONException", e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Only A, B and C are taken from the curve parameters; any other field is dropped.
     */
    public static CalibrationDataRun fromCurveParams(QuadraticCurveFitter.CurveParams curveParams) {
        return new CalibrationDataRun((float) curveParams.getA(), (float) curveParams.getB(),
                (float) curveParams.getC());
    }

    private CalibrationDataRun(float a, float b, float c) {
        mA = a;
        mB = b;
        mC = c;
    }

    // -------------------------------------------------------------------------------------------

    public float getA() {
        return mA;
    }

    @Override
    public ActivityType getActivityType() {
        return ActivityType.RUNNING;
    }

    public float getB() {
        return mB;
    }

    public float getC() {
        return mC;
    }

    @Override
    public byte[] getData(int versionHint) {
        // Only the version 0 layout exists; any other hint returns null, so callers must handle
        // null for unsupported versions.
        if (versionHint == 0) {
            try {
                final ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // write(int) writes only the low byte, so code 1 becomes the single byte 0x01.
                baos.write(GROUND_CONTACT_TIME_CODE);
                // write(byte[]) declares IOException, which is why these writes sit in a try.
                baos.write(Encode.float4_LE(mA));
                baos.write(Encode.float4_LE(mB));
                baos.write(Encode.float4_LE(mC));
                return baos.toByteArray();

            } catch (Exception e) {
                logger.e("getData", e.getMessage());
                e.printStackTrace();
                return null;
            }
        } else {
            return null; // version not supported
        }
    }

    @Override
    public String serialize() {
        try {
            JSONObject jsonObject = new JSONObject();
            // This tag is what CalibrationDataFactory.deserialize looks for; the float fields are
            // widened to double when written to JSON.
            jsonObject.put("class", "RunCalibrationData");
            jsonObject.put("a", mA);
            jsonObject.put("b", mB);
            jsonObject.put("c", mC);
            return jsonObject.toString();
        } catch (JSONException e) {
            // Unlike the other failure paths, a JSON error here goes to ErrorReporter.fail instead
            // of the logger.
            ErrorReporter.fail(e.getMessage());
            return null;
        }
    }

    @Override
    public String toString() {
        return "RunningCalibration [mA=" + mA + ", mB=" + mB + ", mC=" + mC + "]";
    }

}
