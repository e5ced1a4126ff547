/*
 * Holds the action names bound to six touch inputs, read from and written to JSON: four corner
 * buttons, a front button and the screen. fromJson accepts either an object keyed by field name or
 * an array of key/action entries. setButtonFunction and getButtonFunction reach the same fields
 * through the integer codes 0, 1, 2, 4, 8 and 16, and getCode reduces an input's action to a
 * page-turn code. Fields stay null until parsing, clearButtons or setButtonFunction sets them.
 */
package com.ralrevio.common.display;

import androidx.annotation.Nullable;

import com.ralrevio.common.log.Logger;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ErrorReporter;

public class DisplayButtonCfg {
    private static final String TAG = "DisplayButtonCfg";
    private static final Logger L = new Logger(TAG);

    /**
     * Each field holds an action name taken as given from JSON or a caller; null means never set,
     * and an empty string means cleared.
     */
    private String buttonNorthEastTouched;
    private String buttonNorthWestTouched;
    private String buttonSouthEastTouched;
    private String buttonSouthWestTouched;
    private String buttonScreenTouched;
    private String buttonFrontTouched;

    /**
     * Returns null when parsing throws JSONException, for example for a non-null input that is
     * neither an object nor an array, or for an array element that is not an object; keys absent
     * from the input stay null.
     */
    @Nullable
    public static DisplayButtonCfg fromJson(Object objJson) {

        try {
            DisplayButtonCfg bcfg = new DisplayButtonCfg();

            if (objJson instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject)objJson;

                // In object form each known key is copied and any other key is ignored without a
                // log entry.
                if (jsonObject.has("buttonNorthEastTouched")) bcfg.buttonNorthEastTouched = jsonObject.getString("buttonNorthEastTouched");
                if (jsonObject.has("buttonNorthWestTouched")) bcfg.buttonNorthWestTouched = jsonObject.getString("buttonNorthWestTouched");
                if (jsonObject.has("buttonSouthEastTouched")) bcfg.buttonSouthEastTouched = jsonObject.getString("buttonSouthEastTouched");
                if (jsonObject.has("buttonSouthWestTouched")) bcfg.buttonSouthWestTouched = jsonObject.getString("buttonSouthWestTouched");
                if (jsonObject.has("buttonFrontTouched"))     bcfg.buttonFrontTouched     = jsonObject.getString("buttonFrontTouched");
                if (jsonObject.has("buttonScreenTouched"))    bcfg.buttonScreenTouched    = jsonObject.getString("buttonScreenTouched");

            } else if (objJson instanceof JSONArray) {
                JSONArray jsonArray = (JSONArray)objJson;
                int nArrayLength = jsonArray.length();

                // In array form, [{"key":"buttonFrontTouched","action":"HardwarePageLeft"}] sets
                // buttonFrontTouched. A later entry with the same key overwrites an earlier one,
                // entries lacking key or action are skipped, and unknown keys are logged and
                // skipped.
                for (int i = 0 ; i < nArrayLength ; ++i) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    if (!jsonObject.has("key") || !jsonObject.has("action")) continue;

                    String buttonKey = jsonObject.getString("key");
                    String buttonAction = jsonObject.getString("action");

                    if (buttonKey.equals("buttonNorthEastTouched")) bcfg.buttonNorthEastTouched = buttonAction;
                    else if (buttonKey.equals("buttonNorthWestTouched")) bcfg.buttonNorthWestTouched = buttonAction;
                    else if (buttonKey.equals("buttonSouthEastTouched")) bcfg.buttonSouthEastTouched = buttonAction;
                    else if (buttonKey.equals("buttonSouthWestTouched")) bcfg.buttonSouthWestTouched = buttonAction;
                    else if (buttonKey.equals("buttonFrontTouched")) bcfg.buttonFrontTouched         = buttonAction;
                    else if (buttonKey.equals("buttonScreenTouched")) bcfg.buttonScreenTouched       = buttonAction;
                    else L.e("fromJson unrecognized button key",buttonKey);
                }
            } else {
                // Throwing here sends unsupported input types into the catch below, so the caller
                // gets null as for any other parse error.
                throw new JSONException("Unexpected DisplayButtonCfg json data " + objJson.getClass().getSimpleName());
            }

