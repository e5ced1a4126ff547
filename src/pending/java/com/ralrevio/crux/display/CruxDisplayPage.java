/*
 * Holds one configurable display page: its kind, id, default zoom level, enabled flag, title and
 * an ordered list of data field types. The same data moves through a versioned binary form
 * (decode/encode) and a JSON form (fromJson/toJson), and each pair writes and reads fields in
 * matching order so a page survives a round trip. The edit methods change the field list in place,
 * and the add methods refuse an entry the list already holds. How many fields are shown is capped
 * by the page kind's limit for the given device type.
 */
package com.ralrevio.crux.display;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.common.util.Array;
import com.ralrevio.crux.product_specific.bolt.CruxBoltType;
import com.ralrevio.crux.track.CruxDefn;
import com.ralrevio.crux.track.CruxDefnCategory;
import com.ralrevio.crux.track.CruxDefnType;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ErrorReporter;

public final class CruxDisplayPage {

    private static final Logger L = new Logger("CruxDisplayPage");

    /**
     * Ordered field types; the order is the order the fields are encoded and shown. Only the add
     * methods check for duplicates; decode, fromJson and replaceDefn do not.
     */
    private final Array<CruxDefnType> mCruxDefnTypes = new Array<CruxDefnType>();

    private boolean mEnabled = true;

    private String mTitle = "";

    private final int mId;

    private final CruxDisplayPageType mCruxDisplayPageType;

    private final int mDefaultZoomLevel;

    public CruxDisplayPage(CruxDisplayPageType type, int id, int defaultZoomLevel) {
        mId = id;
        mCruxDisplayPageType = type;
        mDefaultZoomLevel = defaultZoomLevel;
    }

    /**
     * Reads the layout that encode writes: format byte, uint16 id, type byte, zoom byte, enabled
     * flag, length-prefixed title, a reserved uint16, a count byte, then that many uint16 field
     * codes. Only format 0 is accepted; anything else throws.
     */
    public static CruxDisplayPage decode(Decoder decoder) throws Exception {
        final int format = decoder.uint8();
        switch (format) {
            case 0:
                break;
            default:
                throw new Exception("Format not supported " + format);
        }

        final int id = decoder.uint16();
        final int typeCode = decoder.uint8();
        final int zoomLevel = decoder.uint8();
        final boolean enabled = decoder.bool();
        final String title = decoder.stringWithLen();

        decoder.uint16(); // reserved
        final int numDefns = decoder.uint8();

        final Array<CruxDefnType> defns = new Array<>();
        // Unknown field codes are logged and dropped rather than failing the page, so a record
        // with codes 1, 999 and 2 yields two fields when 999 has no type.
        for (int i = 0; i < numDefns; ++i) {
            final int defnCode = decoder.uint16();
            final CruxDefnType cruxDefnType = CruxDefnType.fromCode(defnCode);
            if (cruxDefnType != null)
                defns.add(cruxDefnType);
            else
                L.e("decode unexpected defnCode " + defnCode);
        }

        // Checked only after the whole record is read, so the decoder sits past this page even
        // when null is returned and the next record can still be read.
        final CruxDisplayPageType pageType = CruxDisplayPageType.fromCode(typeCode);
        if (pageType == null) {
            L.e("decode unexpected typeCode " + typeCode);
            return null;
        }

        final CruxDisplayPage cruxDisplayPage = new CruxDisplayPage(pageType, id,zoomLevel);
        cruxDisplayPage.mEnabled = enabled;
        cruxDisplayPage.mTitle = title;
        cruxDisplayPage.mCruxDefnTypes.addAll(defns);
        return cruxDisplayPage;
    }

    /**
     * Stricter than decode: an unknown page type or any unknown field code makes the whole page
     * null.
     */
    public static CruxDisplayPage fromJson(JSONObject json) throws JSONException {
        final int id = json.getInt("id");
        final int typeCode = json.getInt("type");
        final CruxDisplayPageType pageType = CruxDisplayPageType.fromCode(typeCode);
        if (pageType == null) {
            ErrorReporter.report("Unexpected typeCode " + typeCode);
            return null;
        }
        final int zoomLevel = json.getInt("zoomLevel");
        final CruxDisplayPage cruxDisplayPage = new CruxDisplayPage(pageType, id,zoomLevel);
        cruxDisplayPage.mEnabled = json.getBoolean("enabled");
        final String title = json.getString("title");
        cruxDisplayPage.mTitle = (title != null) ? title : "";
        JSONArray defns = json.getJSONArray("defns");
        if (defns != null) {
            int size = defns.length();
            for (int i=0; i < size; ++i) {
                int defnCode = defns.getInt(i);
                CruxDefnType defnType = CruxDefnType.fromCode(defnCode);
                if (defnType != null) {
                    cruxDisplayPage.mCruxDefnTypes.add(defnType);
                } else {
                    ErrorReporter.report("Unexpected defnCode " + defnCode);
                    return null;
                }
            }
        }
        return cruxDisplayPage;
    }

    /**
     * Inserts the given defn type at the given index (capped at the list size) unless it already
     * exists in the list.
     * 
     * @param type
     * @param index
     * @return true if successful
     */
    public boolean addDefn(CruxDefnType type, int index) {
        // Rejects a type already present. The index is clamped only from above, so asking for
        // index 10 on a three-entry list inserts at 3, the end.
        final CruxDefnType lookup = type;
        if (mCruxDefnTypes.contains(lookup)) {
            L.w("addDefn", lookup, "already exists");
            return false;
        } else {
            index = Math.min(index, mCruxDefnTypes.size());
            L.i("addDefn", lookup, "to index", index);
            mCruxDefnTypes.add(index, lookup);
            return true;
        }
    }

