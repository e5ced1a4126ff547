package com.ralrevio.common.display;

/**
 * The sections written after the pages. A section's code is the frame type of the objects it
 * holds: global strings 0x09, sounds 0x08, bitmaps 0x06.
 */
enum DisplaySection {
    WF_DISPLAY_SECTION_STRINGS(0x09),
    WF_DISPLAY_SECTION_SOUNDS(0x08),
    WF_DISPLAY_SECTION_BITMAPS(0x06);

    private final int mCode;

    DisplaySection(int code) {
        mCode = code;
    }

    int getCode() {
        return mCode;
    }
}
