/*
 * Holds a tone sequence as text under a key, reads it from and writes it to JSON, and packs it
 * into bytes. binaryRepresentationForVersion calls tones, which parses the text as comma-separated
 * "note duration" pairs. With no comma it hands off to tonesOld, which reads a space-separated
 * list. Each frequency and duration is written with Encode.uint16_LE after a 0x08 lead byte and a
 * length prefix, and the version argument does not change the output.
 */
package com.ralrevio.common.display;

import android.util.Pair;

import com.ralrevio.common.codecs.Encode;
import com.ralrevio.common.log.Logger;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DisplaySound extends DisplayObject {

    private static final String TAG = "DisplaySound";

    private static final Logger L = new Logger(TAG);

    private String value;

    /**
     * Parses Json Data into an object
     * @param json JSONObject created with DisplaySound toJson method
     * @return DisplaySound containing the same information of the DisplaySound object originally
     * used to generate Json. Element keys are retained
     */
    public static DisplaySound fromJson(JSONObject json) {
        DisplaySound dst = new DisplaySound();
        dst.populateWithJson(json);
        return dst;
    }

    /**
     * Does the same work as the public populateFromJson; fromJson calls this private copy.
     */
    private void populateWithJson(JSONObject json) {
        super.populateFromJson(json);
        value = json.optString("value", "");
    }

    /**
     * Parses comma separated "note duration" pairs into (frequency, duration) pairs.
     * A note that is not recognised is parsed as a frequency. Values without a ","
     * are decoded with tonesOld().
     */
    private List<Pair<Integer, Integer>> tones() {
        List<Pair<Integer, Integer>> tones = new ArrayList<>();

        // A single comma anywhere selects the comma format for the whole string, and an empty
        // value goes to tonesOld.
        if (value.contains(",")) {
            L.d("tones using new method");
            // replaceAll takes a regex, but "/s" has no special characters, so only the literal
            // two-character text "/s" becomes "0".
            String newValue = value.replaceAll("/s", "0").trim();
            String[] parts = newValue.split(",");

            for (String _part : parts) {

                // Splitting on one space means a double space produces an empty token. That part
                // then has more than two tokens and is skipped without a log.
                String[] _parts = _part.trim().split(" ");
                if (_parts.length == 2) {
                    // The token is tried as a note name first and read as a number only when
                    // getFreq gives 0. So "880 250" yields (880, 250) when "880" is not a note
                    // name, and a token that cannot be parsed leaves the frequency at 0.
                    int frequency = (int) DisplaySoundNote.getFreq(DisplaySoundNote.fromString(_parts[0]));
                    int duration = 0;
                    if (frequency == 0) {
                        try {
                            frequency = Integer.valueOf(_parts[0]);
                        } catch (Exception ignored) {
                        }
                    }

                    try {
                        duration = Integer.valueOf(_parts[1]);
                    } catch (Exception ignored) {
                    }

                    // A bad duration stays 0 rather than causing the pair to be dropped.
                    tones.add(new Pair<>(frequency, duration));
                }
            }
        } else {
            L.d("tones need to use tonesOld");
            tones = tonesOld();
        }

        return tones;
    }

    /**
     * Parses space separated note and duration values into (frequency, duration) pairs
     */
    private List<Pair<Integer, Integer>> tonesOld() {
        ArrayList<Pair<Integer, Integer>> dst = new ArrayList<>();

        // This path makes the same literal "/s" replacement but does not trim, so a leading or
        // trailing space adds an empty token.
        final String newValue = value.replaceAll("/s", "0");

        String[] items = newValue.split(" ");
        // An odd token count discards the whole string, so "880 250 440" gives an empty list. An
        // empty value splits into one empty token and is also discarded here.
        if (items.length % 2 == 0) {
            final int iterC = items.length;
            for (int index = 0; index < iterC; index += 2) {
                final String itemA = items[index];
                int frequency = (int) DisplaySoundNote.getFreq(DisplaySoundNote.fromString(itemA));
                int duration = 0;
                if (frequency == 0) {
                    try {
                        frequency = Integer.valueOf(itemA);
                    } catch (Exception e) {
                    }
                }
                final String itemB = items[index + 1];
                try {
                    duration = Integer.valueOf(itemB);
                } catch (Exception e) {
                }
                // Tokens are taken two at a time, so "880 250 440 100" yields two pairs.
                dst.add(new Pair<>(frequency, duration));
            }
        } else {
            L.e("tonesOld error decoding tones");
        }

        return dst;
    }

    @Override
    public byte[] binaryRepresentationForVersion(int version) throws Exception {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ByteArrayOutputStream interior = new ByteArrayOutputStream();

        // The text is parsed again on each call, so a value loaded from JSON is used by the next
        // build.
        List<Pair<Integer, Integer>> tones = tones();
        final int count = tones.size();

        interior.write(getSource());

        interior.write(getBinaryKey());
        // The count comes before the pairs so a reader knows how many values follow. An empty or
        // rejected string writes a count of 0 and no pairs.
        interior.write(Encode.uint16_LE(count));

        for (Pair<Integer, Integer> tone : tones) {
            interior.write(Encode.uint16_LE(tone.first));
            interior.write(Encode.uint16_LE(tone.second));
        }

        // The header is 0x08 followed by Encode.uint16_LE of the interior length. Two tones give
        // an interior of source, key, count and four encoded values.
        baos.write(0x08);
        byte[] innerBytes = interior.toByteArray();
        baos.write(Encode.uint16_LE(innerBytes.length));
        baos.write(innerBytes);

        return baos.toByteArray();
    }

    /**
     * Sets the same fields as populateWithJson, so either path leaves the object in the same
     * state.
     */
    @Override
    public void populateFromJson(JSONObject json) {
        super.populateFromJson(json);
        value = json.optString("value", "");
    }

    @Override
    public JSONObject toJson() {
        try {
            JSONObject dst = super.toJson();
            dst.put("value", value);
            return dst;
        } catch (JSONException e) {
            L.e("toJson" + e.getMessage());
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String toString() {
        return "DisplaySound [value=" + value + ", getBinaryKey()=" + getBinaryKey() + ", getKey()=" + getKey()
                + "]";
    }
}
