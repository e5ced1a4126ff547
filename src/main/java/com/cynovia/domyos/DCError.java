package com.cynovia.domyos;

import java.util.Locale;

/**
 * An error reported by the equipment SDK: a numeric code and a message built from a format and
 * its arguments.
 */
public class DCError {
    private final int code;
    private final String description;

    public DCError(int code, String format, Object... args) {
        this.code = code;
        this.description = args == null || args.length == 0 ? format : String.format(Locale.US, format, args);
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "DCError " + code + ": " + description;
    }
}
