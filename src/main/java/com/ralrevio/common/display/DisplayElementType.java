/*
 * Integer codes for display element kinds, with an IntDef annotation so lint can check int values
 * against them. Codes shared with DisplayElement.Type have equal values. TIMER exists only in
 * DisplayElement.Type, and the three global kinds exist only here.
 */
package com.ralrevio.common.display;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

class DisplayElementType {

    public static final int WF_DISPLAY_ELEMENT_INVALID  = 0xFF;
    public static final int WF_DISPLAY_ELEMENT_PAGE     = 1; 
    public static final int WF_DISPLAY_ELEMENT_RECT      = 3;
    public static final int WF_DISPLAY_ELEMENT_STRING    = 4;
    public static final int WF_DISPLAY_ELEMENT_BITMAP    = 6;
    public static final int WF_DISPLAY_ELEMENT_GLOBAL_SOUND    = 8;
    public static final int WF_DISPLAY_ELEMENT_GLOBAL_STRING   = 9;
    public static final int WF_DISPLAY_ELEMENT_GLOBAL_BITMAP   = 10;

    public DisplayElementType() {}
    
    @IntDef({
        WF_DISPLAY_ELEMENT_INVALID,
        WF_DISPLAY_ELEMENT_PAGE,
        WF_DISPLAY_ELEMENT_RECT,
        WF_DISPLAY_ELEMENT_STRING,
        WF_DISPLAY_ELEMENT_BITMAP,
        WF_DISPLAY_ELEMENT_GLOBAL_SOUND,
        WF_DISPLAY_ELEMENT_GLOBAL_STRING,
        WF_DISPLAY_ELEMENT_GLOBAL_BITMAP
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface DisplayElementTypeEnum {}
}
