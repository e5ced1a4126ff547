package com.sydato.sdk.lib;

/**
 * How the tracker's feedback overlay is drawn.
 */
public enum FeedbackStyleType {
    /** The overlay fades once the tracker has locked on to the user. */
    BG_FADE_ON_LOCK
}
