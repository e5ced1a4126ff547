/*
 * Maps font codes to names such as "System19" and back, and reads a font height from a name. A
 * static block fills a case-insensitive lookup table by passing every code in values through
 * getString. fromString and getString therefore agree only while each new constant is added both
 * to values and to the switch in getString.
 */
package com.ralrevio.common.display;

import com.ralrevio.common.log.Logger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DisplayFont {
    private static final Logger L = new Logger("DisplayFont");

    public static final int INVALID = 0xFF;

    public static final int SYSTEM10 = 0x00;
    public static final int SYSTEM19 = 0x01;
    public static final int SYSTEM26 = 0x02;
    public static final int SYSTEM33 = 0x03;
    public static final int SYSTEM48 = 0x04;
    public static final int SYSTEM12 = 0x05;
    public static final int SYSTEM14 = 0x06;
    public static final int SYSTEM16 = 0x07;
    public static final int SYSTEM18 = 0x13;
    public static final int SYSTEM24 = 0x14;
    public static final int SYSTEM30 = 0x15;
    public static final int SYSTEM36 = 0x16;
    public static final int SYSTEM42 = 0x17;
    public static final int SYSTEM52 = 0x18;
    public static final int SYSTEM62 = 0x19;
    public static final int SYSTEM76 = 0x1A;
    public static final int SYSTEM94 = 0x1B;
    public static final int SYSTEM39 = 0x1C;

    /**
     * Keys are upper-cased font names, filled once during class initialization. This field is
     * declared above the static block so the map exists before the block writes to it.
     */
    private static final Map<String, Integer> STRINGS = new HashMap<>();

    /**
     * Each code listed here gets a reverse entry in STRINGS. A code left out still has a name in
     * getString, but fromString can reach it only by its number.
     */
    private static int[] values = {
            SYSTEM10,
            SYSTEM19,
            SYSTEM26,
            SYSTEM33,
            SYSTEM48,
            SYSTEM12,
            SYSTEM14,
            SYSTEM16,
            SYSTEM18,
            SYSTEM24,
            SYSTEM30,
            SYSTEM36,
            SYSTEM42,
            SYSTEM52,
            SYSTEM62,
            SYSTEM76,
            SYSTEM94,
            SYSTEM39,
            INVALID
    };

    static {
        for (int value : values) {
            // Upper-casing with Locale.US keeps the keys the same whatever the device locale is,
            // so name lookups do not change between devices.
            STRINGS.put(getString(value).toUpperCase(Locale.US), value);
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface DisplayFontEnum {
    }

    public static
    @DisplayFontEnum
    int fromString(String string) {
        // The name lookup ignores case, so "system19" and "SYSTEM19" both give 0x01. A null string
        // throws NullPointerException here.
        Integer m = STRINGS.get(string.toUpperCase(Locale.US));
        if (m != null) {
            return m;
        }

        // A name missing from the table falls back to a decimal code. "7" returns 7, which is
        // SYSTEM16, and "99" returns 99 even though no constant has that value.
        try {
            return Integer.parseInt(string);
        } catch (Exception e) {
            L.e("fromString unrecognized font string", string);
        }

        // Reached only when the string is neither a known name nor an integer, after it has been
        // logged.
        return INVALID;
    }

    public static String getString(@DisplayFontEnum int displayFont) {
        switch (displayFont) {

            case SYSTEM10:
                return "System10";
            case SYSTEM19:
                return "System19";
            case SYSTEM26:
                return "System26";
            case SYSTEM33:
                return "System33";
            case SYSTEM48:
                return "System48";
            case SYSTEM12:
                return "System12";
            case SYSTEM14:
                return "System14";
            case SYSTEM16:
                return "System16";
            case SYSTEM18:
                return "System18";
            case SYSTEM24:
                return "System24";
            case SYSTEM30:
                return "System30";
            case SYSTEM36:
                return "System36";
            case SYSTEM42:
                return "System42";
            case SYSTEM52:
                return "System52";
            case SYSTEM62:
                return "System62";
            case SYSTEM76:
                return "System76";
            case SYSTEM94:
                return "System94";
            case SYSTEM39:
                return "System39";
            case INVALID:
                return "";
        }

        // A code not matched above is passed to Logger.assert_, and if that returns, the caller
        // gets an empty string.
        Logger.assert_(displayFont);

        return "";
    }

    /**
     * Strips "SYSTEM" from the upper-cased name and parses what is left, so "System24" gives 24. A
     * name with no digits left after stripping throws NumberFormatException.
     */
    public int getHeight(@DisplayFontEnum String displayFont) {
        String h = displayFont.toUpperCase(Locale.US).replace("SYSTEM", "");
        return Integer.parseInt(h);
    }
}
