package com.ralrevio.common.display;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ErrorReporter;

/**
 * Base class for all displayedObjects
 */
public abstract class DisplayObject {

    /**
     * Source and binary key are never read from JSON. They must be set through the setters before
     * binary output, and they default to 0.
     */
    private int mSource;
    private int mBinaryKey;
    private String mKey;

    /**
     * Base DisplayObject constructor
     */
    public DisplayObject() {
        mKey = "";
        mSource = 0;
    }

    /**
     * @return the Binary Key of the object
     */
    public final int getBinaryKey() {
        return mBinaryKey;
    }

    /**
     * @return the key of the object
     */
    public String getKey() {
        return mKey;
    }

    /**
     *
     * @return Source of Object
     */
    public final int getSource() {
        return mSource;
    }

    /**
     * Populates variables based on JSON object
     * @param json JSONObject with key set
     */
    public void populateFromJson(JSONObject json) {
        // Only "key" is read here. A missing key becomes "", never null.
        mKey = json.optString("key", "");
    }

    /**
     * Sets the Binary Key
     * @param binaryKey to set
     */
    public final void setBinaryKey(int binaryKey) {
        mBinaryKey = binaryKey;
    }

    /**
     * Sets the key
     * @param key Key to set
     */
    public final void setKey(String key) {
        mKey = key;
    }

    /**
     * Sets source key
     * @param source Source for Object
     */
    public final void setSource(int source) {
        mSource = source;
    }

    /**
     * Builds JSONObject for mKey
     * @return JSONObject of DisplayObject
     */
    public JSONObject toJson() {
        // Subclass toJson methods build on this result and add their own fields.
        try {
            JSONObject dst = new JSONObject();
            dst.put("key", mKey);
            return dst;
        } catch (JSONException e) {
            ErrorReporter.log(e.getMessage(), "fromJson ");
        }
        return null;
    }

    /**
     * Each subclass writes its own binary frame. The version can change the layout.
     */
    public abstract byte[] binaryRepresentationForVersion(int displayBTLEVersion) throws Exception;
}