    public void clearDefns() {
        mCruxDefnTypes.clear();
    }

    public boolean contains(CruxDefnCategory category) {
        for (CruxDefnType defnType : mCruxDefnTypes) {
            if (category.contains(defnType))
                return true;
        }
        return false;
    }

    public boolean containsDefn(CruxDefnType defnType) {
        return mCruxDefnTypes.contains(defnType);
    }

    public void encode(Encoder encoder) {
        // Format byte 0 is the only one decode accepts; the field order below must stay in step
        // with decode.
        encoder.uint8(0); // format

        encoder.uint16(mId);
        encoder.uint8(mCruxDisplayPageType.getCode());
        encoder.uint8(mDefaultZoomLevel);
        encoder.bool(mEnabled);
        encoder.stringWithLen(mTitle);
        // Written as 0xffff but read and ignored by decode.
        encoder.uint16(0xffff); // reserved

        // The count is a single byte, matching the uint8 that decode reads.
        encoder.uint8(mCruxDefnTypes.size());
        for (CruxDefnType cruxDefnType : mCruxDefnTypes)
            encoder.uint16(cruxDefnType.getCode());
    }

    /**
     * Returns a copy of the CruxDefnType array representing the current page configuration.
     * 
     * @return an array of CruxDefnType
     */
    public Array<CruxDefnType> getCruxDefnTypes() {
        // Returns a new Array so callers cannot change this page's list through it.
        return new Array<CruxDefnType>(mCruxDefnTypes);
    }

    /**
     * Each entry is the type's standard defn, in the same order as the type list.
     */
    public Array<CruxDefn> getCruxDefns() {
        final Array<CruxDefn> defns = new Array<CruxDefn>();
        for (CruxDefnType defnType : mCruxDefnTypes)
            defns.add(defnType.getStdDefn());
        return defns;
    }

    public CruxDisplayPageType getCruxDisplayPageType() {
        return mCruxDisplayPageType;
    }

    public int getDefaultZoomLevel() {
        return mDefaultZoomLevel;
    }

    public CruxDefnType getDefn(int index) {
        return mCruxDefnTypes.get(index);
    }

    public int getDefnCount() {
        return mCruxDefnTypes.size();
    }

    public int getDefnCountToDisplay(CruxBoltType boltType) {
        // Shows at most the page kind's limit: twelve fields on a WORKOUT page of a non-Bolt
        // device give min(12, 11) = 11.
        final int maxFields = getPageType().getMaxFields(boltType);
        return Math.min(mCruxDefnTypes.size(), maxFields);
    }

    public int getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public int indexOfDefn(CruxDefnType defnType) {
        return mCruxDefnTypes.indexOf(defnType);
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public final CruxDisplayPageType getPageType() {
        return mCruxDisplayPageType;
    }

    /**
     * Matches by the category fromDefn assigns to each type, which is a different test from
     * contains, which asks the category itself. Removal goes through the iterator so the list can
     * shrink during the walk.
     */
    public int removeAll(CruxDefnCategory category) {
        L.i("removeAll", category);
        int removed = 0;
        Iterator<CruxDefnType> iterator = mCruxDefnTypes.iterator();
        while (iterator.hasNext()) {
            CruxDefnType type = iterator.next();
            CruxDefnCategory c = CruxDefnCategory.fromDefn(type);
            L.v("removeAll checking", type, c);
            if (c == category) {
                L.i("removeAll removing", type);
                iterator.remove();
                ++removed;
            }
        }
        return removed;
    }

    /**
     * Removes the defn type at the specified index.
     * 
     * @param index
     * @return the removed type
     */
    public CruxDefnType removeDefn(int index) {
        final CruxDefnType removed = mCruxDefnTypes.remove(index);
        L.i("removeDefn", removed, "from index", index);
        return removed;
    }

    /**
     * Removing first and then inserting at the same index keeps every other entry in place; it
     * performs no duplicate check.
     */
    public void replaceDefn(CruxDefnType defnType, int index) {
        final CruxDefnType removed = mCruxDefnTypes.remove(index);
        mCruxDefnTypes.add(index, defnType);
        L.i("replaceDefn", removed, "with", defnType, "at index", index);
    }

    public void setEnabled(boolean enabled) {
        L.i("setEnabled", enabled);
        mEnabled = enabled;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("type", mCruxDisplayPageType.getCode());
        json.put("id", mId);
        json.put("zoomLevel", mDefaultZoomLevel);
        json.put("enabled", mEnabled);
        json.put("title", mTitle);
        JSONArray defns = new JSONArray();
        for (CruxDefnType defnType : mCruxDefnTypes)
            defns.put(defnType.getCode());
        json.put("defns", defns);
        return json;
    }

    @Override
    public String toString() {
        return "CruxDisplayPage [" + mCruxDisplayPageType + " " + mId + " enabled=" + mEnabled + " defns="
                + mCruxDefnTypes.size() + "]";
    }

    /**
     * Removes by value and reports whether the type was present, unlike the index overload, which
     * returns the removed entry.
     */
    public boolean removeDefn(CruxDefnType defnType) {
        boolean result = mCruxDefnTypes.remove(defnType);
        L.i("removeDefn", defnType, result ? "OK" : "NOT FOUND");
        return result;
    }

    /**
     * Appends at the end, with the same duplicate refusal as the indexed overload.
     */
    public boolean addDefn(CruxDefnType defnType) {
        final CruxDefnType lookup = defnType;
        if (mCruxDefnTypes.contains(lookup)) {
            L.w("addDefn", lookup, "already exists");
            return false;
        } else {
            mCruxDefnTypes.add(lookup);
            L.i("addDefn", lookup, "size=", mCruxDefnTypes.size());
            return true;
        }
    }
}
