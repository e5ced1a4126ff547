/*
 * Text element that can be sent whole in a versioned binary layout or, after a change, as a
 * compact value update. binaryRepresentationForVersion picks the layout for version 1/2 or version
 * 3; any other version is logged and uses version 3. Both layouts append alignment, font with a
 * bold bit, colour and length-prefixed text to the common header. An element with no key counts as
 * constant, and both layouts may change the binary key before it is written. updateDataForProperty
 * sends property 0 through updateDataForString and passes other ids to the superclass.
 */
package com.ralrevio.common.display;

import androidx.annotation.Nullable;

import com.ralrevio.common.io.JsonHelper;
import com.ralrevio.common.log.Logger;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class DisplayElementString extends DisplayElement {
    
    private static final Logger L = new Logger("DisplayElementString");
    
// Class variables
    
    private static final String TYPE  = "string";
    
    /**
     * OR-ed into the font byte to mark bold; for example, font 2 in bold becomes 130.
     */
    private static final short WF_DISPLAY_BOLD_FONT = 128;
    private static final short WF_DISPLAY_NORMAL_FONT = 0;
    private static final short WF_DISPLAY_STRING_SCROLL = 105 ;
    private static final short WF_DISPLAY_STRING_DELAY  = 0 ;
    
// Instance variables.

    private int mAlign = 255;
    private boolean mBold;
    private int mColor;
    private @DisplayFont.DisplayFontEnum int mFont;
    /**
     * Read from "maxLength" (default 18) and cast to a byte, so 200 is stored as -56. getMaxLength
     * then returns -56, while write still sends the low byte 200.
     */
    private byte mMaxLength = 18;
    private String mValue = "";
    
    // If true, the string is constant.
    private boolean mConstant;

    
    /**
     * For an empty key or a constant string, the binary key is set to -1 before the superclass
     * header writes it. Scroll and delay go out as fixed bytes.
     */
    private byte[] binaryRepresentationForVersion1or2(int version) throws Exception {
        String objectName = getKey();

        if(objectName == null || objectName.isEmpty() || this.isConstant())
        {
            setBinaryKey(-1);
        }
    
        ByteArrayOutputStream rval = new ByteArrayOutputStream();
        rval.write( super.binaryRepresentationForVersion(version) );
        byte[] valueArray = mValue.getBytes();
    
        rval.write( getAlignment() );
    
        // Bold sets the top bit of the font byte; the font number occupies the lower bits.
        int font = getFont() | (isBold() ? WF_DISPLAY_BOLD_FONT : WF_DISPLAY_NORMAL_FONT);
        rval.write((byte) font);
        rval.write((byte) getColor());
        rval.write((byte) WF_DISPLAY_STRING_SCROLL);
        rval.write((byte) WF_DISPLAY_STRING_DELAY);
        rval.write((byte) valueArray.length);
        rval.write( valueArray );
    
        return rval.toByteArray();
    }

    /**
     * An empty key also marks the string constant and sets the binary key to 0xFF. A constant
     * string writes 0 in the max-length slot instead of mMaxLength.
     */
    private byte[] binaryRepresentationForVersion3(int version) throws Exception {
        String objectName = getKey();
    
        if(objectName == null || objectName.isEmpty() || this.isConstant()) {
            setConstant(true);
            setBinaryKey(0xFF);
        }
        
        ByteArrayOutputStream rval = new ByteArrayOutputStream();
        rval.write( super.binaryRepresentationForVersion(version) );
        // getBytes uses the platform default charset, and the length byte counts those bytes, not
        // characters.
        byte[]  valueArray = mValue.getBytes();
        rval.write( getAlignment());
        
        int font = getFont() | (isBold() ? WF_DISPLAY_BOLD_FONT : WF_DISPLAY_NORMAL_FONT);

        rval.write((byte) font);
        rval.write( (byte)getColor());
        rval.write((isConstant() ? 0 : mMaxLength));
        rval.write( getSource());
        rval.write((byte) valueArray.length);
        rval.write( valueArray );
        
        return rval.toByteArray(); 
    }


    /**
     *
     * Splits the value into its whole and fractional parts, each in 0..255.
     * Returns null if the value can't be sent that way.
     * @param float1 the value to split
     * @return the whole and fractional parts, or null
     */
    private static @Nullable
    int[] getDecimal8Parts(float float1) {
        int[] res = new int[]{0, 0};
        // Float.toString can use exponent form, e.g. "1.0E10". Its fractional text "0E10" fails
        // parseInt, so the method returns null.
        String num = ""+float1;
        String[] parts = num.split("\\.");
        if(parts.length == 2) {
            // if it starts with a zero then its not cast able
            if(parts[1].length() > 1 && parts[1].startsWith("0")) {
                return null;
            }
            try {
                res[0] = Integer.parseInt(parts[0]);
                // The startsWith check also rejects values such as -0.5, where parseInt of "-0"
                // gives 0.
                if(res[0] < 0 || res[0] > 255 || parts[0].startsWith("-")) {
                    return null;
                }
                // The fraction digits are parsed as an integer, so 12.5 gives [12, 5] and 12.25
                // gives [12, 25]. 0.1234 gives 1234, which exceeds 255 and returns null.
                res[1] = Integer.parseInt(parts[1]);
                if(res[1] < 0) {
                    return null;
                }
                if(res[1] > 255) {
                    return null;
                }
                return res;

            } catch (NumberFormatException e) {
            }
        }
        return null;
    }

    
    /**
     * Output is a tag byte followed by the value. Tag 10 is followed by one byte for whole numbers
     * 0..255, and tag 11 by two bytes for decimals that getDecimal8Parts can split. Otherwise tag
     * 0 is followed by a length byte and the text. For example, "42" gives 10,42 and "3.5" gives
     * 11,3,5.
     */
    public static byte[] updateDataForString(String value, byte maxLength) throws Exception {
        String savedValue = value;
        ByteArrayOutputStream rval = new ByteArrayOutputStream();

        Integer intVal = null;
        Float floatVal = null;
        
        try {
            intVal = Integer.parseInt(value);
            // Normalises the text, so "007" is sent as the whole number 7 and "+5" as 5. Because
            // the float parse is skipped once the int parse succeeds, a value like "-5" leaves
            // floatVal null.
            savedValue = "" + intVal;
        } catch (NumberFormatException e) {
            try {
                floatVal = Float.parseFloat(value);
            } catch (NumberFormatException e2) {

            }
        }

        // whole numbers in 0..255 are sent as a single byte
        if(intVal != null && intVal >= 0 && intVal <= 255) {
            rval.write(10);
            rval.write((byte) intVal.intValue());  // intVal is in 0..255 thus is byte safe.
            L.v("updateDataForString WHOLE", savedValue, intVal);
        }
        else if(floatVal != null) {
           int[] decimalBytes =  getDecimal8Parts(floatVal);
            if(decimalBytes != null) {
                savedValue = "" + floatVal;
                rval.write(11);
                rval.write((byte)decimalBytes[0]);
                rval.write((byte)decimalBytes[1]);
                L.v("updateDataForString FRACTIONAL", savedValue, Arrays.toString(decimalBytes));
            }
        }
        
        // Also reached for numbers that fit neither form, e.g. "-5", "256" or "1.05", which are
        // sent as their text.
        if(rval.size() == 0) {
            byte[] valueArray = savedValue.getBytes();
            rval.write(0);
            rval.write((byte) valueArray.length);
            rval.write(valueArray);
            L.v("updateDataForString STRING", savedValue, Arrays.toString(valueArray));
        }
        return rval.toByteArray();
    }

    @Override
    public byte[] binaryRepresentationForVersion(int version) throws Exception {
        if(version == 1 || version == 2) {
            return binaryRepresentationForVersion1or2(version);
        } else if(version != 3) {
            L.e("binaryRepresentationForVersion unexpected version", version, "using v3");
        }

        return binaryRepresentationForVersion3(version);
    }


    public int getAlignment() { return mAlign; }
    
    public int getColor() { return mColor; }

    public @DisplayFont.DisplayFontEnum int getFont() { return mFont; }

    public int getMaxLength() { return  mMaxLength; }

    public String getType() { return TYPE; }

    public String getValue() { return  mValue; }
    
    public boolean isBold() { return  mBold; }

    /**
     * A null or empty key makes the string constant regardless of mConstant.
     */
    public boolean isConstant()
    { 
        String objectName = getKey();
        if(objectName == null || objectName.isEmpty()) {
            return true;
        }
        return  mConstant; 
    }

    @Override
    public void populateFromJson(JSONObject json) {
        super.populateFromJson(json);

        mAlign   = DisplayAlignment.fromString(json.optString("align", ""));
        mBold    = JsonHelper.bool(json, "bold", false);
        mColor   = DisplayColor.fromString(json.optString("color", ""), 0);
        mConstant = JsonHelper.bool(json, "constant", false);
        mFont    = DisplayFont.fromString(json.optString("font", ""));
        mValue   = json.optString("value", "");
        mMaxLength = (byte)json.optInt("maxLength", 18);

    }

    public DisplayElementString setAlign(int align) {
        mAlign = align;
        return this;
    }

    public DisplayElementString setBold(boolean b) {
        mBold = b;
        return this;

    }

    public DisplayElementString setConstant(boolean aConstant) {
        this.mConstant = aConstant;
        return this;
    }

    public DisplayElementString setFont(int font) {
        mFont = font;
        return this;
    }

    public DisplayElementString setValue(String value) {
        mValue = value;
        return this;
    }

    @Override
    public JSONObject toJson() {
        try {
            JSONObject json = super.toJson();
            
            json.put("align", DisplayAlignment.getString(mAlign));
            json.put("bold", mBold);
            json.put("color", DisplayColor.getString(mColor));
            // Writes isConstant rather than mConstant, so a keyless string is saved as constant.
            json.put("constant", isConstant() );
            json.put("font", DisplayFont.getString(mFont));
            json.put("value", mValue);
            json.put("maxLength", mMaxLength);

            return json;
        
        } catch (JSONException e) {
            L.e("toJson " + e.getMessage());
            e.printStackTrace();
        }
        
        return null;
    }

    @Override
    public String toString() {
        return "DisplayElementString [type=string, key=" + getKey() + ", bold=" + mBold + ", constant=" + mConstant + ", align=" + mAlign
                + ", font=" + mFont + ", color=" + mColor + ", value=" + mValue + "]";
    }

    /**
     * Property 0 yields the binary key followed by the updateDataForString bytes for the current
     * value. Other ids fall back to the frame and hidden packets in DisplayElement.
     */
    @Override
    public @Nullable ByteArrayOutputStream updateDataForProperty(int property) throws Exception {
        switch (property) {
        case 0: // string value
        {
            ByteArrayOutputStream rval = new ByteArrayOutputStream();
            rval.write(getBinaryKey());
            rval.write( updateDataForString( mValue, mMaxLength));
            L.v("updateDataForProperty data=", Arrays.toString(rval.toByteArray()));
            return rval;
        }
        default:
            return super.updateDataForProperty(property);
        }
    }


    @Override
    public @Type.TypeEnum int getDisplayElementType() { return Type.STRING; }
}
