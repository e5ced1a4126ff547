/*
 * Holds a display layout made of button settings, an ordered page list, global strings and sounds,
 * and custom key/value pairs, loaded from JSON and saved back to JSON or to a versioned byte
 * format. Each method here that adds, removes, moves or hides pages ends by calling hydrate, which
 * puts visible pages before hidden ones, rebuilds the visible list and renumbers pages and
 * elements. Binary output first assigns binary keys to pages, elements and global objects, then
 * writes a header followed by each page's bytes, and for version 3 and above it adds string, sound
 * and bitmap sections. The static factories read JSON from a string, stream, file or raw resource
 * and return null when reading or parsing the text fails.
 */
package com.ralrevio.common.display;

import android.content.res.Resources;

import com.ralrevio.common.codecs.Encode;
import com.ralrevio.common.log.Logger;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ErrorReporter;

public class DisplayConfiguration {
    private static final Logger L = new Logger("DisplayConfiguration");
    /**
     * Written as both the sound source and the sound key when a page's sound matches neither a
     * system sound nor a global sound.
     */
    private static final int WF_DISPLAY_INVALID_KEY = 0xFF;
    private DisplayButtonCfg buttons = new DisplayButtonCfg();
    private String id;
    private String name = "";
    private final List<DisplayObject> sounds = new ArrayList<>();
    private final List<DisplayObject> strings = new ArrayList<>();
    private Map<String,String> custom = new HashMap<>();
    /**
     * Holds every page, with visible pages first once hydrate has run; getPages returns this same
     * list, so edits made through it do not trigger hydrate.
     */
    private final List<DisplayPage> pages = new ArrayList<>();
    /**
     * Rebuilt by each hydrate call from the non-hidden pages, in their order.
     */
    private final List<DisplayPage> visiblePages = new ArrayList<>();

    public DisplayConfiguration() {
    }

    public DisplayConfiguration(String id) {
        this.id = id;
    }

    /**
     * Duplicates are found with contains, so equality decides, and a duplicate is reported instead
     * of being added; after hydrate a new visible page sits after the other visible pages but
     * before any hidden ones.
     */
    public void addPage(DisplayPage page) {
        L.d("addPage");
        if (!pages.contains(page)) {
            pages.add(page);
            hydrate();
        } else {
            ErrorReporter.fail("Page already exists. Duplicates not permitted");
        }
    }

    /**
     * Keys are assigned before serializing because the page and object bytes carry them; an
     * unrecognized version uses the version 3 layout but keeps the number it was given, which
     * becomes the first byte of the output.
     */
    public byte[] binaryRepresentationForVersion(int iVersion) throws Exception {
        L.i("binaryRepresentationForVersion", iVersion);
        switch (iVersion) {
            case 1:
            case 2:
                assignBinaryKeysForVersion1or2();
                return binaryRepresentationForVersion1or2(iVersion);
            case 3:
                assignBinaryKeysForVersion3orHigher();
                return binaryRepresentationForVersion3(iVersion);
            default:
                L.e("binaryRepresentationForVersion unrecognized version", iVersion, "Using version3");
                assignBinaryKeysForVersion3orHigher();
                return binaryRepresentationForVersion3(iVersion);
        }
    }

    public void clearPages() {
        L.d("clearPages");
        pages.clear();
        hydrate();
    }

    /**
     * The loop walks visiblePages while removing from pages, which is a separate list, and hydrate
     * then leaves only the hidden pages and an empty visible list.
     */
    public void clearVisiblePages() {
        L.d("clearVisiblePages");
        for (DisplayPage page: getVisiblePages()) {
            pages.remove(page);
        }
        hydrate();
    }

    /**
     * Hidden pages are searched too, and the results come back in page order.
     */
    public List<DisplayElement> findElementsWithUpdateKey(String updateKey) {
        ArrayList<DisplayElement> elementList = new ArrayList<>();
        for (DisplayPage page: this.pages) {
            elementList.addAll(page.findElementsWithUpdateKey(updateKey));
        }
        return elementList;
    }

    public DisplayButtonCfg getButtonCfg() {
        return buttons;
    }

