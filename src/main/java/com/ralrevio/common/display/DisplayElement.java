/*
 * Base for display elements that are read from JSON, written back to JSON and packed into bytes.
 * fromJson picks a subclass from the "type" field and then calls populateFromJson. Each subclass
 * extends that after calling the superclass version, and toJson mirrors the same chain. After
 * parsing, hydrate must be called to attach the config index, page and optional group, because
 * getUpdateKey and isEditable read those links. binaryRepresentationForVersion writes the common
 * header that subclasses append to, and updateDataForProperty builds smaller packets for a single
 * changed property.
 */
package com.ralrevio.common.display;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrevio.common.io.JsonHelper;
import com.ralrevio.common.log.Logger;

import java.io.ByteArrayOutputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A display element such as a bitmap, string, rect or group.
 */
public abstract class DisplayElement extends DisplayObject {

    private static final Logger L = new Logger("DisplayElement");

    // Instance variables
    /**
     * The co-ordinates of the element
     */
    private DisplayFrame mFrame;

    private boolean mHidden;

    /**
     * Set only by hydrate, so it stays 0 until hydrate is called.
     */
    private int mCfgIndex;

    /**
     * Both parent links stay null until hydrate runs; the group link stays null for an element
     * placed directly on a page.
     */
    private DisplayElementGroup mParentGroup = null;
    private DisplayPage mParentPage = null;

    /**
     * Key/value strings from the "custom" JSON object; the map starts empty, so getCustom returns
     * null for any key before parsing.
     */
    private Map<String, String> mCustom = new HashMap<>();

    /**
     * Null when no "canEdit" was given, which makes isEditable defer to the group and then to the
     * page.
     */
    private Boolean mIsEditable = null;

    /**
     * Numeric element kinds; getDisplayElementType supplies one of these as the first byte of the
     * binary header.
     */
    public static class Type {
        public static final int INVALID = 255;
        public static final int PAGE    = 1;
        public static final int RECT    = 3;
        public static final int STRING  = 4;
        public static final int TIMER   = 5;
        public static final int BITMAP  = 6;

        @IntDef({INVALID, PAGE, RECT, STRING, TIMER, BITMAP})
        @Retention(RetentionPolicy.SOURCE)
        public @interface TypeEnum {}

        /**
         * The match ignores case. "page" and "timer" are not matched here, so they, null and any
         * unknown text all map to INVALID.
         */
        public static @TypeEnum
        int fromString(@Nullable String type) {
            if (type == null) {
                return  INVALID;
            } else if (type.equalsIgnoreCase("rect")) {
                return RECT;
            } else if (type.equalsIgnoreCase("string")) {
                return STRING;
            } else if (type.equalsIgnoreCase("bitmap")) {
                return BITMAP;
            }
            return INVALID;
        }
    }


