/*
 * Rectangle element with an outline colour and a fill colour. It adds "color" and "fillColor" to
 * the common JSON fields and appends both, one byte each, after the common binary header.
 */
package com.ralrevio.common.display;

import com.ralrevio.common.log.Logger;

import java.io.ByteArrayOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class DisplayElementRect extends DisplayElement {
    
    private static final Logger L = new Logger("DisplayElementRect");
    
// Class variables
    
    private static final String TYPE  = "rect";
    
    
// Instance variables.

    private @DisplayColor.DisplayColorEnum int color = 0;
    private @DisplayColor.DisplayColorEnum int fillColor = 4;

    @Override
    public byte[] binaryRepresentationForVersion(int version) throws Exception {
        ByteArrayOutputStream rval = new ByteArrayOutputStream();
        rval.write( super.binaryRepresentationForVersion(version) );
        rval.write( getDisplayColor() );
        rval.write( getFillDisplayColor() );
        return rval.toByteArray();
    }

// Public functions.

    /**
     * @return color as a string
     */
    @Deprecated
    public String getColor() {
        return DisplayColor.getString(color);
    }

    public @DisplayColor.DisplayColorEnum int getDisplayColor() {
        return color;
    }

    /**
     * Builds a new DisplayFrame from getFrame on every call instead of returning the stored one;
     * contains goes through this path.
     */
    public DisplayFrame getDisplayFrame() {
        return new DisplayFrame(this.getFrame());
    }

    /**
     *
     * @return fillColor as a string
     */
    @Deprecated
    public String getFillColor() {
        return DisplayColor.getString(fillColor);
    }

    public @DisplayColor.DisplayColorEnum int getFillDisplayColor() {
        return fillColor;
    }

    public String getType() { return TYPE; }

    @Override
    public void populateFromJson(JSONObject json) {
        super.populateFromJson(json);

        // Absent keys pass an empty string, and the field's current value is given as the fallback
        // argument.
        color     = DisplayColor.fromString(json.optString("color", ""), color);
        fillColor = DisplayColor.fromString(json.optString("fillColor", ""), fillColor);
    }

    @Override
    public JSONObject toJson() {

        try {
            JSONObject json = super.toJson();

            // Both colours are written as their integer values.
            json.put("color", color);
            json.put("fillColor", fillColor);
            return json;
        } catch (JSONException e) {
            L.e("toJson JSONException", e);
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String toString() {
        return "DisplayElementRect [rect, key=" + getKey() + ", color=" + color  + ", fillColor=" + fillColor + "]";
    }

    @Override
    public @Type.TypeEnum int getDisplayElementType() { return Type.RECT; }
}
