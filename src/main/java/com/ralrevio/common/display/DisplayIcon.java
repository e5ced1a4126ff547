/*
 * Turns icon constants into built-in Base64 pixel data and into Android Bitmaps. encode picks the
 * string, and toBitmap decodes it into a grid of 2-bit values ICON_WIDTH wide and paints every
 * value except 3 through DisplayColor. The sized overload then scales that bitmap with
 * DisplayBitmapHelper. For an unknown constant, encode and toString report it and return null, and
 * toBitmap passes that on as null.
 */
package com.ralrevio.common.display;

import android.graphics.Bitmap;
import android.util.Base64;

import com.ralrevio.common.log.Logger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.ErrorReporter;

/**
 * Icons are stored as Base64 images with 2 bits per pixel, ICON_WIDTH pixels wide and as many
 * rows high as the data holds.
 */
public class DisplayIcon {

    public static final int BATTERY = 0;
    public static final int CLOCK = 1;
    public static final int HEART = 2;
    public static final int HILL = 3;
    public static final int LAP = 4;
    public static final int LIGHTNING = 5;
    public static final int MAP_ARROW = 6;
    public static final int MOUNTAIN = 7;
    public static final int MUSIC = 8;
    public static final int PEDAL = 9;
    public static final int QUESTION_MARK = 10;
    public static final int SPEEDO = 11;
    public static final int THERMOSTAT = 12;
    public static final int UP_ARROW = 13;
    public static final int WORKOUT = 14;
    public static final int EXCLIMATION = 15;
    public static final int NONE = 16;

    /**
     * These two sizes share the int range of the icon constants: encode rejects 17 and 18, while
     * toString still returns their names.
     */
    public static final int ICON_HEIGHT = 17;
    public static final int ICON_WIDTH = 18;

    @Retention(RetentionPolicy.SOURCE)
    public @interface DisplayIconEnum {
    }

    /**
     * Holds the icon constants plus ICON_HEIGHT and ICON_WIDTH, and passing either of those last
     * two to toBitmap yields null.
     */
    public static int[] values = {BATTERY, CLOCK, HEART, HILL, LAP, LIGHTNING, MAP_ARROW, MOUNTAIN, MUSIC,
            PEDAL, QUESTION_MARK, SPEEDO, THERMOSTAT, UP_ARROW, WORKOUT, EXCLIMATION, NONE, ICON_HEIGHT, ICON_WIDTH};

    public static Bitmap toBitmap(@DisplayIconEnum int icon) {
        String encoded = encode(icon);
        // Flag 0 is Base64.DEFAULT, and malformed text makes decode throw
        // IllegalArgumentException.
        byte[] data = encoded == null ? null : Base64.decode(encoded, 0);

        // Covers unknown icons, where encode returns null, and any string that decodes to no
        // bytes.
        if (data == null || data.length == 0) {
            return null;
        }

        int columns = ICON_WIDTH;
        int chan = 2;
        // The row count is the total bit count divided by 36 bits per row (18 pixels × 2 bits).
        // For example, 90 bytes give 720 / 36 = 20 rows, and integer division drops any partial
        // row. ICON_HEIGHT plays no part in this.
        int rows = data.length * 8 / (columns * chan);

		// Get color values
        int[][] colors = new int[columns][rows];

        for (int y = 0; y < rows; y++) {
            for (int x = 0; x < columns; x++) {
                // pixel is a bit offset: each pixel takes 2 bits, rows are packed one after
                // another, and within a byte the lowest bits come first. For x = 5, y = 1 it is 10
                // + 36 = 46, which is byte 5 at shift 6.
                int pixel = (x * chan) + (y * columns * chan);
                int i = pixel / 8;
                int b = pixel % 8;
                // The mask lies within the low eight bits, so the sign extension of the Java byte
                // does not reach the result, and after the shift the value is 0 to 3. Because 8 is
                // a multiple of 2, a pixel never spans two bytes.
                colors[x][y] = (data)[i] & (0x3 << b);
                colors[x][y] >>= b;
            }
        }

        // Width is fixed at ICON_WIDTH, and the height follows the amount of decoded data.
        Bitmap bitmap = Bitmap.createBitmap(ICON_WIDTH, rows, Bitmap.Config.ARGB_8888);

		// Set Color values
        for (int x = 0; x < ICON_WIDTH; x++) {
            for (int y = 0; y < rows; y++) {
                // Value 3 is skipped, so those pixels keep whatever the new bitmap starts with.
                // The other three values are converted through DisplayColor.getAndroidColorCode.
                if (colors[x][y] != 3) {
                    bitmap.setPixel(x, y, DisplayColor.getAndroidColorCode(colors[x][y]));
                }
            }
        }

        return bitmap;
    }

