/*
 * Holds a keyed text value with a constant flag, reads it from and writes it to JSON, and packs it
 * into bytes. The full record has a 0x09 lead byte and a length prefix, while updateData builds a
 * shorter record without them. maxLength is fixed at 18 and is never read from JSON.
 */
package com.ralrevio.common.display;

import com.ralrevio.common.codecs.Encode;
import com.ralrevio.common.io.JsonHelper;
import com.ralrevio.common.log.Logger;

import java.io.ByteArrayOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class DisplayGlobalString extends DisplayObject {

    private static final String TAG = "DisplayGlobalString";

    private static final Logger L = new Logger(TAG);

    private final byte maxLength;

    private boolean constant;
    private String value;

    public DisplayGlobalString() {
        maxLength = 18;
    }

    public static DisplayGlobalString fromJson(JSONObject json) {
        DisplayGlobalString dst = new DisplayGlobalString();
        dst.populateWithJson(json);
        return dst;
    }

    /**
     * This is private and separate from populateFromJson, so calling populateFromJson on this
     * class sets only the key inherited from DisplayObject.
     */
    private void populateWithJson(JSONObject json) {
        super.populateFromJson(json);

        constant = JsonHelper.bool(json, "constant", false);
        value = json.optString("value", "");
    }

    @Override
    public byte[] binaryRepresentationForVersion(int version) throws Exception {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ByteArrayOutputStream interior = new ByteArrayOutputStream();

        // ByteArrayOutputStream.write(int) keeps only the low eight bits, so the source, key and
        // data length each take one byte.
        interior.write(getSource());

        interior.write(getBinaryKey());
        // A constant string puts 0 in this byte; any other string puts maxLength (18).
        interior.write(constant ? 0 : maxLength);
        // getBytes() uses the platform default charset, so the length byte counts encoded bytes,
        // not characters.
        byte[] data = value.getBytes();
        interior.write(data.length);
        interior.write(data);

        // The interior is built first so its size is known. For example, the non-constant "AB"
        // gives the 6-byte interior [source, key, 18, 2, 'A', 'B'], written after 0x09 and
        // Encode.uint16_LE(6).
        baos.write(0x09);
        baos.write(Encode.uint16_LE(interior.size()));
        baos.write(interior.toByteArray());

        return baos.toByteArray();
    }

    @Override
    public JSONObject toJson() {
        try {
            JSONObject dst = super.toJson();
            dst.put("constant", constant);
            dst.put("value", value);
            return dst;
        } catch (JSONException e) {
            L.e("toJson " + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    public ByteArrayOutputStream updateData() throws Exception {
        ByteArrayOutputStream dst = new ByteArrayOutputStream();

        dst.write(getSource());
        dst.write(getBinaryKey());

        // Unlike the full record, this has no lead byte or length prefix, and the text bytes come
        // from DisplayElementString.updateDataForString with maxLength.
        dst.write(DisplayElementString.updateDataForString(value, maxLength));

        return dst;
    }
}