    public String getCustom(String key) {
        return this.custom.get(key);
    }

    /**
     * Global sounds are searched by key first and the first match wins; otherwise a new SYSTEM
     * sound is built on each call with the id from DisplaySystemSoundKey.fromString, and it is not
     * stored in sounds.
     */
    public DisplaySound getDisplaySound(String key) {
        for (DisplayObject sound: this.sounds) {
            if (sound.getKey().equals(key)) {
                return (DisplaySound) sound;
            }
        }
        int soundkey =  DisplaySystemSoundKey.fromString(key);
        DisplaySound displayWatchSound = new DisplaySound();
        displayWatchSound.setSource(DisplayDataSource.SYSTEM);
        displayWatchSound.setBinaryKey(soundkey);
        return displayWatchSound;
    }
    /**
     * @deprecated in favor of findElementsWithUpdateKey
     */
    @Deprecated
    public List<DisplayElement> getElementsForKey(String key) {
        return findElementsWithUpdateKey(key);
    }

    public List<DisplayPage> getHiddenPages() {
        ArrayList<DisplayPage> list = new ArrayList<>();
        for (DisplayPage page: this.pages) {
            if (page.isHidden()) {
                list.add(page);
            }
        }
        return list;
    }

    public String getId() {
        return this.id != null ? this.id : "";
    }

    public String getName() {
        return this.name;
    }

