package com.ralrevio.common.display;

import java.util.Locale;

/**
 * Note names such as "A4", "C#5" or "Bb3" in twelve-tone equal temperament, A4 = 440 Hz. A note
 * is held as its number of semitones from C0; INVALID marks text that is no note.
 */
class DisplaySoundNote {

    static final int INVALID = -1;

    private static final String LETTERS = "C D EF G A B";

    static int fromString(String name) {
        if (name == null || name.length() < 2) {
            return INVALID;
        }
        String upper = name.toUpperCase(Locale.US);
        int semitone = LETTERS.indexOf(upper.charAt(0));
        if (semitone < 0 || upper.charAt(0) == ' ') {
            return INVALID;
        }
        int pos = 1;
        if (name.charAt(pos) == '#') {
            semitone++;
            pos++;
        } else if (name.charAt(pos) == 'b') {
            semitone--;
            pos++;
        }
        try {
            int octave = Integer.parseInt(name.substring(pos));
            if (octave < 0 || octave > 9) {
                return INVALID;
            }
            return octave * 12 + semitone;
        } catch (NumberFormatException e) {
            return INVALID;
        }
    }

    /**
     * INVALID gives 0 Hz.
     */
    static double getFreq(int note) {
        if (note == INVALID) {
            return 0;
        }
        // A4 is 4 * 12 + 9 = 57 semitones above C0.
        return 440.0 * Math.pow(2, (note - 57) / 12.0);
    }
}