            return bcfg;

        } catch (JSONException e) {
            L.e("fromJson "+e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Writes all six fields in the object form that fromJson reads back; JSONObject.put drops a
     * key whose value is null, so unset fields are omitted and stay null after parsing again.
     */
    public JSONObject toJson() {

        try {
            JSONObject obj = new JSONObject();

            obj.put("buttonNorthEastTouched", buttonNorthEastTouched);
            obj.put("buttonNorthWestTouched", buttonNorthWestTouched);
            obj.put("buttonSouthEastTouched", buttonSouthEastTouched);
            obj.put("buttonSouthWestTouched", buttonSouthWestTouched);
            obj.put("buttonFrontTouched", buttonFrontTouched);
            obj.put("buttonScreenTouched", buttonScreenTouched);

            return obj;

        } catch (JSONException e) {
            L.e("toJson "+e.getMessage());
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Sets empty strings rather than null, so toJson still writes every key and getCode returns 0
     * for each input.
     */
    public void clearButtons() {
        L.i("clearButtons");

        buttonNorthEastTouched = "";
        buttonNorthWestTouched = "";
        buttonSouthEastTouched = "";
        buttonSouthWestTouched = "";
        buttonScreenTouched = "";
        buttonFrontTouched = "";
    }

    /**
     * Codes map as 0 front, 1 north-east, 2 north-west, 4 south-east, 8 south-west, 16 screen; any
     * other code goes to ErrorReporter.fail and no field changes.
     */
    public void setButtonFunction(int nButton, String action) {

        switch (nButton) {
            case 0: // front button
                buttonFrontTouched = action;
                break;
            case 4: // south-east button
                buttonSouthEastTouched = action;
                break;
            case 8: // south-west button
                buttonSouthWestTouched = action;
                break;
            case 1: // north-east button
                buttonNorthEastTouched = action;
                break;
            case 2: // north-west button
                buttonNorthWestTouched = action;
                break;
            case 16: // screen touch
                buttonScreenTouched = action;
                break;
            default:
                ErrorReporter.fail("Unexpected enum constant " + nButton);
                break;
        }
    }

    /**
     *
     * @param nButton
     * @return physical button function event (page left, page right, etc)
     */
    public String getButtonFunction(int nButton) {

        // Stays null for unknown codes, and for known codes whose field was never set.
        String buttonFunction = null;

        switch (nButton) {
            case 0: // front button
                buttonFunction = buttonFrontTouched;
                break;
            case 4: // south-east button
                buttonFunction = buttonSouthEastTouched;
                break;
            case 8: // south-west button
                buttonFunction = buttonSouthWestTouched;
                break;
            case 1: // north-east button
                buttonFunction = buttonNorthEastTouched;
                break;
            case 2: // north-west button
                buttonFunction = buttonNorthWestTouched;
                break;
            case 16: // screen touch
                buttonFunction = buttonScreenTouched;
                break;
            default:
                ErrorReporter.fail("Unexpected enum constant " + nButton);
                break;
        }

        return buttonFunction;
    }

    /**
     * @return 1 for HardwarePageLeft, 2 for HardwarePageRight, else 0
     */
    public byte getCode(int nButton) {
        // An action of " HardwarePageRight " becomes "hardwarepageright" after lowercasing and
        // trimming, and gives 2. Locale.US keeps the letter i from changing under locale-specific
        // case rules. Null, empty or other actions give 0.
        byte nCode = 0;

        String buttonFunction = getButtonFunction(nButton);

        if (buttonFunction!=null) {
            buttonFunction = buttonFunction.toLowerCase(Locale.US).trim();

            if (buttonFunction.equals("hardwarepageleft")) {
                nCode = 1;
            }
            else if (buttonFunction.equals("hardwarepageright")) {
                nCode = 2;
            }
        }

        return nCode;
    }

}
