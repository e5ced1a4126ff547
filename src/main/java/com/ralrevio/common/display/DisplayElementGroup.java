/*
 * Element that holds child elements parsed from a JSON "elements" array and written back the same
 * way. Each child is built through DisplayElement.fromJson, so a child may itself be a group.
 * Children that fail to parse are logged and skipped, and the rest keep their order. The group
 * returns null as its binary form and reports the INVALID element type.
 */
package com.ralrevio.common.display;

import com.ralrevio.common.log.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DisplayElementGroup extends DisplayElement {
    
    private static final Logger L = new Logger("DisplayElementGroup");

// Class variables
    
    private static final String TYPE  = "group";

    private static final String TAG = "DisplayElementGroup";
    
// Instance variables.

    private final List<DisplayElement> elements = new ArrayList<>();

    @Override
    public byte[] binaryRepresentationForVersion(int version) throws IOException {
        return null;
    }

// Public functions.
    
    public DisplayElement getElement(String elementKey) {
        // Linear search by key. When keys repeat, the first match wins, and null means no child
        // has that key.
        for (DisplayElement anElement : this.elements) {
            if (anElement.getKey().equals(elementKey)) {
                return anElement;
            }
        }
        return null;
    }

    /**
     * Returns the live list, so changes made by callers show up in later toJson output and
     * lookups.
     */
    public List<DisplayElement> getElements() {
        return elements;
    }

    public String getType() { return TYPE; }
    
    @Override
    public void populateFromJson(JSONObject json) {
        super.populateFromJson(json);

        try {
            // Parsing appends to the existing list without clearing it, so calling
            // populateFromJson twice duplicates the children.
            if (json.has("elements")) {
                JSONArray elementsJson = json.getJSONArray("elements");
                int l = elementsJson.length();
                for(int i=0; i<l; i++) {
                    JSONObject eJson = elementsJson.getJSONObject(i);
                    DisplayElement e = DisplayElement.fromJson(eJson);
                    if (e != null) {
                        elements.add(e);
                    } else {
                        L.e("populateFromJson failed to parse element index", i);
                    }
                }
            }
        } catch (JSONException e) {
            L.e("populateFromJson " + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public JSONObject toJson() {

        try {
            JSONObject json = super.toJson();

            JSONArray eljson = new JSONArray();
            for (DisplayElement e: elements) {
                eljson.put(e.toJson());
            }
            json.put("elements", eljson);
            return json;
        } catch (JSONException e) {
            L.e("toJson " + e.getMessage());
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String toString() {
        return "DisplayElementGroup [type=group" + ", elements=" + elements + ", key=" + getKey() + ", frame=" + getFrame() + "]";
    }


    @Override
    public @Type.TypeEnum int getDisplayElementType() { return Type.INVALID; }
}
