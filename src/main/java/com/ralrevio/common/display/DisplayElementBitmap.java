/*
 * Bitmap element whose image is kept as base64 text and sent as raw bytes. populateFromJson adds
 * the transparent colour and the "value" text to the common fields. binaryRepresentationForVersion
 * appends to the common header the colour byte, a 16-bit length and the decoded bytes. An element
 * with no image text is sent with the hidden flag set, while its stored flag is put back
 * afterwards.
 */
package com.ralrevio.common.display;

import android.util.Base64;

import androidx.annotation.Nullable;

import com.ralrevio.common.codecs.Encode;
import com.ralrevio.common.log.Logger;

import java.io.ByteArrayOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class DisplayElementBitmap extends DisplayElement {
    
    private static final Logger L = new Logger("DisplayElementBitmap");

// Class variables
    
    private static final String TYPE  = "bitmap";
    
    private static final String DEFAULT_TRANSPARENT_IIMAGE_COLOR = "";
    

// Instance variables.

    private int     transparentColor = 4;
    /**
     * Base64 text taken from "value"; optString gives an empty string when the key is absent.
     */
    private String  imageBase64;
    
// Public functions.
    
    @Override
    public byte[] binaryRepresentationForVersion(int version) throws Exception {
        // An element with no image is sent hidden. The caller's flag is restored whether the
        // method returns or throws.
        boolean origDisplayHidden = isHidden();
        if( (imageBase64 == null) || imageBase64.isEmpty()) {
            this.setHidden(true);
        }
        try {
        
        ByteArrayOutputStream rval = new ByteArrayOutputStream();
        rval.write( super.binaryRepresentationForVersion(version) );
        
        byte[]  bitmapBytes = new byte[]{};
        // hasValidBitsPerPixel returns true, so decoding is attempted on every call.
        if(hasValidBitsPerPixel()) {
            bitmapBytes = encodeBitmapString();
        }
        // encodeBitmapString returns null for text whose length is not a multiple of 4. An empty
        // array is then sent, which gives a zero length field and no image bytes.
        if (bitmapBytes == null) {
            bitmapBytes = new byte[]{};
        }
        rval.write( getTransparentDisplayColor() );
        // Length field built by Encode.uint16_LE from the decoded byte count, written between the
        // colour byte and the image bytes.
        rval.write( Encode.uint16_LE(bitmapBytes.length));
        rval.write( bitmapBytes );
        
        return rval.toByteArray();
        } finally {
            this.setHidden(origDisplayHidden);
        }
    }


    /**
     * Returns null without decoding when the text is null or its length is not a multiple of 4;
     * for example, a 6-character string yields null.
     */
    public @Nullable
    byte[] encodeBitmapString() {
        String rawDataString = imageBase64;
        byte[] rval = null;
    
        if (rawDataString != null && rawDataString.length() % 4 == 0) {
            rval = Base64.decode(rawDataString, Base64.DEFAULT);
        }
    
        return  rval;
    }

    /**
    * @return the transparent colour as a string
    */
    @Deprecated
    public String getTransparentColor() { return DisplayColor.getString(transparentColor); }

    public @DisplayColor.DisplayColorEnum int getTransparentDisplayColor() {
        return  transparentColor;
    }

    @Override
    public String getType() { return TYPE; }
    
    public String getValue() { return  imageBase64; }
    
    @Override
    public void populateFromJson(JSONObject json) {
        super.populateFromJson(json);

        // An absent or empty "transparentColor" passes an empty string to DisplayColor.fromString,
        // with 4 as the fallback argument.
        transparentColor = DisplayColor.fromString(json.optString("transparentColor", DEFAULT_TRANSPARENT_IIMAGE_COLOR), 4);
        imageBase64 = json.optString("value");
    }

    public void setValue(String val) {
        this.imageBase64 = val;
    }
    
    @Override
    public JSONObject toJson() {
        try {
            JSONObject json = super.toJson();
            json.put("transparentColor", transparentColor);
            json.put("value", imageBase64);
            return json;

        } catch (JSONException e) {
            L.e("toJson " + e.getMessage());
            e.printStackTrace();
        }
        
        return null;
    }

    @Override
    public String toString() {
        // Includes the full base64 text, so the output grows with the image size.
        return "DisplayElementBitmap [type=bitmap, key=" + getKey() + ", value=" + imageBase64  + ", transparentColor=" + transparentColor + "]";
    }

    @Override
    public @Type.TypeEnum int getDisplayElementType() { return Type.BITMAP; }


    private byte[] imageData() {
        return this.wf_dataWithBase64Encoding(imageBase64);
    }
    
    private int bitsPerPixel() {
        byte[] data = imageData();
        DisplayFrame frame = getDisplayFrame();
        int pixels = frame.getWidth() * frame.getHeight();
        long pixelsMod8 =  ( pixels % 8) + pixels;
        long numBits = data.length * 8;
        if(numBits > 0 && ((numBits % pixelsMod8) == 0)) {
            return (int)(numBits / pixelsMod8);
        }
        return  0;
    }


    private boolean hasValidBitsPerPixel() {
        return  true;
    }


    private static @Nullable
    byte[] wf_dataWithBase64Encoding(String b64String) {
        // Only strings whose length is a multiple of 4 are decoded
        int len = b64String.length();
        if ((len % 4) != 0) {
            return null;
        }

        String base64String = b64String;
        String plistStart = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><plist version=\"1.0\"><data>";
        String plistEnd = "</data></plist>";
        String plist = plistStart + base64String + plistEnd;

        return Base64.decode(plist, Base64.DEFAULT);
    }

}