    /**
     * Unlike Type.fromString, this match is case-sensitive and also accepts "group". For example
     * {"type":"Rect"} logs an error and returns null, and a missing "type" key throws
     * JSONException, which also ends in null.
     */
    public static DisplayElement fromJson(@NonNull JSONObject json) {
        try {
            String type = json.getString("type");

            DisplayElement obj = null;

            switch (type) {
            case "group":
                obj = new DisplayElementGroup();
                break;
            case "bitmap":
                obj = new DisplayElementBitmap();
                break;
            case "string":
                obj = new DisplayElementString();
                break;
            case "rect":
                obj = new DisplayElementRect();
                break;
            default:
                L.e("fromJson unexpected class", type);
            }

            if (obj != null) {
                obj.populateFromJson(json);
            }

            return obj;

        } catch (JSONException e) {
            L.e("fromJson " + e.getMessage());
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Header layout is the type byte, the binary key, the hidden flag as 1 or 0, then each frame
     * value. ByteArrayOutputStream.write keeps only the low 8 bits, so a frame value of 300 goes
     * out as 44.
     */
    @Override
    public byte[] binaryRepresentationForVersion(int version) throws Exception {
        ByteArrayOutputStream rval = new ByteArrayOutputStream();
        rval.write(getDisplayElementType());
        rval.write(getBinaryKey());
        rval.write(mHidden ? 1 : 0);
        for (int i : mFrame.asList()) {
            rval.write( (byte) i );
        }
        return rval.toByteArray();
    }

    public abstract @Type.TypeEnum int getDisplayElementType() ;

    public boolean contains(int x, int y) {
        return getDisplayFrame().contains(x, y);
    }

    public int getCfgIndex() {
        return  mCfgIndex;
    }

    public @Nullable String getCustom(String key) {
        return mCustom.get(key);
    }

    public DisplayFrame getDisplayFrame() {
        return mFrame;
    }

    public List<Integer> getFrame() {
        return mFrame.asList();
    }

    public DisplayElementGroup getParentGroup() {
        return mParentGroup;
    }

    public DisplayPage getParentPage() {
        return mParentPage;
    }

    public abstract String getType();

    /**
     * A grouped element is addressed as "groupKey.elementKey", e.g. "g1.title"; an ungrouped one
     * is addressed by its own key.
     */
    public String getUpdateKey() {
        if (mParentGroup != null) {
            return mParentGroup.getKey() + "." + getKey();
        }
        return getKey();
    }

    public void hydrate(int cfgIndex, @NonNull DisplayPage parentPage, @Nullable DisplayElementGroup parentGroup) {
        mCfgIndex = cfgIndex;
        mParentPage = parentPage;
        mParentGroup = parentGroup;
    }


    /**
     * An explicit canEdit wins. Otherwise the group decides, then the page, and an element with
     * neither parent is editable.
     */
    public boolean isEditable() {
        if (mIsEditable != null) {
            return mIsEditable;
        }
        if (mParentGroup != null) {
            return mParentGroup.isEditable();
        }
        if (mParentPage != null) {
            return mParentPage.isEditable();
        }
        return true;
    }

    public boolean isHidden() {
        return  mHidden;
    }

    public boolean isVisible() {
        return  !mHidden;
    }

    @Override
    public void populateFromJson(JSONObject json) {
        super.populateFromJson(json);

        // The frame is replaced only when present, so a frame set earlier survives JSON that has
        // none.
        JSONArray frameArray = json.optJSONArray("frame");
        if (frameArray != null) {
            mFrame = DisplayFrame.fromJson(frameArray);
        }

        mHidden = JsonHelper.bool(json, "hidden", false);

        // Checked with has so that an absent key leaves mIsEditable null and keeps inheritance
        // from the parents working.
        if (json.has("canEdit")) {
            mIsEditable = JsonHelper.bool(json, "canEdit", true);
        }

        mCustom = DisplayJsonHelper.queryMap(json, "custom", mCustom);
    }

    public void setFrame(List<Integer> frame) {
        mFrame = new DisplayFrame(frame);
    }

    public void setHidden(boolean hidden) {
        mHidden = hidden;
    }

    /**
     *
     * set Visible, inverse of Hidden.
     * @param show true to show the element
     */
    public @NonNull
    DisplayElement setVisible(boolean show) {
        mHidden = !show;
        return this;
    }

    @Override
    public JSONObject toJson() {
        try {
            JSONObject json = super.toJson();

            if (mFrame != null) {
                json.put("frame", mFrame.toJson());
            }

            json.put("hidden", mHidden);
            // "canEdit" is written only when it was set explicitly, so after a round trip an
            // inherited value is still inherited.
            if (mIsEditable != null) {
                json.put("canEdit", mIsEditable);
            }

            json.put("type",   getType());

            json.put("custom", DisplayJsonHelper.mapToJson(mCustom));

            return json;

        } catch (JSONException e) {
            L.e("fromJson " + e.getMessage());
            e.printStackTrace();
        }
        return null;

    }


    /**
     * Property 1 yields the binary key, the property id and one byte per frame value; property 9
     * yields the key, the id and the hidden flag. Any other id returns null, and subclasses handle
     * their own ids before falling back here.
     */
    public @Nullable ByteArrayOutputStream updateDataForProperty(int property) throws Exception {
        ByteArrayOutputStream rval;
        switch (property) {
        case 1: // frame
            L.i("updateDataForProperty", property);
            rval = new ByteArrayOutputStream();
            rval.write(getBinaryKey());
            rval.write(property);
            for (int byte1 : mFrame.asList()) {
                rval.write(byte1);
            }
            return rval;
        case 9: // hidden
            L.i("updateDataForProperty", property);
            rval = new ByteArrayOutputStream();
            rval.write(getBinaryKey());
            rval.write(property);
            rval.write(mHidden ? 1 : 0);
            return rval;
        default:
            return null;
        }
    }

}
