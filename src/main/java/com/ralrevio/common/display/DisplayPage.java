package com.ralrevio.common.display;

import android.graphics.Bitmap;

import com.ralrevio.common.io.JsonHelper;
import com.ralrevio.common.log.Logger;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * DisplayObject to represent a page of elements
 */
public class DisplayPage extends DisplayObject {


    private Bitmap mBitmap;

    private DisplayButtonCfg mButtons = new DisplayButtonCfg();
    /**
     * Comment and sound key start as null. JSONObject.put with a null value removes the key, so
     * toJson omits them and a round trip reads them back as "".
     */
    private String mComment;
    private Map<String, String> mCustom = new HashMap<>();
    private final List<DisplayElement> mElements = new ArrayList<>();
    private boolean mHidden;
    private int mPageIndex = 0;
    private String mSoundKey;
    private boolean mIsEditable = true;

    private int mSoundBinaryKey;
    private int soundSource;

    private static final Logger L = new Logger("DisplayPage");


    /**
     * Parses JSON Data into an object
     * @param jsonStr JSON String to parse
     * @return DisplayPage containing the same information of the DisplayPage object originally
     * used to generate Json. Element keys are retained
     */
    public static DisplayPage fromJson(String jsonStr) {
        try {
            JSONObject json = new JSONObject(jsonStr);
            return fromJson(json);
        } catch (JSONException e) {
            L.e("fromJson (string) " + e.getMessage());
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public byte[] binaryRepresentationForVersion(int version) throws Exception {
        // Page layout: type 0x01, binary key, hidden flag, element count, the sound source and
        // sound key from version 3 on, then each element's own frame. Each write keeps only the
        // low byte.
        ByteArrayOutputStream bam = new ByteArrayOutputStream();

        // Groups are expanded first, so the count and frames cover the grouped elements, not the
        // groups themselves.
        List<DisplayElement> elements = getAllElements();

        // Element type
        bam.write(0x01);
        // Index
        bam.write(getBinaryKey());
        // Hidden
        bam.write(mHidden ? 0x01 : 0x00);
        // Number of elements on page
        bam.write(elements.size());

        // Earlier versions leave out these two bytes entirely. The receiver depends on the exact
        // layout for the version it reports.
        if (version >= 3) {
            // Add sound fields
            bam.write(soundSource);
            bam.write(mSoundBinaryKey);
        }

        for (DisplayElement element : elements) {
            bam.write(element.binaryRepresentationForVersion(version));
        }

        return bam.toByteArray();
    }

    /**
     * Performs deep copy of DisplayPage
     */
    public DisplayPage copy() {
        // Only fields written by toJson survive. Bitmap, source, binary key, sound source and
        // sound binary key are not carried into the copy.
        return fromJson(toJson());
    }

    /**
     * Finds DisplayElements on this page with the specified update key
     * @param updateKey Update Key to search for
     * @return List of elements. May be empty but not null
     */
    public List<DisplayElement> findElementsWithUpdateKey(String updateKey) {
        ArrayList<DisplayElement> dst = new ArrayList<>();
        for (DisplayElement element : getAllElements()) {
            // A null updateKey throws. Elements whose update key is null never match.
            if (updateKey.equals(element.getUpdateKey())) {
                dst.add(element);
            }
        }
        return dst;
    }

    /**
     * @return Every DisplayElement on this DisplayPage
     */
    public List<DisplayElement> getAllElements() {
        // Expands only one level. A group's children are added as returned by getElements, and the
        // group itself is left out.
        ArrayList<DisplayElement> dst = new ArrayList<>();

        for (DisplayElement e : mElements) {
            if (e instanceof DisplayElementGroup) {
                DisplayElementGroup eg = (DisplayElementGroup) e;
                dst.addAll(eg.getElements());
            } else {
                dst.add(e);
            }
        }

        return dst;
    }

    /**
     * Gets the DisplayPage bitmap
     *
     * @return Bitmap associated with DisplayPage, null if not set
     */
    public Bitmap getBitmap() {
        return mBitmap;
    }

    /**
     * @return Description of button layout
     */
    public DisplayButtonCfg getButtonCfg() {
        return mButtons;
    }

    /**
     * @return Comment of the page
     */
    public String getComment() {
        return mComment;
    }

    /**
     * Gets the value associated with an arbitrary key defined by the user
     *
     * @param key Arbritrary key
     * @return Value associated with key, if there is none then null
     */
    public String getCustom(String key) {
        return mCustom.get(key);
    }

    /**
     * @return Every element on DisplayPage
     */
    public List<DisplayElement> getElements() {
        // The list is new, but the elements are shared with this page.
        return new ArrayList<>(mElements);
    }

    /**
     * @param key Query Key
     * @return list of DisplayElements with the same key. May be empty but not null
     * @deprecated use findElementsWithUpdateKey
     */
    @Deprecated
    public List<DisplayElement> getElementsForKey(final String key) {
        return findElementsWithUpdateKey(key);
    }

    /**
     * @return every DisplayElementGroup on this DisplayPage
     */
    public List<DisplayElementGroup> getGroups() {
        ArrayList<DisplayElementGroup> dst = new ArrayList<>();

        for (DisplayElement e : mElements) {
            if (e instanceof DisplayElementGroup) {
                dst.add((DisplayElementGroup) e);
            }
        }

        return dst;
    }

    /**
     * @return Page Index. 0 based
     */
    public int getPageIndex() {
        return mPageIndex;
    }

    public String getSoundKey() {
        return mSoundKey;
    }

    /**
     * @param pageIndex PageIndex to set up. 0 based
     */
    public DisplayPage hydrate(final int pageIndex) {
        mPageIndex = pageIndex;
        return this;
    }

    /**
     * @return true if page is editable
     */
    public boolean isEditable() {
        return mIsEditable;
    }

    /**
     * @return true if page is hidden
     */
    public boolean isHidden() {
        return mHidden;
    }

    /**
     * Elements are appended, never cleared, so populating the same page twice duplicates them. A
     * JSONException midway keeps the fields already read.
     */
    @Override
    public void populateFromJson(JSONObject json) {
        super.populateFromJson(json);

        try {
            mButtons = DisplayJsonHelper.buttons(json);

            mCustom = DisplayJsonHelper.queryMap(json, "custom", mCustom);

            mHidden = JsonHelper.bool(json, "hidden", false);
            mComment = json.optString("comment", "");
            mPageIndex = json.optInt("pageIndex", 0);

            mSoundKey = json.optString("soundKey", "");
            mIsEditable = JsonHelper.bool(json, "canEdit", true);

            if (json.has("elements")) {
                JSONArray jarEle = json.getJSONArray("elements");

                final int eleC = jarEle.length();

                for (int indexEle = 0; indexEle < eleC; indexEle++) {
                    JSONObject jobEle = jarEle.getJSONObject(indexEle);
                    DisplayElement e = DisplayElement.fromJson(jobEle);
                    // Elements that fail to parse are skipped, so later elements move down in the
                    // list.
                    if (e != null) {
                        mElements.add(e);
                    } else {
                        L.e("populateFromJson failed to parse element index", indexEle);
                    }
                }
            }
        } catch (JSONException e) {
            L.e("populateFromJson " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Sets the bitmap associated with the DisplayPage
     * @param bitmap Image to set
     */
    public DisplayPage setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        return this;
    }

    /**
     * Sets the comment of the page
     * @param comment Comment to set
     */
    public DisplayPage setComment(String comment) {
        mComment = comment;
        return this;
    }

    /**
     * Sets an arbitrary user defined key
     * @param key Key to set
     * @param data Data associated with key. null removes the key
     */
    public DisplayPage setCustom(String key, String data) {
        // A null value removes the key rather than storing null.
        if (data != null) {
            mCustom.put(key, data);
        } else {
            mCustom.remove(key);
        }
        return this;
    }

    /**
     * @param hidden true to mark the page as hidden
     */
    public DisplayPage setHidden(final boolean hidden) {
        mHidden = hidden;
        return this;
    }

    /**
     * Sound source and binary key go only into the binary form (version 3 and up). JSON does not
     * carry them.
     */
    public DisplayPage setSoundBinaryKey(int newValue) {
        mSoundBinaryKey = newValue;
        return this;
    }

    public DisplayPage setSoundSource(int newValue) {
        soundSource = newValue;
        return this;
    }

    @Override
    public JSONObject toJson() {
        try {
            JSONObject dst = super.toJson();

            dst.put("buttons", mButtons.toJson());
            dst.put("custom", DisplayJsonHelper.mapToJson(mCustom));
            final JSONArray jarEle = new JSONArray();
            // The JSON keeps groups as groups. Only the binary form expands them.
            for (DisplayElement e : mElements) {
                jarEle.put(e.toJson());
            }
            dst.put("elements", jarEle);
            dst.put("hidden", mHidden);
            dst.put("comment", mComment);
            dst.put("pageIndex", mPageIndex);

            dst.put("soundKey", mSoundKey);
            dst.put("canEdit", mIsEditable);

            return dst;
        } catch (JSONException e) {
            L.e("toJson " + e.getMessage());
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public String toString() {
        return "DisplayPage [pageIndex=" + mPageIndex + "]";
    }

    /**
     * Parses JSON Data into an object
     * @param json JSONObject created with DisplayPage toJson method
     * @return DisplayPage containing the same information of the DisplayPage object originally
     * used to generate Json. Element keys are retained
     */
    public static DisplayPage fromJson(JSONObject json) {
        DisplayPage dst = new DisplayPage();
        dst.populateFromJson(json);
        return dst;
    }
}