    /**
     * @param iconEnum one of the icon constants
     * @return The icon encoded in Base64, or null for an unknown iconEnum
     */
    public static String encode(@DisplayIconEnum int iconEnum) {

        switch (iconEnum) {
            case BATTERY:
                return "////////////AwAAwD/////A8///zzz////M8///zzz////M8///DzwAAAD8////////////";
            case CLOCK:
                return "/w8A//8PAAD/P8A/wP/ADz/wA//wDzz8D//Dw/8APzzw/8DAD/z/A/8D/AP8/wAA8P//APD/";
            case HEART:
                return "P8AP8P8AMAD8AwAAAD8AAADwAwAAAP8AAAD8PwAA8P8PAMD//wMA////APz//z/w////z///";
            case HILL:
                return "//////////8/////P/D//z8A////8PD//8AP///A//D/wP8P/8P///AD//8PA////wAAAAAA";
            case LAP:
                return "/z//////w///DwDw/z8AAAzwAwDwADz8w//Dwz//Pzz8///Dw///PzwAAADADwAAAP//////";
            case LIGHTNING:
                return "//8P////P/z////w////A////w/8//8/APz//z8A/P//P/D////A////D////z/8////8P//";
            case MAP_ARROW:
                return "////8P///wD///8A/P//AMD//wMA//8DAPD/DwDA////A/z////w////D//////8////////";
            case MOUNTAIN:
                return "/////////w////8/wP///zD8/8MPD/8DAPzwD//wP/zw///Dw////wD///8PAAAAAPD/////";
            case MUSIC:
                return "////////AADw/w8AAP//8P/w/w//D///8P/w/w//D///8A/w/wAPAP8A8AP/P/D/////////";
            case PEDAL:
                return "//8A////8A///8P/8/8///z8//PDz/8/D/z8/zPw8///ww///w8D/////P//PwD8////////";
            case QUESTION_MARK:
                return "VVVVVVVV/19VVX/VX1X1V/1VVVXVX1VV1V9VVVV/VVVV9VVVVVVVVVVV/VdVVdV/VVVVVVVV";
            case SPEEDO:
                return "////////A/z//wD/8//D/w//D/8/PD/8/8DD8P8D/wD/D/wP8D/A/wD/D/8P////////////";
            case THERMOSTAT:
                return "/w/8////DPz//8/8////wP///w/A////wP///w/8////wP///wPw//8PAPz//wDA//8/AP//";
            case UP_ARROW:
                return "/z/A//8/AMD//8Aw8P8DDw/8D//wD///D//////w////D//////w////D//////w////D///";
            case WORKOUT:
                return "//////8/APD/P/z/8P/wADz8wwMADz8PAMDz8wAAPD88APDwDw/Aw//D/w///wMA////////";
            case EXCLIMATION:
                return "////////APD/PwAPwP8A8ADwAwAPADwA8ADAAwAPADwAAADADwAPAP8D8AD8/wMA/P//////";

            case NONE:
                return "////////////////////////////////////////////////////////////////////////";

            case ICON_HEIGHT:
            case ICON_WIDTH:
            default:
                // ICON_HEIGHT and ICON_WIDTH land here together with any unknown value. They are
                // reported through Logger.assert_ and answered with null, which toBitmap treats as
                // no icon.
                Logger.assert_(iconEnum);
                return null;

        }
    }

    /**
     * Unknown values are reported through ErrorReporter.fail, and null is returned if that call comes
     * back.
     */
    public static String toString(@DisplayIconEnum int iconEnum) {

        switch (iconEnum) {
            case BATTERY:
                return "BATTERY";
            case CLOCK:
                return "CLOCK";
            case HEART:
                return "HEART";
            case HILL:
                return "HILL";
            case LAP:
                return "LAP";
            case LIGHTNING:
                return "LIGHTNING";
            case MAP_ARROW:
                return "MAP_ARROW";
            case MOUNTAIN:
                return "MOUNTAIN";
            case MUSIC:
                return "MUSIC";
            case PEDAL:
                return "PEDAL";
            case QUESTION_MARK:
                return "QUESTION_MARK";
            case SPEEDO:
                return "SPEEDO";
            case THERMOSTAT:
                return "THERMOSTAT";
            case UP_ARROW:
                return "UP_ARROW";
            case WORKOUT:
                return "WORKOUT";
            case EXCLIMATION:
                return "EXCLIMATION";
            case NONE:
                return "NONE";

            case ICON_HEIGHT:
                return "ICON_HEIGHT";
            case ICON_WIDTH:
                return "ICON_WIDTH";

            default:
                ErrorReporter.fail("Unexpected enum constant " + iconEnum);
                return null;

        }
    }

    public static Bitmap toBitmap(@DisplayIconEnum int icon, int height, int width) {
        Bitmap bmpIcon = toBitmap(icon);
        if (bmpIcon == null) return null;
        // The sizes go to resize as width then height, the reverse of this method's parameter
        // order. When the single-argument toBitmap returns null, no resize is attempted.
        return DisplayBitmapHelper.resize(bmpIcon, width, height);
    }
}
