/*
 * Carries a numeric camera error code and renders it as text.
 */
package com.sydato.sdk.lib;

public class CameraError {
    public int code;

    public static final int  BG_UNKNOWN = 0;
    public static final int  BG_NO_CAMERA = 1;
    public static final int  BG_NO_CAMERA_PERMISSION = 2;

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        // Yields only the decimal digits, e.g. "2" for BG_NO_CAMERA_PERMISSION, with no name or
        // message.
        return b.append(this.code).toString();
    }
}
