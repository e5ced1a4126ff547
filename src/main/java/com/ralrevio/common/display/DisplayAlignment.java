package com.ralrevio.common.display;

import androidx.annotation.IntDef;

import com.ralrevio.common.log.Logger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Defines and manages a constant for alignment.
 */
public class DisplayAlignment {

    /**
     * Annotation checks happen only at compile time. INVALID is not listed, though fromString
     * returns it and getString accepts it.
     */
    @IntDef({
            LEFT,
            CENTER,
            RIGHT,
            VLEFT,
            VCENTER,
            VRIGHT,
            
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface DisplayAlignmentEnum {
    }

    /**
     * Values travel as plain ints. The V constants are vertical counterparts of the first three,
     * and isCenter, isRight and isVertical group them on that basis.
     */
    public static final int LEFT = 0;
    public static final int CENTER = 1;
    public static final int RIGHT = 2;
    public static final int VLEFT = 3;
    public static final int VCENTER = 4;
    public static final int VRIGHT = 5;
    public static final int INVALID = 255;

    /**
     * @param alignmentStr
     * @return alignment enum
     */
    public static int fromString(String alignmentStr) {
        if (alignmentStr!=null ) {
            // Matching ignores case, so "Left" and "LEFT" both give LEFT.
            switch (alignmentStr.toLowerCase()) {
                case "left": return LEFT;
                case "center": return CENTER;
                case "right": return RIGHT;
                case "vleft": return VLEFT;
                case "vcenter": return VCENTER;
                case "vright": return VRIGHT;
            }
            // Reached only for a non-null string that matched no name. Null returns INVALID
            // without asserting.
            Logger.assert_(alignmentStr);
        }
        return INVALID;
    }

    /**
     * @param alignmentEnum
     * @return string representation of alignment enum
     */
    public static String getString(@DisplayAlignmentEnum int alignmentEnum) {
        String alignmentStr = "";
        switch (alignmentEnum) {
            case LEFT: alignmentStr = "left"; break;
            case CENTER: alignmentStr = "center"; break;
            case RIGHT: alignmentStr = "right"; break;
            case VLEFT: alignmentStr = "vleft"; break;
            case VCENTER: alignmentStr = "vcenter"; break;
            case VRIGHT: alignmentStr = "vright"; break;
            // INVALID maps to "" without asserting. Any other unknown value asserts and also
            // yields "".
            case INVALID: alignmentStr = ""; break;
            default:
                Logger.assert_(alignmentEnum);
        }
        return alignmentStr;
    }

    /**
     * @param alignmentEnum
     * @return true if the enum specifies center justification as guidance to the renderer
     */
    public static boolean isCenter(@DisplayAlignmentEnum int alignmentEnum) {
        switch (alignmentEnum) {
            case CENTER:
            case VCENTER:
                return true;
            // LEFT, VLEFT and INVALID all land here.
            default:
                return false;
        }
    }

    /**
     * @param alignmentEnum
     * @return true if the enum specifies right justification as guidance to the renderer
     */
    public static boolean isRight(@DisplayAlignmentEnum int alignmentEnum) {
        switch (alignmentEnum) {
            case RIGHT:
            case VRIGHT:
                return true;
            default:
                return false;
        }
    }

    /**
     * @param alignmentEnum
     * @return true if the enum specifies vertical orientation as guidance to the renderer
     */
    public static boolean isVertical(@DisplayAlignmentEnum int alignmentEnum) {
        switch (alignmentEnum) {
            case VLEFT:
            case VCENTER:
            case VRIGHT:
                return true;
            default:
                return false;
        }
    }
}
