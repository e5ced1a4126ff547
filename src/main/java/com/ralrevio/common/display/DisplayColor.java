/*
 * Maps small integer display colour codes to Android colour ints and to display names, and parses
 * names back into codes without regard to case, using a lookup table built once when the class
 * loads.
 */
package com.ralrevio.common.display;

import android.graphics.Color;

import com.ralrevio.common.log.Logger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

@SuppressWarnings("UnusedDeclaration")
public class DisplayColor {

    /**
     * Codes 0 to 4 pass through the byte cast unchanged, while INVALID is left uncast at 255,
     * which as a byte would be -1.
     */
    public static final int BLACK = (byte) 0;
    public static final int DARK_GREY = (byte) 1;
    public static final int LIGHT_GREY = (byte) 2;
    public static final int WHITE = (byte) 3;
    public static final int NONE = (byte) 4;
    public static final int INVALID = 255;

    @Retention(RetentionPolicy.SOURCE)
    public @interface DisplayColorEnum{}
    
    /**
     * The static block below registers each code listed here, and this array is declared above
     * that block so it is already set when the block runs.
     */
    private static int[] VALUES = {
        BLACK,        
        DARK_GREY,        
        LIGHT_GREY,        
        WHITE,
        NONE,
        INVALID
    };
    
    private static final Map<String,Integer> STRINGS; 
    
    static {
        STRINGS = new HashMap<String,Integer>();
        for (int v : VALUES) {
            // Names are stored upper-cased in the US locale, so DARK_GREY registers as "DARKGRAY"
            // and fromString accepts "darkgray" or "DarkGray" alike.
            String s = getString(v).toUpperCase(Locale.US);
            STRINGS.put(s,v);
        }
    }
    
    /**
     * Null or unknown names yield fallback, so "DarkGrey" gives fallback because the stored
     * spelling is "DarkGray", while "Invalid" yields 255.
     */
    public static Integer fromString(String s, Integer fallback) {
        Integer value = s != null ? STRINGS.get(s.toUpperCase(Locale.US)) : null;
        return value == null ? fallback : value;
    }
    
    public static int getAndroidColorCode(int dc) {
    	switch(dc) {
    	case WHITE:return Color.WHITE;
    	case BLACK:return Color.BLACK;
    	case LIGHT_GREY:return Color.LTGRAY;
    	case DARK_GREY:return Color.DKGRAY;
    	case NONE:return Color.TRANSPARENT;
    	case INVALID:return Color.TRANSPARENT;
    	}
        Logger.assert_(dc);
    	return Color.TRANSPARENT;
    }
    
    public static String getString(int dc) {
    	switch(dc) {
    	case WHITE:return "White";
    	case BLACK:return "Black";
    	case DARK_GREY:return "DarkGray";
    	case LIGHT_GREY:return "LightGray";
    	case NONE:return "None";
    	case INVALID:return "Invalid";
    	}
        Logger.assert_(dc);
    	return "Invalid";
    }
}