    /**
     * An out-of-range index is logged and yields null instead of an exception.
     */
    public DisplayPage getPage(int index) {
        try {
            return this.pages.get(index);
        } catch (IndexOutOfBoundsException e) {
            L.e("getPage", e.getMessage());
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the first page whose key equals the given key, or null if none does.
     */
    public DisplayPage getPage(String key) {
        for (DisplayPage page : this.pages) {
            if (page.getKey().equals(key)) {
                return page;
            }
        }
        return null;
    }

    public int getPageCount() {
        return this.pages.size();
    }

    public List<DisplayPage> getPages() {
        return this.pages;
    }

    public List<DisplayPage> getVisiblePages() {
        return this.visiblePages;
    }

    /**
     * The index counts positions in the current order, and hydrate can then move the page:
     * inserting a visible page at 3 into [V1, H1, H2] gives [V1, new, H1, H2].
     */
    public void insertPage(DisplayPage page, int index) {
        L.d("insertPage", index);
        if (!this.pages.contains(page)) {
            pages.add(index, page);
            hydrate();
        } else {
            ErrorReporter.fail("Page already exists. Duplicates not permitted");
        }
    }

    /**
     * The page is removed first, so the index counts positions in the list without it and can
     * range from 0 to pageCount-1; hydrate then regroups, so a visible page moved past hidden ones
     * ends up back ahead of them.
     */
    public boolean movePage(DisplayPage page, int index) {
        L.d("movePage",page, index);
        if (pages.contains(page)) {
            pages.remove(page);
            pages.add(index, page);
            hydrate();
            return true;
        } else {
            L.e("movePage page not found", page);
            return false;
        }
    }

    /**
     * Pages, strings and sounds are appended to whatever the lists already hold; a page that fails
     * to parse throws, which is caught here, keeping the pages read so far but skipping strings,
     * sounds and hydrate.
     */
    public void populateFromJson(JSONObject jsonobject) {
        try {

            this.buttons = DisplayJsonHelper.buttons(jsonobject);
            // A missing id becomes "" here, whereas the no-argument constructor leaves it null.
            this.id = jsonobject.optString("id", "");
            this.name = jsonobject.optString("name", "");
            this.custom = DisplayJsonHelper.queryMap(jsonobject, "custom", this.custom);

            if (jsonobject.has("pages")) {
                JSONArray pages = jsonobject.getJSONArray("pages");
                for (int i = 0, cnt = pages.length(); i < cnt; i++) {
                    DisplayPage page = DisplayPage.fromJson(pages.getJSONObject(i));

                    if (page != null) {
                        this.pages.add(page);
                    } else {
                        throw new JSONException("fromJson DisplayPage.fromJson FAILED");
                    }
                }
            }
            if (jsonobject.has("strings")) {
                JSONArray strings = jsonobject.getJSONArray("strings");
                for (int i = 0, cnt = strings.length(); i < cnt; i++) {
                    DisplayGlobalString displayGlobalString = DisplayGlobalString.fromJson(strings.getJSONObject(i));
                    this.strings.add(displayGlobalString);
                }
            }
            if (jsonobject.has("sounds")) {
                JSONArray strings = jsonobject.getJSONArray("sounds");
                for (int i = 0, cnt = strings.length(); i < cnt; i++) {
                    DisplaySound displaySound = DisplaySound.fromJson(strings.getJSONObject(i));
                    this.sounds.add(displaySound);
                }
            }
            hydrate();

        } catch (JSONException e) {
            L.e("populateFromJson " + e.getMessage());
            e.printStackTrace();
        }
    }

    public void removePage(DisplayPage page) {
        L.d("removePage",page.getPageIndex());
        pages.remove(page);
        hydrate();
    }

    /**
     * Removes by position in the current order, where visible pages come first.
     */
    public void removePage(int index) {
        L.d("removePage",index);
        pages.remove(index);
        hydrate();
    }

    /**
     * A null value removes the key, so the map never holds null values; the method returns this so
     * calls can be chained.
     */
    public DisplayConfiguration setCustom(String key, String value) {
        if (value != null) {
            this.custom.put(key, value);
        } else {
            this.custom.remove(key);
        }
        return this;
    }

    public void setId(String id) {
        this.id = id;
    }

    public DisplayConfiguration setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * The index refers to the current order, and hydrate runs only when the flag actually changes;
     * hiding index 0 in [A, B, C] gives [B, C, A], so later indices shift. It returns true even
     * when the page was already in the requested state.
     */
    public boolean setPageHidden(int pageIndex, boolean isHidden) {
        DisplayPage page = getPage(pageIndex);
        if (null != page) {
            if (page.isHidden() != isHidden) {
                page.setHidden(isHidden);
                hydrate();
            }
            return true;
        } else {
            L.e("setPageHidden page not found", pageIndex);
            return false;
        }
    }

    /**
     * Returns null if any put fails; the arrays follow the list order.
     */
    public JSONObject toJson() {
        JSONObject jsonobject = null;

        try {
            jsonobject = new JSONObject();
            jsonobject.put("buttons", this.buttons.toJson());
            jsonobject.put("id", this.id);
            jsonobject.put("name", this.name);

            JSONArray pages = new JSONArray();
            for (DisplayPage page : this.pages) {
                pages.put(page.toJson());
            }
            jsonobject.put("pages", pages);
            JSONArray strings = new JSONArray();
            for (DisplayObject stringObject : this.strings) {
                strings.put(stringObject.toJson());
            }
            jsonobject.put("strings", strings);
            JSONArray sounds = new JSONArray();
            for (DisplayObject soundObject : this.sounds) {
                sounds.put(soundObject.toJson());
            }
            jsonobject.put("sounds", sounds);

            JSONObject custom = new JSONObject();
            for (Map.Entry<String, String> entry : this.custom.entrySet()) {
                custom.put(entry.getKey(), entry.getValue());
            }
            jsonobject.put("custom", custom);

        } catch (JSONException e) {
            L.e("toJson " + e.getMessage());
            e.printStackTrace();
            return null;
        }

        return jsonobject;
    }

    public String toJsonStr() {
        return this.toJson().toString();
    }

    @Override
    public String toString() {
        return "DisplayConfiguration [id=" + this.id + ", pages=" + this.pages.size() + "]";
    }

    /**
     * Keys count from 0 in the order each key is first seen, and repeated keys reuse their number:
     * keys "a", "b", "a" receive 0, 1, 0 and the returned map is {a=0, b=1}. Sections other than
     * strings and sounds return null.
     */
    private Map<String,Integer> assignBinaryKeysForSection(DisplaySection section) {
        List<DisplayObject> boundObjects;
        switch (section) {
            case WF_DISPLAY_SECTION_STRINGS:
                boundObjects = this.strings;
                break;
            case WF_DISPLAY_SECTION_SOUNDS:
                boundObjects = this.sounds;
                break;
            default:
                return null;
        }

        // objects sharing a key share one binary key
        HashMap<String, Integer> containerKeyMap = new HashMap<>();
        int nextKey = 0;
        for (DisplayObject displayObject : boundObjects) {
            Integer iKey = containerKeyMap.get(displayObject.getKey());
            if (iKey == null) {
                iKey = nextKey;
                nextKey++;
                containerKeyMap.put(displayObject.getKey(), iKey);
            }
            displayObject.setBinaryKey(iKey);
        }
        return containerKeyMap;
    }

    /**
     * Pages are numbered from 0 across the configuration, while element numbering restarts at 0 on
     * every page; the byte casts keep only the low 8 bits.
     */
    private void assignBinaryKeysForVersion1or2() {
        int nextPageNumber = 0;
        for (DisplayPage page : this.pages) {
            page.setBinaryKey((byte) nextPageNumber++);
            int iNextKey = 0;
            List<DisplayElement> displayElements = page.getAllElements();
            for (DisplayElement element : displayElements) {
                element.setBinaryKey((byte) iNextKey);
                iNextKey++;
            }
        }
    }


    /**
     * Global string and sound keys are assigned first, so the maps used by page sounds and string
     * elements hold the same numbers the sections are written with.
     */
    private void assignBinaryKeysForVersion3orHigher() {

        Map<String, Integer> stringKeyMap = assignBinaryKeysForSection(DisplaySection.WF_DISPLAY_SECTION_STRINGS);
        Map<String, Integer> soundKeyMap = assignBinaryKeysForSection(DisplaySection.WF_DISPLAY_SECTION_SOUNDS);
        int nextPageNumber = 0;
        for (DisplayPage page : this.pages) {
            page.setBinaryKey(nextPageNumber++);

            // handle the SystemSound if it exists!!!
            Integer iSystemSoundId = DisplaySystemSoundKey.fromString(page.getSoundKey());
            // A fromString result of 0 means no system sound, so the global sound map is tried
            // next, and if it has no match the source and key both become 0xFF.
            if (iSystemSoundId != 0) {
                page.setSoundSource(DisplayDataSource.SYSTEM);
                page.setSoundBinaryKey(iSystemSoundId);
            } else {
                iSystemSoundId = soundKeyMap.get(page.getSoundKey());
                if (iSystemSoundId != null) {
                    page.setSoundSource(DisplayDataSource.GLOBAL);
                    page.setSoundBinaryKey(iSystemSoundId);
                } else {
                    page.setSoundSource(WF_DISPLAY_INVALID_KEY);
                    page.setSoundBinaryKey(WF_DISPLAY_INVALID_KEY);
                }
            }

            // This counter advances only for elements that are neither system strings nor global
            // strings, restarting on each page: [system, local, global string, local] gives the
            // local elements keys 0 and 1.
            int iNextKey = 0;
            List<DisplayElement> displayElements = page.getAllElements();
            for (DisplayElement element : displayElements) {
                // handle the System Strings if it exists!!!
                Integer iSystemStringId = DisplaySystemStringKey.fromString(element.getKey());
                if (iSystemStringId != 0) {
                    element.setSource(DisplayDataSource.SYSTEM);
                    element.setBinaryKey(iSystemStringId);
                } else {
                    Integer iGlobalStringId = null;

                    // Only string elements consult the global string table, so other element types
                    // whose key matches a global string still receive a local key.
                    if (element instanceof DisplayElementString) {
                        iGlobalStringId = stringKeyMap.get(element.getKey());
                    }

                    if (null != iGlobalStringId) {
                        element.setSource(DisplayDataSource.GLOBAL);
                        element.setBinaryKey(iGlobalStringId);
                    } else {
                        element.setSource(0);
                        element.setBinaryKey(iNextKey++);
                    }
                }
            } // for element

        } // for pages
    }

    /**
     * Writes a block of a section code byte, the payload byte length and the object count, each of
     * the last two passed through Encode.uint16_LE, followed by the payload. For example, two
     * strings of 5 and 7 bytes give the code, length 12, count 2, then 12 bytes. An empty or
     * unsupported section writes zero bytes, so the bitmaps section adds nothing here.
     */
    private byte[] binaryRepresenstationForSection(DisplaySection section, int iVersion) throws Exception {
        // get the array to output
        List<DisplayObject> objects;

        switch (section) {

            case WF_DISPLAY_SECTION_STRINGS:
                objects = this.strings;
                break;
            case WF_DISPLAY_SECTION_SOUNDS:
                objects = this.sounds;
                break;
            default:
                objects = null;
                break;
        }
        // create the output stream
        ByteArrayOutputStream boss = new ByteArrayOutputStream();
        // append the size and the output stream

        if (objects != null && !objects.isEmpty()) {
            ByteArrayOutputStream objectBos = new ByteArrayOutputStream();
            int objectCount = 0;
            for (DisplayObject object : objects) {
                byte[] ba = object.binaryRepresentationForVersion(iVersion);
                // An object whose representation is null is skipped and left out of the count.
                if (ba != null) {
                    objectCount++;
                    objectBos.write(ba);
                }
            }
            boss.write(section.getCode());
            boss.write(Encode.uint16_LE(objectBos.size()));
            boss.write(Encode.uint16_LE(objectCount));
            boss.write(objectBos.toByteArray());
        }


        return boss.toByteArray();
    }

    /**
     * Layout: the byte 1 (even when iVersion is 2), the id length, the id bytes, the button count
     * 4, the codes for buttons 1, 2, 4 and 8, the page count, then each page. The id must be
     * non-null here, since no "" default applies, and it is encoded with the platform default
     * charset; the length and count writes keep only their low 8 bits.
     */
    private byte[] binaryRepresentationForVersion1or2(int iVersion) throws Exception {
        byte[] idBytes = this.id.getBytes();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        baos.write(1);
        baos.write((byte) idBytes.length);
        baos.write(idBytes);
        baos.write(4);
        baos.write(this.buttons.getCode(1));
        baos.write(this.buttons.getCode(2));
        baos.write(this.buttons.getCode(4));
        baos.write(this.buttons.getCode(8));
        baos.write(this.pages.size());

        for (DisplayPage page : this.pages) {
            baos.write(page.binaryRepresentationForVersion(iVersion));
        }

        return baos.toByteArray();
    }

    /**
     * Layout: the version byte, the id length and id bytes, the button count 5 with the codes for
     * buttons 1, 2, 4, 8 and 16, the page count, each page, and then the strings, sounds and
     * bitmaps sections in that order.
     */
    private byte[] binaryRepresentationForVersion3(int iVersion) throws Exception {

        L.d("binaryRepresentationForVersion3");

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        baos.write((byte) iVersion);    // version
        // id
        byte[] idBytes = this.id.getBytes();
        baos.write((byte) idBytes.length);
        baos.write(idBytes);

        // button config
        final byte bWFDisplayButtonCount = 5;
        baos.write(new byte[] {bWFDisplayButtonCount, // total number of buttons
                this.buttons.getCode(1),
                this.buttons.getCode(2),
                this.buttons.getCode(4),
                this.buttons.getCode(8),
                this.buttons.getCode(16)
        });

        // pages config
        final byte bWFDisplayPagesCount = (byte) this.pages.size();
        baos.write(bWFDisplayPagesCount);
        L.i("binaryRepresentationForVersion3 PAGE#", byteToHexString(bWFDisplayPagesCount));

        for (DisplayPage page : this.pages) {
            baos.write(page.binaryRepresentationForVersion(iVersion));
        }

        baos.write(binaryRepresenstationForSection(DisplaySection.WF_DISPLAY_SECTION_STRINGS, iVersion));

        baos.write(binaryRepresenstationForSection(DisplaySection.WF_DISPLAY_SECTION_SOUNDS, iVersion));

        baos.write(binaryRepresenstationForSection(DisplaySection.WF_DISPLAY_SECTION_BITMAPS, iVersion));

        return baos.toByteArray();
    }

    /**
     * %X on a byte prints it as unsigned, so (byte) -1 gives "FF" and 3 gives "03".
     */
    private static String byteToHexString(byte x) {
        return String.format("%02X", x);
    }

    /**
     * Each byte is followed by a space, including the last one; a null array gives "null".
     */
    private static String bytesToHexString(byte[] bytes) {
        if (bytes != null) {
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(byteToHexString(b));
                sb.append(" ");
            }
            return sb.toString();
        } else {
            return "null";
        }
    }


    /**
     * Reorders pages, then numbers pages from 0 and numbers elements with one counter running
     * across all pages, each group's sub-elements following the group itself. With page 0 holding
     * A and group G containing s1 and s2, and page 1 holding B, the indices are A=0, G=1, s1=2,
     * s2=3, B=4.
     */
    private void hydrate() {
        L.v("hydrate");
        if (this.pages == null) {
            return;
        }
        this.visiblePages.clear();
        List<DisplayPage> hiddenList = new ArrayList<>();
        // move hidden pages to end
        for (DisplayPage page: this.pages) {
            if (page.isHidden()) {
                hiddenList.add(page);
            } else {
                this.visiblePages.add(page);
            }
        }
        // Clearing and refilling the same list object means holders of getPages see the new order.
        this.pages.clear();
        this.pages.addAll(this.visiblePages);
        this.pages.addAll(hiddenList);
        int elementIndex = 0;
        int pageIndex = 0;
        for (DisplayPage page: this.pages) {
            page.hydrate(pageIndex++);
            for (DisplayElement element: page.getElements()) {
                element.hydrate(elementIndex, page, null);
                elementIndex++;
                if (element instanceof DisplayElementGroup) {
                    DisplayElementGroup group = (DisplayElementGroup) element;
                    for (DisplayElement subelement: group.getElements()) {
                        subelement.hydrate(elementIndex, page, group);
                        elementIndex++;
                    }
                }
            }
        }
    }

    /**
     * Never returns null, even when population stops partway through.
     */
    public static DisplayConfiguration fromJson(JSONObject jsonobject) {
        DisplayConfiguration config = new DisplayConfiguration();
        config.populateFromJson(jsonobject);
        return config;
    }

    
    /**
     * The stream is closed in finally and any close error is ignored; a missing file yields null.
     */
    public static DisplayConfiguration fromFile (File file) {
    	L.d("fromFile");
		try {
			FileInputStream in = new FileInputStream(file);
			try {
				return fromStream(in);
			} finally {
				try {
					in.close();
				} catch (IOException e) {}
			}
		} catch (FileNotFoundException e) {
			L.e("fromFile", e.getMessage());
			e.printStackTrace();
		}
    	return null;
    }
    
    /**
     * Text that is not a valid JSON object yields null.
     */
    public static DisplayConfiguration fromJson(String json) {
    	L.d("fromJsonString");
        try {
			return fromJson(new JSONObject(json));
		} catch (JSONException e) {
			L.e("fromJsonString " + e.getMessage());
			e.printStackTrace();
		}
        return null;
    }
    
    /**
     * The stream is closed after it has been read, and close errors are ignored.
     */
    public static DisplayConfiguration fromRawResource(Resources res, int resId) {
        InputStream in = res.openRawResource(resId);
        if (in == null) 
        	return null;
        final DisplayConfiguration displayConfiguration = fromStream(in);
        try {
        	in.close();
        } catch (IOException e) {}
        
        return displayConfiguration;
    }
    
    /**
     * readLine drops line breaks and the lines are joined with nothing between them; the text is
     * decoded with the platform default charset, and the caller remains responsible for closing
     * the stream.
     */
    public static DisplayConfiguration fromStream(InputStream in) {
    	L.d("fromSteam");
        // use JSONObject to parse the response
        try {
        	InputStreamReader isr = new InputStreamReader(in);
        	StringBuilder sb = new StringBuilder();
        	BufferedReader reader = new BufferedReader(isr);
        	String line;
        	while ((line = reader.readLine()) != null) {
        		sb.append(line);
        	}
        	return fromJson(sb.toString());
        } catch (IOException e) {
        	L.e("fromStream " + e.getMessage());
			e.printStackTrace();
		}
    	return null;

    }
}
